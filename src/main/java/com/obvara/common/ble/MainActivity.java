/*
 * Hosts the main screen of the BLE light controller, with four tabs (color, mode, custom, music),
 * a side drawer of settings rows, and shake control through the accelerometer. onCreate installs
 * the BLE manager as the shared connection manager, loads the device group, builds the static
 * AppState, wires the tab bar and drawer rows, logs in, and then auto-connects to the stored
 * device names. Commands reach devices through BleControlCenter.doActionBLE callbacks. The shake
 * mode chosen on the switch is kept in shakeStyle and read on every accelerometer event. The
 * sensor listener is registered in onResume and removed in onPause, and the chosen background
 * flows through appState.background to the content view.
 */
package com.obvara.common.ble;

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
import com.ixviria.databinding.ActivityMainBleBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BLEControlComponent;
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
import com.obvara.common.ble.color.ColorFragment;
import com.obvara.common.ble.custom.CustomFragment;
import com.obvara.common.ble.mode.ModeFragment;
import com.obvara.common.ble.music.MusicFragment;
import com.obvara.common.ble.music.StopMusicEvent;
import com.obvara.dmxaes.CropImage;
import com.obvara.dmxaes.CropImageResult;
import com.obvara.dmxaes.music.RecordAudioPermsEvent;
import com.obvara.dmxaes.music.StopRecordEvent;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.MathEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.common.ex.ToStringEx;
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

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class MainActivity extends BaseMainActivity<ActivityMainBleBinding> implements EnableEventBus, ViewInitUtils.IDrawerHander {

    private final static int REQUEST_PERMISSION_CODE_RECORD_AUDIO = 3003;
    private SensorManager sensorManager;//传感器管理器对象
    /**
     * Kept so onPause can unregister the exact listener instance that onResume registered.
     */
    private SensorEventListener sensorListener;

    /**
     * Handle returned by soundPool.load for the shake sound, passed to every soundPool.play call.
     */
    int soundID;

    SoundPool soundPool;

    TabbarUtils tabbarUtils;
    List<TabData> dataList = new ArrayList<>();

    /**
     * Static, so it is replaced each time onCreate runs and is shared with any code that reads
     * MainActivity.appState.
     */
    public static AppState appState;

    {
        /// 颜色
        dataList.add(new TabData<View>() {{
            id = R.id.tabbar_color;
            fragment = new ColorFragment();
            roles = ListEx.asList();
        }});
        /// 模式
        dataList.add(new TabData<View>() {{
            id = R.id.tabbar_mode;
            fragment = new ModeFragment();
            roles = ListEx.asList();
        }});
        /// 自定义
        dataList.add(new TabData<View>() {{
            id = R.id.tabbar_custom;
            fragment = new CustomFragment();
            roles = ListEx.asList();
        }});
        /// 声控
        dataList.add(new TabData<View>() {{
            id = R.id.tabbar_music;
            fragment = new MusicFragment();
            roles = ListEx.asList();
        }});
    }


    /**
     * Registered in a field initializer because AndroidX requires launchers to be registered
     * before the activity is started. A successful pick pushes the image URI string into
     * appState.background, and the subscription set up in onCreate then applies it.
     */
    ActivityResultLauncher<Unit> resultLauncher = registerForActivityResult(new SelectPicture(), new ActivityResultCallback<PictureResult>() {
        @Override
        public void onActivityResult(PictureResult result) {
            if (result.isSuccess()) {
                String path = result.getUri().toString();
                appState.background.onNext(path);
            }
        }
    });

    /**
     * On any result, shows the returned Uri as a short toast.
     */
    ActivityResultLauncher<CropImageResult> cropLaucher = registerForActivityResult(new CropImage(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            Toast.makeText(getContext(), result.toString() + "", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Replaced in onCreate by the stored device type. The group keys the saved RGB settings and is
     * sent to the timer screen.
     */
    private String group = "LEDBLE-A0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any use of BaseConnectManager.shared during the
        // superclass setup already sees the BLE manager.
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();

        // Passes null instead of savedInstanceState, so the superclass is given no saved state to
        // restore.
        super.onCreate(null);

        group = DeviceManager.shared.loadDeviceType();

        // Built only after group is loaded, because AppState is constructed with it.
        appState = new AppState(group, this);

        DrawerLayout drawerLayout = vs.getRoot();
        tabbarUtils = new TabbarUtils(this, dataList);
        tabbarUtils.initTabbar(R.id.fl_content, checkCall, clickTabbarItem, drawerLayout);

        List<String> names = DeviceManager.shared.loadNeed();
        ToStringEx.toStringWithPrettyPrint(names);
        ToStringEx.toStringWithPrettyPrint(group);
        addSubscrble(BLEConnectManager.getBLEManager()
                .getDeviceListRx()
                .subscribe((List<IDevice> devices) -> {
                    long count = devices.stream()
                            .filter((dev) -> BooleanEx.isTrue(dev.isConnected())).count();
                }));

        // The login callback ignores its result and data, and autoConnect runs with the stored
        // names as soon as login reports back.
        BLEConnectManager.getBLEManager().login(this, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean result, String data) {
                BLEConnectManager.getBLEManager().autoConnect(names);
            }
        });

        // Shared by k1, k2 and k3. Each button's tag holds a number, and a missing or non-numeric
        // tag ends the click before the animation runs.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer key = ObjectEx.get(() -> Integer.parseInt(v.getTag().toString()));
                if (key == null) return;

                AnimaUtils.springAnimation(getContext(), v);

                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        // Tags count from 1 while the device command counts from 0, so a tag of
                        // "2" sends key(1).
                        component.key(key - 1);
                    }
                });
            }
        };
        vs.k1.setOnClickListener(clickListener);
        vs.k2.setOnClickListener(clickListener);
        vs.k3.setOnClickListener(clickListener);

        vs.llRowTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                // Turns the BLE timer modes into label/value pairs and sends them to
                // TimerListActivity as a JSON string, together with this screen's ID_CODE as
                // source and the current group. TimeStateEvents that come back are filtered with
                // isNotHere in onTimeStateEvent.
                List<LabelValue> list = ModeManager.BLE.bleTimeMode(getContext())
                        .stream()
                        .map(mode -> new LabelValue() {{
                            setLabel(mode.label);
                            setValue(mode.value);
                        }})
                        .collect(Collectors.toList());

                Bundle bundle = new Bundle();
                bundle.putString(TimerListActivity.key_modelist, JSONEx.toJsonString(list));
                bundle.putString(BaseActivity.key_source, ID_CODE);
                bundle.putString(TimerListActivity.key_group, group);
                startActivity(TimerListActivity.class, bundle);
            }
        });

        // Only stores the switch position; _onSensorChanged acts on it when the phone is shaken.
        vs.swRollx3.onEventCallback = new CallbackX2<SwitchXnButtom, SwitchXnButtom.Event>() {
            @Override
            public void call(SwitchXnButtom button, SwitchXnButtom.Event event) {
                shakeStyle = event;
            }
        };

        initSensor();

        vs.llRowChangeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLauncher.launch(null);
            }
        });

        vs.llRowResetBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string selects the blank branch of the background subscription, which
                // restores the bundled bg_all drawable.
                appState.background.onNext("");
            }
        });

        // Every value pushed to appState.background lands here, whether from the picker, the reset
        // row or elsewhere. Blank values restore the default drawable, and any other value is
        // loaded by Glide with center crop and set as the content background.
        addSubscrble(appState.background.subscribe(new Consumer<String>() {
            @Override
            public void accept(String uri) throws Throwable {
                if (StringEx.isBalnk(uri)) {
                    vs.bleMainContent.setBackgroundResource(R.drawable.bg_all);
                } else {
                    Glide.with(vs.bleMainContent)
                            .load(uri)
                            .optionalCenterCrop()
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    vs.bleMainContent.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }
        }));
    }

    /**
     * Only fetches the SensorManager and prepares the shake sound. The accelerometer listener
     * itself is registered in onResume.
     */
    private void initSensor() {
        sensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));

        /// SoundPool
        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                //传入音频流属性对象
                .setAudioAttributes(audioAttrib)
                .build();
        // load is asynchronous and returns an ID at once, which is stored for later play calls.
        soundID = soundPool.load(this, R.raw.dang, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {
            // A new listener is created on every resume and stored in sensorListener, so onPause
            // always unregisters the current one.
            sensorManager.registerListener(sensorListener = new SensorEventListener() {       //创建SensorEventListener 监听器
                @Override
                public void onSensorChanged(SensorEvent event) {
                    _onSensorChanged(event);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int i) {
                }
            }, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);         //为传感器注册监听器

        }
    }

    @Override
    protected void onPause() {
        // Nulling the field after unregistering keeps a second onPause from unregistering the same
        // listener again.
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
        super.onPause();
    }

    public void _onSensorChanged(SensorEvent sensorEvent) {
        float X_lateral;
        float Y_longitudinal;
        float Z_vertical;
        int sensorType = sensorEvent.sensor.getType();          //获取到传感器类型
        float accelerometerValues[];  /*这里获取加速度传感器的3个参数，第一个是左右摇晃，第二个是前后摇晃，第三个是上下摇晃 */
        // Android reports acceleration in m/s² including gravity, so a phone lying still reads
        // about 9.8 on one axis and stays under 19. A reading such as (3, 20.5, 9.8) passes the
        // test on Y.
        float sensorVibrasVlius1 = 19; /*摇晃取值范围设置*/

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {        //这里是加速度传感器里面的三个参数
            accelerometerValues = sensorEvent.values;
            X_lateral = accelerometerValues[0]; /*获取左右摇晃的参数*/
            Y_longitudinal = accelerometerValues[1]; /*获取前后摇晃的参数*/
            Z_vertical = accelerometerValues[2];  /*获取上下摇晃的参数*/
            // Any single axis above the threshold counts as a shake. Each event over the threshold
            // acts on its own, so a long shake can fire several times.
            if (Math.abs(X_lateral) > sensorVibrasVlius1 || Math.abs(Y_longitudinal) > sensorVibrasVlius1 || Math.abs(Z_vertical) > sensorVibrasVlius1) {
                // center, the default, does nothing. left plays the sound and sends a random RGB
                // colour. right plays the sound and sends a random built-in mode from
                // MathEx.random(128, 156).
                switch (shakeStyle) {
                    case left:
                        soundPool.play(soundID, 1, 1, 0, 0, 1);
                        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                            @Override
                            public void call(BLEControlComponent component, IDevice device) {
                                component.setRGB(MathEx.random(0, 255), MathEx.random(0, 255), MathEx.random(0, 255));
                            }
                        });
                        break;
                    case right:
                        soundPool.play(soundID, 1, 1, 0, 0, 1);
                        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                            @Override
                            public void call(BLEControlComponent component, IDevice device) {
                                component.setRgbMode(MathEx.random(128, 156));
                            }
                        });
                    // The right branch has no break but ends here, where default only breaks.
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Starts at center, so shaking does nothing until the switch is moved.
     */
    SwitchXnButtom.Event shakeStyle = SwitchXnButtom.Event.center;

    @Override
    protected void onDestroy() {
        // Deinitialises the BLE manager, then asks the music and recording components to stop
        // before the activity goes away.
        BLEConnectManager.getBLEManager().deinit();
        EventBus.getDefault().post(new com.obvara.dmxaes.music.StopMusicEvent());
        EventBus.getDefault().post(new StopRecordEvent());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RgbSortAndPointSettingActivity.RgbSortAndPointValueEvent event) {
        // Ignores settings events raised for other screens. Only events whose source equals this
        // activity's ID_CODE are saved.
        if (!Objects.equals(ID_CODE, event.source)) return;

        // Both values are stored under the current group, so each device type keeps its own RGB
        // order and pixel count.
        LocalStorage.saveInt(Keys._currRgbSort, group, event.rgbSort);
        LocalStorage.saveInt(Keys._currPixNumber, group, event.pixNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStateEvent(TimerListActivity.TimeStateEvent event) {
        if (event.isNotHere(this)) return;

        // Close and Send are checked independently. Close turns off the device timer, and Send
        // passes event.para, cast to a raw List, to sendTimeAndEnd.
        if (event.type == TimerListActivity.TimeStateEvent.V.Close) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.closeTime();
                }
            });
        }

        if (event.type == TimerListActivity.TimeStateEvent.V.Send) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.sendTimeAndEnd((List) event.para);
                }
            });
        }
    }

    /**
     * Returns true for every tab, so no tab selection is refused.
     */
    CallbackByReturn<TabData, Boolean> checkCall = new CallbackByReturn<TabData, Boolean>() {
        @Override
        public Boolean call(TabData data) {
            return true;
        }
    };

    CallbackX2<TabData, Callback<?>> clickTabbarItem = new CallbackX2<TabData, Callback<?>>() {
        @Override
        public void call(TabData tabData, Callback<?> callback) {
            // Leaving for any tab other than music posts StopMusicEvent. The given callback is
            // then invoked with null in every case.
            if (tabData.getId() != R.id.tabbar_music) {
                EventBus.getDefault().post(new StopMusicEvent());
            }
            callback.call(null);
        }
    };

    @Override
    public void openDrawer(int drawerGravity, boolean open) {
        // Implements ViewInitUtils.IDrawerHander by passing the gravity and animate flag straight
        // to the drawer layout.
        vs.drawerlayout.openDrawer(drawerGravity, open);
    }

    @AfterPermissionGranted(REQUEST_PERMISSION_CODE_RECORD_AUDIO)
    private void camera() {
        // If checkRecordAudio returns true the method ends here. Otherwise it posts
        // RecordAudioPermsEvent. EasyPermissions calls this method again after the record-audio
        // permission is granted.
        if (PermissionUtils.checkRecordAudio(REQUEST_PERMISSION_CODE_RECORD_AUDIO, this)) {
            return;
        }
        EventBus.getDefault().post(new RecordAudioPermsEvent());
    }
}
