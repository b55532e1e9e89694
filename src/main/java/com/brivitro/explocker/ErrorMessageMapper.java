/*
 * Maps server error codes to fixed user-facing Chinese messages. For a known code, resolveMessage
 * replaces the message. For any other code, it keeps the server's own message unless that message
 * is longer than 100 characters. A static set also holds the gateway HTTP status codes.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ErrorMessageMapper {

    public static volatile ErrorMessageMapper INSTANCE;

    public static final Set<Integer> GATEWAY_ERROR_CODES = new HashSet<>();

    static {
        // 502 Bad Gateway,503 Service Unavailable,504 Gateway Timeout
        GATEWAY_ERROR_CODES.add(502);
        GATEWAY_ERROR_CODES.add(503);
        GATEWAY_ERROR_CODES.add(504);
    }

    /**
     * A null errorCode makes the String switch throw NullPointerException. A null or empty
     * errorMsg with an unknown code is returned unchanged, because TextUtils.isEmpty guards the
     * length check.
     */
    public static String resolveMessage(String errorCode, String errorMsg) {
        switch (errorCode) {
            default:
                // The limit is strict. With an unknown code, a 150-character message becomes the
                // generic service-error text, while a message of exactly 100 characters is
                // returned as is.
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.length() > 100) {
                    errorMsg = "服务异常，请稍后再试";
                }
                break;
            case "S200":
            case "G201":
            case "G500":
            case "S202":
                errorMsg = "服务繁忙，请稍后重试";
                break;
            case "S203":
                errorMsg = "服务暂不可用，请稍后重试";
                break;
            case "G400":
                errorMsg = "请求格式错误，请检查格式后重试";
                break;
            case "S205":
            case "S206":
            case "S214":
                errorMsg = "尝试换线中，请稍后再试";
                break;
            case "S207":
                errorMsg = "您的版本已停用，请进入我的-关于我们下载最新版本";
                break;
            case "S208":
                errorMsg = "必填信息不能为空，请检查后重试";
                break;
            case "S211":
                errorMsg = "时间戳信息错误，请检查后重试";
                break;
            case "S213":
                errorMsg = "线程服务繁忙，请稍后重试";
                break;
            case "S218":
                errorMsg = "登陆服务繁忙，请稍后登陆";
                break;
        }

        return errorMsg;
    }
}
