/*
 * Takes the text after the last '/' and ignores any query, so "a/b/c.png?x=1" gives "c.png". A
 * path with no slash is kept whole.
 */
package com.sydarex.fastlibrary.ex;

public class StringExEx {

    /**
     * 路径或 url 的最后一段
     */
    public static String getFileName(String path) {
        if (path == null) return "";
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
