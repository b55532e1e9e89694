package com.brivitro.explocker;

/**
 * The error that reaches a screen's onError: code is the category set by ExceptionMapper
 * (1 network, 2 HTTP, 3 parse, 4 unknown, 5 server, 6 host, 7 certificate), errorCode the
 * gateway's statusCode, msg the text shown to the user, apiName the request that failed.
 */
public class ApiException extends Exception {
    private int code;
    private String msg;
    private String apiName;
    private String errorCode;

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * A refusal from the gateway: status false, with its statusCode and message.
     */
    public ApiException(String statusCode, String msg, String apiName) {
        super(msg);
        this.code = 5;
        this.errorCode = statusCode;
        this.msg = msg;
        this.apiName = apiName;
    }

    @Override
    public String getMessage() {
        return msg != null ? msg : super.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
