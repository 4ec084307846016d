/*
 * Reads and writes a named value on either a Map or a plain object, using reflection over the
 * fields declared in the object's class and its superclasses. getValue and setValue take
 * dot-separated paths and walk them one segment at a time through getValueForKey. A missing or
 * null step ends the walk with null or false.
 */
package com.sydarex.fastlibrary.core.utils;

import com.sydarex.common.ex.ListEx;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ObjectUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getValueForKey(Object object, String key) {
        if (object == null)
            return null;
        if (object instanceof Map) {
            return (T) (((Map) object).get(key));
        } else {
            Class aClass = object.getClass();
            // 收集本类及所有父类（不含Object）声明的字段
            List<Field> fields = ArrayUtils.asList(aClass.getDeclaredFields());
            while (true) {
                aClass = aClass.getSuperclass();
                if (aClass == null || aClass == Object.class)
                    break;
                fields.addAll(Arrays.asList(aClass.getDeclaredFields()));
            }
            for (Field field : fields) {
                if (field.getName().equals(key)) {
                    // Makes private fields readable. A key that matches no field falls through to
                    // return null, the same result as a field holding null.
                    field.setAccessible(true);
                    try {
                        return (T) (field.get(object));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object target, String nestKey) {
        // For "a.b.c" the first call reads "a" from target and recurses with "b.c" on that result.
        // A null result at any step yields null, since getValueForKey returns null for a null
        // object.
        if (!nestKey.contains(".")) {
            return getValueForKey(target, nestKey);
        } else {
            List<String> nestKeys = ArrayUtils.asList(nestKey.split("\\."));
            return getValue(getValueForKey(target, nestKeys.remove(0)), ListEx.join(nestKeys, "."));
        }
    }

    public static boolean setValueForKey(Object object, String key, Object value) {
        if (object == null)
            return false;
        if (object instanceof Map) {
            ((Map) object).put(key, value);
            return true;
        } else {
            Class aClass = object.getClass();
            // 收集本类及所有父类（不含Object）声明的字段
            List<Field> fields = ArrayUtils.asList(aClass.getDeclaredFields());
            while (true) {
                aClass = aClass.getSuperclass();
                if (aClass == null || aClass == Object.class)
                    break;
                fields.addAll(Arrays.asList(aClass.getDeclaredFields()));
            }
            for (Field field : fields) {
                if (field.getName().equals(key)) {
                    field.setAccessible(true);
                    try {
                        // A value of the wrong type makes Field.set throw
                        // IllegalArgumentException, which is not caught here.
                        field.set(object, value);
                        return true;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean setValue(Object data, String nestKey, Object value) {
        if (!nestKey.contains(".")) {
            return setValueForKey(data, nestKey, value);
        } else {
            List<String> nestKeys = ArrayUtils.asList(nestKey.split("\\."));
            // Everything before the last segment is read, not set. For "user.city" the value of
            // user is fetched and city is set on it, so a null user makes the whole call return
            // false.
            return setValue(getValueForKey(data, nestKeys.remove(0)), ListEx.join(nestKeys, "."), value);
        }
    }

}
