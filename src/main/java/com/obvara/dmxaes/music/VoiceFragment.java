/*
 * Sound-reactive page for DMXAES devices. Its sensitivity bar and mode wheel save their values per
 * device type in LocalStorage and send them through BleControlCenter to DMXAESControl, and a cycle
 * button sends mode 255 without saving it. It implements StateChangeEvent so that, once the tab
 * has been hidden and shown again, the last mode sent goes out once more.
 */
package com.obvara.dmxaes.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.ixviria.databinding.DmxaesFragmentVoiceBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.util.List;
import java.util.Objects;

public class VoiceFragment extends BaseFragment<DmxaesFragmentVoiceBinding> implements TabbarUtils.StateChangeEvent {

    String group = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device type serves as the storage group, so each type keeps its own sensitivity and
        // mode.
        group = DeviceManager.shared.loadDeviceType();

        vs.rlCycle.setOnClickListener(v -> {
            AnimaUtils.springAnimation(getContext(), v);
            sendModeCmd(255);    // 标记 , 只显示不保存到本地
        });

        vs.seekBarSensitivity.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer p) {
                return getString(R.string.sensitivity) + p + "%";
            }
        };
        // Defaults to 60 when nothing is saved for this group. The value is pushed into the bar
        // before the subscription below is made.
        Integer s = LocalStorage.loadInt(Keys.music_Sensitivity_int, group, 60);
        vs.seekBarSensitivity.progressRx.onNext(s);

        addSubscrble(vs.seekBarSensitivity.progressRx.subscribe(value -> {
            // Every progress value is both saved and sent, with 0 as the second argument of
            // setSensitivityVoiceMusic.
            LocalStorage.saveInt(Keys.music_Sensitivity_int, group, value);
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl control, IDevice device) {
                    control.setSensitivityVoiceMusic(value, 0);
                }
            });
        }));

        // 选择模式
        Integer mode = LocalStorage.loadInt(Keys.music_curr_int, group, 1);
        // The saved mode, 1 when none is stored, is compared with each LedMode value. If none
        // matches, the wheel keeps its own starting position.
        List<LedMode> wheelData = ModeManager.dmxa3Music(getContext());
        vs.wheelPicker.setData(wheelData);
        for (int i = 0; i < wheelData.size(); i++) {
            if (Objects.equals(wheelData.get(i).getValue(), mode)) {
                vs.wheelPicker.setSelectedItemPosition(i);
                break;
            }
        }
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode info = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + info.getValue());
                // The mode is saved before the command is sent.
                LocalStorage.saveInt(Keys.music_curr_int, group, info.getValue());
                sendModeCmd(info.getValue());
            }
        });
    }

    /**
     * lastMode records every mode sent, including 255 from the cycle button. lastModeNeedSend
     * takes that value at the most recent hide and is never cleared, so every later show sends it
     * again.
     */
    Integer lastMode = null;
    Integer lastModeNeedSend = null;

    private void sendModeCmd(int mode) {
        lastMode = mode;
        BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
            @Override
            public void call(DMXAESControl control, IDevice device) {
                control.setModeVoiceMusic(mode, 0);
            }
        });
    }

    @Override
    public void onHideEvent() {
        if (lastMode != null) {
            // Nothing is queued when no mode has been sent since the page was created.
            lastModeNeedSend = lastMode;
        }
    }

    @Override
    public void onShowEvent() {
        if (lastModeNeedSend != null) {
            // Before the first hide this is null, so nothing is sent.
            sendModeCmd(lastModeNeedSend);
        }
    }
}
