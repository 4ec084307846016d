/*
 * Four-argument form of Callback; callRunToMain wraps call(t1, t2, t3, t4) in a Runnable handed to
 * ThreadEx.runOnUiThread, capturing each argument by reference.
 */
package com.sydarex.fastlibrary.callback;

import com.sydarex.fastlibrary.ex.ThreadEx;

public interface CallbackX4<T1, T2, T3, T4> {

    void call(T1 t1, T2 t2, T3 t3, T4 t4);

    default void callRunToMain(T1 t1, T2 t2, T3 t3, T4 t4) {
        ThreadEx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                call(t1, t2, t3, t4);
            }
        });
    }
}
