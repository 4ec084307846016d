/*
 * Drives three red, green and blue percentage sliders and forwards each slider's value to the
 * connected controller. onViewCreated gives each slider a label format and a starting value of 50,
 * then subscribes to each progress stream so every value reaches onChange with channel tag 1, 2 or
 * 3. onChange passes the value and tag to BleControlCenter.doAction, whose callback calls
 * setRGBSlider on the DMXAESControl.
 */
package com.obvara.dmxaes.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.DmxaesFragmentColorAisleBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

public class AisleFragment extends BaseFragment<DmxaesFragmentColorAisleBinding> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The label is the localized channel name, a colon, the value and a percent sign, so a
        // value of 50 shows as "<red name>: 50%".
        vs.seekBarR.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer t1) {
                return getString(R.string.red_txt) + ": " + t1 + "%";
            }
        };
        // The starting value is pushed before any subscriber is attached further down.
        vs.seekBarR.progressRx.onNext(50);
        vs.seekBarG.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer t1) {
                return getString(R.string.green_txt) + ": " + t1 + "%";
            }
        };
        vs.seekBarG.progressRx.onNext(50);
        vs.seekBarB.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer t1) {
                return getString(R.string.blue_txt) + ": " + t1 + "%";
            }
        };
        vs.seekBarB.progressRx.onNext(50);


        // Tags 1, 2 and 3 tie seekBarR, seekBarG and seekBarB to their channel in setRGBSlider;
        // each subscription goes through addSubscrble.
        addSubscrble(vs.seekBarR.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) throws Throwable {
                onChange(t, 1);
            }
        }));
        addSubscrble(vs.seekBarG.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) throws Throwable {
                onChange(t, 2);
            }
        }));
        addSubscrble(vs.seekBarB.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) throws Throwable {
                onChange(t, 3);
            }
        }));
    }

    /**
     * The value and tag are captured by the callback; doAction calls it with the controller and
     * device, and only the controller is used.
     */
    private void onChange(int value, int tag) {
        BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
            @Override
            public void call(DMXAESControl dmxaesControl, IDevice iDevice) {
                dmxaesControl.setRGBSlider(tag, value);
            }
        });
    }

}
