/*
 * Manages discovery and connection of Bluetooth Low Energy devices through one shared instance.
 * login registers for event-bus data, subscribes to the discovered-device and connected-device
 * streams, and starts a scan. Scan results that pass checkName are merged into the list held by
 * getDeviceListRx, keyed by device address, and each new entry is announced on the discover
 * stream. Devices whose real name is in autoConnectNames are connected on discovery and retried on
 * connection events. connectDevice, disconnectDevice and changeName update that same list and
 * republish it, and deinit stops scanning, leaves the event bus and disconnects every listed
 * device.
 */
package com.obvara._core.ble;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.obvara._core.BaseConnectManager;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.ble.BleConnect;
import com.sydarex.fastlibrary.ble.BleDevice;
import com.sydarex.fastlibrary.ble.event.DataReceived;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.ControlCenter;
import com.sydarex.fastlibrary.control.ICanNotifyBleControl;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.ex.BooleanEx;
import com.sydarex.fastlibrary.javaex.HexUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EnableEventBus so that registerEventBus in login lets receiveDataReceived get
 * DataReceived events; deinit unregisters it.
 */
public class BLEConnectManager extends BaseConnectManager implements EnableEventBus {
    private static BLEConnectManager bleConnectManager;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the private
     * constructor makes this the only way to get one.
     */
    public static BLEConnectManager getBLEManager() {
        if (bleConnectManager == null) {
            bleConnectManager = new BLEConnectManager();
        }
        return bleConnectManager;
    }

    private BLEConnectManager() {}

    @Override
    public void login(BaseActivity<?> activity, CallbackX2<Boolean, String> callbackX2) {
        registerEventBus();
        // This manager is used later to read the live GATT state in the stream handlers and in the
        // connect callback.
        this.bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);

