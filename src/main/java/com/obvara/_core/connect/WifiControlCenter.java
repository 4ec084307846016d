/*
 * Routes control actions to the shared WIFIDevice through ControlCenter.shared, then casts the
 * generic IControl and IDevice it hands back to the caller's chosen types. The doAction overloads
 * first check that the device is connected and return false without dispatching if it is not;
 * doActionByCapt skips that check and always returns true.
 */
package com.obvara._core.connect;

import android.util.Log;

import com.sydarex.fastlibrary.callback.CallbackState;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.ControlCenter;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

public class WifiControlCenter {


    /**
     * Forwards to the CallbackX2 overload, so the connection check still applies but its boolean
     * result is dropped here.
     */
    public static <_Control extends IControl, _Device extends IDevice> void doAction(Class<_Control> clazz, CallbackX2<_Control, _Device> callback) {

        doAction(callback);
    }


    public static <_Device extends IDevice, _Control extends IControl> boolean doAction(
            CallbackX2<_Control, _Device> callback
    ) {


        WIFIDevice wifiDevice = WIFIDevice.getShared();
        if (!wifiDevice.isConnected()) {
            Log.d("TAG", "WIFI设备未连接");
            return false;
        }
        ControlCenter.shared.doAction(wifiDevice, new CallbackX2<IControl, IDevice>() {
            @Override
            public void call(IControl iControl, IDevice iDevice) {
                // Generic casts are erased, so a wrong type argument surfaces as a
                // ClassCastException in the caller's callback, not here.
                callback.call((_Control) iControl, (_Device) iDevice);
            }
        });
        return true;
    }

    public static <_Device extends IDevice, _Control extends IControl> boolean doAction(
            CallbackX3<_Control, _Device, CallbackState> callback) {

        WIFIDevice wifiDevice = WIFIDevice.getShared();
        if (!wifiDevice.isConnected()) {
            Log.d("TAG", "WIFI设备未连接");

            // The callback still runs when disconnected, with null control and device and
            // CallbackState.fail, so callers must check the state before using either argument.
            callback.call(null, null, CallbackState.fail);

            return false;
        }
        ControlCenter.shared.doAction(wifiDevice, new CallbackX2<IControl, IDevice>() {
            @Override
            public void call(IControl iControl, IDevice iDevice) {
                callback.call((_Control) iControl, (_Device) iDevice, CallbackState.succ);
            }
        });
        return true;
    }

    public static <_Device extends IDevice, _Control extends IControl> boolean doActionByCapt(
            CallbackX2<_Control, _Device> callback
    ) {


        // No isConnected check: the action is handed to ControlCenter even when the device is
        // disconnected.
        WIFIDevice wifiDevice = WIFIDevice.getShared();
        ControlCenter.shared.doAction(wifiDevice, new CallbackX2<IControl, IDevice>() {
            @Override
            public void call(IControl iControl, IDevice iDevice) {
                callback.call((_Control) iControl, (_Device) iDevice);
            }
        });
        return true;
    }
}
