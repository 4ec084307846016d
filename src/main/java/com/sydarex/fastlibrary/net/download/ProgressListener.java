/*
 * Callback for download progress: bytes so far, total length, done flag.
 */
package com.sydarex.fastlibrary.net.download;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
