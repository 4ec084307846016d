/*
 * Abstract base for device connection managers, holding the Context from init and three RxJava
 * streams of device lists. The device list is a BehaviorSubject seeded with an empty list, so each
 * new subscriber first gets the latest list. The discover and connected streams are
 * PublishSubjects, so subscribers only see later emissions. Subclasses supply refresh, login and
 * disconnect, and pass incoming data to onReceived.
 */
package com.obvara._core;

import android.content.Context;
import android.util.Log;

import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.javaex.HexUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseConnectManager {
    public static final String TAG = "BaseConnectManager";
    protected Context context;
    /**
     * Stays null until something assigns it; getShared returns it unchecked.
     */
    public static BaseConnectManager shared = null;


    public abstract void refreshDevice(Context context, CallbackX2<Boolean, String> callback);

    public abstract void login(BaseActivity<?> activity, CallbackX2<Boolean, String> callback2);

    /**
     * 断开连接
     */
    public abstract void deinit();

    /**
     * 设备列表*
     */
    private final BehaviorSubject<List<IDevice>> deviceListRx = BehaviorSubject.createDefault(new ArrayList<IDevice>());
    /**
     * 发现设备*
     */
    private final PublishSubject<List<IDevice>> discoverDeviceRxEvent = PublishSubject.create();

    /***
     * 已经连接的设备*
     */
    private final PublishSubject<List<IDevice>> connectedDeviceRxEvent = PublishSubject.create();

    protected BaseConnectManager() {
    }

    public static BaseConnectManager getShared() {
        return shared;
    }


    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BehaviorSubject<List<IDevice>> getDeviceListRx() {
        return deviceListRx;
    }

    public PublishSubject<List<IDevice>> getOnDiscoverDeviceRxEvent() {
        return discoverDeviceRxEvent;
    }


    public PublishSubject<List<IDevice>> getOnConnectedDeviceRxEvent() {
        return connectedDeviceRxEvent;
    }


    /**
     * The hex string is built without separators and lowercased, so the prefix checks ignore case.
     * A frame whose bytes render as 09 85 07 ... matches the first check and returns without the
     * second log line.
     */
    protected void onReceived(String devId, List<Integer> data) {
        Log.e(TAG, "onReceived: " + devId + " > " + data + " hex:" + HexUtils.intListToHexShowStr(data, " "));
        String hex = HexUtils.intListToHexShowStr(data, "").toLowerCase(Locale.ROOT);
        if (hex.startsWith("098507")){
            return;
        }
        if (hex.startsWith("06850d")){
            return;
        }

        // Reached only when neither prefix matched.
        Log.e(TAG, "onReceived: w未知指令："+"devId="+devId+" > " + data + " hex:" + HexUtils.intListToHexShowStr(data, " "));

    }
}
