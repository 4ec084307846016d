package com.sydarex.fastlibrary.control.await;

public enum CaptureEntityReturn {
    keep,/**保持*/
    jump,/**跳过*/

    complete,/**完成关闭该捕获*/
    error,/**错误*/
}
