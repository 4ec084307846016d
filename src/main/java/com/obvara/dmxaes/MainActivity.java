/*
 * Runs the main screen of a Bluetooth lighting controller. It puts a four-tab bar inside a drawer
 * layout, and the drawer rows send key presses, open the timer and pixel-setting screens, show a
 * support page, switch shake-to-light on or off and change the wallpaper. Commands go to the
 * device through BleControlCenter.doAction with a DMXAESControl context. Results from the timer
 * and setting screens come back as EventBus events tagged with this screen's source code. The
 * wallpaper lives in the shared appState.background stream: the picker and the reset row write to
 * it and one subscriber redraws. The accelerometer listener is registered in onResume and removed
 * in onPause.
 */
package com.obvara.dmxaes;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.AppState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.DmxaesActivityMainBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.PermissionUtils;
import com.obvara._core.component.RgbSortAndPointSettingActivity;
import com.obvara._core.component.timer.TimerListActivity;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LabelValue;
import com.obvara._core.pickimage.PictureResult;
import com.obvara._core.pickimage.SelectPicture;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.SwitchXnButtom;
import com.obvara.dmxaes.color.ColorFragment;
import com.obvara.dmxaes.custom.CustomFragment;
import com.obvara.dmxaes.mode.ModeFragment;
import com.obvara.dmxaes.music.MusicFragment;
import com.obvara.dmxaes.music.RecordAudioPermsEvent;
import com.obvara.dmxaes.music.StopMusicEvent;
import com.obvara.dmxaes.music.StopRecordEvent;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.MathEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.common.ex.ToStringEx;
import com.sydarex.fastlibrary.activity.WebViewActivity;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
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

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Receives EventBus events and lets other code open its drawer through openDrawer.
 */
