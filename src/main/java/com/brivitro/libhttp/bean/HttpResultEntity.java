package com.brivitro.libhttp.bean;

/**
 * The gateway's reply: {status, statusCode, message, result}. A call succeeded when status is true;
 * result then holds the answer of type T.
 */
public class HttpResultEntity<T> {
    public boolean status;
    public String statusCode;
    public String message;
    public T result;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
