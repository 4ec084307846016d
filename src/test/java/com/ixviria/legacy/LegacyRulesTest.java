package com.ixviria.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.ixviria.R;
import com.ixviria.Screen;
import com.ixviria.standin.AppHost;
import com.ixviria.standin.FakeLedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the legacy screens rest on: frames that change with the connected type, and NetConnectBle's sending. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRulesTest {
    /**
     * One frame per preset colour: index 01 to 07, then 07, then red, green and blue; 01 is ff 00
     * 00, red.
     */
    private static final String COLOURS = "7e 09 fd 01 07 ff 00 00 ef|7e 09 fd 02 07 00 ff 00 ef|7e 09 fd 03 07 00 00 ff ef|"
            + "7e 09 fd 04 07 ff ff ff ef|7e 09 fd 05 07 ff ff 00 ef|7e 09 fd 06 07 00 ff ff ef|7e 09 fd 07 07 ff 00 ff ef";

    /** Custom tab: LEDDMX-A0 sends the colours with each style and "change colour" as colours only; LEDDMX-00 the reverse. */
    @Test
    public void customTabFramesDependOnTheType() {
        try (Screen s = new Screen("LEDDMX-A0-0001")) {
            s.click(s.screen, R.id.rbCustomDmxA0);
            s.click(s.screen, R.id.rbCustomChangecolor);
            // On A0, change colour sends the seven colour frames and no style frame.
            s.expect(COLOURS.split("\\|"));
        }
        try (Screen s = new Screen("LEDDMX-00-0001")) {
            s.click(s.screen, R.id.rbCustomDmx01);
            s.click(s.screen, R.id.changeButtonTwo);
            // Button two sends style 01, so styles count from zero; A2's button six sends 05.
            s.expect("7e 05 06 01 01 ff ff 00 ef");
            s.click(s.screen, R.id.rbCustomChangecolor);
            // LEDDMX-00 follows the colours with a style frame of 00.
            s.expect((COLOURS + "|7e 05 06 00 01 ff ff 00 ef").split("\\|"));
        }
    }

    /** Mode wheel: the DMX types send the pixel (SPI) mode, LEDBLE_A0 the built-in mode numbered from 128. */
    @Test
    public void modeWheelFramesDependOnTheType() {
        try (Screen s = new Screen("LEDDMX-00-0001")) {
            s.click(s.screen, R.id.rbModeDmx01);
            s.spin(s.screen.findViewById(R.id.wheelPicker), 2);
            s.expect("7e 05 03 02 04 ff ff 00 ef");
        }
        try (Screen s = new Screen("LEDBLE_A0-0001")) {
            s.click(s.screen, R.id.rbModeA0);
            s.spin(s.screen.findViewById(R.id.wheelPicker), 2);
            // Position 2 is sent as 0x82, that is 128 + 2, and the byte after it is 03 rather than
            // the DMX types' 04.
            s.expect("7e 05 03 82 03 ff ff 00 ef");
        }
    }

    /** Dragging the colour ring sends the first colour at once and then only the latest one. */
    @Test
    public void draggedColoursAreSentFirstAndLatest() {
        try (Screen s = new Screen("LEDDMX-A0-0001")) {
            s.click(s.screen, R.id.iv_switch);
            View ring = s.screen.findViewById(R.id.myColor);
            float cx = ring.getWidth() / 2f;
            float cy = ring.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            ring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx + 50, cy, 0));      // 红
            ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, cx, cy + 50, 0));  // 黄绿
            ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cx - 50, cy, 0)); // 青
            ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 15, MotionEvent.ACTION_UP, cx - 50, cy, 0));
            // The yellow-green point is never sent; red goes at once, and cyan (00 ff ff) goes as
            // the latest at the drag's end.
            s.expect("7e 07 05 03 ff 00 00 10 ef", "7e 07 05 03 00 ff ff 10 ef");
        }
    }

    /** A controller that never accepts the connection: the screen works and NetConnectBle writes nothing. */
    @Test
    public void nothingIsSentWithoutAConnectedController() {
        try (AppHost host = new AppHost("LEDDMX-A0-0001")) {
            FakeLedDevice device = host.device("LEDDMX-A0-0001");
            // An interceptor that does nothing leaves the GATT connection unanswered, so the
            // controller never connects.
            shadowOf(device.device).setGattConnectionInterceptor(gatt -> { });
            host.startHome();
            GridView devices = host.home.findViewById(R.id.gv_device);
            // Tapped directly rather than through AppHost.tap, which waits for a connection and
            // would time out here.
            devices.performItemClick(devices.getChildAt(0), 0, 0);
            Activity screen = host.openNext(host.home);
            Screen.click(host, screen.findViewById(R.id.flContent).findViewWithTag(Color.RED));
            Screen.click(host, screen.findViewById(R.id.rbCustomDmxA0));
            Screen.click(host, screen.findViewById(R.id.changeButtonOne));
            host.idle();
            assertFalse(host.connected("LEDDMX-A0-0001"));
            assertEquals(0, device.written.size());
            assertTrue(screen.findViewById(R.id.changeButtonOne).isShown());
        }
    }
}
