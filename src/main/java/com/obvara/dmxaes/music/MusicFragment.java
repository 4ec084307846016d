/*
 * Music page with microphone and music tabs. It wires the shared header through ViewInitUtils and
 * builds a TabbarUtils over two child fragments created along with this fragment. On each tab
 * switch it tells every child that implements StateChangeEvent whether it is now shown or hidden.
 */
package com.obvara.dmxaes.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixviria.R;
import com.ixviria.databinding.DmxaesFragmentMusicBinding;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<DmxaesFragmentMusicBinding> {

    TabbarUtils tabbarUtils;
    /**
     * Order matters, because a tab's position in this list becomes currPage.
     */
    private List<TabData> dataList = new ArrayList<TabData>(){{
        add(new TabData(){{
            id = R.id.rb_microphone;
            fragment = new VoiceFragment();
        }});
        add(new TabData(){{
            id = R.id.rb_music;
            fragment = new PlayMusicFragment();
        }});
    }};

    int currPage = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        tabbarUtils = new TabbarUtils(((BaseActivity) getActivity()), dataList);
        // 麦克风 / 音乐 切换页面, 并通知子页面显示或隐藏
        tabbarUtils.initTabbar(R.id.flContentByMusic, null, new CallbackX2<TabData, Callback<?>>() {
            @Override
            public void call(TabData tabData, Callback<?> callback) {
                // Runs the callback that TabbarUtils hands over before doing the visibility
                // bookkeeping.
                callback.call(null);
                // indexOf returns -1 for a tab not in the list, and in that case every child
                // receives onHideEvent.
                currPage = dataList.indexOf(tabData);

                Log.e(TAG, "onTabClick: " + currPage);

                for (int i = 0; i < dataList.size(); i++) {
                    BaseFragment frag = dataList.get(i).getFragment();
                    if (frag instanceof TabbarUtils.StateChangeEvent) {
                        if (i == currPage) {
                            // The shown page's onShowEvent is deferred through runOnUiThread with
                            // 10L, while hides run at once in this loop. So the previous page has
                            // already received its hide by the time the new page hears its show.
                            runOnUiThread(() -> {
                                ((TabbarUtils.StateChangeEvent) frag).onShowEvent();
                            }, 10L);
                        } else {
                            ((TabbarUtils.StateChangeEvent) frag).onHideEvent();
                        }
                    }
                }
            }
        }, vs.getRoot());
    }
}
