/*
 * Exercises the colour tab of the LEDBLE-A0 screen: the power button, the colour page with its
 * quick colours, ring and brightness, the colour manager that an empty slot opens, and the dim
 * dial. Each test selects a tab or radio page through Screen and then compares the frames that
 * s.sent returns with literal hex frames. Slots are reached by their child index within a button
 * line, and the manager activity is taken from the screen's next started activity. Where a mode
 * value comes from the app's mode list, the expected frame is built from that list so the test
 * does not hard-code it.
 */
package com.ixviria.ble;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara.common.ble.color.select.SelectColorManagerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour tab: power, colour page (+ the colour manager an empty slot opens), dim page. */
@RunWith(RobolectricTestRunner.class)
public class BleColorTabTest {
    private static final String NAME = "LEDBLE-A0-0001";

    @Test
    public void powerButtonTurnsOffThenOn() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_color);
            s.click(page.findViewById(R.id.rl_offOn));
            s.click(page.findViewById(R.id.rl_offOn));
            // The on/off command 04 04 carries 00 for off and 01 for on, so two clicks produce the
            // pair in that order.
            assertEquals(List.of("7e 04 04 00 00 00 ff 00 ef", "7e 04 04 01 00 00 ff 00 ef"), s.sent());
        }
    }

    /** Colour page: a quick colour, the colour ring and the brightness slider. */
    @Test
    public void colourPageSendsColoursAndBrightness() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            s.click(Screen.child(page, R.id.ll_btn_line_1, 2));                         // blue
            // The quick colour uses the same 05 03 single-colour frame as the A1 ring, here with
            // 00 00 ff.
            assertEquals(List.of("7e 07 05 03 00 00 ff 10 ef"), s.sent(1));

            s.click(page.findViewById(R.id.iv_switch_select));                          // colour ring
            View ring = page.findViewById(R.id.colorPickerView_ring);
            // The bottom centre of the ring is 90° from the start, and that hue is 80 ff 00.
            s.touch(ring, ring.getWidth() / 2f, ring.getHeight() - 1);                  // 90°: hue of yellow-green
            assertEquals(List.of("7e 07 05 03 80 ff 00 10 ef"), s.sent(1));

            s.drag(page.findViewById(R.id.seekBarBrightness), 40);
            // The brightness byte is the slider value itself: 40 is 0x28.
            assertEquals(List.of("7e 05 01 28 00 ff ff 00 ef"), s.sent());
        }
    }

    /** An empty slot opens the colour manager; its colour page sends, and confirming fills the slot. */
    @Test
    public void emptySlotOpensTheManagerWhoseColourFillsTheSlot() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            s.click(Screen.child(page, R.id.ll_btn_line_2, 1));
            Activity manager = s.next(s.screen);
            assertEquals(SelectColorManagerActivity.class, manager.getClass());
            // Any frames sent while the manager opened are discarded, so the next check sees only
            // the green click.
            s.sent();

            s.click(manager.findViewById(R.id.mm_green));
            assertEquals(List.of("7e 07 05 03 00 ff 00 10 ef"), s.sent());
            s.click(manager.findViewById(R.id.buttonSelectColorConfirm));
            // Confirming sends the chosen colour once more as it closes.
            assertEquals(List.of("7e 07 05 03 00 ff 00 10 ef"), s.sent());

            s.click(Screen.child(page, R.id.ll_btn_line_2, 1));                         // now filled: sends, opens nothing
            assertEquals(List.of("7e 07 05 03 00 ff 00 10 ef"), s.sent(1));
            // A filled slot only sends its colour, and no further activity is queued on the
            // screen.
            assertEquals(null, org.robolectric.Shadows.shadowOf(s.screen).getNextStartedActivity());
        }
    }

    /** The manager's model page: mode wheel, speed, brightness; the slot keeps the mode. */
    @Test
    public void managerModelPageSendsModeSpeedBrightness() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            s.click(Screen.child(page, R.id.ll_btn_line_2, 0));
            Activity manager = s.next(s.screen);
            View model = s.tap(manager.findViewById(R.id.rb_model), R.id.manager_content);
            s.sent();

            View wheel = model.findViewById(R.id.wheelPicker_tang);
            // The gesture starts at the centre and moves up by two fifths of the wheel's height,
            // and the expected frame uses list entry 2.
            s.touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() / 2f, wheel.getHeight() / 2f - wheel.getHeight() / 5f * 2);
            int mode = com.obvara._core.mode.ModeManager.blea1(manager).get(2).getValue();
            assertEquals(List.of(String.format("7e 05 03 %02x 03 ff ff 00 ef", mode)), s.sent());
            s.drag(model.findViewById(R.id.seekBarSpeed), 30);
            s.drag(model.findViewById(R.id.seekBarBrightness), 70);
            // Speed 30 and brightness 70 go out as 0x1e and 0x46.
            assertEquals(List.of("7e 05 02 1e 00 ff ff 00 ef", "7e 05 01 46 00 ff ff 00 ef"), s.sent());

            s.click(manager.findViewById(R.id.buttonSelectColorConfirm));
            // Confirming the model page resends the last brightness only.
            assertEquals(List.of("7e 05 01 46 00 ff ff 00 ef"), s.sent());
            s.click(Screen.child(page, R.id.ll_btn_line_2, 0));
            // The slot now holds the mode chosen on the wheel and sends it when clicked.
            assertEquals(List.of(String.format("7e 05 03 %02x 03 ff ff 00 ef", mode)), s.sent(1));
        }
    }

    /** The manager's voice-control page: the four music modes and the sensitivity. */
    @Test
    public void managerVoicePageSendsVoiceModeAndSensitivity() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_color).findViewById(R.id.rb_colorselect), R.id.flContent);
            s.click(Screen.child(page, R.id.ll_btn_line_2, 0));
            Activity manager = s.next(s.screen);
            View voice = s.tap(manager.findViewById(R.id.rb_voicecontrol), R.id.manager_content);
            s.sent();

            s.click(voice.findViewById(R.id.button2));
            s.drag(voice.findViewById(R.id.seekBarSensitivity), 50);
            // The voice page's sensitivity 50 goes out as 0x32 under command 04 07.
            assertEquals(List.of("7e 05 06 02 00 ff ff 00 ef", "7e 04 07 32 ff ff ff 00 ef"), s.sent());
        }
    }

    /** Dim page: the angle touched on the dial is the dim level 0..100. */
    @Test
    public void dimDialSendsTheDimLevel() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tap(s.tab(R.id.tabbar_color).findViewById(R.id.rb_mono), R.id.flContent);
            View dial = page.findViewById(R.id.pikerImageViewDim);
            // Two pixels above the bottom centre is read as the half-way angle, so the level is
            // 50, or 0x32.
            s.touch(dial, dial.getWidth() / 2f, dial.getHeight() - 2);                  // 6 o'clock: half
            assertEquals(List.of("7e 04 08 32 ff ff ff 00 ef"), s.sent());
        }
    }
}
