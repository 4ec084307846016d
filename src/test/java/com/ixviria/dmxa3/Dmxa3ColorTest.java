/*
 * Drives the colour tab of the device screen through Screen and checks the bytes each control
 * writes. Each test opens a Screen for NAME in try-with-resources, moves to a sub-page with tab
 * and tap, works a button, slider or touch point, then compares sent() against hex frames: 7b ff,
 * a command byte, five parameters and bf. A brightness-like value shows up twice in a frame, once
 * scaled from 0..100 to 0..32 and once as given.
 */
package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara._core.component.SelectColorItemActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour tab: on/off per sub-page, colour + brightness, saved colours, R/G/B channels, dimming. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Dmxa3ColorTest {
    private static final String NAME = "LEDDMX-A3-0001";

    /** The on/off button switches the channel of the sub-page shown: on = 0/1, plus 2 x page. */
    @Test
    public void onOffSwitchesTheShownSubPage() {
        try (Screen a = new Screen(NAME)) {
            View color = a.tab(R.id.tabbar_color);
            // The first press, on the default sub-page, sends 0 + 2 x 0 = 0; the second press, on
            // the mono sub-page, sends 1 + 2 x 2 = 5, so each press flips the state and the
            // sub-page adds its offset.
            a.click(color.findViewById(R.id.rl_offOn));
            a.tap(color.findViewById(R.id.rb_mono), R.id.flContent);
            a.click(color.findViewById(R.id.rl_offOn));
            assertEquals(List.of("7b ff 04 00 ff ff ff ff bf", "7b ff 04 05 ff ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void quickColourAndBrightnessSliderSendRgbAndBrightness() {
        try (Screen a = new Screen(NAME)) {
            View select = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            a.click(Screen.child(select, R.id.ll_btn_line_1, 2));   // blue
            a.drag(select.findViewById(R.id.seekBarBrightness), 50);
            // The colour frame carries R, G, B as 00 00 ff; the slider at 50 gives 50 * 32 / 100 =
            // 16 = 0x10, then the raw 50 = 0x32.
            assertEquals(List.of("7b ff 07 00 00 ff 00 ff bf", "7b ff 01 10 32 00 ff ff bf"), a.sent());
        }
    }

    /** An empty colour button opens SelectColorItemActivity; its colour is sent, saved on OK and sent again when tapped. */
    @Test
    public void emptyColourButtonPicksAndSavesAColour() {
        try (Screen a = new Screen(NAME)) {
            View select = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            View button = Screen.child(select, R.id.ll_btn_line_2, 1);
            a.click(button);
            Activity picker = a.next(a.screen);
            assertEquals(SelectColorItemActivity.class, picker.getClass());
            a.click(((ViewGroup) picker.findViewById(R.id.ll_btn_line_1)).getChildAt(1));   // green
            a.click(picker.findViewById(R.id.btn_ok));
            // Picking green in the picker sends it once and OK sends it again, so two equal frames
            // come before the button holds a colour.
            assertEquals(List.of("7b ff 07 00 ff 00 00 ff bf", "7b ff 07 00 ff 00 00 ff bf"), a.sent());

            a.click(button);
            // sent() gave back only what came after its previous call, so the press on the now
            // filled button yields a single frame.
            assertEquals(List.of("7b ff 07 00 ff 00 00 ff bf"), a.sent());
        }
    }

    @Test
    public void channelSlidersSendTheirChannel() {
        try (Screen a = new Screen(NAME)) {
            View aisle = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_aisle), R.id.flContent);
            a.drag(aisle.findViewById(R.id.seekBarG), 40);
            a.drag(aisle.findViewById(R.id.seekBarB), 100);
            // The fourth byte is the channel (G = 2, B = 3); 40 gives 40 * 32 / 100 = 12.8, cut to
            // 12 = 0x0c, then 0x28 = 40; 100 gives 0x20 and 0x64.
            assertEquals(List.of("7b ff 0b 02 0c 28 ff ff bf", "7b ff 0b 03 20 64 ff ff bf"), a.sent());
        }
    }

    /** The dimming ring: the touched angle (clockwise from 12 o'clock) is the level, 3 o'clock = 25 %. */
    @Test
    public void dimRingSendsTheTouchedLevel() {
        try (Screen a = new Screen(NAME)) {
            View mono = a.tap(a.tab(R.id.tabbar_color).findViewById(R.id.rb_mono), R.id.flContent);
            View ring = mono.findViewById(R.id.pikerImageViewDim);
            // At 95 % of the width and half the height the touch lies due right of the centre, a
            // quarter turn from 12 o'clock, so level 25: 25 * 32 / 100 = 8 and 0x19 = 25.
            a.touch(ring, ring.getWidth() * 0.95f, ring.getHeight() / 2f);
            assertEquals(List.of("7b ff 0c 08 19 ff ff ff bf"), a.sent());
            assertEquals("Brightness:25%", ((android.widget.TextView) mono.findViewById(R.id.textViewBrightNessDim)).getText().toString());
        }
    }
}
