/*
 * Sends a prepared command over Wi-Fi by logging it as hex, converting the integer list to bytes
 * and passing them with the caller's callback to the implementer's writeData, which reports the
 * result. The interval flag is not used.
 */
package com.sydarex.fastlibrary.control;

import android.util.Log;

import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.List;

public interface IWifiControlComponent extends IControl{
    String TAG = IWifiControlComponent.class.getSimpleName();

    void writeData(byte[] data, CallbackX2<Boolean, String> x);

    @Override
    default void execSend(Cmd cmd, List<Integer> cmdStrList, boolean interval, CallbackX2<Boolean, String> x){

        String cmdString = HexUtils.hexJoin(HexUtils.intListToHexList(cmdStrList), 2);
        Log.e(TAG, "execSend: " + cmdString);
        writeData(HexUtils.intListToBytes(cmdStrList), x);
    }


}
