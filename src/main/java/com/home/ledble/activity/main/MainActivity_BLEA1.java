/*
 * A1 variant of the BLE control page. It overrides the base class's hooks to supply the four A1
 * bottom tabs, an A1 fragment for each tab and the title segment for each tab. initTitle wires the
 * RGB and music segments before the base title setup runs. Their listeners pass the checked id to
 * that tab's fragment only once the fragment has a view.
 */
package com.home.ledble.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.fragment.ble.CustomFragment_BleA1;
import com.home.ledble.fragment.ble.ModeFragment_BleA1;
import com.home.ledble.fragment.ble.MusicFragment_BleA1;
import com.home.ledble.fragment.ble.RgbFragment_BleA1;
import com.ixviria.R;

/**
 * LEDBLE-A1 的控制页面: 底部用 A1 的按钮组, 各页面用 *_BleA1 Fragment
 */
public class MainActivity_BLEA1 extends MainActivity_BLE {

    public SegmentedRadioGroup segmentCustomBleA1;

    @Override
    protected void initTitle() {
        segmentCustomBleA1 = title.segmentCustomBleA1;
        // A1 的颜色页只有色环和调光
        title.rbRgbCT.setVisibility(View.GONE);
        title.rbRgbBright.setVisibility(View.GONE);
        title.segmentRgb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The slot may be null or have no view yet, as during the initial check below, and
                // then the call is skipped.
                Fragment fragment = fragments[TAB_RGB];
                if (fragment != null && fragment.getView() != null) {
                    ((RgbFragment_BleA1) fragment).showViewChanged(checkedId);
                }
            }
        });
        // The listener is registered first so that this check, if it changes the selection, runs
        // the listener above.
        title.segmentRgb.check(R.id.rbRgbRing);
        // 声控时显示频闪按钮, 音乐时显示编辑颜色按钮
        title.segmentMusicBleA0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean voice = checkedId == R.id.rbMusic1;
                // Exactly one of the two buttons is visible at a time.
                title.btnChangeColor.setVisibility(voice ? View.VISIBLE : View.GONE);
                title.btnEdlitColor.setVisibility(voice ? View.GONE : View.VISIBLE);
                Fragment fragment = fragments[TAB_MUSIC];
                if (fragment != null && fragment.getView() != null) {
                    ((MusicFragment_BleA1) fragment).showViewChanged(checkedId);
                }
            }
        });
        // Starts on rbMusic1, the voice choice, with its button shown.
        title.segmentMusicBleA0.check(R.id.rbMusic1);
        // 收起标题栏各部分, 频闪按钮在进入音乐页时恢复
        super.initTitle();
        // Assigned after super.initTitle(), so this is the value in place once the base setup
        // returns.
        btnChangeColorVisibility = View.VISIBLE;
    }

    @Override
    protected RadioButton[] bottomTabs() {
        return new RadioButton[]{vs.rbRGBBleA1, vs.rbModeBleA1, vs.rbCustomBleA1, vs.rbMusicBleA1};
    }

    @Override
    protected Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_RGB:
                return new RgbFragment_BleA1();
            case TAB_MODE:
                return new ModeFragment_BleA1();
            case TAB_CUSTOM:
                return new CustomFragment_BleA1();
            default:
                // Every tab other than RGB, mode and custom gets the music fragment.
                return new MusicFragment_BleA1();
        }
    }

    @Override
    protected View titleOf(int tab) {
        switch (tab) {
            case TAB_RGB:
                return title.segmentRgb;
            case TAB_CUSTOM:
                return title.segmentCustomBleA1;
            case TAB_MUSIC:
                return title.segmentMusicBleA0;
            default:
                // Tabs without a case here, including the mode tab, have no title segment and get
                // null.
                return null;
        }
    }
}
