/*
 * Turns a Uri into a path-like string. File Uris give their path. Content Uris are asked for the
 * MediaStore data column and then for the display name. A null Uri or any other scheme gives null.
 */
package com.obvara._core.utils.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

public class FileHelper {

    /**
     * uri 转文件路径；拿不到真实路径时返回文件名（调用方只用它取文件名和后缀，内容通过uri复制）
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
            if (path != null) return path;
            // This fallback is a bare file name, not a readable path.
            return queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        }
        return null;
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider lacks the column. That case, an
                // empty cursor and any query exception all end in null.
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
