/*
 * Plain holder for an access token, a refresh token and a union ID.
 */
package com.brivitro.iamaccount.login.model;

import androidx.annotation.Keep;

/**
 * 登录信息，含用户信息和Token
 */
@Keep
public class LoginInfo {

    public String access_token;
    public String refresh_token;
    /**
     * 用户唯一ID
     */
    public String union_id;
}
