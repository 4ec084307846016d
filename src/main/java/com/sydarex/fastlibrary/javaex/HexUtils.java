/*
 * Converts between hex text, lists of integers and byte arrays, and formats them for display. Hex
 * text is split into tokens (on spaces, on commas, or into two-character pairs), stripped of any
 * 0x prefix and parsed base 16, with a callback supplying the value for any token that fails to
 * parse. Integers go back to text through Integer.toHexString and hexJoin, which forces each token
 * to a fixed width. Bytes are read as unsigned values, and four-byte windows are read or written
 * in either byte order. The safe_replece methods overwrite list positions named in one map with
 * values taken from a second map.
 */
package com.sydarex.fastlibrary.javaex;

import android.util.Log;

import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2ByReturn;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.ex.MapExEx;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HexUtils {
    /**
     * Log tag for every Log.e call in this class.
     */
    public static String TAG = "HexUtils";

    public static List<Integer> hexStr2IntList(String str) {
        // Default callback: any token that fails to parse becomes 0.
        return hexStr2IntList(str, new CallbackX2ByReturn<Integer, String, Integer>() {
            @Override
            public Integer call(Integer integer, String s) {
                return 0;
            }
        });
    }

    public static List<Integer> hexStr2IntList(String str, CallbackX2ByReturn<Integer, String, Integer> callback) {
        List<String> cmdList;
        // A space takes priority over a comma, so "0a,1b 2c" splits on the space into "0a,1b" and
        // "2c". Text with neither separator is cut into pairs: "0a1B" gives [10, 27].
        if (str.contains(" ")) {
            cmdList = makeCmdBySplit(str, " ");
        } else if (str.contains(",")) {
            cmdList = makeCmdBySplit(str, ",");
        } else {
            cmdList = makeCmdBy2(str);
        }
        return hexListToIntList(cmdList, callback);
    }

    public static Integer hex2int(String hex) {
        return hex2int(hex, null);
    }

    public static Integer hex2int(String hex, CallbackByReturn<String, Integer> cbr) {
        try {
            // Accepts upper or lower case and a leading sign. A 0x prefix, an empty string or a
            // value above 7fffffff throws, which sends the token to the fallback.
            return Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            if (cbr != null) {
                return cbr.call(hex);
            }
            e.printStackTrace();
            return 0;
        }
    }

    public static String int2hex(int key) {
        // Lower case with no padding; negative input gives the 8-digit two's complement, so -1
        // becomes "ffffffff".
        return Integer.toHexString(key);
    }

    public static List<Integer> hexListToIntList(List<String> hexList, CallbackX2ByReturn<Integer, String, Integer> callback) {
        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < hexList.size(); i++) {
            String hex = hexList.get(i).trim();
            // The prefix is stripped here because parseInt would reject "0x0A".
            if (hex.startsWith("0x")) {
                hex = hex.substring(2);
            }
            if (hex.startsWith("0X")) {
                hex = hex.substring(2);
            }
            int finalI = i;
            // The callback receives the token's index in hexList as well as the failed text.
            Integer integer = hex2int(hex, new CallbackByReturn<String, Integer>() {
                @Override
                public Integer call(String s) {
                    if (callback != null) {
                        return callback.call(finalI, s);
                    } else {
                        return 0;
                    }
                }
            });
            // A null fallback result is kept as a null entry, so each output index still matches
            // its input token.
            if (integer == null) {
                intList.add(null);
                continue;
            }
            intList.add(integer);
        }
        return intList;
    }

    public static List<String> intListToHexList(List<Integer> intList) {
        List<String> hexList = new ArrayList<>();
        for (Integer i : intList) {
            hexList.add(int2hex(i));
        }
        return hexList;
    }

    public static String getShowString(List<Integer> intList) {
        return ListEx.join(intListToHexList(intList), " ");
    }

    public static byte[] intListToBytes(List<Integer> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Integer byteInt = list.get(i);
            if (byteInt == null) {
                // Null entries become 0. Other values keep only their low 8 bits, so 255 gives -1
                // and 256 gives 0.
                bytes[i] = 0;
                continue;
            }
            bytes[i] = byteInt.byteValue();
        }
        return bytes;
    }

    public static List<Integer> bytesToIntList(byte[] bytes) {
        List<Integer> list = new ArrayList<>();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                // Read as unsigned, so byte -1 becomes 255. Null input gives an empty list.
                list.add(Byte.toUnsignedInt(bytes[i]));
            }
        }
        return list;
    }

    /**
     * target maps a name to an index in list, and source maps the same name to the new value. The
     * list is changed in place and also returned.
     */
    public static List<Integer> safe_replece(List<Integer> list, Map<String, Integer> target, Map<String, Integer> source) {
        if (ListEx.isEmpty(list) || MapExEx.isEmpty(target) || MapExEx.isEmpty(source)) {
            Log.e(TAG, "safe_replece: 空集合");
            return list;
        }
        // Unequal map sizes leave the list untouched. Equal sizes with different key sets still
        // proceed, and those names get null.
        if (target.size() != source.size()) {
            Log.e(TAG, "safe_replece: 参数 和 值对不上数量");
            Log.e(TAG, target.toString());
            Log.e(TAG, source.toString());
            return list;
        }
        for (Map.Entry<String, Integer> e : target.entrySet()) {
            Integer value = source.get(e.getKey());
            if (value == null) {
                Log.e(TAG, String.format("safe_replece: 参数%s 未找到值", e.getKey()));
            }
            list.set(e.getValue(), value);
        }
        return list;
    }

    public static List<Integer> safe_repleceEx(List<Integer> list, Map<String, Integer> target, Map<String, ?> source) {
        if (ListEx.isEmpty(list) || MapExEx.isEmpty(target) || MapExEx.isEmpty(source)) {
            Log.e(TAG, "safe_replece: 空集合");
            return list;
        }
        if (target.size() != source.size()) {
            Log.e(TAG, "safe_replece: 参数 和 值对不上数量");
            Log.e(TAG, target.toString());
            Log.e(TAG, source.toString());
            return list;
        }
        // Copied to a list because a map's entry set cannot be sorted.
        List<Map.Entry<String, Integer>> mapInfoList = target.entrySet().stream().collect(Collectors.toList());
        // highest index first
        mapInfoList.sort((o1, o2) -> o2.getValue() - o1.getValue());
        for (Map.Entry<String, Integer> e : mapInfoList) {
            Object value = source.get(e.getKey());
            if (value == null) {
                Log.e(TAG, String.format("safe_replece: 参数%s 未找到值", e.getKey()));
            }
            if (value instanceof List) {
                // The helpers return the list to use next, so the result is assigned back each
                // time.
                list = ListExEx.safe_replece_list(list, e.getValue(), (List<Integer>) value);
            } else {
                list = ListExEx.safe_replece(list, e.getValue(), (Integer) value);
            }
        }
        return list;
    }

    public static String hexJoin(List<String> list, int length) {
        return hexJoin(list, length, "");
    }

    /**
     * Each token is fixed at length characters. Longer tokens keep their last characters, so "fff"
     * at length 2 gives "ff", and shorter ones get leading zeros, so "f" gives "0f". space is
     * appended after every token, including the last.
     */
    public static String hexJoin(List<String> list, int length, String space) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String hex = list.get(i);
            if (hex.length() > length) {
                builder.append(hex.substring(hex.length() - length));
            } else if (hex.length() < length) {
                for (int z = 0; z < length - hex.length(); z++) {
                    builder.append("0");
                }
                builder.append(hex);
            } else {
                builder.append(hex);
            }
            builder.append(space);
        }
        return builder.toString();
    }

    public static List<String> makeCmdBy2(String str) {
        List<String> cmdList = new ArrayList<>();
        // Odd-length text gives an empty list: "0a1" yields [].
        if (str.length() % 2 != 0) {
            Log.e(TAG, "makeCmdBy2: 指令长度必须是2的倍数");
            return cmdList;
        }
        for (int i = 0; i < str.length(); i = i + 2) {
            cmdList.add(str.substring(i, i + 2));
        }
        return cmdList;
    }

    public static List<String> makeCmdBySplit(String str, String regex) {
        List<String> cmdList = new ArrayList<>();
        // regex is a regular expression. Tokens rejected by StringEx.hasText, such as the empty
        // string between two spaces in "0a  1b", are dropped.
        cmdList.addAll(Arrays.stream(str.split(regex)).filter(it -> StringEx.hasText(it)).collect(Collectors.toList()));
        return cmdList;
    }

    public static String intListToHexShowStr(List<Integer> intList, String split) {
        // Two hex digits per value: [10, 255] with " " gives "0a ff ".
        return hexJoin(intListToHexList(intList), 2, split);
    }

    public static int byteToInt(byte b) {
        return Byte.toUnsignedInt(b);
    }

    public static byte[] toUint8List(int data) {
        // Least significant byte first.
        return toUint8ListByMinStart(data);
    }

    public static String bytesToShowStr(byte[] bytes) {
        return intListToHexShowStr(bytesToIntList(bytes), " ");
    }

    public static Integer bytesToIntValue(List<Integer> list, int i) {
        // Four elements are needed from index i, otherwise the result is null.
        if (list.size() < i + 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        int j = 0;
        for (Integer b : list.subList(i, i + 4)) {
            bytes[j++] = b.byteValue();
        }
        return bytesToIntValue(bytes, 0);
    }

    // little-endian: bytes[i] is the lowest byte
    public static Integer bytesToIntValue(byte[] bytes, int i) {
        if (bytes.length < i + 4) {
            return null;
        }
        // Example: bytes 01 02 00 00 give 0x0201 = 513. A top byte of 0x80 or more makes the
        // result negative, so 00 00 00 80 gives Integer.MIN_VALUE.
        int v0 = 0, v1 = 0, v2 = 0, v3 = 0;
        v0 += byteToInt(bytes[i + 0]);
        v0 <<= 0;
        v1 += byteToInt(bytes[i + 1]);
        v1 <<= 8;
        v2 += byteToInt(bytes[i + 2]);
        v2 <<= 16;
        v3 += byteToInt(bytes[i + 3]);
        v3 <<= 24;
        return v0 + v1 + v2 + v3;
    }

    public static String stringByByte(byte[] bytes, int i, byte maxLength, boolean trim) {
        // A byte caps the window at 127 bytes.
        byte length = maxLength;
        if (trim) {
            if (bytes.length < i + length) {
                Log.e(TAG, "stringByByte: 下标数据异常");
                return null;
            }
            // Trailing zero bytes in the window are removed before decoding, so "ab" followed by
            // two zero bytes, with maxLength 4, decodes as "ab".
            for (int j = i + length - 1; j >= i && bytes[j] == 0; j--) {
                length -= 1;
            }
        }
        return new String(bytes, i, length, StandardCharsets.UTF_8);
    }

    public static boolean eq(byte[] bytes, int index, int integer) {
        if (bytes == null) {
            return false;
        }
        if (bytes.length <= index) {
            return false;
        }
        // The stored byte is compared as unsigned, so byte -1 equals 255 and does not equal -1.
        if (byteToInt(bytes[index]) == integer) {
            return true;
        } else {
            return false;
        }
    }

    public static byte int2Byte(int integer) {
        // Keeps only the low 8 bits: 300 (0x12C) becomes 44 (0x2C).
        return Integer.valueOf(integer).byteValue();
    }

    public static byte[] toUint8ListByMaxStart(int data) {
        byte[] bytes = new byte[4];
        // Most significant byte first: 0x01020304 becomes [1, 2, 3, 4].
        bytes[3] = (byte) (data);
        bytes[2] = (byte) (data >> 8);
        bytes[1] = (byte) (data >> 16);
        bytes[0] = (byte) (data >> 24);
        return bytes;
    }

    public static byte[] toUint8ListByMinStart(int data) {
        byte[] bytes = new byte[4];
        // Reverse of toUint8ListByMaxStart: 0x01020304 becomes [4, 3, 2, 1], which is the order
        // bytesToIntValue reads.
        bytes[0] = (byte) (data);
        bytes[1] = (byte) (data >> 8);
        bytes[2] = (byte) (data >> 16);
        bytes[3] = (byte) (data >> 24);
        return bytes;
    }

}
