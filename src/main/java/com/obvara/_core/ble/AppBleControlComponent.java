/*
 * Default BLE connection lookup for control components, reached by casting getDevice() to
 * BleDeviceWrap and taking its manager as a BleConnect.
 */
package com.obvara._core.ble;

import android.util.Log;

import com.sydarex.common.ex.ObjectEx;
import com.sydarex.fastlibrary.ble.BleConnect;
import com.sydarex.fastlibrary.control.IBleControlComponent;

public interface AppBleControlComponent extends IBleControlComponent {
    @Override
    default BleConnect getBleConnect() {
        BleConnect connect = ObjectEx.get(() -> (BleConnect) ((BleDeviceWrap) getDevice()).getBleDevice().getBleManager());
        // A null connection is only logged as "device not connected" and then returned, so callers
        // must check for null.
        if (connect == null) {
            Log.e("TAG", "getBleConnect: 设备未连接");
        }
        return connect;
    }
}
