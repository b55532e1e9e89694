/*
 * Fixed messages, one per failure kind, returned by getValue. Only FORMAT_ERROR, ILLEGAL_USE and
 * METHOD_NOT_FOUND share a name with a ZMASErrorType constant.
 */
package com.brivitro.framework.zmas.window.data;

/**
 * 错误描述，写入ZMASError.message
 */
public enum ZMASExceptionType {
    FORMAT_ERROR("请求格式错误"),
    INIT_ERROR("ZMASWindow未初始化"),
    ILLEGAL_USE("当前页面无权调用此API"),
    METHOD_NOT_FOUND("未找到API"),
    METHOD_CALL_ERROR("API调用方式错误"),
    PERMISSION_REJECT("权限被拒绝"),
    THROWABLE("API执行异常");

    private final String value;

    ZMASExceptionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
