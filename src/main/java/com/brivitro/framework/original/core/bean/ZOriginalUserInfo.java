/*
 * Public fields with no checks; ZOriginalManager passes the object itself to each SDK's login.
 */
package com.brivitro.framework.original.core.bean;

/**
 * 登录用户，ZOriginal.configParams 设置后传给各SDK的 login
 */
public class ZOriginalUserInfo {
    public String userId;
    public String userCode;
    public String userName;
    public String siteCode;
}
