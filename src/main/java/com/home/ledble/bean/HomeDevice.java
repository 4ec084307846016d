/*
 * Mutable holder for one home-screen device: its advertised name, its address and its service
 * type. The no-arg constructor leaves all three null until the setters fill them.
 */
package com.home.ledble.bean;

/**
 * 首页上的一个设备
 */
public class HomeDevice {
    /**
     * 蓝牙广播的完整名字, 例如 LEDBLE-A0-0001
     */
    private String name;
    /**
     * Device address, kept as given with no format check.
     */
    private String address;
    /**
     * 设备类型, 例如 LEDBLE-A0
     */
    private String service;

    public HomeDevice() {
    }

    public HomeDevice(String name, String address, String service) {
        this.name = name;
        this.address = address;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
