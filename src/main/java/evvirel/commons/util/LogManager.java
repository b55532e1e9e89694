/*
 * Logs an error and its throwable, tagged with the class's simple name or a fixed tag when the
 * class is null.
 */
package evvirel.commons.util;

import android.util.Log;

/**
 * 错误日志，以调用类的类名为标签
 */
public class LogManager {

    public static void logE(Class<?> cls, String msg, Throwable e) {
        Log.e(cls == null ? "evvirel" : cls.getSimpleName(), msg, e);
    }
}
