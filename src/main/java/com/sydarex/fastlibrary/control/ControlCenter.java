/*
 * Dispatches devices to registered controls. Each device goes to the first registered control
 * whose canControl accepts it, in registration order. That control is copied, bound to the device
 * with setDevice, and passed with the device to the callback; devices that no control accepts are
 * only logged.
 */
package com.sydarex.fastlibrary.control;

import android.app.Application;
import android.util.Log;

import com.sydarex.common.ex.ToStringEx;
import com.sydarex.fastlibrary.callback.CallbackX2;

import java.util.ArrayList;
import java.util.List;

public class ControlCenter {
    static public String TAG = ControlCenter.class.getName();
    public static ControlCenter shared = new ControlCenter();
    List<IControl> controlList = new ArrayList<>();


    public void regist(IControl control){
        controlList.add(control);
    }

    public <T extends IDevice, C extends IControl> void doAction(T  device , CallbackX2<C,T> x){
        // List.of throws NullPointerException for a null device.
        doAction(List.of(device),x);
    }
    public <T extends IDevice,C extends IControl> void doAction(List<T>  deviceList ,CallbackX2<C,T> x){
        for (T device : deviceList) {
            boolean hasDoit = false;
            for (IControl control : controlList) {
                if(control.canControl(device)){
                    //每次都复制一份控制器的实例
                    IControl copyControl = control.copyControl();
                    copyControl.setDevice(device);
                    //返回的时候，给回调安排一个控制器，去执行自己的任务！
                    x.call((C)copyControl, device);
                    hasDoit = true;
                    break;
                }
            }
            if(!hasDoit){
                Log.e(TAG, "doAction: 未找到对应的 控制器" + ToStringEx.toStringWithPretty(device.getTypeString()));
            }
        }
    }

    public static void init(Application application) {
    }
}
