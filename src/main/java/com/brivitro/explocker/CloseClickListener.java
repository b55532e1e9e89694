package com.brivitro.explocker;

import android.view.View;

/**
 * The close icon of the pay dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public CloseClickListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
