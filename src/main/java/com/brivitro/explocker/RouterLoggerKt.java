/*
 * Static shortcuts that log a message through an IRouterLogger at warning, info, error or debug
 * level, always under the logger's own default tag. The two error forms differ only in whether a
 * Throwable is passed on.
 */
package com.brivitro.explocker;

import com.brivitro.router.log.IRouterLogger;

public final class RouterLoggerKt {
    public static void warning(final IRouterLogger logger, String msg) {
        logger.warning(logger.getDefaultTag(), msg);
    }

    public static void info(final IRouterLogger logger, String msg) {
        logger.info(logger.getDefaultTag(), msg);
    }

    public static void error(final IRouterLogger logger, String msg, Throwable throwable) {
        logger.error(logger.getDefaultTag(), msg, throwable);
    }

    public static void errorNoThrowable(final IRouterLogger logger, String msg) {
        logger.error(logger.getDefaultTag(), msg);
    }

    public static void debug(final IRouterLogger logger, String msg) {
        logger.debug(logger.getDefaultTag(), msg);
    }
}
