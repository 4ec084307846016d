/*
 * Lets the user pick an LED mode from a wheel picker and set speed and brightness with two seek
 * bars. Each change is sent to the light through BleControlCenter.doActionBLE. One ColorItem,
 * created in onViewCreated, collects the mode, speed and brightness values. The mode picker also
 * posts that ColorItem on EventBus as a ChangeValueEven. Speed and brightness are restored from
 * LocalStorage under keys scoped by the device-type group, and are saved again from inside the BLE
 * callbacks.
 */
package com.obvara.common.ble.color.select;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.ixviria.databinding.FragmentModelManagerBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModelFragment extends BaseFragment<FragmentModelManagerBinding> {
    /**
     * Read once when the fragment is constructed. Every load and save below uses it as the storage
     * group, so each device type keeps its own speed and brightness.
     */
    private String group = DeviceManager.shared.loadDeviceType();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created before the listeners and subscriptions below run, since each of them
        // writes into this one instance.
        colorItem = new ColorItem();

        List<LedMode> modeList = ModeManager.blea1(getContext());
        // Seeds the mode with the first list entry, so the ColorItem holds a mode before the user
        // scrolls the picker.
        colorItem.setModeValue(ListEx.safeGet(modeList, 0).getValue());
        vs.wheelPickerTang.setData(modeList);
        vs.wheelPickerTang.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                colorItem.setModeValue(ledMode.getValue());
                // The event carries the shared ColorItem, so listeners see the new mode together
                // with the speed and brightness last written into it.
                EventBus.getDefault().post(new ChangeValueEven(colorItem));
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        bleControlComponent.setRgbMode(ledMode.getValue());
                    }
                });
            }
        });
        // Both seek bars start at 1 rather than 0.
        vs.seekBarBrightness.min = 1;
        vs.seekBarSpeed.min = 1;

        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                // For example, a progress of 45 is shown as the speed string followed by "45%".
                return getString(R.string.speed) + integer + "%";
            }
        };

        // Falls back to 60 when no speed has been stored for this group yet.
        Integer speed = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(speed);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        // Sending, updating the ColorItem and saving all happen inside the BLE
                        // callback, so a value is persisted only when that callback is invoked.
                        bleControlComponent.setSpeed(integer);
                        colorItem.setSpeedValue(integer);
                        LocalStorage.saveInt(Keys.mode_speed_int, group, integer);
                    }
                });
            }
        }));
        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.brightness) + integer + "%";
            }
        };
        Integer brightness = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(brightness);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        bleControlComponent.setBrightness(integer);
                        colorItem.setBrightness(integer);
                        LocalStorage.saveInt(Keys.mode_brightness_int, group, integer);
                    }
                });
            }
        }));
    }

    /**
     * Holds the mode, speed and brightness chosen on this screen. It stays null until
     * onViewCreated assigns it.
     */
    private ColorItem colorItem;


}
