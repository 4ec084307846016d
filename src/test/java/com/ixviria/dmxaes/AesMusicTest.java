package com.ixviria.dmxaes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixviria.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

/** The music tab: the controller's microphone (voice page) and songs played on the phone (music page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = AesMusicTest.PhoneVisualizer.class)
public class AesMusicTest {

    /** The tab opens on the microphone page; music and microphone switch the page, and back on the microphone its last mode is sent again. */
    @Test
    public void microphoneAndMusicSwitchThePage() {
        try (AesScreen a = new AesScreen()) {
            View music = a.tab(R.id.tabbar_music);
            View voice = AesScreen.shown(music, R.id.flContentByMusic);
            a.click(voice.findViewById(R.id.rl_cycle));
            View play = a.tap(music.findViewById(R.id.rb_music), R.id.flContentByMusic);
            assertEquals(View.VISIBLE, play.findViewById(R.id.imageViewPlay).getVisibility());
            assertEquals(List.of("7b ff 10 ff 00 ff ff ff bf"), a.sent());

            assertEquals(voice, a.tap(music.findViewById(R.id.rb_microphone), R.id.flContentByMusic));
            assertEquals(List.of("7b ff 10 ff 00 ff ff ff bf"), a.sent(1));
        }
    }

    /** Two rows down the wheel is MODE 3; sensitivity 70 %. */
    @Test
    public void microphoneModeAndSensitivity() {
        try (AesScreen a = new AesScreen()) {
            View voice = AesScreen.shown(a.tab(R.id.tabbar_music), R.id.flContentByMusic);
            a.turn(voice.findViewById(R.id.wheelPicker), 2);
            a.drag(voice.findViewById(R.id.seekBarSensitivity), 70);
            assertEquals(List.of("7b ff 10 03 00 ff ff ff bf", "7b ff 13 46 00 ff ff ff bf"), a.sent());
        }
    }

    /** A chosen song plays and its level goes out as music brightness; leaving the tab (StopMusicEvent) pauses it and the level stops. */
    @Test
    public void songLevelIsSentUntilLeavingTheTabStopsIt() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Songs());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Songs.PATH), new ShadowMediaPlayer.MediaInfo(180000, 0));
        try (AesScreen a = new AesScreen()) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.buttonMusicLib));
            Activity library = a.next(a.screen);
            ((ListView) library.findViewById(R.id.listViewMuiscsList)).setItemChecked(0, true);
            a.click(library.findViewById(R.id.buttonConfirm));
            a.returnResult(library, a.screen);

            // spectrum peak 5 -> level (1 + 5) ^ 1.6 = 17 -> 17 * 32 / 100 = 5 and 17
            PhoneVisualizer.last.setSource(new ShadowVisualizer.VisualizerSource() {
                @Override
                public int getFft(byte[] fft) {
                    fft[38] = 3;
                    fft[39] = 4;
                    return Visualizer.SUCCESS;
                }
            });
            PhoneVisualizer.last.triggerDataCapture();
            assertEquals("7b ff 18 05 11 ff ff ff bf", a.sent(1).get(0));

            a.tab(R.id.tabbar_mode);
            a.pause();
            a.sent();
            PhoneVisualizer.last.triggerDataCapture();
            a.pause();
            assertEquals(List.of(), a.sent());
            ImageView button = play.findViewById(R.id.imageViewPlay);
            assertEquals(R.drawable.bg_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    /** Segment "Breathe" is music mode 2; the rhythm slider sets the music sensitivity. */
    @Test
    public void musicModeAndRhythm() {
        try (AesScreen a = new AesScreen()) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(AesScreen.child(play, R.id.ll_modelist, 2));
            a.drag(play.findViewById(R.id.seekBarRhythm), 50);
            assertEquals(List.of("7b ff 10 02 01 ff ff ff bf", "7b ff 13 32 01 ff ff ff bf"), a.sent());
        }
    }

    /** The colours of SelectColorListActivity (7 by default) go out as one change run, then the music mode again. */
    @Test
    public void editedColoursAreSentAsAChangeRun() {
        try (AesScreen a = new AesScreen()) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.btnEdlitColor));
            Activity colours = a.next(a.screen);
            a.click(colours.findViewById(R.id.buttonRun));
            a.returnResult(colours, a.screen);
            List<String> sent = a.sent(8);
            assertEquals("7b ff 11 fe 01 07 ff 00 00 bf", sent.get(0));
            assertEquals("7b ff 11 fe 07 07 ff ff ff bf", sent.get(6));
            assertEquals("7b ff 10 01 01 ff ff ff bf", sent.get(7));
        }
    }

    /** The phone's audio capture: Robolectric's Visualizer lacks the static size/rate queries and delivers data when triggered. */
    @Implements(Visualizer.class)
    public static class PhoneVisualizer extends ShadowVisualizer {
        static PhoneVisualizer last;

        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }

        @Override
        @Implementation
        protected int setDataCaptureListener(Visualizer.OnDataCaptureListener listener, int rate, boolean waveform, boolean fft) {
            last = this;
            return super.setDataCaptureListener(listener, rate, waveform, fft);
        }
    }

    /** The phone's media library with one song. */
    public static class Songs extends ContentProvider {
        static final String PATH = "/sdcard/Music/song.mp3";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{PATH, "Song", "Artist", "Album", 180000});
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
