/*
 * Tests the main LEDDMX-AES screen and the pages it opens under Robolectric, comparing the frames
 * the app sends, as hex strings, with fixed values or regular expressions. Each test opens a
 * Screen in try-with-resources and works on a.screen. a.next climbs one started activity at a
 * time: main, then timer list, then timer editor. Values the test does not control, such as the
 * new timer's time or the shake results, are checked by pattern. The background test feeds a
 * picture result through Robolectric's activity shadow and waits for the background to change
 * before checking the reset.
 */
package com.ixviria.dmxaes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixviria.R;
import com.ixviria.Screen;
import com.ixviria.standin.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The LEDDMX-AES screen itself: keys, timer, RGB order and points, privacy page, background, shake. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AesMainTest {
    private static final String NAME = "LEDDMX-AES-0001";

    @Test
    public void keysSendTheirNumberFromZero() {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.k1));
            a.click(a.screen.findViewById(R.id.k4));
            // Key k1 sends 00 and k4 sends 03 under command 14, so key n goes out as n - 1.
            assertEquals(List.of("7b ff 14 00 ff ff ff ff bf", "7b ff 14 03 ff ff ff ff bf"), a.sent());
        }
    }

    /** A timer made on the timer screen (Mode 2, Monday and Wednesday) is sent with its end frame; Close clears them. */
    @Test
    public void timerIsSentAndClosed() {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.ll_row_timer));
            Activity timers = a.next(a.screen);
            a.click(timers.findViewById(R.id.iv_add));
            Activity timer = a.next(timers);
            a.click(timer.findViewById(R.id.rl_mode));
            // choose(2) picks list index 2 (Mode 2), and choose(1, 3) ticks two entries of the
            // week list.
            a.choose(2);
            a.click(timer.findViewById(R.id.rl_week));
            a.choose(1, 3);
            a.click(timer.findViewById(R.id.iv_add));
            // The test never sets the time, so the hour and minute are read back from the first
            // visible hh:mm text; orElseThrow fails the test if no such row appeared.
            String[] time = AppHost.visibleTexts(timers).stream().filter(t -> t.matches("\\d\\d:\\d\\d"))
                    .findFirst().orElseThrow().split(":");   // the new timer's row

            a.click(timers.findViewById(R.id.tv_send_time));
            List<String> sent = a.sent(2);
            // Both parts become two-digit hex so they match the frame, e.g. 07:30 gives "07 1e".
            String hourMinute = String.format("%02x %02x", Integer.parseInt(time[0]), Integer.parseInt(time[1]));
            // In command 16, 02 is Mode 2 and 0a is binary 1010, bits 1 and 3, which match the two
            // week picks. The dots leave the last two bytes free.
            assertTrue(sent.get(0), sent.get(0).matches("7b ff 16 [0-6]0 02 0a " + hourMinute + " .. .. bf"));
            // The second frame, command 17, is the end frame; its fourth byte is only checked to
            // lie between 00 and 06.
            assertTrue(sent.get(1), sent.get(1).matches("7b ff 17 0[0-6] 01 .. .. ff bf"));

            a.click(timers.findViewById(R.id.tv_close_time));
            // Close sends command 15 with every argument byte left at ff.
            assertEquals(List.of("7b ff 15 ff ff ff ff ff bf"), a.sent());
        }
    }

    /** GRB (3rd option, value 3) and 300 points = 0x012c. */
    @Test
    public void rgbOrderAndPointsAreSent() {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.ll_row_setting));
            Activity setting = a.next(a.screen);
            a.click(setting.findViewById(R.id.rl_rgbsort));
            a.choose(2);
            a.click(setting.findViewById(R.id.rl_pixnumber));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(com.sydarex.fastlibrary.R.id.input)).setText("300");
            a.choose();
            a.click(setting.findViewById(R.id.iv_ok));
            // Nothing is sent until iv_ok is tapped. Then 300 goes out as the two bytes 01 2c,
            // followed by 03 for GRB.
            assertEquals(List.of("7b ff 0a 01 2c 03 ff ff bf"), a.sent());
        }
    }

    @Test
    public void technicalSupportShowsThePrivacyPageFromAssets() throws Exception {
        try (Screen a = new Screen(NAME)) {
            a.click(a.screen.findViewById(R.id.ll_row_technical_support));
            Activity page = a.next(a.screen);
            // Screen.find searches the whole decor view for the WebView, and the shadow reports
            // the URL that was last loaded.
            String url = shadowOf(Screen.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertEquals("file:///android_asset/leddmxaes_privacypolicy_en.html", url);
            try (InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(html.readAllBytes()).contains("Privacy policy"));
            }
            assertTrue(AppHost.visibleTexts(page).contains(page.getString(R.string.technical_support)));
        }
    }

    @Test
    public void pickedPictureBecomesTheBackgroundAndResetRestoresIt() throws Exception {
        try (Screen a = new Screen(NAME)) {
            // An 8x8 PNG is written to the cache directory, so the picked URI points at a real
            // file that can be decoded.
            File picture = new File(a.screen.getCacheDir(), "picture.png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            View content = a.screen.findViewById(R.id.rl_main_content);

            a.click(a.screen.findViewById(R.id.ll_row_change_bg));
            // The pick intent is captured instead of shown, and receiveResult then returns the
            // file's URI to the screen as RESULT_OK.
            Intent pick = shadowOf(a.screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(a.screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // The picture is applied later, not during the result call, so the host idles until
            // the background's resource id is no longer dmxaes_bg.
            a.host.idleUntil(() -> backgroundRes(content) != R.drawable.dmxaes_bg);

            a.click(a.screen.findViewById(R.id.ll_row_reset_bg));
            // Reset is checked straight after the click, with no waiting, against the bundled
            // dmxaes_bg resource.
            assertEquals(R.drawable.dmxaes_bg, backgroundRes(content));
        }
    }

    /** Shaking hard sends a random colour (left) or a random mode 0x87..0x9c (right); centre or a soft shake sends nothing. */
    @Test
    public void shakeSendsByTheChosenSide() {
        try (Screen a = new Screen(NAME)) {
            // A hard shake before any side is chosen, and a soft one (12) after choosing left,
            // together must send nothing.
            a.shake(25);
            a.click(a.screen.findViewById(R.id.shake_one_iv));
            a.shake(12);
            assertEquals(List.of(), a.sent());

            a.shake(25);
            List<String> left = a.sent();
            assertEquals(1, left.size());
            assertTrue(left.get(0), left.get(0).matches("7b ff 07 .. .. .. 00 ff bf"));

            a.click(a.screen.findViewById(R.id.shake_three_iv));
            a.shake(25);
            List<String> right = a.sent();
            assertEquals(1, right.size());
            // Each byte takes three characters ("xx "), so characters 9 to 11 are the fourth byte,
            // parsed as hex for the range check.
            int mode = Integer.parseInt(right.get(0).substring(9, 11), 16);
            assertTrue(right.get(0), right.get(0).matches("7b ff 03 .. ff ff ff ff bf") && mode >= 0x87 && mode <= 0x9c);
        }
    }

    private static int backgroundRes(View v) {
        Drawable d = v.getBackground();
        // Returns 0 when there is no background, or else the resource id the drawable came from,
        // so a picture that is not a resource reads differently from dmxaes_bg.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
