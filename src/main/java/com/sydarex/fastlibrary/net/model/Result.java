/*
 * Wraps a response payload with a kind (success, error or warning), a numeric code from StatusCode
 * and a message. Every static factory funnels into the four-argument of, which calls the full
 * constructor. Success factories always set StatusCode.OK. Error and warning factories given no
 * code fall back to StatusCode.ERROR. The no-argument constructor and the setters let an instance
 * be built empty and filled field by field.
 */
package com.sydarex.fastlibrary.net.model;

public class Result<T> {
    public static <T> Result<T> ofError(Integer code, String message) {
        return of(Type.error, code, message, null);
    }

    public static <T> Result<T> ofError(String message) {
        return of(Type.error, StatusCode.ERROR, message, null);
    }

    public static <T> Result<T> ofWarning(Integer code, String message) {
        return of(Type.warning, code, message, null);
    }

    public static <T> Result<T> ofWarning(String message) {
        // A warning built without an explicit code still carries StatusCode.ERROR, the same code
        // that ofError(message) uses.
        return of(Type.warning, StatusCode.ERROR, message, null);
    }

    public static <T> Result<T> ofSucceed(T data) {
        // Uses the default message "Succeed", so ofSucceed(x) gives the same result as
        // ofSucceed("Succeed", x).
        return ofSucceed("Succeed", data);
    }

    public static <T> Result<T> ofSucceed() {
        return of(Type.success, StatusCode.OK, "Succeed", null);
    }


    public static <T> Result<T> ofSucceed(String message) {
        return of(Type.success, StatusCode.OK, message, null);
    }

    public static <T> Result<T> ofSucceed(String message, T data) {
        return of(Type.success, StatusCode.OK, message, data);
    }

    /**
     * Returns a wildcard-typed result whose data is always null; use the four-argument form when
     * the payload type matters.
     */
    public static  Result<?> of(Type type, Integer code, String message) {
        return of(type, code, message, null);
    }

    public static <T> Result<T> of(Type type, Integer code, String message, T data) {
        // The raw constructor call is converted unchecked to Result<T>, which lets each generic
        // factory take T from its call site.
        return new Result(type, code, message, data);
    }

    public enum Type {
        success,
        error,
        warning,
    }

    private Result.Type type;
    private Integer code;
    private String message;
    private T data;

    /**
     * Defaults describe an empty success: code OK, an empty message and null data.
     */
    public Result(){
        this.type = Type.success;
        this.code = StatusCode.OK;
        this.message = "";
    }

    /**
     * Leaves data null.
     */
    public Result(Result.Type type, Integer code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public Result(Result.Type type, Integer code, String message, T data) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
