/*
 * Hosts the DMX color screen: a three-tab container for color selection, channel sliders and mono
 * dimming, plus a power toggle, back and settings controls. TabbarUtils builds the tab container
 * from dataList into flContent. The radio group records the checked tab in currPage. The power
 * toggle sends that page index along with the on/off state, so the device is told which mode is
 * switched.
 */
package com.obvara.common.dmx.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentColorBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorFragment extends BaseFragment<Dmxa3FragmentColorBinding> {
    /**
     * Order matters here. Positions 0, 1 and 2 match the currPage values set in the radio listener
     * below, so reordering the tabs means changing both places.
     */
    private List<TabData> dataList = new ArrayList<TabData>() {
        {
            add(new TabData(){{
                id = R.id.rb_colorselect;
                fragment = new com.obvara.dmxa3.color.SelectColorFragment();
            }});
            add(new TabData(){{
                id = R.id.rb_aisle;
                fragment = new com.obvara.dmxa3.color.AisleFragment();
            }});
            add(new TabData(){{
                id = R.id.rb_mono;
                fragment = new com.obvara.dmxa3.color.MonoFragment();
            }});
        }
    };
    TabbarUtils tabbarUtils;
    int currPage = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        {
            // Hides the logo when the stored device type is a prefix of "LEDDMX-A3", for example
            // "LEDDMX" or the full "LEDDMX-A3".
            if("LEDDMX-A3".startsWith(DeviceManager.shared.loadDeviceType())){
                vs.appLogo.setVisibility(View.INVISIBLE);
            }
        }
        vs.rlOffOn.setOnClickListener(v -> {
            // The state is read before it is flipped below, so switchTo receives the selection as
            // it was before the click, together with the current page. The view toggles locally
            // without waiting for any reply from the device.
            boolean selected = vs.rlOffOn.isSelected();

            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent o, IDevice iDevice) {
                    o.switchTo(selected,currPage);
                }
            });

            //控制
            vs.rlOffOn.setSelected(!selected);
        });
        ViewInitUtils.initLeft(this, vs.rlBackview,vs.tvCount);
        ViewInitUtils.initSetting(getActivity(),vs.rlSetting);

        {
            tabbarUtils = new TabbarUtils((BaseActivity)getActivity(),dataList);
            tabbarUtils.initTabbar(R.id.flContent,null,null,vs.getRoot());

            //记录
            vs.segmentByColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // An id that matches none of the three buttons leaves currPage at its previous
                    // value, so the power toggle keeps targeting the last recorded page.
                    if(checkedId == vs.rbColorselect.getId()){
                        currPage = 0;
                    }else if(checkedId == vs.rbAisle.getId()){
                        currPage = 1;
                    }else if(checkedId == vs.rbMono.getId()){
                        currPage = 2;
                    }

                    Log.e(TAG, "onCheckedChanged: " +currPage);
                }
            });
        }
    }
}
