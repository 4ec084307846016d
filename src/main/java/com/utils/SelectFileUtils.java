/*
 * Asks for a file through a picker and hands the picked file back through a callback, using the
 * shared instance as the link between caller and activity. start posts a NeedSelectEvent on the
 * default EventBus and records the wanted extension and the callback. A subscriber must launch the
 * event's intent with the launcher made by makeLauch. The launcher's result handler then reads
 * those fields.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.obvara._core.utils.utils.FileHelper;
import com.obvara._core.utils.utils.FileUtils;
import com.obvara.dmx12wifi._core.CacheManager;
import com.sydarex.common.utils.id.UUIDEx;
import com.sydarex.fastlibrary.callback.CallbackState;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.ex.StringExEx;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SelectFileUtils {
    /**
     * Created on the first getShared call; it holds the one pending request that the launcher's
     * result handler reads.
     */
    private static SelectFileUtils shared;

    Object eventKey;
    String ex;
    /**
     * Cleared after its first call, so each start gets at most one answer; a later start replaces
     * it.
     */
    CallbackX3<File, String, CallbackState> fileCallback;

    /**
     * Carries the picker intent and the caller's key to whichever EventBus subscriber launches it.
     */
    public static class NeedSelectEvent {
        private final Intent intent;
        private final Object eventKey;

        public NeedSelectEvent(Intent intent, Object eventKey) {
            this.intent = intent;
            this.eventKey = eventKey;
        }

        public Intent getIntent() {
            return intent;
        }

        public Object getEventKey() {
            return eventKey;
        }


    }

    public static class NeedSelectResultEvent {
        File file;
        NeedSelectEvent request;

        public NeedSelectResultEvent(File file, NeedSelectEvent request) {
            this.file = file;
            this.request = request;
        }
    }

    public static SelectFileUtils getShared() {
        if (shared == null) shared = new SelectFileUtils();
        return shared;
    }


    public void init(Context context) {

    }

    /**
     * Results other than RESULT_OK call nothing, so the callback stays pending until the next
     * start replaces it.
     */
    public ActivityResultLauncher<Intent> makeLauch(BaseActivity context) {
        ActivityResultLauncher<Intent> lauch = context.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // select
                    Uri data = result.getData().getData();
                    String fileAbsolutePath = FileHelper.getFileAbsolutePath(context, data);
                    // An unresolvable Uri ends the request with fail and no file.
                    if (fileAbsolutePath == null) {
                        if (fileCallback != null) {
                            fileCallback.call(null, null, CallbackState.fail);
                            fileCallback = null;
                        }
                        return;
                    }
                    // Only the path is lowercased, so ex must be lowercase: ".zip" matches
                    // "/a/B.ZIP", but ".ZIP" matches nothing.
                    if (!fileAbsolutePath.toLowerCase().endsWith(ex)) {
                        if (fileCallback != null) {
                            fileCallback.call(null, null, CallbackState.fail);
                            fileCallback = null;
                        }
                        return;
                    }
                    String fileName = StringExEx.getFileName(fileAbsolutePath);
                    // The short UUID prefix keeps picks with the same name from overwriting each
                    // other in the cache folder.
                    String resultPath = CacheManager.getCacheManager().cache(context, data, FileUtils.FuncDir.cache, UUIDEx.makeShort() + fileName);
                    if (fileCallback != null) {
                        // The caller gets the cached copy plus the picked file's own name, without
                        // the prefix.
                        fileCallback.call(new File(resultPath), fileName, CallbackState.succ);
                        fileCallback = null;
                    }
                }
            }
        });
        return lauch;
    }

    /**
     * ex is kept as given and later matched against the end of the lowercased path.
     */
    public void start(Intent intent, Object eventKey, String ex, CallbackX3<File, String, CallbackState> fileCallback){
        EventBus.getDefault().post(new NeedSelectEvent(intent, eventKey));
        this.eventKey = eventKey;
        this.ex = ex;
        this.fileCallback = fileCallback;
    }
}
