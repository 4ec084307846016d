/*
 * Moves handling of an OkHttp response onto the main thread. onResponse wraps onResponseDoMain in
 * an AsyncToMainTask and executes it, so subclasses can handle the response there without a
 * Handler.
 */
package com.sydarex.fastlibrary.net.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class XXNormalCallBack extends XXCallBack{
    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
       //走主线程 这个回调
        task = new AsyncToMainTask(new AsyncToMainTask.MainCall() {
            @Override
            public void runOnMain() {
                onResponseDoMain(call,response);
            }
        });
        // A new task is built for each response because an AsyncTask instance can be executed only
        // once.
        task.execute();
    }

    /**
     * 以后不用写handler
     * @param call
     * @param response
     */
    public abstract void onResponseDoMain(Call call, Response response);

}
