/*
 * Hosts a three-tab color picker and hands the picked color back to whoever opened it. The
 * constructor builds the tab list before any lifecycle call. onCreate reads the caller's
 * parameters from the intent and gives the tabs to TabbarUtils. Each ChangeValueEven received on
 * the main thread replaces the remembered ColorItem. Confirm posts a SelectColorEvent with that
 * color and the echoed parameters, then closes the screen; the back button closes without posting
 * anything.
 */
package com.obvara.common.ble.color.select;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixviria.R;
import com.ixviria.databinding.ActivitySelectColorManagerBinding;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.event.SelectColorEvent;
import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.ex.ActivityEx;
import com.sydarex.fastlibrary.views.model.ColorItem;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectColorManagerActivity extends BaseMainActivity<ActivitySelectColorManagerBinding> implements EnableEventBus {
    List<TabData> dataList = new ArrayList<>();

    public SelectColorManagerActivity() {
        // Each tab ties a radio-button id to the fragment shown for it, with an empty roles list.
        dataList.add(new TabData<View>() {{
            this.id = R.id.rb_colorselect;
            this.fragment = new SelectColorFragment();
            this.roles = ListEx.asList();
        }});
        dataList.add(new TabData<View>() {{
            this.id = R.id.rb_model;
            this.fragment = new ModelFragment();
            this.roles = ListEx.asList();
        }});
        dataList.add(new TabData<View>() {{
            this.id = R.id.rb_voicecontrol;
            this.fragment = new VoiceControlFragment();
            this.roles = ListEx.asList();
        }});
    }

    TabbarUtils tabbarUtils;

    public static String key_source = "key_source";
    public static String key_para = "key_para";
    public static String key_index = "key_index";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The subscription starts before super.onCreate and is paired with the unregister in
        // onDestroy.
        registerEventBus();
        super.onCreate(savedInstanceState);
        // The intent must carry extras. key_para and key_source are only echoed back in the result
        // event, and a missing key_index reads as 0.
        para = getIntent().getExtras().getString(key_para);
        source = getIntent().getExtras().getString(key_source);
        index = getIntent().getExtras().getInt(key_index);
        // Phones are locked to portrait, while tablets keep free rotation.
        if (!ActivityEx.isPad(getActivity())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        vs.backBtn.setOnClickListener(v -> finish());
        tabbarUtils = new TabbarUtils((BaseActivity) getActivity(), dataList);
        tabbarUtils.initTabbar(R.id.manager_content, null, null, vs.getRoot());
        vs.buttonSelectColorConfirm.setOnClickListener(v -> {
            EventBus.getDefault().post(new SelectColorEvent(colorItem, para, source, index, true));
            finish();
        });
    }


    /**
     * Last color reported by a tab; it stays null until the first ChangeValueEven arrives, and
     * confirm posts whatever is held here.
     */
    ColorItem colorItem;
    String para, source;
    Integer index;

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void receiveChangeValueEvent(ChangeValueEven event) {
        colorItem = event.getColorItem();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
