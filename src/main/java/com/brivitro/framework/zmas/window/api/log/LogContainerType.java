/*
 * Maps each log container kind to the short string tag returned by getValue, for example WEBAPP to
 * h5log.
 */
package com.brivitro.framework.zmas.window.api.log;

public enum LogContainerType {
    WEBAPP("h5log"),
    RN("rnlog"),
    FLUTTER("flutterlog"),
    ;

    private final String val;

    LogContainerType(String val) {
        this.val = val;
    }

    public String getValue(){
        return this.val;
    }
}
