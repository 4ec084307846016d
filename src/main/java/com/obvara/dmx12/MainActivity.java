/*
 * Main screen for a Bluetooth DMX device: it builds a four-tab bar (color, mode, custom, music),
 * connects to the saved devices and sends key presses, settings and timer results to DMX12Control
 * through BleControlCenter. onCreate wires everything in order: it picks the BLE connection
 * manager, starts the tab bar and loads the device type into group. It then subscribes to the
 * device list so a stored password is sent once per connected device, logs in and auto-connects,
 * and attaches the drawer-row listeners. The timer and RGB-sort screens are started with this
 * activity's ID_CODE as source. Their results come back as EventBus events on the main thread, are
 * filtered by that source, and are then sent to the device.
 */
package com.obvara.dmx12;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.Dmxa3ActivityMainBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.RgbSortAndPointSettingActivity;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmx12.color.ColorFragment;
import com.obvara.dmx12.custom.CustomFragment;
import com.obvara.dmx12.mode.ModeFragment;
import com.obvara.dmx12.music.MusicFragment;
import com.obvara.dmx12.music.StopMusicEvent;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IDrawerHander so that other code can open this screen's drawer through openDrawer.
 */
public class MainActivity extends BaseMainActivity<Dmxa3ActivityMainBinding> implements EnableEventBus, ViewInitUtils.IDrawerHander {

    TabbarUtils tabbarUtils;
    /**
     * Tab order and ids here define the tab bar, and each tab gets an empty role list. The music
     * tab's id is also what clickTabbarItem compares against.
     */
    List<TabData> dataList = new ArrayList<>();{
        dataList.add(new TabData() {
            {
                setId(R.id.tabbar_color);
                setFragment(new ColorFragment());
                setRoles(ListEx.asList());
            }
        });
        dataList.add(new TabData() {
            {
                setId(R.id.tabbar_mode);
                setFragment(new ModeFragment());
                setRoles(ListEx.asList());
            }
        });
        dataList.add(new TabData() {
            {
                setId(R.id.tabbar_custom);
                setFragment(new CustomFragment());
                setRoles(ListEx.asList());
            }
        });
        dataList.add(new TabData() {
            {
                setId(R.id.tabbar_music);
                setFragment(new MusicFragment());
                setRoles(ListEx.asList());
            }
        });
    }


    /**
     * Holds device ids that have already been sent a password check. An id is removed when the
     * device list reports it disconnected, so a reconnect triggers a new check.
     */
    Map<String, Boolean> checkEnd = new HashMap<>();

