/*
 * Wraps one OkHttpClient to send POST and PUT requests with JSON bodies and GET and DELETE
 * requests with query strings. Both constructors go through init, which builds the client with
 * logging, token and forced-logout interceptors. init then lets a caller callback add to the
 * builder and stores the built client in the public client field. Each request method builds a
 * Request from the URL and optional headers and calls client.newCall(request).enqueue, so results
 * arrive only through the okhttp3 Callback.
 */
package com.sydarex.fastlibrary.net.core;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sydarex.fastlibrary.net.interceptor.AddTokenInterceptor;
import com.sydarex.fastlibrary.net.interceptor.ForceLogoutInterceptor;
import com.sydarex.fastlibrary.net.interceptor.HttpLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class XXURLUtils {
    /**
     * Has no charset, so RequestBody.create encodes the JSON string as UTF-8 and adds
     * charset=utf-8 to the Content-Type header.
     */
    private MediaType MediaTypeJSON = MediaType.parse("application/json");
    private String baseURL;
    public XXURLUtils(String baseURL) {
        this.baseURL = baseURL;

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                Log.d("OKHttp-----", message);
            }
        });
        final AddTokenInterceptor addTokenInterceptor = new AddTokenInterceptor(baseURL);
        final ForceLogoutInterceptor forceLogoutInterceptor = new ForceLogoutInterceptor(baseURL);

        // The callback runs inside init after its default interceptors are added, so these
        // instances are appended behind them; OkHttp runs application interceptors in the order
        // they were added.
        init(baseURL, new com.sydarex.fastlibrary.callback.Callback<OkHttpClient.Builder>() {
            @Override
            public void call(OkHttpClient.Builder builder) {
                builder
                        .addNetworkInterceptor(logInterceptor)
                        .addNetworkInterceptor(interceptor)
                        .addInterceptor(addTokenInterceptor)
                        .addInterceptor(forceLogoutInterceptor);
            }
        });
    }

    /**
     * Assigned only at the end of init; every request method reads it.
     */
    public OkHttpClient client;

    /**
     * callback must not be null, because init calls it unconditionally; it receives the builder
     * with the defaults already in place.
     */
    public XXURLUtils(String baseURL, com.sydarex.fastlibrary.callback.Callback<OkHttpClient.Builder> callback) {
        init(baseURL, callback);
    }

    private void init(String baseURL, com.sydarex.fastlibrary.callback.Callback<OkHttpClient.Builder> callback) {
        this.baseURL = baseURL;
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                Log.d("OKHttp-----", message);
            }
        });
        // Keeps up to 8 idle connections alive for 10 minutes and waits up to 600 seconds for
        // reads. Network interceptors see each network exchange, including redirects, while the
        // application interceptors run once per call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.MINUTES))
                .readTimeout(600, TimeUnit.SECONDS)
                .addNetworkInterceptor(logInterceptor)
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new AddTokenInterceptor(baseURL))
                .addInterceptor(new ForceLogoutInterceptor(baseURL));

        // Must run before build, since builder changes made afterwards would not reach client.
        callback.call(builder);
        client = builder.build();
    }

    public void post(String url, Map<String, String> headers, Map<String, String> params, Callback call) {
        // The cast selects the Object overload; without it the call would resolve to this same
        // method and recurse.
        post(url, headers, (Object) params, call);
    }

    public void post(String url, Map<String, String> headers, Object params, Callback call) {
        // fastjson serializes any object, so a map with a=1 becomes the body {"a":"1"}.
        RequestBody body = RequestBody.create(MediaTypeJSON, JSON.toJSONString(params));
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(body);
        // A null map sends no extra headers; addHeader appends rather than replacing a header of
        // the same name.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.build();
        // enqueue returns at once; OkHttp later calls onResponse or onFailure on its own
        // dispatcher thread.
        client.newCall(request).enqueue(call);
    }

    public void post(String url, Object param, Callback call) {
        post(url, new HashMap<String, String>(), param, call);
    }

    public void get(String url, Map<String, String> headers, Map<String, String> params, Callback call) {
        Request.Builder builder = new Request.Builder();
        // HttpUrl.parse returns null for a URL it cannot read, such as one without an http or
        // https scheme, and newBuilder then throws NullPointerException before anything is sent.
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        builder.url(urlBuilder.build());
        Request request = builder.build();
        client.newCall(request).enqueue(call);
    }

    /**
     * Delegates with an empty parameter map, so the URL is sent without added query parameters.
     */
    public void get(String url, Map<String, String> headers, Callback call) {
        get(url, headers, new HashMap<String, String>(), call);
    }

    /**
     * Passes null headers, which the full get skips.
     */
    public void get(String url, Callback call) {
        get(url, null, call);
    }

    /**
     * Same body and header handling as the Object post, but with the PUT method.
     */
    public void put(String url, Map<String, String> headers, Object params, Callback call) {
        RequestBody body = RequestBody.create(MediaTypeJSON, JSON.toJSONString(params));
        Request.Builder builder = new Request.Builder();
        builder.url(url).put(body);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.build();
        client.newCall(request).enqueue(call);
    }

    public void put(String url, Object param, Callback call) {
        put(url, new HashMap<String, String>(), param, call);
    }

    /**
     * Parameters go into the query string as in get; the caller supplies no body.
     */
    public void delete(String url, Map<String, String> headers, Map<String, String> params, Callback call) {
        Request.Builder builder = new Request.Builder();
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        builder.url(urlBuilder.build());
        builder.delete();
        Request request = builder.build();
        client.newCall(request).enqueue(call);
    }

    /**
     * Delegates with an empty parameter map.
     */
    public void delete(String url, Map<String, String> headers, Callback call) {
        delete(url, headers, new HashMap<String, String>(), call);
    }
}
