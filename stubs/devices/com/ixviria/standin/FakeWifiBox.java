/*
 * Stand-in for the DMX WiFi box (WIFIDevice default host 192.168.4.1, TCP port 5000), which can't be
 * had here: a TCP server on loopback speaking the frame of SendTypeEvent (0xDD, type, 4-byte
 * little-endian payload length, payload). It records every frame the app sends and can send frames
 * back. Point the app at it with
 *   WIFIDevice d = new WIFIDevice("127.0.0.1"); d.port = box.port(); WIFIDevice.setShared(d);
 */
package com.ixviria.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FakeWifiBox implements AutoCloseable {
    public static class Frame {
        public final int type;
        public final byte[] payload;

        Frame(int type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    /** Frames received from the app, in order. */
    public final List<Frame> received = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private volatile Socket client;

    public FakeWifiBox() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "FakeWifiBox");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public boolean hasClient() {
        return client != null;
    }

    /** The 0xDD frame of one payload. */
    public static byte[] frame(int type, byte[] payload) {
        int n = payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xDD);
        out.write(type);
        out.write(n);
        out.write(n >> 8);
        out.write(n >> 16);
        out.write(n >> 24);
        out.write(payload, 0, n);
        return out.toByteArray();
    }

    /** Sends the given frames to the connected app in one write. */
    public void send(byte[]... frames) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] f : frames) all.write(f);
        OutputStream os = client.getOutputStream();
        os.write(all.toByteArray());
        os.flush();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                client = s;
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    if (in.readUnsignedByte() != 0xDD) continue;   // 不是开始符: 跳过
                    int type = in.readUnsignedByte();
                    byte[] len = new byte[4];
                    in.readFully(len);
                    int n = (len[0] & 0xFF) | (len[1] & 0xFF) << 8 | (len[2] & 0xFF) << 16 | (len[3] & 0xFF) << 24;
                    byte[] payload = new byte[n];
                    in.readFully(payload);
                    received.add(new Frame(type, payload));
                }
            } catch (IOException e) {
                client = null;   // app closed the link, or the box was closed
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        Socket s = client;
        if (s != null) s.close();
    }
}
