package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.store.widget.StoreEndCooperationDialog;

/**
 * The cancel button of the end-cooperation dialog: closes it.
 */
public final class CancelClickListener2 implements View.OnClickListener {
    public final StoreEndCooperationDialog dialog;

    public CancelClickListener2(StoreEndCooperationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
