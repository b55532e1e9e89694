/*
 * Closes the given dialog whenever the view this listener is attached to is clicked.
 */
package com.brivitro.explocker;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final BaseDialog2 dialog;

    public DismissOnClickListener(BaseDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
