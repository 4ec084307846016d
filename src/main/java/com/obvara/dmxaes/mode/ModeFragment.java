/*
 * Drives a DMX device's mode screen: a wheel picker and a mode slider pick a built-in LED mode,
 * two sliders set speed and brightness, and two rows of slot buttons hold modes the user saved.
 * Each user action is sent through BleControlCenter.doAction to a DMXAESControl, and the current
 * mode, speed and brightness are also stored in LocalStorage under the device type held in group.
 * Group must be loaded before any storage access, because every key is scoped by it. Empty slots
 * open SelectModeActivity, whose answer arrives as a SelectModeEvent that sends the mode and, when
 * asked to, saves it into the slot list and redraws the slots.
 */
package com.obvara.dmxaes.mode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.databinding.DmxaesFragmentModeBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectModeActivity;
import com.obvara._core.event.SelectModeEvent;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmxaes.DMXAESControl;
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
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModeFragment extends BaseFragment<DmxaesFragmentModeBinding> implements EnableEventBus {

    /**
     * Storage key for the slot list of ColorItem objects, always paired with group.
     */
    Keys _key_ = Keys.mode_ColorItem_List;

    /**
     * Device type from DeviceManager, empty until onViewCreated runs; it scopes every LocalStorage
     * read and write and filters incoming SelectModeEvents.
     */
    String group = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first, since refreshTopItemView and every load below read storage under group.
        group = DeviceManager.shared.loadDeviceType();

        //enter to back
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        refreshTopItemView();

        {
            vs.ivCycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View sender) {
                    AnimaUtils.springAnimation(getContext(), sender);

                    // The slot list is read fresh on each tap, so slots saved or cleared since the
                    // view was built are included, in slot order.
                    List<Integer> modes = LocalStorage.loadObjectList(_key_, group, ColorItem.class)
                            .stream().map(x -> ObjectEx.get(() -> x.getModeValue()))
                            .collect(Collectors.toList());
                    BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                        @Override
                        public void call(DMXAESControl control, IDevice device) {
                            control.setModeLoop(modes);
                        }
                    });
                }
            });

            vs.ivStartStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View sender) {
                    AnimaUtils.springAnimation(getContext(), sender);
                    // The new selected state is what gets sent, so the first tap sends stop(true)
                    // and the next stop(false); the state is not stored.
                    boolean value = !sender.isSelected();
                    sender.setSelected(value);
                    {
                        BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                            @Override
                            public void call(DMXAESControl control, IDevice device) {
                                control.stop(value);
                            }
                        });
                    }

                }
            });

        }

        {
            // 0xff is the fallback when nothing is saved; if no entry in data has that value,
            // initIndex stays null and neither wheel nor slider is moved.
            Integer mode = LocalStorage.loadInt(Keys.mode_curr_int, group, 0xff);
            List<LedMode> data = ModeManager.dmxa3(getContext());
            vs.wheelPicker.setData(data);

            Integer initIndex = null;
            for (int i = 0; i < data.size(); i++) {
                // Objects.equals compares the Integer values, not references.
                if (Objects.equals(mode, data.get(i).getValue())) {
                    vs.wheelPicker.setSelectedItemPosition(i);
                    initIndex = i;
                    break;
                }
            }

            vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    LedMode ledMode = (LedMode) data;
                    Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                    // Keeps the inner seek bar in step with the wheel by rescaling the position
                    // from the 0..dmxa3Max range to the bar's 0..100 scale.
                    vs.seekBarMode.vs.seekBar.setProgress((int) MathExEx.channel(position, 0, ModeManager.dmxa3Max(), 0, 100));
                    vs.seekBarMode.vs.tvLabel.setText(ledMode.getLabel());
                    vs.seekBarMode.vs.seekBar.postInvalidate();

                    // The mode value, not the wheel position, is stored, which is why the restore
                    // step above searches data by value.
                    LocalStorage.saveInt(Keys.mode_curr_int, group, ledMode.getValue());

                    BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                        @Override
                        public void call(DMXAESControl control, IDevice device) {
                            control.setRgbMode(ledMode.getValue());
                        }
                    });
                }
            });

            // Slider steps are positions in data, not mode values; both showTextFormat and the
            // progressRx subscriber use the integer as an index.
            vs.seekBarMode.setRange(0, ModeManager.dmxa3Max());
            vs.seekBarMode.showTextFormat = new CallbackByReturn<Integer, String>() {
                @Override
                public String call(Integer integer) {
                    LedMode data1 = ListEx.safeGet(data, integer);
                    // A step with no entry in data shows "~" instead of a label.
                    if (data1 == null) return "~";
                    return data1.getLabel();
                }
            };
            if (initIndex != null) {
                // Pushed before the subscription below is added, so the slider shows the restored
                // position.
                vs.seekBarMode.progressRx.onNext(initIndex);
            }

            addSubscrble(
                    vs.seekBarMode.progressRx.subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            LedMode ledMode = ListEx.safeGet(data, integer);
                            if (ledMode == null) return;
                            // Moves the wheel to the first entry with the same mode value; unless
                            // values repeat, that is the same index the slider gave.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getValue().intValue() == ledMode.getValue().intValue()) {
                                    vs.wheelPicker.setSelectedItemPosition(i);
                                    Log.e(TAG, "accept: index" + i);
                                    vs.wheelPicker.invalidate();
                                    break;
                                }
                            }

                            // Sends the mode; unlike the wheel path, this path does not store
                            // mode_curr_int.
                            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                                @Override
                                public void call(DMXAESControl control, IDevice device) {
                                    control.setRgbMode(ledMode.getValue());
                                }
                            });
                        }
                    })
            );
        }

        {
            vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
                @Override
                public String call(Integer progress) {
                    return getString(com.ixviria.R.string.speed) + ": " + progress;
                }
            };
            // 60 is used when no speed was saved; it is pushed before the subscriber is added.
            Integer initSpeed = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
            vs.seekBarSpeed.progressRx.onNext(initSpeed);
            addSubscrble(
                    vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer value) throws Throwable {

                            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                                @Override
                                public void call(DMXAESControl g, IDevice device) {
                                    g.setSpeed(value);
                                    // Stored inside the device callback, so the value is written
                                    // only when doAction actually invokes it.
                                    LocalStorage.saveInt(Keys.mode_speed_int, group, value);
                                }
                            });

                        }
                    })
            );
        }

        {
            vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
                @Override
                public String call(Integer progress) {
                    return getString(com.ixviria.R.string.brightness) + ": " + progress;
                }
            };
            // Same default and ordering as speed: 60 when nothing is saved, pushed before
            // subscribing.
            Integer initBrightness = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
            vs.seekBarBrightness.progressRx.onNext(initBrightness);
            addSubscrble(
                    vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer value) throws Throwable {
                            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                                @Override
                                public void call(DMXAESControl g, IDevice device) {
                                    g.setBrightness(value, 0);
                                    // As with speed, brightness is stored only when the device
                                    // callback runs.
                                    LocalStorage.saveInt(Keys.mode_brightness_int, group, value);
                                }
                            });
                        }
                    })
            );
        }


    }


    private void refreshTopItemView() {
        List<View> views = new ArrayList<>();
        views.addAll(ViewUtils.getAllChildView(vs.modeBtnLine1));
        views.addAll(ViewUtils.getAllChildView(vs.modeBtnLine2));
        ViewInitUtils.initColorButtom(views, LocalStorage.loadObjectList(_key_, group, ColorItem.class), new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer index) {
                switch (event) {

                    case click: {
                        // A slot with no item, or one whose item tests as clear, opens the picker
                        // instead of sending a command.
                        if (v.getColorItem() == null || v.getColorItem().testIsClear()) {
                            Bundle b = new Bundle();
                            // Group and slot index travel to SelectModeActivity and come back in
                            // the SelectModeEvent, where they pick the storage scope and the slot
                            // to fill.
                            b.putString(SelectModeActivity.key_para, group);
                            b.putInt(SelectModeActivity.key_index, index);
                            List<LedMode> list = ModeManager.dmxa3(getContext());
                            b.putString(SelectModeActivity.key_data_list_json, JSONEx.toJsonString(list));
                            startActivity(SelectModeActivity.class, b);
                        } else {
                            //do control devices
                            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                                @Override
                                public void call(DMXAESControl control, IDevice device) {
                                    // A filled slot sends its stored mode value straight to the
                                    // device.
                                    control.setRgbMode(v.getColorItem().getModeValue());
                                }
                            });
                        }
                    }
                    break;
                    case clear: {
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        // Writes null at this slot's index, stores the list and blanks only this
                        // button; the other buttons are not rebuilt.
                        list = ListExEx.replaceOrAdd(list, null, index, null);
                        LocalStorage.saveObject(_key_, group, list);
                        v.setColorItem(null);
                    }
                    break;
                }

            }
        });
    }

    /**
     * Delivered on the main thread because a saved event redraws the slot buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectModeEvent(SelectModeEvent event) {
        // Events raised for another device type are ignored.
        if (!event.getPara().equals(group)) {
            return;
        }
        //get colorItem
        ColorItem ma = event.getColorItem();
        if (ma == null) {
            return;
        }
        //do control devices
        if (ma.getModeValue() != null) {
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl control, IDevice device) {
                    control.setRgbMode(ma.getModeValue());
                }
            });
        }
        // Events not marked for saving only preview the mode on the device.
        if (!event.isSave()) {
            return;
        }
        List<ColorItem> ms = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        // Stores the item at the slot index sent at 243, then rebuilds the buttons so the slot
        // shows it.
        ms = ListExEx.replaceOrAdd(ms, ma, event.getIndex(), null);
        LocalStorage.saveObject(_key_, group, ms);
        refreshTopItemView();
    }

}
