/*
 * Custom-color screen for a DMXA3 device that turns taps, seek bars and picker results into
 * DMXA3Control commands sent through BleControlCenter.doAction, and keeps the user's color slots,
 * speed and brightness in LocalStorage. Every stored value is keyed by `group`, which
 * onViewCreated sets to the loaded device type before anything is read. The color grid is rebuilt
 * from the stored list by refreshColorItem. Tapping an empty slot opens SelectColorItemActivity.
 * Its result comes back as a SelectColorEvent, which sends the color, may write it into the slot
 * list, and redraws the grid.
 */
package com.obvara.dmxa3.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixviria.databinding.Dmxa3FragmentCustomBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomFragment extends BaseFragment<Dmxa3FragmentCustomBinding> implements EnableEventBus {

    /**
     * Storage key for the list of color slots. Slot indexes in the grid are positions in this
     * list, and a null entry is an empty slot.
     */
    Keys _key_ = Keys.custom_ColorItem_List;
    /**
     * Only an initial value. onViewCreated overwrites it with the device type, so the color list,
     * speed and brightness are stored separately for each device type.
     */
    String group = "DMXA3";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String deviceType = DeviceManager.shared.loadDeviceType();
        // Set before any LocalStorage call below, so every load and save in this fragment uses the
        // device type as the group.
        this.group = deviceType;
        // True when the device type is a prefix of "LEDDMX-A3", for example "LEDDMX" or
        // "LEDDMX-A3" itself. The logo is hidden then, and INVISIBLE keeps its space in the
        // layout.
        if ("LEDDMX-A3".startsWith(deviceType)) {
            vs.appLogo.setVisibility(View.INVISIBLE);
        }
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        // Forward sends direction 0 and reverse sends direction 1.
        vs.rbForward.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXA3Control.class, (customControl, device) -> {
                customControl.setDirection(0);
            });
        });
        vs.rbReverse.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXA3Control.class, (customControl, device) -> {
                customControl.setDirection(1);
            });
        });
        vs.rbChange.setOnClickListener(v -> {
            // Read at click time, so the latest saved slots are used. Empty (null) slots and
            // cleared colors are dropped, so if every slot is empty an empty list is sent.
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream().filter(item -> item != null)
                    .filter(item -> !item.testIsClearColor())
                    .collect(Collectors.toList());
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control device, IDevice idevice) {
                    device.setChangeColor(list, 0xFD);
                }
            });
        });
        vs.rbLoop.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control device, IDevice idevice) {
                    device.setCustomCycle();
                }
            });
        });

        // Shared by both segment lines so only one mode button stays checked
        CompoundButton.OnCheckedChangeListener modeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked callbacks are ignored. This includes the one fired by
                // setChecked(false) on the previous button just below, so the unchecking does not
                // recurse into sending a mode.
                if (!isChecked) {
                    return;
                }
                // lastCheckView is shared across both segment lines, so checking a button in one
                // line unchecks the last checked button in the other.
                if (lastCheckView != null) {
                    lastCheckView.setChecked(false);
                }
                // Updated before the tag is parsed, so a button with a missing or non-numeric tag
                // still becomes the checked one but sends no command.
                lastCheckView = buttonView;
                Object tag = buttonView.getTag();
                if (tag == null) {
                    return;
                }
                int select_value = 0;
                try {
                    // The tag holds the mode number as text. For example, tag "3" sends
                    // setMode(3), while tag "a" prints the stack trace and returns.
                    select_value = Integer.parseInt(tag.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                int finalSelect_value = select_value;
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control device, IDevice idevice) {
                        device.setMode(finalSelect_value);
                    }
                });
            }
        };
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine1, modeListener);
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine2, modeListener);

        // Draws the slot grid from storage once here. onSelectColorEvent calls it again after each
        // save.
        refreshColorItem();

        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.speed) + progress + "%";
            }
        };
        // Falls back to 60 when nothing has been saved for this group yet.
        Integer lastSpeed = LocalStorage.loadInt(Keys.custom_speed_int, group, 60);
        // The stored value is pushed before subscribing. The save-and-send subscriber below only
        // sees later emissions, unless progressRx replays its latest value.
        vs.seekBarSpeed.progressRx.onNext(lastSpeed);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                // Saved before the command is queued, so the value is stored even when doAction
                // does not run the callback.
                LocalStorage.saveInt(Keys.custom_speed_int, group, progress);
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxa3Control, IDevice device) {
                        dmxa3Control.setSpeed(progress);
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
        Integer lastBrightness = LocalStorage.loadInt(Keys.custom_brightness_int, group, 60);
        // Same restore-then-subscribe order as speed. Brightness is sent with a second argument of
        // 0.
        vs.seekBarBrightness.progressRx.onNext(lastBrightness);

        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {

                LocalStorage.saveInt(Keys.custom_brightness_int, group, progress);
                BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                    @Override
                    public void call(DMXA3Control dmxa3Control, IDevice device) {
                        dmxa3Control.setBrightness(progress, 0);
                    }
                });
            }
        }));


    }

    /**
     * Handles results from SelectColorItemActivity. A result can send a color, send a brightness,
     * and be saved into the slot at event.getIndex().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Drops events meant for another group or another screen. check is given the same group
        // and class string that refreshColorItem puts into the picker's bundle.
        if (!event.check(group, getClass().toString())) {
            return;
        }
        ColorItem colorItem = event.getColorItem();
        if (null == colorItem) {
            return;
        }
        // A cleared color sends no RGB, but it can still set brightness and be saved into the slot
        // below.
        if (!colorItem.testIsClearColor()) {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control manager, IDevice idevice) {
                    manager.setRGB(
                            (int) colorItem.red,
                            (int) colorItem.green,
                            (int) colorItem.blue);
                }
            });
        }
        // Brightness is optional on a ColorItem and is sent only when present.
        if (null != colorItem.getBrightness()) {
            BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                @Override
                public void call(DMXA3Control manager, IDevice idevice) {
                    manager.setBrightness(colorItem.getBrightness(), 0);
                }
            });
        }

        // replaceOrAdd puts the item at the event's index, for example slot 2. The list is saved,
        // then the grid is rebuilt so the button shows the new color.
        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshColorItem();
        }

    }

    /**
     * Rebinds every button in glSelectColorGroup to the stored slot list and handles each button's
     * clear and click. arg2 is the slot index of the button.
     */
    private void refreshColorItem() {
        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtom(vs.glSelectColorGroup, list, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom colorItemButtom, ColorItemButtom.Event event, Integer arg2) {
                switch (event) {
                    case clear:
                        // Reloads the list instead of reusing the outer one, so edits saved since
                        // the grid was drawn are not overwritten. The slot becomes null and the
                        // button is emptied in place without a full redraw.
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        list = ListExEx.replaceOrAdd(list, null, arg2, null);
                        LocalStorage.saveObject(_key_, group, list);
                        colorItemButtom.setColorItem(null);
                        break;
                    case click:
                        ColorItem colorItem = colorItemButtom.getColorItem();
                        // An empty slot opens the picker with the group, this class's name and the
                        // slot index. The result returns through onSelectColorEvent.
                        if (null == colorItem) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectColorItemActivity.key_para, group);
                            bundle.putString(SelectColorItemActivity.key_source, CustomFragment.this.getClass().toString());
                            bundle.putInt(SelectColorItemActivity.key_index, arg2);
                            startActivity(SelectColorItemActivity.class, bundle);
                            return;
                        }
                        // A filled slot sends its stored color right away. Components are cast to
                        // int before setRGB.
                        BleControlCenter.doAction(DMXA3Control.class, new CallbackX2<DMXA3Control, IDevice>() {
                            @Override
                            public void call(DMXA3Control manager, IDevice idevice) {
                                manager.setRGB(
                                        (int) colorItem.red,
                                        (int) colorItem.green,
                                        (int) colorItem.blue);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Last checked mode button across both segment lines. It is null until the first check and is
     * used only by modeListener.
     */
    CompoundButton lastCheckView;

}
