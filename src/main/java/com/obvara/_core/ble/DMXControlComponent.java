/*
 * Default methods that turn DMX light actions into named commands. The command methods look up a
 * Cmd by name through getCmd and pass it to sendCmd with a map of named integer parameters; both
 * methods are inherited from IControl. Several brightness-like values are sent twice under paired
 * keys: once scaled through MathExEx._100to32 and cast to int, and once unchanged. setChangeColor
 * and sendTimeAndEnd send their sequences on a new background thread with 30 ms pauses, so they
 * return before anything is sent. The timing sequence ends with an endTime command that carries
 * the count.
 */
package com.obvara._core.ble;

import android.util.Log;

import com.obvara._core.model.Timing;
import com.sydarex.fastlibrary.control.Cmd;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.ex.MathExEx;
import com.sydarex.fastlibrary.javaex.HexUtils;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public interface DMXControlComponent extends IControl {
    String TAG = DMXControlComponent.class.getSimpleName();


    default void switchTo(boolean on, int channel) {
        // On/off and channel share one value: on adds 1 and the channel is doubled. So channel 3
        // sends 7 when on and 6 when off.
        sendCmd(getCmd("switchTo"), Map.of("on", (on ? 1 : 0) + channel * 2));
    }

    default void setRGB(int r, int g, int b) {
        sendCmd(getCmd("setRGB"), Map.of("_r", r, "_g", g, "_b", b));
    }

    default void setBrightness(int brightness, int isMusic) {
        // v1_32 is the MathExEx._100to32 result truncated by the int cast, and v1_100 is the raw
        // value. isMusic is passed as the given int.
        sendCmd(getCmd("setBrightness"), Map.of("v1_32", (int) MathExEx._100to32(brightness), "v1_100", brightness, "isMusic", isMusic));
    }

    default void setDim(int dim) {
        // Same paired form as setBrightness: dim32 is scaled and truncated, and dim is unchanged.
        sendCmd(getCmd("setDim"), Map.of("dim32", (int) MathExEx._100to32(dim), "dim", dim));
    }

    default void setRGBSort(int point, int rgbSortType) {
        // point_8 is point shifted right by 8, while point_0 carries the full value. For point
        // 300, point_8 is 1 and point_0 stays 300.
        sendCmd(getCmd("setRGBSort"), Map.of("_rgbSortType", rgbSortType, "point_0", point, "point_8", point >> 8));
    }

    default void setRGBSlider(int rgbTag, int brightness) {
        Cmd cmd = getCmd("setRGBSlider");
        // The double result is cast to int only when it is put in the map, which drops the
        // fraction.
        double v1_32 = MathExEx._100to32(brightness);

        sendCmd(cmd, Map.of("rgbtag", rgbTag,"v1_32",(int) v1_32,"v1_100",brightness));
    }


    default void setRgbMode(int mode) {
        sendCmd(getCmd("setRgbMode"), Map.of("mode", mode));
    }

    default void setSpeed(int speed) {
        sendCmd(getCmd("setSpeed"), Map.of("speed", speed));
    }

    default void stop(boolean run) {
        // The flag is inverted: stop is 1 when run is false and 0 when run is true.
        sendCmd(getCmd("stop"), Map.of("stop", !run ? 1 : 0));
    }

    default void setModeLoop(List<Integer> list) {
        Cmd cmd = getCmd("setModeLoop");

        // Six slots. Missing entries default to 0xfc here, not 0 as in the BLE component.
        Integer defaultValue = 0xfc;

        sendCmd(cmd, Map.of("model1", ListExEx.safeGet(list, 0, defaultValue),
                "model2", ListExEx.safeGet(list, 1, defaultValue),
                "model3", ListExEx.safeGet(list, 2, defaultValue),
                "model4", ListExEx.safeGet(list, 3, defaultValue),
                "model5", ListExEx.safeGet(list, 4, defaultValue),
                "model6", ListExEx.safeGet(list, 5, defaultValue)));
    }

    default void setDirection(int direction) {
        sendCmd(getCmd("setDirection"), Map.of("direction", direction));
    }

    default void setMode(int mode) {
        sendCmd(getCmd("setMode"), Map.of("mode", mode));
    }

    /**
     * mode and type are sent as given, with no mapping.
     */
    default void setModeVoiceMusic(int mode, int type) {
        sendCmd(getCmd("setModeVoiceMusic"), Map.of("mode", mode, "type", type));
    }

    default void setChangeColor(List<ColorItem> modeList, int type) {
        Cmd cmd = getCmd("setChangeColor");
        // The color count is taken on the calling thread. type goes out as given, with no mapping
        // to a command byte.
        int colorsSize = modeList.size();
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < modeList.size(); i++) {
                    ColorItem mode = modeList.get(i);
                    // Sends a 1-based index plus the total count for each color, so three colors
                    // send indexes 1 to 3.
                    sendCmd(cmd, Map.of("index", i + 1,"type",type,"colorsSize",colorsSize,"_r", (int) mode.red,"_g", (int) mode.green,"_b", (int) mode.blue));
                    try {
                        // 30 ms gap between sends. An interrupt is only printed, and the loop
                        // continues.
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    default void setCustomCycle() {
        sendCmd(getCmd("setCustomCycle"), Collections.emptyMap());
    }

    default void setSensitivityVoiceMusic(int sensitivity, int type) {
        // Sensitivity and type are sent as given in one command.
        sendCmd(getCmd("setSensitivityVoiceMusic"), Map.of("sensitivity", sensitivity,"type",type));
    }

    default void key(int key) {
        sendCmd(getCmd("key"), Map.of("key", key));
    }

    default void closeTime() {
        sendCmd(getCmd("closeTime"), Collections.emptyMap());
    }

    default void sendTimeAndEnd(List<Timing> timingList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty list skips the loop and sends only endTime(0).
                for (int i = 0; i < timingList.size(); i++) {
                    Timing timing = timingList.get(i);
                    sendTime(timing, i);
                    try {
                        // 1000 / 33 is integer division, which gives a 30 ms pause.
                        Thread.sleep(1000 / 33);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                endTime(timingList.size());
            }
        }).start();
    }

    default void sendTime(Timing timing, int i) {
        Cmd cmd = getCmd("sendTime");
        Calendar calendar = new GregorianCalendar();
        // 星期左移 4 位后加上定时序号
        Integer parameter = ((calendar.get(Calendar.DAY_OF_WEEK) - 1) << 4) + HexUtils.byteToInt(HexUtils.int2Byte(i));
        Integer mode = timing.mode;
        Integer timingWeek = timing.makeWeek();
        Integer hour = timing.hour;
        Integer minute = timing.minute;
        Integer hours = calendar.get(Calendar.HOUR_OF_DAY);
        Integer min = calendar.get(Calendar.MINUTE);
        Log.e(TAG, " sendTime >> " + parameter + "  " + mode + "  " + timingWeek + "  " + hour + "  " + minute + "  " + hours + "  " + min);
        // Map.of rejects null values, so the mode, week, hour and minute of the Timing must all be
        // set.
        sendCmd(cmd, Map.of("parameter", parameter, "mode", mode, "week", timingWeek, "hour", hour, "minute", minute, "dayhour", hours, "dayminute", min));
    }

    default void endTime(int size) {
        Cmd cmd = getCmd("endTime");
        Calendar calendar = new GregorianCalendar();
        // Same 0-based week as in sendTime, read from the current local time.
        Integer weeks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Integer hours = calendar.get(Calendar.HOUR_OF_DAY);
        Integer min = calendar.get(Calendar.MINUTE);
        Log.e(TAG, " endTime >> " + weeks + "  " + size + "  " + hours + "  " + min);
        sendCmd(cmd, Map.of("week", weeks, "size", size, "hour", hours, "minute", min));
    }

    default void setMusicBrightness(int brightness) {
        // para32 is the truncated MathExEx._100to32 value, and para100 is the raw brightness.
        sendCmd(getCmd("setMusicBrightness"), Map.of("para32", (int) MathExEx._100to32(brightness), "para100", brightness));
    }


}
