package com.ixviria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;
import com.obvara._core.views.SeekBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * A controller's control screen, reached as a user does: home screen → tap the stand-in controller;
 * and what a user does on it (taps, slides, wheels, shakes) and what the controller received.
 * The stand-in phone has an accelerometer (for shake).
 */
public class Screen implements AutoCloseable {
    public final AppHost host;
    public final FakeLedDevice device;
    /**
     * device and screen stay null for the no-argument constructor.
     */
    public final Activity screen;

    /** The app with no controller, for a screen the test starts itself ({@code host.start}). */
    public Screen() {
        host = new AppHost();
        device = null;
        screen = null;
    }

    public Screen(String name) {
        this(name, () -> { });
    }

    /** {@code before} runs before the app starts (e.g. what earlier sessions saved). */
    public Screen(String name, Runnable before) {
        host = new AppHost(name);
        try {
            // Added before the app starts, so a shake listener registered on opening finds an
            // accelerometer.
            shadowOf(host.app.getSystemService(SensorManager.class))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            device = host.device(name);
            before.run();
            host.startHome();
            screen = host.tap(name);
            host.idle();
            // Drains the frames written while opening, so a test's expect sees only what its own
            // actions caused.
            sent();
        } catch (RuntimeException | Error e) {
            host.close();   // the next test starts clean even when this one could not open the screen
            throw e;
        }
    }

    /** Taps a tab of the bottom bar and returns the page it shows. */
    public View tab(int tabId) {
        return tap(screen.findViewById(tabId), R.id.fl_content);
    }

    /** Taps a segment / tab button and returns the page now shown in {@code containerId} of the same screen. */
    public View tap(View button, int containerId) {
        click(button);
        // The container is searched from the button's root view, so it must be in the same window
        // as the button.
        return shown(button.getRootView(), containerId);
    }

    /** The page shown in {@code containerId} inside {@code root}. */
    public static View shown(View root, int containerId) {
        ViewGroup container = root.findViewById(containerId);
        // The first visible child wins. If none is visible this throws.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new IllegalStateException("no page shown");
    }

    /** Clicks a view as a finger does and lets the main looper run. */
    public void click(View v) {
        click(host, v);
    }

    /** A finger reaches only a view that has a size. */
    public static void click(AppHost host, View v) {
        reach(v);
        v.performClick();
        host.idle();
    }

