/*
 * Collects Disposables in a list that the implementer provides, then disposes them all at once.
 */
package com.sydarex.fastlibrary.core.rx;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 收集订阅, 销毁时统一取消
 */
public interface EnableRx {

    /**
     * Must return the same mutable list on every call, since adding and clearing act on what it
     * returns.
     */
    List<Disposable> getDisposableList();

    default void addSubscrble(Disposable disposable) {
        getDisposableList().add(disposable);
    }

    default void unSubscrble() {
        for (Disposable disposable : getDisposableList()) {
            disposable.dispose();
        }
        // Clearing lets the same list collect new subscriptions afterwards.
        getDisposableList().clear();
    }
}
