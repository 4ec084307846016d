package com.ixviria.legacy;

import static com.ixviria.legacy.Legacy.expect;
import static com.ixviria.legacy.Legacy.f;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LEDDMX-A0 from the home screen: each tab of MainActivity_BLE sends its frames to the controller. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDmxA0Test {
    private static final String A0 = "LEDDMX-A0-0001";

    @Test
    public void colourTabSendsTheTappedColourAndChannelBrightness() {
        try (AppHost host = new AppHost(A0)) {
            Activity screen = Legacy.open(host, A0);
            FakeLedDevice device = host.device(A0);
            screen.findViewById(R.id.flContent).findViewWithTag(Color.BLUE).performClick();
            expect(host, device, "7e 07 05 03 00 00 ff 10 ef");

            Legacy.click(host, screen, R.id.rbRgbBright);
            // 拖动时发一次, 松手时再发一次
            int red = Legacy.slide(host, screen.findViewById(R.id.seekBarRedBrightNess), 40);
            expect(host, device, f("7e 05 12 01", red, "ff ff 00 ef"), f("7e 05 12 01", red, "ff ff 00 ef"));
        }
    }

    @Test
    public void modeTabSendsTheChosenModeAndPause() {
        try (AppHost host = new AppHost(A0)) {
            Activity screen = Legacy.open(host, A0);
            FakeLedDevice device = host.device(A0);
            Legacy.click(host, screen, R.id.rbModeDmxA0);
            ViewPager pager = screen.findViewById(R.id.viewPager);
            ListView firstPage = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            firstPage.performItemClick(null, 2, 2);
            expect(host, device, "7e 05 03 02 04 ff ff 00 ef");

            screen.findViewById(R.id.rlModeTopDMXA0).findViewById(R.id.btn_mode_play).performClick();
            expect(host, device, "7e 04 11 01 ff ff ff 00 ef");
        }
    }

    @Test
    public void customTabSendsTheColourBlocksWithTheStyleAndTheSpeed() {
        try (AppHost host = new AppHost(A0)) {
            Activity screen = Legacy.open(host, A0);
            FakeLedDevice device = host.device(A0);
            Legacy.click(host, screen, R.id.rbCustomDmxA0);
            Legacy.click(host, screen, R.id.changeButtonTwo);
            expect(host, device, "7e 09 fd 01 07 ff 00 00 ef", "7e 09 fd 02 07 00 ff 00 ef", "7e 09 fd 03 07 00 00 ff ef",
                    "7e 09 fd 04 07 ff ff ff ef", "7e 09 fd 05 07 ff ff 00 ef", "7e 09 fd 06 07 00 ff ff ef",
                    "7e 09 fd 07 07 ff 00 ff ef", "7e 05 06 01 01 ff ff 00 ef");

            int speed = Legacy.slide(host, screen.findViewById(R.id.seekBarSpeedCustom), 40);
            expect(host, device, f("7e 05 02", speed, "00 ff ff 00 ef"));
        }
    }

    @Test
    public void musicTabSendsVoiceModeSensitivityAndMusicEffect() {
        try (AppHost host = new AppHost(A0)) {
            Activity screen = Legacy.open(host, A0);
            FakeLedDevice device = host.device(A0);
            Legacy.click(host, screen, R.id.rbMusicDmxA0);
            device.written.clear();
            // 声控: 控制器麦克风的模式和灵敏度
            Legacy.spin(host, screen.findViewById(R.id.wheelPickerDMX), 2);
            expect(host, device, "7e 05 06 03 00 ff ff 00 ef");
            int sensitivity = Legacy.slide(host, screen.findViewById(R.id.seekBarSensitivityDMX), 30);
            expect(host, device, f("7e 05 07", sensitivity, "00 ff ff 00 ef"));

            // 音乐: 节奏灵敏度, 音效
            Legacy.click(host, screen, R.id.rbMusicTwo);
            int rhythm = Legacy.slide(host, (SeekBar) screen.findViewById(R.id.seekBarRhythm), 60);
            expect(host, device, f("7e 05 07", rhythm, "01 ff ff 00 ef"));
            Legacy.click(host, screen, R.id.imageViewRotate);
            expect(host, device, "7e 05 06 01 02 ff ff 00 ef");
        }
    }

    /** Music colours edited on their own page: "run" sends them at once, "confirm" hands them back to the music tab. */
    @Test
    public void editedMusicColoursAreSent() {
        try (AppHost host = new AppHost(A0)) {
            Activity screen = Legacy.open(host, A0);
            FakeLedDevice device = host.device(A0);
            Legacy.click(host, screen, R.id.rbMusicDmxA0);
            Legacy.click(host, screen, R.id.rbMusicTwo);
            Legacy.click(host, screen, R.id.btnEdlitColor);
            Activity edit = host.openNext(screen);
            edit.findViewById(R.id.viewColors).findViewWithTag(Color.BLUE).performClick();
            ((ViewGroup) edit.findViewById(R.id.linearLayoutViewBlocks)).getChildAt(0).performClick();
            device.written.clear();
            Legacy.click(host, edit, R.id.buttonRun);
            expect(host, device, "7e 09 fe 01 01 00 00 ff ef");

            Legacy.click(host, edit, R.id.buttonConfirm);
            shadowOf(screen).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            expect(host, device, "7e 09 fe 01 01 00 00 ff ef");
        }
    }
}
