/*
 * Singleton that decides when the EventUploader sends events, following the strategy in its shared
 * EventUploadConfig. setUploader must run before forceUpload, scheduleUpload or an idle pass,
 * since each of these calls the uploader. Under the idle strategy, queueIdle uploads once the
 * configured interval has passed since lastUploadTime.
 */
package com.brivitro.explocker;

import android.os.Looper;
import android.os.MessageQueue;

import com.brivitro.explocker.track.strategy.EventUploadStrategy;
import com.brivitro.explocker.track.strategy.TrackStrategy;

import kotlin.jvm.internal.Intrinsics;

public class EventUploadScheduler implements MessageQueue.IdleHandler {
    public static final class SingletonHolder {
        public static final EventUploadScheduler instance = new EventUploadScheduler();
    }

    public static EventUploadScheduler getInstance() {
        return SingletonHolder.instance;
    }
    public final EventUploadConfig config = new EventUploadConfig();
    public EventUploader uploader;
    /** Receives tracked events; null until one is set. */
    public TrackStrategy strategy;

    public long lastUploadTime = 0;
    public long lastPeriodicUploadTime = 0; // 上次周期上传时间

    public void forceUpload() {
        uploader.upload(true);
    }

    public void scheduleUpload() {
        // Ordinal 0 uploads at once, ordinal 1 waits for the idle handler, and any other ordinal
        // does nothing.
        switch (config.uploadStrategy.ordinal()) {
            case 0:// 立即上传
                uploader.upload(true);
                break;
            case 1:// 空闲上传策略
                // Removing the handler first keeps it registered only once; the calling thread
                // needs a Looper.
                Looper.myQueue().removeIdleHandler(this);
                Looper.myQueue().addIdleHandler(this);
                break;
        }
    }

    public EventUploadScheduler setUploadStrategy(EventUploadStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "<set-?>");
        config.uploadStrategy = strategy;
        return this;
    }

    @Override
    public boolean queueIdle() {
        // lastUploadTime starts at 0, so the first idle pass uploads; with a 10-minute interval,
        // later passes wait 600000 ms.
        if (System.currentTimeMillis() - lastUploadTime >= config.uploadIntervalMillis) {
            uploader.upload(true);
            lastUploadTime = System.currentTimeMillis();
        }
        // 5 分钟
        if (System.currentTimeMillis() - lastPeriodicUploadTime >= 300000L) {
            lastPeriodicUploadTime = System.currentTimeMillis();

        }
        // Returning true keeps the handler registered for later idle passes.
        return true;
    }

    /**
     * 设置上传数据个数阈值
     */
        public EventUploadScheduler setThresholdCount(int count) {
        if (count < 0) return this;
        config.thresholdCount = count;
        return this;
    }

    /**
     * 设置周期上传间隔
     */
    public EventUploadScheduler setIntervalMinutes(int intervalMinutes) {
        if (intervalMinutes < 0) return this;
        // For example, 5 minutes gives 5 * 60 * 1000 = 300000 ms; negative values are ignored.
        this.config.uploadIntervalMillis = intervalMinutes * 60 * 1000L;
        return this;
    }

    /**
     * The uploader must be a ConfigurableUploader, and it receives the shared config before it is
     * stored.
     */
    public void setUploader(EventUploader uploader) {
        ((ConfigurableUploader) uploader).setConfig(config);
        this.uploader = uploader;
    }
}
