/*
 * Null-safe emptiness test: true for null or a zero-length string.
 */
package com.common.uitl;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
