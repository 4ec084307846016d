/*
 * Drives the DMX mode screen: a wheel picker and a mode seek bar both choose from the list
 * returned by ModeManager.dmxa3, keep each other in step, and send the chosen mode value with
 * setRgbMode. A row of stored mode slots, persisted as a ColorItem list under _key_ and group, can
 * be sent one at a time, cycled as a whole through setModeLoop, or filled by SelectModeActivity,
 * whose SelectModeEvent is handled in onSelectModeEvent. Speed and brightness seek bars restore
 * and save their values per group in LocalStorage. The start/stop button toggles its selected
 * state and sends it.
 */
package com.obvara.common.dmx.mode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentModeBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.component.SelectModeActivity;
import com.obvara._core.event.SelectModeEvent;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.ex.JSONEx;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.ex.MathExEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModeFragment extends BaseFragment<Dmxa3FragmentModeBinding> implements EnableEventBus {
    Keys _key_ = Keys.mode_ColorItem_List;

    /**
     * Read when the fragment object is built, so the device type must already be known to
     * DeviceManager at that point.
     */
    String group = DeviceManager.shared.loadDeviceType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if ("LEDDMX-A3".startsWith(group)){
            vs.appLogo.setVisibility(View.INVISIBLE);
        }

        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        // Fills the slot buttons before the listeners below are attached.
        refreshTopItemView();

        vs.ivCycle.setOnClickListener(v -> {
            AnimaUtils.springAnimation(getContext(), v);
            // Mode values of all stored slots, each read through ObjectEx.get, in stored order,
            // sent as the loop sequence.
            List<Integer> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                    .map(x -> ObjectEx.get(() -> x.getModeValue()))
                    .collect(java.util.stream.Collectors.toList());
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setModeLoop(list);
                }
            });
        });
        vs.ivStartStop.setOnClickListener(v -> {
            AnimaUtils.springAnimation(getContext(), v);
            // The button's selected state is the flag: each click flips it and sends the new value
            // to stop.
            boolean isStart = !v.isSelected();
            v.setSelected(isStart);
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.stop(isStart);
                }
            });
        });

        // Stored mode value for this group, 0xff when none was saved.
        Integer value = LocalStorage.loadInt(Keys.mode_curr_int, group, 0xff);

        List<LedMode> ledModes = ModeManager.dmxa3(getContext());
        vs.wheelPicker.setData(ledModes);

        Integer selectedIndex = null;
        // Finds the first mode whose value equals the stored one; if none matches, selectedIndex
        // stays null and neither control is moved to a start position.
        for (int i = 0 ; i < ledModes.size() ; i++){
            LedMode ledMode = ledModes.get(i);
            if (Objects.equals(ledMode.getValue(), value)){
                vs.wheelPicker.setSelectedItemPosition(i);
                selectedIndex = i;
                break;
            }
        }
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + ((LedMode) data).getValue()  );
                // Passes position with the ranges 0..dmxa3Max and 0..100 to MathExEx.channel and
                // sets the inner seek bar's raw progress to the result, then updates the label
                // directly, so the wheel and the bar show the same mode.
                vs.seekBarMode.vs.seekBar.setProgress((int)MathExEx.channel(position, 0.0, ModeManager.dmxa3Max(), 0.0, 100.0));
                vs.seekBarMode.vs.tvLabel.setText(ledMode.getLabel());
                vs.seekBarMode.vs.seekBar.postInvalidate();
                // The chosen mode value is saved so the wheel reopens on it next time.
                LocalStorage.saveInt(Keys.mode_curr_int, group, ledMode.getValue());
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setRgbMode(ledMode.getValue());
                    }
                });
            }
        });

        // The range matches the wheel's positions, so seek bar progress works as an index into
        // ledModes.
        vs.seekBarMode.setRange(0, ModeManager.dmxa3Max());
        vs.seekBarMode.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                // Progress outside the list shows "~" instead of a label.
                LedMode ledMode = ListEx.safeGet(ledModes, progress);
                if (ledMode == null){
                    return "~";
                }
                return ledMode.getLabel();
            }
        };
        if (selectedIndex != null){
            vs.seekBarMode.progressRx.onNext(selectedIndex);
        }
        addSubscrble(vs.seekBarMode.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                // Progress is an index into ledModes; a missing entry sends nothing.
                LedMode ledMode = ListEx.safeGet(ledModes, integer);
                if (ledMode == null){
                    return;
                }
                // Moves the wheel to the first mode with the same value as the chosen one.
                for (int i = 0 ; i < ledModes.size() ; i++){
                    LedMode itemModel = ledModes.get(i);
                    if (itemModel.getValue().intValue() == ledMode.getValue().intValue()){
                        vs.wheelPicker.setSelectedItemPosition(i);
                        Log.e(TAG, "accept: index" + i );
                        vs.wheelPicker.invalidate();
                        break;
                    }
                }
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setRgbMode(ledMode.getValue());
                    }
                });
            }
        }));
        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(R.string.speed) + progress + "%";
            }
        };
        // Restored speed, default 60, is shown before the subscription is attached.
        Integer tempx = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(tempx);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setSpeed(progress);
                        // Saving happens inside the device callback, so the value is stored only
                        // when doActionDMX runs it.
                        LocalStorage.saveInt(Keys.mode_speed_int, group, progress);;
                    }
                });
            }
        }));
        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(R.string.brightness) + progress + "%";
            }
        };
        // Restored brightness, default 60, shown before subscribing; like speed it is saved only
        // inside the device callback.
        Integer tempy = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(tempy);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setBrightness(progress, 0);
                        LocalStorage.saveInt(Keys.mode_brightness_int, group, progress);
                    }
                });
            }
        }));
    }

    /**
     * Gathers the children of both button rows into one list, so slot indexes run on across the
     * second row after the first.
     */
    private void refreshTopItemView() {
        List<View> viewList = new ArrayList<>();
        viewList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine1));
        viewList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine2));

        ViewInitUtils.initColorButtom(viewList, LocalStorage.loadObjectList(_key_, group, ColorItem.class), new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer index) {
                switch (event){
                    case clear:
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        // Writes null at the slot index rather than removing it, keeping later
                        // slots at their positions.
                        list = ListExEx.replaceOrAdd(list, null, index, null);
                        LocalStorage.saveObject(_key_, group, list);
                        v.setColorItem(null);

                        break;
                    case click:
                        // An empty or clear slot opens SelectModeActivity with the group, slot
                        // index and the mode list as JSON; a filled slot sends its stored mode
                        // value.
                        if (v.getColorItem() == null || v.getColorItem().testIsClear()) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectModeActivity.key_para, group);
                            bundle.putInt(SelectModeActivity.key_index, index);
                            List<LedMode> ledModes = ModeManager.dmxa3(getContext());
                            bundle.putString(SelectModeActivity.key_data_list_json, JSONEx.toJsonString(ledModes));
                            startActivity(SelectModeActivity.class, bundle);
                        } else {
                            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                                @Override
                                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                    dmxControlComponent.setRgbMode(v.getColorItem().getModeValue());
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectModeEvent(SelectModeEvent event){
        // Only events whose para equals this group are handled, matching the group put in the
        // picker bundle.
        if (!event.getPara().equals(group)){
            return;
        }
        ColorItem colorItem = event.getColorItem();
        if (colorItem == null){
            return;
        }
        // A mode value is sent only when present; saving below does not depend on it.
        if (colorItem.getModeValue() != null){
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setRgbMode(colorItem.getModeValue());
                }
            });
        }
        // On save the item is written at the event's slot index and the row is rebuilt from
        // storage.
        if (event.isSave()){
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshTopItemView();
        }
    }
}
