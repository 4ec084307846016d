/*
 * Builds OTA list and top-entry requests for an app id and device type, posting string-valued body
 * maps with an empty header map through the shared Urls.app client. Urls.init() must run first,
 * because Urls.app stays null until then.
 */
package com.obvara._core.api;

import com.obvara._core.api.model.Ota;
import com.sydarex.fastlibrary.net.core.XXModelCallback;
import com.sydarex.fastlibrary.net.model.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtaApi {
    public static void getAll(Long appId, String deviceType
            , XXModelCallback<Result<List<Ota>>> callback) {
        HashMap<String, String> header = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        // String concatenation turns a null appId into the text "null" rather than throwing.
        body.put("appid", appId + "");
        body.put("deviceType", deviceType);

        body.put("unpublished", "false");
        Urls.app.post(Urls.OTA.list, header, body, callback);
    }
    /**
     * Same body as getAll plus the caller's version string, posted to the top path.
     */
    public static void top(Long appId, String deviceType, String version, XXModelCallback<Result<Ota>> callback) {
        HashMap<String, String> header = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        body.put("appid", appId + "");
        body.put("version", version);
        body.put("deviceType", deviceType);
        body.put("unpublished", "false");
        Urls.app.post(Urls.OTA.top, header, body, callback);
    }
}
