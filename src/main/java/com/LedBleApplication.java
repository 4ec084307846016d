/*
 * Process-wide singleton: onCreate stores the instance in a static field and then runs AppInit,
 * and pages reach the shared list of chosen songs through getApp().getMp3s().
 */
package com;

import android.app.Application;

import com.home.ledble.bean.Mp3;

import java.util.ArrayList;

public class LedBleApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    private static LedBleApplication app;

    /**
     * 在音乐库里选中的歌曲, 由播放页面读取
     */
    private final ArrayList<Mp3> mp3s = new ArrayList<>();

    public static LedBleApplication getApp() {
        return app;
    }

    public ArrayList<Mp3> getMp3s() {
        return mp3s;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppInit.init(this);
    }
}
