/*
 * Null-tolerant list helpers for building mutable lists from arrays, checking emptiness, reading
 * by index without exceptions, picking a random element and joining strings.
 */
package com.sydarex.common.ex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListEx {

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> toList(T[] items) {
        if (items == null) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <T> T safeGet(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) return null;
        return list.get(index);
    }

    public static <T> T randomElement(List<T> list) {
        // Null or empty lists return null before MathEx.randomList is called.
        if (isEmpty(list)) return null;
        return MathEx.randomList(list);
    }

    public static String join(List<String> list, String separator) {
        if (list == null) return "";
        return String.join(separator, list);
    }
}
