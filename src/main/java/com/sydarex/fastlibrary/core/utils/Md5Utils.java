/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as hex text through
 * ByteEx.bytesToHex.
 */
package com.sydarex.fastlibrary.core.utils;

import com.sydarex.common.ex.ByteEx;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {
    /**
     * 加密
     */
    public static String encrypt2ToMD5(String plainText) {
        // Stays empty if anything throws, including a null plainText, so failures return an empty
        // string instead of an exception.
        String hashtext = "";//加密后的密码
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plainText.getBytes(StandardCharsets.UTF_8));
            hashtext = ByteEx.bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashtext;
    }
}
