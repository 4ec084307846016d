/*
 * A dimming screen: a round picker reports a brightness value, and each report updates the label
 * as a percentage and sends setDim to the DMXA3Control through BleControlCenter.doAction.
 */
package com.obvara.dmxa3.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorMonoBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

public class MonoFragment extends BaseFragment<Dmxa3FragmentColorMonoBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewInitUtils.initMonoView(vs.pikerImageViewDim, new Callback<Integer>() {
            @Override
            public void call(Integer brightV) {
                // For example, a value of 40 makes the label the localized "brightness" text
                // followed by ":40%". The same number goes to setDim without change.
                String s = brightV + "%";
                vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + s);
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                        dmxa3Control.setDim(brightV);
                    }
                });
            }
        });

        // Until the picker reports its first value, the label shows "~" in place of a number.
        vs.pikerImageViewDim.setInnerCircle(0.25f);
        vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + "~");

    }
}
