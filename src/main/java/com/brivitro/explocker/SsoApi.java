package com.brivitro.explocker;

/**
 * The SSO service's Retrofit interface (SsoClient.api). The app calls none of its operations: the
 * token it keeps comes from sign-in (LoginRequest, ResetPwdApi) and is read from the prefs.
 */
public interface SsoApi {
}
