/*
 * Wraps a ResponseBody so that reading it reports cumulative progress to a listener on the main
 * thread. Content type and length pass straight through. source() wraps the inner source once in a
 * counting ForwardingSource and buffers it, and each read posts the running total, the declared
 * length and an end flag.
 */
package com.sydarex.fastlibrary.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装ResponseBody，读取时回调下载进度
 */
public class ProgressResponseBody extends ResponseBody {
    /**
     * Shared by all instances. It posts to the main looper, so listeners may touch the UI.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so that repeated source() calls share one stream and one byte counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which must not be added to the total; that read posts
                // done as true with the final total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Copied into finals because the counter keeps changing before the posted Runnable
                // runs.
                final long current = totalBytesRead;
                // OkHttp reports -1 when the length is unknown, so total can be -1.
                final long total = responseBody.contentLength();
                final boolean done = bytesRead == -1;
                // 切换到主线程回调进度
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressListener.onProgress(current, total, done);
                    }
                });
                return bytesRead;
            }
        };
    }
}
