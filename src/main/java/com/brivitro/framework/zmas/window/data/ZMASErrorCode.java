/*
 * Each category maps to a four-digit code string, returned by getValue.
 */
package com.brivitro.framework.zmas.window.data;

/**
 * 业务错误码，写入ZMASError.code
 */
public enum ZMASErrorCode {
    ILLEGAL_USE("1001"),
    NETWORK("2001"),
    LOCATION("3001"),
    QRCODE("4001");

    private final String value;

    ZMASErrorCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
