/*
 * Forwards a click on any view to the bound Alipay-binding activity, which then requests a graph
 * code. The activity passed at construction is the only state, and the clicked view itself is
 * ignored.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;

public final class BindAlipaySubmitListener implements View.OnClickListener {
    public final BindAlipayActivity activity;

    public BindAlipaySubmitListener(BindAlipayActivity bindAlipayActivity) {
        this.activity = bindAlipayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindAlipayActivity bindAlipayActivity = this.activity;
        // A null activity is rejected here, at click time, rather than when the listener is built.
        KotlinIntrinsics.checkNotNullParameter(bindAlipayActivity, "this$0");
        bindAlipayActivity.requestGraphCode();
    }
}
