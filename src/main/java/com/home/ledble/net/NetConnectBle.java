/*
 * Builds the byte frames for the legacy control commands and writes them to every connected BLE
 * controller. Single commands go through send, which can throttle by key: the first frame goes out
 * at once, and later ones within INTERVAL are collapsed to the newest, which a main-looper Handler
 * flushes. Color lists become one frame per color, posted FRAME_GAP apart by sendSequence. write
 * reads the BLE manager's current device list when each frame goes out, so a device connected
 * later still receives later frames.
 */
package com.home.ledble.net;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.home.ledble.bean.MyColor;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleDeviceWrap;
import com.sydarex.fastlibrary.ble.BleConnect;
import com.sydarex.fastlibrary.ble.BleDevice;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.ex.BooleanEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * 旧版控制页面的指令: 每条指令是一帧 7E len cmd ... EF,
 * 经 App 的蓝牙连接 (BleConnect.writeData, 与 IBleControlComponent.execSend 相同) 写给所有已连接的控制器
 */
public class NetConnectBle {
    private static final String TAG = "NetConnectBle";

    /**
     * 带间隔发送时, 同一指令在这段时间内只发最后一次的值 (毫秒)
     */
    private static final long INTERVAL = 100;
    /**
     * 多帧指令 (颜色列表) 每帧之间的间隔 (毫秒)
     */
    private static final long FRAME_GAP = 100;

    /**
     * setMode / setChangeColor 的类型: 声控 (控制器上的麦克风), 自定义, 音乐 (手机)
     */
    public static final int TYPE_VOICE = 0;
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_MUSIC = 2;

    /**
     * Lazily created singleton; getInstance is synchronized, so concurrent first calls still
     * create only one instance.
     */
    private static NetConnectBle instance;

    /**
     * Main-looper handler that runs every delayed flush and every sequenced frame, so those writes
     * happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys that currently have an open throttle window; guarded by synchronized(this) together
     * with latest.
     */
    private final Set<Integer> busy = new HashSet<>();
    /**
     * Newest frame waiting per busy key; a later call replaces an earlier one.
     */
    private final Map<Integer, byte[]> latest = new HashMap<>();

    public static synchronized NetConnectBle getInstance() {
        if (instance == null) {
            instance = new NetConnectBle();
        }
        return instance;
    }

    private NetConnectBle() {
    }

