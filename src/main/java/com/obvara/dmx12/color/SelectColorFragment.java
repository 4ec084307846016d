/*
 * Lets the user set an RGB colour and brightness on the DMX12 controller and keeps a row of stored
 * custom colours. The selection view's brightness and colour streams forward values to the device
 * through BleControlCenter, but only after isRead is set, which happens once the saved brightness
 * has been restored. A row of default colours and a row loaded from LocalStorage on each resume
 * both feed the colour stream. Empty custom slots open SelectColorItemActivity. Its result returns
 * as a SelectColorEvent, which is applied to the device and, if requested, stored in that slot.
 */
package com.obvara.dmx12.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixviria.databinding.Dmxa3FragmentColorSelectBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmx12.DMX12Control;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectColorFragment extends BaseFragment<Dmxa3FragmentColorSelectBinding> implements EnableEventBus {

    /**
     * Gate for both streams: while false, emissions are neither saved nor sent.
     */
    boolean isRead;
    Keys _key_;
    /**
     * Together with _key_, selects the LocalStorage entries for brightness and custom colours. It
     * is also passed to the picker activity and checked on returning events.
     */
    String group;

    {
        isRead = false;
        _key_ = Keys.selectColor_ColorItem_List;
        group = "DMXA3";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vs.selectColorView.initView(this, -1);
        addSubscrble(vs.selectColorView.brightnessRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer brightness) throws Throwable {
                Log.e(TAG, "brightnessRx: " + brightness);
                if (!isRead) return;

                // Brightness is persisted under the group before it is sent, so the next
                // onViewCreated restores it. The second setBrightness argument is always 0 here.
                LocalStorage.saveInt(Keys._brightness_int, group, brightness);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setBrightness(brightness, 0);
                    }
                });
            }
        }));
        addSubscrble(vs.selectColorView.colorItemRx.subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem) throws Throwable {
                Log.e(TAG, "colorItemRx: " + colorItem.red);
                if (!isRead) return;

                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control control, IDevice device) {
                        control.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                    }
                });
            }
        }));

        // The default row reacts only to click. A click pushes the button's colour into
        // colorItemRx, so it takes the same send path as the picker.
        ViewInitUtils.initColorButtom(
                ViewUtils.getAllChildView(vs.llBtnLine1),
                ViewInitUtils.defaultColor_6_coloritem,
                new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom buttom, ColorItemButtom.Event event, Integer index) {
                        switch (event) {
                            case click:
                                vs.selectColorView.colorItemRx.onNext(buttom.getColorItem());
                                break;
                        }
                    }
                });

        // Restoring is deferred until the view is posted, and 60 is used when nothing was stored.
        // isRead flips only after onNext, so if the stream delivers synchronously, the restored
        // value is neither saved again nor sent.
        getView().post(() -> {
            runOnUiThread(() -> {
                Integer brightness = LocalStorage.loadInt(Keys._brightness_int, group, 60);
                vs.selectColorView.brightnessRx.onNext(brightness);
                isRead = true;
            });
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        refreshColorItem();
    }


    /**
     * Binds the stored custom colours to the second row and sets what click and clear do for each
     * slot. It runs on every resume and after a saved SelectColorEvent.
     */
    private void refreshColorItem() {
        List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);

        ViewInitUtils.initColorButtom(
                ViewUtils.getAllChildView(vs.llBtnLine2),
                list,
                new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom buttom, ColorItemButtom.Event event, Integer index) {
                        switch (event) {
                            case clear: {
                                // The list is reloaded here so that clearing acts on the currently
                                // stored state. Null is written at the button's index, and then
                                // the button is emptied.
                                List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                                list = ListExEx.replaceOrAdd(list, null, index, null);

                                LocalStorage.saveObject(_key_, group, list);

                                buttom.setColorItem(null);
                                break;
                            }
                            case click: {
                                // An empty slot opens the picker with the group, the slot index
                                // and this class name as source, which onSelectColorEvent later
                                // matches. A filled slot just replays its colour.
                                if (buttom.getColorItem() == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(SelectColorItemActivity.key_para, group);
                                    bundle.putInt(SelectColorItemActivity.key_index, index);
                                    bundle.putString(SelectColorItemActivity.key_source, SelectColorFragment.this.getClass().toString());
                                    startActivity(SelectColorItemActivity.class, bundle);

                                } else {
                                    vs.selectColorView.colorItemRx.onNext(buttom.getColorItem());
                                }
                            }
                        }

                    }
                });
    }


    // ------------------------------------------------ onSelectColorEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Only events carrying this fragment's group and class name are handled, so results meant
        // for other screens are ignored.
        if (!event.check(group, getClass().toString())) return;

        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) return;

        // 颜色
        if (!colorItem.testIsClearColor()) {
            // A clear-colour item sends no RGB, but its brightness below may still be applied.
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control control, IDevice device) {
                    control.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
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

        // When saving is requested, the item replaces or extends the stored list at the event's
        // index. refreshColorItem then rebuilds the second row from the saved list.
        if (event.isSave()) {
            List<ColorItem> list = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            list = ListExEx.replaceOrAdd(list, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, list);
            refreshColorItem();
        }
    }
}
