/*
 * Drives a DMXAES lighting controller over BLE from a custom-mode screen and keeps its settings in
 * local storage per device type. onViewCreated loads the device type into group, which every
 * storage call here uses. It then wires the direction, change, loop and mode buttons to controller
 * commands and restores the speed and brightness sliders, whose changes are saved and then sent. A
 * grid of color slots is built from a stored ColorItem list. Tapping an empty slot opens the color
 * picker, and the SelectColorEvent it posts back is handled on the main thread: the color is
 * applied, and on save it is written into that slot and the grid is rebuilt.
 */
package com.obvara.dmxaes.custom;

import android.os.Bundle;
import android.view.View;

import com.ixviria.databinding.DmxaesFragmentCustomBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmxaes.DMXAESControl;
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

public class CustomFragment extends BaseFragment<DmxaesFragmentCustomBinding> implements EnableEventBus {

    /**
     * Storage key for the color-slot list, shared by the change button, the event handler and
     * refreshColorItem.
     */
    Keys _key_ = Keys.custom_ColorItem_List ;

    /**
     * Stays empty until onViewCreated sets it, so any storage access before that would use an
     * empty group.
     */
    String group = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any storage read below, including refreshColorItem, because each of them
        // is keyed by group.
        group = DeviceManager.shared.loadDeviceType();

        //enter to back
        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);


        vs.rbForward.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXAESControl.class, (g, device) -> g.setDirection(0));
        });

        vs.rbReverse.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXAESControl.class, (g, device) -> g.setDirection(1));
        });

        vs.rbChange.setOnClickListener(v -> {
            // Nulls from emptied slots and clear colors are filtered out, so only real colors from
            // the stored list reach setChangeColor.
            List<ColorItem> colors = LocalStorage.loadObjectList(_key_, group, ColorItem.class)
                    .stream().filter(x -> x != null)
                    .filter(x -> !x.testIsClearColor())
                    .collect(Collectors.toList());
            BleControlCenter.doAction(DMXAESControl.class, (g, device) -> g.setChangeColor(colors,0xfd));
        });

        vs.rbLoop.setOnClickListener(v -> {
            BleControlCenter.doAction(DMXAESControl.class, (g, device) -> g.setCustomCycle());
        });


        // One listener is shared by both mode rows, so lastCheckView gives a single highlighted
        // button across the two rows.
        View.OnClickListener btnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastCheckView != null) {
                    lastCheckView.setSelected(false);
                }
                // The button is highlighted before the tag is checked, so a button with a missing
                // or non-numeric tag still shows as selected but sends no command.
                lastCheckView = v;
                lastCheckView.setSelected(true);
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                Integer value = null;
                try {
                    // A tag such as "3" becomes setMode(3); a tag that is not a number is logged
                    // and the click ends here.
                    value = Integer.parseInt(tag.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Effectively final copy so the lambda below can capture the parsed value.
                Integer finalValue = value;
                BleControlCenter.doAction(DMXAESControl.class, (g, device) -> g.setMode(finalValue));
            }
        };
        ViewInitUtils.initSegmentedGroup(vs.segmentByModeLine1, btnClick);
        ViewInitUtils.initSegmentedGroup(vs.segmentByModeLine2, btnClick);

        refreshColorItem();

        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.speed) + ": " + progress;
            }
        };
        // Falls back to 60 when no speed has been stored for this group.
        Integer initSpeed = LocalStorage.loadInt(Keys.custom_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(initSpeed);
        addSubscrble(
                vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Throwable {
                        // Each slider change is stored first and then sent, so the next visit
                        // restores the last value.
                        LocalStorage.saveInt(Keys.custom_speed_int, group, value);
                        BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                            @Override
                            public void call(DMXAESControl g, IDevice device) {
                                g.setSpeed(value);
                            }
                        });
                    }
                })
        );

        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(com.ixviria.R.string.brightness) + ": " + progress;
            }
        };
        // Falls back to 60 when no brightness has been stored for this group.
        Integer initBrightness = LocalStorage.loadInt(Keys.custom_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(initBrightness);
        addSubscrble(
                vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Throwable {
                        LocalStorage.saveInt(Keys.custom_brightness_int, group, value);
                        BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                            @Override
                            public void call(DMXAESControl g, IDevice device) {
                                g.setBrightness(value, 0);
                            }
                        });
                    }
                })
        );
    }

    /**
     * Holds the currently highlighted mode button so the next click can clear it; it is null until
     * the first click.
     */
    View lastCheckView;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // The source string compared here matches the key_source this fragment puts in the picker
        // bundle, so events meant for other screens or device groups are ignored.
        if (!event.check(group, this.getClass().toString())) {
            return;
        }
        //get colorItem
        ColorItem ma = event.getColorItem();
        if (ma == null) {
            return;
        }
        //do control devices
        if (!ma.testIsClearColor()) {
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl cc, IDevice device) {
                    cc.setRGB(
                            (int) ma.red,
                            (int) ma.green,
                            (int) ma.blue
                    );
                }
            });
        }
        // Brightness is sent on its own only when the item carries one.
        if (ma.getBrightness() != null) {
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl g, IDevice device) {
                    g.setBrightness(ma.getBrightness(), 0);
                }
            });
        }
        // Events not marked for saving only drive the device and leave the stored slots unchanged.
        if (!event.isSave()) {
            return;
        }

        List<ColorItem> ms = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        // The picked item goes in at the slot index the picker was opened with, and the resulting
        // list is stored back under group.
        ms = ListExEx.replaceOrAdd(ms, ma, event.getIndex(), null);
        LocalStorage.saveObject(_key_, group, ms);
        // The grid is rebuilt from storage so the new color shows in its slot.
        refreshColorItem();

    }

    /**
     * Rebuilds the color grid from the stored list for this group. The callback receives the
     * tapped button, the event type and the slot index.
     */
    private void refreshColorItem() {

        List<ColorItem> ms = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtom(vs.glSelectColorGroup, ms, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event, Integer index) {
                switch (event) {

                    case click: {
                        ColorItem ma = v.getColorItem();
                        // An empty slot opens the picker with group, source and index, which come
                        // back on the SelectColorEvent. A filled slot sends its color to the
                        // device straight away.
                        if (ma == null) {
                            Bundle b = new Bundle();
                            b.putString(SelectColorItemActivity.key_para, group);
                            b.putString(SelectColorItemActivity.key_source, CustomFragment.this.getClass().toString());
                            b.putInt(SelectColorItemActivity.key_index, index);
                            startActivity(SelectColorItemActivity.class, b);
                        } else {
                            //do control devices
                            BleControlCenter.doAction(DMXAESControl.class, (g1, g2) -> g1.setRGB(
                                    (int) ma.red,
                                    (int) ma.green,
                                    (int) ma.blue
                            ));
                        }
                    }
                    break;
                    case clear: {
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        // Writes null at this slot's index and saves the list, then updates only
                        // this button instead of rebuilding the whole grid.
                        list = ListExEx.replaceOrAdd(list, null, index, null);
                        LocalStorage.saveObject(_key_, group, list);
                        v.setColorItem(null);
                    }
                    break;
                }

            }
        });
    }
}
