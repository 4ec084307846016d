/*
 * Sends each line from OkHttp's logging interceptor to Logcat at debug level, tagged with this
 * class's simple name.
 */
package com.sydarex.fastlibrary.net.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static String TAG = HttpLogger.class.getSimpleName();

    @Override
    public void log(String message) {
        Log.d(TAG,message);
    }
}
