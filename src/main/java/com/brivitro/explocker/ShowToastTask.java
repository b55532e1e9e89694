/*
 * Runnable that shows a custom toast for a DialogPresenter. It cancels any toast the presenter
 * still holds, builds a new one from a custom layout with the message and an optional icon, and
 * stores it as the presenter's current toast.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ShowToastTask implements Runnable {
    public final String message;
    public final DialogPresenter owner;
    public final int iconResId;
    public final int duration;

    public ShowToastTask(DialogPresenter owner, String message, int duration, int iconResId) {
        this.owner = owner;
        this.message = message;
        this.duration = duration;
        this.iconResId = iconResId;
    }

    @Override
    public final void run() {
        DialogPresenter presenter = this.owner;
        String message = this.message;
        int duration = this.duration;
        int iconResId = this.iconResId;
        Toast toast = presenter.currentToast;
        // Cancelling first means a quick series of messages replaces the old toast instead of
        // queueing behind it.
        if (toast != null) {
            toast.cancel();
            presenter.currentToast = null;
        }
        presenter.currentToast = new Toast(presenter.context);
        View inflate = LinearLayout.inflate(presenter.context, LayoutRes3.layout_custom_toast, null);
        ((TextView) inflate.findViewById(IdRes2.tv_toast_msg)).setText(message);
        // Resource IDs of zero or below mean no icon, and the icon view is left in its layout
        // state.
        if (iconResId > 0) {
            ImageView imageView = (ImageView) inflate.findViewById(IdRes2.iv_toast_icon);
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            imageView.setImageDrawable(presenter.context.getResources().getDrawable(iconResId));
        }
        presenter.currentToast.setView(inflate);
        // Gravity 17 is Gravity.CENTER, so the toast sits in the middle with no offset.
        presenter.currentToast.setGravity(17, 0, 0);
        presenter.currentToast.setDuration(duration);
        presenter.currentToast.show();
    }
}
