package com.ixviria.ble;

import android.app.Activity;
import com.ixviria.standin.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void open() {
        try (AppHost host = new AppHost("LEDBLE-A0-0001")) {
            host.startHome();
            Activity a = host.tap("LEDBLE-A0-0001");
            System.out.println("TEXTS " + AppHost.visibleTexts(a));
        }
    }
}
