package com.ixviria.a1;

import static com.ixviria.a1.A1.expect;
import static com.ixviria.a1.A1.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixviria.R;
import com.ixviria.standin.AppHost;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVisualizer;

/** LEDBLE-A1 from the home screen: MainActivity_BLEA1's tabs send their frames to the controller. */
@RunWith(RobolectricTestRunner.class)
public class A1ScreenTest {
    private static final String COLOURS = "ff 00 00|00 ff 00|00 00 ff|ff ff ff|ff ff 00|00 ff ff|ff 00 ff";

    /** 色环: touching the ring 100 px right of and 50 px above its centre picks hue 30°, 71% saturation. */
    @Test
    public void colourRingSendsThePickedColour() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            View ring = screen.findViewById(R.id.imageViewPicker);
            A1.touch(host, ring, ring.getWidth() / 2f + 86.6f, ring.getHeight() / 2f - 50);
            expect(host, "7e 07 05 03 ff a5 4a 10 ef");
        }
    }

    @Test
    public void brightnessBarsSendTheBrightnessAndTheDim() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            int brightness = A1.slide(host, screen.findViewById(R.id.seekBarBrightNess), 40);
            expect(host, f("7e 05 01", brightness, "00 ff ff 00 ef"));
            A1.click(host, screen, R.id.rbRgbDIM);
            int dim = A1.slide(host, screen.findViewById(R.id.seekBarDim), 70);
            expect(host, f("7e 04 08", dim, "ff ff ff 00 ef"));
        }
    }

    /** The wheel lists ble_mode; its fourth mode is number 131. */
    @Test
    public void modeWheelSendsTheChosenMode() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbModeBleA1);
            A1.spin(host, screen.findViewById(R.id.wheelPicker), 3);
            expect(host, "7e 05 03 83 03 ff ff 00 ef");
        }
    }

    @Test
    public void speedBarSendsTheSpeed() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbModeBleA1);
            int speed = A1.slide(host, screen.findViewById(R.id.seekBarSpeed), 30);
            expect(host, f("7e 05 02", speed, "00 ff ff 00 ef"));
        }
    }

    /** A bar pulled to zero sends 1, the lowest value the controller takes: ring brightness and mode speed. */
    @Test
    public void barsPulledToZeroSendOne() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            assertEquals(0, A1.slide(host, screen.findViewById(R.id.seekBarBrightNess), 0));
            expect(host, "7e 05 01 01 00 ff ff 00 ef");
            A1.click(host, screen, R.id.rbModeBleA1);
            assertEquals(0, A1.slide(host, screen.findViewById(R.id.seekBarSpeed), 0));
            expect(host, "7e 05 02 01 00 ff ff 00 ef");
        }
    }

    /** Custom tab: "change colour" sends the seven colour blocks, a style button the run, "cycle" the loop. */
    @Test
    public void customRunSendsTheColourBlocksTheStyleAndTheCycle() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbCustomBleA1);
            A1.click(host, screen, R.id.rbCustomChangecolorBleA1);
            expect(host, colourFrames("fd", COLOURS.split("\\|")));
            A1.click(host, screen, R.id.changeButtonThree);
            expect(host, "7e 05 06 02 01 ff ff 00 ef");
            A1.click(host, screen, R.id.rbCustomCycleBleA1);
            expect(host, "7e 04 0b ff ff ff ff 00 ef");
        }
    }

    /** Emptied blocks are left out and the styles need a colour; a block filled from the colour chooser is sent. */
    @Test
    public void customRunUsesOnlyTheFilledBlocks() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbCustomBleA1);
            View blocks = screen.findViewById(R.id.linearLayoutViewBlocks);
            for (int i = 1; i <= 7; i++) {
                blocks.findViewWithTag("labelColor" + i).performLongClick();
            }
            A1.click(host, screen, R.id.changeButtonOne);
            A1.click(host, screen, R.id.rbCustomChangecolorBleA1);
            assertEquals(Collections.emptyList(), host.device(A1.NAME).written);

            blocks.findViewWithTag("labelColor3").performClick();
            View chooser = shadowOf(host.app).getLatestPopupWindow().getContentView();
            chooser.findViewById(R.id.viewColors).findViewWithTag(Color.BLUE).performClick();
            expect(host, "7e 07 05 03 00 00 ff 10 ef");
            A1.click(host, screen, R.id.rbCustomChangecolorBleA1);
            assertEquals(Collections.emptyList(), host.device(A1.NAME).written);
            chooser.findViewById(R.id.buttonSelectColorConfirm).performClick();
            A1.click(host, screen, R.id.rbCustomChangecolorBleA1);
            expect(host, "7e 09 fd 01 01 00 00 ff ef");
            A1.click(host, screen, R.id.changeButtonOne);
            expect(host, "7e 05 06 00 01 ff ff 00 ef");
        }
    }

    /** 声控 (the controller's microphone): effect, sensitivity and the colour blocks sent with "flash". */
    @Test
    public void voiceTabSendsTheEffectSensitivityAndColours() {
        try (AppHost host = new AppHost(A1.NAME)) {
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbMusicBleA1);
            A1.click(host, screen, R.id.dynamicChangeButton3);
            expect(host, "7e 05 06 02 00 ff ff 00 ef");
            int sensitivity = A1.slide(host, screen.findViewById(R.id.seekBarBrightNess2), 60);
            expect(host, f("7e 05 07", sensitivity, "01 ff ff 00 ef"));
            A1.click(host, screen, R.id.btnChangeColor);
            expect(host, colourFrames("fc", "ff 00 00", "00 ff 00", "00 00 ff", "ff ff 00", "00 ff ff", "ff 00 ff", "ff ff ff"));
        }
    }

    /** 音乐: effect and rhythm, then a song chosen from the library plays and its spectrum drives the brightness. */
    @Test
    @Config(shadows = A1.PhoneVisualizer.class)
    public void playedSongDrivesTheMusicBrightness() {
        try (AppHost host = new AppHost(A1.NAME)) {
            A1.oneSong(host.app, "Song");
            Activity screen = A1.open(host);
            A1.click(host, screen, R.id.rbMusicBleA1);
            A1.click(host, screen, R.id.rbMusic2);
            A1.click(host, screen, R.id.imageViewRotate);
            expect(host, "7e 05 06 01 02 ff ff 00 ef");
            int rhythm = A1.slide(host, screen.findViewById(R.id.seekBarRhythm), 30);
            expect(host, f("7e 05 07", rhythm, "01 ff ff 00 ef"));

            A1.click(host, screen, R.id.buttonMusicLib);
            Activity library = host.openNext(screen);
            A1.click(host, library, R.id.buttonAddAll);
            A1.click(host, library, R.id.buttonConfirm);
            shadowOf(screen).receiveResult(library.getIntent(), shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
            host.idle();
            assertEquals("3:00", ((TextView) screen.findViewById(R.id.tvTotalTime)).getText().toString());

            // 频谱第 20 段的幅度 5 → 亮度 (1 + 5)^1.6 = 17
            A1.PhoneVisualizer.latest.setSource(new ShadowVisualizer.VisualizerSource() {
                @Override
                public int getFft(byte[] fft) {
                    fft[38] = 3;
                    fft[39] = 4;
                    return 0;
                }
            });
            A1.PhoneVisualizer.latest.triggerDataCapture();
            host.idleUntil(() -> host.device(A1.NAME).written.size() >= 3);
            A1.click(host, screen, R.id.ivBack); // 离开页面, 发送线程结束
            List<String> frames = A1.hex(host.device(A1.NAME));
            assertTrue(frames.toString(), frames.stream().allMatch("7e 04 09 11 ff ff ff 00 ef"::equals));
        }
    }

    private static String[] colourFrames(String type, String... colours) {
        String[] frames = new String[colours.length];
        for (int i = 0; i < colours.length; i++) {
            frames[i] = f("7e 09", type, i + 1, colours.length, colours[i], "ef");
        }
        return frames;
    }
}
