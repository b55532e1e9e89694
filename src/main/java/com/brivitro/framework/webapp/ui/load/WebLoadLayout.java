/*
 * Container for the loading UI that forwards progress, name, icon and visibility to the
 * LoadingView held in loadingView. That view is assigned from outside. layoutType changes how the
 * container measures its height.
 */
package com.brivitro.framework.webapp.ui.load;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.LayoutType;
import com.brivitro.explocker.LoadingView;

/**
 * @className: WebLoadLayout
 * @packageName: com.brivitro.framework.webapp.ui.load
 * @description: 加载中 UI 封装布局
 */
public class WebLoadLayout extends FrameLayout {

    public final Context context;
    /**
     * Must be assigned before any forwarding method or setVisibility is called, since none of them
     * check it for null.
     */
    public LoadingView loadingView;
    public LayoutType layoutType;

    public WebLoadLayout(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WebLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For H5 the height spec becomes 0, which is MeasureSpec UNSPECIFIED with size 0, so the
        // height is no longer bounded by the parent. Other types, or a null type, keep the
        // parent's spec.
        heightMeasureSpec = layoutType == LayoutType.H5 ? 0 : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int newProgress) {
        loadingView.setProgress(newProgress);
    }

    @Override
    public void setVisibility(int visibility) {
        // The loading view gets the request first, which lets latching views keep themselves
        // hidden even when this container is shown again.
        loadingView.setWebVisibility(visibility);
        super.setVisibility(visibility);
    }

    public void setWebAppIcon(String icon) {
        loadingView.setWebAppIcon(icon);
    }

    public void setWebAppName(String title) {
        loadingView.setWebAppName(title);
    }
}
