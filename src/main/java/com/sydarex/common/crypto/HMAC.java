/*
 * Computes an HMAC-SHA1 tag over a string with a string key, both UTF-8 encoded, and returns raw
 * bytes or lowercase hex built by ByteEx. A failed algorithm lookup or key setup prints its
 * message to standard error and yields null.
 */
package com.sydarex.common.crypto;

import com.sydarex.common.ex.ByteEx;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMAC {
    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";

    public static byte[] genHMAC(String data, String key) {

        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA1_ALGORITHM);
            //生成一个指定 Mac 算法 的 Mac 对象
            Mac mac = null;
            mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            //用给定密钥初始化 Mac 对象
            mac.init(signingKey);
            //完成 Mac 操作
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            System.err.println(e.getMessage());
            return null;
        }
    }

    public static String genHMACToHex(String data, String key) {
        byte[] bytes = genHMAC(data, key);
        // The null from a failed genHMAC is passed on, since ByteEx would turn it into an empty
        // string.
        if (bytes == null) return null;
        // ByteEx emits uppercase pairs, so 'AB' becomes 'ab' here.
        return ByteEx.bytesToHex(bytes).toLowerCase();
    }

}
