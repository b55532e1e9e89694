/*
 * Hides the soft keyboard on a click of the view it is set on, using that view's window token with
 * the activity's InputMethodManager.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brivitro.framework.webapp.WebActivity;

/**
 * A tap on the web container's background hides the soft keyboard.
 */
public final class RootClickHandler implements View.OnClickListener {
    public final WebActivity activity;

    public RootClickHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then the click does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
