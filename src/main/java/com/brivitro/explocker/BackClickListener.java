package com.brivitro.explocker;

import android.app.Activity;
import android.view.View;

/**
 * Back on a screen's own title bar: closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
