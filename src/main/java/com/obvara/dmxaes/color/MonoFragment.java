/*
 * Sets one dimming level on the controller, from either a circular picker or a row of quick
 * buttons. Both paths write the value into the brightness label and send it with setDim through
 * BleControlCenter.doAction. The picker's callback supplies the value directly, while a quick
 * button's index is multiplied by 25 to get the level. Clear events from the quick buttons are
 * ignored.
 */
package com.obvara.dmxaes.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.DmxaesFragmentColorMonoBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.utils.ViewUtils;

public class MonoFragment extends BaseFragment<DmxaesFragmentColorMonoBinding> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //////////////////////////////////////////////////////////////////////////////////////////////
        //调光控制组件 调光控制
        {
            // Runs each time the picker reports a value; the label becomes the localized
            // brightness text, a colon and the number, and the same value goes to setDim.
            ViewInitUtils.initMonoView(vs.pikerImageViewDim, new Callback<Integer>() {
                @Override
                public void call(Integer brightV) {
                    String s = brightV + "";
                    vs.textViewBrightNessDim.setText(getActivity().getResources().
                            getString(R.string.brightness) + ":" + s);
                    /**************************************设备控制*************************************/
                    //发出硬件请求
                    BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                        @Override
                        public void call(DMXAESControl nu210Control, IDevice iDevice) {
                            nu210Control.setDim(brightV);
                        }
                    });
                }
            });

            vs.pikerImageViewDim.setInnerCircle(0.25f);
            // The label shows "~" until the picker or a quick button supplies the first value.
            vs.textViewBrightNessDim.setText(getActivity().getResources().getString
                    (R.string.brightness) + ":~");
            /*颜色快捷按钮*/
            ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine1), ViewInitUtils.
                    defaultColor_5_dim, new CallbackX3<ColorItemButtom, ColorItemButtom.Event,
                    Integer>() {
                @Override
                public void call(ColorItemButtom v, ColorItemButtom.Event e, Integer id) {
                    // Only click events change the level; clear is handled as a no-op.
                    switch (e) {
                        case clear:
                            break;
                        case click:
                            // The button index is scaled by 25, so index 2 sends 50 and index 4
                            // sends 100.
                            int brightV = id * 25;
                            String s2 = brightV + "";
                            vs.textViewBrightNessDim.setText(getActivity().getResources
                                    ().getString(R.string.brightness) + ":" + s2);
                            //发出硬件请求
                            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                                @Override
                                public void call(DMXAESControl nu210Control, IDevice iDevice) {
                                    nu210Control.setDim(brightV);
                                }
                            });
                            break;
                    }
                }
            });
        }
    }
}
