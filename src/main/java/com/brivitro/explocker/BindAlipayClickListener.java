/*
 * Handles a tap that submits an SMS verification code on the Alipay binding screen. It reads the
 * code field and stops with a toast when the field is empty; otherwise it builds a
 * CheckSmsCodeRequ from the code and hands the check-SMS API to the activity's view model to
 * fetch.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.EditText;

import com.brivitro.explocker.module.balance.mvvm.bean.CheckSmsCodeRequ;
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BindAlipayClickListener implements View.OnClickListener {
    public final BindAlipayActivity activity;

    public BindAlipayClickListener(BindAlipayActivity bindAlipayActivity) {
        this.activity = bindAlipayActivity;
    }

    @Override
    public final void onClick(View view) {
        BindAlipayActivity bindAlipayActivity = this.activity;
        // Throws at once if the activity reference is null, before any view lookup.
        Intrinsics.checkNotNullParameter(bindAlipayActivity, "this$0");
        // The trimmed text of edit_sms; when that is empty, a toast is shown
        // and no request is made.
        String code = ((EditText) bindAlipayActivity.findViewById(R.id.edit_sms)).getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        bindAlipayActivity.getCheckSmsCodeApi().loadStyle = 1;
        bindAlipayActivity.getCheckSmsCodeApi().mDataRequ = new CheckSmsCodeRequ(code);
        bindAlipayActivity.getViewModel().fetch(bindAlipayActivity.getCheckSmsCodeApi());
    }
}
