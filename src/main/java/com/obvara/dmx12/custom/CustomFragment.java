/*
 * Drives the custom-colour screen of a DMX12 device: direction, change and loop buttons, a two-row
 * mode selector, a grid of stored colour slots, and speed and brightness sliders. Each control
 * becomes a DMX12Control call handed to BleControlCenter.doAction. The slot list is kept in
 * LocalStorage under one key and the device-type group, and it is read again on each use rather
 * than held in memory. An empty slot opens SelectColorItemActivity with the group, this class name
 * and the slot index. The chosen colour comes back as a SelectColorEvent, which onSelectColorEvent
 * sends, saves at that index and then uses to rebuild the grid.
 */
package com.obvara.dmx12.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentCustomBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmx12.DMX12Control;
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
     * Storage key shared by the grid, the change button and the event handler, so all three read
     * and write the same slot list.
     */
    Keys _key_ = Keys.custom_ColorItem_List;
    /**
     * Device type read once when the fragment is constructed. It scopes every stored value and
     * must equal the group carried back in colour events.
     */
    String group = DeviceManager.shared.loadDeviceType();
    /**
     * The mode button checked most recently across both segmented rows, kept so only one of them
     * stays checked at a time.
     */
    CompoundButton lastCheckView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //appLogo
        vs.appLogo.setVisibility(View.INVISIBLE);

        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);
        vs.rbForward.setOnClickListener(view1 -> {
            BleControlCenter.doAction(DMX12Control.class, (control, device) -> {
                control.setDirection(0);//int 0:正转 1:反转
            });
        });

        vs.rbReverse.setOnClickListener(view1 -> {
            BleControlCenter.doAction(DMX12Control.class, (control, device) -> {
                control.setDirection(1);//int 0:正转 1:反转
            });
        });

        vs.rbChange.setOnClickListener(view1 -> {
            Class<DMX12Control> controlClass = DMX12Control.class;
            // Builds the colour list for the change effect from the stored slots, dropping empty
            // (null) slots and clear-colour items; with only slots 0 and 2 filled, a two-item list
            // is sent.
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class).stream()
                    .filter(item -> item != null)
                    .filter(item -> !item.testIsClearColor())
                    .collect(Collectors.toList());

            BleControlCenter.doAction(controlClass, (control, device) -> {
                control.setChangeColor(list, 0xfd);
            });
        });

        vs.rbLoop.setOnClickListener(view1 -> {
            BleControlCenter.doAction(DMX12Control.class, (control, device) -> {
                control.setCustomCycle();
            });
        });

        // One listener shared by both rows makes them act as a single group: checking a button
        // unchecks the previous one, and the new button's numeric tag becomes the mode sent to the
        // device.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the previous button below fires this listener again with false, and
                // returning here keeps that from sending a second mode.
                if (isChecked == false) {
                    return;
                }

                if (lastCheckView != null) {
                    lastCheckView.setChecked(false);
                }
                // The new button is recorded before its tag is checked, so a button with no tag or
                // a non-numeric tag still becomes the checked one but sends nothing.
                lastCheckView = buttonView;

                Object tag = buttonView.getTag();
                if (tag == null) {
                    return;
                }
                Integer RGBMode = null;
                try {
                    // A tag of "3", for example, results in setMode(3).
                    RGBMode = Integer.parseInt(tag.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Copied into an effectively final local so the lambda below can capture it.
                Integer finalRGBMode = RGBMode;
                BleControlCenter.doAction(DMX12Control.class, (control, device) -> {
                    control.setMode(
                            finalRGBMode);
                });
            }
        };
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine1, listener);
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine2, listener);


        // Builds the colour grid from storage before the sliders are set up.
        refreshColorItem();

        //speed
        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return getString(R.string.speed) + integer + "%";
            }
        };
        // Stored speed, or 60 when none was saved; it is pushed into the slider before the
        // subscription below is added.
        Integer mode_speed_int = LocalStorage.loadInt(Keys.custom_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(mode_speed_int);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                // Each new value is saved first and then sent as the device speed.
                LocalStorage.saveInt(Keys.custom_speed_int, group, integer);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setSpeed(integer);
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
        Integer custom_brightness_int = LocalStorage.loadInt(Keys.custom_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(custom_brightness_int);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                LocalStorage.saveInt(Keys.custom_brightness_int, group, integer);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setBrightness(integer, 0);
                    }
                });
            }
        }));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Only events whose group and source match this screen are handled, the same two values
        // put into the bundle when the picker was opened; events meant for other screens fall
        // through here.
        if (event.check(group, this.getClass().toString()) == false) {
            return;
        }
        ColorItem colorItem = event.getColorItem();

        if (colorItem == null) {
            return;
        }
        // A clear colour sends no RGB, but it can still carry a brightness and still be saved.
        if (colorItem.testIsClearColor() == false) {
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {
                    control.setRGB((int) colorItem.red,
                            (int) colorItem.green,
                            (int) colorItem.blue);
                }
            });
        }

        if (colorItem.getBrightness() != null) {
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {
                    control.setBrightness(colorItem.getBrightness(), 0);
                }
            });
        }
        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            // Places the item at the slot index from the event, writes the list back, and then
            // redraws the grid from storage.
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshColorItem();
        }
    }

    private void refreshColorItem() {
        // The callback below receives the pressed button, the kind of event and the slot index.
        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtom(vs.glSelectColorGroup, list,
                new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom buttom, ColorItemButtom.Event event, Integer integer) {
                        switch (event) {
                            case clear: {
                                // Clearing writes null at the slot index, saves, and empties the
                                // button in place, so the grid is not rebuilt.
                                List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                                list = ListExEx.replaceOrAdd(list, null, integer, null);
                                LocalStorage.saveObject(_key_, group, list);

                                buttom.setColorItem(null);
                            }
                            break;
                            case click: {
                                ColorItem colorItem = buttom.getColorItem();
                                // An empty slot opens the colour picker for its index; a filled
                                // one sends its colour without opening anything.
                                if (colorItem == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(SelectColorItemActivity.key_para, group);
                                    bundle.putString(SelectColorItemActivity.key_source, CustomFragment.this.getClass().toString());
                                    bundle.putInt(SelectColorItemActivity.key_index, integer);
                                    startActivity(SelectColorItemActivity.class, bundle);
                                } else {
                                    BleControlCenter.doAction(DMX12Control.class, (control, device) -> {
                                        control.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                                    });
                                }
                            }
                            break;
                        }
                    }
                });
    }
}
