/*
 * Stand-in for the vendor's HTTP backend (Urls.baseUrl, default "http://backend.example"), which can't
 * be had here: a JDK HttpServer on loopback answering the paths of Urls with the Result{type, code,
 * message, data} envelope the app parses — OTA list/top (filtered by the app id and device type sent),
 * the material list of the language sent, the files those materials point at, and the VIP expiry
 * config, which as a licence/expiry service always refuses. Point the app at it with
 * Urls.baseUrl = backend.url(); Urls.init(); before the first request (Urls' endpoints are computed once).
 */
package com.ixviria.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class FakeBackend {
    private static FakeBackend shared;

    private final HttpServer server;
    private final List<Map<String, Object>> otas = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> materialGroups = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());

    /** One server for the whole test run: the app computes its endpoint URLs once, so the address must not change. */
    public static synchronized FakeBackend shared() {
        if (shared == null) shared = new FakeBackend();
        return shared;
    }

    private FakeBackend() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "FakeBackend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/app/ota/all", ex -> answer(ex, 200, ok(matchingOtas(body(ex)))));
        server.createContext("/app/ota/top", ex -> {
            List<Map<String, Object>> list = matchingOtas(body(ex));
            answer(ex, 200, ok(list.isEmpty() ? null : list.get(list.size() - 1)));
        });
        server.createContext("/app/AppMaterial/all", ex -> {
            String language = body(ex).getString("language");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : materialGroups) {
                if (g.get("language").equals(language)) groups.add(g);
            }
            answer(ex, 200, ok(groups));
        });
        // 授权/到期服务: 总是拒绝
        server.createContext("/app/config", ex -> answer(ex, 403,
                result("error", 40003, "licence refused: " + body(ex).getString("id") + " has expired", null)));
        server.createContext("/files/", ex -> {
            byte[] bytes = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
            if (bytes == null) {
                answer(ex, 404, result("error", 40000, "no such file", null));
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addOta(long appid, String deviceType, String versionName) {
        Map<String, Object> ota = new LinkedHashMap<>();
        ota.put("appid", appid);
        ota.put("deviceType", deviceType);
        ota.put("versionName", versionName);
        otas.add(ota);
    }

    /** Serves {@code bytes} and returns the URL it is served at. */
    public String addFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url() + "/files/" + name;
    }

    public void addMaterialGroup(String language, String name, String... urls) {
        List<Map<String, Object>> materials = new ArrayList<>();
        for (String url : urls) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", url.substring(url.lastIndexOf('/') + 1));
            m.put("url", url);
            materials.add(m);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("language", language);
        group.put("name", name);
        group.put("materials", materials);
        materialGroups.add(group);
    }

    /** The OTA records of the app id and device type asked for, oldest version first. */
    private List<Map<String, Object>> matchingOtas(JSONObject req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> ota : otas) {
            if (String.valueOf(ota.get("appid")).equals(req.getString("appid"))
                    && ota.get("deviceType").equals(req.getString("deviceType"))) {
                list.add(ota);
            }
        }
        list.sort((a, b) -> compareVersions((String) a.get("versionName"), (String) b.get("versionName")));
        return list;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private JSONObject body(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject json = body.isEmpty() ? null : JSON.parseObject(body);
        return json == null ? new JSONObject() : json;
    }

    private static Map<String, Object> ok(Object data) {
        return result("success", 0, "Succeed", data);
    }

    private static Map<String, Object> result(String type, int code, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", type);
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    private static void answer(HttpExchange ex, int status, Map<String, Object> result) throws IOException {
        byte[] bytes = JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
