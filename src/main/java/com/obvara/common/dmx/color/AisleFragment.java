/*
 * Lets the user move three separate channel sliders and sends each slider movement to the
 * connected DMX device. Each seek bar's progress stream is subscribed when the view is created.
 * Each stream is tagged 1, 2 or 3 and passed to onChange, which hands the value and tag to the DMX
 * control component.
 */
package com.obvara.common.dmx.color;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.databinding.Dmxa3FragmentColorAisleBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

public class AisleFragment extends BaseFragment<Dmxa3FragmentColorAisleBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subscriptions are passed to addSubscrble so the base fragment holds them. The tag
        // given to onChange is how the device learns which slider moved, so 1, 2 and 3 must stay
        // distinct.
        addSubscrble(
                vs.seekBarR.progressRx.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        onChange(integer,1);
                    }
                })
        );
        addSubscrble(
                vs.seekBarG.progressRx.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        onChange(integer,2);
                    }
                })
        );
        addSubscrble(
                vs.seekBarB.progressRx.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        onChange(integer,3);
                    }
                })
        );
    }

    /**
     * Sends one command per progress value, with no batching. For example, dragging seekBarG to
     * 128 results in setRGBSlider(2, 128) being called through doActionDMX.
     */
    private void onChange(int value, int tag){
        BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
            @Override
            public void call(DMXControlComponent o, IDevice iDevice) {
                o.setRGBSlider(tag,value);
            }
        });
    }
}