    /**
     * Returns true for every tab passed in, whatever its id.
     */
    CallbackByReturn<TabData, Boolean> checkCall = new CallbackByReturn<TabData, Boolean>() {
        @Override
        public Boolean call(TabData data) {
            return true;
        }
    };
    /**
     * Runs on a tab click: choosing any tab other than music posts StopMusicEvent first. next is
     * called in both cases, so the tab handling goes on after the optional stop.
     */
    CallbackX2<TabData, Callback<?>> clickTabbarItem = new CallbackX2<TabData, Callback<?>>() {
        @Override
        public void call(TabData data, Callback<?> next) {
            if (data.getId() != R.id.tabbar_music) {
                EventBus.getDefault().post(new StopMusicEvent());
            }
            next.call(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the shared connection manager is already the BLE one
        // while the base class's onCreate runs.
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();
        // The saved state is not passed on; the superclass always receives null.
        super.onCreate(null);
        DrawerLayout content = vs.getRoot();
        tabbarUtils = new TabbarUtils(this, dataList);

        tabbarUtils.initTabbar(R.id.fl_content, checkCall, clickTabbarItem, content);

        // Overwrites the field's initial "LEDDMX-12"; each later group check and storage key below
        // reads this value at the time it runs.
        group = DeviceManager.shared.loadDeviceType();
        List needs = DeviceManager.shared.loadNeed();


        ToStringEx.toStringWithPrettyPrint(needs);
        ToStringEx.toStringWithPrettyPrint(group);

        // Each emitted device list is counted for connected devices. The filter also drops
        // disconnected ids from checkEnd as a side effect, and count() walks the whole list, so
        // every disconnected device is cleared.
        addSubscrble(BLEConnectManager.getBLEManager().getDeviceListRx().subscribe(new Consumer<List<IDevice>>() {
            @Override
            public void accept(List<IDevice> list) throws Throwable {
                long count =
                        list.stream().filter(device -> {
                            boolean res = BooleanEx.isTrue(device.isConnected());

                            if (!res) {
                                checkEnd.remove(device.getDevId());
                            }

                            return res;
                        }).count();
                // With at least one device connected, the password is sent to each device the
                // control center passes to the callback, skipping ids already in checkEnd. The id
                // is put into the map before sending, so later list emissions do not resend while
                // the device stays connected.
                if (count > 0) {
                    // 开始密码校验
                    BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                        @Override
                        public void call(DMX12Control control, IDevice device) {
                            if(checkEnd.containsKey(device.getDevId())){
                                return;
                            }
                            checkEnd.put(device.getDevId(),false);

                            // The stored 8-character password is read for the current group, with
                            // a fallback when nothing has been saved.
                            String pass = LocalStorage.loadString(Keys._curr_password_4byte_8len, group, "00000000");
                            control.checkPassword(pass);
                        }
                    });
                }
            }
        }));

        // autoConnect runs inside the login callback whatever result and message login reports,
        // using the needs list loaded above.
        BLEConnectManager.getBLEManager().login(this, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean result, String message) {
                BLEConnectManager.getBLEManager().autoConnect(needs);
            }
        });


        // Each key view carries its key number as a tag and the number is sent zero-based: a tag
        // of "3" becomes control.key(2).
        View.OnClickListener keyClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer key = ObjectEx.get(() -> Integer.parseInt(v.getTag().toString()));
                // When ObjectEx.get yields null for the tag, the click does nothing: no animation
                // and no command.
                if (key == null) {
                    return;
                }

                AnimaUtils.springAnimation(getContext(), v);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.key(key - 1);
                    }
                });

            }
        };


        // Reversed prefix test: true when group is "XRocker" or a prefix of it, and the key row is
        // then hidden.
        if ("XRocker".startsWith(group)) {
            vs.llRowKey.setVisibility(View.GONE);
        }


        vs.k1.setOnClickListener(keyClick);
        vs.k2.setOnClickListener(keyClick);
        vs.k3.setOnClickListener(keyClick);
        vs.k4.setOnClickListener(keyClick);

        // Opens the timer list with the time modes turned into label/value JSON, this activity's
        // ID_CODE as source and the current group. The result returns through onTimeStateEvent.
        vs.llRowTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");

                List<LabelValue> labelValues = ModeManager.DMXA3.dmxa3TimeMode(getContext()).stream().map(pair -> new LabelValue() {
                    {
                        this.setLabel(pair.label);
                        this.setValue(pair.value);
                    }
                }).collect(Collectors.toList());


                Bundle bundle = new Bundle();

                bundle.putString(com.obvara._core.component.timer.TimerListActivity.key_modelist, JSONEx.toJsonString(labelValues));
                bundle.putString(BaseActivity.key_source, ID_CODE);
                bundle.putString(com.obvara._core.component.timer.TimerListActivity.key_group, group);


                startActivity(com.obvara._core.component.timer.TimerListActivity.class, bundle);
            }
        });

        vs.llRowSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                Bundle bunld = new Bundle();

                List<LabelValue> dmxa3usic = ModeManager.DMXA3.dmxa3WeakMode(MainActivity.this.getContext());

                // The current RGB order and pixel count are read for the current group, with
                // defaults of 1 and 32. The settings screen gets them with a maximum of 2048
                // pixels and the option list as JSON.
                Integer currRgbSort = LocalStorage.loadInt(Keys._currRgbSort, group, 1);
                Integer currPixNumber = LocalStorage.loadInt(Keys._currPixNumber, group, 32);


                bunld.putInt(RgbSortAndPointSettingActivity.key_currRgbSort, currRgbSort);
                bunld.putInt(RgbSortAndPointSettingActivity.key_currPixNumber, currPixNumber);
                bunld.putInt(RgbSortAndPointSettingActivity.key_maxPixNumber, 2048);


                bunld.putString(RgbSortAndPointSettingActivity.key_rgbSortOptionList_JSON, JSONEx.toJsonString(dmxa3usic));

                // The source lets onEvent accept only the reply to a request made from here.
                bunld.putString(RgbSortAndPointSettingActivity.key_source, ID_CODE);

                startActivity(RgbSortAndPointSettingActivity.class, bunld);
            }
        });

        vs.llRowTechnicalSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same reversed prefix tests as above choose the support page for each group;
                // any other group only gets an error message.
                if ("LEDDMX-A3".startsWith(group)) {

                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "");
                    intent.putExtra("title", getResources().getString(R.string.technical_support));

                    startActivity(intent);

                }else if("XRocker".startsWith(group)){
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.vendor-support.example");
                    intent.putExtra("title", getResources().getString(R.string.technical_support));

                    startActivity(intent);
                } else {
                    showMsg(
                            getString(R.string.error_message)
                    );
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        // BLE is shut down and a StopMusicEvent is posted before super.onDestroy, so music
        // subscribers are told to stop as this screen goes away.
        BLEConnectManager.getBLEManager().deinit();
        EventBus.getDefault().post(new StopMusicEvent());
        super.onDestroy();
    }

    /**
     * Field initializers run at construction, so this default holds only until onCreate loads the
     * device type.
     */
    private String group = "LEDDMX-12";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RgbSortAndPointSettingActivity.RgbSortAndPointValueEvent event) {
        // Results from settings screens opened with a different source are ignored.
        if (!Objects.equals(this.ID_CODE, event.source)) {
            return;
        }

        // Values are stored under the current group before they are sent, so the next opening of
        // the settings screen shows them. setRGBSort takes the pixel count first and then the
        // order.
        LocalStorage.saveInt(Keys._currRgbSort, group, event.rgbSort);
        LocalStorage.saveInt(Keys._currPixNumber, group, event.pixNumber);

        BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
            @Override
            public void call(DMX12Control control, IDevice device) {
                control.setRGBSort(event.pixNumber, event.rgbSort);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStateEvent(com.obvara._core.component.timer.TimerListActivity.TimeStateEvent event) {

        // Timer events meant for another screen are dropped.
        if (event.isNotHere(this)) {
            return;
        }

        // Close and Send are checked separately. Close only turns the timer off, while Send passes
        // event.para, cast to a raw List, to sendTimeAndEnd.
        if (event.type == com.obvara._core.component.timer.TimerListActivity.TimeStateEvent.V.Close) {
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {
                    control.closeTime();
                }
            });
        }

        if (event.type == com.obvara._core.component.timer.TimerListActivity.TimeStateEvent.V.Send) {
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {

                    control.sendTimeAndEnd((List) event.para);

                }
            });
        }


    }

    /**
     * Passes the gravity and animation flag straight to the layout's drawer.
     */
    @Override
    public void openDrawer(int gravity, boolean animate) {

        vs.drawerlayout.openDrawer(gravity, animate);
    }
}
