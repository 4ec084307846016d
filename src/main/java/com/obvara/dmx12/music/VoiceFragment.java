/*
 * Fragment that restores a music sensitivity value and a selected effect from LocalStorage under
 * the "DMXA3" group, saves each change back and forwards it to every DMX12Control reached through
 * BleControlCenter.doAction. Picking an effect in the wheel picker or tapping the cycle row both
 * go through sendModeCmd, which records the mode it sent. Tab hide and show events then use that
 * record to resend the last mode when the tab comes back into view.
 */
package com.obvara.dmx12.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.databinding.Dmxa3FragmentVoiceBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara.dmx12.DMX12Control;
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

    /**
     * Set by every sendModeCmd call, whether from the wheel or the cycle row.
     */
    Integer lastMode = null;//上一次选中效果
    /**
     * Copied from lastMode on hide and never cleared, so every later show resends it again.
     */
    Integer lastModeNeedSend = null;//上一次选中效果 未发送

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike a wheel pick, the cycle value 255 is sent but not saved to storage, so a restart
        // restores the last wheel effect instead.
        vs.rlCycle.setOnClickListener(v -> {
            AnimaUtils.springAnimation(getContext(), v);
            //选中循环播放
            sendModeCmd(255);
        });

        // init sensitivity
        vs.seekBarSensitivity.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.sensitivity) + progress + "%";
            }
        };
        // Falls back to 60 when nothing has been saved yet.
        Integer sivalue = LocalStorage.loadInt(Keys.music_Sensitivity_int, group, 60);
        // The stored value is pushed before the subscription below is added.
        vs.seekBarSensitivity.progressRx.onNext(sivalue);
        addSubscrble(vs.seekBarSensitivity.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer value) throws Throwable {
                // 设置值
                LocalStorage.saveInt(Keys.music_Sensitivity_int, group, value);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control deviceControl, IDevice blxItem) {
                        deviceControl.setSensitivityVoiceMusic(value, 0);
                    }
                });

            }
        }));

        // init effect list
        Integer value = LocalStorage.loadInt(Keys.music_curr_int, group, 1);
        List<LedMode> list = ModeManager.dmxa3Music(getContext());

        vs.wheelPicker.setData(list);

        // Preselects the first item whose value equals the stored one; if none matches, the picker
        // keeps its default position. Objects.equals compares the boxed Integers by value.
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getValue(), value)) {
                vs.wheelPicker.setSelectedItemPosition(i);
                break;
            }
        }
        // Registered only after the preselection above, so restoring the position is not handled
        // by this listener and sends nothing.
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode mode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + mode.getValue());

                LocalStorage.saveInt(Keys.music_curr_int, group, mode.getValue());
                sendModeCmd(mode.getValue());

            }
        });


    }

    /**
     * Records the mode before sending so onHideEvent can capture it even while no device is
     * connected.
     */
    private void sendModeCmd(int mode) {
        lastMode = mode;
        BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
            @Override
            public void call(DMX12Control deviceControl, IDevice blxItem) {
                deviceControl.setModeVoiceMusic(mode, 0);
            }
        });
    }

    @Override
    public void onHideEvent() {
        // If nothing was ever sent, a hide leaves any earlier pending mode in place.
        if (lastMode != null) {
            lastModeNeedSend = lastMode;
        }
    }

    @Override
    public void onShowEvent() {
        if (lastModeNeedSend != null) {
            sendModeCmd(lastModeNeedSend);
        }
    }
}
