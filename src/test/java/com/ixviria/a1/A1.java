package com.ixviria.a1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.audiofx.Visualizer;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;

/** Shared steps of the LEDBLE-A1 tests: open the controller from home, use views, read frames. */
final class A1 {
    static final String NAME = "LEDBLE-A1-0001";

    private A1() {
    }

    /** Home screen → tap the stand-in LEDBLE-A1 → its connected control screen, with nothing written yet. */
    static Activity open(AppHost host) {
        host.startHome();
        Activity screen = host.tap(NAME);
        host.idle();
        host.device(NAME).written.clear();
        return screen;
    }

    static void click(AppHost host, Activity screen, int id) {
        screen.findViewById(id).performClick();
        host.idle();
    }

    static void touch(AppHost host, View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        host.idle();
    }

    /** Touches the bar where the user would to pick about {@code progress}; returns the progress it took. */
    static int slide(AppHost host, SeekBar bar, int progress) {
        host.idle();
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue("seek bar is laid out", width > 0);
        touch(host, bar, bar.getPaddingLeft() + width * progress / (float) bar.getMax(), bar.getHeight() / 2f);
        return bar.getProgress();
    }

    /** Drags the wheel up by {@code items} rows, as a user scrolls to a later item. */
    static void spin(AppHost host, View wheel, int items) {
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

    /** The controller got exactly these frames (hex) since the last check, waiting for background sends. */
    static void expect(AppHost host, String... expected) {
        FakeLedDevice device = host.device(NAME);
        host.idleUntil(() -> device.written.size() >= expected.length);
        host.idle();
        assertEquals(Arrays.asList(expected), hex(device));
        device.written.clear();
    }

    static List<String> hex(FakeLedDevice device) {
        List<String> frames = new ArrayList<>();
        for (byte[] frame : device.written) {
            StringBuilder sb = new StringBuilder();
            for (byte b : frame) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(String.format("%02x", b & 0xff));
            }
            frames.add(sb.toString());
        }
        return frames;
    }

    /** A frame written as hex: f("7e 05 02", 40, "00 ff ff 00 ef"). */
    static String f(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(p instanceof Integer ? String.format("%02x", (Integer) p & 0xff) : p);
        }
        return sb.toString();
    }

    /** The phone's media library holds one song of three minutes, which the player can open. */
    static void oneSong(Context context, String title) {
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        song.put(MediaStore.Audio.Media.TITLE, title);
        song.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        song.put(MediaStore.Audio.Media.DURATION, 180_000);
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }

    /** Robolectric's Visualizer with the capture sizes a phone reports; keeps the latest one so a test can feed it sound. */
    @Implements(Visualizer.class)
    public static class PhoneVisualizer extends ShadowVisualizer {
        static PhoneVisualizer latest;

        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }

        @Implementation
        @Override
        protected int setDataCaptureListener(Visualizer.OnDataCaptureListener listener, int rate, boolean waveform, boolean fft) {
            latest = this;
            return super.setDataCaptureListener(listener, rate, waveform, fft);
        }
    }
}
