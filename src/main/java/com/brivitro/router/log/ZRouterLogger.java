/*
 * Router logger that writes to Android Log and also forwards each message to a log interface
 * obtained from Warehouse. Each level method checks the shared isShowLog flag before writing to
 * Logcat. It falls back to the default tag when the tag is null or empty, and it appends caller
 * details from getExtInfo when isShowStackTrace is set. Forwarding through log happens whether or
 * not Logcat output is on. Both flags are static, so calling showLog or showStackTrace on any
 * instance changes output for every instance.
 */
package com.brivitro.router.log;

import android.text.TextUtils;
import android.util.Log;

import com.brivitro.router.core.Warehouse;

/**
 *
 * 路由的日志管理
 */

public class ZRouterLogger implements IRouterLogger {
    private static boolean isShowStackTrace = false;  //是否显示堆栈跟踪
    private static boolean isShowLog = false;         //是否打印日志

    /**
     * Returns an empty string unless stack traces are enabled. Otherwise it builds a suffix from
     * the current thread and the given frame, such as "[ThreadId=1 & ThreadName=main &
     * FileName=A.java & ClassName=a.A & MethodName=run & LineNumber=42 ] ".
     */
    public static String getExtInfo(StackTraceElement element) {
        String extInfo = "";//拼接额外信息
        if (isShowStackTrace) {
            StringBuilder builder = new StringBuilder("[");
            String threadName = Thread.currentThread().getName();
            String fileName = element.getFileName();
            String className = element.getClassName();
            String methodName = element.getMethodName();
            long threadId = Thread.currentThread().getId();
            int lineNumber = element.getLineNumber();
            builder.append("ThreadId=").append(threadId).append(" & ")
                    .append("ThreadName=").append(threadName).append(" & ")
                    .append("FileName=").append(fileName).append(" & ")
                    .append("ClassName=").append(className).append(" & ")
                    .append("MethodName=").append(methodName).append(" & ")
                    .append("LineNumber=").append(lineNumber).append(" ] ");
            extInfo = builder.toString();
        }

        return extInfo;
    }


    /**
     * Passes the level and the raw message, without caller details, to the interface registered in
     * Warehouse, and does nothing when none is set. Callers use 0 for debug, info and warning, and
     * -1 for errors.
     */
    @Deprecated
    private void log(int level, String msg) {
        //如果开发者 有设置 需要监控的 日志打印接口 ，则由开发者自行处理
        ZRouterLogInterface routerLogInterface = Warehouse.getRouterLogInterface();
        if (routerLogInterface != null) {
            routerLogInterface.onLog(level, msg);
        }
    }

    /**
     * 打印日志
     *
     * @param tag   日志标签
     * @param msgFormat 日志内容
     */
    @Override
    public void debug(String tag, String msgFormat) {
        if (isShowLog) {
            // The frame at index 3 of the current thread's stack is taken as the caller whose
            // file, class, method and line go into the suffix.
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            Log.d(tag, new StringBuilder().append(msgFormat).append(getExtInfo(element)).toString());

        }
        // Runs even when Logcat output is off, so the registered interface still receives the
        // message.
        log(0, msgFormat);

    }

    /**
     * 打印错误日志
     *
     * @param tag   日志标签
     * @param msgFormat 日志内容
     */
    @Override
    public void error(String tag, String msgFormat) {
        if (isShowLog) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, new StringBuilder().append(msgFormat).append(getExtInfo(element)).toString());
        }
        log(-1, msgFormat);
    }

    /**
     * 打印错误日志
     *
     * @param tag   日志标签
     * @param msgFormat 日志内容
     * @param thr 异常
     */
    @Override
    public void error(String tag, String msgFormat, Throwable thr) {
        // This overload hands the throwable to Log.e and adds no caller details.
        if (isShowLog) {
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, msgFormat, thr);
        }
        log(-1, msgFormat);
    }

    /**
     * 打印信息提示日志
     *
     * @param tag   日志标签
     * @param msgFormat 日志内容
     */
    @Override
    public void info(String tag, String msgFormat) {
        if (isShowLog) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            Log.i(tag, new StringBuilder().append(msgFormat).append(getExtInfo(element)).toString());

        }
        log(0, msgFormat);
    }

    /**
     * 是否显示日志
     *
     * @param showLog 是否显示日志 true:显示 false:不显示
     */
    @Override
    public void showLog(boolean showLog) {

        // The field is static, so the setting applies to all instances.
        isShowLog = showLog;
    }

    /**
     * 是否显示堆栈跟踪信息
     *
     * @param show 显示堆栈跟踪信息  true:显示 false:不显示
     */
    @Override
    public void showStackTrace(boolean show) {
        isShowStackTrace = show;
    }

    /**
     * 打印警告日志
     *
     * @param tag   日志标签
     * @param msgFormat 日志内容
     */
    @Override
    public void warning(String tag, String msgFormat) {
        if (isShowLog) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            Log.w(tag, new StringBuilder().append(msgFormat).append(getExtInfo(element)).toString());

        }
        log(0, msgFormat);
    }

    /**
     * 默认的日志标签
     */
    @Override
    public String getDefaultTag() {
        return "ZRouter";
    }
}
