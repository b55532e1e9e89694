/*
 * time is a long in milliseconds and is 0 when the page omits it.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * vibrate 的参数：震动毫秒数
 */
public class VibratorInfo {

    private long time;

    public long getTime() {
        return time;
    }
}
