/*
 * Describes one capture request against a device. It carries filters, the sent command bytes,
 * timing fields and an error status, plus a callback that receives the entity and returns a
 * CaptureEntityReturn. Each addToCmdInfoList call turns one byte filter into an integer list and
 * appends it. setSendCmdContext also mirrors the context's command bytes into sendCmdList.
 */
package com.sydarex.fastlibrary.control.await;

import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CaptureEntity {
    public String id= UUID.randomUUID().toString();
    public String devId;
    /**
     * Starts empty, and each inner list is one filter, so the same filter added twice appears
     * twice.
     */
    public List<List<Integer>> cmdInfoList= new ArrayList<>();//CaptureFilters

    public byte[] cmdInfo;
    public byte[] sendCmdList;
    public boolean needClear;
    public long  enterQueryDate;
    public long overtime;//超时时间 ms
    public long  timeout;//捕获容器超时时间 ms
    public AwaitCaptureError error = AwaitCaptureError.succ;//错误信息

    public CallbackByReturn<CaptureEntity, CaptureEntityReturn> callback;

    public CaptureEntity( CallbackByReturn<CaptureEntity, CaptureEntityReturn> callback) {

        this.callback = callback;

    }

    /**
     * 发送的命令上下文
     */
    private SendCmdContext sendCmdContext;

    public SendCmdContext getSendCmdContext() {
        return sendCmdContext;
    }

    public void setSendCmdContext(SendCmdContext sendCmdContext) {
        this.sendCmdContext = sendCmdContext;
        // The context's cmddata is read immediately, so a null context throws a
        // NullPointerException.
        sendCmdList=sendCmdContext.cmddata;
    }

    /**
     * 将过滤字节转为整数列表后加入过滤列表
     */
    public void addToCmdInfoList(byte[]filter){
        cmdInfoList.add(HexUtils.bytesToIntList(filter));
    }
}
