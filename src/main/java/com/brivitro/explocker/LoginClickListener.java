/*
 * Routes clicks on the login screen by view id. The login button checks the input and sends the
 * login request through the view model. The other ids open the reset-password page, the
 * registration page, or web pages for the agreements and the policy through the router. A null
 * view gives a null id, which matches no branch, so that click does nothing.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.brivitro.explocker.module.user.mvvm.bean.LoginBean;
import com.brivitro.explocker.module.user.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements ViewClickBinder.ClickCallback<View> {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // An empty message means no validation error. Later checks overwrite it, so when both the
        // phone number and the checkbox fail, only the checkbox message is shown.
        String message = "";
        if (viewId != null && viewId.intValue() == R.id.btn_login) {
            // When isInputEmpty returns true, the click ends without a toast from this method.
            if (!loginActivity.isInputEmpty()) {
                LoginBean loginBean = loginActivity.loginBean;
                if (!StringUtils.isMobileNumber(loginBean == null ? null : loginBean.getMobile())) {
                    message = "手机号格式不正确";
                }
                CheckBox checkBox = loginActivity.findViewById(R.id.checkboxProtocol);
                Boolean checked = checkBox == null ? null : checkBox.isChecked();
                // If the checkbox view is missing, checked stays null and this check throws.
                Intrinsics.checkNotNull(checked);
                if (!checked) {
                    message = "请勾选《结算服务协议》、《快递柜服务协议》和《隐私政策》";
                }
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                } else if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtils.show("当前网络连接异常，请稍后重试！");
                } else {
                    // Before the view model sends the request, the request object gets the current
                    // login bean and load style 1.
                    loginActivity.mLoginApi.mDataRequ = loginActivity.loginBean;
                    loginActivity.mLoginApi.loadStyle = 1;
                    LoginViewModel apiCaller = loginActivity.mViewModel;
                    // Calling this before mViewModel is set throws an uninitialized-property
                    // exception.
                    if (apiCaller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    apiCaller.login(loginActivity.mLoginApi);
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.textView_forgotPwd) {
            LoginBean loginBean = loginActivity.loginBean;
            String mobile = loginBean == null ? null : loginBean.getMobile();
            // A null bean or null mobile throws here, so the reset-password page opens only with a
            // mobile number, which it marks as editable.
            Intrinsics.checkNotNull(mobile);
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            Postcard postcard = Router2.getInstance().build("/user/reset_pwd");
            postcard.bundle.putString("mobileNum", mobile);
            postcard.bundle.putBoolean("mobileEditable", true);
            postcard.navigation();
        } else if (viewId != null && viewId.intValue() == R.id.btn_register) {
            String className = LoginActivity.class.getSimpleName();
            if (className != null) {
                Intrinsics.checkNotNullParameter(className, "className");
                // The registration page opens in the user main screen with fragment path 3, and
                // the caller's class name is passed as the origin.
                Postcard postcard = Router2.getInstance().build("/user/main");
                postcard.bundle.putInt("frg_path", 3);
                postcard.bundle.putString("from_actionName", className);
                postcard.navigation();
            }
        } else if (viewId != null && viewId.intValue() == R.id.textView_policy) {
            Intrinsics.checkNotNullParameter("https://locker.example/#/rabbitService", "url");
            Postcard postcard = Router2.getInstance().build("/web/act");
            postcard.bundle.putString("url", "https://locker.example/#/rabbitService");
            // The literal title is not empty, so the fallback to message, which is still empty on
            // this branch, is never used.
            String title = TextUtils.isEmpty("隐私政策") ? message : "隐私政策";
            postcard.bundle.putString("title", title);
            postcard.navigation();
        } else if (viewId != null && viewId.intValue() == R.id.txt_settle_privacy) {
            Intrinsics.checkNotNullParameter("https://locker.example/#/siteAgreement", "url");
            // Both agreement entries open the same web route with flag agreement and differ only
            // in their URL.
            Postcard postcard = Router2.getInstance().build("/web/main");
            postcard.bundle.putString("url", "https://locker.example/#/siteAgreement");
            postcard.bundle.putString("flag", "agreement");
            postcard.navigation();
        } else if (viewId != null && viewId.intValue() == R.id.txt_privacy) {
            Intrinsics.checkNotNullParameter("https://locker.example/#/agreement", "url");
            Postcard postcard = Router2.getInstance().build("/web/main");
            postcard.bundle.putString("url", "https://locker.example/#/agreement");
            postcard.bundle.putString("flag", "agreement");
            postcard.navigation();
        }
    }
}
