package com.brivitro.framework.zmas.cat.task;

/**
 * 打点字段长度控制：过长的文本截断，避免单条记录过大
 */
public class TaskUtil {

    public static final int MAX_LENGTH = 1024;

    /**
     * The text cut to MAX_LENGTH characters; null stays null.
     */
    public static String checkLength(String text) {
        if (text == null || text.length() <= MAX_LENGTH) {
            return text;
        }
        return text.substring(0, MAX_LENGTH);
    }
}
