/*
 * Static helpers that forward debug, error, info and warning calls to an IZMLogger. Each one fills
 * in the tag from the logger's own getDefaultTag(), so callers pass only the message plus an
 * optional value or throwable.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.core.log.IZMLogger;

public final class LoggerExtensionsKt {
    /**
     * The logger must be non-null, because getDefaultTag() is called on it before anything is
     * forwarded.
     */
    public static void debug(IZMLogger logger, String message) {
        logger.debug(logger.getDefaultTag(), message);
    }

    public static void debug(IZMLogger logger, String message, Object value) {
        logger.debug(logger.getDefaultTag(), message, value);
    }

    public static void error(IZMLogger logger, String message) {
        logger.error(logger.getDefaultTag(), message);
    }

    public static void error(IZMLogger logger, String message, Object value) {
        logger.error(logger.getDefaultTag(), message, value);
    }

    /**
     * The value and the throwable are passed on after the default tag, in that order, unchanged.
     */
    public static void error(IZMLogger logger, String message, Object value, Throwable throwable) {
        logger.error(logger.getDefaultTag(), message, value, throwable);
    }

    public static void error(IZMLogger logger, String message, Throwable throwable) {
        logger.error(logger.getDefaultTag(), message, throwable);
    }

    public static void info(IZMLogger logger, String message) {
        logger.info(logger.getDefaultTag(), message);
    }

    public static void info(IZMLogger logger, String message, Object value) {
        logger.info(logger.getDefaultTag(), message, value);
    }

    public static void warning(IZMLogger logger, String message) {
        logger.warning(logger.getDefaultTag(), message);
    }

    public static void warning(IZMLogger logger, String message, Object value) {
        logger.warning(logger.getDefaultTag(), message, value);
    }
}
