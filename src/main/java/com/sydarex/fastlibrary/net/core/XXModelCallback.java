/*
 * Turns an OkHttp response into a typed Result model and sends it either to onResponseData or to
 * onFailure. A non-successful HTTP status, an empty body, or a parsed model whose code is not 0
 * each become an XXNetException passed to onFailure. Otherwise the model is delivered through an
 * AsyncToMainTask stored in the inherited task field. Parsing uses whichever of modelClass or
 * modelClassTypeReference the chosen constructor set.
 */
package com.sydarex.fastlibrary.net.core;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sydarex.fastlibrary.core.base.ActivityManager;
import com.sydarex.fastlibrary.net.model.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class XXModelCallback<T extends Result<?>> extends XXCallBack {


    /**
     * Set only by the Class constructor; when it is null, parsing falls back to
     * modelClassTypeReference.
     */
    private Class<T> modelClass;
    private TypeReference<T> modelClassTypeReference;

    /**
     * 此种方式有桎梏，无法自定义泛型
     *
     * @param modelClass
     */
    public XXModelCallback(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * 此种方式能自定义泛型范围
     *
     * @param typeReference
     */
    public XXModelCallback(TypeReference<T> typeReference) {
        modelClassTypeReference = typeReference;
    }

    @Override
    public void onResponse(final Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The default message keeps the status, e.g. a 404 gives REQUEST ERROR.404. It is
            // replaced only when the body parses as a Result with a non-blank message, and any
            // read or parse exception leaves the default in place.
            String error = "REQUEST ERROR." + response.code();
            try {
                String content = response.body().string();
                if (!TextUtils.isEmpty(content.trim())) {
                    Result modelCheck = JSON.parseObject(content, Result.class);
                    String messageCheck = modelCheck.getMessage();
                    if (messageCheck != null && !TextUtils.isEmpty(messageCheck.trim())) {
                        error = messageCheck;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.onFailure(call, new XXNetException(error));
            return;
        }
        String data = response.body().string();
        if (data == null || data.length() == 0) {
            this.onFailure(call, new XXNetException("ERROR: Empty Data."));
        } else {
            //解析数据
            final T model = modelClass == null ?
                    JSON.parseObject(data, modelClassTypeReference) :
                    JSON.parseObject(data, modelClass);

            // Only code 0 counts as success; any other code fails with the server's own message.
            if (model.getCode().equals(0)) {
                task = new AsyncToMainTask(new AsyncToMainTask.MainCall() {
                    @Override
                    public void runOnMain() {
                        onResponseData(call, model);
                    }
                });
                task.execute();
            } else {
                this.onFailure(call, new XXNetException(model.getMessage()));
            }

        }
    }

    public abstract void onResponseData(Call call, T model);

    @Override
    public void onFailure2(Call call, IOException e, ErrType type, String msg) {
        e.printStackTrace();
        // Failures reach the user only as this short toast prefixed with ERROR:, and no retry is
        // attempted here.
        Toast.makeText(ActivityManager.shared.getApp(), "ERROR:" + msg, Toast.LENGTH_SHORT).show();
    }
}
