/*
 * Preset-mode screen for a DMXA3 device that sends mode, loop, start/stop, speed and brightness
 * commands through BleControlCenter.doAction and keeps the chosen values in LocalStorage under the
 * device type. The wheel picker and the mode seek bar both index the same list from
 * ModeManager.dmxa3, and each one moves the other when it changes. Two rows of buttons hold saved
 * favourite modes. refreshTopItemView binds them to the stored list, and an empty button opens
 * SelectModeActivity, whose result arrives as a SelectModeEvent that sends and may save the mode.
 * The cycle button sends every stored favourite's mode value as a loop.
 */
package com.obvara.dmxa3.mode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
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
import com.obvara.dmxa3.DMXA3Control;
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
    Keys _key_ = Keys.mode_ColorItem_List;
    /**
     * Evaluated when the fragment is constructed, not in onViewCreated, so all storage keys use
     * the device type loaded at that time.
     */
    String group = DeviceManager.shared.loadDeviceType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same prefix test as the custom screen: true when the device type is a prefix of
        // "LEDDMX-A3".
        if ("LEDDMX-A3".startsWith(group)) {
            vs.appLogo.setVisibility(View.INVISIBLE);
        }
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        refreshTopItemView();
        vs.ivCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                // Every stored slot is mapped through ObjectEx.get to its mode value, in slot
                // order, and the whole list is sent as the loop.
                List<Integer> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class)
                        .stream().map(item -> ObjectEx.get(() -> item.getModeValue()))
                        .collect(Collectors.toList());
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control device, IDevice idevice) {
                        device.setModeLoop(list);
                    }
                });
            }
        });

        vs.ivStartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), v);
                // The selected state is the toggle. Each tap flips it and sends the new value, so
                // selected true sends stop(true).
                boolean change = !v.isSelected();
                v.setSelected(change);
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control device, IDevice idevice) {
                        device.stop(change);
                    }
                });
            }
        });

        // 0xFF is only the fallback when nothing is saved. If no mode in the list has the saved
        // value, the wheel is not positioned and scrollIndex stays null.
        Integer savedMode = LocalStorage.loadInt(Keys.mode_curr_int, group, 0xFF);
        List<LedMode> ledModes = ModeManager.dmxa3(getContext());
        vs.wheelPicker.setData(ledModes);
        Integer scrollIndex = null;
        for (int i = 0; i < ledModes.size(); i++) {
            // Compared with Objects.equals on boxed values, and the loop stops at the first match.
            if (Objects.equals(ledModes.get(i).getValue(), savedMode)) {
                vs.wheelPicker.setSelectedItemPosition(i);
                scrollIndex = i;
                break;
            }
        }
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                // Moves the mode seek bar's inner widgets directly instead of emitting on
                // progressRx, so the seek bar subscriber below does not send the mode a second
                // time from this path.
                vs.seekBarMode.vs.seekBar.setProgress(
                        (int) MathExEx.channel(position, 0, ModeManager.dmxa3Max(),
                                0, 100));
                vs.seekBarMode.vs.tvLabel.setText(ledMode.getLabel());
                vs.seekBarMode.vs.seekBar.postInvalidate();

                // Only wheel selections store the current mode. The seek bar path below sends a
                // mode but does not save it.
                LocalStorage.saveInt(Keys.mode_curr_int, group, ledMode.getValue());
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control device, IDevice idevice) {
                        device.setRgbMode(ledMode.getValue());
                    }
                });
            }
        });

        // The seek bar range runs from 0 to dmxa3Max, and progress is used directly as an index
        // into ledModes.
        vs.seekBarMode.setRange(0, ModeManager.dmxa3Max());
        vs.seekBarMode.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                // An out-of-range progress shows "~" instead of a label.
                LedMode ledMode = ListEx.safeGet(ledModes, progress);
                if (null == ledMode) {
                    return "~";
                }
                return ledMode.getLabel();
            }
        };
        // Restores the seek bar only when the saved mode was found in the list.
        if (null != scrollIndex) {
            vs.seekBarMode.progressRx.onNext(scrollIndex);
        }
        addSubscrble(vs.seekBarMode.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                // Progress values with no matching list entry are ignored and send nothing.
                LedMode ledMode = ListEx.safeGet(ledModes, progress);
                if (null == ledMode) {
                    return;
                }
                // Finds the first entry whose value equals the picked mode's value, which is the
                // progress index itself unless an earlier entry shares that value.
                for (int i = 0; i < ledModes.size(); i++) {
                    LedMode ele = ledModes.get(i);
                    if (ele.getValue().intValue() == ledMode.getValue().intValue()) {
                        vs.wheelPicker.setSelectedItemPosition(i);
                        Log.e(TAG, "accept: index" + i);
                        vs.wheelPicker.invalidate();
                        break;
                    }
                }
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control device, IDevice idevice) {
                        device.setRgbMode(ledMode.getValue());
                    }
                });
            }
        }));


        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.speed) + progress + "%";
            }
        };
        // Falls back to 60 when nothing has been saved for this group yet.
        Integer lastSpeed = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
        // Pushed before subscribing. The subscriber sees it only if progressRx replays its latest
        // value.
        vs.seekBarSpeed.progressRx.onNext(lastSpeed);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxa3Control, IDevice device) {
                        dmxa3Control.setSpeed(progress);
                        // Saving happens inside the doAction callback, so the speed is stored only
                        // when that callback actually runs. Brightness below works the same way.
                        LocalStorage.saveInt(Keys.mode_speed_int, group, progress);
                    }
                });
            }
        }));

        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.brightness) + progress + "%";
            }
        };
        Integer lastBrightness = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(lastBrightness);

        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxa3Control, IDevice device) {
                        dmxa3Control.setBrightness(progress, 0);
                        LocalStorage.saveInt(Keys.mode_brightness_int, group, progress);

                    }
                });
            }
        }));


    }

    /**
     * Binds the favourite-mode buttons of both rows to the stored mode list and handles clear and
     * click. The Integer argument is the button's index in the combined list.
     */
    private void refreshTopItemView() {
        List<View> viewList = new ArrayList<>();
        // Row 1's children come first and row 2's follow, so indexes run across both rows. For
        // example, with four buttons per row, the first button of row 2 is index 4.
        viewList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine1));
        viewList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine2));
        ViewInitUtils.initColorButtom(viewList,
                LocalStorage.loadObjectList(_key_, group, ColorItem.class),
                new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer integer) {
                        switch (event) {
                            case clear:
                                // The list is reloaded so edits saved since binding are kept. The
                                // slot is set to null and the button is emptied without a rebind.
                                List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                                list = ListExEx.replaceOrAdd(list, null, integer, null);
                                LocalStorage.saveObject(_key_, group, list);
                                v.setColorItem(null);
                                break;
                            case click:
                                // A missing or cleared item opens the mode picker instead of
                                // sending a command.
                                if (v.getColorItem() == null || v.getColorItem().testIsClear()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(SelectModeActivity.key_para, ModeFragment.this.group);
                                    bundle.putInt(SelectModeActivity.key_index, integer);
                                    List<LedMode> ledModes = ModeManager.dmxa3(getContext());
                                    // The full mode list goes to the picker as JSON, together with
                                    // the group and the slot index that the result will carry
                                    // back.
                                    bundle.putString(SelectModeActivity.key_data_list_json, JSONEx.toJsonString(ledModes));
                                    startActivity(SelectModeActivity.class, bundle);
                                    return;
                                }
                                // A filled button sends its stored mode value.
                                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                                    @Override
                                    public void call(DMXA3Control manager, IDevice idevice) {
                                        manager.setRgbMode(v.getColorItem().getModeValue());
                                    }
                                });
                                break;
                        }
                    }
                });
    }


    /**
     * Receives picker results. The mode is sent when present, and the item is saved into the slot
     * at event.getIndex() when the event asks for a save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectModeEvent(SelectModeEvent event) {
        String eventPara = event.getPara();
        // Results for another device type's group are ignored.
        if (!eventPara.equals(group)) return;
        ColorItem colorItem = event.getColorItem();
        if (null == colorItem) {
            return;
        }
        // Items without a mode value send nothing but can still be saved below.
        if (null != colorItem.getModeValue()) {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control manager, IDevice idevice) {
                    manager.setRgbMode(colorItem.getModeValue());
                }
            });
        }
        // Replaces or adds the item at the event's index, saves the list, then rebinds both rows
        // so the button shows the new mode.
        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshTopItemView();
        }
    }


}
