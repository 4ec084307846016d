/*
 * Reads the input and output uris, aspect ratio and max size from the launching intent, then
 * decodes, crops and saves on a worker thread and posts the result to the UI thread before
 * finishing; the other uCrop intent options, such as compression format and quality, are ignored
 * here.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the unserved library com.yalantis.ucrop (UCropActivity): crops without user interaction.
 * Center-crops the input image to the requested aspect ratio, scales it down to the max result size,
 * writes it to the output uri and returns RESULT_OK (or UCrop.RESULT_ERROR with the error).
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent result = new Intent();
                int resultCode;
                try {
                    crop(input, output, ratioX, ratioY, maxX, maxY);
                    // Only the output uri is returned, while uCrop's result also carries the
                    // cropped width, height, aspect ratio and offsets.
                    result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                    resultCode = RESULT_OK;
                } catch (Exception e) {
                    result.putExtra(UCrop.EXTRA_ERROR, e);
                    resultCode = UCrop.RESULT_ERROR;
                }
                int code = resultCode;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(code, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private void crop(Uri input, Uri output, float ratioX, float ratioY, int maxX, int maxY) throws IOException {
        // 读取尺寸，按最大输出尺寸缩小采样
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        if (maxX > 0 && maxY > 0) {
            while (options.outWidth / (sample * 2) >= maxX && options.outHeight / (sample * 2) >= maxY) {
                sample *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + input);
        }

        // 居中裁剪到宽高比
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if ((float) width / height > ratio) {
                cropWidth = Math.round(height * ratio);
            } else {
                cropHeight = Math.round(width / ratio);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);

        // 不超过最大尺寸
        if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
            float scale = Math.min((float) maxX / cropWidth, (float) maxY / cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropWidth * scale), Math.round(cropHeight * scale), true);
        }

        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Always writes PNG at quality 100, whereas uCrop defaults to JPEG at quality 90.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
