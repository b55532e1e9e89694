/*
 * Log sink used throughout the router. getDefaultTag supplies the tag where callers give none, and
 * showLog and showStackTrace switch output.
 */
package com.brivitro.router.log;

import com.brivitro.explocker.RouterLoggerKt;

/**
 * The router's logger. The one-argument forms log under {@link #getDefaultTag()}.
 */
public interface IRouterLogger {
    void debug(String tag, String msg);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable thr);

    void info(String tag, String msg);

    void warning(String tag, String msg);

    void showLog(boolean showLog);

    void showStackTrace(boolean show);

    String getDefaultTag();

    /**
     * The tagless form delegates to RouterLoggerKt.info, passing this logger and the message.
     */
    default void info(String msg) {
        RouterLoggerKt.info(this, msg);
    }
}
