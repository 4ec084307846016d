/*
 * Shared singleton that saves and loads app state through LocalStorage under Keys entries: the
 * device names to reconnect to, the group list and the home device list. loadDeviceType derives a
 * type prefix from the first saved device name.
 */
package com.obvara._core;

import com.LedBleApplication;
import com.common.uitl.SharePersistent;
import com.home.HomeActivity;
import com.home.ledble.bean.HomeDevice;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.zenbevex.sql.GroupModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DeviceManager {

    public static DeviceManager shared = new DeviceManager();


    /**保存需要连接的设备
     * devNames: 例如 Green-S101,Green-S102
     * */
    public void saveNeedAutoConnectDevice(String devNames){
        //保存自动连接使用的
        String[] needConnectDevNames =devNames.split(",");
        // Splits on commas and drops blank entries. "Green-S101,,Green-S102" is saved as
        // [Green-S101, Green-S102].
        LocalStorage.saveObject(Keys.needConnectDevNames,null, ListEx.toList(needConnectDevNames).stream().filter(val->!StringEx.isBalnk(val)).collect(Collectors.toList()));
    }

    /**
     * Does not touch the saved name list; it only writes false to the HomeActivity.kJumpFlag
     * preference.
     */
    public void clearNeedAutoConnectDevice(){
        SharePersistent.saveBoolean(LedBleApplication.getApp(), HomeActivity.kJumpFlag, false);
    }

    /*获取需要连接的设备*/
    public List<String> loadNeed(){//获取需要连接的设备
         return LocalStorage.loadObjectList(Keys.needConnectDevNames,null, String.class);
    }

    /***
     * 读取设备类型名称
     * Green
     * */
    public String loadDeviceType(){
        // Only the first saved name is used. "Green-S101" splits into 2 parts and gives "Green".
        // "A-B-C" splits into 3 parts and gives "A-B". "Green" gives 1 part and returns the
        // trimmed name. An empty list gives "".
        List<String> list = loadNeed();
        if(list.stream().findFirst().isPresent()){
            String name = list.stream().findFirst().get();
            String[] ns =name.split("-");
            if(ns.length==2){
                return ns[0];
            }else if(ns.length>=2){
                return ns[0]+"-"+ns[1];
            }else{
                return name.trim();
            }
        }else {
            return "";
        }
    }



    /***
     * 保存组列表
     * */
    public void saveGroupList(List<GroupModel> list){
        LocalStorage.saveObject(Keys._GroupList_list,"", list);
    }

    /***
     * 读取组列表
     * */
    public List<GroupModel> loadGroupList(){
        return LocalStorage.loadObjectList(Keys._GroupList_list,"",GroupModel.class);
    }


    public void saveHomeDeviceList(List<HomeDevice> list){
        LocalStorage.saveObject(Keys._homeDeviceList_list,"", list);
    }

    public List<HomeDevice> loadHomeDeviceList(){
        // A missing stored list becomes an empty mutable list, so callers never receive null.
        List<HomeDevice> deviceList = LocalStorage.loadObjectList(Keys._homeDeviceList_list,"",HomeDevice.class);
        if (deviceList ==null){
            deviceList = new ArrayList<>();
        }
        addWifiDeviceIfNeed(deviceList);
        return deviceList;
    }

    public void addWifiDeviceIfNeed(List<HomeDevice> deviceList) {
        if(deviceList ==null){
            return;
        }
        deviceList.stream().anyMatch(v-> "LEDDMX-DMX-WIFI".equalsIgnoreCase(v.getService()));
    }
}
