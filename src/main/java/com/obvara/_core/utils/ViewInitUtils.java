/*
 * Wires shared page widgets to app callbacks: rows of colour buttons, the header back button with
 * a live count of connected devices, the settings button that opens the drawer, the dimming dial,
 * segmented button rows and hour and minute wheels. Each method is a static helper that only
 * installs listeners or adapters on views the caller already has. Calling a method again replaces
 * the click listeners and button event callbacks it set before. The three static palettes are
 * meant to be passed as the colorItems argument of the colour-button methods. The dimming palette
 * steps grey by 0x33 (51) per button, from 51 to 255.
 */
package com.obvara._core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.MyColorPickerImageView;
import com.home.ledble.view.wheel.OnWheelChangedListener;
import com.home.ledble.view.wheel.WheelModelAdapter;
import com.home.ledble.view.wheel.WheelView;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.views.ColorItemButtom;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.ex.BooleanEx;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 各页面共用的控件初始化
 */
public class ViewInitUtils {

    /**
     * 调光快捷按钮：0% 25% 50% 75% 100%
     */
    public static List<ColorItem> defaultColor_5_dim = ListEx.asList(
            new ColorItem(Color.rgb(0x33, 0x33, 0x33)),
            new ColorItem(Color.rgb(0x66, 0x66, 0x66)),
            new ColorItem(Color.rgb(0x99, 0x99, 0x99)),
            new ColorItem(Color.rgb(0xCC, 0xCC, 0xCC)),
            new ColorItem(Color.rgb(0xFF, 0xFF, 0xFF)));

    /**
     * 快捷颜色：红 绿 蓝 白 黄 紫
     */
    public static List<ColorItem> defaultColor_6_coloritem = ListEx.asList(
            new ColorItem(Color.RED),
            new ColorItem(Color.GREEN),
            new ColorItem(Color.BLUE),
            new ColorItem(Color.WHITE),
            new ColorItem(Color.YELLOW),
            new ColorItem(Color.MAGENTA));

    /**
     * 七彩：红 绿 蓝 黄 青 紫 白
     */
    public static List<ColorItem> defaultColor_7_coloritem = ListEx.asList(
            new ColorItem(Color.RED),
            new ColorItem(Color.GREEN),
            new ColorItem(Color.BLUE),
            new ColorItem(Color.YELLOW),
            new ColorItem(Color.CYAN),
            new ColorItem(Color.MAGENTA),
            new ColorItem(Color.WHITE));

    /**
     * 打开侧边栏（由主页面实现）
     */
    public interface IDrawerHander {
        void openDrawer(int gravity, boolean animate);
    }

    /**
     * 颜色按钮：按顺序设置 ColorItem，点击 / 长按 回调 (按钮, 事件, 下标)
     */
    public static void initColorButtom(List<View> views, List<ColorItem> colorItems, CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer> callback) {
        // The index i is the view's position in the whole list, not a count of buttons. It both
        // picks the ColorItem and is reported to the callback. For example, if a non-button view
        // sits at position 0, the first button gets colorItems[1] and reports index 1.
        for (int i = 0; i < views.size(); i++) {
            if (!(views.get(i) instanceof ColorItemButtom)) continue;
            ColorItemButtom buttom = (ColorItemButtom) views.get(i);
            buttom.setColorItem(ListEx.safeGet(colorItems, i));
            forwardEvents(buttom, i, callback);
        }
    }

    /**
     * This assigns onEventCallback rather than adding to it, so any earlier handler on that button
     * is replaced. The index is captured per button, so one shared callback can tell the buttons
     * apart.
     */
    private static void forwardEvents(ColorItemButtom buttom, int index, CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer> callback) {
        buttom.onEventCallback = new CallbackX2<ColorItemButtom, ColorItemButtom.Event>() {
            @Override
            public void call(ColorItemButtom v, ColorItemButtom.Event event) {
                callback.call(v, event, index);
            }
        };
    }

    public static void initColorButtom(ViewGroup group, List<ColorItem> colorItems, CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer> callback) {
        // Flattens the group with ViewUtils.getAllChildView and delegates, so the indexes follow
        // the order that helper returns.
        initColorButtom(ViewUtils.getAllChildView(group), colorItems, callback);
    }

    /**
     * BLE 颜色按钮：模式 / 声控按钮显示图片
     */
    public static void initColorButtomBLE(List<View> views, List<ColorItem> colorItems, CallbackX3<ColorItemButtom, ColorItemButtom.Event, Integer> callback) {
        // Uses the same index rule as initColorButtom, but the ColorItem goes to setImage instead
        // of setColorItem.
        for (int i = 0; i < views.size(); i++) {
            if (!(views.get(i) instanceof ColorItemButtom)) continue;
            ColorItemButtom buttom = (ColorItemButtom) views.get(i);
            buttom.setImage(ListEx.safeGet(colorItems, i));
            forwardEvents(buttom, i, callback);
        }
    }

