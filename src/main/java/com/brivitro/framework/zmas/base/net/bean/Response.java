/*
 * isSuccess reports only the status flag, separately from statusCode, and result is the typed
 * payload of type T.
 */
package com.brivitro.framework.zmas.base.net.bean;

/**
 * ZMAS 服务的应答：{status, statusCode, message, result}
 */
public class Response<T> {

    private boolean status;
    private String statusCode;
    private String message;
    private T result;

    public boolean isSuccess() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields, quoting the two strings, and shows result through its own
        // toString.
        return "Response{status=" + status + ", statusCode='" + statusCode + "', message='" + message + "', result=" + result + '}';
    }
}
