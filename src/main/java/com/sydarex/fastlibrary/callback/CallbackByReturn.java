/*
 * One-argument function that returns a result, with no thread handling.
 */
package com.sydarex.fastlibrary.callback;

public interface CallbackByReturn<T,R> {
    R call(T t);
}
