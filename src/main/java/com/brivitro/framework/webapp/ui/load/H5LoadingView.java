/*
 * Loading view for plain H5 pages that inflates a layout holding a progress bar and pushes
 * progress values into it. Name and icon calls are ignored. Visibility goes straight to this view.
 */
package com.brivitro.framework.webapp.ui.load;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.brivitro.explocker.LoadingView;
import com.brivitro.explocker.R;

/**
 * @className: H5LoadingView
 * @packageName: com.brivitro.framework.webapp.ui.load
 * @description: 普通的H5界面 Loading 布局
 */
public class H5LoadingView extends FrameLayout implements LoadingView {

    public Context context;
    public ProgressBar progressBar;

    public H5LoadingView(@NonNull Context context) {
        super(context);
        this.context = context;
        // With attachToRoot true, inflate returns this frame, so the lookup below searches the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.webapp_h5_load_layout, this, true);
        progressBar = (ProgressBar) view.findViewById(R.id.h5_progress);
    }

    @Override
    public void setProgress(int newProgress) {
        // The value is passed unchanged, so its meaning depends on the bar's max, which is 100
        // unless the layout sets another.
        progressBar.setProgress(newProgress);
    }

    @Override
    public void setWebAppName(String title) {

    }

    @Override
    public void setWebAppIcon(String icon) {

    }

    @Override
    public void setWebVisibility(int visibility) {
        // No hide latch here, so this view can be shown again after being set to GONE.
        setVisibility(visibility);
    }

}
