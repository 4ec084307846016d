/*
 * Default methods register the implementing object with the default EventBus and unregister it
 * again.
 */
package com.sydarex.fastlibrary.core.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 实现此接口的 Activity/Fragment 在创建时注册 EventBus, 销毁时注销
 */
public interface EnableEventBus {

    default void registerEventBus() {
        // Checked first because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    default void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
