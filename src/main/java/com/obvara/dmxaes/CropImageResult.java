/*
 * Immutable parameters read by CropImage.createIntent. aspectRatioX and aspectRatioY are passed to
 * UCrop unchanged as the width and height of the ratio.
 */
package com.obvara.dmxaes;

import android.net.Uri;

/**
 * 裁剪图片的参数: 原图, 裁剪后保存的位置, 宽高比
 */
public class CropImageResult {
    public final Uri source;
    public final Uri destination;
    public final float aspectRatioX;
    public final float aspectRatioY;

    public CropImageResult(Uri source, Uri destination, float aspectRatioX, float aspectRatioY) {
        this.source = source;
        this.destination = destination;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }
}
