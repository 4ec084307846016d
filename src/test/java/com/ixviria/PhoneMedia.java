package com.ixviria;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

/** The phone's media: its library of songs, and its audio capture (Visualizer). */
public final class PhoneMedia {
    /**
     * The same path is the library row's data and the player's data source, so a song picked from
     * the library opens.
     */
    public static final String SONG = "/sdcard/Music/song.mp3";

    private PhoneMedia() {
    }

    /** The phone's media library holds one song of three minutes, which the player can open. */
    public static void oneSong() {
        // Every MediaStore query now reaches Songs, whatever its selection.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Songs());
        // Duration 180000 ms (three minutes), preparation delay 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    /** The phone's audio capture: Robolectric's Visualizer lacks the static size/rate queries and delivers data when triggered. */
    @Implements(Visualizer.class)
    public static class PhoneVisualizer extends ShadowVisualizer {
        /** The capture the app set up last, for a test to feed it sound. */
        public static PhoneVisualizer last;

        @Implementation
        protected static int[] getCaptureSizeRange() {
            // Static answers so the app's size and rate choices get fixed numbers.
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            // The Visualizer API gives this in milliHertz, so 20000 is 20 Hz.
            return 20000;
        }

        @Override
        @Implementation
        protected int setDataCaptureListener(Visualizer.OnDataCaptureListener listener, int rate, boolean waveform, boolean fft) {
            // Static, so it keeps an instance from an earlier test until the app sets up capture
            // again.
            last = this;
            return super.setDataCaptureListener(listener, rate, waveform, fft);
        }

        /** From now on the capture hears {@code spectrum} (it fills the FFT buffer); delivers one capture to the app. */
        public void hear(Consumer<byte[]> spectrum) {
            // The source stays for later captures. Each getFft lets the consumer fill the buffer
            // it is handed.
            setSource(new VisualizerSource() {
                @Override
                public int getFft(byte[] fft) {
                    spectrum.accept(fft);
                    return Visualizer.SUCCESS;
                }
            });
            triggerDataCapture();
        }
    }

    /** The phone's player: asked the length of a song it could not open, it answers 0 (Robolectric's throws). */
    @Implements(MediaPlayer.class)
    public static class PhonePlayer extends ShadowMediaPlayer {
        @Override
        @Implementation
        protected int getDuration() {
            // Without media info for the source the answer is 0 instead of an exception.
            return getMediaInfo() == null ? 0 : super.getDuration();
        }
    }

    /** The media library with one song. */
    private static class Songs extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row is positional. It fits only a projection of exactly five columns in the
            // order data, title, artist, album, duration; another count throws from addRow.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{SONG, "Song", "Artist", "Album", 180000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
