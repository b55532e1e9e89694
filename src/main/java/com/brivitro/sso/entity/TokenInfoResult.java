package com.brivitro.sso.entity;

/**
 * The SSO sign-in token that SsoClient keeps under "sso_token_info": the access and refresh tokens
 * and who they belong to (staff code, user id, openid).
 */
public class TokenInfoResult {
    public String accessToken;
    public String refreshToken;
    public String openid;
    public String staffCode;
    public String userId;
    public long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUserId() {
        return userId;
    }
}
