/*
 * True for a null or empty map.
 */
package com.sydarex.fastlibrary.ex;

import java.util.Map;

public class MapExEx {

    public static boolean isEmpty(Map<String, ?> map) {
        return map == null || map.isEmpty();
    }
}
