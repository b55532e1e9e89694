/*
 * Single marker whose string takes the place of a request's method name; getValue returns it.
 */
package com.brivitro.framework.zmas.window.data;

/**
 * 替换请求方法名的标记：页面地址受限时请求的方法被替换为ILLEGAL_USE
 */
public enum ZMASErrorMethod {
    ILLEGAL_USE("__illegal_use__");

    private final String value;

    ZMASErrorMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
