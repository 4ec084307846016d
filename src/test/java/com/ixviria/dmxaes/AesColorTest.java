/*
 * Checks the colour tab of a second device name against the same frame layout as the other colour
 * tests: 7b ff, a command, five parameters, bf. Each test opens a Screen, switches sub-page with
 * tap, works one or two controls, and compares the frames sent() returns. Unlike the other
 * device's colour tab, the power switch adds no sub-page offset, and brightness values again come
 * scaled to 0..32 and raw.
 */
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

/** The colour tab: power, colour page (quick colours, own slots, brightness), channels (aisle) and dimming (mono). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AesColorTest {
    private static final String NAME = "LEDDMX-AES-0001";

    /** The switch sends off, then on (channel 0 on every page). */
    @Test
    public void powerToggles() {
        try (Screen a = new Screen(NAME)) {
            View color = a.tab(R.id.tabbar_color);
            a.click(color.findViewById(R.id.rl_offOn));
            a.tap(color.findViewById(R.id.rb_mono), R.id.flContent);
            a.click(color.findViewById(R.id.rl_offOn));
            // Off then on, 00 then 01, with no page offset even though the second press is on the
            // mono sub-page.
            assertEquals(List.of("7b ff 04 00 ff ff ff ff bf", "7b ff 04 01 ff ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void quickColourAndBrightness() {
        try (Screen a = new Screen(NAME)) {
            View page = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            a.click(Screen.child(page, R.id.ll_btn_line_1, 0));
            a.drag(page.findViewById(R.id.seekBarBrightness), 100);
            // The first quick colour is red, ff 00 00; brightness 100 scales to 0x20 = 32 and
            // keeps 0x64 = 100.
            assertEquals(List.of("7b ff 07 ff 00 00 00 ff bf", "7b ff 01 20 64 00 ff ff bf"), a.sent());
        }
    }

    /** An empty slot opens the colour chooser: the colour is tried at once, and after OK the slot sends it. */
    @Test
    public void emptySlotIsFilledFromTheChooser() {
        try (Screen a = new Screen(NAME)) {
            View page = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            View slot = Screen.child(page, R.id.ll_btn_line_2, 0);
            a.click(slot);
            Activity chooser = a.next(a.screen);
            // The chooser's colour row is looked up from its window's root view; index 2 of the
            // first row is blue.
            a.click(Screen.child(chooser.getWindow().getDecorView(), R.id.ll_btn_line_1, 2));
            a.click(chooser.findViewById(R.id.btn_ok));
            a.click(slot);
            // Blue three times: on picking, on OK, and on the later press of the filled slot.
            assertEquals(List.of("7b ff 07 00 00 ff 00 ff bf", "7b ff 07 00 00 ff 00 ff bf", "7b ff 07 00 00 ff 00 ff bf"), a.sent());
        }
    }

    @Test
    public void aisleSliderSetsItsChannel() {
        try (Screen a = new Screen(NAME)) {
            View page = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_aisle), R.id.flContent);
            a.drag(page.findViewById(R.id.seekBarG), 100);
            a.drag(page.findViewById(R.id.seekBarB), 0);
            // G at 100 gives channel 02 with 0x20 and 0x64; B at 0 gives channel 03 with both
            // values 00.
            assertEquals(List.of("7b ff 0b 02 20 64 ff ff bf", "7b ff 0b 03 00 00 ff ff bf"), a.sent());
        }
    }

    /** Quick button 3 = 50 %; a touch at the right of the dial (90 degrees) = 25 %. */
    @Test
    public void monoButtonAndDialDim() {
        try (Screen a = new Screen(NAME)) {
            View page = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_mono), R.id.flContent);
            a.click(Screen.child(page, R.id.ll_btn_line_1, 2));
            View dial = page.findViewById(R.id.pikerImageViewDim);
            a.touch(dial, dial.getWidth() * 0.9f, dial.getHeight() / 2f);
            // The third quick button sends 0x10 = 16 and 0x32 = 50, the scaled and raw 50 %; the
            // dial touch at 90 % of the width lies a quarter turn round, so 25 % gives 08 and
            // 0x19.
            assertEquals(List.of("7b ff 0c 10 32 ff ff ff bf", "7b ff 0c 08 19 ff ff ff bf"), a.sent());
        }
    }
}
