/*
 * Represents one device reached over TCP, with a shared instance created lazily on a default host.
 * connect() replaces any earlier Dmx12ClientSocket and installs a listener that republishes
 * connection changes on eventBehaviorSubject and reassembles incoming byte chunks into frames.
 * Each frame starts with 0xDD, followed by a type byte and a length field. Its payload is routed
 * by SendTypeEvent either to BaseCanNotifyControl or to one of the public callbacks. The sendData
 * overloads put a header built by SendTypeEvent in front of outgoing data and pass the result to
 * the socket.
 */
package com.obvara._core.connect;

import android.util.Log;

import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.callback.CallbackX4;
import com.sydarex.fastlibrary.control.BaseCanNotifyControl;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.ex.ThreadEx;
import com.sydarex.fastlibrary.javaex.HexUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WIFIDevice implements IDevice {
    private static final String TAG = "WIFIDevice";
    String typeString;
    String devId;
    String name;
    Dmx12ClientSocket clientSocket;
    /**
     * Cleared on the shared instance, which need not be this one, on every connect, disconnect and
     * error.
     */
    public boolean checkedPassword;
    public Object versioninfo;
    public String host;
    public int port = 5000;
    private static WIFIDevice shared;
    /**
     * Subscribers get connectStateChange after each connect attempt, disconnect and error;
     * BehaviorSubject replays the latest event to new subscribers.
     */
    public BehaviorSubject<Event> eventBehaviorSubject = BehaviorSubject.create();

    public enum Event {
        connectStateChange,
    }

    public WIFIDevice(String host) {
        this.host = host;
        devId = host;
        name = host;
        typeString = "LEDDMX-DMX-WIFI";
    }

    /**
     * Creates the shared device on first use and returns the same instance afterwards until
     * setShared replaces it.
     */
    public static WIFIDevice getShared() {
        if (shared == null) {
            shared = new WIFIDevice("192.168.4.1");
        }
        return shared;
    }

    public static void setShared(WIFIDevice device) {
        shared = device;
    }

    @Override
    public String getDevId() {
        return this.devId;
    }

    @Override
    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public String getTypeString() {
        return this.typeString;
    }

    @Override
    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Connection state comes from the socket's flag; setConnected below has no effect.
     */
    @Override
    public Boolean isConnected() {
        if (clientSocket == null) return false;
        return clientSocket.isConnected;
    }

    @Override
    public void setConnected(Boolean connected) {

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fails at once through callback when no socket exists or it is not connected. Otherwise a
     * header sized for length bytes is sent ahead of them with tag 0.
     */
    public void sendData(SendTypeEvent sendTypeEvent, byte[] data, int length, CallbackX2<Boolean, Exception> callback) {
        if (clientSocket == null) {
            callback.call(false, new Exception("未连接"));
            return;
        }

        if (!clientSocket.isConnected) {
            callback.call(false, new Exception("未连接"));
            return;
        }


        byte[] header = sendTypeEvent.makeSendHeader(length);


        clientSocket.writeData(0, header, data, length, callback);
    }

    public void sendData(SendTypeEvent sendTypeEvent, ByteArrayOutputStream data, CallbackX2<Boolean, Exception> callback) {
        if (clientSocket == null) {
            callback.call(false, new Exception("未连接"));
            return;
        }

        if (!clientSocket.isConnected) {
            callback.call(false, new Exception("未连接"));
            return;
        }


        // The header length is the stream's current size, so the whole stream is sent as the body.
        byte[] header = sendTypeEvent.makeSendHeader(data.size());

        clientSocket.writeData(0, header, data, callback);
    }


    public CallbackX3<Dmx12ClientSocket, WIFIDevice, Boolean> didReceRealTimeDataCallback;
    public CallbackX4<Dmx12ClientSocket, WIFIDevice, Boolean, List<Integer>> didRece_download_Callback;
    public CallbackX4<Dmx12ClientSocket, WIFIDevice, Boolean, List<Integer>> didRece_file_Callback;

    /**
     * Closing the old socket first sets its closeFlage, so its reader thread ends without firing a
     * stale onDisconnect into this device.
     */
    public void connect(Callback<Exception> callback) {
        if (clientSocket != null) {
            clientSocket.close();
        }
        getShared().checkedPassword = false;
        clientSocket = new Dmx12ClientSocket(this.host, this.port, new Dmx12ClientSocket.EventCallback() {
            // Holds bytes carried over between onRecev calls until a full frame is available.
            List<Integer> lastData = new ArrayList<>();
            final int headLen = 6;  // 1-开始符 2-类型 3~6-数据长度
            @Override
            public void onConnect(Exception e) {
                // Posted to the UI thread; e is null on success.
                ThreadEx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.call(e);
                        WIFIDevice.this.eventBehaviorSubject.onNext(Event.connectStateChange);
                    }
                });

            }

            @Override
            public void onDisconnect(final Exception e) {
                WIFIDevice.getShared().checkedPassword = false;
                WIFIDevice.this.eventBehaviorSubject.onNext(Event.connectStateChange);
            }

            @Override
            public void onError() {
                WIFIDevice.getShared().checkedPassword = false;
                WIFIDevice.this.eventBehaviorSubject.onNext(Event.connectStateChange);
            }

            @Override
            public void onRecev(final int tag, final byte[] data) {
                // Appending to the leftover bytes lets a frame split across reads be completed by
                // the next chunk.
                final List<Integer> list = HexUtils.bytesToIntList(data);

                lastData.addAll(list);

                // Each pass consumes one complete frame. For example, with a length field of 3 a
                // frame needs 6 + 3 = 9 buffered values, so with only 7 the method returns and
                // keeps them for the next read.
                while (true) {
                    // 截取开头
                    Integer head = ListEx.getFirst(lastData);
                    if (head == null) break;
                    // A buffer that is empty or does not begin with 0xDD ends parsing; the code
                    // after the loop then logs and discards whatever remains.
                    if (head != 0xDD) break;

                    // 开头之后 长度

                    if (lastData.size() < headLen) {
                        Log.e(TAG, "下一轮1");
                        return;
                    }

                    Integer typeCode = lastData.get(1);
                    Integer length = HexUtils.bytesToIntValue(lastData, 2);
                    // On a null length the method returns, leaving the buffered bytes in place for
                    // the next call.
                    if (length == null) {
                        Log.e(TAG, "下一轮2");
                        return;
                    }
                    // 是否足够多数据

                    if (length + headLen > lastData.size()) {
                        Log.e(TAG, "下一轮3");
                        return;
                    }


                    // overitem is the payload after the 6-value prefix, and lastData becomes
                    // everything after this frame, e.g. index 9 onward for a 3-value payload.
                    List<Integer> overitem = ListExEx.safe_List(lastData, headLen, headLen + length);
                    lastData = ListExEx.safe_List(lastData, headLen + length);


                    // 类型 处理
                    SendTypeEvent sendTypeEvent = SendTypeEvent.getBy(typeCode);

                    switch (sendTypeEvent) {
                        case empty:
                            Log.e(TAG, "未知类型");
                            break;
                        case cmd:
                            Log.e(TAG, String.format("onRecev %s: %s", sendTypeEvent.name(), HexUtils.intListToHexShowStr(list, " ")));
                            ThreadEx.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Command payloads are converted back to bytes and delivered
                                    // to the control layer on the UI thread.
                                    BaseCanNotifyControl.onReceive(WIFIDevice.this, HexUtils.intListToBytes(overitem));
                                }
                            });
                            break;
                        case realtime:
                            // With no listener, the frame, already removed from the buffer, is
                            // dropped and parsing moves on to the next frame.
                            if (didReceRealTimeDataCallback == null) continue;
                            Log.e(TAG, String.format("onRecev %s: %s", sendTypeEvent.name(), HexUtils.intListToHexShowStr(list, " ")));
                            ThreadEx.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a notification is passed here; the payload itself is
                                    // not forwarded.
                                    didReceRealTimeDataCallback.call(clientSocket, shared, true);
                                }
                            });
                            break;
                        case upload_head:
                        case upload_body:
                            Log.e(TAG, String.format("onRecev %s: %s", sendTypeEvent.name(), HexUtils.intListToHexShowStr(overitem, " ")));
                            // Upload and download callbacks run on the socket's reader thread,
                            // unlike the cmd and realtime cases.
                            if (didRece_file_Callback != null)
                                didRece_file_Callback.call(clientSocket, shared, true, overitem);
                            break;
                        case download_file:
                            Log.e(TAG, String.format("onRecev %s: %s", sendTypeEvent.name(), HexUtils.intListToHexShowStr(overitem, " ")));
                            if (didRece_download_Callback != null)
                                didRece_download_Callback.call(clientSocket, shared, true, overitem);
                            break;
                    }

                }

                if (lastData.size() > 0) {
                    Log.e(TAG, "开头不符合: " + HexUtils.intListToHexShowStr(lastData, " "));
                }
                // Clearing here means that bytes not starting with 0xDD are dropped rather than
                // rescanned for a later start byte.
                lastData.clear();

            }

            @Override
            public void onSended(int tag, byte[] data) {

            }
        });
        clientSocket.start();
    }
}
