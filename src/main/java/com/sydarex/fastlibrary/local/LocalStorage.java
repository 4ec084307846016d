/*
 * Stores strings, ints and JSON-serialised objects through SPUtils. Each entry's key is built from
 * an enum constant that implements IKEY plus an optional suffix value. Objects are written as JSON
 * by saveObject and read back with JSONEx.toObjectList or toObject. Every method passes the stored
 * context to SPUtils, so init must run before any load or save.
 */
package com.sydarex.fastlibrary.local;

import android.content.Context;

import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.core.utils.SPUtils;
import com.sydarex.fastlibrary.ex.JSONEx;

import java.util.ArrayList;
import java.util.List;

public class LocalStorage {
    private static Context context;

    /**
     * Keeps the context used by every later SPUtils call.
     */
    public static void init(Context context) {
        LocalStorage.context = context;
    }

    public interface IKEY {

        /**
         * Casts this to Enum, so implementors must be enum types. For constant TOKEN of enum
         * a.Keys and value 42, the key is "a.Keys#TOKEN42", or "a.Keys#TOKEN" when the value is
         * null. The suffix is appended with no separator, so constant A with value "12" and
         * constant A1 with value "2" both give "...#A12".
         */
        default String makeString(Object value) {
            Enum eKey = (Enum) this;
            String typeName = getKeyTypeName();
            if (typeName != null) {
                typeName = typeName + "#";
            }
            String keyStr = eKey.name();
            if (typeName != null) {
                keyStr = typeName + keyStr;
            }
            if (value != null) {
                return keyStr + value.toString();
            }
            return keyStr;
        }

        /**
         * Returns the runtime class name. An override that returns null drops both the prefix and
         * the "#", leaving only the constant name plus any suffix.
         */
        default String getKeyTypeName() {
            return getClass().getName();
        }
    }

    public static String loadString(IKEY key) {
        return loadString(key, null);
    }

    public static String loadString(IKEY key, Object value) {
        return SPUtils.read(context, key.makeString(value));
    }

    /**
     * Returns defaultValue whenever StringEx.hasText rejects the stored string.
     */
    public static String loadString(IKEY key, Object value, String defaultValue) {
        String result = loadString(key, value);
        if (StringEx.hasText(result)) {
            return result;
        } else {
            return defaultValue;
        }
    }

    public static void saveString(IKEY key, String value) {
        saveString(key, null, value);
    }

    public static void saveString(IKEY key, Object valueKey, String value) {
        SPUtils.save(context, key.makeString(valueKey), value);
    }

    public static void clear(IKEY key, Object valueKey) {
        SPUtils.remove(context, key.makeString(valueKey));
    }

    public static Integer loadInt(IKEY key, Object valueKey, int defaultValue) {
        return SPUtils.readToInt(context, key.makeString(valueKey), defaultValue);
    }

    public static void saveInt(IKEY key, Object valueKey, int value) {
        SPUtils.save(context, key.makeString(valueKey), value);
    }

    public static List<Integer> loadIntList(IKEY key, Object valueKey) {
        String jsonStr = loadString(key, valueKey);
        return JSONEx.toObjectList(jsonStr, Integer.class);
    }

    public static List<String> loadStringList(IKEY key, Object valueKey) {
        String jsonStr = loadString(key, valueKey);
        return JSONEx.toObjectList(jsonStr, String.class);
    }

    /**
     * Unlike loadIntList and loadStringList, this replaces a null result from JSONEx with an empty
     * list, so it never returns null.
     */
    public static <T> List<T> loadObjectList(IKEY key, Object valueKey, Class<T> clazz) {
        String jsonStr = loadString(key, valueKey);
        List<T> vList = JSONEx.toObjectList(jsonStr, clazz);
        if (vList == null) {
            vList = new ArrayList<>();
        }
        return vList;
    }

    public static <T> T loadObject(IKEY key, Object val, Class<T> clazz) {
        String jsonStr = loadString(key, val);
        return JSONEx.toObject(jsonStr, clazz);
    }

    /**
     * Serialises value with JSONEx.toJsonString. loadObject and loadObjectList read it back under
     * the same key and valueKey.
     */
    public static void saveObject(IKEY key, Object valueKey, Object value) {
        SPUtils.save(context, key.makeString(valueKey), JSONEx.toJsonString(value));
    }
}
