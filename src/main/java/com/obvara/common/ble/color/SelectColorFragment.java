/*
 * Lets the user pick a light color and brightness and sends each choice to the connected device
 * over BLE. Brightness and color arrive through two reactive streams on the color view: brightness
 * is stored per device group and sent at once, while colors are debounced through a shared timer
 * task before sending. A row of default color buttons and a row of saved color slots both feed the
 * color stream. An empty slot opens a picker activity, whose result comes back as an event that is
 * sent, optionally saved into the slot list, and redrawn.
 */
package com.obvara.common.ble.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixviria.databinding.Dmxa3FragmentColorSelectBinding;
import com.obvara._core.DeviceManager;
import com.obvara._core.Keys;
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.common.ble.color.select.SelectColorManagerActivity;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectColorFragment extends BaseFragment<Dmxa3FragmentColorSelectBinding> implements EnableEventBus {
    /**
     * Read once when the fragment is created; it scopes the stored brightness and saved slots, is
     * passed to the picker activity, and is checked against incoming events.
     */
    private String group = DeviceManager.shared.loadDeviceType();

    /**
     * Storage key for the list of saved color slots, combined with group on every load and save.
     */
    Keys _key_ = Keys.selectColor_ColorItem_List;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vs.selectColorView.initView(this, -1);
        super.addSubscrble(vs.selectColorView.brightnessRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer brightness) throws Throwable {
                Log.e(TAG, "brightnessRx: " + brightness);
                // isRead stays false until the restore posted below finishes, so the restored
                // brightness emitted there is neither written back nor sent to the device.
                if (!isRead) return;
                // Stored before the BLE action, so the value is restored on the next visit even if
                // no device is connected.
                LocalStorage.saveInt(Keys._brightness_int, group, brightness);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                        bleControlComponent.setBrightness(brightness);
                    }
                });
            }
        }));
        super.addSubscrble(vs.selectColorView.colorItemRx.subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem) throws Throwable {
                Log.e(TAG, "colorItemRx: " + colorItem.red);
                if (!isRead) return;
                Log.d("lastThread", "tag-" + colorItem);
                // Colors go through the debounce rather than straight to BLE, unlike brightness.
                scheduleRgbSend(colorItem);
            }
        }));

        ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine1), ViewInitUtils.defaultColor_6_coloritem, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom colorItemButtom, ColorItemButtom.Event event, Integer index) {
                switch (event) {
                    case click:
                        // Default buttons push into the same stream, so the isRead guard and the
                        // debounce also apply to them.
                        vs.selectColorView.colorItemRx.onNext(colorItemButtom.getColorItem());
                        break;
                }
            }
        });
        // Deferred until after the view is posted, so the stored brightness (60 if none is saved)
        // is applied to an initialized color view before sending is enabled.
        getView().post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Integer brightness_v = LocalStorage.loadInt(Keys._brightness_int, group, 60);
                        vs.selectColorView.brightnessRx.onNext(brightness_v);
                        isRead = true;
                    }
                });
            }
        });
    }

    /**
     * Static and shared by every instance; this empty task exists only so the first cancel in
     * scheduleRgbSend has something to cancel.
     */
    static TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
        }
    };

    // Cancels any pending send and sends the color after a short delay
    static void scheduleRgbSend(ColorItem colorItem) {
        // Cancelling the pending task means only the last color in a burst is sent: with colors A
        // and B pushed 5 ms apart, A's task is cancelled before its 10 ms delay ends, so only B
        // reaches the device.
        timerTask.cancel();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                        bleControlComponent.setRGB(colorItem);
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Slots are reloaded on every resume, so a color saved from the picker activity shows up
        // when returning here.
        refreshColorItem();
    }

    /**
     * Set once by the restore in onViewCreated and never reset.
     */
    boolean isRead = false;

    private void refreshColorItem() {
        List<ColorItem> colorItems = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtomBLE(ViewUtils.getAllChildView(vs.llBtnLine2), colorItems, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
            @Override
            public void call(ColorItemButtom colorItemButtom, ColorItemButtom.Event event, Integer index) {
                switch (event) {
                    case clear:
                        // The list is reloaded instead of reusing the one the buttons were drawn
                        // from, so changes stored since then are kept; a null at index empties
                        // that slot.
                        List<ColorItem> colorItems = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                        colorItems = ListExEx.replaceOrAdd(colorItems, null, index, null);
                        LocalStorage.saveObject(_key_, group, colorItems);
                        colorItemButtom.setColorItem(null);
                        break;
                    case click:
                        // An empty slot opens the picker with group, slot index and this class
                        // name, which onSelectColorEvent later checks before accepting the result.
                        if (colorItemButtom.getColorItem() == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString(SelectColorManagerActivity.key_para, group);
                            bundle.putInt(SelectColorManagerActivity.key_index, index);
                            bundle.putString(SelectColorManagerActivity.key_source, SelectColorFragment.this.getClass().toString());
                            startActivity(SelectColorManagerActivity.class, bundle);
                        } else
                            vs.selectColorView.colorItemRx.onNext(colorItemButtom.getColorItem());
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Events for another device group or from another source are ignored.
        if (event.check(group, getClass().toString()) == false) return;
        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) return;
        // A clear color is not sent as RGB, but its brightness, if set, is still sent below.
        if (colorItem.testIsClearColor() == false)
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                    bleControlComponent.setRGB(colorItem);
                }
            });
        if (colorItem.getBrightness() != null)
            BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                @Override
                public void call(BLEControlComponent bleControlComponent, IDevice iDevice) {
                    bleControlComponent.setBrightness(colorItem.getBrightness());
                }
            });
        // Saving writes the color into the slot index carried by the event, then redraws the slot
        // row from storage.
        if (event.isSave()) {
            List<ColorItem> colorItems = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            colorItems = ListExEx.replaceOrAdd(colorItems, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, colorItems);
            refreshColorItem();
        }
    }
}
