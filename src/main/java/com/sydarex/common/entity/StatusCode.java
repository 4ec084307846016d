/*
 * Groups integer result codes: 200 for success, 2000x for general errors, 3000x for token and
 * login states.
 */
package com.sydarex.common.entity;

public interface StatusCode {
    int OK = 200;
    int ERROR = 20001;
    int LOGINERROR = 20002;
    int ACCESSERROR = 20003;
    int REMOTEERROR = 20004;
    int REPERROR = 20005;

    int ParameterErr = 20008;

    int TokenExpired = 30001;
    int TokenIllegal = 30002;
    int OtherClientsLoggedIn = 30003;
}
