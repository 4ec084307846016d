package com.ixviria.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shared steps of the legacy (MainActivity_BLE) tests: open a controller from home, use views, read frames. */
final class Legacy {
    private Legacy() {
    }

    /** Home screen → tap the stand-in → its connected control screen, with nothing written yet. */
    static Activity open(AppHost host, String name) {
        host.startHome();
        Activity screen = host.tap(name);
        host.idle();
        host.device(name).written.clear();
        return screen;
    }

    static void click(AppHost host, Activity screen, int id) {
        screen.findViewById(id).performClick();
        host.idle();
    }

    /** Touches the bar where the user would to pick about {@code progress}; returns the progress it took. */
    static int slide(AppHost host, SeekBar bar, int progress) {
        host.idle();
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue("seek bar is laid out", width > 0);
        float x = bar.getPaddingLeft() + width * (progress - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        host.idle();
        return bar.getProgress();
    }

    /** Drags the wheel up by {@code items} rows, as a user scrolls to a later item. */
    static void spin(AppHost host, WheelPicker wheel, int items) {
        host.idle();
        float row = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 5f;
        assertTrue("wheel is laid out", row > 0);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - items * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y - items * row, 0));
        host.idle();
    }

    /** Waits until the controller got at least {@code n} frames, then returns them as hex strings. */
    static List<String> frames(AppHost host, FakeLedDevice device, int n) {
        host.idleUntil(() -> device.written.size() >= n);
        host.idle();
        List<String> hex = new ArrayList<>();
        for (byte[] f : device.written) {
            hex.add(hex(f));
        }
        return hex;
    }

    /**
     * The controller got exactly these frames since the last check (waiting for background sends);
     * ".." stands for a byte that depends on the clock.
     */
    static void expect(AppHost host, FakeLedDevice device, String... expected) {
        List<String> got = frames(host, device, expected.length);
        boolean same = got.size() == expected.length;
        for (int i = 0; same && i < expected.length; i++) {
            same = got.get(i).matches(expected[i]);
        }
        if (!same) {
            assertEquals(Arrays.asList(expected), got);
        }
        device.written.clear();
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** A frame written as hex: f("7e 07 05 03", 255, 0, 0, "10 ef"). */
    static String f(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(p instanceof Integer ? String.format("%02x", (Integer) p & 0xff) : p);
        }
        return sb.toString();
    }
}
