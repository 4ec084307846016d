/*
 * Runs a callback against the BLE devices that are currently connected. doAction reads the device
 * list from BLEConnectManager and keeps the devices whose isConnected passes BooleanEx.isTrue. It
 * then hands that list to ControlCenter.shared and casts the callback values to the caller's
 * control and device types. doActionDMX and doActionBLE only fix the control type for the
 * compiler.
 */
package com.obvara._core.ble;

import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.ControlCenter;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.ex.BooleanEx;

import java.util.List;
import java.util.stream.Collectors;

public class BleControlCenter {

    /**
     *  type 只用于推断 _Control 的类型，本身不会被使用
     */
    public static <_Control extends IControl,_Device extends IDevice>  void   doAction(Class<_Control> type, CallbackX2<_Control,_Device> callback){
        // Only type inference differs here; the work is done by the generic doAction.
        doAction(callback);
    }


    public static <_Device extends IDevice>  void   doActionDMX(CallbackX2<DMXControlComponent,_Device> callback){
        doAction(callback);
    }

    public static <_Device extends IDevice>  void   doActionBLE(CallbackX2<BLEControlComponent,_Device> callback){
        doAction(callback);
    }

    /**
     * 筛选出已连接的设备，交给 ControlCenter 执行，并把回调参数转成 _Control / _Device 类型
     */
    public static <_Device extends  IDevice, _Control extends IControl> void   doAction(CallbackX2<_Control,_Device> callback){

        // The filter runs once per call, so a device that connects afterwards is only included on
        // a later call.
        var deviceList = BLEConnectManager.getBLEManager().getDeviceListRx().getValue();
        List<IDevice> connectedDeviceList = deviceList.stream().filter((it) -> {
            return BooleanEx.isTrue(it.isConnected());
        }).collect(Collectors.toList());

        ControlCenter.shared.doAction(connectedDeviceList, new CallbackX2<>() {
            @Override
            public void call(IControl data, IDevice dev) {
                // These casts are unchecked because of erasure. A control that is not a _Control
                // fails with ClassCastException only where the callback uses it as one.
                callback.call((_Control) data, (_Device) dev);
            }
        });

    }
}
