/*
 * Thin wrappers over fastjson that serialize objects and parse JSON into a single object or a
 * list.
 */
package com.sydarex.fastlibrary.ex;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JSONEx {

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        // Null or empty input returns null without calling the parser; the same rule applies in
        // toObjectList.
        if (json == null || json.isEmpty()) return null;
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> toObjectList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) return null;
        return JSON.parseArray(json, clazz);
    }
}
