/*
 * Static facade over the shared Logger2 instance. Each method first asks whether the requested
 * Android log level is enabled and only then builds the message, so formatting costs nothing when
 * the level is filtered out. Overloads differ in three ways: whether the tag is a string or a
 * class's simple name, whether the message is a String.format pattern, and whether a Throwable is
 * attached. An attached Throwable sends the message to logThrowable instead of log.
 */
package com.brivitro.explocker;

import android.util.Log;

import java.util.Locale;

public class LogUtil2 {
    /**
     * Zero is below every Android level constant, so a logger threshold of NO_LEVEL lets all of
     * them through isLoggable.
     */
    public static final int NO_LEVEL = 0;

    /**
     * Plain-message overloads pass the text unchanged, so a percent sign in it is never read as a
     * format specifier.
     */
    public static void logInfo(String tag, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.INFO)) {
            instance.log(Log.INFO, tag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.DEBUG)) {
            instance.log(Log.DEBUG, tag, message);
        }
    }

    public static void logVerbose(String tag, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.VERBOSE)) {
            instance.log(Log.VERBOSE, tag, message);
        }
    }

    public static void logWarn(String tag, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.log(Log.WARN, tag, message);
        }
    }

    /**
     * Varargs overloads treat message as a format pattern. A pattern with more specifiers than
     * arguments throws an IllegalFormatException, but only once the level check has passed.
     */
    public static void logWarn(String tag, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.log(Log.WARN, tag, format(message, arg));
        }
    }

    /**
     * Class-tagged overloads use getSimpleName as the tag, so a class named Foo in any package
     * logs under "Foo". A null class throws NullPointerException only when the level is enabled.
     */
    public static void logWarn(Class<?> clazz, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.log(Log.WARN, clazz.getSimpleName(), format(message, arg));
        }
    }

    /**
     * Fixed-arity overloads build the argument array only after the level check, not at the call
     * site as varargs callers do.
     */
    public static void logDebug(String tag, String message, Object arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.DEBUG)) {
            instance.log(Log.DEBUG, tag, format(message, arg));
        }
    }

    public static void logDebug(String tag, String message, Object arg1, Object arg2) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.DEBUG)) {
            instance.log(Log.DEBUG, tag, format(message, arg1, arg2));
        }
    }

    public static void logVerbose(Class<?> clazz, String message, Object arg1) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.VERBOSE)) {
            instance.log(Log.VERBOSE, clazz.getSimpleName(), format(message, arg1));
        }
    }

    public static void logVerbose(Class<?> clazz, String message, Object arg1, Object arg2) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.VERBOSE)) {
            instance.log(Log.VERBOSE, clazz.getSimpleName(), format(message, arg1, arg2));
        }
    }

    /**
     * This overload checks the threshold field directly before formatting, then checks again
     * through the logger instance before logging. The message is formatted only when the first
     * check passes.
     */
    public static void logVerbose(Class<?> clazz, String message, Object arg1, Object arg2, Object arg3) {
        if (isLoggable(Log.VERBOSE)) {
            String formatted = format(message, arg1, arg2, arg3);
            Logger2 instance = Logger2.INSTANCE;
            if (instance.isLoggable(Log.VERBOSE)) {
                instance.log(Log.VERBOSE, clazz.getSimpleName(), formatted);
            }
        }
    }

    public static void logVerbose(Class<?> clazz, String message, Object arg1, Object arg2, Object arg3, Object arg4) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.VERBOSE)) {
            instance.log(Log.VERBOSE, clazz.getSimpleName(), format(message, arg1, arg2, arg3, arg4));
        }
    }

    public static void logError(String tag, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.log(Log.ERROR, tag, format(message, arg));
        }
    }

    public static void logError(Class<?> clazz, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.log(Log.ERROR, clazz.getSimpleName(), format(message, arg));
        }
    }

    /**
     * Throwable overloads hand the exception to logThrowable rather than folding it into the
     * message text.
     */
    public static void logError(Class<?> clazz, Throwable throwable, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.logThrowable(Log.ERROR, clazz.getSimpleName(), format(message, arg), throwable);
        }
    }

    /**
     * Formats first, then delegates to the overload taking a class, a string and a throwable,
     * which repeats the WARN check before logging.
     */
    public static void logWarn(Class<?> clazz, Throwable throwable, String message, Object... arg) {
        if (isLoggable(Log.WARN)) {
            logWarn(clazz, format(message, arg), throwable);
        }
    }

    /**
     * Levels follow Android's constants, from VERBOSE (2) to ERROR (6). A threshold of WARN (5)
     * therefore passes WARN and ERROR but rejects DEBUG (3).
     */
    public static boolean isLoggable(int level) {
        return Logger2.INSTANCE.level <= level;
    }

    /**
     * With a null Locale, String.format applies no localization, so numbers come out the same
     * regardless of the device locale.
     */
    public static String format(String fmt, Object... arg) {
        return String.format((Locale) null, fmt, arg);
    }

    public static void logError(String tag, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.log(Log.ERROR, tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.logThrowable(Log.ERROR, tag, message, throwable);
        }
    }

    public static void logError(Class<?> clazz, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.log(Log.ERROR, clazz.getSimpleName(), message);
        }
    }

    public static void logError(Class<?> clazz, String message, Throwable throwable) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.logThrowable(Log.ERROR, clazz.getSimpleName(), message, throwable);
        }
    }

    public static void logWarn(Class<?> clazz, String message) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.log(Log.WARN, clazz.getSimpleName(), message);
        }
    }

    public static void logWarn(Class<?> clazz, String message, Throwable throwable) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.logThrowable(Log.WARN, clazz.getSimpleName(), message, throwable);
        }
    }

    public static void logWarn(String tag, String message, Throwable throwable) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.WARN)) {
            instance.logThrowable(Log.WARN, tag, message, throwable);
        }
    }

    /**
     * Critical messages are written at ERROR, the highest level any method here uses.
     */
    public static void logCritical(String tag, String message, Object... arg) {
        Logger2 instance = Logger2.INSTANCE;
        if (instance.isLoggable(Log.ERROR)) {
            instance.log(Log.ERROR, tag, format(message, arg));
        }
    }
}
