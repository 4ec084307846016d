/*
 * Copies the bytes behind a content Uri into a local file and returns the target path, or null
 * when opening, reading or writing fails.
 */
package com.obvara._core.utils.utils;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyFileByUri {

    /**
     * 把uri（content://）指向的内容复制到targetPath
     *
     * @return 复制后的文件路径，失败返回null
     */
    public static String getPath(Context context, Uri uri, String targetPath) {
        // try-with-resources closes both streams on every path. A failure partway through leaves
        // whatever bytes were already written at targetPath.
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(targetPath)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return targetPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
