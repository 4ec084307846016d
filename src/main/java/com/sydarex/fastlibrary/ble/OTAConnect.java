/*
 * Manages one BLE connection for OTA traffic on top of the Nordic BleManager. connectTo(BleDevice,
 * ...) stores the device wrapper and event callback, then queues a connection and installs an
 * observer that forwards each connection-state change to that callback. Service discovery caches
 * the OTA characteristics, hands them to the BleDevice and reports deviceInited. Initialization
 * then enables notifications and does one read, and both kinds of incoming data are posted on the
 * default EventBus as DataReceived. writeData sends bytes through the cached write characteristic.
 */
package com.sydarex.fastlibrary.ble;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.sydarex.fastlibrary.ble.event.DataReceived;
import com.sydarex.fastlibrary.callback.CallbackX2;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import org.greenrobot.eventbus.EventBus;

public class OTAConnect extends BleManager {

    public static String TAG = "OTAConnect";

    public static String BLE_SERVICE_ID = BleConfig.serviceid_OTA;
    public static String BLE_CHARAC_ID = BleConfig.characid_OTA;
    /**
     * This is the same config value as the write characteristic, so notifications and writes go
     * through one characteristic.
     */
    public static String BLE_NOTIFICATION_ID = BleConfig.characid_OTA;

    /**
     * These are parsed per instance when the object is built, so reassigning the static strings
     * later only affects managers created afterwards; a malformed string makes UUID.fromString
     * throw here.
     */
    public UUID SERVICE_UUID = UUID.fromString(BLE_SERVICE_ID);
    public UUID WRITE_CHAR = UUID.fromString(BLE_CHARAC_ID);
    public UUID NOTIFICATION_CHAR = UUID.fromString(BLE_NOTIFICATION_ID);
    private BluetoothGattCharacteristic writeCharacteristic, notificationCharacteristic;
    /**
     * Set during service discovery: true only when the write characteristic was found. It also
     * decides whether the GATT cache is cleared on disconnect.
     */
    private boolean supported;

