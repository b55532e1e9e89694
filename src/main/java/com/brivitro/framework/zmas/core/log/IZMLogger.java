/*
 * Declares the logger contract the SDK calls through: debug, info and warning in four forms each,
 * and error in eight forms that add a Throwable. The interface fixes only the signatures. How the
 * extra value and the showLog flag change output is left to each implementer.
 */
package com.brivitro.framework.zmas.core.log;

/**
 * ZMAS 日志输出接口：带标签与不带标签（使用默认标签）的调试、信息、警告、错误日志
 */
public interface IZMLogger {

    void debug(String tag, String message);

    /**
     * A call with two Strings binds to debug(tag, message), not debug(message, value), because
     * String is the more specific type. Cast the second argument to Object to reach the untagged
     * form; the same holds for every level.
     */
    void debug(String tag, String message, Object value);

    void debug(String message);

    void debug(String message, Object value);

    void info(String tag, String message);

    void info(String tag, String message, Object value);

    void info(String message);

    void info(String message, Object value);

    void warning(String tag, String message);

    void warning(String tag, String message, Object value);

    void warning(String message);

    void warning(String message, Object value);

    void error(String tag, String message);

    void error(String tag, String message, Object value);

    void error(String tag, String message, Throwable t);

    void error(String tag, String message, Object value, Throwable t);

    void error(String message);

    void error(String message, Object value);

    void error(String message, Throwable t);

    void error(String message, Object value, Throwable t);

    String getDefaultTag();

    boolean isShowLog();

    void showLog(boolean flag);
}
