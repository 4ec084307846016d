/*
 * Hosts a two-tab screen, voice and music, whose child fragments TabbarUtils places in
 * flContentByMusic, with the segment radio group choosing the page. Each selection maps the
 * checked button to an index into dataList, then tells every tab fragment that implements
 * StateChangeEvent whether it is now shown or hidden.
 */
package com.obvara.dmxa3.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentMusicBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<Dmxa3FragmentMusicBinding> {


    TabbarUtils tabbarUtils;
    /**
     * List order defines the page indexes: 0 is the voice tab and 1 the music tab, matching the
     * values currPage is given.
     */
    private List<TabData> dataList = new ArrayList<TabData>(){{
        add(new TabData(){{
            id = R.id.rb_voice;
            fragment = new VoiceFragment();
        }});
        add(new TabData(){{
            id = R.id.rb_music;
            fragment = new PlayMusicFragment();
        }});
    }};

    String group = "DMXA3";
    int currPage = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        {
            group = DeviceManager.shared.loadDeviceType();
            // True when the stored type is a prefix of "LEDDMX-A3", such as "LEDDMX" or the full
            // name; INVISIBLE hides the logo but keeps its space in the layout.
            if ("LEDDMX-A3".startsWith(group)) {
                vs.appLogo.setVisibility(View.INVISIBLE);
            }

        }
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);


        tabbarUtils = new TabbarUtils(((BaseActivity) getActivity()), dataList);
        tabbarUtils.initTabbar(R.id.flContentByMusic, null, null, vs.getRoot());

        vs.segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == vs.rbVoice.getId()) {
                    // A checked id that matches neither button leaves currPage at its previous
                    // value.
                    currPage = 0;
                } else if (checkedId == vs.rbMusic.getId()) {
                    currPage = 1;
                }

                Log.e(TAG, "onCheckedChanged: " + currPage);

                for (int i = 0; i < dataList.size(); i++) {
                    BaseFragment frag = dataList.get(i).getFragment();
                    if (frag instanceof TabbarUtils.StateChangeEvent) {
                        // The selected fragment's onShowEvent is passed to runOnUiThread with 10L,
                        // while the other fragments' onHideEvent calls run directly inside the
                        // loop.
                        if (i == currPage) {
                            runOnUiThread(()->{
                                ((TabbarUtils.StateChangeEvent) frag).onShowEvent();
                            }, 10L);

                        } else {
                            ((TabbarUtils.StateChangeEvent) frag).onHideEvent();
                        }
                    }
                }
            }
        });

    }
}
