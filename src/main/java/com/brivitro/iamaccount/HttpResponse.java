/*
 * Carries a server reply's error code, error message, status fields and typed data. Both checks
 * read only the error and status fields. @Keep stops code shrinking from removing or renaming the
 * public fields.
 */
package com.brivitro.iamaccount;

import androidx.annotation.Keep;

/**
 * 请求结果泛型封装，统一封装请求的返回数据
 */
@Keep
public class HttpResponse<T> {

    /**
     * 错误码
     */
    public String error_code;

    /**
     * 错误信息
     */
    public String error_message;

    /**
     * 返回状态码
     */
    public String statusCode;

    /**
     * 返回状态，布尔值
     */
    public Boolean status;

    /**
     * 响应结果数据
     */
    public T data;

    /**
     * 判断访问令牌是否失效
     *
     * @return 令牌失效时返回true，其它返回false
     */
    public boolean hasTokenInvalid() {
        // The token counts as invalid either by error code or by a false status paired with
        // statusCode "S217".
        if ("invalid_access_token".equals(error_code)) {
            return true;
        }
        // A null status skips this check. For example, status false with "S217" gives true, while
        // status true with "S217" gives false.
        if (status != null && !status && "S217".equals(statusCode)) {
            return true;
        }
        return false;
    }

    /**
     * 结果详情是否要求二次验证
     *
     * @return 要求时返回true，其它返回false
     */
    public boolean shouldVerify() {
        return "verify_required".equals(error_code);
    }
}
