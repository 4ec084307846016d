/*
 * Sends a prepared command over BLE: the integer list is logged as hex, converted to bytes and
 * written through the BleConnect that the implementer supplies. The caller's callback gets true
 * with "ok" once the write is reported as sent, or false when there is no connection or the write
 * fails.
 */
package com.sydarex.fastlibrary.control;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.sydarex.fastlibrary.ble.BleConnect;
import com.sydarex.fastlibrary.ble.BleDevice;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.List;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public interface IBleControlComponent  extends IControl {
    String TAG = IBleControlComponent.class.getSimpleName();

    BleConnect getBleConnect();

    @Override
    default void execSend(Cmd cmd, List<Integer> cmdStrList, boolean interval, CallbackX2<Boolean, String> x){
        String cmdString = HexUtils.hexJoin(HexUtils.intListToHexList(cmdStrList), 2);
        Log.e(TAG, "execSend: " + cmdString);
        byte[] byteData = HexUtils.intListToBytes(cmdStrList);
        BleConnect bleConnect = getBleConnect();
        // Without a connection the callback gets false at once and nothing is written.
        if(bleConnect == null){
            Log.e(TAG, "execSend: bleConnect = null by device = "+getDevice().getDevId()+" type:"+getDevice().getTypeString());
            x.call(false,"bleConnect = null");
            return;
        }
        bleConnect.writeData(byteData, new DataSentCallback() {
            @Override
            public void onDataSent(BluetoothDevice device, Data data) {
                Log.e(TAG, device.getAddress()+"["+cmd.getName()+"] >> " + data.toString());
                // Success means the write was sent, not that the device replied; waiting for a
                // reply is done through the await map.
                x.call(true,"ok");
            }
        }, new CallbackX2<BleDevice, Integer>() {
            @Override
            public void call(BleDevice bleDevice, Integer integer) {
                //写入失败
                x.call(false,"bleConnect = null");
            }
        });
    }

}
