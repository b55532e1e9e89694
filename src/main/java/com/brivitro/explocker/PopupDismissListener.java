package com.brivitro.explocker;

import android.widget.PopupWindow;

import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final NearbyLockerActivity activity;

    public PopupDismissListener(NearbyLockerActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every dismissal, whatever caused it.
     */
    @Override
    public final void onDismiss() {
        activity.updateTitleArrow(true);
    }
}
