package com.ixviria.legacy;

import android.app.Activity;
import android.widget.RadioButton;

import com.home.ledble.activity.main.MainActivity_BLE;
import com.ixviria.R;
import com.ixviria.standin.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzExploreTest {
    @Test
    public void a0() { open("LEDDMX-A0-0001", R.id.rbRGBDmxA0, R.id.rbModeDmxA0, R.id.rbCustomDmxA0, R.id.rbMusicDmxA0); }
    @Test
    public void a1() { open("LEDDMX-A1-0001", R.id.rbRGBDmxA1, R.id.rbModeDmxA1, R.id.rbCustomDmxA1, R.id.rbMusicDmxA1); }
    @Test
    public void a2() { open("LEDDMX-A2-0001", R.id.rbRGBDmxA2, R.id.rbModeDmxA2, R.id.rbCustomDmxA2, R.id.rbMusicDmxA2); }
    @Test
    public void d00() { open("LEDDMX-00-0001", R.id.rbRGBDmx01, R.id.rbModeDmx01, R.id.rbCustomDmx01, R.id.rbMusicDmx01); }

    private void open(String name, int... tabs) {
        try (AppHost host = new AppHost(name)) {
            host.startHome();
            Activity a = host.tap(name);
            System.out.println("OPENED " + a.getClass() + " scene=" + MainActivity_BLE.getSceneBean());
            for (int id : tabs) {
                try {
                    ((RadioButton) a.findViewById(id)).performClick();
                    host.idle();
                    System.out.println("TAB OK " + a.getResources().getResourceEntryName(id));
                } catch (Throwable t) {
                    System.out.println("TAB FAIL " + a.getResources().getResourceEntryName(id));
                    t.printStackTrace(System.out);
                }
            }
            System.out.println("WRITTEN " + host.device(name).written.size());
        }
    }
}
