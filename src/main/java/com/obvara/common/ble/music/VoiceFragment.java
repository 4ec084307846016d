/*
 * Drives a device's sound-reactive mode over BLE through three controls: a cycle button that sends
 * the stored palette, a sensitivity slider saved per device group, and a row of mode buttons. The
 * palette is a list of ColorItem slots saved under music_pick_colors_list for the current group.
 * onResume seeds it with the default seven colors when it holds no non-null entries, then
 * refreshColorItem binds it to the grid. Tapping an empty slot opens SelectColorItemActivity. Its
 * answer comes back as a SelectColorEvent, which sends the color and brightness and, when asked to
 * save, writes the slot and rebinds the grid.
 */
package com.obvara.common.ble.music;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.FragmentVoiceBleCommonBinding;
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

public class VoiceFragment extends BaseFragment<FragmentVoiceBleCommonBinding> implements EnableEventBus {

    private String group = DeviceManager.shared.loadDeviceType();
    /**
     * Holds the most recently checked mode button so the listener can uncheck it when another is
     * checked, which keeps at most one mode selected.
     */
    CompoundButton lastCheckView;
    /**
     * Storage key for the palette slots, always used together with group so each device type keeps
     * its own palette.
     */
    private final Keys _key_ = Keys.music_pick_colors_list;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the stored palette as one color-change command, skipping null slots and clear
        // colors. For example, the slots [red, null, clear, blue] send [red, blue] with
        // setChangeColor(list, 0).
        vs.rlCycle.setOnClickListener((view1) -> {
            AnimaUtils.springAnimation(getContext(), view1);
            List<ColorItem> colorItems = LocalStorage
                    .loadObjectList(_key_, group, ColorItem.class)
                    .stream()
                    .filter(item -> item != null)
                    .filter(item -> !item.testIsClearColor())
                    .collect(Collectors.toList());
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(@NonNull com.obvara._core.ble.BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                    BLEControlComponent.setChangeColor(colorItems, 0);
                }
            });
        });

        // Sets the lowest sensitivity to 1.
        vs.seekBarSensitivity.min = 1;
        // Builds the slider label by appending the value and a percent sign to the sensitivity
        // string, so 60 shows as the label followed by "60%".
        vs.seekBarSensitivity.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer o) {
                return getString(R.string.sensitivity) + o + "%";
            }
        };
        // Falls back to 60 when no sensitivity has been saved for this group.
        Integer defaultSensitivity = LocalStorage.loadInt(Keys.music_Sensitivity_int, group, 60);
        // Seeds the slider with the stored value before the subscription below is added.
        vs.seekBarSensitivity.progressRx.onNext(defaultSensitivity);
        // Each emitted progress value is saved for the group first and then sent to the device
        // with setSensitivity.
        addSubscrble(vs.seekBarSensitivity.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Integer sensitivity = integer;
                LocalStorage.saveInt(Keys.music_Sensitivity_int, group, sensitivity);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(@NonNull BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                        BLEControlComponent.setSensitivity(sensitivity);
                    }
                });
            }
        }));

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked transition acts. Calling setChecked(false) on the previous
                // button fires this listener again with isChecked false, and that call does
                // nothing.
                if (isChecked) {
                    if (lastCheckView != null) {
                        lastCheckView.setChecked(false);
                    }
                    lastCheckView = buttonView;
                    // The button tag carries the mode number as text; for example, tag "3" sends
                    // setMode(3, 0). A missing or non-numeric tag still leaves the button checked
                    // and recorded but sends nothing.
                    Object tagObj = buttonView.getTag();
                    if (tagObj == null) {
                        return;
                    }
                    Integer finalTagInt;
                    try {
                        finalTagInt = Integer.parseInt(tagObj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                        @Override
                        public void call(@NonNull BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                            BLEControlComponent.setMode(finalTagInt, 0);
                        }
                    });
                }
            }
        };
        // The same listener serves every button in the second mode row.
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine2, listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent e) {

        // Acts only on events carrying this group and this class's name, the same pair that
        // refreshColorItem puts in the picker bundle. Picks made for other screens are ignored.
        if (!e.check(group, VoiceFragment.this.getClass().toString())) {
            return;
        }
        ColorItem colorItem = e.getColorItem();
        if (colorItem == null) {
            return;
        }
        // A clear color sends no RGB command, but its brightness is still sent below when present.
        boolean isClearColor = colorItem.testIsClearColor();
        if (!isClearColor) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(@NonNull BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                    BLEControlComponent.setRGB(colorItem);
                }
            });
        }

        // Brightness is sent as a separate command, so a picked color with brightness produces two
        // device actions in order.
        if (colorItem.getBrightness() != null) {
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(@NonNull BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                    BLEControlComponent.setBrightness(colorItem.getBrightness());
                }
            });
        }

        // Writes the picked item into the slot named by the event's index, saves the list, and
        // rebuilds the grid so the slot shows the new color.
        if (e.isSave()) {
            List<ColorItem> objects = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            objects = ListExEx.replaceOrAdd(objects, colorItem,
                    e.getIndex(),
                    null);
            LocalStorage.saveObject(_key_, group, objects);
            refreshColorItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts non-null slots only, so a palette whose slots were all cleared counts as zero and
        // is replaced by the default seven colors.
        long validCount = LocalStorage.loadObjectList(_key_, group, ColorItem.class)
                .stream()
                .filter((x) -> x != null)
                .count();
        if (validCount == 0) {
            List<ColorItem> defaultColor_7_coloritem = ViewInitUtils.defaultColor_7_coloritem;
            LocalStorage.saveObject(_key_, group, defaultColor_7_coloritem);
        }
        refreshColorItem();
    }

    /**
     * Reloads the palette into the grid and installs a new event callback on each call, so it runs
     * after every resume and every saved pick.
     */
    private void refreshColorItem() {
        List<ColorItem> objects = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        vs.glSelectColorGroup.setColorItems(objects);
        vs.glSelectColorGroup.onEventCallback = new CallbackX3<JRColorSliderItemButton, JRColorSliderItemButton.Event, Integer>() {
            @Override
            public void call(@NonNull JRColorSliderItemButton jrColorSliderItemButton,
                             @NonNull JRColorSliderItemButton.Event event,
                             @NonNull Integer index) {
                switch (event) {
                    case click:
                        ColorItem colorItem = jrColorSliderItemButton.getColorItem();
                        // An empty slot opens the picker with the group, this class's name and the
                        // slot index. SelectColorEvent later returns that index, so the result
                        // lands in the same slot.
                        if (colorItem == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectColorItemActivity.key_para, group);
                            bundle.putString(SelectColorItemActivity.key_source, VoiceFragment.this.getClass().toString());
                            bundle.putInt(SelectColorItemActivity.key_index, index);
                            startActivity(SelectColorItemActivity.class, bundle);
                            return;
                        }

                        // A filled slot sends its color straight to the device without opening the
                        // picker.
                        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                            @Override
                            public void call(@NonNull BLEControlComponent BLEControlComponent, @Nullable IDevice iDevice) {
                                BLEControlComponent.setRGB(colorItem);
                            }
                        });
                        break;
                    // Clearing writes null into the slot, saves the list and empties only that
                    // button without rebinding the whole grid. The cycle button and onResume then
                    // treat the slot as empty.
                    case clear:
                        List<ColorItem> objects = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        objects = ListExEx.replaceOrAdd(objects, null,
                                index,
                                null);
                        LocalStorage.saveObject(_key_, group, objects);
                        jrColorSliderItemButton.setColorItem(null);
                        break;
                }
            }
        };
    }
}
