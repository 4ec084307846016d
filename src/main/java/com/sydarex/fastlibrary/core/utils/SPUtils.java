/*
 * Stores strings and ints in one private SharedPreferences file named appdata. Every write builds
 * a fresh editor and commits it synchronously, so changes are on disk when the method returns.
 */
package com.sydarex.fastlibrary.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String appdata = "appdata";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(appdata, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences sf = getSharedPreferences(context);
        SharedPreferences.Editor edit = sf.edit();
        return edit;
    }

    public static void save(Context context, String key, String value) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putString(key, value);
        // commit blocks the calling thread until the data is written, and its success flag is
        // discarded.
        edit.commit();
    }

    public static String read(Context context, String key) {
        SharedPreferences sf = getSharedPreferences(context);
        // Missing keys read as an empty string, and a key stored as an int makes getString throw
        // ClassCastException.
        String str = sf.getString(key, "");
        return str;
    }

    public static void save(Context context, String key, int value) {
        SharedPreferences.Editor edit = getEditor(context);
        edit.putInt(key, value);
        edit.commit();
    }

    public static int readToInt(Context context, String key, int defaultValue) {
        SharedPreferences sf = getSharedPreferences(context);
        int i = sf.getInt(key, defaultValue);
        return i;
    }

    public static void clear(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Removes every key in appdata, not only those written through this class.
        editor.clear();
        editor.commit();
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.commit();
    }
}
