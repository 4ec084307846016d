/*
 * Sets a voice-reactive light mode and a sensitivity level. Each is sent to the device through
 * BleControlCenter.doActionBLE, and the shared ColorItem is posted on EventBus as a
 * ChangeValueEven. Four buttons choose voice modes 0 to 3, each also changing the label in mmTv,
 * and all of them go through onTouchEven. Sensitivity is restored from LocalStorage under _key_ in
 * the device-type group and saved from inside the BLE callback.
 */
package com.obvara.common.ble.color.select;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.R;
import com.ixviria.databinding.FragmentVoicecontrolManagerBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class VoiceControlFragment extends BaseFragment<FragmentVoicecontrolManagerBinding> {

    private String group = DeviceManager.shared.loadDeviceType();
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label and voice mode 0 are set together so the initial text matches the mode held in
        // the ColorItem.
        vs.mmTv.setText(R.string.jump);
        colorItem = new ColorItem();
        colorItem.setVoiceModeValue(0);
        vs.seekBarSensitivity.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.sensitivity) + integer + "%";
            }
        };
        Integer brightness = LocalStorage.loadInt(_key_, group, 60);
        vs.seekBarSensitivity.progressRx.onNext(brightness);
        addSubscrble(vs.seekBarSensitivity.progressRx.subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Throwable {
                // Sensitivity is carried in the ColorItem's speed value.
                colorItem.setSpeedValue(integer);
                EventBus.getDefault().post(new ChangeValueEven(colorItem));
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        bleControlComponent.setSensitivity(integer);
                        // Saving happens inside the BLE callback, so the value is stored only when
                        // that callback is invoked.
                        LocalStorage.saveInt(_key_, group, integer);
                    }
                });
            }
        }));
        vs.seekBarSensitivity.min = 1;
        vs.button0.setOnClickListener(view1 -> {
            vs.mmTv.setText(R.string.jump);
            onTouchEven(0);
        });
        vs.button1.setOnClickListener(view1 -> {
            vs.mmTv.setText(R.string.breathe);
            onTouchEven(1);
        });
        vs.button2.setOnClickListener(view1 -> {
            vs.mmTv.setText(R.string.flash);
            onTouchEven(2);
        });
        vs.button3.setOnClickListener(view1 -> {
            vs.mmTv.setText(R.string.gradient);
            onTouchEven(3);
        });
    }

    /**
     * Takes the mode index 0 to 3 from the buttons and records it in the ColorItem. It then posts
     * the event and sends setMode with the index and 0 as its second argument.
     */
    void onTouchEven(int tag) {
        colorItem.setVoiceModeValue(tag);
        EventBus.getDefault().post(new ChangeValueEven(colorItem));

        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
            @Override
            public void call(BLEControlComponent bleControlComponent, IDevice device) {
                bleControlComponent.setMode(tag, 0);
            }
        });
    }

    /**
     * Field initializers run before onViewCreated, so the key is set by the time the sensitivity
     * is loaded and saved.
     */
    Keys _key_ = Keys.music_Sensitivity_int;
    private ColorItem colorItem;
}
