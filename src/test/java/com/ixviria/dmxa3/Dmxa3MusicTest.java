/*
 * Checks the music tab's two pages: the voice page sets the controller's own microphone handling,
 * and the music page plays a phone song and turns its measured level into frames. PhoneVisualizer
 * and PhonePlayer are listed as shadows, so audio capture and playback are driven from the test;
 * the song tests call PhoneMedia.oneSong before the screen opens and then check the library's item
 * 0. Song tests go through the library activity, confirm, and hand its result back with
 * returnResult before anything is heard. For commands 13 and 10 the last value tells the pages
 * apart: 00 from the voice page, 01 from the music page.
 */
package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ixviria.PhoneMedia;
import com.ixviria.PhoneMedia.PhonePlayer;
import com.ixviria.PhoneMedia.PhoneVisualizer;
import com.ixviria.R;
import com.ixviria.Screen;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The music tab: the controller's microphone (voice page) and songs played on the phone (music page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = {PhoneVisualizer.class, PhonePlayer.class})
public class Dmxa3MusicTest {
    private static final String NAME = "LEDDMX-A3-0001";

    @Test
    public void voiceSensitivitySlider() {
        try (Screen a = new Screen(NAME)) {
            View voice = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_voice), R.id.flContentByMusic);
            a.drag(voice.findViewById(R.id.seekBarSensitivity), 70);
            // Sensitivity goes out raw, 70 = 0x46, followed by 00 for the voice page.
            assertEquals(List.of("7b ff 13 46 00 ff ff ff bf"), a.sent());
        }
    }

    /** Two items down the wheel is MODE 3; the cycle button sends mode 0xff. */
    @Test
    public void voiceModeWheelAndCycle() {
        try (Screen a = new Screen(NAME)) {
            View voice = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_voice), R.id.flContentByMusic);
            a.spin(voice.findViewById(R.id.wheelPicker), 2);
            a.click(voice.findViewById(R.id.rl_cycle));
            // Two steps down the wheel give mode 03; the cycle button sends ff in its place.
            assertEquals(List.of("7b ff 10 03 00 ff ff ff bf", "7b ff 10 ff 00 ff ff ff bf"), a.sent());
        }
    }

    /** A song chosen in the music library plays; each level the phone's audio capture measures is sent as music brightness. */
    @Test
    public void playingASongSendsItsLevel() {
        PhoneMedia.oneSong();
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.buttonMusicLib));
            Activity library = a.next(a.screen);
            ((ListView) library.findViewById(R.id.listViewMuiscsList)).setItemChecked(0, true);
            a.click(library.findViewById(R.id.buttonConfirm));
            a.returnResult(library, a.screen);

            // spectrum peak 5 -> level (1 + 5) ^ 1.6 = 17 -> 17 * 32 / 100 = 5 and 17
            PhoneVisualizer.last.hear(fft -> {
                // Bytes 38 and 39 are the real and imaginary parts of one spectrum bin, so its
                // size is sqrt(3 * 3 + 4 * 4) = 5; 6 ^ 1.6 is about 17.6, cut to 17 = 0x11, and 17
                // * 32 / 100 = 5.44 gives 05.
                fft[38] = 3;
                fft[39] = 4;
            });
            assertEquals("7b ff 18 05 11 ff ff ff bf", a.sent(1).get(0));
        }
    }

    /** A chosen song whose file can no longer be opened does not close the page: the rhythm bar still sends. */
    @Test
    public void songThatCannotBeOpenedLeavesThePageWorking() {
        PhoneMedia.oneSong();
        // The player is made to throw IOException when given this song, so opening it fails once
        // the song is chosen.
        ShadowMediaPlayer.addException(DataSource.toDataSource(PhoneMedia.SONG), new IOException("file is gone"));
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.buttonMusicLib));
            Activity library = a.next(a.screen);
            ((ListView) library.findViewById(R.id.listViewMuiscsList)).setItemChecked(0, true);
            a.click(library.findViewById(R.id.buttonConfirm));
            a.returnResult(library, a.screen);
            // Drops the frames sent while the song was chosen, so only the rhythm frame is
            // compared.
            a.sent();

            View rhythm = play.findViewById(R.id.seekBarRhythm);
            a.touch(rhythm, rhythm.getWidth() / 2f, rhythm.getHeight() / 2f);
            assertEquals(List.of("7b ff 13 32 01 ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void rhythmSliderAndMusicModeButton() {
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            View rhythm = play.findViewById(R.id.seekBarRhythm);
            a.touch(rhythm, rhythm.getWidth() / 2f, rhythm.getHeight() / 2f);
            a.click(play.findViewById(R.id.imageViewRotate));
            a.click(play.findViewById(R.id.imageViewRotate));
            // Touching the middle of the rhythm bar gives 50 = 0x32; each press of the rotate
            // button steps the music mode, 02 then 03.
            assertEquals(List.of("7b ff 13 32 01 ff ff ff bf", "7b ff 10 02 01 ff ff ff bf", "7b ff 10 03 01 ff ff ff bf"), a.sent());
        }
    }

    /** The colours of SelectColorListActivity (7 by default) go out as one change run, then the music mode again. */
    @Test
    public void editedColoursAreSentAsAChangeRun() {
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.btnEdlitColor));
            Activity colours = a.next(a.screen);
            a.click(colours.findViewById(R.id.buttonRun));
            a.returnResult(colours, a.screen);
            // Seven colour frames plus the music-mode frame: type fe, number 1..7, count 07, then
            // R, G, B, red first and white last.
            List<String> sent = a.sent(8);
            assertEquals("7b ff 11 fe 01 07 ff 00 00 bf", sent.get(0));
            assertEquals("7b ff 11 fe 07 07 ff ff ff bf", sent.get(6));
            assertEquals("7b ff 10 01 01 ff ff ff bf", sent.get(7));
        }
    }
}
