/*
 * Writes log lines through android.util.Log with every tag prefixed "unknown:". logThrowable
 * appends a newline and the throwable's stack trace after the message.
 */
package com.brivitro.explocker;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger2 {

    /**
     * The default threshold is WARN. isLoggable is true for WARN, ERROR and ASSERT, and false for
     * VERBOSE, DEBUG and INFO.
     */
    public int level = Log.WARN;
    public static final Logger2 INSTANCE = new Logger2();

    public boolean isLoggable(int priority) {
        return this.level <= priority;
    }

    public final void logThrowable(int priority, String tag, String message, Throwable throwable) {
        tag = StringUtils.concatThree("unknown", ":", tag);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(message);
        stringBuilder.append('\n');
        String trace;
        // A null throwable leaves only the message followed by a trailing newline.
        if (throwable == null) {
            trace = "";
        } else {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        }
        stringBuilder.append(trace);
        Log.println(priority, tag, stringBuilder.toString());
    }

    public final void log(int priority, String tag, String message) {
        Log.println(priority, "unknown:" + tag, message);
    }
}
