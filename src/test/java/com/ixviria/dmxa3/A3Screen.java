package com.ixviria.dmxa3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;
import com.obvara._core.views.SeekBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The LEDDMX-A3 / XRocker control screen, reached as a user does: home screen → tap the stand-in controller. */
final class A3Screen implements AutoCloseable {
    final AppHost host;
    final FakeLedDevice device;
    final Activity screen;

    A3Screen(String name) {
        host = new AppHost(name);
        device = host.device(name);
        try {
            host.startHome();
            screen = host.tap(name);
        } catch (RuntimeException | Error e) {
            host.close();   // the next test starts clean even when this one could not open the screen
            throw e;
        }
    }

    A3Screen() {
        this("LEDDMX-A3-0001");
    }

    /** Taps a tab of the bottom bar and returns the page it shows. */
    View tab(int tabId) {
        return tap(screen.findViewById(tabId), R.id.fl_content);
    }

    /** Taps a segment / tab button and returns the page now shown in {@code containerId} of the same screen. */
    View tap(View button, int containerId) {
        button.performClick();
        host.idle();
        ViewGroup container = button.getRootView().findViewById(containerId);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new IllegalStateException("no page shown");
    }

    void click(View v) {
        v.performClick();
        host.idle();
    }

    /** Builds the screen that {@code from} started (Robolectric does not start it by itself). */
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

    private static <V> V find(View root, Class<V> type) {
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
        for (byte[] frame : device.written) frames.add(hex(frame));
        device.written.clear();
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
