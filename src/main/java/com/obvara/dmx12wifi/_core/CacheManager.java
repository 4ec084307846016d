/*
 * Lazily created singleton over FileUtils cache paths. cache copies a content Uri into a cache
 * file and returns its normal path, while cacheToFile writes a byte stream to a cache file,
 * replacing any file already there. Both resolve paths from a FuncDir and file name through
 * getCacheFilePath.
 */
package com.obvara.dmx12wifi._core;

import android.content.Context;
import android.net.Uri;

import com.obvara._core.utils.utils.CopyFileByUri;
import com.obvara._core.utils.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CacheManager {
    private static CacheManager cacheManager;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }


    public void init(Context context) {
        FileUtils.init(context);
    }

    /**
     * @param fromUri uri 是一个content 开头
     * @return 返回normal uri
     */
    public String cache(Context context, Uri fromUri, FileUtils.FuncDir dir, String fileName) {

        String uri = CopyFileByUri.getPath(context, fromUri, FileUtils.getCacheFilePath(context, dir, fileName));

        return uri;
    }

    public String getCacheFilePath(Context context, FileUtils.FuncDir dir, String fileName) {
        return FileUtils.getCacheFilePath(context, dir, fileName);
    }


    public File cacheToFile(Context context, ByteArrayOutputStream bs, FileUtils.FuncDir dir, String fileName) {

        String iconPath = getCacheFilePath(context, dir, fileName);
        File saveplace = new File(iconPath);
        // Removes the old file first so the write produces fresh content instead of depending on
        // how FileUtils.write treats an existing file.
        if (saveplace.exists()) {
            saveplace.delete();
        }
        com.sydarex.fastlibrary.core.utils.FileUtils.write(bs, saveplace);
        return saveplace;

    }
}
