/*
 * Converts between signed Java bytes and wider integers, reading bytes as unsigned.
 */
package com.obvara._core.binary;

public class Converter {
    /**
     * For example, (byte) 0xFF gives 255, not -1.
     */
    public static int byteToInt(byte b) {
        return Byte.toUnsignedInt(b);
    }

    public static short byteToShort(byte b) {
        return (short) Byte.toUnsignedInt(b);
    }

    /**
     * Keeps only the low 8 bits, so 256 becomes 0 and 200 becomes -56.
     */
    public static byte int2Byte(int i) {
        return (byte) i;
    }

    public static byte short2Byte(short i) {
        return (byte) i;
    }
}
