package com.brivitro.explocker;

import android.widget.CompoundButton;

/**
 * A check box's change listener that a binding hands to its own callback, with the number the
 * binding gave this listener, so one callback serves several check boxes.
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

    /** The same callback, under the name some bindings implement. */
    public interface Listener extends CheckedChangeCallback {
    }
}
