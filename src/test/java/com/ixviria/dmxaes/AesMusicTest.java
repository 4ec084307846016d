package com.ixviria.dmxaes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixviria.PhoneMedia;
import com.ixviria.PhoneMedia.PhoneVisualizer;
import com.ixviria.R;
import com.ixviria.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The music tab: the controller's microphone (voice page) and songs played on the phone (music page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = PhoneVisualizer.class)
public class AesMusicTest {
    private static final String NAME = "LEDDMX-AES-0001";

    /** The tab opens on the microphone page; music and microphone switch the page, and back on the microphone its last mode is sent again. */
    @Test
    public void microphoneAndMusicSwitchThePage() {
        try (Screen a = new Screen(NAME)) {
            View music = a.tab(R.id.tabbar_music);
            // The microphone page is the one shown when the tab opens.
            View voice = Screen.shown(music, R.id.flContentByMusic);
            // Microphone frames carry 00 after the mode; music-page frames carry 01.
            a.click(voice.findViewById(R.id.rl_cycle));
            View play = a.tap(music.findViewById(R.id.rb_music), R.id.flContentByMusic);
            assertEquals(View.VISIBLE, play.findViewById(R.id.imageViewPlay).getVisibility());
            // Switching to the music page sends nothing of its own, so the cycle frame is the only
            // one.
            assertEquals(List.of("7b ff 10 ff 00 ff ff ff bf"), a.sent());

            assertEquals(voice, a.tap(music.findViewById(R.id.rb_microphone), R.id.flContentByMusic));
            // Back on the microphone page, its last mode (ff) is sent again.
            assertEquals(List.of("7b ff 10 ff 00 ff ff ff bf"), a.sent(1));
        }
    }

    /** Two rows down the wheel is MODE 3; sensitivity 70 %. */
    @Test
    public void microphoneModeAndSensitivity() {
        try (Screen a = new Screen(NAME)) {
            View voice = Screen.shown(a.tab(R.id.tabbar_music), R.id.flContentByMusic);
            a.spin(voice.findViewById(R.id.wheelPicker), 2);
            // 70 % goes out unscaled as 0x46.
            a.drag(voice.findViewById(R.id.seekBarSensitivity), 70);
            assertEquals(List.of("7b ff 10 03 00 ff ff ff bf", "7b ff 13 46 00 ff ff ff bf"), a.sent());
        }
    }

    /** A chosen song plays and its level goes out as music brightness; leaving the tab (StopMusicEvent) pauses it and the level stops. */
    @Test
    public void songLevelIsSentUntilLeavingTheTabStopsIt() {
        PhoneMedia.oneSong();
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            a.click(play.findViewById(R.id.buttonMusicLib));
            Activity library = a.next(a.screen);
            ((ListView) library.findViewById(R.id.listViewMuiscsList)).setItemChecked(0, true);
            // The song checked above is taken from the library when confirmed.
            a.click(library.findViewById(R.id.buttonConfirm));
            a.returnResult(library, a.screen);

            // spectrum peak 5 -> level (1 + 5) ^ 1.6 = 17 -> 17 * 32 / 100 = 5 and 17
            PhoneVisualizer.last.hear(fft -> {
                // Real part 3 and imaginary part 4 give a peak magnitude of 5.
                fft[38] = 3;
                fft[39] = 4;
            });
            // 0x05 is the scaled level and 0x11 = 17 the level itself.
            assertEquals("7b ff 18 05 11 ff ff ff bf", a.sent(1).get(0));

            a.tab(R.id.tabbar_mode);
            pause(a);
            // Drops whatever was sent before the stop took effect.
            a.sent();
            // A fresh capture after leaving the tab must send nothing.
            PhoneVisualizer.last.triggerDataCapture();
            pause(a);
            assertEquals(List.of(), a.sent());
            ImageView button = play.findViewById(R.id.imageViewPlay);
            // The play button shows bg_play again, so the song is paused.
            assertEquals(R.drawable.bg_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    /** Segment "Breathe" is music mode 2; the rhythm slider sets the music sensitivity. */
    @Test
    public void musicModeAndRhythm() {
        try (Screen a = new Screen(NAME)) {
            View play = a.tap(a.tab(R.id.tabbar_music).findViewById(R.id.rb_music), R.id.flContentByMusic);
            // The third segment is "Breathe", music mode 02.
            a.click(Screen.child(play, R.id.ll_modelist, 2));
            // Rhythm 50 goes out as 0x32 with 01, the music-page marker.
            a.drag(play.findViewById(R.id.seekBarRhythm), 50);
            assertEquals(List.of("7b ff 10 02 01 ff ff ff bf", "7b ff 13 32 01 ff ff ff bf"), a.sent());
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
            // Seven colour frames, then the music mode frame.
            List<String> sent = a.sent(8);
            assertEquals("7b ff 11 fe 01 07 ff 00 00 bf", sent.get(0));
            // Run type fe marks the music colours; the custom tab's run uses fd.
            assertEquals("7b ff 11 fe 07 07 ff ff ff bf", sent.get(6));
            assertEquals("7b ff 10 01 01 ff ff ff bf", sent.get(7));
        }
    }

    /** Gives the app's sending threads (they send every 100 ms) a short while, for checks that nothing more is sent. */
    private static void pause(Screen a) {
        // 10 x 30 ms is about 300 ms, roughly three send periods of the app.
        for (int i = 0; i < 10; i++) {
            a.host.idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
