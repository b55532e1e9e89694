package com.brivitro.explocker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivitro.explocker.module.notice.ui.TodoActivity;

/**
 * The keyboard's search key on the to-do screen searches every SMS list for the keyword typed.
 */
public final class TodoSearchActionListener implements TextView.OnEditorActionListener {
    public final TodoActivity activity;

    public TodoSearchActionListener(TodoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchFragments(v.getText().toString().trim());
            return true;
        }
        return false;
    }
}