    /**
     * 左上角：返回设备列表，显示已连接设备数量
     */
    public static void initLeft(BaseFragment<?> fragment, View backView, TextView tvCount) {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
        // Each emission of the device list triggers a fresh count. The subscription is handed to
        // the fragment's addSubscrble rather than held here.
        fragment.addSubscrble(BaseConnectManager.shared.getDeviceListRx().subscribe(new Consumer<List<IDevice>>() {
            @Override
            public void accept(List<IDevice> devices) throws Throwable {
                long count = devices.stream().filter(dev -> BooleanEx.isTrue(dev.isConnected())).count();
                // post queues the text change on the view's UI thread, so the list may be emitted
                // from any thread. An empty list shows 0.
                tvCount.post(() -> tvCount.setText(String.valueOf(count)));
            }
        }));
    }

    /**
     * 右上角设置：打开侧边栏
     */
    public static void initSetting(Activity activity, View settingView) {
        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activities that do not implement IDrawerHander get a click that does nothing.
                // Gravity.END opens the drawer on the trailing side.
                if (activity instanceof IDrawerHander) {
                    ((IDrawerHander) activity).openDrawer(Gravity.END, true);
                }
            }
        });
    }

    /**
     * 调光色盘：触摸角度换算为 0 ~ 100
     */
    public static void initMonoView(MyColorPickerImageView pickerImageView, Callback<Integer> callback) {
        pickerImageView.setOnTouchPixListener(new MyColorPickerImageView.OnTouchPixListener() {
            @Override
            public void onColorSelect(int color, float angle) {
                // Float division, then truncation: an angle of 90 gives 25, 180 gives 50 and 359
                // gives 99, so the result reaches 100 only at an angle of 360.
                callback.call((int) (angle / 360 * 100));
            }
        });
    }

    /**
     * 横向分段按钮：每个子 View 设置点击监听
     */
    public static void initSegmentedGroup(LinearLayout group, View.OnClickListener listener) {
        // Every child gets the same listener, so the listener must tell the items apart itself,
        // for example by the clicked view.
        for (View child : ViewUtils.getAllChildView(group)) {
            child.setOnClickListener(listener);
        }
    }

    /**
     * 横向分段按钮：点击后只选中当前项，回调 (View, tag 数值)
     */
    public static void initSegmentedGroup(LinearLayout group, CallbackX2<View, Integer> callback) {
        // The child list is captured once and shared by every click handler, so children added
        // later are neither selectable nor deselected.
        List<View> children = ViewUtils.getAllChildView(group);
        for (View child : children) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection changes before the tag is read, so a child without a usable
                    // numeric tag still becomes the only selected item even though no callback
                    // follows.
                    for (View other : children) {
                        other.setSelected(other == v);
                    }
                    // The tag is read as text and then parsed, so a String tag "3" and an Integer
                    // tag 3 both give 3. A null result stops here.
                    Integer value = ObjectEx.get(() -> Integer.parseInt(v.getTag().toString()));
                    if (value == null) return;
                    callback.call(v, value);
                }
            });
        }
    }

    /**
     * 分段单选按钮：每个按钮设置选中监听
     */
    public static void initSegmentedRadioGroup(SegmentedRadioGroup group, CompoundButton.OnCheckedChangeListener listener) {
        for (View child : ViewUtils.getAllChildView(group)) {
            // Only CompoundButton children get the listener, and they all share it; other children
            // are skipped.
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(listener);
            }
        }
    }

    /**
     * 定时：小时 / 分钟 滚轮
     */
    public static void initWheelViewToHourAndMinute(Activity activity, WheelView listHour, WheelView listMinute,
                                                    Integer hour, Integer minute,
                                                    Callback<Integer> hourCallback, Callback<Integer> minuteCallback) {
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            // Labels are zero-padded, "00" to "23", so a wheel position equals the hour it shows
            // and newValue can be passed on unchanged. The minute wheel below follows the same
            // rule for 0 to 59.
            hours[i] = String.format("%02d", i);
        }
        listHour.setViewAdapter(new WheelModelAdapter(activity, hours));
        // hour is unboxed here, so it must be non-null. The labels cover only 0 to 23.
        listHour.setCurrentItem(hour);
        // The listener is added after the starting position is set, so setting the initial hour
        // does not reach hourCallback.
        listHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourCallback.call(newValue);
            }
        });

        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format("%02d", i);
        }
        listMinute.setViewAdapter(new WheelModelAdapter(activity, minutes));
        // minute is unboxed here, so it must be non-null. The labels cover 0 to 59.
        listMinute.setCurrentItem(minute);
        listMinute.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minuteCallback.call(newValue);
            }
        });
    }
}
