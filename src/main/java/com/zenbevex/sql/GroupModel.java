/*
 * Bean that holds a group name and the names of its devices.
 */
package com.zenbevex.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组同类型的设备, 一起连接一起控制
 */
public class GroupModel {
    /**
     * 组名, 即设备类型
     */
    private String name;
    /**
     * Empty by default, so a no-arg instance has a list to add to.
     */
    private List<String> deviceNames = new ArrayList<>();

    public GroupModel() {
    }

    public GroupModel(String name, List<String> deviceNames) {
        this.name = name;
        // Keeps the caller's list object itself, so later changes on either side are shared.
        this.deviceNames = deviceNames;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDeviceNames() {
        return deviceNames;
    }

    public void setDeviceNames(List<String> deviceNames) {
        this.deviceNames = deviceNames;
    }
}
