package com.ixviria.ble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;
import com.obvara._core.views.SeekBarView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowSensor;

/** The LEDBLE-A0 control screen, reached as a user does: home screen → tap the stand-in controller. */
final class BleScreen implements AutoCloseable {
    static final String NAME = "LEDBLE-A0-0001";
    final AppHost host;
    final FakeLedDevice device;
    final Activity screen;

    BleScreen() {
        this(() -> { });
    }

    /** {@code before} runs before the app starts (e.g. what earlier sessions saved). */
    BleScreen(Runnable before) {
        host = new AppHost(NAME);
        device = host.device(NAME);
        // the phone's accelerometer (shake)
        shadowOf(host.app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        before.run();
        host.startHome();
        screen = host.tap(NAME);
        sent();
    }

    /** The screen's sound player (shake plays raw/dang). */
    SoundPool soundPool() {
        try {
            Field f = screen.getClass().getDeclaredField("soundPool");
            f.setAccessible(true);
            return (SoundPool) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a tab of the bottom bar and returns the page it shows. */
    View tab(int tabId) {
        return tap(screen.findViewById(tabId), R.id.fl_content);
    }

    /** Taps a segment / tab button and returns the page now shown in {@code containerId}. */
    View tap(View button, int containerId) {
        button.performClick();
        host.idle();
        ViewGroup container = button.getRootView().findViewById(containerId);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new IllegalStateException("no page shown");
    }

    /** Clicks a view and lets the main looper run. */
    void click(View v) {
        v.performClick();
        host.idle();
    }

    /** The n-th child of the container {@code id} inside {@code root}. */
    static View child(View root, int id, int n) {
        return ((ViewGroup) root.findViewById(id)).getChildAt(n);
    }

    /** Drags the slider inside {@code bar} to {@code percent} of its track. */
    void drag(View bar, int percent) {
        SeekBarView seekBar = find(bar, SeekBarView.class);
        float r = seekBar.getHeight() / 2f - seekBar.getPaddingTop();
        float left = seekBar.getPaddingLeft() + r;
        float right = seekBar.getWidth() - seekBar.getPaddingRight() - r;
        touch(seekBar, left + (right - left) * percent / 100f, seekBar.getHeight() / 2f);
    }

    /** A finger put down at (x, y) of the view and lifted there; {@code moveToY} drags it vertically first. */
    void touch(View v, float x, float y, float... moveToY) {
        if (v.getWidth() == 0) throw new IllegalStateException("not laid out: " + v);
        long t = SystemClock.uptimeMillis();
        float endY = moveToY.length > 0 ? moveToY[0] : y;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (endY != y) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, endY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, endY, 0));
        host.idle();
    }

    static <V> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The frames the controller received since the last call, as hex strings ("7e 04 0f ..."). */
    List<String> sent() {
        List<String> frames = new ArrayList<>();
        synchronized (device.written) {
            for (byte[] frame : device.written) frames.add(hex(frame));
            device.written.clear();
        }
        return frames;
    }

    /** Waits until the controller has received {@code n} frames (some runs are sent from threads), then returns them. */
    List<String> sent(int n) {
        host.idleUntil(() -> device.written.size() >= n);
        return sent();
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(s.length() == 0 ? "" : " ").append(String.format(Locale.ROOT, "%02x", b));
        return s.toString();
    }

    @Override
    public void close() {
        host.close();
    }
}
