/*
 * Copies an OkHttp response's body into memory on the calling thread, then passes the copy through
 * an AsyncToMainTask to onResponseDoMain. Subclasses implement onResponseDoMain instead of
 * onResponse. The copy can still be read after the original body has been closed.
 */
package com.sydarex.fastlibrary.net.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class XXNormalCallBack extends XXCallBack{
    @Override
    public void onResponse(final Call call, Response received) throws IOException {
        //在网络线程读完 body（读完即关闭），主线程拿到内存里的副本
        final Response response = received.newBuilder().body(ResponseBody.create(received.body().bytes(), received.body().contentType())).build();
       //走主线程 这个回调
        task = new AsyncToMainTask(new AsyncToMainTask.MainCall() {
            @Override
            public void runOnMain() {
                onResponseDoMain(call,response);
            }
        });
        task.execute();
    }

    /**
     * 以后不用写handler
     * @param call
     * @param response
     */
    public abstract void onResponseDoMain(Call call, Response response);

}
