/*
 * Dismiss listener that holds a picker view. On dismiss it only checks that the picker reference
 * is non-null, throwing NullPointerException when it is null.
 */
package com.brivitro.explocker;

import android.content.DialogInterface;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Objects;

public class PickerDismissListener implements DialogInterface.OnDismissListener  {

    public final BasePickerView picker;

    public PickerDismissListener(BasePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Objects.requireNonNull(picker);
    }
}
