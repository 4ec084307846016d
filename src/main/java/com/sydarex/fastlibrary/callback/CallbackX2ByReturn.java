/*
 * Two-argument function that returns a result, with no thread handling.
 */
package com.sydarex.fastlibrary.callback;

public interface CallbackX2ByReturn<T1, T2, R> {

    R call(T1 t1, T2 t2);
}
