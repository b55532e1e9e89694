/*
 * Deprecated logging facade whose short methods add the "Default" type and a fixed level, then
 * reach LoggerManager.log through the five-argument log. Level 0 is used by i, d, v and info, 1 by
 * w and warn, and 2 by e and error.
 */
package com.brivitro.framework.zmas;

import androidx.annotation.Nullable;

import com.brivitro.framework.zmas.log.LogLevel;
import com.brivitro.framework.zmas.log.LogType;
import com.brivitro.framework.zmas.logger.LoggerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志入口
 *
 */
@Deprecated
public class ZMASLog {

    public void release() {
    }

    /**
     * 返回空的日志文件信息
     *
     * @return 空的日志文件信息
     */
    public static Map<String, Long> getAllFilesInfo() {
        // Capacity 0 yields an empty map, and a new one is built on every call.
        return new HashMap<>(0);
    }

    public static void upload() {
    }

    /**
     * Fills the key slot when the four-argument log is used.
     */
    private static final String TAG = "lego-log";

    public static void w(@Nullable String key, @Nullable String message) {
        // The two-argument key forms move the message into the title slot and leave the remark
        // null; e, i, d and v do the same.
        w(key, message, null);
    }

    public static void e(@Nullable String key, @Nullable String message) {
        e(key, message, null);
    }

    public static void i(@Nullable String key, @Nullable String message) {
        i(key, message, null);
    }

    public static void d(@Nullable String key, @Nullable String message) {
        d(key, message, null);
    }

    public static void v(@Nullable String key, @Nullable String message) {
        v(key, message, null);
    }

    public static void warn(@Nullable String message) {
        // The one-argument forms pass the message as the title, with a null remark and type
        // "Default".
        warn(message, null, "Default");
    }

    public static void error(@Nullable String message) {
        error(message, null, "Default");
    }

    public static void info(@Nullable String message) {
        info(message, null, "Default");
    }

    public static void w(@Nullable String key, @Nullable String title, @Nullable String message) {
        log(key, title, message, "Default", 1);
    }

    public static void e(@Nullable String key, @Nullable String title, @Nullable String message) {
        log(key, title, message, "Default", 2);
    }

    public static void i(@Nullable String key, @Nullable String title, @Nullable String message) {
        log(key, title, message, "Default", 0);
    }

    public static void d(@Nullable String key, @Nullable String title, @Nullable String message) {
        // d and v use level 0, the same as i.
        log(key, title, message, "Default", 0);
    }

    public static void v(@Nullable String key, @Nullable String title, @Nullable String message) {
        log(key, title, message, "Default", 0);
    }

    public static void info(@Nullable String title, @Nullable String message, @LogType String type) {
        log(title, message, type, 0);
    }

    public static void log(@Nullable String title, @Nullable String remark, @LogType String logType, @LogLevel int level) {
        log(TAG, title, remark, logType, level);
    }

    public static void warn(@Nullable String title, @Nullable String message, @LogType String type) {
        log(title, message, type, 1);
    }

    public static void error(@Nullable String title, @Nullable String message, @LogType String type) {
        log(title, message, type, 2);
    }

    public static void log(String key, @Nullable String title, @Nullable String remark, @LogType String logType, @LogLevel int level) {
        // Every path ends here; LoggerManager gets the title and remark in the positions where
        // ZMASLogger.log passes message and detail.
        LoggerManager.getInstance().log(title, remark, logType, level);
    }

    public static void setExtraParams(@Nullable Map<String, Object> extraMap){

    }
}
