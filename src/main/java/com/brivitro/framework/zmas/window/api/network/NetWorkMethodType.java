/*
 * Each constant carries a string identical to its own name, which getValue returns for passing
 * along as the method type.
 */
package com.brivitro.framework.zmas.window.api.network;

/**
 * ZMNetwork.request 的请求方式
 */
public enum NetWorkMethodType {
    GET("GET"),
    POST("POST"),
    FORM("FORM");

    private final String value;

    NetWorkMethodType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
