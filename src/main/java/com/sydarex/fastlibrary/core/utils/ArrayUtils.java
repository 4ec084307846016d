/*
 * Wraps varargs in a new ArrayList, so unlike Arrays.asList the result can grow and shrink.
 */
package com.sydarex.fastlibrary.core.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T... array) {
        return new ArrayList<>(Arrays.asList(array));
    }

}
