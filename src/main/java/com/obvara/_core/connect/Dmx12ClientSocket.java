/*
 * Runs a TCP client on its own thread: run() connects with a 3-second timeout and reports the
 * result through EventCallback.onConnect. It then blocks in a read loop that passes each received
 * chunk to onRecev until the stream ends or fails. Writes come from other threads, either as byte
 * streams through the writeData overloads, which report back through a CallbackX2 and onSended, or
 * as strings through writeMsg. The isConnected flag and the stream fields are shared by the reader
 * thread, the writer threads and close(). close() sets closeFlage so that the reader's resulting
 * failure is not reported as a disconnect.
 */
package com.obvara._core.connect;

import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.ex.ThreadEx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class Dmx12ClientSocket extends Thread {
    private final static String TAG = "Dmx12ClientSocket";
    private Socket mSocket = null;
    private InputStream mInStream = null;
    private OutputStream mOutStream = null;
    /**
     * Set true only after both streams are obtained, and cleared by read or write failures and by
     * close(). WIFIDevice reads it for isConnected and before each send.
     */
    public Boolean isConnected = false;
    private String mIP;
    /**
     * Default only; the constructor always replaces it.
     */
    private int mPort = 5000;
    /**
     * Set by close() so that the read loop's failure after an explicit close does not fire
     * onDisconnect.
     */
    private boolean closeFlage = false;

    /**
     * The callback passed here replaces the no-op default below, because field initializers run
     * before the constructor body.
     */
    Dmx12ClientSocket(String ip, int port, EventCallback eventCallback) {
        mIP = ip;
        mPort = port;
        this.eventCallback = eventCallback;
    }

    interface EventCallback {
        void onConnect(Exception e);


        void onDisconnect(Exception e);


        void onError();

        void onRecev(int tag, byte[] data);

        void onSended(int tag, byte[] data);
    }


    /**
     * No-op listener kept in place until a real one is supplied, so event calls never need a null
     * check.
     */
    EventCallback eventCallback = new EventCallback() {
        @Override
        public void onConnect(Exception e) {

        }

        @Override
        public void onDisconnect(Exception e) {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onRecev(int tag, byte[] data) {

        }

        @Override
        public void onSended(int tag, byte[] data) {

        }
    };

    public void setEventCallback(EventCallback observer) {
        this.eventCallback = observer;
    }

    /**
     * Connects and then stays in readMsgInternal for the life of the connection; the thread ends
     * when that loop exits. On any failure, including the timeout, onConnect receives the
     * exception instead of null, so one callback reports both outcomes.
     */
    public void run() {
        System.out.println("MyClientSocket: " + Thread.currentThread().getName());
        try {
            mSocket = new Socket();
            InetSocketAddress SA1 = new InetSocketAddress(mIP, mPort);
            // Blocks for up to 3000 ms; a timeout arrives as SocketTimeoutException.
            mSocket.connect(SA1, 3000);
            mOutStream = mSocket.getOutputStream();
            mInStream = mSocket.getInputStream();
            isConnected = true;
            eventCallback.onConnect(null);

            readMsgInternal();
        } catch (SocketTimeoutException e) {
            mSocket = null;
            e.printStackTrace();
            eventCallback.onConnect(e);
            isConnected = false;
        } catch (Exception e) {
            mSocket = null;
            e.printStackTrace();
            eventCallback.onConnect(e);
            isConnected = false;
        }
    }

    //通过socket接受数据
    private void readMsgInternal() {
        // Each read returns whatever bytes have arrived, up to 1024, so a chunk may hold part of a
        // frame or several frames; reassembly is left to the listener.
        while (isConnected) {
            byte[] buffer = new byte[1024];
            try {
                int len = mInStream.read(buffer);
                // read returns -1 at end of stream. Turning that into an IOException sends it
                // through the same disconnect path as a read error and ends the loop.
                if (len < 0) throw new IOException("end of stream");
                ByteArrayOutputStream sacos = new ByteArrayOutputStream();
                sacos.write(buffer, 0, len);
                // The tag argument carries the byte count, and the copy is exactly len bytes long,
                // e.g. a 40-byte read yields a 40-element array.
                eventCallback.onRecev(len, sacos.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
                isConnected = false;
                // After close(), the pending read fails because the socket is closed; closeFlage
                // keeps that expected failure from being reported.
                if (!closeFlage) {
                    eventCallback.onDisconnect(e);
                }
            }
        }
    }

    /**
     * @param uploadAction_HeadBytes 上传格式头
     */
    public void writeData(int dataTag, byte[] uploadAction_HeadBytes, byte[] data, int length, CallbackX2<Boolean, Exception> callback) {
        // Puts the optional header in front of the first length bytes of data and hands the
        // combined stream to the asynchronous overload. totalLen only sizes the buffer, e.g. a
        // 6-byte header with length 100 gives 106.
        int totalLen;
        if (uploadAction_HeadBytes != null) totalLen = uploadAction_HeadBytes.length + length;
        else totalLen = length;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(totalLen);
        if (uploadAction_HeadBytes != null) {
            try {
                outputStream.write(uploadAction_HeadBytes);
            } catch (IOException e) {
                e.printStackTrace();
                // 发送上传头异常
                callback.call(false, e);
                return;
            }
        }
        try {
            // If length exceeds data.length, the write throws IndexOutOfBoundsException, which is
            // caught and reported as a failed send.
            outputStream.write(data, 0, length);
        } catch (Exception e) {
            e.printStackTrace();
            callback.call(false, e);
            return;
        }

        writeData(dataTag, outputStream, callback);
    }

    /**
     * Same as the byte-array overload, but copies the whole data stream after the header; data
     * itself is only read.
     */
    public void writeData(int dataTag, byte[] head, ByteArrayOutputStream data, CallbackX2<Boolean, Exception> callback) {
        int totalLen = data.size();
        if (head != null) totalLen += head.length;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(totalLen);
        if (head != null) {
            try {
                outputStream.write(head);
            } catch (IOException e) {
                e.printStackTrace();
                // 发送上传头异常
                callback.call(false, e);
                return;
            }
        }
        try {
            data.writeTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            callback.call(false, e);
            return;
        }

        writeData(dataTag, outputStream, callback);
    }

    /**
     * Performs the actual send on a background thread, so the result always reaches callback
     * asynchronously. A null or empty body and a missing output stream both fail without touching
     * the socket.
     */
    public void writeData(int dataTag, ByteArrayOutputStream body, CallbackX2<Boolean, Exception> callback) {
        ThreadEx.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (body == null || body.size() == 0) {
                    callback.call(false, new Exception("data.length == 0"));
                    return;
                }

                if (mOutStream == null) {
                    callback.call(false, new Exception("mOutStream == null"));
                    return;
                }
                try {
                    body.writeTo(mOutStream);
                    mOutStream.flush();
                    // onSended fires only after flush succeeds, and before the caller's callback.
                    eventCallback.onSended(dataTag, body.toByteArray());
                    callback.call(true, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A write failure marks the connection dead and fires onDisconnect; unlike the
                    // read loop, this path does not consult closeFlage.
                    isConnected = false;
                    eventCallback.onDisconnect(e);
                    // 异常
                    callback.call(false, e);
                }
            }
        });
    }


    //通过socket发送数据
    private void writeMsgInternal(String msg) {
        // Empty strings are skipped, and when no stream exists the call does nothing; the caller
        // is not told in either case.
        if (msg.length() == 0) {
            return;
        }
        if (mOutStream != null) {
            try {
                // getBytes() uses the platform default charset.
                byte[] msgBuffer = msg.getBytes();
                mOutStream.write(msgBuffer);
                mOutStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                isConnected = false;
                eventCallback.onDisconnect(e);
            }
        }
    }

    /**
     * 通过socket发送数据
     *
     * @param msg 要发送的数据
     */
    public void writeMsg(String msg) {
        // Each call starts a new thread, so several quick writeMsg calls have no fixed order in
        // which they reach the socket.
        final String msgstr = msg;
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeMsgInternal(msgstr);
            }
        }).start();
    }

    //关闭网络连接
    public void close() {
        // Clearing isConnected and setting closeFlage first means that the read loop, woken by the
        // closed socket, exits quietly.
        isConnected = false;
        closeFlage = true;
        try {
            if (mOutStream != null) {
                mOutStream.close();
                mOutStream = null;
            }
            if (mInStream != null) {
                mInStream.close();
                mInStream = null;
            }
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