public class MainActivity extends BaseMainActivity<DmxaesActivityMainBinding>
        implements EnableEventBus, ViewInitUtils.IDrawerHander {

    /**
     * Public and static, so code without a reference to this activity can reach it; it is replaced
     * each time onCreate runs and is built from the device group loaded there.
     */
    public static AppState appState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared connection manager is set before super.onCreate, so it is already in place
        // while the base class creates the screen.
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();
        // The saved state is not passed to the superclass, so it sets up as it would on a first
        // launch.
        super.onCreate(null);
        // Replaces the "LEDDMX-A3" default of the field; the group then names the storage slot for
        // settings and goes to the timer screen.
        group = DeviceManager.shared.loadDeviceType();
        appState = new AppState(group, this);
        DrawerLayout drawerLayout = vs.getRoot();
        // dataList and both callbacks are field initializers, which run before onCreate, so they
        // are ready when the tab bar is built here.
        tabbarUtils = new TabbarUtils(MainActivity.this, dataList);
        tabbarUtils.initTabbar(R.id.fl_content, checkCall, clickTabbarItem, drawerLayout);

        // Kept for the login callback below, which hands these entries to autoConnect.
        List<String> devs = DeviceManager.shared.loadNeed();
        ToStringEx.toStringWithPrettyPrint(devs);
        ToStringEx.toStringWithPrettyPrint(group);

        addSubscrble(BLEConnectManager.getBLEManager()
                .getDeviceListRx().subscribe(devList -> {
                    // Each emitted list is counted for devices whose isConnected flag is true.
                    long count = devList.stream().filter(d -> BooleanEx.isTrue(d.isConnected())).count();
                }));

        // autoConnect is called once login calls back, whatever the success flag or error.
        BLEConnectManager.getBLEManager().login(this, (success, err) -> {
            BLEConnectManager.getBLEManager().autoConnect(devs);
        });

        // One listener serves all four key buttons; the button number comes from the view's tag.
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer key = ObjectEx.get(() -> Integer.parseInt(view.getTag().toString()));
                // A null key stops the click before the spring animation or any command.
                if (key == null) return;
                AnimaUtils.springAnimation(getContext(), view);
                BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {
                    // Tags are shifted down by one, so a tag of "1" sends key(0) and "4" sends
                    // key(3).
                    cxt.key(key-1);
                });
            }
        };

        // The whole key row is hidden when the group is a prefix of "XRocker", for example
        // "XRocker" itself or "XR".
        if("XRocker".startsWith(group)){
            vs.llRowKey.setVisibility(View.GONE);
        }

        vs.k1.setOnClickListener(keyListener);
        vs.k2.setOnClickListener(keyListener);
        vs.k3.setOnClickListener(keyListener);
        vs.k4.setOnClickListener(keyListener);
        vs.llRowTimer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "onClick: ");
                        // Each time-mode entry is copied into a LabelValue built by an anonymous
                        // subclass whose initializer block sets label and value; the list then
                        // travels as JSON.
                        List<LabelValue> list = ModeManager.DMXA3.dmxa3TimeMode(getContext()).stream().map(v -> new LabelValue() {{
                            setLabel(v.label);
                            setValue(v.value);
                        }}).collect(Collectors.toList());
                        Bundle bundle = new Bundle();
                        bundle.putString(TimerListActivity.key_modelist, JSONEx.toJsonString(list));
                        // The source code travels with the request so that TimeStateEvent replies
                        // can be matched to this screen in onTimeStateEvent.
                        bundle.putString(BaseActivity.key_source, ID_CODE);
                        bundle.putString(TimerListActivity.key_group, group);
                        startActivity(TimerListActivity.class,bundle); // 定时
                    }
                }
        );

        vs.llRowSetting.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "onClick: ");
                        Bundle bundle = new Bundle();
                        List<LabelValue> rgbSortOptionList = ModeManager.DMXA3.dmxa3WeakMode(getContext());
                        // Stored values are kept per group; with none saved, the setting screen
                        // opens with sort 1 and 32 pixels.
                        final Integer currRgbSort = LocalStorage.loadInt(Keys._currRgbSort,group,1);
                        final Integer currPixNumber = LocalStorage.loadInt(Keys._currPixNumber,group,32);
                        bundle.putInt(RgbSortAndPointSettingActivity.key_currRgbSort,currRgbSort);
                        bundle.putInt(RgbSortAndPointSettingActivity.key_currPixNumber,currPixNumber);
                        bundle.putString(RgbSortAndPointSettingActivity.key_rgbSortOptionList_JSON, JSONEx.toJsonString(rgbSortOptionList));
                        // The reply event carries this source, and onEvent compares it with
                        // ID_CODE before acting.
                        bundle.putString(RgbSortAndPointSettingActivity.key_source, ID_CODE);
                        startActivity(RgbSortAndPointSettingActivity.class,bundle); // 点数
                    }
                }
        );

        // Dmx технической поддержки
        vs.llRowTechnicalSupport.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Chinese page is chosen when the localized privacy_policy string
                        // contains the Chinese phrase; in every other case the English asset is
                        // shown.
                        String url = getResources().getString(R.string.privacy_policy).contains("隐私政策") ?
                                "file:///android_asset/leddmxaes_privacypolicy_zh_cn.html": "file:///android_asset/leddmxaes_privacypolicy_en.html";
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url",url);
                        intent.putExtra("title",getResources().getString(R.string.technical_support));
                        startActivity(intent);
                    }
                }
        );

        // 摇摇点亮
        vs.swRollx3.onEventCallback = new CallbackX2<SwitchXnButtom,SwitchXnButtom.Event>() {
            @Override
            public void call(SwitchXnButtom button, SwitchXnButtom.Event event) {
                // Only left and right trigger anything in _onSensorChanged; center leaves shaking
                // with no effect.
                shakeStyle = event;
            }
        };
        // Sets sensorManager, which onResume checks before it registers the listener.
        initSensor(); // 初始化摇摇点亮感应器
        // Изменение обоев
        vs.llRowChangeBg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker takes no input, so null stands for its Unit argument; its
                        // result arrives in resultLauncher's callback.
                        resultLauncher.launch(null);
                    }
                }
        );
        // Сброс обоев
        vs.llRowResetBg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty string tells the background subscriber to restore the bundled
                        // drawable.
                        appState.background.onNext("");
                    }
                }
        );
        addSubscrble(appState.background.subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String uri) throws Throwable {
                        // A blank URI falls back to R.drawable.dmxaes_bg; any other value is
                        // loaded by Glide with a center crop.
                        if(StringEx.isBalnk(uri)){
                            vs.rlMainContent.setBackgroundResource(R.drawable.dmxaes_bg);
                        }else {
                            Glide.with(vs.rlMainContent).load(uri).optionalCenterCrop().into(new CustomTarget<Drawable>() {
                                // Left empty, so clearing the load keeps whatever background is
                                // shown.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The background changes only once Glide has a drawable ready.
                                    vs.rlMainContent.setBackground(resource);
                                }
                            });
                        }
                    }
                }
        ));
    }

    /// 显示效果相关 >>
    ///1.修改背景图
    ActivityResultLauncher<Unit> resultLauncher = registerForActivityResult(new SelectPicture(), new ActivityResultCallback<PictureResult>() {
        // Registered as a field initializer, so registration happens before the activity starts,
        // as the Activity Result API requires.
        @Override
        public void onActivityResult(PictureResult result) {
            // Only a successful pick is pushed into the background stream, and the subscriber set
            // up in onCreate then redraws; a cancelled pick changes nothing.
            if (result.isSuccess()) {
                String uri = result.getUri().toString();
                appState.background.onNext(uri);
            }
        }
    });
    ActivityResultLauncher<CropImageResult> cropLaucher = registerForActivityResult(new CropImage(), new ActivityResultCallback<Uri>() {
        // Shows the returned URI as a short toast.
        @Override
        public void onActivityResult(Uri result) {
            Toast.makeText(getContext(), result.toString(), Toast.LENGTH_SHORT).show();
        }
    });


    ///2.摇一摇
    private SensorManager sensorManager;
    /**
     * Kept so that onPause can unregister the same instance that onResume registered.
     */
    private SensorEventListener sensorListener;
    SoundPool soundPool;
    /**
     * The sample id from load; SoundPool loads samples asynchronously, so a play call made before
     * loading has finished is silent.
     */
    int soundID;

    /**
     * Builds the sensor manager and a SoundPool holding one sample, with game usage and
     * sonification content.
     */
    private void initSensor() {
        // 获取SensorManager
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build();
        soundID = soundPool.load(this, R.raw.dang, 1);
    }
    /**
     * The default is center, so shaking does nothing until the switch is moved.
     */
    SwitchXnButtom.Event shakeStyle = SwitchXnButtom.Event.center;

    /**
     * Accelerometer readings are in m/s² and include gravity, about 9.8 at rest, so only a sharp
     * jolt passes 19 on any axis. For example, values of (3, 21, 9) trigger, because |21| > 19.
     * There is no cooldown, so each reading above the limit plays the sound and sends one command.
     */
    public void _onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            if ((Math.abs(values[0]) > 19 || Math.abs(values[1]) > 19 || Math.abs(values[2]) > 19)) {
                switch (shakeStyle){
                    case left:
                        // Arguments: left and right volume 1, priority 0, loop 0 (play once), rate
                        // 1.
                        soundPool.play(soundID, 1f, 1f, 0, 0, 1);
                        BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {
                            // Left sends a colour whose red, green and blue each come from
                            // MathEx.random(0, 255).
                            cxt.setRGB(MathEx.random(0, 255), MathEx.random(0, 255), MathEx.random(0, 255));
                        });
                        break;
                    case right:
                        soundPool.play(soundID, 1f, 1f, 0, 0, 1);
                        BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {
                            // Right sends setRgbMode with a value from MathEx.random over 0x87 to
                            // 0x9c.
                            cxt.setRgbMode(MathEx.random(0x87,0x9c));
                        });
                        break;
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {// 注册监听器
            // A new listener is created and stored on every resume, at normal sensor delay.
            sensorManager.registerListener(sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    _onSensorChanged(event);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            }, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        // The listener is removed and cleared before super.onPause, so readings stop while the
        // screen is not in the foreground.
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Shuts down the BLE manager and asks the music and recording features to stop before the
        // activity is destroyed.
        BLEConnectManager.getBLEManager().deinit();
        EventBus.getDefault().post(new StopMusicEvent());
        EventBus.getDefault().post(new StopRecordEvent());
        super.onDestroy();
    }

    /// <<

    /// 点数设置相关 >>
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RgbSortAndPointSettingActivity.RgbSortAndPointValueEvent event){
        // Events whose source is not this screen's ID_CODE are ignored. A match is saved under the
        // group, then sent with the pixel count first and the sort second.
        if(Objects.equals(this.ID_CODE,event.source)){
            LocalStorage.saveInt(Keys._currRgbSort,group,event.rgbSort);
            LocalStorage.saveInt(Keys._currPixNumber,group,event.pixNumber);
            BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {
                cxt.setRGBSort(event.pixNumber,event.rgbSort);
            });
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStateEvent(TimerListActivity.TimeStateEvent event){
        // Returns early when the event is not meant for this screen.
        if(event.isNotHere(this)) {
            return;
        }

        // The two checks are independent; Close sends closeTime, and Send passes event.para as a
        // raw List to sendTimeAndEnd.
        if(event.type == TimerListActivity.TimeStateEvent.V.Close){
            BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {cxt.closeTime();});
        }
        if(event.type == TimerListActivity.TimeStateEvent.V.Send) {
            BleControlCenter.doAction(DMXAESControl.class, (cxt, ble) -> {cxt.sendTimeAndEnd((List) event.para);});
        }
    }

    TabbarUtils tabbarUtils;
    /**
     * Only the initial value; onCreate overwrites it with the stored device type.
     */
    private String group = "LEDDMX-A3";
    /**
     * Four tabs, each tying a menu id to its fragment, all with empty role lists.
     */
    List<TabData> dataList = new ArrayList<>(){{
        add(new TabData<View>(){{id = R.id.tabbar_color; fragment = new ColorFragment(); roles = ListEx.asList();}});
        add(new TabData<View>(){{id = R.id.tabbar_mode; fragment = new ModeFragment(); roles = ListEx.asList();}});
        add(new TabData<View>(){{id = R.id.tabbar_custom; fragment = new CustomFragment(); roles = ListEx.asList();}});
        add(new TabData<View>(){{id = R.id.tabbar_music; fragment = new MusicFragment(); roles = ListEx.asList();}});
    }};
    /**
     * Returns true for every tab.
     */
    CallbackByReturn<TabData, Boolean> checkCall = new CallbackByReturn<TabData, Boolean>() {
        @Override
        public Boolean call(TabData tabData) {
            return true;
        }
    };

    CallbackX2<TabData, Callback<?>> clickTabbarItem = new CallbackX2<TabData, Callback<?>>() {
        @Override
        public void call(TabData tabData, Callback<?> callback) {
            // Leaving for any tab other than music stops playback and recording first; the
            // callback is then invoked in every case.
            if(tabData.getId() != R.id.tabbar_music){
                EventBus.getDefault().post(new StopMusicEvent());
                EventBus.getDefault().post(new StopRecordEvent());
            }
            callback.call(null);
        }
    };

    @Override
    public void openDrawer(int gravity, boolean animate) {
        // Opens the drawer of the bound layout with the given gravity and animation flag.
        vs.drawerlayout.openDrawer(gravity,animate);
    }

    private final static int REQUEST_PERMISSION_CODE_RECORD_AUDIO = 3003;
    /**
     * EasyPermissions calls this method again once the request with code 3003 is granted.
     */
    @AfterPermissionGranted(REQUEST_PERMISSION_CODE_RECORD_AUDIO)
    private void camera() {
        // When checkRecordAudio returns true, nothing is posted; otherwise RecordAudioPermsEvent
        // is sent to the music feature.
        if (PermissionUtils.checkRecordAudio(REQUEST_PERMISSION_CODE_RECORD_AUDIO, this)) {
            return;
        }
        EventBus.getDefault().post(new RecordAudioPermsEvent());
    }
}
