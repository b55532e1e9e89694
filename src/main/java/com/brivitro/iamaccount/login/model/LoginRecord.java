/*
 * Holds the most recent login, either by user name for password login or by mobile number and
 * country code for SMS, with loginMode storing the mode's int value.
 */
package com.brivitro.iamaccount.login.model;

import androidx.annotation.Keep;

import com.brivitro.iamaccount.config.model.AvailableLoginMethod;

/**
 * 保存最近一次的登录记录
 */
@Keep
public class LoginRecord {

    /**
     * 参考 {@link AvailableLoginMethod.LoginMode}
     */
    public int loginMode;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 手机号码
     */
    public String mobile;
    /**
     * 手机号码国家代码
     */
    public String mobileCountryCode;

    /**
     * 密码登录
     */
    public LoginRecord(String userName) {
        // Fields that belong to the SMS mode stay null.
        this.loginMode = AvailableLoginMethod.LoginMode.PASSWORD.getValue();
        this.userName = userName;
    }

    /**
     * 短信登录
     */
    public LoginRecord(String mobile, String mobileCountryCode) {
        // SmsLoginFragment prefills only from records whose stored mode value maps back to SMS.
        this.loginMode = AvailableLoginMethod.LoginMode.SMS.getValue();
        this.mobile = mobile;
        this.mobileCountryCode = mobileCountryCode;
    }
}
