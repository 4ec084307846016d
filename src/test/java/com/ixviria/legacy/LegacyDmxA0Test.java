/*
 * Runs the legacy MainActivity_BLE for a LEDDMX-A0 controller and checks the 7e … ef frames that
 * each tab writes to the device. s.expect compares the frames written so far with the given
 * strings. Where a slider is involved, s.slide returns the progress the bar actually reached and
 * Screen.f builds the expected frame from that value, so the tests do not depend on how a 40 %
 * drag rounds. device.written is cleared before steps whose frames must be counted on their own.
 */
package com.ixviria.legacy;

import static com.ixviria.Screen.f;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.R;
import com.ixviria.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LEDDMX-A0 from the home screen: each tab of MainActivity_BLE sends its frames to the controller. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDmxA0Test {
    private static final String A0 = "LEDDMX-A0-0001";

    @Test
    public void colourTabSendsTheTappedColourAndChannelBrightness() {
        try (Screen s = new Screen(A0)) {
            // Colour swatches carry their colour int as a view tag, so findViewWithTag(Color.BLUE)
            // finds the blue one, which goes out as 00 00 ff.
            s.click(s.screen.findViewById(R.id.flContent).findViewWithTag(Color.BLUE));
            s.expect("7e 07 05 03 00 00 ff 10 ef");

            s.click(s.screen, R.id.rbRgbBright);
            // 拖动时发一次, 松手时再发一次
            int red = s.slide(s.screen.findViewById(R.id.seekBarRedBrightNess), 40);
            // The brightness value from s.slide goes into the fourth byte of both frames.
            s.expect(f("7e 05 12 01", red, "ff ff 00 ef"), f("7e 05 12 01", red, "ff ff 00 ef"));
        }
    }

    @Test
    public void modeTabSendsTheChosenModeAndPause() {
        try (Screen s = new Screen(A0)) {
            s.click(s.screen, R.id.rbModeDmxA0);
            ViewPager pager = s.screen.findViewById(R.id.viewPager);
            // The first page's ListView is reached through the adapter's getItem(0). Item position
            // 2 then sends mode 02, with 04 after it.
            ListView firstPage = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            firstPage.performItemClick(null, 2, 2);
            s.expect("7e 05 03 02 04 ff ff 00 ef");

            s.click(s.screen.findViewById(R.id.rlModeTopDMXA0).findViewById(R.id.btn_mode_play));
            // The play button, found inside rlModeTopDMXA0, sends command 11 with argument 01.
            s.expect("7e 04 11 01 ff ff ff 00 ef");
        }
    }

    @Test
    public void customTabSendsTheColourBlocksWithTheStyleAndTheSpeed() {
        try (Screen s = new Screen(A0)) {
            s.click(s.screen, R.id.rbCustomDmxA0);
            s.click(s.screen, R.id.changeButtonTwo);
            // Seven colour blocks are numbered 01 to 07, each with count 07, and the style frame
            // 06 01 01 follows the last one.
            s.expect("7e 09 fd 01 07 ff 00 00 ef", "7e 09 fd 02 07 00 ff 00 ef", "7e 09 fd 03 07 00 00 ff ef",
                    "7e 09 fd 04 07 ff ff ff ef", "7e 09 fd 05 07 ff ff 00 ef", "7e 09 fd 06 07 00 ff ff ef",
                    "7e 09 fd 07 07 ff 00 ff ef", "7e 05 06 01 01 ff ff 00 ef");

            int speed = s.slide(s.screen.findViewById(R.id.seekBarSpeedCustom), 40);
            // Speed uses command 02, and the slid value is its only argument.
            s.expect(f("7e 05 02", speed, "00 ff ff 00 ef"));
        }
    }

    @Test
    public void musicTabSendsVoiceModeSensitivityAndMusicEffect() {
        try (Screen s = new Screen(A0)) {
            s.click(s.screen, R.id.rbMusicDmxA0);
            // The tab switch may itself write frames, so clearing here leaves only the voice and
            // music steps in what follows.
            s.device.written.clear();
            // 声控: 控制器麦克风的模式和灵敏度
            s.spin(s.screen.findViewById(R.id.wheelPickerDMX), 2);
            // Two rows down the voice wheel sends voice mode 03, with 00 after it.
            s.expect("7e 05 06 03 00 ff ff 00 ef");
            int sensitivity = s.slide(s.screen.findViewById(R.id.seekBarSensitivityDMX), 30);
            s.expect(f("7e 05 07", sensitivity, "00 ff ff 00 ef"));

            // 音乐: 节奏灵敏度, 音效
            s.click(s.screen, R.id.rbMusicTwo);
            int rhythm = s.slide((SeekBar) s.screen.findViewById(R.id.seekBarRhythm), 60);
            // Rhythm shares command 07 with the voice sensitivity and differs only in the byte
            // after the value: 01 here, 00 there.
            s.expect(f("7e 05 07", rhythm, "01 ff ff 00 ef"));
            s.click(s.screen, R.id.imageViewRotate);
            // The rotate button sends music effect 01 02 under command 06.
            s.expect("7e 05 06 01 02 ff ff 00 ef");
        }
    }

    /** A finger put on the sensitivity bar's thumb and lifted without moving it leaves the tab working. */
    @Test
    public void sensitivityBarTouchedWithoutMovingIsKept() {
        try (Screen s = new Screen(A0)) {
            s.click(s.screen, R.id.rbMusicDmxA0);
            s.spin(s.screen.findViewById(R.id.wheelPickerDMX), 2);
            s.device.written.clear();
            SeekBar bar = s.screen.findViewById(R.id.seekBarSensitivityDMX);
            int before = bar.getProgress();
            // Sliding to the current progress must return it unchanged, and expect() with no
            // frames then asserts that nothing was written.
            assertEquals(before, s.slide(bar, before));
            s.expect();
        }
    }

    /** Music colours edited on their own page: "run" sends them at once, "confirm" hands them back to the music tab. */
    @Test
    public void editedMusicColoursAreSent() {
        try (Screen s = new Screen(A0)) {
            s.click(s.screen, R.id.rbMusicDmxA0);
            s.click(s.screen, R.id.rbMusicTwo);
            s.click(s.screen, R.id.btnEdlitColor);
            Activity edit = s.next(s.screen);
            s.click(edit.findViewById(R.id.viewColors).findViewWithTag(Color.BLUE));
            s.click(((ViewGroup) edit.findViewById(R.id.linearLayoutViewBlocks)).getChildAt(0));
            // Cleared after the swatch and block were picked, so only the run frame is counted.
            s.device.written.clear();
            s.click(edit, R.id.buttonRun);
            // One blue block is sent as position 01, count 01, colour 00 00 ff, under fe; the
            // custom tab's blocks use fd.
            s.expect("7e 09 fe 01 01 00 00 ff ef");

            s.click(edit, R.id.buttonConfirm);
            s.returnResult(edit, s.screen);
            // After confirm, returnResult gives the edited colours back to the music tab, which
            // sends the same block frame again.
            s.expect("7e 09 fe 01 01 00 00 ff ef");
        }
    }
}
