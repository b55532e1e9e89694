package com.brivitro.explocker;

import android.view.View;

/**
 * The pay button of the pay dialog: closes it and pays through its callback.
 */
public final class PayClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public PayClickListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onPay();
        }
    }
}
