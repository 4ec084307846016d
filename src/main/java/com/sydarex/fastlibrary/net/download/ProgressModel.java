/*
 * Immutable snapshot of one progress report, holding the same three values a ProgressListener
 * receives; the constructor stores them without any range checks and the getters return them
 * unchanged.
 */
package com.sydarex.fastlibrary.net.download;

public class ProgressModel {
    private final long currentBytesLenght;
    private final long contentLength;
    private final boolean isDone;

    public ProgressModel(long currentBytesLenght, long contentLength, boolean done) {
        this.currentBytesLenght = currentBytesLenght;
        this.contentLength = contentLength;
        this.isDone = done;
    }

    public long getCurrentBytesLenght() {
        return currentBytesLenght;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return isDone;
    }
}
