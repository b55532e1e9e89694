/*
 * Gson body for requesting an SMS code: the country code under the key country_code, the mobile
 * number, and the action as its lowercase wire string.
 */
package com.brivitro.iamaccount.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 发送短信验证码请求体
 */
@Keep
public class SendSmsRequest {
    // 接收短信的手机国家代码
    @SerializedName("country_code")
    public String countryCode;
    // 接收短信的手机号码
    public String mobile;
    // 当前请求的行为，[login, register, bind, unbind, reset]
    public String action;

    public SendSmsRequest(String countryCode, String mobile, Action action) {
        this.countryCode = countryCode;
        this.mobile = mobile;
        // Stored as the enum's wire string via toString, e.g. Action.LOGIN becomes "login".
        this.action = action.toString();
    }

    // 请求行为
    public enum Action {
        LOGIN("login"),
        REGISTER("register"),
        BIND("bind"),
        UNBIND("unbind"),
        RESET("reset");

        private String mStr;

        Action(String str) {
            mStr = str;
        }

        /**
         * Overridden to return the wire string; name() still gives the constant name, such as
         * "LOGIN".
         */
        @Override
        public String toString() {
            return mStr;
        }
    }
}
