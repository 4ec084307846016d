/*
 * A color screen that holds three tab pages: color select, channel sliders and mono dimming.
 * TabbarUtils pairs each radio id with its child fragment. A radio listener tracks which page is
 * showing in currPage. The on/off button sends that page index along with its power state, so the
 * page choice decides what switchTo acts on.
 */
package com.obvara.dmxa3.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorFragment extends BaseFragment<Dmxa3FragmentColorBinding> {

    TabbarUtils tabbarUtils;
    /**
     * The list order and the ids it holds must match the radio buttons in the layout, since
     * TabbarUtils pairs each id with its fragment.
     */
    private List<TabData> dataList = new ArrayList<>();

    /**
     * The child fragments are created in the constructor, so each ColorFragment instance owns its
     * own set.
     */
    public ColorFragment() {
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


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The logo is hidden when the stored device type is a prefix of this literal, for example
        // "LEDDMX" or the full "LEDDMX-A3".
        if ("LEDDMX-A3".startsWith(DeviceManager.shared.loadDeviceType())) {
            vs.appLogo.setVisibility(View.INVISIBLE);
        }

        vs.rlOffOn.setOnClickListener(view1 -> {
            // The state is read before the toggle, so the device gets the old state: if the button
            // was not selected, switchTo(false, currPage) is sent and the button then becomes
            // selected.
            boolean selected = vs.rlOffOn.isSelected();
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                    dmxa3Control.switchTo(selected, currPage);
                }
            });
            vs.rlOffOn.setSelected(!selected);
        });

        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        tabbarUtils = new TabbarUtils((BaseActivity) getActivity(), dataList);
        tabbarUtils.initTabbar(R.id.flContent, null, null, vs.getRoot());
        // Radio ids map to page indexes 0, 1 and 2 in the same order as dataList. An id that
        // matches none of them leaves currPage unchanged.
        vs.segmentByColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == vs.rbColorselect.getId()) {
                    currPage = 0;
                } else if (checkedId == vs.rbAisle.getId()) {
                    currPage = 1;
                } else if (checkedId == vs.rbMono.getId()) {
                    currPage = 2;
                }
                Log.e(TAG, "onCheckedChanged: " + currPage);
            }
        });

    }

    /**
     * It defaults to 0, the color select page, so the power button can send a page index before
     * any tab change.
     */
    int currPage = 0;
}
