/*
 * Builds option lists from resources and loops: effect modes parsed from "name,value" string
 * arrays, 255 numbered music modes, six RGB orders and the weekdays. The nested Ble and Dmxa3
 * holders are reached through the shared BLE and DMXA3 instances and delegate to the static
 * builders. Each call creates a fresh list and reads resources again, and nothing is cached.
 */
package com.obvara._core.mode;

import android.content.Context;

import com.LedBleApplication;
import com.ixviria.R;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.LedMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类设备的模式列表
 */
public class ModeManager {

    /**
     * DMX 声控模式数量（MODE 1 ~ MODE 255）
     */
    private static final int DMX_MUSIC_MODE_SIZE = 255;

    /**
     * RGB 顺序，值从 1 开始
     */
    private static final String[] RGB_SORT = {"RGB", "RBG", "GRB", "GBR", "BRG", "BGR"};

    public static final Ble BLE = new Ble();

    public static final Dmxa3 DMXA3 = new Dmxa3();

    public static class Ble {

        /**
         * 定时可选的模式
         */
        public List<LedMode> bleTimeMode(Context context) {
            return blea1(context);
        }
    }

    public static class Dmxa3 {

        /**
         * 定时可选的模式
         */
        public List<LedMode> dmxa3TimeMode(Context context) {
            return dmxa3(context);
        }

        /**
         * RGB 顺序选项
         */
        public List<LabelValue> dmxa3WeakMode(Context context) {
            List<LabelValue> list = new ArrayList<>();
            for (int i = 0; i < RGB_SORT.length; i++) {
                LabelValue item = new LabelValue();
                item.setLabel(RGB_SORT[i]);
                // Values start at 1, so RGB maps to 1 and BGR to 6.
                item.setValue(i + 1);
                list.add(item);
            }
            return list;
        }
    }

    /**
     * BLE 灯效模式（"名称,模式值"）
     */
    public static List<LedMode> blea1(Context context) {
        return parse(context.getResources().getStringArray(R.array.ble_mode));
    }

    /**
     * DMX 灯效模式（"名称,模式值"）
     */
    public static List<LedMode> dmxa3(Context context) {
        return parse(context.getResources().getStringArray(R.array.dmx_model));
    }

    /**
     * DMX 灯效模式的最大下标（模式进度条的范围）
     */
    public static int dmxa3Max() {
        // Uses the application context and a freshly parsed list. With 20 modes the maximum index
        // is 19, and an empty array would give -1.
        return dmxa3(LedBleApplication.getApp()).size() - 1;
    }

    /**
     * DMX 声控模式 MODE 1 ~ MODE 255
     */
    public static List<LedMode> dmxa3Music(Context context) {
        List<LedMode> list = new ArrayList<>();
        for (int i = 1; i <= DMX_MUSIC_MODE_SIZE; i++) {
            // Each label joins the mode_capital string, a space and the number. Values run from 1
            // through 255 with no zero entry.
            list.add(new LedMode(context.getString(R.string.mode_capital) + " " + i, i));
        }
        return list;
    }

    /**
     * 星期：周日(0) ~ 周六(6)
     */
    public static List<LabelValue> getWeek(Context context) {
        String[] week = context.getResources().getStringArray(R.array.week);
        List<LabelValue> list = new ArrayList<>();
        for (int i = 0; i < week.length; i++) {
            LabelValue item = new LabelValue();
            item.setLabel(week[i]);
            // Values are array positions, so the first entry of R.array.week gets 0.
            item.setValue(i);
            list.add(item);
        }
        return list;
    }

    private static List<LedMode> parse(String[] array) {
        List<LedMode> list = new ArrayList<>();
        for (String str : array) {
            // Splitting at the last comma lets a label contain commas: "Slow, Red,3" yields label
            // "Slow, Red" and value 3. An entry with no comma makes substring throw, and a
            // non-numeric tail makes parseInt throw NumberFormatException.
            String label = str.substring(0, str.lastIndexOf(","));
            int value = Integer.parseInt(str.substring(str.lastIndexOf(",") + 1).trim());
            list.add(new LedMode(label, value));
        }
        return list;
    }
}
