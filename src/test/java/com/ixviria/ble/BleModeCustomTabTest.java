/*
 * Tests the mode tab and the custom tab of the LEDBLE-A0 screen, including the two helper
 * activities that empty slots open. Mode values are looked up through ModeManager.blea1 and
 * formatted as two hex digits, so the expected frames follow the app's own mode list. One test
 * stores a slot list in LocalStorage before the screen opens, to check how the loop button encodes
 * full and empty slots. The colour run on the custom tab is compared frame by frame, and the last
 * test shows a picked colour taking its slot's place in that run.
 */
package com.ixviria.ble;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara._core.Keys;
import com.obvara._core.mode.ModeManager;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mode tab and the custom tab. */
@RunWith(RobolectricTestRunner.class)
public class BleModeCustomTabTest {
    private static final String NAME = "LEDBLE-A0-0001";

    private static String mode(Activity a, int position) {
        // Formats entry position of the mode list as two lowercase hex digits, the form it takes
        // inside a frame.
        return String.format("%02x", ModeManager.blea1(a).get(position).getValue());
    }

    @Test
    public void modeWheelSpeedAndBrightness() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_mode);
            s.spin(page.findViewById(R.id.wheelPicker), 3);
            s.drag(page.findViewById(R.id.seekBarSpeed), 20);
            s.drag(page.findViewById(R.id.seekBarBrightness), 90);
            assertEquals(List.of("7e 05 03 " + mode(s.screen, 3) + " 03 ff ff 00 ef",
                    "7e 05 02 14 00 ff ff 00 ef", "7e 05 01 5a 00 ff ff 00 ef"), s.sent());
        }
    }

    /** An empty mode slot opens SelectModeActivity: its wheel sends the mode, OK keeps it in the slot. */
    @Test
    public void selectModeActivityFillsAnEmptySlot() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_mode);
            s.click(Screen.child(page, R.id.mode_btn_line_2, 1));
            Activity select = s.next(s.screen);
            s.spin(select.findViewById(R.id.wheelPicker), 2);
            s.click(select.findViewById(R.id.btn_ok));
            String frame = "7e 05 03 " + mode(s.screen, 2) + " 03 ff ff 00 ef";
            // The wheel sends the mode once and OK sends it again, so two identical frames arrive.
            assertEquals(List.of(frame, frame), s.sent());

            s.click(Screen.child(page, R.id.mode_btn_line_2, 1));
            // The slot is filled now, so a click sends the mode once and opens nothing.
            assertEquals(List.of(frame), s.sent());
        }
    }

    /** The loop button sends the modes of the five slots; an empty slot counts as 0. */
    @Test
    public void modeLoopSendsTheSlotsModes() {
        ColorItem first = new ColorItem();
        first.setModeValue(0x8a);
        ColorItem third = new ColorItem();
        third.setModeValue(0x95);
        try (Screen s = new Screen(NAME, () -> LocalStorage.saveObject(Keys.mode_ColorItem_List, "LEDBLE-A0",
                Arrays.asList(first, null, third)))) {
            s.click(s.tab(R.id.tabbar_mode).findViewById(R.id.iv_cycle));
            // Five slot bytes follow 09 0a: 8a, 00 for the null slot, 95, and 00 for each of the
            // two slots the list lacks.
            assertEquals(List.of("7e 09 0a 8a 00 95 00 00 ef"), s.sent());
        }
    }

    /** Colour run: one frame per colour of the slots (index, count, r g b); then the cycle button. */
    @Test
    public void customColourRunAndCycle() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_custom);
            s.click(page.findViewById(R.id.rb_change));
            assertEquals(List.of("7e 09 fd 01 07 ff 00 00 ef", "7e 09 fd 02 07 00 ff 00 ef", "7e 09 fd 03 07 00 00 ff ef",
                    "7e 09 fd 04 07 ff ff 00 ef", "7e 09 fd 05 07 00 ff ff ef", "7e 09 fd 06 07 ff 00 ff ef",
                    "7e 09 fd 07 07 ff ff ff ef"), s.sent(7));
            s.click(page.findViewById(R.id.rb_Loop));
            assertEquals(List.of("7e 04 0b ff ff ff ff 00 ef"), s.sent());
        }
    }

    @Test
    public void customModeSpeedAndBrightness() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_custom);
            s.click(page.findViewById(R.id.rb23));
            s.drag(page.findViewById(R.id.seekBarSpeed), 10);
            s.drag(page.findViewById(R.id.seekBarBrightness), 100);
            // The custom style goes out with the trailing 01 and the same 05 02 and 05 01 commands
            // the mode tab uses, with speed 10 and brightness 100 as 0x0a and 0x64.
            assertEquals(List.of("7e 05 06 02 01 ff ff 00 ef", "7e 05 02 0a 00 ff ff 00 ef", "7e 05 01 64 00 ff ff 00 ef"), s.sent());
        }
    }

    /** A cleared slot opens SelectColorItemActivity; the colour picked there is sent and kept in the slot. */
    @Test
    public void colourPickedInSelectColorItemActivityFillsTheSlot() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_custom);
            View slot = page.findViewById(R.id.gl_selectColorGroup).findViewWithTag("3");
            // The long click clears the slot tagged "3", so the click that follows opens
            // SelectColorItemActivity.
            slot.performLongClick();
            s.click(slot);
            Activity item = s.next(s.screen);
            // Child 3 of the first button line is white, taken from the decor view, where the
            // activity's own lines live.
            s.click(Screen.child(item.getWindow().getDecorView(), R.id.ll_btn_line_1, 3));        // white
            s.drag(item.findViewById(R.id.seekBarBrightness), 50);
            assertEquals(List.of("7e 07 05 03 ff ff ff 10 ef", "7e 05 01 32 00 ff ff 00 ef"), s.sent());
            s.click(item.findViewById(R.id.btn_ok));
            // OK resends both the colour and the brightness.
            assertEquals(List.of("7e 07 05 03 ff ff ff 10 ef", "7e 05 01 32 00 ff ff 00 ef"), s.sent());

            s.click(page.findViewById(R.id.rb_change));
            // The slot tagged "3" is the third frame of the run and now carries white instead of
            // blue.
            assertEquals("7e 09 fd 03 07 ff ff ff ef", s.sent(7).get(2));
        }
    }
}
