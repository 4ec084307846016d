/*
 * Stand-in for an LED strip controller (LEDBLE / LEDDMX / XRocker), which can't be had here: a plain
 * fake built only on Robolectric's Bluetooth shadows. It advertises a name, accepts the app's GATT
 * connection (service 0000ffe0-…, write characteristic 0000ffe1-…) and records every frame written.
 */
package com.ixviria.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class FakeLedDevice {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHAR = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    public final String name;
    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic writeChar;
    public final List<byte[]> written = new ArrayList<>();
    public BluetoothGatt gatt;               // the client's BluetoothGatt, once the app called connectGatt
    private final BluetoothAdapter adapter;

    public FakeLedDevice(BluetoothAdapter adapter, String address, String name) {
        this.adapter = adapter;
        this.name = name;
        this.device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);

        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        writeChar = new BluetoothGattCharacteristic(WRITE_CHAR,
                BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        // CCCD so that enableNotifications() would work too
        writeChar.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(writeChar);   // sets characteristic.getService(), required by the shadow's write

        // Called synchronously inside device.connectGatt(...) (ShadowBluetoothDevice does NOT fire
        // onConnectionStateChange itself).
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = g;
            ShadowBluetoothGatt sg = shadowOf(g);
            sg.addDiscoverableService(service);
            sg.allowCharacteristicNotification(writeChar);
            BluetoothGattCallback appCallback = sg.getGattCallback();
            sg.setGattCallback(new RecordingCallback(appCallback));
            // connectGatt has not returned yet -> post the "link up" so the manager has stored its gatt.
            new Handler(Looper.getMainLooper()).post(() -> {
                shadowOf(device).setConnected(true);
                // so that BluetoothManager.getConnectionState(device, GATT) == STATE_CONNECTED (used by BleDevice/BLEConnectManager)
                shadowOf(adapterManager()).addDevice(android.bluetooth.BluetoothProfile.GATT,
                        android.bluetooth.BluetoothProfile.STATE_CONNECTED, device);
                sg.notifyConnection(device.getAddress());   // -> onConnectionStateChange(SUCCESS, CONNECTED)
            });
        });
    }

    /** Makes the device discoverable: every scan started afterwards gets it; running scans get it now. */
    public void advertise(int rssi) {
        ScanResult r = scanResult(rssi);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(r);
        for (android.bluetooth.le.ScanCallback cb : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
        }
    }

    public ScanResult scanResult(int rssi) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] adv = new byte[3 + 2 + n.length];
        adv[0] = 2; adv[1] = 0x01; adv[2] = 0x06;               // flags
        adv[3] = (byte) (n.length + 1); adv[4] = 0x09;          // complete local name
        System.arraycopy(n, 0, adv, 5, n.length);
        ScanRecord record = ScanRecord.parseFromBytes(adv);     // @hide, but public in android-all
        return new ScanResult(device, record, rssi, SystemClock.elapsedRealtimeNanos());
    }

    private static android.bluetooth.BluetoothManager adapterManager() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.bluetooth.BluetoothManager.class);
    }

    public void dropLink() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }

    public byte[] lastWritten() { return written.isEmpty() ? null : written.get(written.size() - 1); }

    /** Forwards everything to the app's (Nordic's) callback and records characteristic writes. */
    private class RecordingCallback extends BluetoothGattCallback {
        private final BluetoothGattCallback d;
        RecordingCallback(BluetoothGattCallback d) { this.d = d; }
        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int s) {
            if (c.getUuid().equals(WRITE_CHAR)) written.add(c.getValue().clone());
            d.onCharacteristicWrite(g, c, s);
        }
        @Override public void onConnectionStateChange(BluetoothGatt g, int s, int n) { d.onConnectionStateChange(g, s, n); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int s) { d.onServicesDiscovered(g, s); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int s) { d.onCharacteristicRead(g, c, s); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int s) { d.onCharacteristicRead(g, c, v, s); }
        @Override public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) { d.onCharacteristicChanged(g, c); }
        @Override public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v) { d.onCharacteristicChanged(g, c, v); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor x, int s) { d.onDescriptorWrite(g, x, s); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor x, int s) { d.onDescriptorRead(g, x, s); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor x, int s, byte[] v) { d.onDescriptorRead(g, x, s, v); }
        @Override public void onMtuChanged(BluetoothGatt g, int m, int s) { d.onMtuChanged(g, m, s); }
        @Override public void onReadRemoteRssi(BluetoothGatt g, int r, int s) { d.onReadRemoteRssi(g, r, s); }
        @Override public void onReliableWriteCompleted(BluetoothGatt g, int s) { d.onReliableWriteCompleted(g, s); }
        @Override public void onPhyUpdate(BluetoothGatt g, int t, int r, int s) { d.onPhyUpdate(g, t, r, s); }
        @Override public void onPhyRead(BluetoothGatt g, int t, int r, int s) { d.onPhyRead(g, t, r, s); }
        @Override public void onServiceChanged(BluetoothGatt g) { d.onServiceChanged(g); }
    }
}
