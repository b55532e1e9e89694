/*
 * Record of the single silent download task: the DownloadManager id, the start time in epoch
 * milliseconds and the Wi-Fi flag, converted to and from JSON through JsonUtil2 so it can be kept
 * in preferences.
 */
package com.brivitro.framework.upgrade.entity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.brivitro.explocker.JsonUtil2;

/**
 * 静默下载任务信息
 */
@Keep
public class SilentTaskInfo {
    public SilentTaskInfo(long downloadId, long downloadTime, boolean isWifi) {
        this.downloadId = downloadId;
        this.downloadTime = downloadTime;
        this.downloadWifi = isWifi;
    }

    public long downloadId;

    public long downloadTime;

    public boolean downloadWifi;

    /**
     * A null result is read by SystemDownloadManager as having no task to restore.
     */
    public static @Nullable
    SilentTaskInfo fromJson(String jsonStr) {
        return JsonUtil2.fromJson(jsonStr, SilentTaskInfo.class);
    }

    @Nullable
    public String toJson() {
        return JsonUtil2.toJson(this);
    }

}
