/*
 * Turns the text type of a configured login method into a LoginMode. Each mode carries an integer,
 * so a mode can be stored as a number and read back with valueOf(int).
 */
package com.brivitro.iamaccount.config.model;

/**
 * 账号配置中开放的一种登录方式，type 为 "password" 或 "sms"
 */
public class AvailableLoginMethod {

    public static final LoginMode DEFAULT_LOGIN_MODE = LoginMode.PASSWORD;

    public String type;

    public enum LoginMode {
        UNKNOWN(0),
        PASSWORD(1),
        SMS(2);

        private final int value;

        LoginMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The mode saved under this value; UNKNOWN for any other value.
         */
        public static LoginMode valueOf(int value) {
            // values() is scanned in declaration order, and the three values are distinct, so at
            // most one mode matches.
            for (LoginMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return UNKNOWN;
        }
    }

    public static LoginMode getLoginMode(AvailableLoginMethod method) {
        if (method == null || method.type == null) {
            return LoginMode.UNKNOWN;
        }
        // Matching ignores case, so "SMS" gives SMS. Any other text, such as "wechat", gives
        // UNKNOWN, as a null method or type does above.
        switch (method.type.toLowerCase()) {
            case "password":
                return LoginMode.PASSWORD;
            case "sms":
                return LoginMode.SMS;
            default:
                return LoginMode.UNKNOWN;
        }
    }
}
