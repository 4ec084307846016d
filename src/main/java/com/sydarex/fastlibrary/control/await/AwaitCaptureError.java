package com.sydarex.fastlibrary.control.await;

public enum AwaitCaptureError {
    succ,//捕获成功
    overtime,//捕获超时
    error,//捕获错误
    sendok,//命令发送成功

}