        // The subscriptions are created only while connSubscribe is null, so repeated login calls
        // reuse the first pair instead of adding more handlers.
        if (connSubscribe == null) {
            // Each newly discovered device whose real name is in autoConnectNames is connected at
            // once, and the connection result is ignored.
            discSubscribe = getOnDiscoverDeviceRxEvent().subscribe(new Consumer<List<IDevice>>() {
                @Override
                public void accept(List<IDevice> iDevices) throws Throwable {
                    for (IDevice iDevice : iDevices) {
                        BleDeviceWrap bleDeviceWrap = (BleDeviceWrap) iDevice;
                        if (needAutoConnect(bleDeviceWrap)) {
                            connectDeviceIfAuto(bleDeviceWrap, new CallbackX2<BleDeviceWrap, Boolean>() {
                                @Override
                                public void call(BleDeviceWrap bleDeviceWrap1, Boolean aBoolean) {

                                }
                            });
                        }
                    }
                }
            });
            // On each connected-device event, this sets every device's connected flag from the
            // live GATT state and reconnects auto-connect devices that have dropped.
            connSubscribe = getOnConnectedDeviceRxEvent().subscribe(new Consumer<List<IDevice>>() {
                @Override
                public void accept(List<IDevice> iDevices) throws Throwable {
                    for (IDevice iDevice : iDevices) {
                        BleDeviceWrap bleDeviceWrap = (BleDeviceWrap) iDevice;
                        boolean isConnected = bleDeviceWrap.getBleDevice().getBleDeviceState(bluetoothManager) == BluetoothGatt.STATE_CONNECTED;
                        bleDeviceWrap.setConnected(isConnected);
                        if (!isConnected) {
                            // Each attempt raises the retry count by one. For example, a count of
                            // 4 gives one more attempt and becomes 5, and the next disconnected
                            // event then takes the else branch, which sets it to -1.
                            if (needAutoConnect(bleDeviceWrap) && bleDeviceWrap.getRetry() < 5) {
                                bleDeviceWrap.setRetry(bleDeviceWrap.getRetry() + 1);
                                connectDeviceIfAuto(bleDeviceWrap, new CallbackX2<BleDeviceWrap, Boolean>() {
                                    @Override
                                    public void call(BleDeviceWrap bleDeviceWrap1, Boolean aBoolean) {

                                    }
                                });
                            } else {
                                bleDeviceWrap.setRetry(-1);
                            }
                        } else {
                            bleDeviceWrap.setRetry(-1);
                        }
                    }
                    // Republishes the list so observers see the new connected flags.
                    List<IDevice> deviceList = getDeviceListRx().getValue();
                    getDeviceListRx().onNext(deviceList);
                }
            });
        }
        startScanDevice(activity, callbackX2);
    }

    /**
     * Name filter applied to each scan result; a false return drops the result.
     */
    public CallbackByReturn<String, Boolean> checkName;
    private BluetoothManager bluetoothManager;
    Disposable connSubscribe;
    Disposable discSubscribe;

    /**
     * True from startScanDevice until stopScanDevice or onScanFailed. It stops a second startScan
     * from being issued with the same callback.
     */
    boolean scaning;
    /**
     * While a scan is running, this reports true with a message and returns. Otherwise it reports
     * true before startScan is called, so the callback does not show whether the scan started; a
     * failure only arrives later in onScanFailed.
     */
    private void startScanDevice(Context context, CallbackX2<Boolean, String> callbackX2) {
        if (scaning) {
            Log.e(TAG, "startScanDevice: 已经在扫描中");
            callbackX2.call(true, "已经在扫描中");
            return;
        }
        BluetoothLeScannerCompat bluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner();
        scaning = true;
        callbackX2.call(true, "");
        bluetoothLeScannerCompat.startScan(scanCallback);
    }

    /**
     * Does nothing when no scan is running. stopScan is given the same scanCallback instance that
     * startScan received.
     */
    private void stopScanDevice() {
        if (!scaning) {
            return;
        }
        BluetoothLeScannerCompat bluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner();
        bluetoothLeScannerCompat.stopScan(scanCallback);
        scaning = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDataReceived(DataReceived action) {
        List<Integer> data = HexUtils.bytesToIntList(action.getData().getValue());
        onReceived(action.getBleDevice().getDevice().getAddress(), data);
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // An empty string is the fallback value when the name cannot be read; it is then
            // passed to the filter.
            String name = ObjectEx.get(()->result.getDevice().getName(), "");
            if (!checkName.call(name)) { // 过滤设备
                return;
            }
            // The wrapper keeps the raw scanned name, which may be null.
            BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(), result.getDevice().getName());
            discoverAddToListOrUpdateRssi(bleDevice);
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "onScanFailed: " + errorCode);
            // Clearing the flag lets a later refreshDevice start a new scan.
            scaning = false;
        }
    };

    /**
     * Real device names to connect automatically; autoConnect replaces the list and deinit resets
     * it.
     */
    List<String> autoConnectNames = new ArrayList<>();

    /**
     * Finds the scanned address in the shared list by devId. A known address only gets its RSSI
     * updated before the list is republished. A new address gets a wrapper that is appended, and
     * the list is republished. The single new device is then sent on the discover stream, which
     * triggers the auto-connect handler from login.
     */
    private void discoverAddToListOrUpdateRssi(BleDevice bleDevice) {
        List<IDevice> devices = getDeviceListRx().getValue();
        int index = -1;
        BleDeviceWrap device = null;
        for (int i = 0, size = devices.size(); i < size; i++) {
            device = (BleDeviceWrap) devices.get(i);
            if (StringEx.equals(device.devId, bleDevice.getDevice().getAddress())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            BleDeviceWrap bleDeviceWrap = new BleDeviceWrap();
            bleDeviceWrap.setBleDevice(bleDevice);
            // The default display name is the last six characters of the real name; for example,
            // "SENSOR-A1B2C3" shows as "A1B2C3". It is "UNKNOWN" when there is no name, and a
            // stored rename that is not blank takes precedence.
            String deviceName = ObjectEx.get(() -> bleDevice.getRealName() == null ?
                    "UNKNOWN" :
                    bleDevice.getRealName().substring(bleDevice.getRealName().length() - 6));

            String renameName = getRenameName.call(bleDevice.getDevice().getAddress());
            bleDeviceWrap.setName(StringEx.isBalnk(renameName) ? deviceName : renameName);
            devices.add(bleDeviceWrap);
            getDeviceListRx().onNext(devices);

            getOnDiscoverDeviceRxEvent().onNext(ListEx.asList(new IDevice[]{bleDeviceWrap}));
        } else {
            device.getBleDevice().setRssi(bleDevice.getRssi());
            getDeviceListRx().onNext(devices);
        }
    }

    /**
     * Refreshing means starting another scan; while one is running, it only reports that.
     */
    @Override
    public void refreshDevice(Context context, CallbackX2<Boolean, String> callbackX2) {
        startScanDevice(context, callbackX2);
    }

    /**
     * Store and look up user-chosen names keyed by device address. Both must be set before
     * discovery or changeName, since they are called directly.
     */
    public CallbackX2<String, String> setRenameName;
    public CallbackByReturn<String, String> getRenameName;

    /**
     * Delegates directly to connectDevice; the auto-connect paths use this entry point.
     */
    public void connectDeviceIfAuto(BleDeviceWrap bleDeviceWrap, CallbackX2<BleDeviceWrap, Boolean> callbackX2) {
        connectDevice(bleDeviceWrap, callbackX2);
    }

    /**
     * Reports true at once when GATT already shows the device as connected. Otherwise it gets the
     * control ControlCenter offers for this device and keeps it only if it is an
     * ICanNotifyBleControl, passing null otherwise. It then connects.
     */
    public void connectDevice(BleDeviceWrap bleDeviceWrap, CallbackX2<BleDeviceWrap, Boolean> callbackX2) {
        if (bleDeviceWrap.getBleDevice().getBleDeviceState(context) == BluetoothGatt.STATE_CONNECTED) {
            Log.d(TAG, "已连接:" + bleDeviceWrap.getBleDevice().getDevice().getAddress());
            callbackX2.call(bleDeviceWrap, true);
            return;
        }
        // One-element array so the anonymous callback can store the chosen control for use after
        // doAction.
        IControl[] _control = new IControl[1];
        ControlCenter.shared.doAction(bleDeviceWrap, new CallbackX2<IControl, BleDeviceWrap>() {
            @Override
            public void call(IControl iControl, BleDeviceWrap bleDeviceWrap) {
                if (iControl instanceof ICanNotifyBleControl) {
                    _control[0] = iControl;
                }
            }
        });
        BleConnect bleConnect = new BleConnect(getContext());
        bleConnect.connectTo(bleDeviceWrap.getBleDevice(), _control[0], new Callback<com.sydarex.fastlibrary.ble.BleDevice>() {
            @Override
            public void call(com.sydarex.fastlibrary.ble.BleDevice bleDevice) {
                // The callback finds the list entry by address, sets its connected flag from the
                // live state, republishes the list and reports the entry with the result.
                boolean isConnected = bleDevice.getBleDeviceState(bluetoothManager) == BluetoothGatt.STATE_CONNECTED;
                List<IDevice> deviceList = getDeviceListRx().getValue();
                // If no entry matches, the callback receives the last entry checked, or null for
                // an empty list.
                BleDeviceWrap deviceWrap = null;
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceWrap = (BleDeviceWrap) deviceList.get(i);
                    if (StringEx.equals(deviceWrap.getDevId(), bleDevice.getDevice().getAddress())) {
                        deviceWrap.setConnected(isConnected);
                        break;
                    }
                }
                Log.e(TAG, bleDevice.getDevice().getName() + ":" + isConnected);
                getDeviceListRx().onNext(deviceList);

                callbackX2.call(deviceWrap, isConnected);
            }
        });
    }

    /**
     * Queues a disconnect on the Nordic BleManager if one exists, then clears the GATT, the
     * manager and the write characteristic, and marks the device disconnected. A device without a
     * BleDevice is left untouched. The list is not republished here.
     */
    public void disconnectDevice(IDevice device) {
        com.sydarex.fastlibrary.ble.BleDevice bleDevice = ((BleDeviceWrap) device).getBleDevice();
        if (bleDevice == null) return;
        BleManager bleManager = bleDevice.getBleManager();
        if (bleManager != null) {
            bleManager.disconnect().enqueue();
        }
        Log.e(TAG, "disconnectDevice: " + device.getName());
        bleDevice.setBluetoothGatt(null);
        bleDevice.setBleManager(null);
        bleDevice.setWriteCharacteristic(null);
        device.setConnected(false);

    }

    /**
     * After disconnecting each device, it publishes the list on both the list stream and the
     * connected stream. The connected stream passes every device through the reconnect handler
     * that login subscribed.
     */
    public void disconnectAllDevice() {
        Log.e(TAG, "disconnectAllDevice: ");
        List<IDevice> deviceList = getDeviceListRx().getValue();
        for (IDevice device : deviceList) {
            disconnectDevice(device);
        }
        getDeviceListRx().onNext(deviceList);
        getOnConnectedDeviceRxEvent().onNext(deviceList);

    }

    /**
     * Saves the new name through setRenameName, then recomputes the matching entry's display name
     * with the same rule as discovery, so a blank stored name falls back to the real-name suffix
     * or "UNKNOWN". The callback runs on the activity's UI thread and always receives true.
     */
    public void changeName(Activity self, IDevice device, String name, Callback<Boolean> callback) {
        setRenameName.call(device.getDevId(), name);
        List<IDevice> deviceList = getDeviceListRx().getValue();
        for (IDevice device1 : deviceList) {
            com.sydarex.fastlibrary.ble.BleDevice bleDevice = ((BleDeviceWrap) device1).getBleDevice();
            if (bleDevice == null) continue;
            if (StringEx.equals(bleDevice.getDevice().getAddress(), device.getDevId())) {
                String deviceName = ObjectEx.get(() -> bleDevice.getRealName() == null ?
                        "UNKNOWN" :
                        bleDevice.getRealName().substring(bleDevice.getRealName().length() - 6));
                String renameName = getRenameName.call(bleDevice.getDevice().getAddress());
                ((BleDeviceWrap) device1).setName(StringEx.isBalnk(renameName) ? deviceName : renameName);
                break;
            }
        }
        getDeviceListRx().onNext(deviceList);
        self.runOnUiThread(() -> callback.call(true));
    }

    @Override
    public void deinit() {
        // autoConnectNames is cleared first. The connected-device event sent by
        // disconnectAllDevice then finds no device that needs auto-connect, so it only sets each
        // retry count to -1 and does not reconnect anything.
        autoConnectNames = new ArrayList<>();
        if (scaning) {
            stopScanDevice();
        }
        unregisterEventBus();
        disconnectAllDevice();
    }

    /**
     * Only listed devices whose devId is in devIds are handled, so ids not yet discovered get no
     * callback. Connected devices report true at once and others report when connectDevice
     * finishes, so callbackX2 fires once per matching device, in no fixed order.
     */
    public void connectDeviceIfNeed(List<String> devIds, CallbackX2<String, Boolean> callbackX2) {
        List<IDevice> deviceList = getDeviceListRx().getValue();
        for (IDevice deviceWrap : deviceList) {
            if (!devIds.contains(deviceWrap.getDevId())) {
                continue;
            }
            if (BooleanEx.isTrue(deviceWrap.isConnected())) {
                callbackX2.call(deviceWrap.getDevId(), true);
                continue;
            }

            connectDevice((BleDeviceWrap) deviceWrap, new CallbackX2<BleDeviceWrap, Boolean>() {
                @Override
                public void call(BleDeviceWrap device, Boolean aBoolean) {

                    callbackX2.call(device.getDevId(), aBoolean);

                }
            });
        }
    }

    /**
     * Matches the device's real name exactly, not its display name or address.
     */
    public boolean needAutoConnect(BleDeviceWrap bleDeviceWrap) {
        String devName = ObjectEx.get(() -> bleDeviceWrap.getBleDevice().getRealName());
        if (autoConnectNames.contains(devName)) {
            return true;
        }
        return false;
    }

    /**
     * A null list is treated as empty after a toast is shown, which turns auto-connect off. Listed
     * devices that now match are connected right away. A scan then starts, so matching devices not
     * yet found are connected when they are discovered.
     */
    public void autoConnect(List<String> names) {
        if (names == null) {
            names = new ArrayList<>();
            Toast.makeText(getContext(), "无设备", Toast.LENGTH_SHORT).show();
        }
        autoConnectNames = names;
        List<IDevice> deviceList = getDeviceListRx().getValue();
        for (IDevice device : deviceList) {
            BleDeviceWrap deviceWrap = (BleDeviceWrap) device;
            if (needAutoConnect(deviceWrap)) {
                Log.e(TAG, "autoConnect: " + deviceWrap.getName());
                connectDevice(deviceWrap, new CallbackX2<BleDeviceWrap, Boolean>() {
                    @Override
                    public void call(BleDeviceWrap bleDeviceWrap, Boolean aBoolean) {

                    }
                });
            }
        }
        refreshDevice(getContext(), new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean aBoolean, String s) {

            }
        });
    }




}
