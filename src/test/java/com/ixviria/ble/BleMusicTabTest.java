/*
 * Tests the music tab's two pages on the LEDBLE-A0 screen. The voice page sends a colour run of
 * type fc, the sensitivity and a voice style. The play-music page loads a song through
 * MusicLibActivity, turns a shadowed visualiser's spectrum into brightness frames, and sends
 * rhythm, a mode and a colour run of type fe returned from SelectColorListActivity. Frames are
 * read back through s.sent and compared as hex strings.
 */
package com.ixviria.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import com.ixviria.PhoneMedia;
import com.ixviria.PhoneMedia.PhoneVisualizer;
import com.ixviria.R;
import com.ixviria.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The music tab: the voice page (the controller's microphone) and the play-music page (the phone's songs). */
@RunWith(RobolectricTestRunner.class)
public class BleMusicTabTest {
    private static final String NAME = "LEDBLE-A0-0001";

    @Test
    public void voicePageSendsColoursSensitivityAndMode() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_voice), R.id.flContentByMusic);
            s.click(page.findViewById(R.id.rl_cycle));
            // Seven fc frames, numbered 01..07 of 07, in the same colour order as the custom run.
            assertEquals(List.of("7e 09 fc 01 07 ff 00 00 ef", "7e 09 fc 02 07 00 ff 00 ef", "7e 09 fc 03 07 00 00 ff ef",
                    "7e 09 fc 04 07 ff ff 00 ef", "7e 09 fc 05 07 00 ff ff ef", "7e 09 fc 06 07 ff 00 ff ef",
                    "7e 09 fc 07 07 ff ff ff ef"), s.sent(7));
            s.drag(page.findViewById(R.id.seekBarSensitivity), 75);
            s.click(page.findViewById(R.id.rb22));
            // Sensitivity 75 goes out as 0x4b, and rb22 sends the 06 01 00 style.
            assertEquals(List.of("7e 04 07 4b ff ff ff 00 ef", "7e 05 06 01 00 ff ff 00 ef"), s.sent());
        }
    }

    /** Songs picked in MusicLibActivity play; the player's spectrum drives the music brightness. */
    @Test
    @Config(shadows = PhoneVisualizer.class)
    public void pickedSongPlaysAndItsSpectrumSetsTheBrightness() {
        try (Screen s = new Screen(NAME, PhoneMedia::oneSong)) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            s.click(page.findViewById(R.id.buttonMusicLib));
            Activity lib = s.next(s.screen);
            s.click(lib.findViewById(R.id.buttonAddAll));
            s.click(lib.findViewById(R.id.buttonConfirm));
            s.returnResult(lib, s.screen);

            // Every band gets 3 for both parts; the comment rounds |3+3i| ≈ 4.24 to 4, and (1 +
            // 4)^1.6 ≈ 13.1 gives 13 = 0x0d.
            PhoneVisualizer.last.hear(fft -> Arrays.fill(fft, (byte) 3));     // every band |3+3i| = 4 → (1 + 4)^1.6 = 13
            assertEquals("7e 04 09 0d ff ff ff 00 ef", s.sent(1).get(0));
        }
    }

    /** Rhythm slider (music speed), the mode disc, and the colours chosen in SelectColorListActivity. */
    @Test
    public void playPageSendsRhythmModeAndColours() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            SeekBar rhythm = page.findViewById(R.id.seekBarRhythm);
            s.touch(rhythm, rhythm.getWidth() * 0.6f, rhythm.getHeight() / 2f);
            // Where the touch lands is not fixed, so the frame is checked against the bar's
            // resulting progress, with 01 as its last byte.
            assertEquals(List.of(String.format("7e 05 02 %02x 01 ff ff 00 ef", rhythm.getProgress())), s.sent());
            assertTrue(rhythm.getProgress() > 1);

            s.click(page.findViewById(R.id.imageViewRotate));
            // The mode disc sends style 02 with the music tab's trailing 02.
            assertEquals(List.of("7e 05 06 02 02 ff ff 00 ef"), s.sent());

            s.click(page.findViewById(R.id.btnEdlitColor));
            Activity colours = s.next(s.screen);
            s.click(colours.findViewById(R.id.buttonRun));
            s.returnResult(colours, s.screen);
            // The copy is mutable so that the extra mode frame can be removed before the seven
            // colour frames are compared.
            List<String> sent = new ArrayList<>(s.sent(8));
            // Returning to the page sends the current mode again among the eight frames, and
            // removing it fails the test if it is absent.
            assertTrue(sent.remove("7e 05 06 02 02 ff ff 00 ef"));             // the mode again, a second later
            assertEquals(List.of("7e 09 fe 01 07 ff 00 00 ef", "7e 09 fe 02 07 00 ff 00 ef", "7e 09 fe 03 07 00 00 ff ef",
                    "7e 09 fe 04 07 ff ff 00 ef", "7e 09 fe 05 07 00 ff ff ef", "7e 09 fe 06 07 ff 00 ff ef",
                    "7e 09 fe 07 07 ff ff ff ef"), sent);
        }
    }
}
