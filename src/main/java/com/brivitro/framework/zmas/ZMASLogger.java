package com.brivitro.framework.zmas;

import com.brivitro.framework.zmas.log.LogLevel;
import com.brivitro.framework.zmas.log.LogType;
import com.brivitro.framework.zmas.logger.LogUploadCallBack;
import com.brivitro.framework.zmas.logger.LoggerManager;
import com.brivitro.framework.zmas.logger.LoggerPullListener;

import java.io.File;

/**
 * 日志记录入口
 *
 */
public class ZMASLogger {

    /**
     * 记录一条info级别的日志
     *
     * @param message 简单描述
     */
    public static void i(String message) {
        // The one-argument forms pass a null detail. Every form without a type uses "Default".
        log(message, null, "Default", 0);
    }

    /**
     * 记录一条info级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     */
    public static void i(String message, String detail) {
        log(message, detail, "Default", 0);
    }

    /**
     * 记录一条info级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     * @param type    - 日志的业务模块
     */
    public static void i(String message, String detail, @LogType String type) {
        log(message, detail, type, 0);
    }

    /**
     * 记录一条warn级别的日志
     *
     * @param message 简单描述
     */
    public static void w(String message) {
        // Warn uses level 1. Info is 0 and error is 2.
        log(message, null, "Default", 1);
    }

    /**
     * 记录一条warn级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     */
    public static void w(String message, String detail) {
        log(message, detail, "Default", 1);
    }

    /**
     * 记录一条warn级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     * @param type    - 日志的业务模块
     */
    public static void w(String message, String detail, @LogType String type) {
        log(message, detail, type, 1);
    }

    /**
     * 记录一条e级别的日志
     *
     * @param message 简单描述
     */
    public static void e(String message) {
        // Error uses level 2. Keep these numbers in line with ZMASLog, which uses the same
        // mapping.
        log(message, null, "Default", 2);
    }

    /**
     * 记录一条e级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     */
    public static void e(String message, String detail) {
        log(message, detail, "Default", 2);
    }

    /**
     * 记录一条e级别的日志
     *
     * @param message 简单描述
     * @param detail  详细信息
     * @param type    - 日志的业务模块
     */
    public static void e(String message, String detail, @LogType String type) {
        log(message, detail, type, 2);
    }

    /**
     * @param message 简单描述
     * @param detail  详细信息
     * @param type    日志的业务模块
     * @param level   日志级别
     */
    public static void log(String message, String detail, @LogType String type, @LogLevel int level) {
        // Every overload ends here. Unlike ZMASLog, there is no key; message and detail go through
        // in their own slots.
        LoggerManager.getInstance().log(message, detail, type, level);
    }

    /**
     * 上传日志文件，主动触发
     *
     * @param twCode 待上传的日志文件
     * @param api    接口详细信息
     * @param cb     callBack
     */
    public static void upload(File twCode, String api, LogUploadCallBack cb) {
        // The first parameter is the File to send even though it is named twCode. The outcome
        // comes back only through cb.
        LoggerManager.getInstance().upload(twCode, api, cb);
    }

    /**
     * 设置后台主动拉取日志事件监听，被动触发
     *
     * @param listener 回调监听
     */
    public static void setPullListener(LoggerPullListener listener) {
        LoggerManager.getInstance().setPullListener(listener);
    }

}
