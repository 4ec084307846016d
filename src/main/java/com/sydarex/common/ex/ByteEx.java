/*
 * Turns bytes into uppercase two-digit hex text, one pair per byte, in array order.
 */
package com.sydarex.common.ex;

public class ByteEx {

    public static String byteToHex(byte b) {
        // Masking with 0xFF reads the byte as unsigned, so -1 gives 'ff', not 'ffffffff'.
        String hex = Integer.toHexString(b & 0xFF);
        // Single digits get a leading zero: 10 gives 'a', then '0a'.
        if (hex.length() < 2) {
            hex = 0 + hex;
        }
        return hex.toUpperCase();
    }

    public static String bytesToHex(byte[] byteArray) {
        StringBuffer hexString = new StringBuffer();
        // Null or empty input yields an empty string.
        if (null != byteArray && byteArray.length > 0) {
            for (int i = 0; i < byteArray.length; i++) {
                hexString.append(byteToHex(byteArray[i]));
            }
        }
        return hexString.toString();
    }
}
