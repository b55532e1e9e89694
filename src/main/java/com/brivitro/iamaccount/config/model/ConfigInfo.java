/*
 * Holds the login configuration in four public mutable fields, with no methods or checks.
 */
package com.brivitro.iamaccount.config.model;

import java.util.List;

/**
 * 账号服务下发的登录配置：可用的登录方式与第三方登录，注册与找回密码的地址
 */
public class ConfigInfo {
    public List<AvailableLoginMethod> availableLoginMethod;
    public List<AvailableIdpMethod> availableIdpMethod;
    public String registerUrl;
    public String resetPasswordLink;
}
