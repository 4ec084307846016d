/*
 * Drives the LEDDMX-A2 control screen and checks the frames each tab writes: the mode wheel and
 * the two title-bar buttons, a custom run-style button with the brightness slider, and the music
 * rhythm slider. Each test opens its own Screen in try-with-resources, so it is closed even when
 * an expectation fails.
 */
package com.ixviria.legacy;

import static com.ixviria.Screen.f;

import com.ixviria.R;
import com.ixviria.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LEDDMX-A2 from the home screen: its mode, custom and music tabs (the colour tab is the A0 one). */
@RunWith(RobolectricTestRunner.class)
public class LegacyDmxA2Test {
    private static final String A2 = "LEDDMX-A2-0001";

    @Test
    public void modeTabSendsTheWheelModeAndTheTitleButtons() {
        try (Screen s = new Screen(A2)) {
            s.click(s.screen, R.id.rbModeDmxA2);
            s.spin(s.screen.findViewById(R.id.wheelPicker), 3);
            s.expect("7e 05 03 03 04 ff ff 00 ef");

            // 标题栏: 暂停, 模式循环 (未设置的循环位为 252)
            android.view.View top = s.screen.findViewById(R.id.rlModeTop);
            s.click(top.findViewById(R.id.btn_mode_play));
            s.click(top.findViewById(R.id.btn_mode_cycle));
            s.expect("7e 04 11 01 ff ff ff 00 ef", "7e 0a 0a fc fc fc fc fc fc ef");
        }
    }

    @Test
    public void customTabSendsTheRunStyleAndBrightness() {
        try (Screen s = new Screen(A2)) {
            s.click(s.screen, R.id.rbCustomDmxA2);
            s.click(s.screen, R.id.changeButtonSix);
            s.expect("7e 05 06 05 01 ff ff 00 ef");
            // The value the slider ends on is kept because it goes into the expected frame instead
            // of a fixed byte.
            int bright = s.slide(s.screen.findViewById(R.id.seekBarBrightCustom), 30);
            s.expect(f("7e 05 01", bright, "00 ff ff 00 ef"));
        }
    }

    @Test
    public void musicTabSendsTheRhythmAsMusicSpeed() {
        try (Screen s = new Screen(A2)) {
            s.click(s.screen, R.id.rbMusicDmxA2);
            // Empties the recorded writes after the tab opens, so only the slider's frame is left
            // to match.
            s.device.written.clear();
            int rhythm = s.slide(s.screen.findViewById(R.id.seekBarRhythm), 70);
            s.expect(f("7e 05 02", rhythm, "01 ff ff 00 ef"));
        }
    }
}
