/*
 * Null-safe unboxing in which null counts as false.
 */
package com.sydarex.fastlibrary.ex;

public class BooleanEx {

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
