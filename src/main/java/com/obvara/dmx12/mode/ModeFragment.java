/*
 * Drives the mode screen of a DMX12 device: a wheel picker and a seek bar that both choose an
 * effect from ModeManager.dmxa3, a set of stored mode slots, cycle and start/stop buttons, and
 * speed and brightness sliders. Each control becomes a DMX12Control call through
 * BleControlCenter.doAction, and settings are kept in LocalStorage under the device-type group.
 * The wheel picker and the seek bar mirror each other: moving one repositions the other, and each
 * sends the chosen mode value. Empty slots open SelectModeActivity with the group, the index and
 * the mode list as JSON. The result returns as a SelectModeEvent, which sends the mode, saves it
 * and redraws the slots.
 */
package com.obvara.dmx12.mode;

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
import com.obvara._core.component.SelectModeActivity;
import com.obvara._core.event.SelectModeEvent;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmx12.DMX12Control;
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

public class ModeFragment extends BaseFragment<Dmxa3FragmentModeBinding> implements EnableEventBus {

    /**
     * Storage key for the mode slots, read by the slot buttons, the cycle button and the event
     * handler.
     */
    Keys _key_ = Keys.mode_ColorItem_List;
    /**
     * Empty until onViewCreated loads the device type, so an event compared against it before then
     * matches only an empty group.
     */
    String group = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        group = DeviceManager.shared.loadDeviceType();

