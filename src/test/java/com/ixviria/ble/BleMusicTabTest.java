package com.ixviria.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixviria.R;
import com.obvara.common.ble.music.PlayMusicFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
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

/** The music tab: the voice page (the controller's microphone) and the play-music page (the phone's songs). */
@RunWith(RobolectricTestRunner.class)
public class BleMusicTabTest {

    @Test
    public void voicePageSendsColoursSensitivityAndMode() {
        try (BleScreen s = new BleScreen()) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_voice), R.id.flContentByMusic);
            s.click(page.findViewById(R.id.rl_cycle));
            assertEquals(List.of("7e 09 fc 01 07 ff 00 00 ef", "7e 09 fc 02 07 00 ff 00 ef", "7e 09 fc 03 07 00 00 ff ef",
                    "7e 09 fc 04 07 ff ff 00 ef", "7e 09 fc 05 07 00 ff ff ef", "7e 09 fc 06 07 ff 00 ff ef",
                    "7e 09 fc 07 07 ff ff ff ef"), s.sent(7));
            s.drag(page.findViewById(R.id.seekBarSensitivity), 75);
            s.click(page.findViewById(R.id.rb22));
            assertEquals(List.of("7e 04 07 4b ff ff ff 00 ef", "7e 05 06 01 00 ff ff 00 ef"), s.sent());
        }
    }

    /** Songs picked in MusicLibActivity play; the player's spectrum drives the music brightness. */
    @Test
    @Config(shadows = VisualizerRange.class)
    public void pickedSongPlaysAndItsSpectrumSetsTheBrightness() {
        String song = "/sdcard/Music/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(180000, 0));
        try (BleScreen s = new BleScreen(() -> ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, songs(song)))) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            s.click(page.findViewById(R.id.buttonMusicLib));
            Activity lib = s.host.openNext(s.screen);
            s.click(lib.findViewById(R.id.buttonAddAll));
            s.click(lib.findViewById(R.id.buttonConfirm));
            shadowOf(s.screen).receiveResult(lib.getIntent(), shadowOf(lib).getResultCode(), shadowOf(lib).getResultIntent());
            s.host.idle();

            Visualizer visualizer = field(playMusicFragment(s), "mVisualizer");
            shadowOf(visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
                @Override
                public int getFft(byte[] fft) {
                    Arrays.fill(fft, (byte) 3);                      // every band |3+3i| = 4 → (1 + 4)^1.6 = 13
                    return Visualizer.SUCCESS;
                }
            });
            shadowOf(visualizer).triggerDataCapture();
            assertEquals("7e 04 09 0d ff ff ff 00 ef", s.sent(1).get(0));
        }
    }

    /** Rhythm slider (music speed), the mode disc, and the colours chosen in SelectColorListActivity. */
    @Test
    public void playPageSendsRhythmModeAndColours() {
        try (BleScreen s = new BleScreen()) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            SeekBar rhythm = page.findViewById(R.id.seekBarRhythm);
            s.touch(rhythm, rhythm.getWidth() * 0.6f, rhythm.getHeight() / 2f);
            assertEquals(List.of(String.format("7e 05 02 %02x 01 ff ff 00 ef", rhythm.getProgress())), s.sent());
            assertTrue(rhythm.getProgress() > 1);

            s.click(page.findViewById(R.id.imageViewRotate));
            assertEquals(List.of("7e 05 06 02 02 ff ff 00 ef"), s.sent());

            s.click(page.findViewById(R.id.btnEdlitColor));
            Activity colours = s.host.openNext(s.screen);
            s.click(colours.findViewById(R.id.buttonRun));
            shadowOf(s.screen).receiveResult(colours.getIntent(), shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
            List<String> sent = new ArrayList<>(s.sent(8));
            assertTrue(sent.remove("7e 05 06 02 02 ff ff 00 ef"));             // the mode again, a second later
            assertEquals(List.of("7e 09 fe 01 07 ff 00 00 ef", "7e 09 fe 02 07 00 ff 00 ef", "7e 09 fe 03 07 00 00 ff ef",
                    "7e 09 fe 04 07 ff ff 00 ef", "7e 09 fe 05 07 00 ff ff ef", "7e 09 fe 06 07 ff 00 ff ef",
                    "7e 09 fe 07 07 ff ff ff ef"), sent);
        }
    }

    /** The phone's visualizer capture range and rate (native in android-all, unset by ShadowVisualizer). */
    @Implements(Visualizer.class)
    public static class VisualizerRange extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    /** The phone's media library with one song. */
    private static ContentProvider songs(String path) {
        return new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{path, "Song", "Artist", "Album", 180000});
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
        };
    }

    private static PlayMusicFragment playMusicFragment(BleScreen s) {
        for (Fragment f : ((FragmentActivity) s.screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayMusicFragment) return (PlayMusicFragment) f;
        }
        throw new IllegalStateException("no PlayMusicFragment");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