    DataReceivedCallback notificationDataCallback = new DataReceivedCallback() {

        @Override
        public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
            // From Android 12 on, device.getName() needs BLUETOOTH_CONNECT, so without it the data
            // is dropped after logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onDataReceived: checkSelfPermission");

                return;
            }
            Log.e(TAG, String.format("onDataReceived: DEV => %s %s", device.getName(), data.toString()));
            // The final false marks this as a notification rather than a read reply.
            EventBus.getDefault().post(new DataReceived(bleDevice, device, data, false));
        }
    };
    DataReceivedCallback readCallback = new DataReceivedCallback() {

        @Override
        public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onDataReceived: checkSelfPermission");

                return;
            }
            Log.e(TAG, String.format("onDataReceived: DEV => %s %s", device.getName(), data.toString()));
            // The final true marks this as the reply to the single read queued in initialize().
            EventBus.getDefault().post(new DataReceived(bleDevice, device, data, true));
        }
    };
    /**
     * Set by connectTo(BleDevice, ...) and read by every callback below, so it must be set before
     * a connection starts.
     */
    BleDevice bleDevice;
    private CallbackX2<Event, Object> onEvent;

    public void setOnEvent(CallbackX2<OTAConnect.Event, Object> onEvent) {
        this.onEvent = onEvent;
    }

    public enum Event {
        deviceConnecting, deviceConnected, deviceFailedToConnect, deviceDeviceReady, deviceDisconnecting, deviceDisconnected, deviceInited
    }

    //构造函数
    public OTAConnect(@NonNull Context context) {
        super(context);
    }

    public void connectTo(BleDevice bleDevice, CallbackX2<Event, Object> onEvent) {
        // Both fields are stored before connecting because the observer and discovery callbacks
        // run asynchronously and use them without null checks.
        this.bleDevice = bleDevice;

        this.onEvent = onEvent;
        bleDevice.setBleManager(this);


        connectTo(bleDevice.getDevice());
    }

    //连接设备
    public void connectTo(BluetoothDevice bluetoothDevice) {
        // The connect request retries up to 3 times, 200 ms apart, with autoConnect. A new
        // connection observer is installed on every call, and a null device does nothing.
        if (bluetoothDevice != null) {
            connect(bluetoothDevice)
                    .retry(3, 200)
                    .useAutoConnect(true)
                    .enqueue();

            //注册一个监听
            listConnectState();
        }
    }

    @NonNull
    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new OTAConnect.AppBleManagerGattCallback();
    }

    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        // When the OTA service was not found, the cached services are cleared so the next
        // connection discovers them again.
        return !supported;
    }

    //断开连接
    public void disconnectDevice() {
        disconnect().enqueue();
    }

    private class AppBleManagerGattCallback extends BleManagerGattCallback {
        @Override
        public boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service != null) {
                // With no service, both fields keep their current values, which
                // onDeviceDisconnected resets to null.
                writeCharacteristic = service.getCharacteristic(WRITE_CHAR);
                notificationCharacteristic = service.getCharacteristic(NOTIFICATION_CHAR);
            }

            if (writeCharacteristic != null) {
                writeCharacteristic.getProperties();
            }
            // A missing notification characteristic does not block support; only the write
            // characteristic is required.
            supported = writeCharacteristic != null;
            Log.e(TAG, "isRequiredServiceSupported: "+supported );

            if(supported){
                bleDevice.setBluetoothGatt(gatt);
                bleDevice.setWriteCharacteristic(writeCharacteristic);
                bleDevice.setNotificationCharacteristic(notificationCharacteristic);
            }else{
                Log.e(TAG, "isRequiredServiceSupported: 不支持" );
            }

            // This fires whether or not the service is supported, so listeners must check the
            // BleDevice for a characteristic themselves.
            onEvent.call(Event.deviceInited,bleDevice );

            return supported;
        }

        @Override
        protected void initialize() {
            // The notification callback is registered before enabling notifications, so values
            // that arrive right after enabling are not missed.
            if (notificationCharacteristic != null) {
                setNotificationCallback(notificationCharacteristic).with(notificationDataCallback);
                enableNotifications(notificationCharacteristic).enqueue();
            }
            if (writeCharacteristic != null) {
                // This reads the write characteristic itself, and its result comes back through
                // readCallback.
                readCharacteristic(  writeCharacteristic).with(readCallback).enqueue();
            }
        }

        @Override
        protected void onDeviceDisconnected() {
            // Clearing these makes writeData a silent no-op until a later discovery finds them
            // again.
            writeCharacteristic = null;
            notificationCharacteristic = null;
            Log.e(TAG, "onDeviceDisconnected:  <<<<<<<< " );

        }
    }

    //监听连接状态
    public void listConnectState() {
        // Each state maps one-to-one onto an Event value, and the payload is always the stored
        // BleDevice, not the raw BluetoothDevice.
        setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                Log.e(TAG, "onDeviceConnecting: " + device.getName());
                onEvent.call(Event.deviceConnecting, bleDevice);
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                Log.e(TAG, "onDeviceConnected: " + device.getName());
                onEvent.call(Event.deviceConnected, bleDevice);

            }

            @Override
            public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
                Log.e(TAG, "onDeviceFailedToConnect: " + device.getName());
                onEvent.call(Event.deviceFailedToConnect, bleDevice);

            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                Log.e(TAG, "onDeviceReady: " + device.getName());
                onEvent.call(Event.deviceDeviceReady, bleDevice);

            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                Log.e(TAG, "onDeviceDisconnecting: " + device.getName());
                onEvent.call(Event.deviceDisconnecting, bleDevice);

            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                Log.e(TAG, "onDeviceDisconnected: " + device.getName());
                onEvent.call(Event.deviceDisconnected, bleDevice);

            }
        });
    }

    public void writeData(byte[] data, DataSentCallback dataSentCallback, FailCallback failCallback) {
        Data writeData = new Data(data);
        // Without a discovered write characteristic nothing is queued, and neither the sent nor
        // the fail callback is called.
        if (writeCharacteristic != null) {
            writeCharacteristic(writeCharacteristic, writeData)
                    .fail(failCallback)
                    .with(dataSentCallback)
                    .enqueue();

        }
    }

}