        //appLogo
        vs.appLogo.setVisibility(View.INVISIBLE);

        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);

        // The slots are built after group is set, because their storage lookup depends on it.
        refreshTopItemView();

        vs.ivCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                Class<DMX12Control> controlClass = DMX12Control.class;
                // Produces one entry per stored slot, in order, with no filtering; ObjectEx.get
                // wraps each getter call, so cleared (null) slots still pass through it instead of
                // being dropped.
                List<Integer> modeList = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                        .map(item -> ObjectEx.get(() -> item.getModeValue()))
                        .collect(Collectors.toList());

                BleControlCenter.doAction(controlClass, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setModeLoop(modeList);
                    }
                });
            }
        });


        vs.ivStartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                // Flips the button's selected state and sends the new state, so the first tap on
                // an unselected button sends true and the next one sends false.
                boolean selected = view.isSelected() == false;
                view.setSelected(selected);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.stop(selected);
                    }
                });
            }
        });


        //Mode
        Integer mode_curr_int = LocalStorage.loadInt(Keys.mode_curr_int, group, 0xff);
        // This list defines both the wheel picker entries and the seek bar range, and positions in
        // both are indexes into it.
        List<LedMode> ledModes = ModeManager.dmxa3(getContext());
        vs.wheelPicker.setData(ledModes);

        // Stays null when no entry carries the stored value, including when the 0xff default is
        // not among them; the picker and the seek bar then keep their initial positions.
        Integer wheelPickerIndex = null;
        for (int index = 0; index < ledModes.size(); index++) {
            LedMode item = ledModes.get(index);
            if (Objects.equals(item.getValue(), mode_curr_int)) {
                wheelPickerIndex = index;
                vs.wheelPicker.setSelectedItemPosition(index);
                break;
            }
        }
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());

                //同步进度条
                Integer progress = (int) MathExEx.channel(position,
                        0, ModeManager.dmxa3Max(),
                        0, 100);
                // The position is converted with MathExEx.channel from the range 0 to dmxa3Max
                // into 0 to 100 before it is written to the inner seek bar. The label is set from
                // the mode directly.
                vs.seekBarMode.vs.seekBar.setProgress(progress);
                vs.seekBarMode.vs.tvLabel.setText(ledMode.getLabel());
                vs.seekBarMode.vs.seekBar.postInvalidate();

                // The mode value is saved, not the picker position, because start-up looks the
                // mode up by value.
                LocalStorage.saveInt(Keys.mode_curr_int, group, ledMode.getValue());
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setRgbMode(ledMode.getValue());
                    }
                });
            }
        });


        // The seek bar uses the same index range as the mode list, so the formatter and the
        // subscriber below treat its progress directly as a list index.
        vs.seekBarMode.setRange(0, ModeManager.dmxa3Max());
        vs.seekBarMode.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                LedMode mode = ListEx.safeGet(ledModes, integer);
                if (mode == null) {
                    // An index with no mode shows "~".
                    return "~";
                }
                return mode.getLabel();
            }
        };
        // The seek bar moves at start-up only when the stored mode was found in the list.
        if (wheelPickerIndex != null) {
            vs.seekBarMode.progressRx.onNext(wheelPickerIndex);
        }

        addSubscrble(vs.seekBarMode.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                LedMode ledMode = ListEx.safeGet(ledModes, integer);
                if (ledMode == null) {
                    return;
                }

                // Moves the wheel picker to the first entry whose mode value matches the selected
                // one.
                for (int index = 0; index < ledModes.size(); index++) {
                    LedMode item = ledModes.get(index);
                    if (item.getValue().intValue() == ledMode.getValue().intValue()) {
                        vs.wheelPicker.setSelectedItemPosition(index);
                        Log.e(TAG, "accept: index" + index);
                        vs.wheelPicker.invalidate();
                        break;
                    }
                }

                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setRgbMode(ledMode.getValue());
                    }
                });
            }
        }));

        //speed
        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.speed) + integer + "%";
            }
        };
        // Stored speed, or 60 when none was saved; it is pushed into the slider before the
        // subscription below is added.
        Integer mode_speed_int = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(mode_speed_int);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new io.reactivex.rxjava3.functions.Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setSpeed(integer);
                        // The value is saved inside the device callback, after setSpeed, so saving
                        // happens only when doAction runs the callback.
                        LocalStorage.saveInt(Keys.mode_speed_int, group, integer);
                    }
                });
            }
        }));

        //brightness
        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.brightness) + integer + "%";
            }
        };
        Integer mode_brightness_int = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(mode_brightness_int);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new io.reactivex.rxjava3.functions.Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setBrightness(integer, 0);
                        // As with speed, saving happens inside the device callback, after the
                        // brightness is sent.
                        LocalStorage.saveInt(Keys.mode_brightness_int, group, integer);
                    }
                });
            }
        }));
    }


    private void refreshTopItemView() {

        // Child views of both rows are gathered into one list, first row first, and bound to the
        // stored slots in a single call.
        List<View> list = new ArrayList<>();
        list.addAll(ViewUtils.getAllChildView(vs.modeBtnLine1));
        list.addAll(ViewUtils.getAllChildView(vs.modeBtnLine2));
        ViewInitUtils.initColorButtom(list, LocalStorage.loadObjectList(_key_, group, ColorItem.class), new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer integer) {

                switch (event) {
                    case clear: {
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        // Clearing stores null at the slot index and empties the button in place.
                        list = ListExEx.replaceOrAdd(list, null, integer, null);
                        LocalStorage.saveObject(_key_, group, list);
                        v.setColorItem(null);
                    }
                    break;
                    case click: {
                        // A slot with no item, or with a cleared item, opens the mode picker with
                        // the group, the index and the full mode list as JSON; the choice arrives
                        // in onSelectModeEvent.
                        if (v.getColorItem() == null || v.getColorItem().testIsClear() == true) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectModeActivity.key_para, group);
                            bundle.putInt(SelectModeActivity.key_index, integer);
                            List<LedMode> list = ModeManager.dmxa3(getContext());
                            bundle.putString(SelectModeActivity.key_data_list_json, JSONEx.toJsonString(list));
                            startActivity(SelectModeActivity.class, bundle);
                        } else {
                            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                                @Override
                                public void call(DMX12Control control, IDevice device) {
                                    // The item is read from the button again when the callback
                                    // runs.
                                    control.setRgbMode(v.getColorItem().getModeValue());
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectModeEvent(SelectModeEvent event) {
        // Events for other device types are ignored. Only the group is compared here; the source
        // is not checked.
        if (event.getPara().equals(group) == false) {
            return;
        }
        ColorItem colorItem = event.getColorItem();

        if (colorItem == null) {
            return;
        }
        // A picked item without a mode value sends nothing, but it can still be saved.
        if (colorItem.getModeValue() != null) {
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {
                    control.setRgbMode(colorItem.getModeValue());
                }
            });
        }

        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            // Saves the item at the event's slot index, then rebuilds all slot buttons from
            // storage.
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshTopItemView();
        }
    }
}
