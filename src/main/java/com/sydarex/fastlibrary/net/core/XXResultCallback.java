/*
 * Model callback fixed to Result<Object>. The anonymous TypeReference subclass keeps the full
 * generic type at runtime so fastjson can use it.
 */
package com.sydarex.fastlibrary.net.core;

import com.alibaba.fastjson.TypeReference;
import com.sydarex.fastlibrary.net.model.Result;

public abstract class XXResultCallback extends XXModelCallback<Result<Object>> {
    public XXResultCallback() {
        super(new TypeReference<Result<Object>>(){});
    }

}
