/*
 * Static regex checks for phone numbers, emails and allowed text, all routed through judgeRE.
 */
package com.brivitro.xunfei.voice.controller;

public class RegularUtils {
    /**
     * Returns false when the input or the pattern is null or empty; otherwise String.matches
     * requires the whole string to match, so "13812345678x" fails isMobileNO.
     */
    public static boolean judgeRE(String str, String regularExpression) {
        boolean result = false;
        if (null != str && !"".equals(str)) {
            if (null == regularExpression || "".equals(regularExpression)) {
                return result;
            } else {
                result = str.matches(regularExpression);
                return result;
            }
        }
        return result;
    }

    /**
     * 判断字符串是不是手机号或者邮箱
     */
    public static boolean isEmailorPhone(String str) {
        return judgeRE(str, "(13\\d{9})|(14[57]\\d{8})|(15[0-35-9]\\d{8})|(18[0-35-9]\\d{8})|(^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$)");
    }

    /**
     * 验证手机号码 13-18开头，11位数字
     *
     * @return true 为符合false不符合
     */

    public static boolean isMobileNO(String str) {

        // Eleven digits with a second digit from 3 to 8, so "12912345678" fails.
        return judgeRE(str, "1[3-8]{1}[0-9]{9}");

    }


    public static boolean isMobileNO11(String str) {

        // Any eleven digits starting with 1.
        return judgeRE(str, "(1\\d{10})");
    }


    /**
     * 手机号、座机号验证
     */
    public static boolean isPhoneNo(String str) {
        // A landline takes 0 plus two or three digits, an optional hyphen, seven or eight digits
        // and an optional "-extension", as in "010-12345678-123".
        String reg = "^1[3-8][0-9]{9}$|^0\\d{2,3}-?\\d{7,8}(-\\d*)?$|^[4,8]\\d{9}$";
        return judgeRE(str, reg);
    }

    /**
     * 验证编辑框字符串（ 汉字，字母，数字，"-()，；;!！.。’ "）
     */
    public static boolean isEditText(String str) {
        // Unlike isSpecialStr, this pattern also allows "、"; the empty string is still rejected by
        // judgeRE despite the star.
        return judgeRE(str, "[\\u4E00-\\u9FA5\\w-()\\s，,.。：:、“”\"‘’'；;!！]*");
    }
    /**
     * 判断字符串是否只由汉字、字母、数字及常用标点组成
     */
    public static boolean isSpecialStr(String str) {
        return judgeRE(str, "[\\u4E00-\\u9FA5\\w-()\\s，,.。：:“”\"‘’'!;；！]*");
    }

}
