package com.ixviria.dmxaes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixviria.R;
import com.ixviria.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mode tab: wheel and mode slider, speed, brightness, run/stop, saved modes and their loop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AesModeTest {
    private static final String NAME = "LEDDMX-AES-0001";

    /** Two rows down the wheel from "Auto" is Mode 2; the mode slider at its end is the last mode (0x20). */
    @Test
    public void wheelAndModeSliderSetTheMode() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            // From "Auto", two rows down is Mode 2, sent as 03 02.
            a.spin(mode.findViewById(R.id.wheelPicker), 2);
            // The end of the mode slider is 0x20, the last mode.
            a.drag(mode.findViewById(R.id.seekBarMode), 100);
            assertEquals(List.of("7b ff 03 02 ff ff ff ff bf", "7b ff 03 20 ff ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void speedAndBrightness() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.drag(mode.findViewById(R.id.seekBarSpeed), 100);
            // Brightness 0 gives 00 both scaled and as given.
            a.drag(mode.findViewById(R.id.seekBarBrightness), 0);
            assertEquals(List.of("7b ff 02 64 ff ff ff ff bf", "7b ff 01 00 00 00 ff ff bf"), a.sent());
        }
    }

    /** The first tap stops the running effect, the second lets it run again. */
    @Test
    public void startStopToggles() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.click(mode.findViewById(R.id.iv_start_stop));
            a.click(mode.findViewById(R.id.iv_start_stop));
            assertEquals(List.of("7b ff 09 00 ff ff ff ff bf", "7b ff 09 01 ff ff ff ff bf"), a.sent());
        }
    }

    /** A mode chosen for slot 2 is tried, saved, sent by the slot, and takes its place in the loop (empty slots 0xfc). */
    @Test
    public void savedModeIsSentAndLooped() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            // The loop is sent at once. Six fc bytes mean all six slots are empty.
            a.click(mode.findViewById(R.id.iv_cycle));
            View slot = Screen.child(mode, R.id.mode_btn_line_1, 1);
            a.click(slot);
            Activity chooser = a.next(a.screen);
            // Three rows down is mode 3. Choosing, OK and the later slot click each send 03 03.
            a.spin(chooser.findViewById(R.id.wheelPicker), 3);
            a.click(chooser.findViewById(R.id.btn_ok));
            a.click(slot);
            // The loop is sent again with slot 2, its second byte, now 03 and the rest still fc.
            a.click(mode.findViewById(R.id.iv_cycle));
            assertEquals(List.of("7b ff 0d fc fc fc fc fc fc bf",
                    "7b ff 03 03 ff ff ff ff bf", "7b ff 03 03 ff ff ff ff bf", "7b ff 03 03 ff ff ff ff bf",
                    "7b ff 0d fc 03 fc fc fc fc bf"), a.sent());
        }
    }
}
