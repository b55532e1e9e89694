package com.brivitro.explocker;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.widget.CleanableEditText;

import kotlin.jvm.internal.Intrinsics;

public final class BillCodeEditorListener implements TextView.OnEditorActionListener {
    public final CabinetMainFragment fragment;

    public BillCodeEditorListener(CabinetMainFragment cabinetMainFragment) {
        this.fragment = cabinetMainFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CabinetMainFragment cabinetMainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cabinetMainFragment, "this$0");
        boolean handled = true;
        // Action 4 is IME_ACTION_SEND; any other action counts only as the Enter key (keycode 66).
        if (actionId != 4) {
            if (keyEvent == null || keyEvent.getKeyCode() != 66) {
                handled = false;
            }
        }
        // IME actions may arrive without a key event
        if (!handled || (keyEvent != null && keyEvent.getAction() != 0)) {
            // Only key-down (action 0) goes on, so one Enter press triggers one check, not two.
            return false;
        }
        CleanableEditText cleanableEditText = (CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_billcode);
        // A missing field passes the text "null" to the check, since String.valueOf turns a null
        // into that string.
        cabinetMainFragment.onlineCheck(String.valueOf(cleanableEditText == null ? null : cleanableEditText.getText()));
        return true;
    }
}
