/*
 * Builds payment result strings that start resultStatus={code};memo={memo};result={, and
 * StringUtils.appendTwoStrings finishes them with str and "}". canceledResult fills these from the
 * CANCELED status, with an empty result.
 */
package com.brivitro.explocker;

public class PayResultHelper {
    public static String payResult;
    public static boolean loggingEnabled = false;

    public static String canceledResult() {
        PayStatus cancel = PayStatus.fromStatus(PayStatus.CANCELED.getStatus());
        return formatResult(cancel.getStatus(), cancel.getMemo(), "");
    }

    public static String formatResult(int statusCode, String memo, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(statusCode);
        sb.append("};memo={");
        sb.append(memo);
        sb.append("};result={");
        return StringUtils.appendTwoStrings(sb, str, "}");
    }
}
