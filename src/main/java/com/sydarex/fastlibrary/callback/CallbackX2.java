/*
 * Two-argument form of Callback; callRunToMain wraps call(t1, t2) in a Runnable for
 * ThreadEx.runOnUiThread, capturing both arguments by reference.
 */
package com.sydarex.fastlibrary.callback;

import com.sydarex.fastlibrary.ex.ThreadEx;

public interface CallbackX2<T1, T2> {

    void call(T1 t1, T2 t2);

    default void callRunToMain(T1 t1, T2 t2) {
        ThreadEx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                call(t1, t2);
            }
        });
    }
}
