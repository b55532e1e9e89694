/*
 * Click handler that closes the screen showing a WebTitleLayout by finishing the activity behind
 * the layout's context.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.view.View;

import com.brivitro.framework.webapp.toolbar.WebTitleLayout;

/**
 * Finishes the activity that hosts the title layout.
 */
public class ActivityFinishListener implements View.OnClickListener {

    public final WebTitleLayout titleLayout;

    public ActivityFinishListener(WebTitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }


    @Override
    public void onClick(View v) {
        ((Activity)titleLayout.context).finish();
    }

}
