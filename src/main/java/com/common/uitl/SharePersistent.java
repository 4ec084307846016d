/*
 * Static helpers over SharedPreferences. Most of them use the private AppConfig file, while the
 * bright-data pair uses a file named by the caller. Writes use apply, so they return before the
 * disk write finishes.
 */
package com.common.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SharePersistent {

    private static final String PERFERENCE = "AppConfig";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PERFERENCE, Context.MODE_PRIVATE);
    }

    public static String getPerference(Context context, String key) {
        // A missing key reads as an empty string.
        return getSp(context).getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, so an unset value and a saved 0 look the same.
        return getSp(context).getInt(key, 0);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 亮度/速度等数据存在以 name 命名的文件里
     */
    public static void saveBrightData(Context context, String name, String key, int value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getBrightData(Context context, String name, String key) {
        // Reads 0 when the key is absent from that file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
