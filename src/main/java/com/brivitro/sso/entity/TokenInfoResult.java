/*
 * Plain holder for four values returned by sign-in: an access token and three user identifiers,
 * each with a getter and setter. There are no checks, and any field may be null.
 */
package com.brivitro.sso.entity;

/**
 * 登录得到的令牌与用户信息，以 JSON 保存在 "sso_token_info"
 */
public class TokenInfoResult {

    private String accessToken;
    private String openid;
    private String userId;
    private String staffCode;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
