package com.ixviria.net;

import static com.ixviria.net.BackendTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixviria.standin.FakeWifiBox;
import com.obvara._core.connect.SendTypeEvent;
import com.obvara._core.connect.WIFIDevice;
import com.obvara._core.connect.WifiControlCenter;
import com.sydarex.fastlibrary.callback.CallbackState;
import com.sydarex.fastlibrary.control.BaseCanNotifyControl;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiBoxTest {
    private FakeWifiBox box;
    private WIFIDevice device;
    /**
     * A copy-on-write list, since events may be added from a thread other than the test's.
     */
    private final List<WIFIDevice.Event> events = new CopyOnWriteArrayList<>();

    @Before
    public void pointAtStandIn() throws Exception {
        box = new FakeWifiBox();
        device = new WIFIDevice("127.0.0.1");
        // The port must be set before connecting, as the device is built with the address only.
        device.port = box.port();
        WIFIDevice.setShared(device);
        device.eventBehaviorSubject.subscribe(events::add);
    }

    @After
    public void closeBox() throws Exception {
        box.close();
    }

    /** Connects the shared device and returns what its connect callback reported (null = connected). */
    private Exception connect() throws Exception {
        // A separate flag is needed because a null error means success, so the error holder alone
        // cannot tell whether the callback has run.
        AtomicBoolean reported = new AtomicBoolean();
        AtomicReference<Exception> error = new AtomicReference<>();
        WIFIDevice.getShared().connect(e -> {
            error.set(e);
            reported.set(true);
        });
        await(reported::get);
        return error.get();
    }

    @Test
    public void connectsReportsConnectedAndSendDataDeliversAFrame() throws Exception {
        assertNull(connect());
        assertTrue(device.isConnected());
        // A successful connect publishes exactly one connectStateChange event.
        assertEquals(List.of(WIFIDevice.Event.connectStateChange), events);

        AtomicReference<Boolean> sent = new AtomicReference<>();
        // Five bytes are given but a length of 3, so the box must receive only {1, 2, 3}, under
        // the upload_head type code.
        device.sendData(SendTypeEvent.upload_head, new byte[]{1, 2, 3, 4, 5}, 3, (ok, e) -> sent.set(ok));
        await(() -> sent.get() != null && box.received.size() == 1);
        assertTrue(sent.get());
        assertEquals(SendTypeEvent.upload_head.i, box.received.get(0).type);
        assertArrayEquals(new byte[]{1, 2, 3}, box.received.get(0).payload);
    }

    @Test
    public void framesFromTheBoxReachTheCallbacksAndACmdFrameReachesOnReceive() throws Exception {
        assertNull(connect());
        List<String> got = new CopyOnWriteArrayList<>();
        // Each frame type has its own callback: realtime goes to the real-time one, download_file
        // to the download one and upload_body to the file one; the text records which fired and
        // with what data.
        device.didReceRealTimeDataCallback = (socket, d, ok) -> got.add("realtime " + (d == device));
        device.didRece_download_Callback = (socket, d, ok, data) -> got.add("download " + data);
        device.didRece_file_Callback = (socket, d, ok, data) -> got.add("file " + data);
        AtomicReference<byte[]> cmd = new AtomicReference<>();
        // Registers a wait keyed on 0x5A, the first payload byte of the cmd frame sent below; the
        // entity's cmdInfo is expected to hold the whole payload.
        new BaseCanNotifyControl() {
        }.awaitCallback(device.getDevId(), List.of(0x5A), 0, 5000, entity -> cmd.set(entity.cmdInfo));

        // Four frames in one send, one of each type, so all routes are exercised by a single
        // stream from the box.
        box.send(FakeWifiBox.frame(SendTypeEvent.realtime.i, new byte[]{7}),
                FakeWifiBox.frame(SendTypeEvent.download_file.i, new byte[]{1, 2, 3}),
                FakeWifiBox.frame(SendTypeEvent.upload_body.i, new byte[]{(byte) 0xFE}),
                FakeWifiBox.frame(SendTypeEvent.cmd.i, new byte[]{0x5A, 0x10, 0x20}));
        await(() -> got.size() == 3 && cmd.get() != null);

        // Sorting makes the check independent of the order in which the three callbacks ran.
        List<String> sorted = new ArrayList<>(got);
        Collections.sort(sorted);
        // The file entry shows the byte 0xFE reported as 254.
        assertEquals(List.of("download [1, 2, 3]", "file [254]", "realtime true"), sorted);
        assertArrayEquals(new byte[]{0x5A, 0x10, 0x20}, cmd.get());
    }

    @Test
    public void refusedConnectionReportsDisconnectedAndDoActionRefuses() throws Exception {
        box.close();   // nothing listens on its port any more

        // A refused connect must still report, with a non-null error.
        assertNotNull(connect());
        assertFalse(device.isConnected());
        // A failed attempt also publishes a single connectStateChange event.
        assertEquals(List.of(WIFIDevice.Event.connectStateChange), events);

        AtomicReference<CallbackState> state = new AtomicReference<>();
        // With the shared device not connected, doAction must return false and hand the callback
        // the fail state.
        boolean done = WifiControlCenter.doAction((IControl c, IDevice d, CallbackState s) -> state.set(s));
        assertFalse(done);
        assertEquals(CallbackState.fail, state.get());
    }
}
