/*
 * Checks how the app starts up and routes controllers by name. One test drives the home screen,
 * tapping each named controller in turn and expecting the screen that
 * CommonConstant.getControlActivity gives. Two tests check name-prefix lookups and the device type
 * taken from a saved name. The last test feeds commands into a BLECommonControl whose execSend
 * captures the frame instead of sending it, then compares the bytes.
 */
package com.ixviria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.home.ledble.constant.CommonConstant;
import com.ixviria.standin.AppHost;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BleDeviceWrap;
import com.obvara.common.ble.BLECommonControl;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.Cmd;
import com.sydarex.fastlibrary.control.CmdSetManager;
import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework that AppHost and the activities need.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app starts, lists the controllers a real scan finds, and a tap opens the routed screen. */
    @Test
    public void homeListsScannedControllersAndOpensTheRoutedScreen() {
        // Each of these command set names must resolve to a command set before any screen is
        // opened.
        for (String set : new String[]{"DMXA3Control", "DMXAESControl", "DMX12Control", "LEDBLEA1", "LEDBLEA0"}) {
            assertNotNull(set, CmdSetManager.getShared().getCmdSet(set));
        }
        // The names span nine prefixes, so each one reaches its own routed screen.
        String[] names = {"LEDBLE-A0-0001", "LEDDMX-A3-0002", "XRocker-0003", "LEDDMX-AES-0004",
                "LEDDMX-A0-0005", "LEDDMX-A1-0006", "LEDDMX-A2-0007", "LEDDMX-00-0008", "LEDBLE-A1-0009"};
        for (String name : names) {
            // Each name gets a fresh host holding all nine names, and try-with-resources closes it
            // so the next pass starts clean.
            try (AppHost host = new AppHost(names)) {
                host.startHome();
                // The listed names must match the given names in the same order.
                assertEquals(List.of(names), host.listedNames());
                Activity screen = host.tap(name);
                assertEquals(name, CommonConstant.getControlActivity(name), screen.getClass());
                // After the tap, only the tapped name is saved for auto-connect.
                assertEquals(List.of(name), DeviceManager.shared.loadNeed());
            }
        }
    }

    @Test
    public void routesByNamePrefixIgnoringCase() {
        // A lower-case name still matches its prefix.
        assertTrue(CommonConstant.canControl("ledble-a0-1234"));
        assertEquals("LEDDMX-A3", CommonConstant.getAppItem("LEDDMX-A3-0001").getServicename());
        assertEquals("XRocker", CommonConstant.getTypeName("xrocker-9"));
        assertFalse(CommonConstant.canControl("Unknown-0001"));
        assertNull(CommonConstant.getAppItem("Unknown-0001"));
        // An empty name and a null name both return false without throwing.
        assertFalse(CommonConstant.canControl(""));
        assertFalse(CommonConstant.canControl(null));
    }

    @Test
    public void deviceTypeComesFromTheSavedName() {
        // Before anything is saved, the device type is an empty string.
        assertEquals("", DeviceManager.shared.loadDeviceType());
        DeviceManager.shared.saveNeedAutoConnectDevice("LEDDMX-A3-1234");
        assertEquals("LEDDMX-A3", DeviceManager.shared.loadDeviceType());
        // A comma-joined value splits into two names for loadNeed, and both give the type XRocker.
        DeviceManager.shared.saveNeedAutoConnectDevice("XRocker-1,XRocker-2");
        assertEquals("XRocker", DeviceManager.shared.loadDeviceType());
        assertEquals(List.of("XRocker-1", "XRocker-2"), DeviceManager.shared.loadNeed());
    }

    /** A command template plus parameters becomes the frame the controller gets. */
    @Test
    public void templateAndParametersMakeTheFrame() {
        byte[][] sent = new byte[1][];
        // This anonymous subclass keeps the bytes it is handed in sent[0], a one-element array
        // that the inner class can write into.
        BLECommonControl control = new BLECommonControl() {
            @Override
            public void execSend(Cmd cmd, List<Integer> data, boolean interval, CallbackX2<Boolean, String> x) {
                sent[0] = HexUtils.intListToBytes(data);
            }
        };
        BleDeviceWrap device = new BleDeviceWrap();
        device.setTypeString("LEDBLE-A0-0001");
        control.setDevice(device);

        // The three colour parameters fill the three bytes after 7e 07 05 03, and the template
        // supplies the rest of the frame.
        control.setRGB(0x12, 0x34, 0x56);
        assertArrayEquals(bytes(0x7e, 0x07, 0x05, 0x03, 0x12, 0x34, 0x56, 0x10, 0xef), sent[0]);
        control.key(3);
        assertArrayEquals(bytes(0x7e, 0x04, 0x0f, 0x03, 0xff, 0xff, 0xff, 0x00, 0xef), sent[0]);

        // a parameter the template lacks leaves the template unchanged
        control.sendCmd(control.getCmd("setDim"), Map.of("dim", 5, "other", 1));
        assertArrayEquals(bytes(0x7e, 0x04, 0x08, 0x00, 0xff, 0xff, 0xff, 0x00, 0xef), sent[0]);

        // An unknown command name throws, and the message names the missing command.
        RuntimeException e = assertThrows(RuntimeException.class, () -> control.getCmd("noSuchCommand"));
        assertTrue(e.getMessage().contains("noSuchCommand"));
    }

    /**
     * Each int is narrowed to a byte, so values above 0x7f such as 0xef become negative bytes
     * (-17) that match the captured frame.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
