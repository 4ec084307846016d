package com.sydarex.fastlibrary.control.await;

/**
 * 数据发送回调
 */
public interface SendedCallback {

}
