/*
 * Starts the app in Robolectric (the stand-in phone) with stand-in controllers advertising:
 *   mvn -B test -Dtest=AppStart -Ddevices=LEDBLE-A0-0001,LEDDMX-A3-0002 [-Dopen=LEDBLE-A0-0001]
 * Prints what the home screen lists and, given a name to open, which control screen opened and its
 * visible texts. Not part of the test run (surefire's default includes don't name it).
 */
package com.ixviria.standin;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        String[] names = System.getProperty("devices", "LEDBLE-A0-0001").split(",");
        try (AppHost host = new AppHost(names)) {
            host.startHome();
            System.out.println("Home screen lists: " + host.listedNames());
            String open = System.getProperty("open", "");
            if (!open.isEmpty()) {
                Activity screen = host.tap(open);
                System.out.println("Opened " + screen.getClass().getName() + " for " + open
                        + " (connected: " + host.connected(open) + ")");
                System.out.println("Visible texts: " + AppHost.visibleTexts(screen));
            }
        }
    }
}
