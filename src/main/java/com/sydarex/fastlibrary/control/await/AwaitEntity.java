/*
 * Holds the state of one awaited device command. It carries a random id, the target device, the
 * expected command info, a filter list, a timeout of 5000 ms by default, an error status that
 * starts as succ, and the callback that receives the entity. Setting the send context also copies
 * its command bytes into sendCmdList.
 */
package com.sydarex.fastlibrary.control.await;

import com.sydarex.fastlibrary.callback.Callback;

import java.util.List;
import java.util.UUID;

public class AwaitEntity {
    public String id= UUID.randomUUID().toString();
    public String devId;
    public int commandIndex =3;
    public byte[] cmdInfo;
    public byte[] sendCmdList;
    public long enterQueryDate =0;
    public long timeout =5000;//超时时间 ms
    public List<Integer> cmdfilter;//命令过滤数组
    public boolean needClear;//是否需要忽略已有返回剪切板中的值
    public AwaitCaptureError error = AwaitCaptureError.succ;
    public Callback<AwaitEntity> callback;
    private SendCmdContext sendCmdContext;

    public AwaitEntity(Callback<AwaitEntity> callback) {
        this.callback = callback;
    }

    public SendCmdContext getSendCmdContext() {
        return sendCmdContext;
    }

    public void setSendCmdContext(SendCmdContext sendCmdContext) {
        // The context's cmddata is read at once, so passing null throws here instead of storing
        // null.
        this.sendCmdContext = sendCmdContext;
        sendCmdList = sendCmdContext.cmddata;
    }
}
