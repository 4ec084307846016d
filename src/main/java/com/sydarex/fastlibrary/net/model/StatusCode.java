/*
 * Integer codes stored in Result.code: 0 for success, the 4000x block for request and business
 * failures, and the 6000x block for token and session states.
 */
package com.sydarex.fastlibrary.net.model;

public interface StatusCode {

    int OK = 0;
    /**
     * 参数类错误
     */
    int ParameterErr = 40000;
    /**
     * 逻辑错误业务的错误
     */
    int ERROR = 40001;
    /**
     * 登录错误
     */
    int LOGINERROR = 40002;
    /**
     * 接口访问错误、未授权访问
     */
    int ACCESSERROR = 40003;
    /**
     * 远程服务错误
     */
    int REMOTEERROR = 40004;
    /**
     * 重复性异常
     */
    int REPERROR = 40005;

    int TokenExpired = 60001;

    int TokenIllegal = 60002;

    int OtherClientsLoggedIn = 60003;
}
