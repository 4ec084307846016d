/*
 * Shows a brightness picker whose callback reports an integer level, displays it as
 * "brightness:N%" and forwards the same value to the BLE component's setDim. Until the first pick,
 * the label shows a tilde placeholder, which is set at the end of onViewCreated.
 */
package com.obvara.common.ble.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorMonoBinding;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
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
                // For example, a pick of 40 makes the label read the brightness string followed by
                // ":40%".
                String brightness = brightV + "%";
                vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + brightness);

                // Each picker callback issues its own setDim command, and nothing here throttles
                // or deduplicates repeated values.
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                        bleControlComponent.setDim(brightV);
                    }
                });
            }
        });
        vs.pikerImageViewDim.setInnerCircle(0.25f);
        vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":~");
    }
}
