/*
 * Shows a brightness picker, sends each picked level to the DMX device as a dim value, and echoes
 * the level in a text label. Until the picker reports a value, the label shows a tilde
 * placeholder.
 */
package com.obvara.common.dmx.color;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorMonoBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;

public class MonoFragment extends BaseFragment<Dmxa3FragmentColorMonoBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewInitUtils.initMonoView(vs.pikerImageViewDim, new Callback<Integer>() {
            @Override
            public void call(Integer brightV) {
                // The label is built from the localized brightness text, a colon, then the value
                // with a percent sign, so 40 is shown as the brightness text followed by ":40%".
                // The same integer goes to setDim unchanged.
                String s = brightV + "%";
                vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + s);

                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent o, IDevice iDevice) {
                        o.setDim(brightV);
                    }
                });
            }
        });

        vs.pikerImageViewDim.setInnerCircle(0.25f);
        // This runs after the callback is registered, so the placeholder stays until the first
        // pick overwrites it.
        vs.textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness)+":"+"~");
    }
}
