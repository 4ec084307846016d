/*
 * Picks an RGB color and a brightness for the controller and manages two rows of quick color
 * buttons; the second row is backed by a saved list for this group. The color view's brightness
 * and color streams each send a command through BleControlCenter.doAction, but only once isRead is
 * set. isRead is set only after the saved brightness (default 60) has been pushed back into the
 * view. Row one uses fixed colors, and row two is reloaded from LocalStorage on every resume.
 * Tapping an empty slot opens SelectColorItemActivity, and its SelectColorEvent reply is sent to
 * the device; when the reply is marked for saving, it is also stored at its slot and the row is
 * redrawn.
 */
package com.obvara.dmxaes.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixviria.databinding.DmxaesFragmentColorSelectBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara.dmxaes.DMXAESControl;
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

public class SelectColorFragment extends BaseFragment<DmxaesFragmentColorSelectBinding> implements EnableEventBus {

    /**
     * Keeps both stream handlers from sending or saving until the stored brightness has been
     * restored, so values pushed during setup are dropped.
     */
    boolean isRead = false;
    /**
     * This key and the group together address the saved row-two list; the group is also sent to
     * the selection activity and checked on its reply.
     */
    Keys _key_ = Keys.selectColor_ColorItem_List;
    String group = "DMXA3";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vs.selectColorView.initView(this, -1);
        addSubscrble(vs.selectColorView.brightnessRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.e(TAG, "brightnessRx: " + integer);
                if (!isRead) {
                    return;
                }
                // The brightness is saved per group before it is sent, so the next restore starts
                // from the last value the user chose.
                LocalStorage.saveInt(Keys._brightness_int, group, integer);
                BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                    @Override
                    public void call(DMXAESControl nu210Control, IDevice iDevice) {
                        nu210Control.setBrightness(integer, 0);
                    }
                });
            }
        }));
        addSubscrble(vs.selectColorView.colorItemRx.subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem) throws Throwable {
                Log.e(TAG, "colorItemRx: " + colorItem.red);
                if (!isRead) {
                    return;
                }
                BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                    @Override
                    public void call(DMXAESControl nu210Control, IDevice iDevice) {
                        // The color components are cast to int, so any fractional part is dropped
                        // before sending.
                        nu210Control.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                    }
                });
            }
        }));
        /**
         * 快捷1
         */
        ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine1),
                ViewInitUtils.defaultColor_6_coloritem, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom v, ColorItemButtom.Event e, Integer id) {
                        switch (e) {
                            case click:
                                // A row-one tap pushes into colorItemRx, so it takes the same path
                                // as picking in the view, including the isRead gate.
                                vs.selectColorView.colorItemRx.onNext(v.getColorItem());
                                break;
                        }
                    }
                });
        // Posting to the view's queue puts off the restore until after this setup has finished.
        getView().post(() -> {
            runOnUiThread(() -> {
                Integer integer = LocalStorage.loadInt(Keys._brightness_int, group, 60);
                /*亮度条的显示*/
                vs.selectColorView.brightnessRx.onNext(integer);
                // Setting the flag only after the restore is what keeps the restored brightness
                // from being echoed back.
                isRead = true;
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 快捷2
         */
        refreshColorItem();
    }

    /**
     * Rebuilds row two from storage; it runs on every resume and after a save, so the buttons
     * match what is stored.
     */
    private void refreshColorItem() {
        List<ColorItem> loadLast = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
        ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine2), loadLast,
                new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                    @Override
                    public void call(ColorItemButtom v, ColorItemButtom.Event e, Integer id) {
                        switch (e) {
                            case clear:
                                // The list is loaded again here rather than reusing the one bound
                                // earlier, because storage may have changed since the row was
                                // built; null is passed for slot id and the result is saved.
                                List<ColorItem> loadLast = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
                                loadLast = ListExEx.replaceOrAdd(loadLast, null, id, null);
                                LocalStorage.saveObject(_key_, group, loadLast);
                                v.setColorItem(null);
                                break;
                            case click:
                                // An empty slot opens the selection activity with the group, the
                                // slot index and this class's name; the reply comes back through
                                // onSelectColorEvent.
                                if (v.getColorItem() == null) {
                                    ////////////////////////////////////////////////////////////////
                                    // # 咋样给用户一个反馈
                                    ////////////////////////////////////////////////////////////////
                                    /*没有东西显示的时候，直接跳到选择框*/
                                    Bundle bundle = new Bundle();
                                    bundle.putString(SelectColorItemActivity.key_para, group);
                                    bundle.putInt(SelectColorItemActivity.key_index, id);
                                    bundle.putString(SelectColorItemActivity.key_source,
                                            SelectColorFragment.this.getClass().toString());
                                    startActivity(SelectColorItemActivity.class, bundle);
                                    return;
                                }
                                vs.selectColorView.colorItemRx.onNext(v.getColorItem());
                                break;
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event) {
        // Replies that do not match the group and class string sent when the slot was opened are
        // ignored.
        if (!event.check(group, getClass().toString())) {
            return;
        }
        ColorItem colorItem = event.getColorItem();
        if (colorItem == null) {
            return;
        }
        // A clear-color item skips the RGB command but can still carry a brightness, which is sent
        // below.
        if (!colorItem.testIsClearColor()) {
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl nu210Control, IDevice iDevice) {
                    nu210Control.setRGB((int) colorItem.red, (int) colorItem.green, (int) colorItem.blue);
                }
            });
        }
        if (colorItem.getBrightness() != null) {
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl nu210Control, IDevice iDevice) {
                    nu210Control.setBrightness(colorItem.getBrightness(), 0);
                }
            });

        }
        /*保存*/
        if (event.isSave()) {
            // The chosen item is put into the freshly loaded list at the event's index and saved,
            // and then the row is redrawn so it appears in its slot.
            List<ColorItem> loadLast = LocalStorage.loadObjectList(_key_, group, ColorItem.class);
            loadLast = ListExEx.replaceOrAdd(loadLast, colorItem, event.getIndex(), null);
            LocalStorage.saveObject(_key_, group, loadLast);
            refreshColorItem();
        }
    }
}
