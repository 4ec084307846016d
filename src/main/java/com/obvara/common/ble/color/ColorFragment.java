/*
 * Builds a light-color screen with a power toggle, a back/count header, a settings button and a
 * two-option segment that switches between a color-select child and a mono child shown in
 * flContent. The instance initializer fills the tab list before onViewCreated passes it to
 * TabbarUtils. A power click reads the toggle's selected state, sends it to the BLE component,
 * then inverts the toggle. currPage records which segment is checked, but this class only writes
 * and logs it.
 */
package com.obvara.common.ble.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.ixviria.R;
import com.ixviria.databinding.FragmentColorBleBinding;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorFragment extends BaseFragment<FragmentColorBleBinding> {
    private List<TabData> dataList = new ArrayList<>();
    TabbarUtils tabbarUtils;
    int currPage = 0;

    {
        // List order sets the tab order: index 0 is color select and index 1 is mono, matching the
        // currPage values set below.
        dataList.add(new TabData() {{
            id = R.id.rb_colorselect;
            fragment = new SelectColorFragment();
        }});
        dataList.add(new TabData() {{
            id = R.id.rb_mono;
            fragment = new MonoFragment();
        }});
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vs.rlOffOn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                boolean switchOn = vs.rlOffOn.isSelected();
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                        bleControlComponent.switchTo(switchOn);
                    }
                });
                vs.rlOffOn.setSelected(!switchOn);
            }
        });
        ViewInitUtils.initLeft(this, vs.rlBackview,vs.tvCount);
        ViewInitUtils.initSetting(getActivity(),vs.rlSetting);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        tabbarUtils = new TabbarUtils((BaseActivity) getActivity(), dataList);
        tabbarUtils.initTabbar(R.id.flContent, null, null, vs.getRoot());
        vs.segmentByColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id matching neither button leaves currPage at its previous value.
                if (i == vs.rbColorselect.getId()) {
                    currPage = 0;
                } else if (i == vs.rbMono.getId()) {
                    currPage = 1;
                }
                Log.e(TAG, "onCheckedChanged: "+currPage );
            }
        });

    }
}
