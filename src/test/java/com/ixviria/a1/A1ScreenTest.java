/*
 * Drives the LEDBLE-A1 screen through Screen and checks the controller frames that its ring, bars,
 * wheel, custom blocks, voice tab and music tab send. Each test opens its own Screen in
 * try-with-resources, so the screen is closed even when an assertion fails. Frames are compared as
 * space-separated hex bytes that open with 7e and end with ef. Where a slider's landing value is
 * not fixed, the expected frame is built from the value that slide returns rather than from the
 * requested position.
 */
package com.ixviria.a1;

import static com.ixviria.Screen.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixviria.PhoneMedia;
import com.ixviria.PhoneMedia.PhoneVisualizer;
import com.ixviria.R;
import com.ixviria.Screen;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** LEDBLE-A1 from the home screen: MainActivity_BLEA1's tabs send their frames to the controller. */
@RunWith(RobolectricTestRunner.class)
public class A1ScreenTest {
    private static final String NAME = "LEDBLE-A1-0001";
    /**
     * Seven RGB triples split on '|' at the change-colour check; the order is red, green, blue,
     * white, yellow, cyan, magenta, while the voice tab below sends white last.
     */
    private static final String COLOURS = "ff 00 00|00 ff 00|00 00 ff|ff ff ff|ff ff 00|00 ff ff|ff 00 ff";

    /** 色环: touching the ring 100 px right of and 50 px above its centre picks hue 30°, 71% saturation. */
    @Test
    public void colourRingSendsThePickedColour() {
        try (Screen s = new Screen(NAME)) {
            View ring = s.screen.findViewById(R.id.imageViewPicker);
            // The offsets place the touch 100 px from the centre at 30° above the horizontal: cos
            // 30° × 100 ≈ 86.6 across and sin 30° × 100 = 50 up.
            s.touch(ring, ring.getWidth() / 2f + 86.6f, ring.getHeight() / 2f - 50);
            s.expect("7e 07 05 03 ff a5 4a 10 ef");
        }
    }

    @Test
    public void brightnessBarsSendTheBrightnessAndTheDim() {
        try (Screen s = new Screen(NAME)) {
            int brightness = s.slide(s.screen.findViewById(R.id.seekBarBrightNess), 40);
            s.expect(f("7e 05 01", brightness, "00 ff ff 00 ef"));
            // The dim bar is checked only after this radio button, so the DIM option is selected
            // before that bar is moved.
            s.click(s.screen, R.id.rbRgbDIM);
            int dim = s.slide(s.screen.findViewById(R.id.seekBarDim), 70);
            s.expect(f("7e 04 08", dim, "ff ff ff 00 ef"));
        }
    }

    /** The wheel lists ble_mode; its fourth mode is number 131. */
    @Test
    public void modeWheelSendsTheChosenMode() {
        try (Screen s = new Screen(NAME)) {
            // The mode radio button comes before the wheel, and the speed test below follows the
            // same order.
            s.click(s.screen, R.id.rbModeBleA1);
            // Spinning 3 positions lands on the entry at index 3, and 131 is 0x83, the byte the
            // frame carries.
            s.spin(s.screen.findViewById(R.id.wheelPicker), 3);
            s.expect("7e 05 03 83 03 ff ff 00 ef");
        }
    }

