package com.obvara._core.pickimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

/**
 * 从相册选择一张图片
 */
public class SelectPicture extends ActivityResultContract<Unit, PictureResult> {

    @Override
    public Intent createIntent(Context context, Unit input) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    @Override
    public PictureResult parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        // Success needs both RESULT_OK and a data Uri. A cancelled pick or a missing intent gives
        // false, possibly with a null Uri.
        return new PictureResult(resultCode == Activity.RESULT_OK && uri != null, uri);
    }
}
