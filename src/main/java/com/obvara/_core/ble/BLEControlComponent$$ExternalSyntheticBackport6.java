/*
 * Empty final class in the ble package that declares no fields or methods.
 */
package com.obvara._core.ble;

public final class BLEControlComponent$$ExternalSyntheticBackport6 {}
