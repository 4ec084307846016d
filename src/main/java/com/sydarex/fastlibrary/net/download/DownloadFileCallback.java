/*
 * Delivers download results: ok and failure each wrap the matching abstract hook in an
 * AsyncToMainTask and execute it, which the code's comment says switches to the main thread, so
 * subclasses implement only onOk and onFailure.
 */
package com.sydarex.fastlibrary.net.download;

import com.sydarex.fastlibrary.net.core.AsyncToMainTask;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public abstract class DownloadFileCallback {

    public void ok(File file) {
        // 切换到主线程回调
        AsyncToMainTask asyncToMainTask = new AsyncToMainTask(() -> {
            onOk(file);
        });
        asyncToMainTask.execute();
    }

    /**
     * Same hand-off as ok, passing along the failed call and its exception.
     */
    public void failure(Call call, IOException e) {
        AsyncToMainTask asyncToMainTask = new AsyncToMainTask(() -> {
            onFailure(call, e);
        });
        asyncToMainTask.execute();
    }

    public abstract void onOk(File file);

    public abstract void onFailure(Call call, IOException e);


}
