/*
 * Filled through setters. file holds the recording as a Base64 string, and duration is a long in
 * seconds, the same unit SoundRecordInfo uses.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

/**
 * 录音结果：Base64 编码的文件与时长（秒）
 */
@Keep
public class SoundRecordBean {

    private String file;
    private long duration;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
