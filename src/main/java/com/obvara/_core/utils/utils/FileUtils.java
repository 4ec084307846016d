/*
 * Maps each FuncDir constant to a subdirectory of the app cache directory named after the
 * constant, creating it on demand, and builds file paths inside it. init creates every directory
 * up front.
 */
package com.obvara._core.utils.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * 功能目录
     */
    public enum FuncDir {
        //选择文件的缓存
        cache,
        //素材库
        materiallibs,
    }

    /**
     * 创建各功能目录
     */
    public static void init(Context context) {
        for (FuncDir dir : FuncDir.values()) {
            getFuncDir(context, dir);
        }
    }

    public static String getCacheFilePath(Context context, FuncDir dir, String fileName) {
        return new File(getFuncDir(context, dir), fileName).getAbsolutePath();
    }

    private static File getFuncDir(Context context, FuncDir dir) {
        // Renaming an enum constant changes its directory name, so files stored under the old name
        // are no longer found.
        File file = new File(context.getCacheDir(), dir.name());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
