/*
 * Maps the integer log levels 0, 1 and 2 to the labels Info, Warn and Error through Value.get,
 * which the file logger uses when it formats a line.
 */
package com.brivitro.framework.zmas.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName LogLevel
 * @Description 日志级别定义
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogLevel {

    int INFO  = 0;
    int WARN  = 1;
    int ERROR = 2;

    class Value {

        public static String get(int value) {

            switch (value) {

                case INFO:
                    return "Info";

                case WARN:
                    return "Warn";

                case ERROR:
                    return "Error";

                // Any other level falls back to Info.
                default:
                    return "Info";
            }
        }
    }
}
