/*
 * OkHttp callback base that classifies each failure and passes it to onFailure2 through
 * AsyncToMainTask. Subclasses implement onFailure2 and still handle onResponse themselves.
 */
package com.sydarex.fastlibrary.net.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class XXCallBack implements Callback {

    public enum ErrType {
        //网络错误（连接失败、超时等）
        network,
        //服务器返回的错误
        server,
    }

    protected AsyncToMainTask task;

    @Override
    public void onFailure(final Call call, final IOException e) {
        // XXNetException marks a server error, and any other IOException counts as a network
        // error.
        final ErrType type = e instanceof XXNetException ? ErrType.server : ErrType.network;
        //走主线程 这个回调
        task = new AsyncToMainTask(new AsyncToMainTask.MainCall() {
            @Override
            public void runOnMain() {
                // msg is e.getMessage(), which may be null.
                onFailure2(call, e, type, e.getMessage());
            }
        });
        task.execute();
    }

    /**
     * 失败回调（主线程）
     */
    public abstract void onFailure2(Call call, IOException e, ErrType type, String msg);
}
