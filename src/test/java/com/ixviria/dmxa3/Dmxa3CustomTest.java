/*
 * Checks that the custom tab's direction, loop, mode, slider and colour-button controls each write
 * the expected frame. Tests open a Screen for NAME, take the page from tab, click or drag, and
 * read back the recorded hex frames with sent(), which returns only frames since its previous
 * call. The last test goes through the colour picker activity and back for two buttons before the
 * run is started.
 */
package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixviria.R;
import com.ixviria.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The custom tab: direction, colour change, loop, the 8 custom modes, speed and brightness, the colour buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Dmxa3CustomTest {
    private static final String NAME = "LEDDMX-A3-0001";

    @Test
    public void directionAndLoopButtons() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            a.click(custom.findViewById(R.id.rb_reverse));
            a.click(custom.findViewById(R.id.rb_forward));
            a.click(custom.findViewById(R.id.rb_Loop));
            // Reverse sends 01 and forward 00 under command 0e; loop takes no value, so all five
            // parameters stay ff.
            assertEquals(List.of("7b ff 0e 01 ff ff ff ff bf", "7b ff 0e 00 ff ff ff ff bf",
                    "7b ff 12 ff ff ff ff ff bf"), a.sent());
        }
    }

    /** The two rows of mode buttons act as one group: the button's tag is the mode. */
    @Test
    public void modeButtonsSendTheirMode() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            View mode2 = Screen.child(custom, R.id.segmentByModeLine1, 1);
            View mode7 = Screen.child(custom, R.id.segmentByModeLine2, 2);
            a.click(mode2);
            a.click(mode7);
            // The button named mode2 sends 01 and mode7 sends 06, one below the number in each
            // name.
            assertEquals(List.of("7b ff 0f 01 ff ff ff ff bf", "7b ff 0f 06 ff ff ff ff bf"), a.sent());
            // After the click in the second row, the first row's button is no longer checked, so
            // both rows hold a single selection between them.
            assertEquals(false, ((android.widget.RadioButton) mode2).isChecked());
        }
    }

    @Test
    public void speedAndBrightnessSliders() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            a.drag(custom.findViewById(R.id.seekBarSpeed), 70);
            a.drag(custom.findViewById(R.id.seekBarBrightness), 0);
            // Speed goes out raw, 70 = 0x46; brightness 0 scales to 0 and stays 0, so both value
            // bytes are 00.
            assertEquals(List.of("7b ff 02 46 ff ff ff ff bf", "7b ff 01 00 00 00 ff ff bf"), a.sent());
        }
    }

    /** Colours saved on the buttons (SelectColorItemActivity) are sent, then "change" sends them as one run. */
    @Test
    public void savedColoursAreSentAndChangedThrough() {
        try (Screen a = new Screen(NAME)) {
            View custom = a.tab(R.id.tabbar_custom);
            ViewGroup buttons = custom.findViewById(R.id.gl_selectColorGroup);
            // Buttons 0 and 2 are filled and button 1 stays empty; the picker's first-row button
            // at the same index gives red, then blue.
            for (int i : new int[]{0, 2}) {
                a.click(buttons.getChildAt(i));
                Activity picker = a.next(a.screen);
                a.click(((ViewGroup) picker.findViewById(R.id.ll_btn_line_1)).getChildAt(i));   // red, then blue
                a.click(picker.findViewById(R.id.btn_ok));
            }
            // Each colour comes twice: once when picked in the picker and again on OK.
            assertEquals(List.of("7b ff 07 ff 00 00 00 ff bf", "7b ff 07 ff 00 00 00 ff bf",
                    "7b ff 07 00 00 ff 00 ff bf", "7b ff 07 00 00 ff 00 ff bf"), a.sent());

            a.click(buttons.getChildAt(2));
            a.click(custom.findViewById(R.id.rb_change));
            // Run frames carry type fd, the button's place 1..n and the count n = 2, then R, G, B;
            // the empty middle button is left out, and sent(3) names how many frames to collect.
            assertEquals(List.of("7b ff 07 00 00 ff 00 ff bf",
                    "7b ff 11 fd 01 02 ff 00 00 bf", "7b ff 11 fd 02 02 00 00 ff bf"), a.sent(3));
        }
    }
}
