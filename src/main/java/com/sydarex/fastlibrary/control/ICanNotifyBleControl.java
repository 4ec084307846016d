/*
 * Combines sending with waiting for a reply. sendCmdAndWait registers an await for the device,
 * using the command's filter and index, before it sends, so an early reply still matches.
 * sendedcallback reports a successful write with error set to sendok; the final callback later
 * gets the reply, a mismatch or overtime from the await handling.
 */
package com.sydarex.fastlibrary.control;

import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.await.AwaitCaptureError;
import com.sydarex.fastlibrary.control.await.AwaitEntity;

import java.util.Map;

public interface ICanNotifyBleControl extends IControl, BaseCanNotifyControl {

    default String getNotifyID(){
        // The default throws, so implementers that need an ID must override it.
        throw new RuntimeException("请实现此方法并且返回ID字符串");
    }

    /**
     * 发送指令并等待响应结果
     */
    default void sendCmdAndWait(Cmd cmd, long timeout, Map<String, Integer> para, CallbackX2<IDevice,AwaitEntity> sendedcallback, CallbackX2<IDevice,AwaitEntity> callback){
        IDevice device = getDevice();
        AwaitEntity awaitEntity = awaitCallback(device.getDevId(), cmd.makeCmdfilter(),cmd.getCmdIndex(),timeout, new Callback<AwaitEntity>() {
            @Override
            public void call(AwaitEntity para) {
                callback.call(device,para);
            }
        });
        sendCmd(cmd,para,new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean b0, String s1) {
                if(b0){
                    // The same entity is later filled in by onReceive or the timeout, so sendok is
                    // overwritten when the outcome arrives.
                    awaitEntity.error = AwaitCaptureError.sendok;
                    sendedcallback.call(device,awaitEntity);
                }else{
                    //发送失败不需要等待
                    awaitEntity.needClear = true;
                    awaitEntity.error = AwaitCaptureError.error;
                    callback.call(device,awaitEntity);
                }

            }
        });
    }

}