    /**
     * 亮度 0-100
     */
    public void setBrightness(int brightness, boolean isMusic, boolean interval) {
        send(0x01, interval, 0x7e, 0x05, 0x01, brightness, isMusic ? 1 : 0, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 速度 0-100
     */
    public void setSpeed(int speed, boolean isMusic, boolean interval) {
        send(0x02, interval, 0x7e, 0x05, 0x02, speed, isMusic ? 1 : 0, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 内置模式 (普通灯带)
     */
    public void setRegMode(int mode, boolean interval) {
        send(0x03, interval, 0x7e, 0x05, 0x03, mode, 0x03, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 内置模式 (幻彩 / DMX 灯带)
     */
    public void setSPIModel(int mode) {
        send(0x03, false, 0x7e, 0x05, 0x03, mode, 0x04, 0xff, 0xff, 0x00, 0xef);
    }

    public void setRgb(int r, int g, int b, boolean interval) {
        send(0x05, interval, 0x7e, 0x07, 0x05, 0x03, r, g, b, 0x10, 0xef);
    }

    /**
     * 色温: 暖光, 冷光 0-100
     */
    public void setCT(int warm, int cold) {
        // Key 0x15 differs from the 0x05 command byte, so CT and setRgb keep separate throttle
        // windows.
        send(0x15, true, 0x7e, 0x06, 0x05, 0x02, warm, cold, 0xff, 0x08, 0xef);
    }

    /**
     * 单色调光 0-100
     */
    public void setDim(int dim) {
        send(0x08, true, 0x7e, 0x04, 0x08, dim, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 声控 / 自定义 / 音乐 的效果 (0 跳变, 1 呼吸, 2 频闪, 3 渐变 ...)
     */
    public void setMode(int mode, int type) {
        send(0x06, false, 0x7e, 0x05, 0x06, mode, type, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 声控 / 自定义 / 音乐 用的颜色列表, 每个颜色一帧
     */
    public void setChangeColor(List<MyColor> colors, int type) {
        sendSequence(colorFrames(colors, type));
    }

    /**
     * 自定义: 先发颜色, 再发效果
     */
    public void setDiy(List<MyColor> colors, int style) {
        List<byte[]> frames = colorFrames(colors, TYPE_CUSTOM);
        // The style frame is appended last so it is written after all color frames; colorFrames
        // returns a mutable list for this.
        frames.add(frame(0x7e, 0x05, 0x06, style, TYPE_CUSTOM, 0xff, 0xff, 0x00, 0xef));
        sendSequence(frames);
    }

    /**
     * 手机麦克风的动态效果: 先发颜色, 再发效果
     */
    public void setDynamicDiy(ArrayList<MyColor> colors, int style) {
        List<byte[]> frames = colorFrames(colors, TYPE_MUSIC);
        frames.add(frame(0x7e, 0x05, 0x06, style, TYPE_MUSIC, 0xff, 0xff, 0x00, 0xef));
        sendSequence(frames);
    }

    /**
     * 灵敏度 0-100
     */
    public void setSensitivity(int sensitivity, boolean isMusic, String deviceType) {
        Log.d(TAG, "setSensitivity: " + deviceType + " " + sensitivity);
        send(0x07, true, 0x7e, 0x05, 0x07, sensitivity, isMusic ? 1 : 0, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 随音乐变化的亮度 0-100
     */
    public void setMusicBrightness(int brightness) {
        send(0x09, true, 0x7e, 0x04, 0x09, brightness, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 模式循环: 依次循环的几个模式
     */
    public void setModeLoop(int model1, int model2, int model3, int model4, int model5, int model6) {
        send(0x0a, false, 0x7e, 0x0a, 0x0a, model1, model2, model3, model4, model5, model6, 0xef);
    }

    /**
     * 自定义颜色循环, loop 为循环方式 (0xff 为全部循环)
     */
    public void setCustomLoop(int loop, boolean interval) {
        send(0x0b, interval, 0x7e, 0x04, 0x0b, loop, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 流水方向: 0 正向, 1 反向
     */
    public void setDirection(int direction) {
        send(0x10, false, 0x7e, 0x04, 0x10, direction, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 1 暂停, 0 继续
     */
    public void setPause(int pause) {
        send(0x11, false, 0x7e, 0x04, 0x11, pause, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 单通道亮度: channel 1 红, 2 绿, 3 蓝
     */
    public void setSmartBrightness(int channel, int brightness, boolean interval) {
        // The key adds the channel in its second byte, so channel 2 gives 0x12 + 0x200 = 0x212 and
        // each channel is throttled on its own.
        send(0x12 + (channel << 8), interval, 0x7e, 0x05, 0x12, channel, brightness, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 动态效果: 0 跳变, 1 呼吸, 2 频闪, 3 渐变
     */
    public void setDynamicModel(int model) {
        send(0x13, false, 0x7e, 0x04, 0x13, model, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 睡眠定时: 0 30分钟, 1 60分钟, 2 90分钟, 3 120分钟
     */
    public void setTimerMode(int mode) {
        send(0x14, false, 0x7e, 0x04, 0x14, mode, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    public void closeTime() {
        send(0x0c, false, 0x7e, 0x04, 0x0c, 0x00, 0xff, 0xff, 0xff, 0x00, 0xef);
    }

    /**
     * 一条定时: parameter = (今天星期 << 4) | 序号, week 为星期位图, dayhour/dayminute 为手机当前时间
     */
    public void sendTime(int parameter, int mode, int week, int hour, int minute, int dayhour, int dayminute) {
        // For example, today 3 and entry 2 give parameter (3 << 4) | 2 = 0x32.
        send(0x0d, false, 0x7e, 0x0a, 0x0d, parameter, mode, week, hour, minute, dayhour, dayminute, 0xef);
    }

    /**
     * 定时发送结束: 今天星期, 定时条数, 手机当前时间
     */
    public void endTime(int week, int size, int hour, int minute) {
        send(0x0e, false, 0x7e, 0x07, 0x0e, week, size, hour, minute, 0xff, 0xef);
    }

    /**
     * Maps the type to the color command byte; TYPE_VOICE and any unknown type fall through to
     * 0xfc.
     */
    private List<byte[]> colorFrames(List<MyColor> colors, int type) {
        int cmdType;
        switch (type) {
            case TYPE_CUSTOM:
                cmdType = 0xfd;
                break;
            case TYPE_MUSIC:
                cmdType = 0xfe;
                break;
            default:
                cmdType = 0xfc;
                break;
        }
        List<byte[]> frames = new ArrayList<>();
        // Null colors give an empty list, so setDiy then sends only its style frame.
        if (colors == null) {
            return frames;
        }
        for (int i = 0; i < colors.size(); i++) {
            MyColor c = colors.get(i);
            // Each frame carries a 1-based index and the total, so three colors give (1,3), (2,3)
            // and (3,3).
            frames.add(frame(0x7e, 0x09, cmdType, i + 1, colors.size(), c.r, c.g, c.b, 0xef));
        }
        return frames;
    }

    private static byte[] frame(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps only the low 8 bits: 0xef becomes byte -17, which goes out as 0xEF,
            // and values above 255 wrap, so 256 gives 0.
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * interval 为 true 时: 先发出本帧, 之后 INTERVAL 内同一指令 (key) 只保留最后一帧, 到时再发
     */
    private void send(int key, boolean interval, int... values) {
        byte[] data = frame(values);
        // Unthrottled frames are written at once and never touch busy or latest.
        if (!interval) {
            write(data);
            return;
        }
        synchronized (this) {
            // Inside an open window only the newest frame is kept, and earlier ones are dropped.
            if (busy.contains(key)) {
                latest.put(key, data);
                return;
            }
            busy.add(key);
        }
        // Written outside the lock, which only guards busy and latest.
        write(data);
        // Flush loop: every INTERVAL it writes the pending frame and waits again, or closes the
        // window when none arrived. For example, values 10, 20 and 30 at 0, 30 and 60 ms send 10
        // at 0 ms and 30 at about 100 ms; 20 is dropped, and the key frees at about 200 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                byte[] last;
                synchronized (NetConnectBle.this) {
                    last = latest.remove(key);
                    if (last == null) {
                        busy.remove(key);
                        return;
                    }
                }
                write(last);
                handler.postDelayed(this, INTERVAL);
            }
        }, INTERVAL);
    }

    private void sendSequence(List<byte[]> frames) {
        // Frame i is posted with delay i * FRAME_GAP, so even the first frame is written later on
        // the main looper, not inside this call.
        for (int i = 0; i < frames.size(); i++) {
            final byte[] data = frames.get(i);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    write(data);
                }
            }, i * FRAME_GAP);
        }
    }

    /**
     * 写给所有已连接的控制器
     */
    private void write(byte[] data) {
        // Reads the stream's current value, so frames go to the devices connected at write time; a
        // null value sends nothing.
        List<IDevice> devices = BLEConnectManager.getBLEManager().getDeviceListRx().getValue();
        if (devices == null) {
            return;
        }
        for (IDevice device : devices) {
            if (!BooleanEx.isTrue(device.isConnected()) || !(device instanceof BleDeviceWrap)) {
                continue;
            }
            BleDevice bleDevice = ((BleDeviceWrap) device).getBleDevice();
            BleManager bleManager = bleDevice == null ? null : bleDevice.getBleManager();
            // The instanceof test also rejects a null manager, which covers a missing BleDevice.
            if (!(bleManager instanceof BleConnect)) {
                Log.e(TAG, "write: 设备未连接 " + device.getDevId());
                continue;
            }
            ((BleConnect) bleManager).writeData(data, new DataSentCallback() {
                @Override
                public void onDataSent(BluetoothDevice bluetoothDevice, Data sent) {
                    Log.d(TAG, bluetoothDevice.getAddress() + " >> " + sent);
                }
            }, new CallbackX2<BleDevice, Integer>() {
                @Override
                public void call(BleDevice failDevice, Integer status) {
                    // Failures are only logged; the frame is not retried or queued again.
                    Log.e(TAG, "write failed: " + device.getDevId() + " status " + status);
                }
            });
        }
    }
}
