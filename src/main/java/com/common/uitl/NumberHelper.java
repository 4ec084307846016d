/*
 * Pads an int with zeros to at least two digits, while 123 stays 123.
 */
package com.common.uitl;

public class NumberHelper {

    /**
     * 左边补零到两位, 如 5 -> "05"
     */
    public static String LeftPad_Tow_Zero(int number) {
        return String.format("%02d", number);
    }
}
