/*
 * Declares a device control that looks up commands by name and sends them with integer parameters.
 * Send results come back as a success flag plus a message. Each control is bound to one device.
 */
package com.sydarex.fastlibrary.control;

import com.sydarex.fastlibrary.callback.CallbackX2;

import java.util.List;
import java.util.Map;

public interface IControl{

    /**
     * 指令在assets/CmdList的JSON文件里定义
     */
    Cmd getCmd(String name);

    /**
     * 请尽量在java代码中使用第3个参数的写法
     */
    default void sendCmd(Cmd cmd, Map<String, Integer> para){
        // A no-op callback is passed, so the send result is discarded.
        sendCmd(cmd, para, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean b0, String s1) {

            }
        });
    }
    void sendCmd(Cmd cmd, Map<String, Integer> para, CallbackX2<Boolean, String> x);

    void execSend(Cmd cmd, List<Integer> txBuf_cmdStrList, boolean interval, CallbackX2<Boolean, String> x);


    void setDevice(IDevice device);

    IDevice getDevice();

    boolean canControl(IDevice device);
    IControl copyControl();
}
