/*
 * OkHttp interceptor that may add an Authorization header to requests bound for the host of the
 * configured base URL, then passes the request on down the chain. Requests to other hosts go
 * through untouched. The header is added only when the token is non-empty and the request has no
 * Authorization header yet; otherwise warnings are logged and the request is sent as it came.
 */
package com.sydarex.fastlibrary.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * [在请求中添加Token]
 */
public class AddTokenInterceptor implements Interceptor {
    private static String TAG = "AddTokenInterceptor";
    /**
     * baseUrl
     */
    private String baseURL;

    public AddTokenInterceptor(String baseURL) {
        this.baseURL = baseURL;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿出请求
        Request request = chain.request();
        //只处理baseURL对应主机的请求
        String host = request.url().host();
        // The base URL is parsed again on every request, and a malformed one throws
        // MalformedURLException, an IOException, out of intercept.
        if (host.equals(getHost())) {
            //[00-01]  获取token和authorization
            String token = "";
            String authorization = request.headers().get("Authorization");
            //[00-02]  当token不为空，且没有authorization头的时候，添加token
            if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(authorization)) {
                //[00-02-01]  添加authorization
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Authorization", token);
                request = builder.build();
            } else {
                //[00-02-02] token\authorization日志信息
                Log.w(TAG, "[intercept: （token为空/authorization不为空） 设置失败：" + request.url() + "]");
                Log.w(TAG, "[token：" + token + "]");
                // A present Authorization value is logged as *** so its content never reaches the
                // log.
                Log.w(TAG, "[authorization：" + (TextUtils.isEmpty(authorization) ? authorization : "***") + "]");
            }
        }
        return chain.proceed(request);
    }

    private String getHost() throws MalformedURLException {
        URL url = new URL(baseURL);
        return url.getHost();
    }
}
