/*
 * Posts a fixed two-field body to the config endpoint without a header map and returns a list of
 * Vip entries.
 */
package com.obvara._core.api;

import com.obvara._core.api.model.Vip;
import com.sydarex.fastlibrary.net.core.XXModelCallback;
import com.sydarex.fastlibrary.net.model.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPApi {
    public static void getList(XXModelCallback<Result<List<Vip>>> callback) {
        Map<String, String> body = new HashMap<>();
        body.put("language", "chain");
        body.put("id", "ixviria/applist/expire");
        Urls.app.post(Urls.VIP.vipList, body, callback);
    }
}
