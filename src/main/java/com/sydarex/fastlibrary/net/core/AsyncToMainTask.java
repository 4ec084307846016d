/*
 * Runs a MainCall on the main thread: doInBackground does no work and returns null, then AsyncTask
 * calls onPostExecute on the main thread, which invokes runOnMain.
 */
package com.sydarex.fastlibrary.net.core;

import android.os.AsyncTask;

public class AsyncToMainTask extends AsyncTask {

    public AsyncToMainTask(AsyncToMainTask.MainCall mainCall) {
        this.mainCall = mainCall;
    }

    public interface MainCall {
        void runOnMain();
    }

    AsyncToMainTask.MainCall mainCall;

    @Override
    protected Object doInBackground(Object[] objects) {
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        mainCall.runOnMain();
    }
}
