/*
 * Default methods that turn light-control actions into named commands. The command methods look up
 * a Cmd by name through getCmd and pass it to sendCmd with a map of named integer parameters; both
 * methods are inherited from IControl. Simple setters send one command each. setRGB(ColorItem) and
 * setFromColorItem split a ColorItem into several of those calls in a fixed order. setChangeColor
 * and sendTimeAndEnd send their sequences on a new background thread with 100 ms pauses, so they
 * return before anything is sent. BLEType holds the integer type codes that setMode and
 * setChangeColor take.
 */
package com.obvara._core.ble;

import android.util.Log;

import com.obvara._core.model.Timing;
import com.sydarex.fastlibrary.control.Cmd;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.javaex.HexUtils;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public interface BLEControlComponent extends IControl {
    /**
     * Log tag used by sendTime and endTime.
     */
    String TAG = BLEControlComponent.class.getSimpleName();


    /**
     * Integer codes passed as the type argument of setMode and setChangeColor. setChangeColor maps
     * each code to its own command byte.
     */
    class BLEType {
        /**
         * 自定义
         */
        public static final int custom = 1;
        /**
         * 语音控制
         */
        public static final int voice_control = 0;
        /**
         * 音乐灵敏
         */
        public static final int music_microphone = 2;
    }

    default void switchTo(boolean on) {
        // The flag is sent as 1 for on and 0 for off, because the parameter map carries integers.
        sendCmd(getCmd("switchTo"), Map.of("on", on ? 1 : 0));
    }

    default void setBrightness(int brightness) {
        // Defaults to the non-music form of the brightness command.
        setBrightness(brightness, false);
    }

    default void setBrightness(int brightness, boolean isMusic) {
        // isMusic goes out as 1 or 0 inside the same command, so one command name serves both
        // music and normal brightness.
        sendCmd(getCmd("setBrightness"), Map.of("brightness",brightness, "isMusic",isMusic? 1 : 0));
    }

    default void setDim(int dim) {
        sendCmd(getCmd("setDim"), Map.of("dim",dim));
    }

    default void setSpeed(int speed) {
        setSpeed(speed, false);
    }

    default void setSpeed(int speed, boolean isMusic) {
        // Same 1 or 0 music flag as in setBrightness, sent together with the speed.
        sendCmd(getCmd("setSpeed"),  Map.of("speed",speed, "isMusic",isMusic? 1 : 0));
    }

    default void setRGB(int r, int g, int b) {
        // Channel values go out unchanged under the keys _r, _g and _b. setChangeColor uses the
        // same keys for each color.
        sendCmd(getCmd("setRGB"), Map.of("_r",r,"_g",g,"_b",b));
    }

    default void setRGB(ColorItem item) {
        // A null item sends nothing.
        if (item == null) {
            return;
        }
        // The color is skipped when the item tests as a clear color. Its mode and voice mode below
        // are still sent if they are set.
        if (!item.testIsClearColor()) setRGB((int) item.red, (int) item.green, (int) item.blue);
        if (item.getModeValue() != null) {
            setRgbMode(item.getModeValue());
        }
        if (item.getVoiceModeValue() != null) {
            // The voice mode is sent through setMode with the voice_control type code.
            setMode(item.getVoiceModeValue(), BLEType.voice_control);
        }
    }




    default void setRgbMode(int mode) {
        sendCmd(getCmd("setRgbMode"), Map.of("mode",mode));
    }

    default void setModeLoop(List<Integer> list) {
        // A null list sends nothing. A short list is padded with 0 by safeGet, and entries past
        // the fifth are never read. For example, [3, 7] sends model1=3, model2=7 and model3
        // through model5 as 0.
        if (list == null) {
            return;
        }
        sendCmd(getCmd("setModeLoop"), Map.of(
                "model1", ListExEx.safeGet(list, 0, 0),
                "model2", ListExEx.safeGet(list, 1, 0),
                "model3", ListExEx.safeGet(list, 2, 0),
                "model4", ListExEx.safeGet(list, 3, 0),
                "model5", ListExEx.safeGet(list, 4, 0)));
    }

    /**
     * type is expected to be one of the BLEType codes. It is sent as given.
     */
    default void setMode(int mode, int type){
        sendCmd(getCmd("setMode"), Map.of("mode",mode, "type",type));
    }

    default void setChangeColor(List<ColorItem> modeList,int type){
        // The command and the color count are taken on the calling thread. The list itself is read
        // later on the worker thread, so changing it after the call changes what is sent.
        Cmd cmd = getCmd("setChangeColor");
        int colorsSize = modeList.size();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int cmdType;
                // Maps the BLEType code to a command byte. Any code that is not listed falls back
                // to the voice_control byte 0xfc.
                switch (type) {
                    case BLEType.voice_control: {
                        cmdType = 0xfc;
                        break;
                    }
                    case BLEType.custom: {
                        cmdType = 0xfd;
                        break;
                    }
                    case BLEType.music_microphone: {
                        cmdType = 0xfe;
                        break;
                    }
                    default: {
                        cmdType = 0xfc;
                        break;
                    }
                }

                // Sends one command per color with a 1-based index and the total count. For
                // example, three colors send indexes 1, 2 and 3, each with colorsSize 3.
                for (int i = 0; i < modeList.size(); i++) {
                    ColorItem mode = modeList.get(i);
                    sendCmd(cmd, Map.of("index",i + 1,"type",cmdType,"colorsSize",colorsSize,"_r",(int) mode.red,"_g",(int) mode.green,"_b",(int) mode.blue));
                    try {
                        // 100 ms gap between sends. An interrupt is only printed, and the loop
                        // goes on with the next color.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    default void setCustomCycle() {
        // Sent with an empty parameter map.
        sendCmd(getCmd("setCustomCycle"), Collections.emptyMap());
    }

    default void setSensitivity(int sensitivity) {
        sendCmd(getCmd("setSensitivity"), Map.of("sensitivity",sensitivity));
    }

    default void setMusicBrightness(int brightness) {
        sendCmd(getCmd("setMusicBrightness"), Map.of("brightness",brightness));
    }

    default void closeTime() {
        sendCmd(getCmd("closeTime"), Collections.emptyMap());
    }

    default void sendTimeAndEnd(List<Timing> timingList) {
        // Runs on a new thread so the caller is not held up by the pauses. An empty list sends
        // only endTime(0).
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < timingList.size(); i++) {
                    Timing timing = timingList.get(i);
                    // The 0-based index i ends up in the low part of the sendTime parameter.
                    sendTime(timing, i);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Sent after the last entry, carrying the number of timings that were sent.
                endTime(timingList.size());
            }
        }).start();
    }

    default void sendTime(Timing timing, int i) {
        Cmd cmd = getCmd("sendTime");
        // The current local time is read once here. It feeds both the week/index parameter and the
        // dayhour and dayminute fields.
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
        sendCmd(cmd, Map.of("parameter",parameter,"mode",mode,"week",timingWeek,"hour",hour,"minute",minute,"dayhour",hours,"dayminute",min));
    }

    default void endTime(int size) {
        Cmd cmd = getCmd("endTime");
        Calendar calendar = new GregorianCalendar();
        // The week is 0 for Sunday up to 6 for Saturday, the same base as in sendTime.
        Integer weeks = calendar.get(Calendar.DAY_OF_WEEK) - 1 ;
        Integer hours = calendar.get(Calendar.HOUR_OF_DAY) ;
        Integer min = calendar.get(Calendar.MINUTE) ;
        Log.e(TAG, " endTime >> " + weeks + "  " + size + "  " + hours + "  " + min);
        sendCmd(cmd,  Map.of("week",weeks,"size",size,"hour",hours,"minute",min));
    }

    /**
     * Sends in this order: voice mode and sensitivity, then color and brightness, then rgb mode
     * with speed and light. A null item sends nothing.
     */
    default void setFromColorItem(ColorItem item) {
        if (item == null) {
            return;
        }

        if (item.getVoiceModeValue() != null) {
            setMode(item.getVoiceModeValue(), BLEType.voice_control);
            // Sensitivity is only sent together with a voice mode.
            if (item.getSensitivityValue() != null) {
                setSensitivity(item.getSensitivityValue());
            }
        }

        if (!item.testIsClearColor()) {
            // setRGB(item) also sends the rgb mode and the voice mode when they are present, so
            // those commands can go out twice for one item.
            setRGB(item);
            // The brightness here uses the non-music form.
            setBrightness(item.getBrightness());
        }

        if (item.getModeValue() != null) {
            setRgbMode(item.getModeValue());

            // The music flag counts only when the value is present and positive. A null or 0 value
            // selects the normal commands.
            boolean isMusic = item.getIsMusicByMode() != null && item.getIsMusicByMode() > 0;

            if (item.getSpeedValue() != null) {
                setSpeed(item.getSpeedValue(), isMusic);
            }

            if (item.getLightValue() != null) {
                // The light value goes through the two-argument setBrightness with the same music
                // flag as the speed.
                BLEControlComponent.this.setBrightness(item.getLightValue(), isMusic);
            }
        }
    }


    default void key(int key){
        // The key code is passed through unchanged.
        sendCmd(getCmd("key"),Map.of("key",key));
    }

}
