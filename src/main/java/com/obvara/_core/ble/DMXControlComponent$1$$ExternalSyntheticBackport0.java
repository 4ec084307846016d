/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obvara._core.ble;

public final class DMXControlComponent$1$$ExternalSyntheticBackport0 {}
