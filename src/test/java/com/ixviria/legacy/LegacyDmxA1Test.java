package com.ixviria.legacy;

import static com.ixviria.legacy.Legacy.expect;
import static com.ixviria.legacy.Legacy.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;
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
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            screen.findViewById(R.id.flContent).findViewWithTag(Color.GREEN).performClick();
            expect(host, host.device(A1), "7e 07 05 03 00 ff 00 10 ef");
        }
    }

    @Test
    public void modeTabSendsTheChosenEffectPauseAndDirection() {
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            FakeLedDevice device = host.device(A1);
            Legacy.click(host, screen, R.id.rbModeDmxA1);
            ((GridView) screen.findViewById(R.id.gridView)).performItemClick(null, 4, 4);
            expect(host, device, "7e 05 06 05 01 ff ff 00 ef");
            Legacy.click(host, screen, R.id.llPlay);
            Legacy.click(host, screen, R.id.llReverse);
            expect(host, device, "7e 04 11 01 ff ff ff 00 ef", "7e 04 10 01 ff ff ff 00 ef");
        }
    }

    @Test
    public void customTabSendsTheColourBlocksAndTheChosenRun() {
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            FakeLedDevice device = host.device(A1);
            Legacy.click(host, screen, R.id.rbCustomDmxA1);
            Legacy.click(host, screen, R.id.tvSendColor);
            expect(host, device, "7e 09 fd 01 07 ff 00 00 ef", "7e 09 fd 02 07 00 ff 00 ef", "7e 09 fd 03 07 00 00 ff ef",
                    "7e 09 fd 04 07 ff ff 00 ef", "7e 09 fd 05 07 00 ff ff ef", "7e 09 fd 06 07 ff 00 ff ef",
                    "7e 09 fd 07 07 ff ff ff ef");
            ((GridView) screen.findViewById(R.id.gridView)).performItemClick(null, 2, 2);
            expect(host, device, "7e 05 06 02 01 ff ff 00 ef");
        }
    }

    @Test
    public void musicTabSendsTheChosenEffectAndSensitivity() {
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            FakeLedDevice device = host.device(A1);
            Legacy.click(host, screen, R.id.rbMusicDmxA1);
            ((GridView) screen.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
            expect(host, device, "7e 05 06 01 02 ff ff 00 ef");
            int sensitivity = Legacy.slide(host, screen.findViewById(R.id.seekBarSpeed_sun), 50);
            expect(host, device, f("7e 05 07", sensitivity, "01 ff ff 00 ef"));
        }
    }

    /** A timer saved in SQLite is sent with the current time; the quick timers and close send their frames. */
    @Test
    public void timersAreSavedAndSent() {
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            FakeLedDevice device = host.device(A1);
            Legacy.click(host, screen, R.id.btnTimerDmxA1);
            Activity timers = host.openNext(screen);
            Legacy.click(host, timers, R.id.btn90Min);
            Legacy.click(host, timers, R.id.closeTime);
            expect(host, device, "7e 04 14 02 ff ff ff 00 ef", "7e 04 0c 00 ff ff ff 00 ef");

            // 新建定时: 7:30 开灯, 周一
            Legacy.click(host, timers, R.id.ivAddTimer);
            Activity edit = host.openNext(timers);
            assertTrue(edit instanceof EditTimerDMXA1Activity);
            Legacy.click(host, edit, R.id.llTimeSelect);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(7, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.click(host, edit, R.id.llTurnOn);
            ((CheckBox) edit.findViewById(R.id.checkBox2)).setChecked(true);
            Legacy.click(host, edit, R.id.yes);
            assertTrue(edit.isFinishing());

            // 重新打开定时页: 从 SQLite 读出并发送
            Legacy.click(host, timers, R.id.back);
            Legacy.click(host, screen, R.id.btnTimerDmxA1);
            timers = host.openNext(screen);
            assertEquals(1, TimerDmxA1Activity.listDate.size());
            Legacy.click(host, timers, R.id.sure);
            expect(host, device, "7e 0a 0d .0 01 02 07 1e .. .. ef", "7e 07 0e .. 01 .. .. ff ef");
        }
    }

    /** The help page from the right menu shows the help asset; About is reached from there and from the menu. */
    @Test
    public void helpAndAboutAreReachedFromTheMenu() throws Exception {
        try (AppHost host = new AppHost(A1)) {
            Activity screen = Legacy.open(host, A1);
            Legacy.click(host, screen, R.id.ivRightMenu);
            Legacy.click(host, screen, R.id.tvTechnicalsupport);
            Activity help = host.openNext(screen);
            String url = shadowOf((android.webkit.WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/help_en.html", url);
            String page = new String(help.getAssets().open("help_en.html").readAllBytes(), "UTF-8");
            assertTrue(page.contains("class-version"));

            Legacy.click(host, help, R.id.tvAboutus);
            Activity about = host.openNext(help);
            assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("v"));
            Legacy.click(host, screen, R.id.tvAboutus);
            assertEquals(about.getClass(), host.openNext(screen).getClass());
        }
    }
}
