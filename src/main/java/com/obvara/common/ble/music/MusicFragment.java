/*
 * Shows a two-tab screen inside this fragment, with a voice tab at index 0 and a play-music tab at
 * index 1. The back and settings header is wired first. TabbarUtils then places the tab fragments
 * from dataList into flContentByMusic. Each time the segment changes, currPage is set from the
 * checked button and every tab that implements StateChangeEvent is told whether it is now shown or
 * hidden.
 */
package com.obvara.common.ble.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.R;
import com.ixviria.databinding.FragmentMusicBlea1NewBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<FragmentMusicBlea1NewBinding> {

    private String group = DeviceManager.shared.loadDeviceType();
    TabbarUtils tabbarUtils;
    /**
     * Order matters: currPage indexes this list, so rb_voice must stay at index 0 and rb_music at
     * index 1.
     */
    private List<TabData> dataList = new ArrayList<>() {{
        add(new TabData() {{
            id = R.id.rb_voice;
            fragment = new VoiceFragment();
        }});
        add(new TabData() {{
            id = R.id.rb_music;
            fragment = new PlayMusicFragment();
        }});
    }};
    /**
     * If the checked id matches neither button, currPage keeps its previous value, and the tabs
     * are notified again for that page.
     */
    int currPage = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        // The host activity is cast to BaseActivity, so hosting this fragment in any other
        // activity type throws ClassCastException here.
        tabbarUtils = new TabbarUtils((BaseActivity) getActivity(), dataList);
        tabbarUtils.initTabbar(R.id.flContentByMusic, null, null, vs.getRoot());

        vs.segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == vs.rbVoice.getId()) {
                    currPage = 0;
                } else if (checkedId == vs.rbMusic.getId()) {
                    currPage = 1;
                }
                Log.e(TAG, "onCheckedChanged: " + currPage);
                // Hides are delivered at once, but the show is posted with a delay argument of 10.
                // Switching from voice to music therefore runs onHideEvent on VoiceFragment before
                // onShowEvent on PlayMusicFragment.
                for (int i = 0; i < dataList.size(); i++) {
                    BaseFragment fragment = dataList.get(i).getFragment();
                    if (fragment instanceof TabbarUtils.StateChangeEvent) {
                        if (i == currPage) {
                            runOnUiThread(() -> {
                                ((TabbarUtils.StateChangeEvent) fragment).onShowEvent();
                            }, 10);
                        } else {
                            ((TabbarUtils.StateChangeEvent) fragment).onHideEvent();
                        }
                    }
                }
            }
        });

    }
}
