/*
 * Exercises the side drawer of MainActivity and the screens it opens: the key buttons, the support
 * page, the timer list and the settings page for points and colour order. Each test opens a Screen
 * for a device name, clicks drawer rows, follows the started activity with next, and reads what
 * was written with sent(). The timer and points tests use LocalStorage, seeding it before the list
 * opens or reading it after OK, under the device's group key. The dialog tests fetch the newest
 * dialog from ShadowDialog, since a click on a row only opens it.
 */
package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixviria.R;
import com.ixviria.Screen;
import com.ixviria.standin.AppHost;
import com.obvara._core.Keys;
import com.obvara._core.model.Timing;
import com.obvara.dmxa3.MainActivity;
import com.sydarex.fastlibrary.activity.WebViewActivity;
import com.sydarex.fastlibrary.local.LocalStorage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The side drawer of the LEDDMX-A3 / XRocker screen: keys, timer, RGB order and points, support page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Dmxa3MainTest {
    private static final String NAME = "LEDDMX-A3-0001";

    @Test
    public void keyButtonsSendTheirKey() {
        try (Screen a = new Screen(NAME)) {
            assertEquals(MainActivity.class, a.screen.getClass());
            a.click(a.screen.findViewById(R.id.rl_setting));   // opens the drawer
            a.click(a.screen.findViewById(R.id.k3));
            a.click(a.screen.findViewById(R.id.k1));
            // Key k3 sends 02 and k1 sends 00 under command 14, one below the digit in the key's
            // id.
            assertEquals(List.of("7b ff 14 02 ff ff ff ff bf", "7b ff 14 00 ff ff ff ff bf"), a.sent());
        }
    }

    @Test
    public void xrockerOpensTheSameScreenWithoutKeysAndItsOwnSupportSite() {
        // This second device name reaches the same MainActivity, but hides the key row and loads
        // its own support address, unlike NAME.
        try (Screen a = new Screen("XRocker-0001")) {
            assertEquals(MainActivity.class, a.screen.getClass());
            assertEquals(View.GONE, a.screen.findViewById(R.id.ll_row_key).getVisibility());
            a.click(a.screen.findViewById(R.id.ll_row_technical_support));
            WebView web = a.next(a.screen).findViewById(R.id.webview);
            assertEquals("https://www.support-site.example", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void supportOpensTheWebPageWithItsTitle() {
        try (Screen a = new Screen(NAME)) {
            assertEquals(View.VISIBLE, a.screen.findViewById(R.id.ll_row_key).getVisibility());
            a.click(a.screen.findViewById(R.id.ll_row_technical_support));
            Activity page = a.next(a.screen);
            assertEquals(WebViewActivity.class, page.getClass());
            assertTrue(AppHost.visibleTexts(page).contains("Technical support"));
            assertEquals("", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    /** A saved timer (07:30, mode 5, Monday and Saturday) is sent, then the timers are switched off. */
    @Test
    public void timerListSendsTheTimersAndCloses() {
        try (Screen a = new Screen(NAME)) {
            Timing t = new Timing();
            t.hour = 7;
            t.minute = 30;
            t.mode = 5;
            t.weekList = List.of(false, true, false, false, false, false, true);
            // Saved before the timer row is clicked, so the list screen finds this one timer when
            // it opens.
            LocalStorage.saveObject(Keys._time_list, "LEDDMX-A3", List.of(t));

            a.click(a.screen.findViewById(R.id.ll_row_timer));
            Activity timers = a.next(a.screen);
            a.click(timers.findViewById(R.id.tv_send_time));
            List<String> sent = a.sent(2);
            // sendTime: (weekday << 4) + timer number, mode, week bits, hour, minute, then the phone's clock
            assertEquals("7b ff 16", sent.get(0).substring(0, 8));
            // Only the low nibble, timer number 0, is fixed; the high nibble follows the phone's
            // weekday on the day the test runs.
            assertEquals(0, Integer.parseInt(sent.get(0).substring(9, 11), 16) & 0x0f);
            // Mode 05, week bits 0x42 from Monday at index 1 (0x02) and Saturday at index 6
            // (0x40), hour 07 and minute 0x1e = 30.
            assertEquals("05 42 07 1e", sent.get(0).substring(12, 23));
            // endTime: weekday, number of timers, clock
            assertEquals("7b ff 17", sent.get(1).substring(0, 8));
            // The second parameter of the end frame is the number of timers sent, here one.
            assertEquals("01", sent.get(1).substring(12, 14));

            a.click(timers.findViewById(R.id.tv_close_time));
            // Close sends command 15 with no parameters.
            assertEquals(List.of("7b ff 15 ff ff ff ff ff bf"), a.sent());
        }
    }

    /** 300 points (0x012c) in the input dialog, GRB (3) in the order list, OK: setRGBSort. */
    @Test
    public void rgbOrderAndPointsAreSentOnOk() {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.ll_row_setting));
            Activity setting = a.next(a.screen);
            a.click(setting.findViewById(R.id.rl_pixnumber));
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.input)).setText("300");
            a.click(input.findViewById(R.id.btn_pos));

            a.click(setting.findViewById(R.id.rl_rgbsort));
            // The third entry of the order list, which goes out as 3.
            a.choose(2);

            a.click(setting.findViewById(R.id.iv_ok));
            // 300 = 0x012c goes out as high byte 01, low byte 2c, then order 03.
            assertEquals(List.of("7b ff 0a 01 2c 03 ff ff bf"), a.sent());
            // The points count is kept as well; 32 is only the fallback when nothing was stored.
            assertEquals(300, (int) LocalStorage.loadInt(Keys._currPixNumber, "LEDDMX-A3", 32));
        }
    }

    /** Points outside 0..1024 or not a number are refused, and Cancel drops what was typed: OK sends the points the screen had. */
    @Test
    public void pointsOutOfRangeOrCancelledAreNotTaken() {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.ll_row_setting));
            Activity setting = a.next(a.screen);
            // 1025, -1 and abc are confirmed with OK and must be refused; 500 is in range but
            // cancelled, and each round reopens the dialog.
            for (String typed : Arrays.asList("1025", "-1", "abc", "500")) {
                a.click(setting.findViewById(R.id.rl_pixnumber));
                Dialog input = ShadowDialog.getLatestDialog();
                ((EditText) input.findViewById(R.id.input)).setText(typed);
                View cancel = input.findViewById(R.id.btn_neg);
                assertEquals(View.VISIBLE, cancel.getVisibility());
                a.click(typed.equals("500") ? cancel : input.findViewById(R.id.btn_pos));
            }
            a.click(setting.findViewById(R.id.iv_ok));
            // With nothing taken, OK sends the screen's starting values: 0x0020 = 32 points and
            // order 01.
            assertEquals(List.of("7b ff 0a 00 20 01 ff ff bf"), a.sent());
        }
    }
}
