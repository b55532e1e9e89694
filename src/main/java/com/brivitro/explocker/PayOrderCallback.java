package com.brivitro.explocker;

import com.brivitro.explocker.module.rent.ui.PayOrderActivity;

/**
 * Keeps the pay order screen for the pay dialog callback.
 */
public final class PayOrderCallback implements PayDialog.PayDialogCallback {
    public final PayOrderActivity activity;

    public PayOrderCallback(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }
}
