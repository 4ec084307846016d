/*
 * Drives a color-picker view and a row of preset color buttons, forwarding brightness and RGB
 * changes to the light through BleControlCenter.doActionBLE. The isRead flag holds back BLE sends
 * and brightness saves until the stored brightness has been restored after layout. Color changes
 * from either the picker or a preset button flow through colorItemRx. Each one is posted on
 * EventBus as a ChangeValueEven.
 */
package com.obvara.common.ble.color.select;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.databinding.FragmentSelectcolorManagerBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class SelectColorFragment extends BaseFragment<FragmentSelectcolorManagerBinding> {
    private String group = DeviceManager.shared.loadDeviceType();
    /**
     * Stays false until the deferred restore at the end of onViewCreated has pushed the saved
     * brightness. This keeps that restore from being echoed back to the device and to storage.
     */
    private boolean isRead = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vs.selectColorView.initView(this, -1);
        addSubscrble(vs.selectColorView.brightnessRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                if (!isRead)
                    return;
                // Brightness is saved here before, and independently of, the BLE callback.
                LocalStorage.saveInt(Keys._brightness_int, group, integer);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        bleControlComponent.setBrightness(integer);
                    }
                });
            }
        }));
        addSubscrble(vs.selectColorView.colorItemRx.subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem) throws Throwable {
                // Posted before the isRead check, so EventBus listeners get every color change,
                // including any emitted before the restore finishes.
                EventBus.getDefault().post(new ChangeValueEven(colorItem));
                Log.e(TAG, "colorItemRx: " + colorItem.red);
                if (!isRead)
                    return;
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice device) {
                        bleControlComponent.setRGB(colorItem);
                    }
                });
            }
        }));

        // Each child of viewColors is set up with an entry from the default color list. A click
        // pushes that button's ColorItem into colorItemRx, so it takes the same event and BLE path
        // as a color chosen in the picker view.
        ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.viewColors), ViewInitUtils.defaultColor_6_coloritem, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom t1, ColorItemButtom.Event type, Integer index) {
                switch (type) {
                    case click:
                        vs.selectColorView.colorItemRx.onNext(t1.getColorItem());
                }
            }
        });

        // Deferred with post so it runs after the view is laid out. The saved brightness, 60 if
        // none is stored, is emitted while isRead is still false. Only then is the flag set, so
        // later changes are saved and sent.
        getView().post(() -> {
            runOnUiThread(() -> {
                Integer brightness = LocalStorage.loadInt(Keys._brightness_int, group, 60);
                vs.selectColorView.brightnessRx.onNext(brightness);
                isRead = true;
            });
        });

    }


}
