/*
 * Only getters are provided, so whatever builds an instance must set the private fields directly,
 * as a reflection-based JSON parser does; result carries the typed payload.
 */
package com.brivitro.framework.net;

/**
 * 服务端统一应答：status为是否成功，statusCode为业务码，message为说明，result为数据
 */
public class HttpResult<T> {
    private boolean status;
    private String statusCode;
    private String message;
    private T result;

    public boolean isStatus() {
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
}
