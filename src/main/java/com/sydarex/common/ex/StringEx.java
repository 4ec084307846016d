/*
 * String helpers: blank checks that treat null and whitespace-only text alike, null-safe equality,
 * splicing over an index range, and extracting an extension from a path or URL.
 */
package com.sydarex.common.ex;

import java.util.Objects;

public class StringEx {

    public static boolean isBalnk(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean hasText(String str) {
        return !isBalnk(str);
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }

    /**
     * 把 [start, end) 之间的内容换成 replacement
     */
    public static String replace(String content, int start, int end, String replacement) {
        // Example: replace("hello", 1, 3, "XY") keeps "h" and "lo" and gives "hXYlo".
        return content.substring(0, start) + replacement + content.substring(end);
    }

    /**
     * 文件扩展名, 不带点; 没有时返回空字符串
     */
    public static String getExtension(String path) {
        if (path == null) return "";
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash, so "a/b.tar.gz" gives "gz" but "dir.v1/file"
        // gives "".
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
