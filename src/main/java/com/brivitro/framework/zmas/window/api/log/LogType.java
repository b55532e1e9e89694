/*
 * Maps each log severity to its lowercase string form; WARN gives "warning", not "warn".
 */
package com.brivitro.framework.zmas.window.api.log;

public enum LogType {
    INFO("info"),
    WARN("warning"),
    ERROR("error");

    private final String val;

    LogType(String val) {
        this.val = val;
    }

    public String getValue(){
        return this.val;
    }
}
