/*
 * Turns three colour seek bars into per-channel commands for the DMX12 controller. Each bar's
 * progress stream is subscribed in onViewCreated. Every value it emits goes to onChange with a
 * fixed channel tag, and onChange dispatches setRGBSlider through BleControlCenter.
 */
package com.obvara.dmx12.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.databinding.Dmxa3FragmentColorAisleBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara.dmx12.DMX12Control;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

public class AisleFragment extends BaseFragment<Dmxa3FragmentColorAisleBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each subscription is handed to addSubscrble rather than kept here. The three
        // subscriptions differ only in the tag they pass to onChange.
        addSubscrble(vs.seekBarR.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                onChange(progress, 1);
            }
        }));
        addSubscrble(vs.seekBarG.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                onChange(progress, 2);
            }
        }));
        addSubscrble(vs.seekBarB.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                onChange(progress, 3);
            }
        }));
    }

    /**
     * @param tag 1 -----> R
     *            2 -----> G
     *            3 -----> B
     */
    private void onChange(int value, int tag) {
        // The value reaches setRGBSlider only when BleControlCenter invokes this callback with a
        // DMX12Control. For example, red at 128 becomes setRGBSlider(1, 128).
        BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
            @Override
            public void call(DMX12Control control, IDevice device) {
                control.setRGBSlider(tag, value);
            }
        });
    }
}
