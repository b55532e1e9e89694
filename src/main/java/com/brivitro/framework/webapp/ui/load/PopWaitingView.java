/*
 * Popup-style loading view that only inflates a fixed layout and ignores progress, name and icon.
 * Its visibility is latched: once set to GONE, later requests to show it are dropped.
 */
package com.brivitro.framework.webapp.ui.load;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivitro.explocker.LoadingView;
import com.brivitro.explocker.R;

public class PopWaitingView extends FrameLayout implements LoadingView {

    public Context context;
    /**
     * Latch set by the first GONE request and never cleared.
     */
    public boolean wasGone;

    public PopWaitingView(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.webapp_pop_wait_layout, this, true);
    }

    @Override
    public void setProgress(int newProgress) {

    }

    @Override
    public void setWebAppName(String title) {

    }

    @Override
    public void setWebAppIcon(String icon) {

    }

    @Override
    public void setWebVisibility(int visibility) {
        // 一旦隐藏过，就不再重新显示
        if (visibility == GONE) {
            wasGone = true;
        } else {
            if (wasGone) {
                return;
            }
        }
        setVisibility(visibility);
    }

}
