/*
 * Holds the storage service's JSON reply as Gson fills it. HttpRepository treats a false status as
 * failure and uses message as the error text.
 */
package com.brivitro.filestorage.model;

/**
 * 文件存储服务的应答
 */
public class GenericResponse<T> {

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
