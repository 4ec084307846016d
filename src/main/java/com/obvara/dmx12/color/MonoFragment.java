/*
 * Drives a single dimming level on the DMX12 controller from a circular picker.
 * ViewInitUtils.initMonoView reports each picked brightness to a callback. That callback rewrites
 * the brightness label and sends setDim through BleControlCenter.
 */
package com.obvara.dmx12.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorMonoBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmx12.DMX12Control;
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
                // The label shows the localized brightness text followed by the value as a
                // percentage, so 40 becomes "<brightness>:40%".
                String value = brightV + "%";
                vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + value);

                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        // The raw picker value is sent unchanged; the percent sign is added only
                        // for the label.
                        control.setDim(brightV);
                    }
                });
            }
        });

        vs.pikerImageViewDim.setInnerCircle(0.25f);

        // Until the picker reports a value, the label shows "~" in place of a number.
        vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":~");
    }


}
