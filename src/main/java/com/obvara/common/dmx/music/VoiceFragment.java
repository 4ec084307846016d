/*
 * Drives the music/voice mode screen for DMX devices, with a sensitivity seek bar, a wheel picker
 * of music modes and a cycle button. Each sensitivity change and mode choice is stored under the
 * "DMXA3" group and sent through the DMX control component. Every mode sent goes through
 * sendModeCmd, which records it in lastMode. When the tab is hidden and shown again, that mode is
 * sent once more, so the device returns to this screen's mode.
 */
package com.obvara.common.dmx.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.databinding.Dmxa3FragmentVoiceBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class VoiceFragment extends BaseFragment<Dmxa3FragmentVoiceBinding> implements TabbarUtils.StateChangeEvent {

    String group = "DMXA3";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vs.rlCycle.setOnClickListener(v -> {
            AnimaUtils.springAnimation(getContext(), v);
            // Sends mode 255 through the same path as picker choices, so it also becomes the mode
            // replayed on the next show.
            sendModeCmd(255);
        });
        vs.seekBarSensitivity.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer value) {
                return getString(com.ixviria.R.string.sensitivity) + value + "%";
            }
        };
        // Falls back to 60 when no sensitivity has been stored yet. The value is pushed into the
        // seek bar before the subscription below is added.
        Integer senseValue = LocalStorage.loadInt(Keys.music_Sensitivity_int, group, 60);
        vs.seekBarSensitivity.progressRx.onNext(senseValue);
        addSubscrble(vs.seekBarSensitivity.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                LocalStorage.saveInt(Keys.music_Sensitivity_int, group, integer);
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent component, IDevice device) {
                        // The stored value and the value sent are the same integer from the seek
                        // bar, so storage and device stay in step.
                        component.setSensitivityVoiceMusic(integer,0);
                    }
                });
            }
        }));

        // Falls back to mode value 1 when nothing has been stored yet.
        Integer currInt = LocalStorage.loadInt(Keys.music_curr_int, group, 1);

        List<LedMode> list = ModeManager.dmxa3Music(getContext());
        vs.wheelPicker.setData(list);
        // Picks the first list entry whose value equals the stored mode. If none matches, the
        // picker keeps its default position.
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getValue(), currInt)) {
                vs.wheelPicker.setSelectedItemPosition(i);
                break;
            }
        }
        // Registered only after the stored position has been applied.
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                LocalStorage.saveInt(Keys.music_curr_int, group, ledMode.getValue());
                sendModeCmd(ledMode.getValue());
            }
        });

    }

    /**
     * Records the mode before dispatch so onShowEvent can replay it later.
     */
    private void sendModeCmd(int mode) {
        lastMode = mode;
        BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
            @Override
            public void call(DMXControlComponent component, IDevice device) {
                component.setModeVoiceMusic(mode, 0);
            }
        });
    }

    /**
     * Stays null until the first mode is sent from this screen.
     */
    Integer lastMode = null;
    Integer lastModeNeedSend = null;

    @Override
    public void onHideEvent() {
        // Once copied, lastModeNeedSend is never cleared, so each later show sends it again.
        if (lastMode != null) {
            lastModeNeedSend = lastMode;
        }
    }

    @Override
    public void onShowEvent() {
        // Nothing is replayed if no mode had been sent before the first hide.
        if (lastModeNeedSend != null) {
            sendModeCmd(lastModeNeedSend);
        }
    }
}
