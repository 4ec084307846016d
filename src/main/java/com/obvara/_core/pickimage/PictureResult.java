/*
 * Holds an immutable success flag and the picked image Uri. The Uri may be null, or present even
 * when success is false.
 */
package com.obvara._core.pickimage;

import android.net.Uri;

/**
 * 选择图片的结果
 */
public class PictureResult {

    private final boolean success;
    private final Uri uri;

    public PictureResult(boolean success, Uri uri) {
        this.success = success;
        this.uri = uri;
    }

    public boolean isSuccess() {
        return success;
    }

    public Uri getUri() {
        return uri;
    }
}
