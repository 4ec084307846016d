/*
 * Downloads a URL to a local file over OkHttp and reports the outcome through a
 * DownloadFileCallback. The overloads that take a Context pick the target file. By default it is a
 * cache file named from the URL's MD5. They return at once when that file exists and caching is
 * on. Otherwise they delegate to the lowest-level overload. That overload enqueues the request on
 * a per-call client whose network interceptor wraps the body in a ProgressResponseBody carrying
 * the ProgressListener. The response handler streams the body into a sibling ".tmp" file, then
 * deletes any old target and renames the temporary file over it.
 */
package com.sydarex.fastlibrary.net.download;

import android.content.Context;
import android.util.Log;

import com.sydarex.fastlibrary.core.utils.CacheDirUtils;
import com.sydarex.fastlibrary.core.utils.Md5Utils;
import com.sydarex.fastlibrary.net.core.XXNetException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {
    private static String TAG = DownloadFileUtils.class.getName();
    /**
     * Shared base client with 10-second connect, read and write timeouts. Each download derives
     * its own client from it with newBuilder, so the base itself never carries a progress
     * interceptor.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient
            .Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .build();

    /**
     * 给定一个url返回一个本地路径
     *
     * @param context
     * @param url
     * @return
     */
    public static File makeLocalCachePath(Context context, String url) {
        // The MD5 of the URL becomes the cache file name, so repeated calls with one URL yield the
        // same name, which is what lets usecache find an earlier download.
        return CacheDirUtils.makeAndGetCacheFile(context, Md5Utils.encrypt2ToMD5(url));
    }

    /**
     * 下载目标文件到默认文件路径
     *
     * @param context
     * @param url
     * @param usecache 是否使用缓存
     * @param listener
     * @param callback
     */
    public static void downloadFile(Context context, String url, Boolean usecache, ProgressListener listener, final DownloadFileCallback callback) {
        // Resolves the default target the same way as makeLocalCachePath and forwards to the
        // overload that takes a target.
        downloadFile(context, url, usecache, CacheDirUtils.makeAndGetCacheFile(context, Md5Utils.encrypt2ToMD5(url)), listener, callback);
    }

    /**
     * 下载目标文件到指定目标路径
     *
     * @param context
     * @param url
     * @param usecache 是否使用缓存
     * @param target   缓存目标文件
     * @param listener
     * @param callback
     */
    public static void downloadFile(Context context, String url, Boolean usecache, File target, ProgressListener listener, final DownloadFileCallback callback) {
        final File file = target;
        //文件已存在且使用缓存时直接返回
        if (file.exists() && usecache) {
            callback.ok(file);
            Log.e(TAG, "downloadFile: file.exists() && usecache >> " + url);
            return;
        }
        downloadFile(url, listener, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-successful status is reported as a failure before any file is touched, so
                // an existing target survives a server error.
                if (response == null || !response.isSuccessful()) {
                    callback.failure(call, new XXNetException("SERVER ERROR!"));
                    return;
                }
                InputStream is = response.body().byteStream();//拿到字节流
                Request request = call.request();//获取本次响应对应的请求对象--->请求资源的地址
                String reslut = request.url().url().toString();//读取出地址对应的字符串

                //设置一个临时文件位置，如果已存在就删除后重新创建
                File tmpFile = new File(file.getAbsolutePath() + ".tmp");
                // Any leftover temp file from an earlier attempt is replaced. The FileOutputStream
                // below creates the file when it is absent.
                if (tmpFile.exists()) {
                    tmpFile.delete();
                    tmpFile.createNewFile();
                }

                //将读取到的字节流写成文件
                FileOutputStream fos = new FileOutputStream(tmpFile);
                //这里使用缓冲区加载的方式，提升FOS写文件的效率，所以读字节流是也可以使用缓冲区
                byte[] buf = new byte[1024];//1K的缓冲区
                int len = 0;
                // These bytes come from the ProgressResponseBody installed by the interceptor,
                // which is the body that was handed the listener.
                while ((len = is.read(buf)) != -1) {//如果读到文件结束符就停止
                    fos.write(buf, 0, len);
                }
                fos.flush();

                if (null != is) {
                    is.close();
                }//字节流关流
                if (null != fos) {
                    fos.close();
                }//字节流关流

                /**
                 *  下面准备改名
                 */
                File targetFile = file;
                // The old target is deleted before renaming because File.renameTo can fail on some
                // platforms when the destination already exists.
                if (targetFile.exists()) {
                    targetFile.delete();
                    //保证原路径上副本文件不存在的情况下，才执行该操作
                }
                tmpFile.renameTo(targetFile);
                // The existence check stands in for renameTo's ignored return value. If the rename
                // failed, the target was just deleted, so the callback gets an I/O failure
                // instead.
                if (targetFile.exists()) {
                    callback.ok(targetFile);
                    return;
                }
                callback.failure(call, new XXNetException("I/O ERROR!"));

            }
        });


    }

    /**
     * 下载网络资源，并通过listener回调下载进度
     *
     * @param url
     * @param listener
     * @param callback
     */
    public static void downloadFile(String url, ProgressListener listener, Callback callback) {
        // A new client is built for each call so the interceptor can capture this call's listener.
        // newBuilder keeps the base client's timeouts, connection pool and dispatcher.
        Call call = okHttpClient.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor it sees the server's response, and only the
                        // body is swapped, keeping status and headers.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), listener))
                                .build();
                    }
                }).build()
                .newCall(new Request.Builder()
                        .url(url)
                        .build());
        // enqueue returns at once, and the callback runs later on an OkHttp worker thread, not the
        // caller's thread.
        call.enqueue(callback);
    }
}
