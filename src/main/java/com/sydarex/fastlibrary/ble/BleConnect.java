/*
 * Manages one BLE link to a BleDevice on top of the Nordic BleManager. connectTo records the
 * device, control and update callback, then queues a connection with retries. After service
 * discovery, the GATT callback looks up the write characteristic and the optional notify and OTA
 * characteristics, and stores them here and on the BleDevice. Every connection state change and
 * the discovery result are broadcast by posting the same BleDevice on the default EventBus and
 * calling the update callback. Incoming notifications become DataReceived events, and writeData
 * and writeDataByOta send only once discovery has filled the matching characteristic.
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

import androidx.core.app.ActivityCompat;

import com.sydarex.fastlibrary.ble.event.DataReceived;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.ICanNotifyBleControl;
import com.sydarex.fastlibrary.control.IControl;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import org.greenrobot.eventbus.EventBus;

public class BleConnect extends BleManager {
    public static String TAG = "BleConnect";

    /**
     * These statics are read from BleConfig when the class loads, and the UUID fields below are
     * parsed from them as each instance is built, so changing a static here only affects instances
     * created afterwards.
     */
    public static String BLE_SERVICE_ID = BleConfig.serviceid;
    public static String BLE_CHARAC_ID = BleConfig.characid;
    /**
     * NOTIFICATION_CHAR is not built from this value; it is set only from an ICanNotifyBleControl
     * in connectTo.
     */
    public static String BLE_NOTIFICATION_ID = BleConfig.characid;//订阅通道,可以和写通道相同

    public static String BLE_OTA_SERVICE_ID = BleConfig.serviceid_OTA;
    public static String BLE_OTA_CHARAC_ID = BleConfig.characid_OTA;

    /**
     * Becomes true during discovery when both the OTA service and its write characteristic are
     * found; writeDataByOta sends nothing unless that characteristic is present.
     */
    public boolean supported_OTA = false;
    private BluetoothGattCharacteristic OTA_writeCharacteristic;

    private IControl control;
    private Callback<BleDevice> onupdate;

    public UUID SERVICE_UUID = UUID.fromString(BLE_SERVICE_ID);
    public UUID WRITE_CHAR = UUID.fromString(BLE_CHARAC_ID);
    /**
     * Stays null unless the control supplies a notify ID, and while it is null discovery skips
     * notifications entirely.
     */
    public UUID NOTIFICATION_CHAR;

    public UUID OTA_SERVICE_UUID = UUID.fromString(BLE_OTA_SERVICE_ID);
    public UUID OTA_WRITE_CHAR = UUID.fromString(BLE_OTA_CHARAC_ID);

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notificationCharacteristic;
    private boolean supported;
    BleDevice bleDevice;


    public BleConnect(Context context) {
        super(context);
    }

    /**
     * Call this rather than the BluetoothDevice overload so bleDevice and onupdate are set before
     * any state event fires. It also links the device back to this manager through setBleManager.
     * A notify ID from an ICanNotifyBleControl must be a valid UUID string, or UUID.fromString
     * throws before any connection is attempted.
     */
    public void connectTo(BleDevice bledevice, IControl control, Callback<BleDevice> onupdate) {
        this.bleDevice = bledevice;
        this.control = control;
        this.onupdate = onupdate;
        if (control != null && control instanceof ICanNotifyBleControl) {
            NOTIFICATION_CHAR = UUID.fromString(((ICanNotifyBleControl) control).getNotifyID());
        }
        bledevice.setBleManager(this);
        connectTo(bledevice.getDevice());
    }

    /**
     * A null device is ignored. Otherwise a connection is queued that the library retries up to
     * three times, 200 ms apart, with autoConnect so the platform connects when the device becomes
     * available.
     */
    public void connectTo(BluetoothDevice device) {
        if (device != null) {
            connect(device)
                    .retry(3, 200)
                    .useAutoConnect(true)
                    .enqueue();

            listConnectState();
        }
    }

    @Override
    protected BleManager.BleManagerGattCallback getGattCallback() {
        return new AppBleManagerGattCallback();
    }

    /**
     * When discovery found no write characteristic, the GATT cache is cleared on disconnect, so
     * the next connection rediscovers services instead of reusing a table that lacked them.
     */
    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        return !supported;
    }

    public void disconnectDevice() {
        disconnect().enqueue();
    }

    /**
     * Replaces any earlier observer on this manager. Every state does the same thing: it logs,
     * posts bleDevice and calls onupdate. The state itself is not passed on, so listeners must
     * read it, for example with BleDevice.getBleDeviceState.
     */
    public void listConnectState() {
        // 监听连接状态的变化
        setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(BluetoothDevice device) {
                Log.e(TAG, "onDeviceConnecting: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }

            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                Log.e(TAG, "onDeviceConnected: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }

            @Override
            public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
                Log.e(TAG, "onDeviceFailedToConnect: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }

            @Override
            public void onDeviceReady(BluetoothDevice device) {
                Log.e(TAG, "onDeviceReady: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }

            @Override
            public void onDeviceDisconnecting(BluetoothDevice device) {
                Log.e(TAG, "onDeviceDisconnecting: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, int reason) {
                Log.e(TAG, "onDeviceDisconnected: " + device.getName());
                EventBus.getDefault().post(bleDevice);
                if (onupdate != null) {
                    onupdate.call(bleDevice);
                }
            }
        });
    }

    // 处理连接状态的回调
    private class AppBleManagerGattCallback extends BleManagerGattCallback {

        /**
         * Runs after service discovery; its boolean result decides whether the library goes on to
         * initialize. Only the write characteristic decides support, while the notify and OTA
         * lookups merely add features.
         */
        @Override
        public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(WRITE_CHAR);
            }

            if (writeCharacteristic != null) {
                writeCharacteristic.getProperties();
            }
            supported = writeCharacteristic != null;
            Log.e(TAG, "isRequiredServiceSupported: " + supported);

            if (supported) {
                // Storing the GATT handle on the device is what lets BleDevice.genStateStr and
                // getBleDeviceState stop reporting "not connected" or -1.
                bleDevice.setBluetoothGatt(gatt);
                bleDevice.setWriteCharacteristic(writeCharacteristic);
            } else {
                Log.e(TAG, "isRequiredServiceSupported: 不支持");
            }

            if (NOTIFICATION_CHAR != null && service != null) {
                BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(NOTIFICATION_CHAR);

                // A characteristic counts only if its notify bit is set. With properties 0x12
                // (read plus notify), 0x12 & 0x10 = 0x10 > 0 and it is accepted; with 0x20
                // (indicate only) the result is 0 and it is ignored.
                boolean supportsNotifications = notifyCharacteristic != null
                        && (notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0;

                if (supportsNotifications) {
                    notificationCharacteristic = notifyCharacteristic;
                    bleDevice.setNotificationCharacteristic(notificationCharacteristic);
                }
            }

            // OTA方式升级，找到writeCharacteristic
            final BluetoothGattService otaService = gatt.getService(OTA_SERVICE_UUID);
            if (otaService != null) {
                OTA_writeCharacteristic = otaService.getCharacteristic(OTA_WRITE_CHAR);
            }
            if (OTA_writeCharacteristic != null) {
                supported_OTA = true;
            }


            // Listeners are told on both the supported and unsupported paths, before initialize
            // has enabled any notifications.
            EventBus.getDefault().post(bleDevice);
            if (onupdate != null) {
                onupdate.call(bleDevice);
            }

            return supported;
        }

        @Override
        protected void initialize() {

            if (notificationCharacteristic != null) {
                setNotificationCallback(notificationCharacteristic)
                        .with(notificationDataCallback);
                enableNotifications(notificationCharacteristic).enqueue();
            }

        }

        @Override
        protected void onDeviceDisconnected() {
            // Clearing these fields makes writeData fail at once and writeDataByOta do nothing
            // until the next discovery; NOTIFICATION_CHAR and supported_OTA keep their values.
            writeCharacteristic = null;
            notificationCharacteristic = null;
            OTA_writeCharacteristic = null;

            Log.e(TAG, "onDeviceDisconnected:  <<<<<<<< ");
        }
    }

    /**
     * On Android 12 and later, data is dropped with only a log line when BLUETOOTH_CONNECT is not
     * granted. The false flag in DataReceived marks it as a notification.
     */
    DataReceivedCallback notificationDataCallback = new DataReceivedCallback() {
        @Override
        public void onDataReceived(BluetoothDevice device, Data data) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onDataReceived: checkSelfPermission");
                return;
            }
            Log.e(TAG, String.format("onDataReceived: DEV => %s %s", device.getName(), data.toString()));
            EventBus.getDefault().post(new DataReceived(bleDevice, device, data, false));
        }
    };

    /**
     * Same handling as notificationDataCallback, but the true flag in DataReceived marks the data
     * as a read result.
     */
    DataReceivedCallback readCallback = new DataReceivedCallback() {
        @Override
        public void onDataReceived(BluetoothDevice device, Data data) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onDataReceived: checkSelfPermission");
                return;
            }
            Log.e(TAG, String.format("onDataReceived: DEV => %s %s", device.getName(), data.toString()));
            EventBus.getDefault().post(new DataReceived(bleDevice, device, data, true));
        }
    };

    /**
     * Callback when data has been sent.
     * 发送数据的回调
     */
    public final DataSentCallback dataSentCallback = new DataSentCallback() {

        // Only logs; it is a ready-made callback that callers may pass to writeData or
        // writeDataByOta.
        @Override
        public void onDataSent(final BluetoothDevice device, final Data data) {
            Log.e(TAG, String.format("onDataSent: %s %s", device.getName(), data.toString()));
        }

    };

    /**
     * Failures from the library forward their GATT status together with bleDevice. When no write
     * characteristic is known, failCallback runs immediately on the caller's thread with the fixed
     * code below, so failCallback must be non-null.
     */
    public void writeData(byte[] bytes, DataSentCallback dataSentCallback, CallbackX2<BleDevice, Integer> failCallback) {
        final Data data = new Data(bytes);
        if (writeCharacteristic != null) {
            writeCharacteristic(writeCharacteristic, data)
                    .fail(new FailCallback() {
                        @Override
                        public void onRequestFailed(BluetoothDevice device, int status) {
                            failCallback.call(bleDevice, status);
                        }
                    })
                    .with(dataSentCallback)
                    .enqueue();
        } else {
            // 回调，请求不被执行。请检查连接
            failCallback.call(bleDevice, 0xFFFFFFF9);
        }
    }

    /**
     * Unlike writeData, a missing OTA characteristic sends nothing and calls neither callback, so
     * callers should check supported_OTA first.
     */
    public void writeDataByOta(byte[] bytes, DataSentCallback dataSentCallback, FailCallback failCallback) {
        if (OTA_writeCharacteristic != null) {
            final Data data = new Data(bytes);
            writeCharacteristic(OTA_writeCharacteristic, data)
                    .fail(failCallback)
                    .with(dataSentCallback)
                    .enqueue();
        }
    }
}
