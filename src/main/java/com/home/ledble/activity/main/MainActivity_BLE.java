/*
 * Control screen for one device type. The type comes from the first saved auto-connect name or,
 * failing that, the stored device type, and it decides which bottom tab bar, which fragment per
 * tab and which title-bar segment are shown. Selecting a bottom tab runs showTab, which swaps the
 * title parts and hides or shows the lazily created fragments, keeping each fragment alive once it
 * is built. The static getMainActivity, the title getters and the setters expose this screen to
 * other code; the setters forward to the NetConnectBle singleton and choose between throttled and
 * immediate sends. After login the BLE manager auto-connects the saved names, and onDestroy
 * deinitialises it.
 */
package com.home.ledble.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.activity.other.HelpActivity;
import com.home.ledble.activity.set.AboutusActivity;
import com.home.ledble.bean.MyColor;
import com.home.ledble.constant.CommonConstant;
import com.home.ledble.fragment.ble.CustomFragment;
import com.home.ledble.fragment.ble.ModeFragment;
import com.home.ledble.fragment.ble.dmxa0.CustomFragmentDmxA0;
import com.home.ledble.fragment.ble.dmxa0.MusicFragmentDmxA0;
import com.home.ledble.fragment.ble.dmxa0.RgbFragmentDmxA0;
import com.home.ledble.fragment.ble.dmxa1.CustomFragmentDmxA1;
import com.home.ledble.fragment.ble.dmxa1.ModeFragmentDmxA1;
import com.home.ledble.fragment.ble.dmxa1.MusicFragmentDmxA1;
import com.home.ledble.fragment.ble.dmxa1.RgbFragmentDmxA1;
import com.home.ledble.net.NetConnectBle;
import com.ixviria.R;
import com.ixviria.databinding.ActivityMainBinding;
import com.ixviria.databinding.LayoutMainTitleBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.BaseMainActivity;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BLEConnectManager;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.zenbevex.TimerDmxA1Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版控制页面 (LEDDMX-00 / A0 / A1 / A2, LEDBLE_A0):
 * 底部按设备类型显示一组 RGB / 模式 / 自定义 / 音乐 按钮, 切换对应的 Fragment;
 * 顶部标题栏放各页面用到的分段按钮; 指令经 NetConnectBle 发给已连接的控制器
 */
public class MainActivity_BLE extends BaseMainActivity<ActivityMainBinding> {

    /**
     * Tab numbers also index fragments and the array from bottomTabs, so buttons there must stay
     * in the order RGB, mode, custom, music.
     */
    protected static final int TAB_RGB = 0;
    protected static final int TAB_MODE = 1;
    protected static final int TAB_CUSTOM = 2;
    protected static final int TAB_MUSIC = 3;

    /**
     * 当前连接的设备类型, 例如 LEDDMX-A0
     */
    public static String deviceType;
    /**
     * Reference to the live instance, set in onCreate and cleared in onDestroy only while it still
     * points to that instance.
     */
    private static MainActivity_BLE mainActivity;

    protected LayoutMainTitleBinding title;
    /**
     * One fragment per tab, created by showTab on the tab's first visit and afterwards only hidden
     * or shown.
     */
    protected final Fragment[] fragments = new Fragment[4];
    private RadioButton[] tabButtons;
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int currentTab = -1;
    /**
     * Saved visibility of the music page's change-color and edit-color buttons while another tab
     * is shown; both start hidden.
     */
    protected int btnChangeColorVisibility = View.GONE;
    private int btnEditColorVisibility = View.GONE;

    public static MainActivity_BLE getMainActivity() {
        return mainActivity;
    }

