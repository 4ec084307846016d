/*
 * Drives the custom tab of the LEDDMX-AES screen under Robolectric and checks the exact nine-byte
 * frames, from 7b ff to bf, that the app sends to the controller. Each test opens its own Screen
 * for the same device name inside try-with-resources, so the screen is closed even when an
 * assertion fails. It then switches to the custom tab, acts on that tab's views and compares what
 * a.sent() returns with the expected hex strings, in order.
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

/** The custom tab: direction, loop, the eight modes, own colours and their change run, speed and brightness. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AesCustomTest {
    /**
     * Device name that every test hands to Screen, which decides which controller screen opens.
     */
    private static final String NAME = "LEDDMX-AES-0001";

    @Test
    public void directionAndLoop() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            a.click(custom.findViewById(R.id.rb_forward));
            a.click(custom.findViewById(R.id.rb_reverse));
            a.click(custom.findViewById(R.id.rb_Loop));
            // Forward and reverse share command 0e and differ only in the next byte (00, 01),
            // while Loop uses its own command 12 with no argument set.
            assertEquals(List.of("7b ff 0e 00 ff ff ff ff bf", "7b ff 0e 01 ff ff ff ff bf", "7b ff 12 ff ff ff ff ff bf"), a.sent());
        }
    }

    /** Buttons "1" .. "8" send modes 0 .. 7. */
    @Test
    public void modeButtons() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            a.click(Screen.child(custom, R.id.segmentByModeLine1, 0));
            a.click(Screen.child(custom, R.id.segmentByModeLine2, 3));
            assertEquals(List.of("7b ff 0f 00 ff ff ff ff bf", "7b ff 0f 07 ff ff ff ff bf"), a.sent());
        }
    }

    /** Two colours saved in slots 1 and 3 go out as one change run (index, count, colour); the empty slot between is skipped. */
    @Test
    public void savedColoursMakeTheChangeRun() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            save(a, Screen.child(custom, R.id.gl_selectColorGroup, 0), 2);
            save(a, Screen.child(custom, R.id.gl_selectColorGroup, 2), 0);
            // The result is dropped so that the frames sent while saving do not reach the next
            // check, which expects only the slot tap.
            a.sent();
            a.click(Screen.child(custom, R.id.gl_selectColorGroup, 0));
            // Slot 0 holds quick colour 2, and tapping the filled slot sends it at once with
            // command 07 as 00 00 ff.
            assertEquals(List.of("7b ff 07 00 00 ff 00 ff bf"), a.sent());

            a.click(custom.findViewById(R.id.rb_change));
            // Slot 0's colour 00 00 ff is numbered 01 and slot 2's ff 00 00 is numbered 02, both
            // with count 02, so the empty slot takes no number.
            assertEquals(List.of("7b ff 11 fd 01 02 00 00 ff bf", "7b ff 11 fd 02 02 ff 00 00 bf"), a.sent(2));
        }
    }

    @Test
    public void speedAndBrightness() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            a.drag(custom.findViewById(R.id.seekBarSpeed), 50);
            a.drag(custom.findViewById(R.id.seekBarBrightness), 100);
            // Speed 50 goes out as 0x32. Brightness 100 goes out as 0x20, which is 100 * 32 / 100,
            // followed by 0x64, which is 100 itself.
            assertEquals(List.of("7b ff 02 32 ff ff ff ff bf", "7b ff 01 20 64 00 ff ff bf"), a.sent());
        }
    }

    /** Fills an empty slot with quick colour {@code quick} of the colour chooser. */
    private static void save(Screen a, View slot, int quick) {
        a.click(slot);
        // The slot tap starts the colour chooser, which a.next returns. The quick colour is found
        // through the chooser's decor view, and btn_ok confirms it.
        Activity chooser = a.next(a.screen);
        a.click(Screen.child(chooser.getWindow().getDecorView(), R.id.ll_btn_line_1, quick));
        a.click(chooser.findViewById(R.id.btn_ok));
    }
}
