/*
 * An activity-result contract that starts a UCrop crop from a CropImageResult's source,
 * destination and aspect ratio, and turns the returned Intent into the cropped image's Uri.
 */
package com.obvara.dmxaes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.UCrop;

/**
 * 用 UCrop 裁剪图片, 返回裁剪后图片的 Uri (取消或失败时为 null)
 */
public class CropImage extends ActivityResultContract<CropImageResult, Uri> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, CropImageResult input) {
        return UCrop.of(input.source, input.destination)
                .withAspectRatio(input.aspectRatioX, input.aspectRatioY)
                .getIntent(context);
    }

    @Override
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        // A cancelled crop and a missing result Intent both give null, so callers must handle
        // null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return UCrop.getOutput(intent);
    }
}
