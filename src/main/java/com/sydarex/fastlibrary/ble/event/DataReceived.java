/*
 * Bundles one BLE payload as the Nordic library's Data with the BleDevice and platform
 * BluetoothDevice it belongs to, plus an isRead flag; fields are set once and only read back, as
 * no setters exist.
 */
package com.sydarex.fastlibrary.ble.event;

import android.bluetooth.BluetoothDevice;

import com.sydarex.fastlibrary.ble.BleDevice;

import no.nordicsemi.android.ble.data.Data;

public class DataReceived {
    private BleDevice bleDevice;
    private BluetoothDevice device;
    private Data data;
    private boolean isRead;

    /**
     * Stores each argument as given, with no null checks, so any getter may return null.
     */
    public DataReceived(BleDevice bleDevice, BluetoothDevice device, Data data, boolean isRead) {
        this.bleDevice = bleDevice;
        this.device = device;
        this.data = data;
        this.isRead = isRead;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public Data getData() {
        return data;
    }

    public boolean isRead() {
        return isRead;
    }
}
