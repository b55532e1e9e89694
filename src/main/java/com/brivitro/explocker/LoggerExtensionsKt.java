package com.brivitro.explocker;

import com.brivitro.framework.zmas.core.log.IZMLogger;

/**
 * Forwards to the logger's debug, info, warning and error methods with its default tag, so callers
 * never pass a tag.
 */
public final class LoggerExtensionsKt {
    /**
     * The logger must be non-null, because getDefaultTag is called on it first.
     */
    public static void debug(IZMLogger iZMLogger, String str) {
        iZMLogger.debug(iZMLogger.getDefaultTag(), str);
    }

    public static void debug(IZMLogger iZMLogger, String str, Object obj) {
        iZMLogger.debug(iZMLogger.getDefaultTag(), str, obj);
    }

    public static void error(IZMLogger iZMLogger, String str) {
        iZMLogger.error(iZMLogger.getDefaultTag(), str);
    }

    public static void error(IZMLogger iZMLogger, String str, Object obj) {
        iZMLogger.error(iZMLogger.getDefaultTag(), str, obj);
    }

    /**
     * After the message come the value, then the throwable; the other overloads leave out
     * whichever is absent.
     */
    public static void error(IZMLogger iZMLogger, String str, Object obj, Throwable th) {
        iZMLogger.error(iZMLogger.getDefaultTag(), str, obj, th);
    }

    public static void error(IZMLogger iZMLogger, String str, Throwable th) {
        iZMLogger.error(iZMLogger.getDefaultTag(), str, th);
    }

    public static void info(IZMLogger iZMLogger, String str) {
        iZMLogger.info(iZMLogger.getDefaultTag(), str);
    }

    public static void info(IZMLogger iZMLogger, String str, Object obj) {
        iZMLogger.info(iZMLogger.getDefaultTag(), str, obj);
    }

    public static void warning(IZMLogger iZMLogger, String str) {
        iZMLogger.warning(iZMLogger.getDefaultTag(), str);
    }

    public static void warning(IZMLogger iZMLogger, String str, Object obj) {
        iZMLogger.warning(iZMLogger.getDefaultTag(), str, obj);
    }
}
