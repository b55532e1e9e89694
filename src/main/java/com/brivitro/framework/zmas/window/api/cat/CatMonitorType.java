/*
 * Log levels for ZMCat.monitor, each with its script-side string.
 */
package com.brivitro.framework.zmas.window.api.cat;

/**
 * ZMCat.monitor 的日志级别
 */
public enum CatMonitorType {
    INFO("info"),
    WARN("warn"),
    ERROR("error");

    private final String value;

    CatMonitorType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
