/*
 * Declares an empty final class with no fields or methods.
 */
package com.sydarex.fastlibrary.control;

public final class ControlCenter$$ExternalSyntheticBackport0 {
}
