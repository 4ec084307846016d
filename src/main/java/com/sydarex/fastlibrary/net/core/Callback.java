/*
 * Listener for a typed result: onSuccess must be implemented, while onFailed does nothing unless
 * overridden.
 */
package com.sydarex.fastlibrary.net.core;

public interface Callback<T> {
    public void onSuccess(T t);
    default public void onFailed() {}
}
