/*
 * Covers the jobs of the LEDBLE-A0 main screen outside its tabs: the numbered keys, shaking, the
 * timer list and the background picture. Shaking is checked in three states, none, colour and
 * mode, where only the last two send a frame. The timer test walks from the timer row through the
 * list and edit activities, then checks the two frames that Send produces and the one that Close
 * produces. The background test feeds a picked image back through Robolectric and reads the stored
 * value from LocalStorage.
 */
package com.ixviria.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara._core.Keys;
import com.sydarex.fastlibrary.local.LocalStorage;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of com.obvara.common.ble.MainActivity itself: keys, shake, timers, background. */
@RunWith(RobolectricTestRunner.class)
public class BleMainScreenTest {
    private static final String NAME = "LEDBLE-A0-0001";

    @Test
    public void keysSendTheirNumber() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen.findViewById(R.id.k1));
            s.click(s.screen.findViewById(R.id.k3));
            // Key kN sends N − 1, so k1 gives 00 and k3 gives 02.
            assertEquals(List.of("7e 04 0f 00 ff ff ff 00 ef", "7e 04 0f 02 ff ff ff 00 ef"), s.sent());
        }
    }

    @Test
    public void shakeLeftSendsARandomColourAndShakeRightARandomMode() {
        try (Screen s = new Screen(NAME)) {
            s.shake(25);
            // With neither shake option selected, a shake of 25 sends nothing.
            assertEquals(List.of(), s.sent());      // centre: shaking does nothing

            s.click(s.screen.findViewById(R.id.shake_one_iv));
            s.shake(25);
            List<String> sent = s.sent();
            assertEquals(1, sent.size());
            // The colour is random, so only the frame's shape is checked.
            assertTrue(sent.get(0), sent.get(0).matches("7e 07 05 03 \\p{XDigit}{2} \\p{XDigit}{2} \\p{XDigit}{2} 10 ef"));

            s.click(s.screen.findViewById(R.id.shake_three_iv));
            s.shake(25);
            sent = s.sent();
            assertEquals(1, sent.size());
            assertTrue(sent.get(0), sent.get(0).matches("7e 05 03 \\p{XDigit}{2} 03 ff ff 00 ef"));
            // Characters 9–10 are the fourth byte, the mode, because each earlier byte takes three
            // characters ("7e ", "05 ", "03 ").
            int mode = Integer.parseInt(sent.get(0).substring(9, 11), 16);
            // The random mode stays within 128..155, that is 0x80..0x9b.
            assertTrue("mode " + mode, mode >= 128 && mode <= 155);
            assertTrue(shadowOf(soundPool(s.screen)).wasResourcePlayed(R.raw.dang));
        }
    }

    /** The screen's sound player (shake plays raw/dang). */
    private static SoundPool soundPool(Activity screen) {
        try {
            // The sound player is a private field, so it is read by reflection, and a missing
            // field fails as IllegalStateException.
            Field f = screen.getClass().getDeclaredField("soundPool");
            f.setAccessible(true);
            return (SoundPool) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Timer row → timer list → a new timer (mode, days, time) → Send, then Close. */
    @Test
    public void timerListSendsItsTimersThenTheEndAndCloses() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen.findViewById(R.id.ll_row_timer));
            Activity list = s.next(s.screen);
            s.click(list.findViewById(R.id.iv_add));
            Activity edit = s.next(list);

            s.click(edit.findViewById(R.id.rl_mode));
            s.choose(2);                                                // the third mode of the list
            s.click(edit.findViewById(R.id.rl_week));
            s.choose(1, 3);                                             // Monday, Wednesday
            ((WheelView) edit.findViewById(R.id.listHour)).setCurrentItem(7);
            ((WheelView) edit.findViewById(R.id.listMinute)).setCurrentItem(30);
            s.click(edit.findViewById(R.id.iv_add));
            assertTrue(edit.isFinishing());

            s.click(list.findViewById(R.id.tv_send_time));
            // Send produces the timer frame and then a second frame.
            List<String> sent = s.sent(2);
            int mode = com.obvara._core.mode.ModeManager.blea1(s.screen).get(2).getValue();
            // sendTime: (weekday << 4) + index, mode, days (bit per day from Sunday), hour, minute, now
            assertTrue(sent.get(0), sent.get(0).startsWith("7e 0a 0d "));
            // Characters 12–22 hold mode, days, hour and minute; the days 0x0a = 0b1010 set bits 1
            // and 3, Monday and Wednesday counted from Sunday, and the minute 30 is 0x1e. The
            // fourth byte depends on today's weekday, so it is not compared.
            assertEquals(String.format("%02x 0a 07 1e", mode), sent.get(0).substring(12, 23));
            assertTrue(sent.get(1), sent.get(1).matches("7e 07 0e 0\\p{XDigit} 01 \\p{XDigit}{2} \\p{XDigit}{2} ff ef"));

            s.click(list.findViewById(R.id.tv_close_time));
            // Close sends command 04 0c with 00.
            assertEquals(List.of("7e 04 0c 00 ff ff ff 00 ef"), s.sent());
        }
    }

    /** Change background: the picked picture is kept for the device group; reset goes back to the default. */
    @Test
    public void backgroundPictureIsSavedPerGroupAndReset() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen.findViewById(R.id.ll_row_change_bg));
            Intent pick = shadowOf(s.screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            Uri picture = Uri.parse("content://media/external/images/media/7");
            shadowOf(s.screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            s.host.idle();
            // The picture is stored under the group name, the device name without its "-0001"
            // suffix.
            assertEquals(picture.toString(), LocalStorage.loadString(Keys._pick_image_bg, "LEDBLE-A0"));

            s.click(s.screen.findViewById(R.id.ll_row_reset_bg));
            assertEquals("", LocalStorage.loadString(Keys._pick_image_bg, "LEDBLE-A0"));
            View content = s.screen.findViewById(R.id.ble_main_content);
            // After a reset the content view's background comes from bg_all again.
            assertEquals(R.drawable.bg_all, shadowOf(content.getBackground()).getCreatedFromResId());
        }
    }
}
