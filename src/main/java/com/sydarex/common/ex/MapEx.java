/*
 * Removes null-valued keys from a map, walks nested lists and maps depth-first with a callback,
 * and treats a null map as empty.
 */
package com.sydarex.common.ex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapEx {

    public static void clearNullValue(Map<?, ?> target) {
        // Keys are copied first so removals do not disturb iteration over the live key set.
        List<?> keys = new ArrayList<>(target.keySet());
        for (Object key : keys) {
            if (target.get(key) == null) {
                target.remove(key);
            }
        }
    }

    public interface MapForAll {

        void forAll(Object key, Object value);

    }

    public interface MapForAllV {
        void forAll(Object value);
    }

    public static void forAll(Object map, MapForAllV consumer) {
        // The callback sees every node, containers included, before their children; anything
        // neither List nor Map is a leaf.
        consumer.forAll(map);
        if (map instanceof List) {
            Object[] objs = ((List<?>) map).toArray();
            for (Object obj : objs)
                forAll(obj, consumer);
        } else if (map instanceof Map) {
            for (Object obj : ((Map<?, ?>) map).values()) {
                forAll(obj, consumer);
            }
        }
    }

    public static boolean isEmpty(Map<String, Object> map) {
        if (map == null) return true;
        return map.isEmpty();
    }
}
