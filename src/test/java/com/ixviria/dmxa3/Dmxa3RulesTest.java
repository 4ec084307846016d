package com.ixviria.dmxa3;

import static org.junit.Assert.assertEquals;

import com.ixviria.Screen;
import com.obvara._core.ble.BleDeviceWrap;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.Cmd;
import com.sydarex.fastlibrary.javaex.HexUtils;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the DMXA3Control frames rest on. */
@RunWith(RobolectricTestRunner.class)
public class Dmxa3RulesTest {
    /**
     * Synchronized because the change-run frames arrive off the test thread; the test polls the
     * size of this list while they come in.
     */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    /** The real control, its frames recorded instead of written (its class name is what finds the command set). */
    private final DMXA3Control control = new DMXA3Control() {
        @Override
        protected String getCmdSetName() {
            return DMXA3Control.class.getSimpleName();
        }

        @Override
        public void execSend(Cmd cmd, List<Integer> data, boolean interval, CallbackX2<Boolean, String> x) {
            // Records each payload as spaced lower-case hex, the form the expected lists use, and
            // writes nothing to a device.
            sent.add(Screen.hex(HexUtils.intListToBytes(data)));
        }
    };

    @Before
    public void setUp() {
        BleDeviceWrap device = new BleDeviceWrap();
        device.setTypeString("LEDDMX-A3-0001");
        control.setDevice(device);
    }

    /** Brightness goes out twice: scaled 0..100 -> 0..32 (rounded down), and as given. */
    @Test
    public void brightnessIsScaledTo32() {
        // Each value goes out as v * 32 / 100 rounded down, then v itself. For example 99 gives
        // 31.68, so 31 = 0x1f, then 99 = 0x63.
        for (int v : new int[]{0, 1, 50, 99, 100}) control.setBrightness(v, 1);
        // 75 gives 24 = 0x18, then 0x4b. The dim value 25 gives 8 = 0x08, then 0x19.
        control.setMusicBrightness(75);
        control.setDim(25);
        assertEquals(List.of("7b ff 01 00 00 01 ff ff bf", "7b ff 01 00 01 01 ff ff bf", "7b ff 01 10 32 01 ff ff bf",
                "7b ff 01 1f 63 01 ff ff bf", "7b ff 01 20 64 01 ff ff bf",
                "7b ff 18 18 4b ff ff ff bf", "7b ff 0c 08 19 ff ff ff bf"), sent);
    }

    /** The number of points goes out high byte first. */
    @Test
    public void rgbSortSplitsThePointsIntoHighAndLowByte() {
        control.setRGBSort(1024, 6);
        control.setRGBSort(255, 1);
        // 0x0201 goes out as 02 01. 1024 gives 04 00, and 255 gives 00 ff.
        control.setRGBSort(0x0201, 2);
        assertEquals(List.of("7b ff 0a 04 00 06 ff ff bf", "7b ff 0a 00 ff 01 ff ff bf", "7b ff 0a 02 01 02 ff ff bf"), sent);
    }

    /** One frame per colour, numbered from 1, each carrying the run type and the run length; none for no colours. */
    @Test
    public void changeColorSendsOneFramePerColour() throws InterruptedException {
        control.setChangeColor(List.of(new ColorItem(0xFF102030), new ColorItem(0xFF405060), new ColorItem(0xFF708090)), 0xFD);
        // An empty list sends nothing, so only the three frames of the first call are expected.
        control.setChangeColor(List.of(), 0xFE);
        // Waits up to 100 x 20 ms for the three frames.
        for (int i = 0; i < 100 && sent.size() < 3; i++) Thread.sleep(20);
        // The extra 100 ms lets any stray frame, for example one from the empty call, show up in
        // the list.
        Thread.sleep(100);
        assertEquals(List.of("7b ff 11 fd 01 03 10 20 30 bf", "7b ff 11 fd 02 03 40 50 60 bf", "7b ff 11 fd 03 03 70 80 90 bf"), sent);
    }
}
