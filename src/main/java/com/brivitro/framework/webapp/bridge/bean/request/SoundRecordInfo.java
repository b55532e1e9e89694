/*
 * duration is a long in seconds and is 0 when the page omits it.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * startRecord 的参数：录音时长（秒）
 */
public class SoundRecordInfo {

    private long duration;

    public long getDuration() {
        return duration;
    }
}
