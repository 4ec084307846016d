/*
 * Stand-in host: Robolectric plays the phone. This drives the app the way a user does —
 * Bluetooth on and permitted, stand-in controllers advertising, the launcher (HomeActivity)
 * started, a listed controller tapped, the routed control screen opened and connected.
 */
package com.ixviria.standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.home.HomeActivity;
import com.home.ledble.bean.HomeDevice;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleDeviceWrap;
import com.sydarex.fastlibrary.control.CmdSetManager;
import com.sydarex.fastlibrary.control.ControlCenter;
import com.sydarex.fastlibrary.control.IDevice;
import com.ixviria.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AppHost implements AutoCloseable {
    public final Application app;
    public final BluetoothAdapter adapter;
    public final Map<String, FakeLedDevice> devices = new LinkedHashMap<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    public HomeActivity home;

    /** Bluetooth on, permissions granted, one stand-in controller per name (not yet advertising). */
    public AppHost(String... names) {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        for (int i = 0; i < names.length; i++) {
            String address = String.format(Locale.ROOT, "A0:B1:C2:D3:%02X:%02X", i / 256, i % 256 + 1);
            devices.put(names[i], new FakeLedDevice(adapter, address, names[i]));
        }
    }

    public FakeLedDevice device(String name) {
        return devices.get(name);
    }

    /** Starts the launcher, lets every stand-in advertise, and waits until the scan has listed them. */
    public HomeActivity startHome() {
        home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        for (FakeLedDevice d : devices.values()) d.advertise(-50);
        idleUntil(() -> listedNames().size() >= devices.size());
        return home;
    }

    /** The full names of the controllers the home screen lists. */
    public List<String> listedNames() {
        GridView grid = home.findViewById(R.id.gv_device);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((HomeDevice) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** Taps the named controller on the home screen, opens the screen it starts and waits until connected. */
    public Activity tap(String name) {
        GridView grid = home.findViewById(R.id.gv_device);
        int position = listedNames().indexOf(name);
        if (position < 0) throw new IllegalStateException(name + " is not listed");
        grid.performItemClick(grid.getChildAt(position), position, position);
        Activity screen = openNext(home);
        idleUntil(() -> connected(name));
        return screen;
    }

    /** Builds the activity that {@code from} started last (Robolectric does not start it by itself). */
    public Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new IllegalStateException("nothing was started");
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    public boolean connected(String name) {
        for (IDevice d : BLEConnectManager.getBLEManager().getDeviceListRx().getValue()) {
            BleDeviceWrap w = (BleDeviceWrap) d;
            if (name.equals(w.getBleDevice().getRealName())) {
                return Boolean.TRUE.equals(w.isConnected()) && w.getBleDevice().getWriteCharacteristic() != null;
            }
        }
        return false;
    }

    /** Runs the main looper a little and lets background threads (the app sends some runs from threads) finish. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!done.getAsBoolean()) throw new IllegalStateException("timed out");
    }

    /** The visible texts of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    /** Ends the screens and the app-wide singletons' state so that the next test starts clean. */
    @Override
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> c = controllers.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        BLEConnectManager.getBLEManager().deinit();
        BLEConnectManager.getBLEManager().getDeviceListRx().onNext(new ArrayList<>());
        ControlCenter.shared = new ControlCenter();
        CmdSetManager.getShared().fileList.clear();
        CmdSetManager.getShared().cmdSets.clear();
        idle();
    }
}
