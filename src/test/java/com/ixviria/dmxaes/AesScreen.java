package com.ixviria.dmxaes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;
import com.obvara._core.views.SeekBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The LEDDMX-AES control screen, reached as a user does: home screen → tap the stand-in controller.
 * The stand-in phone has an accelerometer (for shake). Tests using it run on a phone-sized screen
 * (w360dp-h760dp), where the mode wheel gets its room.
 */
final class AesScreen implements AutoCloseable {
    static final String NAME = "LEDDMX-AES-0001";
    final AppHost host;
    final FakeLedDevice device;
    final Activity screen;

    AesScreen() {
        host = new AppHost(NAME);
        try {
            shadowOf(host.app.getSystemService(SensorManager.class))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            device = host.device(NAME);
            host.startHome();
            screen = host.tap(NAME);
            sent();
        } catch (RuntimeException | Error e) {
            host.close();
            throw e;
        }
    }

    /** Taps a tab of the bottom bar and returns the page it shows. */
    View tab(int tabId) {
        return tap(screen.findViewById(tabId), R.id.fl_content);
    }

    /** Taps a segment / tab button and returns the page now shown in {@code containerId}. */
    View tap(View button, int containerId) {
        click(button);
        return shown(button.getRootView(), containerId);
    }

    /** The page shown in {@code containerId} inside {@code root}. */
    static View shown(View root, int containerId) {
        ViewGroup container = root.findViewById(containerId);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new IllegalStateException("no page shown");
    }

    void click(View v) {
        v.performClick();
        host.idle();
    }

    /** The n-th child of the container {@code id} inside {@code root}. */
    static View child(View root, int id, int n) {
        return ((ViewGroup) root.findViewById(id)).getChildAt(n);
    }

    /** Builds the screen {@code from} started. */
    Activity next(Activity from) {
        return host.openNext(from);
    }

    /** Hands the result {@code child} finished with back to {@code parent}, which started it for a result. */
    void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        host.idle();
    }

    /** Drags the slider inside {@code bar} to {@code percent} of its track. */
    void drag(View bar, int percent) {
        SeekBarView seekBar = find(bar, SeekBarView.class);
        float r = seekBar.getHeight() / 2f - seekBar.getPaddingTop();
        float left = seekBar.getPaddingLeft() + r;
        float right = seekBar.getWidth() - seekBar.getPaddingRight() - r;
        touch(seekBar, left + (right - left) * percent / 100f, seekBar.getHeight() / 2f);
    }

    /** Turns a wheel picker {@code items} rows on (a finger pushing it up). */
    void turn(View wheel, int items) {
        float y = wheel.getHeight() / 2f;
        touch(wheel, wheel.getWidth() / 2f, y, y - wheel.getHeight() / 5f * items);
    }

    /** A finger put down at (x, y) of the view and lifted there; {@code moveToY} drags it vertically first. */
    void touch(View v, float x, float y, float... moveToY) {
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new IllegalStateException("not laid out: " + v);
        long t = SystemClock.uptimeMillis();
        float endY = moveToY.length > 0 ? moveToY[0] : y;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (endY != y) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, endY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, endY, 0));
        host.idle();
    }

    /** Ticks the given rows of the list dialog on top, then taps its OK button. */
    void choose(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        for (int row : rows) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            host.idle();
        }
        click(dialog.findViewById(com.sydarex.fastlibrary.R.id.btn_pos));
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

    /** The frames the controller received since the last call, as hex strings ("7b ff 14 00 ..."). */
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

    /** Gives the app's sending threads (they send every 100 ms) a short while, for checks that nothing more is sent. */
    void pause() {
        for (int i = 0; i < 10; i++) {
            host.idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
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
