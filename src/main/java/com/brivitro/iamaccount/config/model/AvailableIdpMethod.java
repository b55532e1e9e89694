/*
 * Data holder whose three public fields, type among them, are set directly and are not checked.
 */
package com.brivitro.iamaccount.config.model;

/**
 * 一种第三方身份登录（如微信）：名称与图标地址
 */
public class AvailableIdpMethod {
    public String type;
    public String name;
    public String icon;
}
