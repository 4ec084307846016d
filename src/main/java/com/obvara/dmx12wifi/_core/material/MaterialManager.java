/*
 * Singleton that fetches material groups from MaterialApi for the app's language, stores the list
 * in LocalStorage keyed by that language, and downloads each material's URL into the materiallibs
 * cache directory. refresh chains the steps: refreshList fetches, then on success
 * saveMaterialGroups stores and cache downloads. File names come from urlToFile, and getCacheFile
 * uses the same mapping, so a material's lookup path matches where its download was saved.
 */
package com.obvara.dmx12wifi._core.material;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.TypeReference;
import com.ixviria.R;
import com.obvara._core.Keys;
import com.obvara._core.api.MaterialApi;
import com.obvara._core.utils.utils.FileUtils;
import com.obvara.dmx12wifi._core.CacheManager;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.core.utils.Md5Utils;
import com.sydarex.fastlibrary.ex.StringExEx;
import com.sydarex.fastlibrary.ex.ThreadEx;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.net.core.XXCallBack;
import com.sydarex.fastlibrary.net.core.XXModelCallback;
import com.sydarex.fastlibrary.net.download.DownloadFileCallback;
import com.sydarex.fastlibrary.net.download.DownloadFileUtils;
import com.sydarex.fastlibrary.net.download.ProgressListener;
import com.sydarex.fastlibrary.net.model.Result;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MaterialManager {
    private static final String TAG = "MaterialManager";
    private static MaterialManager materialManager;

    /**
     * Synchronized lazy creation keeps one shared instance across threads.
     */
    public static synchronized MaterialManager getManager() {
        if (materialManager == null) {
            materialManager = new MaterialManager();
        }
        return materialManager;
    }


    public void init(Context context) {
    }

    /**
     * The language string is the storage group, so each language keeps its own saved list.
     */
    public List<MaterialGroup> loadMaterialGroups(Context context) {
        String language = context.getString(R.string._app_language);
        return LocalStorage.loadObjectList(Keys._MaterialGroup_list, language, MaterialGroup.class);
    }

    public void saveMaterialGroups(Context context, List<MaterialGroup> groups) {
        String language = context.getString(R.string._app_language);
        LocalStorage.saveObject(Keys._MaterialGroup_list, language, groups);
    }


    public void refresh(Context context) {
        refreshList(context, new CallbackX2<String, List<MaterialGroup>>() {
            @Override
            public void call(String msg, List<MaterialGroup> lists) {
                // A null list is how refreshList signals failure; msg then carries the error text,
                // and nothing is saved or downloaded.
                if (lists == null) {
                    // 失败了
                    Log.e(TAG, "call: " + msg);
                    return;
                }
                saveMaterialGroups(context, lists);
                // Download results are only logged here; callers wanting progress must call cache
                // themselves.
                cache(context, lists, new CallbackX3<String, Integer, Integer>() {
                    @Override
                    public void call(String msg, Integer cc, Integer tt) {
                        Log.e(TAG, "cache: " + msg);
                    }
                });
            }
        });
    }


    public void refreshList(Context context, CallbackX2<String, List<MaterialGroup>> callbackX2) {
        MaterialApi.getAll(context.getString(R.string._app_language), new XXModelCallback<Result<List<MaterialGroup>>>(new TypeReference<Result<List<MaterialGroup>>>() {
        }) {
            @Override
            public void onResponseData(Call call, Result<List<MaterialGroup>> listResult) {
                // Passes the data straight through; if the result holds no data, refresh treats it
                // like a failure.
                callbackX2.call("ok", listResult.getData());
            }

            @Override
            public void onFailure2(Call call, IOException e, XXCallBack.ErrType textStatus, String errorMsg2) {
                // Failures arrive with a null list so callers can tell them apart from success.
                callbackX2.call(errorMsg2, null);
            }
        });
    }

    /**
     * Runs on a background thread and starts one download per material; callback1 may be called
     * many times, once per finished or failed file, on whatever thread the downloader uses. A null
     * list reports -1 and -1 once and stops; each download reports 1 and 1 whether it succeeded or
     * failed, so the counts carry no totals.
     */
    public void cache(Context context, List<MaterialGroup> materialGroups, CallbackX3<String, Integer, Integer> callback1) {
        ThreadEx.runOnBackgroundThread(new Runnable() {

            @Override
            public void run() {
                if (materialGroups == null) {
                    callback1.call("materialGroups == null", -1, -1);
                    return;
                }

                for (MaterialGroup group : materialGroups) {
                    // Groups with no material list are skipped instead of failing the whole run.
                    if (group.getMaterials() == null) {
                        continue;
                    }
                    for (Material md : group.getMaterials()) {
                        String url = md.getUrl();
                        File saveplace = urlToFile(url, context);
                        Log.e(TAG, "run: " + url);
                        // The progress listener is empty, so only completion and failure reach
                        // callback1.
                        DownloadFileUtils.downloadFile(context, url, true, saveplace, new ProgressListener() {
                            @Override
                            public void onProgress(long curr, long total, boolean done) {

                            }
                        }, new DownloadFileCallback() {
                            @Override
                            public void onOk(File savePlace) {
                                // Reports the saved file's name rather than its URL.
                                callback1.call("ok " + StringExEx.getFileName(savePlace.getAbsolutePath()), 1, 1);
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Reports the URL, since no file was saved.
                                callback1.call("fail " + url, 1, 1);
                            }
                        });

                    }
                }
            }
        });

    }


    /**
     * Builds the cache name from the URL's MD5 plus its extension; for example, a URL ending in
     * pic.png maps to the MD5 of the full URL followed by ".png". Equal URLs therefore share one
     * cache file, and a repeated download overwrites or reuses it.
     */
    public File urlToFile(String url, Context context) {
        String ext = StringEx.getExtension(url);
        String md5key = Md5Utils.encrypt2ToMD5(url);

        String fileNameFull = md5key + "." + ext;
        String cacheFilePath = CacheManager.getCacheManager().getCacheFilePath(context, FileUtils.FuncDir.materiallibs, fileNameFull);
        return new File(cacheFilePath);
    }

    public File getCacheFile(Material material, Context context) {
        String url = material.getUrl();
        // Goes through getManager(), which returns the same singleton, so the path matches what
        // cache downloaded to.
        File f = getManager().urlToFile(url, context);
        return f;
    }
}
