/*
 * Hosts the color screen: a power toggle, back and settings controls, and a bottom tab bar that
 * switches between the select-color, channel-slider and mono child fragments. The instance
 * initializer pairs each radio button id with a new child fragment. onViewCreated loads the device
 * type and wires the toggle to send switchTo with its previous selected state and currPage. It
 * then hands the tab list to TabbarUtils, which places the fragments into flContent.
 */
package com.obvara.dmxaes.color;

import android.os.Bundle;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.DmxaesFragmentColorBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorFragment extends BaseFragment<DmxaesFragmentColorBinding> {

    /*Bottom*/
    private List<TabData> dataList = new ArrayList<>();

    {
        // Entries are added in tab order, and each child fragment is created once per
        // ColorFragment instance.
        dataList.add(new TabData() {{
            id = R.id.rb_colorselect;
            fragment = new SelectColorFragment();
        }});
        dataList.add(new TabData() {{
            id = R.id.rb_aisle;
            fragment = new AisleFragment();
        }});
        dataList.add(new TabData() {{
            id = R.id.rb_mono;
            fragment = new MonoFragment();
        }});
    }

    public ColorFragment() {
        // This class never changes currPage after this point, so the toggle always sends page 0.
        currPage = 0;
    }

    TabbarUtils tabbarUtils;
    int currPage;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceManager.shared.loadDeviceType();

        vs.rlOffOn.setOnClickListener(v -> {
            // The state is read before it is flipped below, so switchTo gets the state from before
            // the tap: tapping a selected button sends true and then deselects it.
            boolean selected = vs.rlOffOn.isSelected();
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl nu210Control, IDevice iDevice) {
                    nu210Control.switchTo(selected, currPage);
                }
            });
            vs.rlOffOn.setSelected(!selected);
        });


        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        tabbarUtils = new TabbarUtils((BaseActivity) getActivity(), dataList);
        tabbarUtils.initTabbar(R.id.flContent, null,
                null, vs.getRoot());

    }

}
