/*
 * Drives the DMX color-selection tab: a color wheel with brightness, a row of preset colors, and a
 * row of user-saved color slots stored under the "DMX" group. Wheel and preset picks flow through
 * the view's colorItemRx and brightnessRx streams, whose subscribers send RGB or brightness to the
 * device and store brightness. Clicking an empty saved slot opens SelectColorItemActivity. The
 * chosen color comes back as a SelectColorEvent on the main thread, where it is sent to the device
 * and, when flagged, stored before the slot row is redrawn. A posted restore of the saved
 * brightness sets isRead, which gates both stream subscribers.
 */
package com.obvara.common.dmx.color;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.databinding.Dmxa3FragmentColorSelectBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.component.SelectColorItemActivity;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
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
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化
        {
            vs.selectColorView.initView(this, -1);

            //初始化
            addSubscrble(vs.selectColorView.brightnessRx.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Throwable {
                    Log.e(TAG, "brightnessRx: "+integer );

                    // Until the posted restore below sets isRead, any brightness emission is
                    // dropped without being saved or sent.
                    if(isRead == false )return;
                    // The value is saved under this group so the restore step can reload it the
                    // next time the view is created.
                    LocalStorage.saveInt(Keys._brightness_int,group,integer);

                    BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                        @Override
                        public void call(DMXControlComponent o, IDevice iDevice) {
                            o.setBrightness(integer,0);
                        }
                    });
                }
            }));
            addSubscrble(vs.selectColorView.colorItemRx.subscribe(new Consumer<ColorItem>() {
                @Override
                public void accept(ColorItem colorItem) throws Throwable {
                    Log.e(TAG, "colorItemRx: "+colorItem.red );

                    // This uses the same gate as brightness. Colors are only sent, never stored
                    // here, and the int casts truncate each channel, so 200.7 becomes 200.
                    if(isRead == false )return;

                    BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                        @Override
                        public void call(DMXControlComponent o, IDevice iDevice) {
                            o.setRGB((int)colorItem.red,(int)colorItem.green,(int)colorItem.blue);
                        }
                    });
                }
            }));
        }

        //上面色块
        {
            List<View> allChildView = ViewUtils.getAllChildView(vs.llBtnLine1);
            ViewInitUtils.initColorButtom(allChildView, ViewInitUtils.defaultColor_6_coloritem, new CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer>() {
                @Override
                public void call(ColorItemButtom o, ColorItemButtom.Event event, Integer index) {
                    switch (event){
                        case click:
                        {
                            // Pushing the preset into colorItemRx routes it through the subscriber
                            // above, so presets obey the isRead gate and use the same setRGB path
                            // as the wheel.
                            vs.selectColorView.colorItemRx.onNext(o.getColorItem());
                            break;
                        }
                        case colorSelected:
                        {
                            break;
                        }
                        case clear:
                            break;
                    }
                }
            });
        }

        View contentView = getView();
        // Posting defers the restore to a later main-loop pass, after the subscriptions above
        // exist. The saved brightness, or 60 when none is stored, is pushed through brightnessRx,
        // and only afterwards is isRead set.
        contentView.post(() -> {
            runOnUiThread(()->{
                Integer integer = LocalStorage.loadInt(Keys._brightness_int, group,60);
                vs.selectColorView.brightnessRx.onNext(integer);

                isRead = true;
            });
        });
    }

    boolean isRead = false;
    /**
     * Together, _key_ and group select the stored slot list. Group also keys the brightness
     * storage, is matched in onSelectColorEvent, and is sent to the picker as key_para.
     */
    Keys _key_  = Keys.selectColor_ColorItem_List;
    String group = "DMX";
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes the bottom row reflect what is stored whenever the
        // fragment returns to the foreground.
        refreshColorItem();
    }
    private void refreshColorItem(){
        //下面保存的
        List<ColorItem> __obj = LocalStorage.loadObjectList (
                _key_, group, ColorItem.class);
        {
            List<View> allChildView = ViewUtils.getAllChildView(vs.llBtnLine2);
            ViewInitUtils.initColorButtom(allChildView,
                    __obj,
                    new CallbackX3<ColorItemButtom, ColorItemButtom.Event,Integer>() {
                        @Override
                        public void call(ColorItemButtom o, ColorItemButtom.Event event, Integer index) {

                            switch (event){
                                case click:
                                {
                                    // An empty slot opens the picker with the group, the slot
                                    // index and this class's name. onSelectColorEvent later uses
                                    // the group and class name to accept only its own reply, and
                                    // the index to know which slot to fill.
                                    if (o.getColorItem() == null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(SelectColorItemActivity.key_para,group);
                                        bundle.putInt(SelectColorItemActivity.key_index,index);
                                        bundle.putString(SelectColorItemActivity.key_source,SelectColorFragment.this.getClass().toString());
                                        startActivity(SelectColorItemActivity.class,bundle);
                                    } else {
                                        vs.selectColorView.colorItemRx.onNext(o.getColorItem());
                                    }
                                }
                                case colorSelected:
                                {
                                    break;
                                }
                                case clear:
                                {
                                    // Writes null at the slot's index in the stored list and saves
                                    // it, then empties the button, so the next click on that slot
                                    // opens the picker.
                                    List<ColorItem> list = ListExEx.replaceOrAdd(
                                            LocalStorage.loadObjectList(_key_, group, ColorItem.class),
                                            null,
                                            index,null
                                    );
                                    LocalStorage.saveObject(_key_, group, list);
                                    o.setColorItem(null);

                                    break;
                                }
                            }
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(SelectColorEvent event){
        //判断是不是同一个窗口
        if(event.check(group,getClass().toString())==false)return;

        ColorItem o = event.getColorItem();
        if(o == null)return;
        // A clear-color item sends no RGB, and brightness is sent only when the item carries a
        // value, so one event can change the color, the brightness, both or neither.
        if(o.testIsClearColor() == false){
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent device, IDevice iDevice) {
                    device.setRGB((int)o.red,(int)o.green,(int)o.blue);
                }
            });
        }
        if(o.getBrightness()!=null){
            BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                @Override
                public void call(DMXControlComponent device, IDevice iDevice) {
                    device.setBrightness(o.getBrightness(),0);
                }
            });
        }

        // Only events flagged for saving touch storage. The item is placed at event.getIndex() in
        // the stored list, and refreshColorItem then redraws the bottom row from what was just
        // saved.
        if(event.isSave()){
            List<ColorItem> list = ListExEx.replaceOrAdd(
                    LocalStorage.loadObjectList(_key_, group, ColorItem.class),
                    o,
                    event.getIndex(),null
            );
            LocalStorage.saveObject(_key_, group, list);

            refreshColorItem();
        }
    }
}
