/*
 * Routes each log record to two sinks and drives uploads of file logs. log sends the record to the
 * cat sink as a LogTask and to the file sink as a formatted line through FileLogManager, and each
 * sink checks its own switch on ZMASManager. upload, flush and onPull forward to FileLogManager
 * when file logging is enabled. The upload overload that takes a file sends it through
 * FileUpLoadManager and queues a FileLogTask on success. An optional pull listener is notified
 * once a pulled upload has been started.
 */
package com.brivitro.framework.zmas.logger;

import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.TimeUtils;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.cat.task.FileLogTask;
import com.brivitro.framework.zmas.cat.task.LogTask;
import com.brivitro.framework.zmas.log.LogLevel;
import com.brivitro.framework.zmas.log.LogPagePathManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.upload.FileUpLoadManager;

import java.io.File;

/**
 * @ClassName LoggerManager
 * @Description 日志管理者
 */
public final class LoggerManager {

    /**
     * Optional listener run by onPull. When it is null, no one is notified.
     */
    private LoggerPullListener pullListener;

    private static LoggerManager mInstance;

    private LoggerManager() {
    }

    public static LoggerManager getInstance() {

        if (mInstance == null) {
            mInstance = new LoggerManager();
        }

        return mInstance;
    }

    /**
     * Arguments pass by position, so fileName fills the category slot and category fills the tag
     * slot of cat and file. Each sink checks its own switch, so one may run without the other.
     */
    public void log(String message, String fileName, String category, int level) {
        cat(message, fileName, category, level);
        file(message, fileName, category, level);
    }

    public void upload(File file, String origin, LogUploadCallBack logUploadCallBack) {

        // With file logging off, the callback gets onFail at once and nothing is uploaded.
        if (!ZMASManager.getInstance().isEnableFileLog()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "FileLogger enable is false");
            if (logUploadCallBack != null) {
                logUploadCallBack.onFail();
            }

            return;
        }

        FileUpLoadManager.getInstance().uploadFile(file, new LogUploadCallBack() {
            @Override
            public void onSuccess(String url) {

                // The task carries the user current at success time, the success time itself, and
                // file.length() as the size.
                CatTaskManager.getInstance().addTask(new FileLogTask(
                                ZMASManager.getInstance().getUserId(),
                                ZMASManager.getInstance().getUserName(),
                                System.currentTimeMillis(),
                                url,
                                file.length(),
                                origin
                        )
                );

                if (logUploadCallBack != null) {
                    logUploadCallBack.onSuccess(url);
                }
            }

            @Override
            public void onFail() {

                if (logUploadCallBack != null) {
                    logUploadCallBack.onFail();
                }
            }
        });
    }

    public LoggerPullListener getPullListener() {
        return pullListener;
    }

    public void setPullListener(LoggerPullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void onPull() {

        // FileLogManager.upload only queues the work, so the listener runs before the files are
        // actually uploaded.
        upload();

        LoggerPullListener pullListener = getPullListener();
        if (pullListener != null) {
            pullListener.onPull();
        }
    }

    public void upload() {

        if (!ZMASManager.getInstance().isEnableFileLog()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "FileLogger enable is false");
            return;
        }

        FileLogManager.getInstance().upload();
    }

    public void flush() {

        if (!ZMASManager.getInstance().isEnableFileLog()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "FileLogger enable is false");
            return;
        }

        FileLogManager.getInstance().flush();
    }

    private void cat(String value, String category, String tag, int level) {

        if (!ZMASManager.getInstance().isEnableCatLog()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "CatLogger enable is false");
            return;
        }

        CatTaskManager.getInstance().addTask(new LogTask(
                category,
                tag,
                level,
                value,
                System.currentTimeMillis()
        ));
    }

    private void file(String value, String category, String tag, int level) {

        if (!ZMASManager.getInstance().isEnableFileLog()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "FileLogger enable is false");
            return;
        }

        // A null category becomes ? and a null value becomes empty text. The level maps through
        // LogLevel.Value, so an unknown level reads Info, and the page is the latest recorded
        // path, or null if none has been recorded.
        String log = ApplicationManager.getInstance().getString(
                R.string.zmas_sdk_log_file_message_format,
                TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                category == null ? "?" : category,
                tag,
                LogLevel.Value.get(level),
                AppUtil.getVersion(),
                DeviceUtil.getSystemVersion(),
                LogPagePathManager.getInstance().getTop(),
                value == null ? "" : value
        );

        // This only queues the line, which reaches the cache file later on FileLogManager's worker
        // thread.
        FileLogManager.getInstance().write(log);
    }
}
