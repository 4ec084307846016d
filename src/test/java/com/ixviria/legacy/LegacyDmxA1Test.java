/*
 * Runs the legacy screen for a LEDDMX-A1 controller and checks the 7e … ef frames written by its
 * colour, mode, custom and music tabs, and by its timer pages. Grid items are chosen with
 * performItemClick, and sliders either go through s.slide or receive raw MotionEvents. The timer
 * test saves a timer through EditTimerDMXA1Activity, reopens the timer list so that the saved row
 * is loaded again, and then checks the frames sent with it. The last test follows the right-hand
 * menu to the help WebView and to About.
 */
package com.ixviria.legacy;

import static com.ixviria.Screen.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixviria.R;
import com.ixviria.Screen;
import com.zenbevex.EditTimerDMXA1Activity;
import com.zenbevex.TimerDmxA1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** LEDDMX-A1 from the home screen: colour, mode, custom and music tabs, and the timers. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDmxA1Test {
    private static final String A1 = "LEDDMX-A1-0001";

    @Test
    public void colourTabSendsTheTappedColour() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen.findViewById(R.id.flContent).findViewWithTag(Color.GREEN));
            // The green swatch is found by its colour tag and goes out as 00 ff 00.
            s.expect("7e 07 05 03 00 ff 00 10 ef");
        }
    }

    @Test
    public void modeTabSendsTheChosenEffectPauseAndDirection() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.rbModeDmxA1);
            ((GridView) s.screen.findViewById(R.id.gridView)).performItemClick(null, 4, 4);
            // Grid position 4 goes out as effect 05, one more than the position, followed by 01.
            s.expect("7e 05 06 05 01 ff ff 00 ef");
            s.click(s.screen, R.id.llPlay);
            s.click(s.screen, R.id.llReverse);
            // Play and reverse send commands 11 and 10, each with 01, in the order they were
            // tapped.
            s.expect("7e 04 11 01 ff ff ff 00 ef", "7e 04 10 01 ff ff ff 00 ef");
        }
    }

    /** A drag of the mode tab's brightness sends its first step at once and, after a short pause, where it stopped. */
    @Test
    public void modeBrightnessDragEndsOnTheValueItStopsAt() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.rbModeDmxA1);
            // The bar is looked up only inside the child of flContent that is shown, so a bar with
            // the same id in a hidden tab is not picked.
            SeekBar bar = Screen.shown(s.screen.getWindow().getDecorView(), R.id.flContent).findViewById(R.id.seekBarBrightNess_sun);
            // Touch x positions lie inside the padded track: left padding plus a fraction of the
            // track width, with y at the vertical centre.
            float left = bar.getPaddingLeft(), width = bar.getWidth() - left - bar.getPaddingRight(), y = bar.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // All events share downTime t and are 30 ms apart, making one drag from 30 % to 60 %.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + width * 0.3f, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, left + width * 0.4f, y, 0));
            // The progress read after the first move is the value the first frame must carry.
            int first = bar.getProgress();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, left + width * 0.6f, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, left + width * 0.6f, y, 0));
            // Only two frames are expected: the first step and the progress read after the finger
            // is lifted at 60 %.
            s.expect(f("7e 05 01", first, "00 ff ff 00 ef"), f("7e 05 01", bar.getProgress(), "00 ff ff 00 ef"));
        }
    }

    @Test
    public void customTabSendsTheColourBlocksAndTheChosenRun() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.rbCustomDmxA1);
            s.click(s.screen, R.id.tvSendColor);
            // The seven default blocks are numbered 01 to 07 with count 07; here white comes last,
            // while on A0 it is fourth.
            s.expect("7e 09 fd 01 07 ff 00 00 ef", "7e 09 fd 02 07 00 ff 00 ef", "7e 09 fd 03 07 00 00 ff ef",
                    "7e 09 fd 04 07 ff ff 00 ef", "7e 09 fd 05 07 00 ff ff ef", "7e 09 fd 06 07 ff 00 ff ef",
                    "7e 09 fd 07 07 ff ff ff ef");
            ((GridView) s.screen.findViewById(R.id.gridView)).performItemClick(null, 2, 2);
            // Custom grid position 2 sends run 02, with 01 after it.
            s.expect("7e 05 06 02 01 ff ff 00 ef");
        }
    }

    @Test
    public void musicTabSendsTheChosenEffectAndSensitivity() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.rbMusicDmxA1);
            ((GridView) s.screen.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
            // Music grid position 0 sends effect 01, with 02 after it.
            s.expect("7e 05 06 01 02 ff ff 00 ef");
            int sensitivity = s.slide(s.screen.findViewById(R.id.seekBarSpeed_sun), 50);
            // Music sensitivity uses command 07, and the slid value is followed by 01.
            s.expect(f("7e 05 07", sensitivity, "01 ff ff 00 ef"));
        }
    }

    /** A timer saved in SQLite is sent with the current time; the quick timers and close send their frames. */
    @Test
    public void timersAreSavedAndSent() {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.btnTimerDmxA1);
            Activity timers = s.next(s.screen);
            s.click(timers, R.id.btn90Min);
            s.click(timers, R.id.closeTime);
            // The 90-minute quick timer sends 14 02, and closing sends 0c 00.
            s.expect("7e 04 14 02 ff ff ff 00 ef", "7e 04 0c 00 ff ff ff 00 ef");

            // 新建定时: 7:30 开灯, 周一
            s.click(timers, R.id.ivAddTimer);
            Activity edit = s.next(timers);
            assertTrue(edit instanceof EditTimerDMXA1Activity);
            s.click(edit, R.id.llTimeSelect);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // updateTime alone sets the picker; the positive button passes the time back to the
            // editor.
            picker.updateTime(7, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            s.click(edit, R.id.llTurnOn);
            ((CheckBox) edit.findViewById(R.id.checkBox2)).setChecked(true);
            s.click(edit, R.id.yes);
            // Tapping yes saves the timer and finishes the editor.
            assertTrue(edit.isFinishing());

            // 重新打开定时页: 从 SQLite 读出并发送
            s.click(timers, R.id.back);
            // Reopening the list loads the timers again, and the static listDate holding exactly
            // one entry shows that one row was saved.
            s.click(s.screen, R.id.btnTimerDmxA1);
            timers = s.next(s.screen);
            assertEquals(1, TimerDmxA1Activity.listDate.size());
            s.click(timers, R.id.sure);
            // 07 1e is 7:30 in hex. The dots leave the day and current-time bytes free, and ".0"
            // allows any high digit in the fourth byte.
            s.expect("7e 0a 0d .0 01 02 07 1e .. .. ef", "7e 07 0e .. 01 .. .. ff ef");
        }
    }

    /** The help page from the right menu shows the help asset; About is reached from there and from the menu. */
    @Test
    public void helpAndAboutAreReachedFromTheMenu() throws Exception {
        try (Screen s = new Screen(A1)) {
            s.click(s.screen, R.id.ivRightMenu);
            s.click(s.screen, R.id.tvTechnicalsupport);
            Activity help = s.next(s.screen);
            // The help page's WebView shadow reports the asset URL it loaded.
            String url = shadowOf((android.webkit.WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/help_en.html", url);
            String page = new String(help.getAssets().open("help_en.html").readAllBytes(), "UTF-8");
            // The asset is read as UTF-8 and checked for a marker string, which shows the file
            // exists and is not empty.
            assertTrue(page.contains("class-version"));

            s.click(help, R.id.tvAboutus);
            Activity about = s.next(help);
            // About's version text must begin with "v".
            assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("v"));
            s.click(s.screen, R.id.tvAboutus);
            // About opened from the main screen's menu must be the same activity class as the one
            // reached from help.
            assertEquals(about.getClass(), s.next(s.screen).getClass());
        }
    }
}
