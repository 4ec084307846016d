/*
 * Holds one scanned BLE peripheral: the platform device, its signal strength and display name, and
 * the GATT handle, characteristics and manager that BleConnect attaches during connection. The
 * GATT handle acts as the gate for state queries. While it is null, the state text reads "not
 * connected" and state lookups return -1 without asking the system. Equality uses the hardware
 * address, so a rescanned device matches the earlier entry in a list.
 */
package com.sydarex.fastlibrary.ble;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import no.nordicsemi.android.ble.BleManager;

public class BleDevice {

    private BluetoothDevice device;
    private int rssi;
    private String realName;
    private BleManager bleManager;

    //service 服务
    private BluetoothGatt bluetoothGatt;

    //用来发送数据类型
    private BluetoothGattCharacteristic writeCharacteristic;
    //用来接受数据类型
    private BluetoothGattCharacteristic notificationCharacteristic;

    public BleDevice(BluetoothDevice device, int rssi, String realName) {
        this.device = device;
        this.rssi = rssi;
        this.realName = realName;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Only addresses are compared, so two entries for the same device with different RSSI or names
     * are equal. For any other type it falls back to identity, which is then false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BleDevice) {
            BleDevice b = (BleDevice) obj;
            return this.device.getAddress().equals(b.device.getAddress());
        }
        return super.equals(obj);
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    /**
     * Expects a BluetoothGatt STATE_ constant. For example, STATE_CONNECTED (2) gives the
     * connected text, while 7 falls to the unknown-state text. A missing GATT handle wins over any
     * state passed in.
     */
    public String genStateStr(Integer state) {
        if (getBluetoothGatt() == null || state == null) {
            return "未连接";
        }
        switch (state) {
            case BluetoothGatt.STATE_CONNECTED:
                return "已连接";
            case BluetoothGatt.STATE_CONNECTING:
                return "连接中...";
            case BluetoothGatt.STATE_DISCONNECTED:
                return "断开连接";
            case BluetoothGatt.STATE_DISCONNECTING:
                return "断开中...";
            default:
                return "未知状态";
        }
    }

    /**
     * 获取BLE连接状态，BluetoothGatt.STATE_CONNECTED 已连接，BluetoothGatt.STATE_DISCONNECTED 未连接；
     * 没有 BluetoothGatt 时返回 -1
     */
    public int getBleDeviceState(BluetoothManager bluetoothManager) {
        if (getBluetoothGatt() == null) {
            return -1;
        }
        return bluetoothManager.getConnectionState(device, BluetoothGatt.GATT);
    }

    /**
     * Acts on the stored BluetoothGatt directly, not through the manager's request queue. It
     * returns silently when there is no handle or when Android 12+ lacks BLUETOOTH_CONNECT.
     */
    public void disConnection(Context context) {
        BluetoothGatt bluetoothGatt = getBluetoothGatt();
        if (bluetoothGatt == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        bluetoothGatt.disconnect();
    }

    public int getBleDeviceState(Context context) {
        // Resolves the system BluetoothManager from the context and delegates to the overload
        // above.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return getBleDeviceState(bluetoothManager);
    }

    /**
     * Set by BleConnect.connectTo so code holding only the device can reach its manager.
     */
    public void setBleManager(BleManager bleManager) {
        this.bleManager = bleManager;
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public void setNotificationCharacteristic(BluetoothGattCharacteristic notificationCharacteristic) {
        this.notificationCharacteristic = notificationCharacteristic;
    }

    public BluetoothGattCharacteristic getNotificationCharacteristic() {
        return notificationCharacteristic;
    }
}
