/*
 * Runs the BLE LED mode screen. It has a grid of preset slots, a wheel for picking the current
 * mode, and speed and brightness bars. Each user action sends a command through
 * BleControlCenter.doActionBLE and stores the value in LocalStorage under the device group read at
 * construction. Empty preset slots open SelectModeActivity. The chosen preset comes back as a
 * SelectModeEvent, which is sent to the device, saved if requested, and the slots are then
 * redrawn.
 */
package com.obvara.common.ble.mode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.home.ledble.utils.AnimaUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.ixviria.databinding.FragmentModeBleCommonBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectModeActivity;
import com.obvara._core.event.SelectModeEvent;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LedMode;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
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
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModeFragment extends BaseFragment<FragmentModeBleCommonBinding> implements EnableEventBus {
    /**
     * Storage key for the list of preset ColorItem slots. It is always paired with group, so each
     * device type keeps its own presets.
     */
    Keys _key_ = Keys.mode_ColorItem_List;
    private List<LedMode> ledModeList;
    /**
     * Evaluated once, when the fragment instance is created. Every load, save and event filter
     * below uses this same value.
     */
    String group = DeviceManager.shared.loadDeviceType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded first because the wheel picker below takes this list as its data.
        ledModeList = ModeManager.blea1(getContext());
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        refreshTopItemView();
        vs.ivCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnimaUtils.springAnimation(getContext(), v);
                // Reads the stored presets at click time, so slots saved since the screen opened
                // are included, and turns them into a list of mode values in slot order.
                List<Integer> collect = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                        .map(item -> ObjectEx.get(() -> item.getModeValue()))
                        .collect(Collectors.toList());
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        // Sends the whole list of preset mode values in one call, rather than a
                        // single mode.
                        component.setModeLoop(collect);
                    }
                });
            }
        });
        // 初始化第三部分， 选择器
        Integer integer = LocalStorage.loadInt(Keys.mode_curr_int, group, 255);
        // Restores the wheel to the stored mode, which defaults to 255. The scan stops at the
        // first item whose value equals it; for example, a stored 37 held by item 4 selects
        // position 4. If no item matches, the picker keeps its default position.
        List<LedMode> data = ledModeList;
        vs.wheelPicker.setData(data);
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getValue(), integer)) {

                vs.wheelPicker.setSelectedItemPosition(i);
                Integer selectedPosition = i;
                break;
            }
        }
        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object dataObj, int position) {
                // The cast holds because the picker's data is the LedMode list set above.
                LedMode ledMode = (LedMode) dataObj;
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                // The saved value is what the restore loop above matches against the next time the
                // view is created.
                LocalStorage.saveInt(Keys.mode_curr_int, group, ledMode.getValue());
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setRgbMode(ledMode.getValue());
                    }
                });
            }
        });
        // 初始化最后一部分， 亮度调节
        vs.seekBarBrightness.min = 1;
        // Both bars have a minimum of 1.
        vs.seekBarSpeed.min = 1;
        // Builds the bar label from the localized word plus the value, so 60 shows as that word
        // followed by "60%".
        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.speed) + integer + "%";
            }
        };
        //         进度
        Integer modeSpeedInt = LocalStorage.loadInt(Keys.mode_speed_int, group, 60);
        // The stored speed, defaulting to 60, is emitted before the subscription below is
        // attached.
        vs.seekBarSpeed.progressRx.onNext(modeSpeedInt);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {

                        component.setSpeed(integer);
                        // The save sits inside the BLE callback, so the stored speed changes only
                        // when that callback runs.
                        LocalStorage.saveInt(Keys.mode_speed_int, group, integer);
                    }
                });
            }
        }));

        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.brightness) + integer + "%";
            }
        };
        // Same pattern as speed: default 60, emit the stored value, then subscribe so that changes
        // send and save.
        Integer modeBrightnessInt = LocalStorage.loadInt(Keys.mode_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(modeBrightnessInt);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setBrightness(integer);
                        LocalStorage.saveInt(Keys.mode_brightness_int, group, integer);
                    }
                });
            }
        }));
    }

    private void refreshTopItemView() {
        // Collects the buttons of the first row, then the second. The resulting order is the slot
        // index used as the position in the stored preset list.
        List<View> viewArrayList = new ArrayList<>();
        viewArrayList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine1));
        viewArrayList.addAll(ViewUtils.getAllChildView(vs.modeBtnLine2));
        // Binds the stored presets onto the buttons. The callback receives the button, the kind of
        // event, and that slot's index.
        ViewInitUtils.initColorButtomBLE(viewArrayList, LocalStorage.loadObjectList(_key_, group, ColorItem.class), new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer index) {
                switch (event) {
                    case clear:
                        List<ColorItem> localList = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        // Puts null at the slot's index rather than removing it, so the other
                        // slots keep their positions.
                        localList = ListExEx.replaceOrAdd(localList, null, index, null);
                        LocalStorage.saveObject(_key_, group, localList);
                        v.setColorItem(null);
                        break;
                    case click:
                        // An empty or cleared slot opens the picker screen and passes it the
                        // group, the slot index, and the mode list as JSON. The choice returns
                        // through onSelectModeEvent. A filled slot sends its stored mode right
                        // away.
                        if (v.getColorItem() == null || v.getColorItem().testIsClear()) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectModeActivity.key_para, group);
                            bundle.putInt(SelectModeActivity.key_index, index);
                            List<LedMode> blea1 = ModeManager.blea1(getContext());
                            bundle.putString(SelectModeActivity.key_data_list_json, JSONEx.toJsonString(blea1));
                            startActivity(SelectModeActivity.class, bundle);
                            return;
                        } else {
                            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                                @Override
                                public void call(BLEControlComponent component, IDevice device) {
                                    component.setRgbMode(v.getColorItem().getModeValue());
                                }
                            });
                        }
                }
            }
        });
    }


    /**
     * Runs on the main thread. Events from another group's picker are ignored because para carries
     * the group that was put in the bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectModeEvent(SelectModeEvent event) {
        if (!event.getPara().equals(group)) {
            return;
        }
        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) {
            return;
        }
        // A preset without a mode value is not sent, but it can still be saved below.
        if (colorItem.getModeValue() != null) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.setRgbMode(colorItem.getModeValue());
                }
            });
        }

        if (event.isSave()) {
            List<ColorItem> coloritemList = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            // Writes the preset into the event's slot; for example, index 3 replaces slot 3. The
            // buttons are then rebuilt from storage so they show the change.
            coloritemList = ListExEx.replaceOrAdd(coloritemList, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, coloritemList);
            refreshTopItemView();
        }
    }
}
