package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara._core.component.SelectModeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mode tab: run/stop, the mode wheel and slider, speed and brightness, saved modes and their loop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Dmxa3ModeTest {
    private static final String NAME = "LEDDMX-A3-0001";

    @Test
    public void startStopTogglesRunning() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.click(mode.findViewById(R.id.iv_start_stop));
            a.click(mode.findViewById(R.id.iv_start_stop));
            // The screen starts out running: the first press stops it (00), the second runs it
            // again (01).
            assertEquals(List.of("7b ff 09 00 ff ff ff ff bf", "7b ff 09 01 ff ff ff ff bf"), a.sent());
        }
    }

    /** Two items down the wheel is "Mode 2"; the slider at 50 % is mode 16 of Auto..Mode 32. */
    @Test
    public void modeWheelAndModeSliderSetTheMode() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.spin(mode.findViewById(R.id.wheelPicker), 2);
            a.drag(mode.findViewById(R.id.seekBarMode), 50);
            // The slider spans Auto..Mode 32, so 50 % lands on 16 = 0x10.
            assertEquals(List.of("7b ff 03 02 ff ff ff ff bf", "7b ff 03 10 ff ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void speedAndBrightnessSliders() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.drag(mode.findViewById(R.id.seekBarSpeed), 30);
            a.drag(mode.findViewById(R.id.seekBarBrightness), 100);
            // Speed 30 goes out as 0x1e. Brightness 100 gives 100 × 32 / 100 = 0x20, then 0x64.
            assertEquals(List.of("7b ff 02 1e ff ff ff ff bf", "7b ff 01 20 64 00 ff ff bf"), a.sent());
        }
    }

    /** An empty mode button opens SelectModeActivity; the chosen mode is sent, saved, and looped with the others (0xfc = none). */
    @Test
    public void modeButtonsSaveAModeAndLoopThem() {
        try (Screen a = new Screen(NAME)) {
            View mode = a.tab(R.id.tabbar_mode);
            a.click(Screen.child(mode, R.id.mode_btn_line_2, 0));   // the 4th button
            Activity picker = a.next(a.screen);
            assertEquals(SelectModeActivity.class, picker.getClass());
            a.spin(picker.findViewById(R.id.wheelPicker), 3);
            a.click(picker.findViewById(R.id.btn_ok));
            // Mode 3 goes out twice: once when picked and once on OK.
            assertEquals(List.of("7b ff 03 03 ff ff ff ff bf", "7b ff 03 03 ff ff ff ff bf"), a.sent());

            a.click(mode.findViewById(R.id.iv_cycle));
            // The loop frame has six slots. Only the fourth holds a mode (03); every empty slot is
            // fc.
            assertEquals(List.of("7b ff 0d fc fc fc 03 fc fc bf"), a.sent());
        }
    }
}
