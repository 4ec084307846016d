/*
 * Bounds-checked helpers with defaults, replacement with padding, clamped sublists, and
 * replacement of one Integer element by a single value or a whole list.
 */
package com.sydarex.fastlibrary.ex;

import java.util.ArrayList;
import java.util.List;

public class ListExEx {

    public static <T> T safeGet(List<T> list, int index, T defaultValue) {
        // A null element also gives defaultValue, not only a bad index.
        if (list == null || index < 0 || index >= list.size() || list.get(index) == null) return defaultValue;
        return list.get(index);
    }

    public static Byte safeGetByte(byte[] bytes, int index, Byte defaultValue) {
        if (bytes == null || index < 0 || index >= bytes.length) return defaultValue;
        return bytes[index];
    }

    /**
     * 替换 index 位置的元素, 列表不够长时先用 fill 补齐; index 为 null 时追加到末尾
     */
    public static <T> List<T> replaceOrAdd(List<T> list, T item, Integer index, T fill) {
        if (list == null) list = new ArrayList<>();
        if (index == null || index < 0) {
            list.add(item);
            return list;
        }
        // Pads with fill up to index, so [a] with index 3 and fill x becomes [a, x, x, item].
        while (list.size() <= index) {
            list.add(fill);
        }
        list.set(index, item);
        return list;
    }

    public static <T> List<T> safe_List(List<T> list, int from) {
        return safe_List(list, from, list == null ? 0 : list.size());
    }

    public static <T> List<T> safe_List(List<T> list, int from, int to) {
        if (list == null) return new ArrayList<>();
        // Both ends are clamped into [0, size] and to never falls below from. With size 5, from 3
        // and to 10 the result holds items 3 and 4; with from 7 it is empty. The result is always
        // a new list.
        from = Math.max(0, Math.min(from, list.size()));
        to = Math.max(from, Math.min(to, list.size()));
        return new ArrayList<>(list.subList(from, to));
    }

    public static List<Integer> safe_replece(List<Integer> list, Integer index, Integer value) {
        // Changes the given list in place. Bad input returns it unchanged.
        if (list == null || index == null || index < 0 || index >= list.size()) return list;
        list.set(index, value);
        return list;
    }

    /**
     * 把 index 位置的一个元素换成 values 的全部元素
     */
    public static List<Integer> safe_replece_list(List<Integer> list, Integer index, List<Integer> values) {
        if (list == null || index == null || index < 0 || index >= list.size()) return list;
        // Builds a new list, so [1, 2, 3] at index 1 with [7, 8] gives [1, 7, 8, 3]. Null values
        // just drop the element.
        List<Integer> result = new ArrayList<>(list.subList(0, index));
        if (values != null) result.addAll(values);
        result.addAll(list.subList(index + 1, list.size()));
        return result;
    }
}
