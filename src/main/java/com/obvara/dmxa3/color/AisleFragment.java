/*
 * A screen of three seek bars for red, green and blue: each value the user sets goes to the
 * DMXA3Control through BleControlCenter.doAction, tagged with its channel. The three subscriptions
 * are set up once the view exists and all lead into the one onChange method.
 */
package com.obvara.dmxa3.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.databinding.Dmxa3FragmentColorAisleBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

public class AisleFragment extends BaseFragment<Dmxa3FragmentColorAisleBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tags 1, 2 and 3 mark red, green and blue. Each subscription is handed to
        // addSubscrble rather than kept here.
        addSubscrble(vs.seekBarR.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                onChange(integer, 1);
            }
        }));
        addSubscrble(vs.seekBarG.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                onChange(integer, 2);
            }
        }));
        addSubscrble(vs.seekBarB.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                onChange(integer, 3);
            }
        }));
    }

    /**
     * The tag picks the channel and the value is the raw progress from that seek bar; for example,
     * green at 128 becomes setRGBSlider(2, 128).
     */
    private void onChange(int value, int tag) {
        BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
            @Override
            public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                dmxa3Control.setRGBSlider(tag, value);
            }
        });
    }
}
