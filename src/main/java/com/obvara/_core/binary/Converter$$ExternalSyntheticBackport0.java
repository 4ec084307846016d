/*
 * Declares an empty final class with no fields or methods.
 */
package com.obvara._core.binary;

public final class Converter$$ExternalSyntheticBackport0 {}
