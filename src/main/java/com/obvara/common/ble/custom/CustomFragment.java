/*
 * Drives a custom lighting mode over BLE from one screen. The buttons send either the stored color
 * list or a cycle command, the segmented group sends a mode number, and two seek bars send speed
 * and brightness. The color list, speed and brightness are kept in LocalStorage under keys scoped
 * by `group`. The color grid is rebuilt from storage on every resume and after each saved
 * SelectColorEvent. Tapping an empty slot opens SelectColorItemActivity, whose result returns as
 * an event on the main thread. Every device command goes through BleControlCenter.doActionBLE with
 * a callback that receives the component and the device.
 */
package com.obvara.common.ble.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixviria.R;
import com.ixviria.databinding.FragmentCustomBleCommonBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.lineselectcolorviw.JRColorSliderItemButton;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomFragment extends BaseFragment<FragmentCustomBleCommonBinding> implements EnableEventBus {
    /**
     * Holds the most recently checked button, so the listener can uncheck it and keep a single
     * selection across the segmented group.
     */
    CompoundButton lastCheckView;
    Keys _key_ = Keys.custom_ColorItem_List;
    /**
     * Read once when the fragment is constructed. Every storage key and event filter below uses
     * this value, so this instance never sees a later change of device type.
     */
    private String group = DeviceManager.shared.loadDeviceType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        vs.rbChange.setOnClickListener(v -> {
            // The list is read fresh at click time, and null slots and clear-color items are
            // dropped. For example, stored [red, null, clear, blue] sends [red, blue]. An empty
            // result is still sent.
            List<ColorItem> collect = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                    .filter(item -> item != null)
                    .filter(item -> !item.testIsClearColor())
                    .collect(Collectors.toList());
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.setChangeColor(collect, 1);
                }
            });
        });
        vs.rbLoop.setOnClickListener(v -> {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.setCustomCycle();
                }
            });
        });
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checking transition acts. The setChecked(false) below re-enters this
                // listener with isChecked false, and that call does nothing.
                if (isChecked) {
                    if (lastCheckView != null) {
                        lastCheckView.setChecked(false);
                    }
                    // The button is recorded before its tag is validated. A button with a missing
                    // or non-numeric tag still becomes the checked one but sends no command.
                    lastCheckView = buttonView;
                    Object tag = buttonView.getTag();
                    if (tag == null) {
                        return;
                    }
                    Integer finalTagInt;
                    try {
                        // A tag of "3" becomes mode 3 and is sent as setMode(3, 1).
                        finalTagInt = Integer.parseInt(tag.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                        @Override
                        public void call(BLEControlComponent component, IDevice device) {
                            component.setMode(finalTagInt, 1);
                        }
                    });
                }
            }
        };
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine2, checkedChangeListener);
        // A minimum of 1 keeps both speed and brightness from reaching 0.
        vs.seekBarSpeed.min = 1;
        vs.seekBarBrightness.min = 1;
        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.speed) + integer + "%";
            }
        };
        // Falls back to 60 when no speed has been stored for this group.
        Integer integer = LocalStorage.loadInt(Keys.custom_speed_int, group, 60);
        // Pushes the restored value into the bar before the subscription below is attached.
        vs.seekBarSpeed.progressRx.onNext(integer);
        // Each progress value is saved first and then sent to the device. The disposable is handed
        // to the base fragment through addSubscrble.
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                LocalStorage.saveInt(Keys.custom_speed_int, group, integer);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {

                        component.setSpeed(integer);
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
        // Brightness also falls back to 60 when nothing is stored for this group.
        Integer brightnessInt = LocalStorage.loadInt(Keys.custom_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(brightnessInt);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                LocalStorage.saveInt(Keys.custom_brightness_int, group, integer);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setBrightness(integer);
                    }
                });
            }
        }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // A stored list that holds only nulls counts as empty. Such a list is overwritten with the
        // default list, just like a missing one.
        boolean isEmpty = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                .filter(item -> item != null).count() == 0;
        if (isEmpty) {
            List<ColorItem> defaultColor_7_coloritem = ViewInitUtils.defaultColor_7_coloritem;
            LocalStorage.saveObject(_key_, group, defaultColor_7_coloritem);
        }
        // Runs on every resume, so changes stored while another screen was open appear here.
        refreshColorItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Ignores events meant for another device type or another screen. The class string must
        // match the key_source this fragment passes when it opens the picker.
        boolean check = event.check(group, this.getClass().toString());
        if (!check) {
            return;
        }
        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) {
            return;
        }
        // A clear-color item sends no RGB command, but its brightness below is still applied if
        // present.
        if (!colorItem.testIsClearColor()) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.setRGB(colorItem);
                }
            });
        }
        if (colorItem.getBrightness() != null) {

            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent component, IDevice device) {
                    component.setBrightness(colorItem.getBrightness());
                }
            });
        }

        // Only events marked for saving are persisted. replaceOrAdd places the item at the event's
        // index, and the grid is then redrawn from storage.
        if (event.isSave()) {
            List<ColorItem> coloritemList = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            coloritemList = ListExEx.replaceOrAdd(coloritemList, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, coloritemList);
            refreshColorItem();
        }
    }


    private void refreshColorItem() {
        List<ColorItem> coloritemList = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        vs.glSelectColorGroup.setColorItems(coloritemList);
        // The callback is reassigned on every refresh and replaces the previous one.
        vs.glSelectColorGroup.onEventCallback = new CallbackX3<JRColorSliderItemButton, JRColorSliderItemButton.Event, Integer>() {
            @Override
            public void call(JRColorSliderItemButton itemButtom, JRColorSliderItemButton.Event event, Integer index) {
                switch (event) {
                    case clear:
                        // Clearing writes null into the slot instead of removing it, so the other
                        // slots keep their indexes.
                        List<ColorItem> localList = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        localList = ListExEx.replaceOrAdd(localList, null, index, null);
                        LocalStorage.saveObject(_key_, group, localList);
                        // Only this button is updated, without a full grid refresh.
                        itemButtom.setColorItem(null);
                        break;
                    case click:
                        ColorItem colorItem = itemButtom.getColorItem();
                        if (colorItem == null) {
                            Bundle bundle = new Bundle();
                            // colorItem 为空，所以地方需要准备一个颜色选择器
                            bundle.putString(SelectColorItemActivity.key_para, group);
                            // Group and source are what onSelectColorEvent checks on return, and
                            // the index comes back as event.getIndex() for the save.
                            bundle.putString(SelectColorItemActivity.key_source, CustomFragment.this.getClass().toString());
                            bundle.putInt(SelectColorItemActivity.key_index, index);
                            startActivity(SelectColorItemActivity.class, bundle);
                            return;
                        }
                        // Clicking a filled slot only sends its color to the device and leaves
                        // storage unchanged.
                        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                            @Override
                            public void call(BLEControlComponent component, IDevice device) {
                                component.setRGB(colorItem);
                            }
                        });
                        break;

                }

            }
        };
    }
}
