package com.brivitro.explocker;

import android.content.DialogInterface;

/**
 * The express company list dialog closing: nothing to keep, the chosen company is already set.
 */
public class CompanyDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