    public static String getDeviceType() {
        return deviceType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();
        // Dropping the saved state means super.onCreate restores no old fragments, so the empty
        // fragments array matches what the fragment manager holds.
        savedInstanceState = null;
        mainActivity = this;
        // Names saved by the home screen's open(); after login they are also passed to
        // autoConnect.
        List<String> names = DeviceManager.shared.loadNeed();
        // 设备类型取自要连接的第一个设备名, 例如 LEDDMX-A0-1234 -> LEDDMX-A0
        String type = names.isEmpty() ? "" : CommonConstant.getTypeName(names.get(0));
        // Falls back to the stored device type when the list is empty or the first name yields a
        // blank type.
        deviceType = StringEx.isBalnk(type) ? DeviceManager.shared.loadDeviceType() : type;
        super.onCreate(savedInstanceState);
        if (vs == null) { // 子类 (MainActivity_BLEA1) 不带泛型参数, 基类不会自动绑定
            vs = ActivityMainBinding.inflate(getLayoutInflater());
            setContentView(vs.getRoot());
        }
        // The title bar is inflated into the top container and attached. It must exist before
        // initBottom, because the initial tab check there runs showTab and titleOf.
        title = LayoutMainTitleBinding.inflate(getLayoutInflater(), vs.linearLayoutTopItem, true);
        initTitle();
        initBottom();

        // The login result is ignored: autoConnect runs with the saved names whatever the flag and
        // message are.
        BLEConnectManager.getBLEManager().login(this, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean aBoolean, String s) {
                BLEConnectManager.getBLEManager().autoConnect(names);
            }
        });
    }

    @Override
    protected void onDestroy() {
        BLEConnectManager.getBLEManager().deinit();
        // A newer instance may already have replaced the static reference, so it is cleared only
        // while it still points here.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    protected void initTitle() {
        // Every tab-specific title part starts hidden; showTab later reveals only the current
        // tab's part.
        View[] parts = {title.segmentRgb, title.rlRgbSegmentA0, title.rlModeTop, title.segmentCustom,
                title.segmentCustomBleA1, title.segmentMusic, title.segmentMusicBleA0, title.rlMusicSegmentA0,
                title.btnChangeColor, title.btnEdlitColor};
        for (View v : parts) {
            v.setVisibility(View.GONE);
        }
        // The timer button is shown only for LEDDMX_A1.
        title.btnTimerDmxA1.setVisibility(isScene(CommonConstant.LEDDMX_A1) ? View.VISIBLE : View.GONE);
        title.btnTimerDmxA1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity_BLE.this, TimerDmxA1Activity.class));
            }
        });
        title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 右侧菜单: 帮助, 关于我们
        title.ivRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vs.drawerLayout.openDrawer(GravityCompat.END);
            }
        });
        vs.tvTechnicalsupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity_BLE.this, HelpActivity.class);
                intent.putExtra("scene", deviceType);
                startActivity(intent);
            }
        });
        vs.tvAboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity_BLE.this, AboutusActivity.class));
            }
        });
    }

    private void initBottom() {
        // All bottom bars are hidden, then only the parent of the chosen buttons is shown, so the
        // four buttons from bottomTabs must share one RadioGroup.
        RadioGroup[] groups = {vs.rgBottom, vs.rgBottomBLEA0, vs.rgBottomBleA1, vs.rgBottomDmx01,
                vs.rgBottomDmxA0, vs.rgBottomDmxA1, vs.rgBottomDmxA2};
        for (RadioGroup g : groups) {
            g.setVisibility(View.GONE);
        }
        tabButtons = bottomTabs();
        RadioGroup bottom = (RadioGroup) tabButtons[0].getParent();
        bottom.setVisibility(View.VISIBLE);
        // Maps the checked button id back to its index in tabButtons, which is the tab number.
        bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabButtons.length; i++) {
                    if (tabButtons[i].getId() == checkedId) {
                        showTab(i);
                        break;
                    }
                }
            }
        });
        // Called after the listener is set, so the initial RGB selection goes through showTab.
        bottom.check(tabButtons[TAB_RGB].getId());
    }

    /**
     * 当前设备类型的底部按钮: RGB, 模式, 自定义, 音乐
     */
    protected RadioButton[] bottomTabs() {
        // Types are tested in this order; an unmatched type, including a null deviceType, gets the
        // default bar.
        if (isScene(CommonConstant.LEDDMX_00)) {
            return new RadioButton[]{vs.rbRGBDmx01, vs.rbModeDmx01, vs.rbCustomDmx01, vs.rbMusicDmx01};
        } else if (isScene(CommonConstant.LEDDMX_A0)) {
            return new RadioButton[]{vs.rbRGBDmxA0, vs.rbModeDmxA0, vs.rbCustomDmxA0, vs.rbMusicDmxA0};
        } else if (isScene(CommonConstant.LEDDMX_A1)) {
            return new RadioButton[]{vs.rbRGBDmxA1, vs.rbModeDmxA1, vs.rbCustomDmxA1, vs.rbMusicDmxA1};
        } else if (isScene(CommonConstant.LEDDMX_A2)) {
            return new RadioButton[]{vs.rbRGBDmxA2, vs.rbModeDmxA2, vs.rbCustomDmxA2, vs.rbMusicDmxA2};
        } else if (isScene(CommonConstant.LEDBLE_A0)) {
            return new RadioButton[]{vs.rbRGBA0, vs.rbModeA0, vs.rbCustomA0, vs.rbMusicA0};
        }
        return new RadioButton[]{vs.rbRGB, vs.rbMode, vs.rbCustom, vs.rbMusic};
    }

    protected Fragment createFragment(int tab) {
        // LEDDMX_A1 has its own four fragments. Every other type shares the A0 RGB and music
        // fragments and ModeFragment, and only LEDDMX_A2 gets CustomFragment on the custom tab.
        if (isScene(CommonConstant.LEDDMX_A1)) {
            switch (tab) {
                case TAB_RGB:
                    return new RgbFragmentDmxA1();
                case TAB_MODE:
                    return new ModeFragmentDmxA1();
                case TAB_CUSTOM:
                    return new CustomFragmentDmxA1();
                // Besides TAB_MUSIC, this branch also catches any out-of-range tab number.
                default:
                    return new MusicFragmentDmxA1();
            }
        }
        switch (tab) {
            case TAB_RGB:
                return new RgbFragmentDmxA0();
            case TAB_MODE:
                return new ModeFragment();
            case TAB_CUSTOM:
                return isScene(CommonConstant.LEDDMX_A2) ? new CustomFragment() : new CustomFragmentDmxA0();
            default:
                return new MusicFragmentDmxA0();
        }
    }

    /**
     * 各页面在标题栏用到的分段按钮
     */
    protected View titleOf(int tab) {
        // Returns null when the type has no title segment for the tab; for example, LEDDMX_A1 on
        // TAB_RGB gets null, so showTab shows nothing in the title.
        switch (tab) {
            case TAB_RGB:
                // LEDBLE_A0 is checked before the shared list because it has its own RGB segment.
                if (isScene(CommonConstant.LEDBLE_A0)) {
                    return title.rlRgbSegmentA0;
                }
                return isScene(CommonConstant.LEDDMX_00, CommonConstant.LEDDMX_A0, CommonConstant.LEDBLE_A0_1) ? title.segmentRgb : null;
            case TAB_MODE:
                return isScene(CommonConstant.LEDDMX_00, CommonConstant.LEDDMX_A2, CommonConstant.LEDBLE_A0_1) ? title.rlModeTop : null;
            case TAB_CUSTOM:
                return isScene(CommonConstant.LEDDMX_00, CommonConstant.LEDDMX_A0, CommonConstant.LEDDMX_A2, CommonConstant.LEDBLE_A0_1) ? title.segmentCustom : null;
            default:
                if (isScene(CommonConstant.LEDBLE_A0)) {
                    return title.rlMusicSegmentA0;
                }
                return isScene(CommonConstant.LEDDMX_00, CommonConstant.LEDDMX_A0, CommonConstant.LEDBLE_A0_1) ? title.segmentMusic : null;
        }
    }

    private void showTab(int tab) {
        // Re-selecting the shown tab does nothing, so a fragment is never added twice.
        if (tab == currentTab) {
            return;
        }
        if (currentTab >= 0) {
            View old = titleOf(currentTab);
            if (old != null) {
                old.setVisibility(View.GONE);
            }
        }
        // 频闪 / 编辑按钮属于音乐页, 离开时收起, 回来时恢复
        if (currentTab == TAB_MUSIC) {
            // Records what the music page last set before hiding; a visible edit button, for
            // example, comes back visible when TAB_MUSIC is selected again.
            btnChangeColorVisibility = title.btnChangeColor.getVisibility();
            btnEditColorVisibility = title.btnEdlitColor.getVisibility();
            title.btnChangeColor.setVisibility(View.GONE);
            title.btnEdlitColor.setVisibility(View.GONE);
        } else if (tab == TAB_MUSIC) {
            // Restores the saved states when entering music from another tab; on the first visit
            // both are still GONE.
            title.btnChangeColor.setVisibility(btnChangeColorVisibility);
            title.btnEdlitColor.setVisibility(btnEditColorVisibility);
        }
        View part = titleOf(tab);
        if (part != null) {
            part.setVisibility(View.VISIBLE);
        }

        // Fragments are hidden rather than removed, so each keeps its view state while another tab
        // is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        // A fragment is built and added to flContent only on the first visit to its tab.
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            transaction.add(R.id.flContent, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commit();
        // Updated after commit, so the next showTab hides this tab's title part and fragment.
        currentTab = tab;
    }

    /**
     * Case-insensitive match of deviceType against any of the given types; a null deviceType never
     * matches because equalsIgnoreCase(null) is false.
     */
    protected static boolean isScene(String... types) {
        for (String type : types) {
            if (type.equalsIgnoreCase(deviceType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 页面用 Activity 发起的请求 (编辑颜色, 录音权限) 交给各 Fragment 处理;
     * Fragment 自己发起的请求码大于 0xffff, 由 FragmentManager 分发
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) != 0) {
            return;
        }
        // Every fragment in the manager receives the result, hidden tabs included, so each must
        // filter by its own request code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the same split as onActivityResult: only activity-level request codes are passed on
        // to every fragment.
        if ((requestCode & 0xffff0000) != 0) {
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * These getters expose the title bar's views to other classes.
     */
    public SegmentedRadioGroup getSegmentRgb() {
        return title.segmentRgb;
    }

    public SegmentedRadioGroup getSegmentCustom() {
        return title.segmentCustom;
    }

    public SegmentedRadioGroup getSegmentMusic() {
        return title.segmentMusic;
    }

    public RelativeLayout getRlRgbSegmentA0() {
        return title.rlRgbSegmentA0;
    }

    public RelativeLayout getRlMusicSegmentA0() {
        return title.rlMusicSegmentA0;
    }

    public RelativeLayout getRLModeTop() {
        return title.rlModeTop;
    }

    public RadioButton getCustomPositive() {
        return title.rbCustomPositive;
    }

    public RadioButton getCustomReverse() {
        return title.rbCustomReverse;
    }

    public Button getBtnChangeColor() {
        return title.btnChangeColor;
    }

    public Button getIvEditColor() {
        return title.btnEdlitColor;
    }

    /**
     * @param interval 连续调节 (拖动取色) 时为 true, 按间隔发送
     */
    public void setRgb(int r, int g, int b, boolean interval) {
        // Forwards to the singleton; with interval true, repeated values within the throttle
        // window are collapsed to the newest.
        NetConnectBle.getInstance().setRgb(r, g, b, interval);
    }

    public void setBrightNess(int brightness, boolean isMusic) {
        // The brightness setters differ in the last flag: this one is throttled, while
        // setBrightNessNoInterval sends at once and always with isMusic false.
        NetConnectBle.getInstance().setBrightness(brightness, isMusic, true);
    }

    public void setBrightNessNoInterval(int brightness) {
        NetConnectBle.getInstance().setBrightness(brightness, false, false);
    }

    public void setSpeed(int speed, boolean isMusic) {
        // Throttled like setBrightNess; setSpeedNoInterval sends immediately with isMusic false.
        NetConnectBle.getInstance().setSpeed(speed, isMusic, true);
    }

    public void setSpeedNoInterval(int speed) {
        NetConnectBle.getInstance().setSpeed(speed, false, false);
    }

    public void setRegMode(int mode) {
        // setRegMode is throttled and setRegModeNoInterval writes straight away; both build the
        // same frame.
        NetConnectBle.getInstance().setRegMode(mode, true);
    }

    public void setRegModeNoInterval(int mode) {
        NetConnectBle.getInstance().setRegMode(mode, false);
    }

    public void setSPIModel(int mode) {
        NetConnectBle.getInstance().setSPIModel(mode);
    }

    /**
     * The Integer arguments are unboxed when passed on, so none may be null.
     */
    public void setModeLoop(Integer model1, Integer model2, Integer model3, Integer model4, Integer model5, Integer model6) {
        NetConnectBle.getInstance().setModeLoop(model1, model2, model3, model4, model5, model6);
    }

    public void setPause(int pause) {
        NetConnectBle.getInstance().setPause(pause);
    }

    public void setDirection(int direction) {
        NetConnectBle.getInstance().setDirection(direction);
    }

    public void setCT(int warm, int cold) {
        NetConnectBle.getInstance().setCT(warm, cold);
    }

    public void setDim(int dim) {
        NetConnectBle.getInstance().setDim(dim);
    }

    public void setSmartBrightness(int channel, int brightness) {
        NetConnectBle.getInstance().setSmartBrightness(channel, brightness, true);
    }

    public void setSmartBrightnessNoInterval(int channel, int brightness) {
        NetConnectBle.getInstance().setSmartBrightness(channel, brightness, false);
    }

    public void setDynamicModel(int model) {
        NetConnectBle.getInstance().setDynamicModel(model);
    }

    /**
     * @param isVoice 声控 (控制器的麦克风)
     * @param isMusic 音乐 (手机播放 / 手机麦克风); 都为 false 时是自定义
     */
    public void setMode(boolean isVoice, boolean isMusic, int mode) {
        // isVoice wins over isMusic: (true, true) gives TYPE_VOICE, (false, true) gives TYPE_MUSIC
        // and (false, false) gives TYPE_CUSTOM.
        NetConnectBle.getInstance().setMode(mode, isVoice ? NetConnectBle.TYPE_VOICE : isMusic ? NetConnectBle.TYPE_MUSIC : NetConnectBle.TYPE_CUSTOM);
    }

    /**
     * setVoiceCtl and setCustomMode both pass straight through to setMode with the same argument
     * order.
     */
    public void setVoiceCtl(boolean isVoice, boolean isMusic, int mode) {
        setMode(isVoice, isMusic, mode);
    }

    public void setCustomMode(boolean isVoice, boolean isMusic, int mode) {
        setMode(isVoice, isMusic, mode);
    }

    public void setMusicMode(int mode, boolean isVoice) {
        // Only voice or music is possible here, and mode comes before isVoice, unlike in setMode.
        NetConnectBle.getInstance().setMode(mode, isVoice ? NetConnectBle.TYPE_VOICE : NetConnectBle.TYPE_MUSIC);
    }

    /**
     * @param isMusic 音乐页编辑的颜色
     * @param isVoice 声控的颜色; 都为 false 时是自定义颜色
     */
    public void setChangeColor(boolean isMusic, boolean isVoice, ArrayList<MyColor> colors) {
        // Same type precedence as setMode: isVoice is checked first even though isMusic is the
        // first parameter.
        NetConnectBle.getInstance().setChangeColor(colors, isVoice ? NetConnectBle.TYPE_VOICE : isMusic ? NetConnectBle.TYPE_MUSIC : NetConnectBle.TYPE_CUSTOM);
    }

    public void setDiy(ArrayList<MyColor> colors, int style) {
        // Sends the colors as custom-type frames followed by the style frame, spaced FRAME_GAP
        // apart.
        NetConnectBle.getInstance().setDiy(colors, style);
    }

    public void setDiyMode(int style) {
        // Sends only the custom effect frame, without any colors.
        NetConnectBle.getInstance().setMode(style, NetConnectBle.TYPE_CUSTOM);
    }

    /**
     * 自定义颜色全部循环
     */
    public void setCirculation() {
        // 0xff selects looping through all custom colors; this call is never throttled, while
        // setCustomCycle lets the caller choose.
        NetConnectBle.getInstance().setCustomLoop(0xff, false);
    }

    public void setCustomCycle(boolean interval) {
        NetConnectBle.getInstance().setCustomLoop(0xff, interval);
    }

    public void setCustomLoop(int loop) {
        NetConnectBle.getInstance().setCustomLoop(loop, false);
    }

    public void setSensitivity(int sensitivity, boolean isMusic) {
        // deviceType is passed along; in NetConnectBle it only appears in the log line.
        NetConnectBle.getInstance().setSensitivity(sensitivity, isMusic, deviceType);
    }

    public void setMusicBrightness(int brightness) {
        NetConnectBle.getInstance().setMusicBrightness(brightness);
    }

    public void setDmxA1TimerMode(int mode) {
        NetConnectBle.getInstance().setTimerMode(mode);
    }

    public void closeTime() {
        NetConnectBle.getInstance().closeTime();
    }

    /**
     * A timer upload is one sendTime per entry followed by endTime; closeTime sends its own
     * separate command.
     */
    public void sendTime(int parameter, int mode, int week, int hour, int minute, int dayhour, int dayminute) {
        NetConnectBle.getInstance().sendTime(parameter, mode, week, hour, minute, dayhour, dayminute);
    }

    public void endTime(int week, int size, int hour, int minute) {
        NetConnectBle.getInstance().endTime(week, size, hour, minute);
    }
}
