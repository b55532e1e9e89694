/*
 * Runnable that finishes dismissing a picker by detaching its view and resetting two of its flags.
 */
package com.brivitro.explocker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Objects;

public class PickerDismissTask implements Runnable {
    public final BasePickerView picker;

    public PickerDismissTask(BasePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        BasePickerView basePickerView = this.picker;
        // The picker's field c is removed from the container at e.e, and then fields i and f are
        // set to false.
        basePickerView.e.e.removeView(basePickerView.c);
        BasePickerView basePickerView2 = this.picker;
        basePickerView2.i = false;
        basePickerView2.f = false;
        Objects.requireNonNull(basePickerView2);
    }
}
