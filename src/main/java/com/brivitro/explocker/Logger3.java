/*
 * Logging sink for event-bus messages, with two implementations: one writes to Android's log under
 * the tag EventBus, and the other prints to standard output. The Android one maps
 * java.util.logging levels onto Android priorities and drops Level.OFF.
 */
package com.brivitro.explocker;

import android.util.Log;

import java.util.logging.Level;

/**
 * 用于EventBus输出日志的接口
 *
 */
public interface Logger3 {

    void log(Level level, String msg);

    void logThrowable(Level level, String msg, Throwable th);

    class AndroidLogger implements Logger3 {
        /**
         * Set once when the class loads, by probing for android.util.Log, so it is false on a
         * plain JVM.
         */
        public static final boolean ANDROID_AVAILABLE;

        static {
            boolean available = false;
            try {
                Class.forName("android.util.Log");
                available = true;
            } catch (ClassNotFoundException unused) {
            }
            ANDROID_AVAILABLE = available;
        }

        public AndroidLogger(String str) {
        }

        public int toAndroidPriority(Level level) {
            int intValue = level.intValue();
            // Standard levels map as follows: FINEST and FINER go to VERBOSE, FINE and CONFIG to
            // DEBUG, INFO (800) to INFO, WARNING (900) to WARN, and SEVERE (1000) or higher to
            // ERROR.
            if (intValue < 800) {
                return intValue < 500 ? Log.VERBOSE : Log.DEBUG;
            }
            if (intValue < 900) {
                return Log.INFO;
            }
            return intValue < 1000 ? Log.WARN : Log.ERROR;
        }

        @Override
        public void log(Level level, String msg) {
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), "EventBus", msg);
            }
        }

        @Override
        public void logThrowable(Level level, String msg, Throwable th) {
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th));
            }
        }
    }

    class StdoutLogger implements Logger3 {

        @Override
        public void log(Level level, String msg) {
            // Prints every level, including OFF, unlike the Android logger.
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void logThrowable(Level level, String msg, Throwable th) {
            System.out.println("[" + level + "] " + msg);
            th.printStackTrace(System.out);
        }
    }
}
