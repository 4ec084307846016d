/*
 * Holds one BLE device together with the identity and connection state that the control layer
 * reads through IDevice. setBleDevice fills devId and typeString from the wrapped device. The
 * public fields and the setters can overwrite those values afterwards.
 */
package com.obvara._core.ble;

import com.sydarex.fastlibrary.ble.BleDevice;
import com.sydarex.fastlibrary.control.IDevice;

public class BleDeviceWrap implements IDevice {

    //驱动
    private BleDevice bleDevice;
    // 设备的唯一标识
    public String devId;
    // 设备是否已经连接
    public Boolean isConnected;
    //设备类型
    public String typeString;
    // 设备的名字、备注名字
    public String name;

    /**
     * Stored and returned exactly as given through setRetry and getRetry.
     */
    private int retry;

    /**
     * device must be non-null. devId becomes the address of the underlying device and typeString
     * its getRealName, replacing any earlier values.
     */
    public void setBleDevice(BleDevice device){
        bleDevice = device;
        this.devId = device.getDevice().getAddress();
        this.typeString = device.getRealName();
    }
    public BleDevice getBleDevice() {
        return bleDevice;
    }

    @Override
    public String getDevId() {
        return devId;
    }

    @Override
    public void setDevId(String devId) {
        this.devId = devId;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTypeString() {
        return typeString;
    }

    @Override
    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public Boolean isConnected() {
        return isConnected;
    }

    @Override
    public void setConnected(Boolean connected) {
        this.isConnected = connected;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public int getRetry() {
        return retry;
    }

}
