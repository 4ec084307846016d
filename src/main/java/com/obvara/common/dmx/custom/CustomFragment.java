/*
 * Drives the custom-color DMX screen: buttons, mode radio groups, two seek bars and a grid of
 * stored color slots each send a command through BleControlCenter.doActionDMX to the
 * DMXControlComponent. Color slots are persisted as a ColorItem list in LocalStorage under _key_
 * and the current group, and refreshColorItem rebuilds the grid from that list. Clicking an empty
 * slot opens SelectColorItemActivity; its choice comes back as a SelectColorEvent that
 * onSelectColorEvent applies to the device and, when asked, stores at the slot index. The group is
 * read in onViewCreated before any storage access, so every load and save uses the device type.
 */
package com.obvara.common.dmx.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentCustomBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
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
     * Storage key of the color-slot list; combined with group so each device type keeps its own
     * slots.
     */
    Keys _key_ = Keys.custom_ColorItem_List;

    /**
     * Default storage group, replaced by the device type in onViewCreated before any load or save
     * runs.
     */
    String group = "DMXA3";

    /**
     * Mode button checked most recently, kept so the listener can uncheck it when another button
     * in either radio group is checked.
     */
    CompoundButton lastCheckView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede every LocalStorage call below, since they all key their data by group.
        group = DeviceManager.shared.loadDeviceType();
        // Hides the logo when the device type is a prefix of "LEDDMX-A3", e.g. group "LEDDMX" or
        // "LEDDMX-A3".
        if ("LEDDMX-A3".startsWith(group)){
            vs.appLogo.setVisibility(View.INVISIBLE);
        }

        ViewInitUtils.initLeft(this, vs.rlBackview, vs.tvCount);
        ViewInitUtils.initSetting(getActivity(), vs.rlSetting);


        //rb part
        vs.rbForward.setOnClickListener(v -> {
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setDirection(0);
                }
            });
        });
        vs.rbReverse.setOnClickListener(v -> {
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setDirection(1);
                }
            });
        });
        vs.rbChange.setOnClickListener(v -> {
            // The list is read at click time, so it reflects the latest saved slots; null slots
            // and clear colors are dropped before sending, e.g. slots [red, null, clear, blue]
            // send [red, blue].
            List<ColorItem> colorItemList = LocalStorage.loadObjectList(_key_, group, ColorItem.class)
                .stream().filter(x -> x != null).filter(x -> !x.testIsClearColor())
                .collect(Collectors.toList());
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setChangeColor(colorItemList, 0xfd);
                }
            });
        });
        vs.rbLoop.setOnClickListener(v -> {
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setCustomCycle();;
                }
            });
        });

        // Only one mode button stays checked; its tag holds the mode number
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the previous button calls this listener again with isChecked false,
                // which this branch ignores, so the chain stops there.
                if (isChecked){
                    if (lastCheckView != null){
                        lastCheckView.setChecked(false);
                    }
                    // Recorded before the tag is parsed, so a button with a missing or non-numeric
                    // tag still becomes the one to uncheck next time.
                    lastCheckView = buttonView;
                    Object obj = buttonView.getTag();
                    if (obj == null){
                        return;
                    }
                    int tempi = 0;
                    try {
                           // The tag text must be a plain integer such as "3"; anything else is
                           // printed and no mode is sent.
                           tempi = Integer.parseInt(obj.toString());
                     } catch (Exception e){
                          e.printStackTrace();
                          return;
                     }
                    // Copied into an effectively final local so the anonymous callback can capture
                    // it.
                    int finalTagInt = tempi;
                    BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                        @Override
                        public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                            dmxControlComponent.setMode(finalTagInt);
                        }
                    });
                }
            }
        };

        // The same listener serves both rows, which is what lets a check in one row clear the
        // previous check in the other.
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine1, listener);
        ViewInitUtils.initSegmentedRadioGroup(vs.segmentByModeLine2, listener);
        refreshColorItem();

        vs.seekBarSpeed.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer progress) {
                return getString(R.string.speed) + progress + "%";
            }
        };
        // Stored speed for this group, 60 when none was saved yet, shown on the seek bar before
        // the subscription below is attached.
        Integer tempx = LocalStorage.loadInt(Keys.custom_speed_int, group, 60);
        vs.seekBarSpeed.progressRx.onNext(tempx);
        addSubscrble(vs.seekBarSpeed.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                // Each progress value is saved first and then sent as the speed, so the next visit
                // restores the last value.
                LocalStorage.saveInt(Keys.custom_speed_int, group, progress);
                                    BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                                        @Override
                                        public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                            dmxControlComponent.setSpeed(progress);;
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
        // Same flow as speed: stored brightness with default 60, shown before subscribing, then
        // saved and sent on each change.
        Integer tempy = LocalStorage.loadInt(Keys.custom_brightness_int, group, 60);
        vs.seekBarBrightness.progressRx.onNext(tempy);
        addSubscrble(vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer progress) throws Throwable {
                LocalStorage.saveInt(Keys.custom_brightness_int, group, progress);
                                    BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                                        @Override
                                        public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                            dmxControlComponent.setBrightness(progress, 0);
                                        }
                                    });
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN  )
    public void onSelectColorEvent(SelectColorEvent event) {
        // Drops events meant for another group or another screen; the pair checked matches the
        // group and class string that refreshColorItem puts in the bundle.
        if (!event.check(group, getClass().toString())) {
            return;
        }

        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) {
            return;
        }
        // A clear color carries no RGB to send, but its brightness below may still be applied.
        if (!colorItem.testIsClearColor()){
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                }
            });
        }
        if (colorItem.getBrightness() != null){
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                    dmxControlComponent.setBrightness(colorItem.getBrightness(), 0);
                }
            });
        }
        // Only saving events touch storage: the item replaces or is added at the slot index, and
        // the grid is rebuilt so the new color shows.
        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshColorItem();
        }
    }

    /**
     * Binds each button in the grid to the stored list and handles its click and clear events; the
     * index given is the slot position used for storage.
     */
    private void refreshColorItem() {
        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtom(vs.glSelectColorGroup, list, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom buttom, ColorItemButtom.Event event, Integer index) {
                switch (event) {
                    case click:
                        ColorItem colorItem = buttom.getColorItem();
                        // An empty slot opens the picker with group, source class and slot index,
                        // so the returning SelectColorEvent can be matched and stored at the same
                        // index.
                        if (colorItem == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectColorItemActivity.key_para, group);
                            bundle.putString(SelectColorItemActivity.key_source, CustomFragment.this.getClass().toString());
                            bundle.putInt(SelectColorItemActivity.key_index, index);
                            startActivity(SelectColorItemActivity.class, bundle);
                        } else {
                            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                                @Override
                                public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                    dmxControlComponent.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                                }
                            });
                        }
                        break;
                    case clear:
                        // Clearing writes null at the slot index instead of removing it, so later
                        // slots keep their positions.
                        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        list = ListExEx.replaceOrAdd(list, null, index, null);
                        LocalStorage.saveObject(_key_, group, list);
                        buttom.setColorItem(null);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