    @Test
    public void speedBarSendsTheSpeed() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen, R.id.rbModeBleA1);
            int speed = s.slide(s.screen.findViewById(R.id.seekBarSpeed), 30);
            s.expect(f("7e 05 02", speed, "00 ff ff 00 ef"));
        }
    }

    /** A bar pulled to zero sends 1, the lowest value the controller takes: ring brightness and mode speed. */
    @Test
    public void barsPulledToZeroSendOne() {
        try (Screen s = new Screen(NAME)) {
            // slide reports 0, yet the frame on the next line carries 01, so the value is raised
            // to the controller's minimum before it is sent.
            assertEquals(0, s.slide(s.screen.findViewById(R.id.seekBarBrightNess), 0));
            s.expect("7e 05 01 01 00 ff ff 00 ef");
            s.click(s.screen, R.id.rbModeBleA1);
            assertEquals(0, s.slide(s.screen.findViewById(R.id.seekBarSpeed), 0));
            s.expect("7e 05 02 01 00 ff ff 00 ef");
        }
    }

    /** Custom tab: "change colour" sends the seven colour blocks, a style button the run, "cycle" the loop. */
    @Test
    public void customRunSendsTheColourBlocksTheStyleAndTheCycle() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen, R.id.rbCustomBleA1);
            s.click(s.screen, R.id.rbCustomChangecolorBleA1);
            // Each colour block becomes its own frame of type fd, numbered from 1 out of the total
            // count.
            s.expect(colourFrames("fd", COLOURS.split("\\|")));
            s.click(s.screen, R.id.changeButtonThree);
            // The mode command 06 carries the style, 02 here, followed by 01, whereas the voice
            // tab sends 00 and the music tab 02 in that last byte.
            s.expect("7e 05 06 02 01 ff ff 00 ef");
            s.click(s.screen, R.id.rbCustomCycleBleA1);
            s.expect("7e 04 0b ff ff ff ff 00 ef");
        }
    }

    /** Emptied blocks are left out and the styles need a colour; a block filled from the colour chooser is sent. */
    @Test
    public void customRunUsesOnlyTheFilledBlocks() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen, R.id.rbCustomBleA1);
            View blocks = s.screen.findViewById(R.id.linearLayoutViewBlocks);
            for (int i = 1; i <= 7; i++) {
                // A long click on each of the seven blocks empties it, so no block holds a colour
                // afterwards.
                blocks.findViewWithTag("labelColor" + i).performLongClick();
            }
            s.click(s.screen, R.id.changeButtonOne);
            s.click(s.screen, R.id.rbCustomChangecolorBleA1);
            // Neither the style button nor change colour sent anything while every block was
            // empty.
            assertEquals(Collections.emptyList(), s.device.written);

            s.click(blocks.findViewWithTag("labelColor3"));
            // Clicking an emptied block opens a popup colour chooser, and the latest popup window
            // is taken to be that chooser.
            View chooser = shadowOf(s.host.app).getLatestPopupWindow().getContentView();
            s.click(chooser.findViewById(R.id.viewColors).findViewWithTag(Color.BLUE));
            // Picking a colour in the chooser sends it as a single colour at once, before anything
            // is confirmed.
            s.expect("7e 07 05 03 00 00 ff 10 ef");
            s.click(s.screen, R.id.rbCustomChangecolorBleA1);
            // Until confirm is pressed the block stays empty, so change colour still sends
            // nothing.
            assertEquals(Collections.emptyList(), s.device.written);
            s.click(chooser.findViewById(R.id.buttonSelectColorConfirm));
            s.click(s.screen, R.id.rbCustomChangecolorBleA1);
            // Only the filled block is sent; it is numbered 01 of 01 even though it was the third
            // block on screen.
            s.expect("7e 09 fd 01 01 00 00 ff ef");
            s.click(s.screen, R.id.changeButtonOne);
            s.expect("7e 05 06 00 01 ff ff 00 ef");
        }
    }

    /** 声控 (the controller's microphone): effect, sensitivity and the colour blocks sent with "flash". */
    @Test
    public void voiceTabSendsTheEffectSensitivityAndColours() {
        try (Screen s = new Screen(NAME)) {
            s.click(s.screen, R.id.rbMusicBleA1);
            s.click(s.screen, R.id.dynamicChangeButton3);
            s.expect("7e 05 06 02 00 ff ff 00 ef");
            int sensitivity = s.slide(s.screen.findViewById(R.id.seekBarBrightNess2), 60);
            s.expect(f("7e 05 07", sensitivity, "01 ff ff 00 ef"));
            s.click(s.screen, R.id.btnChangeColor);
            // The voice tab's blocks use frame type fc and put white last, unlike the custom tab's
            // fd run.
            s.expect(colourFrames("fc", "ff 00 00", "00 ff 00", "00 00 ff", "ff ff 00", "00 ff ff", "ff 00 ff", "ff ff ff"));
        }
    }

    /** 音乐: effect and rhythm, then a song chosen from the library plays and its spectrum drives the brightness. */
    @Test
    @Config(shadows = PhoneVisualizer.class)
    public void playedSongDrivesTheMusicBrightness() {
        // The second argument prepares the media that the music library will offer.
        try (Screen s = new Screen(NAME, PhoneMedia::oneSong)) {
            s.click(s.screen, R.id.rbMusicBleA1);
            s.click(s.screen, R.id.rbMusic2);
            s.click(s.screen, R.id.imageViewRotate);
            s.expect("7e 05 06 01 02 ff ff 00 ef");
            int rhythm = s.slide(s.screen.findViewById(R.id.seekBarRhythm), 30);
            // Rhythm goes out with the same 05 07 command as the voice tab's sensitivity.
            s.expect(f("7e 05 07", rhythm, "01 ff ff 00 ef"));

            s.click(s.screen, R.id.buttonMusicLib);
            Activity library = s.next(s.screen);
            s.click(library, R.id.buttonAddAll);
            s.click(library, R.id.buttonConfirm);
            s.returnResult(library, s.screen);
            // After the library returns, the total time shows the one song's length, which shows
            // the song was loaded.
            assertEquals("3:00", ((TextView) s.screen.findViewById(R.id.tvTotalTime)).getText().toString());

            // 频谱第 20 段的幅度 5 → 亮度 (1 + 5)^1.6 = 17
            PhoneVisualizer.last.hear(fft -> {
                // Bytes 38 and 39 are taken as the real and imaginary parts of one band, giving an
                // amplitude of √(3² + 4²) = 5; 6^1.6 ≈ 17.6 is cut to 17, or 0x11.
                fft[38] = 3;
                fft[39] = 4;
            });
            // The brightness is sent repeatedly, so the test waits until at least three frames
            // exist instead of expecting exactly one.
            s.host.idleUntil(() -> s.device.written.size() >= 3);
            s.click(s.screen, R.id.ivBack); // 离开页面, 发送线程结束
            List<String> frames = s.sent();
            // Every frame, including any sent before the page closed, must carry brightness 0x11.
            assertTrue(frames.toString(), frames.stream().allMatch("7e 04 09 11 ff ff ff 00 ef"::equals));
        }
    }

    /**
     * Builds the expected run for one frame type, with each colour at its 1-based position out of
     * colours.length; for example, the first of seven red-first colours under fd is 7e 09 fd 01 07
     * ff 00 00 ef.
     */
    private static String[] colourFrames(String type, String... colours) {
        String[] frames = new String[colours.length];
        for (int i = 0; i < colours.length; i++) {
            frames[i] = f("7e 09", type, i + 1, colours.length, colours[i], "ef");
        }
        return frames;
    }
}
