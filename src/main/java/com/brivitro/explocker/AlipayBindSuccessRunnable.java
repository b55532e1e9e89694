/*
 * Runnable holding one BindAlipayActivity; running it marks the screen as bound by rewriting the
 * hint_1 TextView's text, then shows a success toast.
 */
package com.brivitro.explocker;

import android.widget.TextView;

import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlipayBindSuccessRunnable implements Runnable {
    public final BindAlipayActivity activity;

    @Override
    public final void run() {
        BindAlipayActivity bindAlipayActivity = this.activity;
        // Throws NullPointerException when the activity passed in was null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(bindAlipayActivity, "this$0");
        ((TextView) bindAlipayActivity.findViewById(R.id.hint_1)).setText("已绑定支付宝");
        ToastUtils.show("支付宝授权绑定成功");
    }

    public AlipayBindSuccessRunnable(BindAlipayActivity bindAlipayActivity) {
        this.activity = bindAlipayActivity;
    }
}
