/*
 * One-argument callback; callRunToMain wraps call(t) in a Runnable for ThreadEx.runOnUiThread,
 * capturing t by reference.
 */
package com.sydarex.fastlibrary.callback;

import com.sydarex.fastlibrary.ex.ThreadEx;

public interface Callback<T> {
    void call(T t);

    default void callRunToMain(T t) {
        ThreadEx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                call(t);
            }
        });
    }
}
