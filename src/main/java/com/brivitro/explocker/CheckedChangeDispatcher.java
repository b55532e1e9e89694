package com.brivitro.explocker;

import android.widget.CompoundButton;

/**
 * The checked-change listener that bindings attach to their check boxes. It hands each change to
 * the binding with the source id it was made with, so one binding can tell its boxes apart.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeCallback callback;
    public final int sourceId;

    public CheckedChangeDispatcher(CheckedChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onCheckedChanged(sourceId, buttonView, isChecked);
    }

    public interface CheckedChangeCallback {
        void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
