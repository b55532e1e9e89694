package com.brivitro.explocker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.widget.CleanableEditText;

import kotlin.jvm.internal.Intrinsics;

public final class BillCodeEditorListener implements TextView.OnEditorActionListener {
    public final CabinetMainFragment fragment;

    public BillCodeEditorListener(CabinetMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CabinetMainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled = true;
        // Any action other than IME_ACTION_SEND counts only as the Enter key.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                handled = false;
            }
        }
        // IME actions may arrive without a key event
        if (!handled || (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
            // Only key-down goes on, so one Enter press triggers one check, not two.
            return false;
        }
        CleanableEditText cleanableEditText = (CleanableEditText) fragment.findViewCached(R.id.et_billcode);
        // A missing field passes the text "null" to the check, since String.valueOf turns a null
        // into that string.
        fragment.onlineCheck(String.valueOf(cleanableEditText == null ? null : cleanableEditText.getText()));
        return true;
    }
}
