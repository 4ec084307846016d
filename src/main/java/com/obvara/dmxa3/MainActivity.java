/*
 * Main screen for the DMX-A3 and XRocker device groups. It builds a four-tab bar (color, mode,
 * custom, music), logs in over BLE and then auto-connects to the saved device names. It also wires
 * the key buttons and the drawer rows that open the timer, RGB-sort and support screens. The timer
 * and RGB-sort screens report back through EventBus events that carry this activity's ID_CODE as
 * their source. Settings are stored per device group in LocalStorage, and commands reach the
 * devices through BleControlCenter.doAction with a DMXA3Control. Switching away from the music
 * tab, or destroying the activity, posts StopMusicEvent.
 */
package com.obvara.dmxa3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.home.ledble.utils.AnimaUtils;
import com.ixviria.databinding.Dmxa3ActivityMainBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.RgbSortAndPointSettingActivity;
import com.obvara._core.component.timer.TimerListActivity;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmxa3.color.ColorFragment;
import com.obvara.dmxa3.custom.CustomFragment;
import com.obvara.dmxa3.mode.ModeFragment;
import com.obvara.dmxa3.music.MusicFragment;
import com.obvara.dmxa3.music.StopMusicEvent;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.ToStringEx;
import com.sydarex.fastlibrary.activity.WebViewActivity;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.ex.BooleanEx;
import com.sydarex.fastlibrary.ex.JSONEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.tabbar.TabData;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity<Dmxa3ActivityMainBinding>
        implements
        EnableEventBus,
        ViewInitUtils.IDrawerHander {
    /**
     * Field initializers run before the constructor body, so dataList already exists when the tabs
     * are added here. TabbarUtils receives the finished list in onCreate, and each tab carries an
     * empty roles list.
     */
    public MainActivity() {
        // 添加Tabbar项
        dataList.add(
                new TabData() {{
                    id = com.ixviria.R.id.tabbar_color;
                    fragment = new ColorFragment();
                    roles = ListEx.asList();
                }}
        );
        dataList.add(
                new TabData() {{
                    id = com.ixviria.R.id.tabbar_mode;
                    fragment = new ModeFragment();
                    roles = ListEx.asList();
                }}
        );
        dataList.add(
                new TabData() {{
                    id = com.ixviria.R.id.tabbar_custom;
                    fragment = new CustomFragment();
                    roles = ListEx.asList();
                }}
        );
        dataList.add(
                new TabData() {{
                    id = com.ixviria.R.id.tabbar_music;
                    fragment = new MusicFragment();
                    roles = ListEx.asList();
                }}
        );
    }

    /**
     * 头部Tabs
     */
    TabbarUtils tabbarUtils;
    List<TabData> dataList = new ArrayList<>();
    /**
     * Answers true for every tab, so no tab is refused by this check.
     */
    CallbackByReturn<TabData, Boolean> checkCall = new CallbackByReturn<TabData, Boolean>() {
        @Override
        public Boolean call(TabData data) {
            return true;
        }
    };
    /**
     * Leaving for any tab other than music stops music playback first. The callback is then always
     * invoked with null.
     */
    CallbackX2<TabData, Callback<?>> clickTabbarItem = new CallbackX2<TabData, Callback<?>>() {
        @Override
        public void call(TabData data, Callback<?> callback) {
            if (data.getId() != com.ixviria.R.id.tabbar_music) {
                EventBus.getDefault().post(new StopMusicEvent());
            }
            callback.call(null);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the BLE manager is already the shared connect manager
        // while the base class is created.
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();
        // Passing null to super.onCreate stops Android from restoring fragments from a saved
        // state. The tab fragments are then always the fresh ones built in the constructor.
        savedInstanceState = null;
        super.onCreate(savedInstanceState);
        // 初始化tabbar
        DrawerLayout root = vs.getRoot();
        tabbarUtils = new TabbarUtils(this, dataList);
        tabbarUtils.initTabbar(com.ixviria.R.id.fl_content, checkCall, clickTabbarItem, root);
        // Replaces the "LEDDMX-A3" default with the stored device type. The timer, settings and
        // support handlers all read group after this point.
        group = DeviceManager.shared.loadDeviceType();
        List<String> names = DeviceManager.shared.loadNeed();
        ToStringEx.toStringWithPrettyPrint(names);
        ToStringEx.toStringWithPrettyPrint(group);
        addSubscrble(BLEConnectManager.getBLEManager().getDeviceListRx().subscribe(new Consumer<List<IDevice>>() {
            @Override
            public void accept(List<IDevice> t) throws Throwable {
                t.stream().filter(x -> BooleanEx.isTrue(x.isConnected())).count();
            }
        }));

        // autoConnect runs with the loaded names whatever Boolean and message the login callback
        // receives.
        BLEConnectManager.getBLEManager().login(this, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean aBoolean, String s) {
                BLEConnectManager.getBLEManager().autoConnect(names);
            }
        });

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view whose tag does not yield an integer leaves key null. The click then does
                // nothing: no animation and no command.
                Integer key = ObjectEx.get(() -> Integer.parseInt(v.getTag().toString()));
                if (key == null) return;
                AnimaUtils.springAnimation(getContext(), v);
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxControl, IDevice iDevice) {
                        // Keys are sent zero-based, so a tag of "1" sends key(0) and "4" sends
                        // key(3).
                        dmxControl.key(key - 1);
                    }
                });
            }
        };
        // The check runs in reverse of a usual prefix test: it is true when group is a prefix of
        // "XRocker". "XRocker" hides the key row, but "XRocker2" would not.
        if ("XRocker".startsWith(group)) {
            vs.llRowKey.setVisibility(View.GONE);
        }
        // All four keys share one listener and differ only by their view tags.
        vs.k1.setOnClickListener(clickListener);
        vs.k2.setOnClickListener(clickListener);
        vs.k3.setOnClickListener(clickListener);
        vs.k4.setOnClickListener(clickListener);

        vs.llRowTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                // Timer modes are turned into LabelValue pairs and passed as JSON. The source is
                // ID_CODE, so the resulting TimeStateEvent can be matched to this activity, and
                // the group is passed along as well.
                List<LabelValue> selects = ModeManager.DMXA3.dmxa3TimeMode(getContext()).stream().map(x ->
                        new LabelValue() {{
                            setLabel(x.label);
                            setValue(x.value);
                        }}
                ).collect(Collectors.toList());
                Bundle bundle = new Bundle();
                bundle.putString(TimerListActivity.key_modelist, JSONEx.toJsonString(selects));
                bundle.putString(BaseActivity.key_source, ID_CODE);
                bundle.putString(TimerListActivity.key_group, group);
                startActivity(TimerListActivity.class, bundle);
            }
        });

        vs.llRowSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                Bundle bundle = new Bundle();
                List<LabelValue> ret = ModeManager.DMXA3.dmxa3WeakMode(getContext());
                // Values are stored per group. A group with nothing saved opens with RGB sort 1
                // and 32 pixels.
                Integer currRgbSort = LocalStorage.loadInt(Keys._currRgbSort, group, 1);
                Integer currPixNumber = LocalStorage.loadInt(Keys._currPixNumber, group, 32);
                bundle.putInt(RgbSortAndPointSettingActivity.key_currRgbSort, currRgbSort);
                bundle.putInt(RgbSortAndPointSettingActivity.key_currPixNumber, currPixNumber);
                bundle.putString(RgbSortAndPointSettingActivity.key_rgbSortOptionList_JSON, JSONEx.toJsonString(ret));
                bundle.putString(RgbSortAndPointSettingActivity.key_source, ID_CODE);
                startActivity(RgbSortAndPointSettingActivity.class, bundle);
            }
        });

        vs.llRowTechnicalSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same reversed prefix test picks the support page for each group. Any group
                // matching neither shows the error message instead.
                if ("LEDDMX-A3".startsWith(group)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "");
                    intent.putExtra("title", getResources().getString(com.ixviria.R.string.technical_support));
                    startActivity(intent);
                } else if ("XRocker".startsWith(group)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.support-site.example");
                    intent.putExtra("title", getResources().getString(com.ixviria.R.string.technical_support));
                    startActivity(intent);
                } else {
                    showMsg(getString(com.ixviria.R.string.error_message));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The BLE manager is deinitialised and music is stopped before the base class tears down.
        BLEConnectManager.getBLEManager().deinit();
        EventBus.getDefault().post(new StopMusicEvent());
        super.onDestroy();
    }

    /**
     * Holds only until onCreate loads the stored device type. It is also the key under which
     * per-group settings are saved.
     */
    private String group = "LEDDMX-A3";

    /**
     * EventBus delivers this on the main thread. Events from screens opened by other activities
     * are ignored, because their source differs from the ID_CODE that was sent as key_source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RgbSortAndPointSettingActivity.RgbSortAndPointValueEvent event) {
        if (!Objects.equals(ID_CODE, event.source)) return;
        // Saving before sending means the settings screen reopens with these values even if no
        // device is connected.
        LocalStorage.saveInt(Keys._currRgbSort, group, event.rgbSort);
        LocalStorage.saveInt(Keys._currPixNumber, group, event.pixNumber);

        BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
            @Override
            public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                // Pixel count is passed first and RGB sort second, the opposite of the order in
                // which they were saved.
                dmxa3Control.setRGBSort(event.pixNumber, event.rgbSort);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStateEvent(TimerListActivity.TimeStateEvent event) {
        // Events meant for another screen stop here. Close clears the device timer, and Send
        // pushes the timer list carried in event.para.
        if (event.isNotHere(this)) return;
        if (event.type == TimerListActivity.TimeStateEvent.V.Close) {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                    dmxa3Control.closeTime();
                }
            });
        }
        if (event.type == TimerListActivity.TimeStateEvent.V.Send) {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control dmxa3Control, IDevice iDevice) {
                    // event.para is cast to a raw List with no check, so it must hold the list the
                    // timer screen produced.
                    dmxa3Control.sendTimeAndEnd((List) event.para);
                }
            });
        }

    }

    /**
     * Lets shared view setup open this screen's drawer through the IDrawerHander interface.
     */
    @Override
    public void openDrawer(int gravity, boolean animate) {
        vs.drawerlayout.openDrawer(gravity, animate);
    }
}
