/*
 * Does nothing in the background. When executed, onPostExecute, which AsyncTask runs on the main
 * thread, calls the callback's runOnMain.
 */
package com.sydarex.fastlibrary.core.base;

import android.os.AsyncTask;

public class AsyncToMainTask extends AsyncTask {
    public AsyncToMainTask(MainCall callback) {
        this.callBack = callback;
    }


    public MainCall callBack;
    @Override
    protected Object doInBackground(Object[] objects) {
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        callBack.runOnMain();
    }

    public interface MainCall{
        void runOnMain();
    }
}
