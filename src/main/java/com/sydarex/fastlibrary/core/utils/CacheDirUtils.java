/*
 * Resolves fileName inside the app cache directory, creating the directory first if it is missing.
 */
package com.sydarex.fastlibrary.core.utils;

import android.content.Context;

import java.io.File;

public class CacheDirUtils {
    /**
     * 返回缓存目录下的文件（只创建目录，不创建文件）
     */
    public static File makeAndGetCacheFile(Context context, String fileName) {
        File dir = context.getCacheDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
