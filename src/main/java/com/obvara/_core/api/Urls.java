/*
 * Holds the shared base address, HTTP client and endpoint paths for the API classes. Each nested
 * interface composes its constants from baseUrl when it is first used.
 */
package com.obvara._core.api;

import com.sydarex.fastlibrary.net.core.XXURLUtils;

public class Urls {
    public static String baseUrl = "http://backend.example";
    public static XXURLUtils app;
    public static Long appid = 0L;
    public static Long deviceid = 0L;
    public static String deviceType = "LEDControl";

    public interface OTA {
        String group = baseUrl + "/app";
        String list = group + "/ota/all";
        String top = group + "/ota/top";
    }

    public interface DeviceLauch {
        String group = baseUrl + "/app/deviceLauch";
        String lauch = group + "/lauch";
    }
    public interface VIP {
        String group = baseUrl + "/app/config";
        String vipList = group;
    }

    public interface Material {
        String group = baseUrl + "/app/AppMaterial";
        String all = group + "/all";
    }

    /**
     * Must run before any request, since every API class posts through app.
     */
    public static void init() {
        app = new XXURLUtils(baseUrl);
    }
}
