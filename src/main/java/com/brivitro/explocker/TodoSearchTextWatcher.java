package com.brivitro.explocker;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivitro.explocker.module.notice.ui.TodoActivity;

/**
 * Clearing the keyword on the to-do screen lists every record again.
 */
public final class TodoSearchTextWatcher implements TextWatcher {
    public final TodoActivity activity;

    public TodoSearchTextWatcher(TodoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true for null or zero length; spaces alone don't count as empty.
        if (TextUtils.isEmpty(s)) {
            activity.searchFragments("");
        }
    }
}
