/*
 * Click handler that closes the fragment's popup. The popupWindow field is read at click time, so
 * it dismisses whichever popup is current and does nothing when none is set.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;

public final class DismissPopupListener implements View.OnClickListener {
    public final IdentifyMainFragment fragment;

    @Override
    public final void onClick(View view) {
        IdentifyMainFragment fragment = this.fragment;
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public DismissPopupListener(IdentifyMainFragment fragment) {
        this.fragment = fragment;
    }
}