    private static void reach(View v) {
        // Zero width or height (not laid out, or gone) fails the test, so it cannot click what a
        // user couldn't reach.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new IllegalStateException("no finger reaches " + v + " (" + v.getWidth() + "x" + v.getHeight() + ")");
        }
    }

    public void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The n-th child of the container {@code id} inside {@code root}. */
    public static View child(View root, int id, int n) {
        return ((ViewGroup) root.findViewById(id)).getChildAt(n);
    }

    /** Builds the screen that {@code from} started (Robolectric does not start it by itself). */
    public Activity next(Activity from) {
        return host.openNext(from);
    }

    /** Hands the result {@code child} finished with back to {@code parent}, which started it for a result. */
    public void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        host.idle();
    }

    /** Drags the slider inside {@code bar} (the app's SeekBarView) to {@code percent} of its track. */
    public void drag(View bar, int percent) {
        SeekBarView seekBar = find(bar, SeekBarView.class);
        // Thumb radius is half the height minus top padding. With width 300, height 40 and padding
        // 10 on each side, r is 10, the track runs from 20 to 280, and 50% touches x = 150.
        float r = seekBar.getHeight() / 2f - seekBar.getPaddingTop();
        float left = seekBar.getPaddingLeft() + r;
        float right = seekBar.getWidth() - seekBar.getPaddingRight() - r;
        touch(seekBar, left + (right - left) * percent / 100f, seekBar.getHeight() / 2f);
    }

    /** Touches the bar where the user would to pick about {@code progress}; returns the progress it took. */
    public int slide(SeekBar bar, int progress) {
        host.idle();
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue("seek bar is laid out", width > 0);
        // Linear over the padded width. With min 0, max 100, left padding 16 and content width
        // 200, progress 25 touches x = 66. The returned progress is what the bar took, which may
        // differ.
        float x = bar.getPaddingLeft() + width * (progress - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        touch(bar, x, bar.getHeight() / 2f);
        return bar.getProgress();
    }

    /** Drags the wheel up by {@code items} rows (5 rows show), as a user scrolls to a later item; negative: back. */
    public void spin(View wheel, int items) {
        host.idle();
        // Row height is the content height over 5. At height 250 a row is 50, so items 2 drags
        // from 125 to 25.
        float row = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 5f;
        float y = wheel.getHeight() / 2f;
        touch(wheel, wheel.getWidth() / 2f, y, y - items * row);
    }

    /** A finger put down at (x, y) of the view and lifted there; {@code moveToY} drags it vertically first. */
    public void touch(View v, float x, float y, float... moveToY) {
        reach(v);
        long t = SystemClock.uptimeMillis();
        float endY = moveToY.length > 0 ? moveToY[0] : y;
        // All events share down time t: down at t, move at t + 50 only when y changes, up at t +
        // 100.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (endY != y) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, endY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, endY, 0));
        host.idle();
    }

    /** Shakes the phone sideways: the accelerometer reads {@code x} m/s² across, gravity down. */
    public void shake(float x) {
        SensorManager sensors = screen.getSystemService(SensorManager.class);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{x, 0, 9.8f}).build());
        host.idle();
    }

    /** Ticks the given rows of the list dialog on top, then taps its OK button. */
    public void choose(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        for (int row : rows) {
            // A row not laid out has no view holder and fails here, so only visible rows can be
            // ticked.
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            host.idle();
        }
        click(dialog.findViewById(R.id.btn_pos));
    }

    /** The first view of {@code type} in the tree under {@code root}, or null. */
    public static <V> V find(View root, Class<V> type) {
        // Depth-first, root included.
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
    public List<String> sent() {
        List<String> frames = new ArrayList<>();
        // Locks written because frames may arrive from other threads. Reading also clears it.
        synchronized (device.written) {
            for (byte[] frame : device.written) frames.add(hex(frame));
            device.written.clear();
        }
        return frames;
    }

    /** Waits until the controller has received {@code n} frames (some runs are sent from threads), then returns them. */
    public List<String> sent(int n) {
        // Waits for at least n frames and returns all of them, even if more arrived.
        host.idleUntil(() -> device.written.size() >= n);
        return sent();
    }

    /**
     * The controller got exactly these frames since the last check (waiting for background sends);
     * ".." stands for a byte that depends on the clock.
     */
    public void expect(String... expected) {
        host.idleUntil(() -> device.written.size() >= expected.length);
        // One more idle lets extra frames arrive, so a surplus fails the count check.
        host.idle();
        List<String> got = sent();
        boolean same = got.size() == expected.length;
        for (int i = 0; same && i < expected.length; i++) {
            // Each expected entry is a regular expression, so ".." matches any byte.
            same = got.get(i).matches(expected[i]);
        }
        if (!same) {
            // Only on mismatch, so the failure shows both lists side by side.
            assertEquals(Arrays.asList(expected), got);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        // The formatter prints a negative byte as unsigned, so (byte) 0xef gives "ef".
        for (byte b : bytes) s.append(s.length() == 0 ? "" : " ").append(String.format(Locale.ROOT, "%02x", b));
        return s.toString();
    }

    /** A frame written as hex: f("7e 07 05 03", 255, 0, 0, "10 ef"). */
    public static String f(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (sb.length() > 0) sb.append(' ');
            // Integers keep only their low byte (-1 gives ff, 256 gives 00). Other parts are
            // appended as they are.
            sb.append(p instanceof Integer ? String.format(Locale.ROOT, "%02x", (Integer) p & 0xff) : p);
        }
        return sb.toString();
    }

    @Override
    public void close() {
        host.close();
    }
}
