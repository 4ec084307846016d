package com.ixviria.legacy;

import static com.ixviria.legacy.Legacy.expect;
import static com.ixviria.legacy.Legacy.f;

import android.app.Activity;

import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LEDDMX-A2 from the home screen: its mode, custom and music tabs (the colour tab is the A0 one). */
@RunWith(RobolectricTestRunner.class)
public class LegacyDmxA2Test {
    private static final String A2 = "LEDDMX-A2-0001";

    @Test
    public void modeTabSendsTheWheelModeAndTheTitleButtons() {
        try (AppHost host = new AppHost(A2)) {
            Activity screen = Legacy.open(host, A2);
            FakeLedDevice device = host.device(A2);
            Legacy.click(host, screen, R.id.rbModeDmxA2);
            Legacy.spin(host, screen.findViewById(R.id.wheelPicker), 3);
            expect(host, device, "7e 05 03 03 04 ff ff 00 ef");

            // 标题栏: 暂停, 模式循环 (未设置的循环位为 252)
            android.view.View top = screen.findViewById(R.id.rlModeTop);
            top.findViewById(R.id.btn_mode_play).performClick();
            top.findViewById(R.id.btn_mode_cycle).performClick();
            expect(host, device, "7e 04 11 01 ff ff ff 00 ef", "7e 0a 0a fc fc fc fc fc fc ef");
        }
    }

    @Test
    public void customTabSendsTheRunStyleAndBrightness() {
        try (AppHost host = new AppHost(A2)) {
            Activity screen = Legacy.open(host, A2);
            FakeLedDevice device = host.device(A2);
            Legacy.click(host, screen, R.id.rbCustomDmxA2);
            Legacy.click(host, screen, R.id.changeButtonSix);
            expect(host, device, "7e 05 06 05 01 ff ff 00 ef");
            int bright = Legacy.slide(host, screen.findViewById(R.id.seekBarBrightCustom), 30);
            expect(host, device, f("7e 05 01", bright, "00 ff ff 00 ef"));
        }
    }

    @Test
    public void musicTabSendsTheRhythmAsMusicSpeed() {
        try (AppHost host = new AppHost(A2)) {
            Activity screen = Legacy.open(host, A2);
            FakeLedDevice device = host.device(A2);
            Legacy.click(host, screen, R.id.rbMusicDmxA2);
            device.written.clear();
            int rhythm = Legacy.slide(host, screen.findViewById(R.id.seekBarRhythm), 70);
            expect(host, device, f("7e 05 02", rhythm, "01 ff ff 00 ef"));
        }
    }
}
