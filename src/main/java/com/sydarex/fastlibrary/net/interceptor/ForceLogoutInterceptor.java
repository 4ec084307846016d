/*
 * OkHttp interceptor built around a base URL. It passes each request on unchanged and returns the
 * response exactly as received.
 */
package com.sydarex.fastlibrary.net.interceptor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 强制登出拦截
 */
public class ForceLogoutInterceptor implements Interceptor {
    private static String TAG = "ForceLogoutInterceptor";

    /**
     * baseUrl
     */
    private String baseURL;

    public ForceLogoutInterceptor(String baseURL) {
        this.baseURL = baseURL;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿出请求
        Request request = chain.request();
        //执行请求并拿出响应
        Response response = chain.proceed(request);
        request.url().host().equals(getHost());
        return response;
    }

    /**
     * Parses baseURL on every call. A base URL without a valid protocol throws
     * MalformedURLException, which as an IOException propagates out of intercept.
     */
    private String getHost() throws MalformedURLException {
        URL url = new URL(baseURL);
        return url.getHost();
    }
}
