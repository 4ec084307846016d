/*
 * IOException subtype that XXCallBack reports as ErrType.server rather than network.
 */
package com.sydarex.fastlibrary.net.core;

import java.io.IOException;

/**
 * 网络层异常（服务器返回错误、数据错误等）
 */
public class XXNetException extends IOException {
    public XXNetException(String message) {
        super(message);
    }
}
