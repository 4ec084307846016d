/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package com.obvara._core.ble;

public final class DMXControlComponent$$ExternalSyntheticBackport3 {}
