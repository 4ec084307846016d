/*
 * Sends the language as the only body field, with an empty header map, to the Urls.Material.all
 * endpoint through Urls.app.post. The result, typed as a list of MaterialGroup, reaches the caller
 * only through the callback.
 */
package com.obvara._core.api;

import com.obvara.dmx12wifi._core.material.MaterialGroup;
import com.sydarex.fastlibrary.net.core.XXModelCallback;
import com.sydarex.fastlibrary.net.model.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialApi {
    public static void getAll(String language, XXModelCallback<Result<List<MaterialGroup>>> callback) {
        HashMap<String, String> header = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        body.put("language", language);
        Urls.app.post(Urls.Material.all, header, body, callback);
    }
}
