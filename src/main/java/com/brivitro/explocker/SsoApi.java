package com.brivitro.explocker;

/**
 * The SSO service's Retrofit interface, created by SsoClient and the web screen over the SSO base
 * URL; the token itself reaches the app through the login page and is kept by SsoClient.
 */
public interface SsoApi {
}
