/*
 * Reads a whole asset as UTF-8 text. try-with-resources closes the stream. On IOException the
 * stack trace is printed and null is returned, so callers must check for null.
 */
package com.sydarex.fastlibrary.ex;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetManagerEx {

    public static String getStringFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
