package com.ixviria.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.TypeReference;
import com.ixviria.standin.FakeBackend;
import com.obvara._core.api.OtaApi;
import com.obvara._core.api.Urls;
import com.obvara._core.api.VIPApi;
import com.obvara._core.api.model.Ota;
import com.obvara._core.api.model.Vip;
import com.obvara.dmx12wifi._core.material.Material;
import com.obvara.dmx12wifi._core.material.MaterialGroup;
import com.obvara.dmx12wifi._core.material.MaterialManager;
import com.sydarex.fastlibrary.net.core.XXModelCallback;
import com.sydarex.fastlibrary.net.core.XXURLUtils;
import com.sydarex.fastlibrary.net.download.DownloadFileCallback;
import com.sydarex.fastlibrary.net.download.DownloadFileUtils;
import com.sydarex.fastlibrary.net.model.Result;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Robolectric application whose cache directory is where downloads and material files land.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeBackend backend;

    @Before
    public void pointAtStandIn() {
        backend = FakeBackend.shared();
        // The base URL must be set before Urls.init(), because the endpoint values read later in
        // the tests are taken after init.
        Urls.baseUrl = backend.url();
        Urls.init();
    }

    @Test
    public void otaListAndTopAreTheRecordsOfTheAppAndDeviceTypeAndEachCallPassesTheInterceptors() throws Exception {
        // Only the two records for app 7 and LEDControl should come back; the WIFIBox record and
        // the app 8 record check that both filters apply.
        backend.addOta(7, "LEDControl", "1.10.0");
        backend.addOta(7, "LEDControl", "1.2.0");
        backend.addOta(7, "WIFIBox", "3.0.0");
        backend.addOta(8, "LEDControl", "9.0.0");
        // Thread-safe holders, so values written from the callbacks are visible to the polling in
        // await.
        List<String> all = new CopyOnWriteArrayList<>();
        AtomicReference<Ota> top = new AtomicReference<>();
        OtaApi.getAll(7L, "LEDControl", new XXModelCallback<Result<List<Ota>>>(new TypeReference<Result<List<Ota>>>() {}) {
            @Override
            public void onResponseData(Call call, Result<List<Ota>> model) {
                for (Ota ota : model.getData()) all.add(ota.getVersionName());
            }
        });
        OtaApi.top(7L, "LEDControl", "1.2.0", new XXModelCallback<Result<Ota>>(new TypeReference<Result<Ota>>() {}) {
            @Override
            public void onResponseData(Call call, Result<Ota> model) {
                top.set(model.getData());
            }
        });
        // Both calls are in flight at once; wait until each has answered.
        await(() -> !all.isEmpty() && top.get() != null);
        // This order only holds if versions compare part by part as numbers: 2 < 10 in the second
        // part, whereas a plain string compare would put "1.10.0" first.
        assertEquals(List.of("1.2.0", "1.10.0"), all);
        assertEquals("1.10.0", top.get().getVersionName());
        // Each endpoint must show up in the token interceptor's log and as a "--> POST" line in
        // the HTTP logger, so both calls go through both interceptors as POSTs.
        for (String url : List.of(Urls.OTA.list, Urls.OTA.top)) {
            assertTrue(logged("AddTokenInterceptor", url));
            assertTrue(logged("HttpLogger", "--> POST " + url));
        }
    }

    @Test
    public void materialManagerKeepsTheListOfTheLanguageAndCachesEachFileAsMd5OfItsUrl() throws Exception {
        // Fixed seeds make the payloads repeatable, and different seeds make them differ, so
        // swapping the two files fails the byte comparison.
        byte[] png = bytes(3000, 1), gif = bytes(1500, 2);
        String pngUrl = backend.addFile("star.png", png), gifUrl = backend.addFile("wave.gif", gif);
        backend.addMaterialGroup("en", "shapes", pngUrl, gifUrl);
        // A second group in another language; the test expects only the "en" group's URLs to be
        // kept under the test runtime's locale.
        backend.addMaterialGroup("de", "formen", backend.addFile("kreis.png", bytes(10, 3)));
        // A material file is cached as materiallibs/<MD5 of its URL> plus the URL's own extension;
        // for example, star.png becomes <md5>.png.
        File pngFile = new File(app.getCacheDir(), "materiallibs/" + md5(pngUrl) + ".png");
        File gifFile = new File(app.getCacheDir(), "materiallibs/" + md5(gifUrl) + ".gif");

        MaterialManager.getManager().refresh(app);
        // refresh returns before the downloads finish, so wait until both files exist.
        await(() -> pngFile.exists() && gifFile.exists());

        List<MaterialGroup> kept = MaterialManager.getManager().loadMaterialGroups(app);
        List<String> urls = new ArrayList<>();
        for (MaterialGroup group : kept) for (Material m : group.getMaterials()) urls.add(m.getUrl());
        assertEquals(List.of(pngUrl, gifUrl), urls);
        assertArrayEquals(png, Files.readAllBytes(pngFile.toPath()));
        assertArrayEquals(gif, Files.readAllBytes(gifFile.toPath()));
    }

    @Test
    public void downloadFileWritesTheServedBytesAndReportsProgress() throws Exception {
        // At 200,000 bytes the download is large enough to report progress several times, which
        // the later size check relies on.
        byte[] data = bytes(200_000, 4);
        String url = backend.addFile("show.bin", data);
        List<long[]> progress = new CopyOnWriteArrayList<>();
        AtomicReference<File> saved = new AtomicReference<>();
        DownloadFileUtils.downloadFile(app, url, false,
                (current, total, done) -> progress.add(new long[]{current, total, done ? 1 : 0}),
                new DownloadFileCallback() {
                    @Override
                    public void onOk(File file) {
                        saved.set(file);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
        await(() -> saved.get() != null);
        // A plain download is saved as the bare MD5 of its URL in the cache directory, with no
        // extension, unlike material files.
        assertEquals(new File(app.getCacheDir(), md5(url)), saved.get());
        assertArrayEquals(data, Files.readAllBytes(saved.get().toPath()));
        assertTrue(progress.size() > 2);
        // The final report must have current equal to total, both equal to the full length, and
        // done set.
        assertArrayEquals(new long[]{data.length, data.length, 1}, progress.get(progress.size() - 1));
    }

    /** A file the server answers with an error page is a failure, and nothing is kept for the cache. */
    @Test
    public void downloadOfAMissingFileFailsAndCachesNothing() throws Exception {
        String url = backend.url() + "/files/gone.bin";
        AtomicReference<String> outcome = new AtomicReference<>();
        DownloadFileUtils.downloadFile(app, url, false, (current, total, done) -> { },
                new DownloadFileCallback() {
                    @Override
                    public void onOk(File file) {
                        outcome.set("ok");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        outcome.set("failed");
                    }
                });
        await(() -> outcome.get() != null);
        assertEquals("failed", outcome.get());
        // A failed download must leave no file under the name a success would have used.
        assertFalse(new File(app.getCacheDir(), md5(url)).exists());
    }

    @Test
    public void refusedExpiryCheckReachesTheFailurePathAsServerError() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        VIPApi.getList(new XXModelCallback<Result<List<Vip>>>(new TypeReference<Result<List<Vip>>>() {}) {
            @Override
            public void onResponseData(Call call, Result<List<Vip>> model) {
                outcome.set("granted");
            }

            @Override
            public void onFailure2(Call call, IOException e, ErrType type, String msg) {
                outcome.set(type + ": " + msg);
            }
        });
        await(() -> outcome.get() != null);
        assertEquals("server: licence refused: ixviria/applist/expire has expired", outcome.get());
    }

    @Test
    public void deleteWithHeadersSendsThemAsHeadersNotAsQuery() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        // The builder hook adds an interceptor that records the request exactly as it is sent.
        XXURLUtils http = new XXURLUtils(backend.url(), b -> b.addInterceptor(chain -> {
            sent.set(chain.request());
            return chain.proceed(chain.request());
        }));
        http.delete(backend.url() + "/files/gone.bin", Map.of("Authorization", "t1"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection.
                response.close();
            }
        });
        await(() -> sent.get() != null);
        assertEquals("t1", sent.get().header("Authorization"));
        // A null query shows that the header was not also folded into the URL.
        assertNull(sent.get().url().query());
    }

    private static boolean logged(String tag, String text) {
        // True if any line logged under the tag contains the text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    private static byte[] bytes(int n, long seed) {
        byte[] b = new byte[n];
        new Random(seed).nextBytes(b);
        return b;
    }

    private static String md5(String s) throws Exception {
        // Upper-case hex, 32 characters; it must match the app's naming for the expected cache
        // paths to line up.
        return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** Runs the main looper (callbacks come back on it) until done, while the requests run on their threads. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds of sleep. idle() runs the callbacks posted
        // to the main looper, and the sleep lets the network threads make progress.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition that never held fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
