/*
 * Mini-program loading screen that inflates an icon and a name view and fills them only when
 * non-empty values arrive. Once hidden with GONE it ignores any later request to show it again.
 */
package com.brivitro.framework.webapp.ui.load;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitro.explocker.ImageLoader;
import com.brivitro.explocker.LoadingView;
import com.brivitro.explocker.R;

/**
 * @className: MiniWaitingView
 * @packageName: com.brivitro.framework.webapp.ui.load
 * @description: 小程序的 Loading 布局
 */
public class MiniWaitingView extends FrameLayout implements LoadingView {

    public Context context;
    public ImageView iconView;
    public TextView nameView;
    /**
     * Latch set by the first GONE request and never cleared, so it blocks every later non-GONE
     * visibility change.
     */
    public boolean wasGone;

    public MiniWaitingView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.webapp_mini_wait_layout, this, true);
        iconView = (ImageView) view.findViewById(R.id.h5_app_icon);
        nameView = (TextView) view.findViewById(R.id.h5_app_name);
    }

    /**
     * Progress is ignored because this screen shows no progress bar.
     */
    @Override
    public void setProgress(int newProgress) {

    }

    @Override
    public void setWebAppName(String title) {
        // Null or empty titles leave the name view with whatever visibility and text the layout
        // gave it.
        if (!TextUtils.isEmpty(title)) {
            nameView.setVisibility(VISIBLE);
            nameView.setText(title);
        }
    }

    @Override
    public void setWebAppIcon(String icon) {
        if (!TextUtils.isEmpty(icon)) {
            iconView.setVisibility(VISIBLE);
            // The icon string is handed to ImageLoader, which fills iconView. An empty or null
            // icon skips this and does not reveal the view.
            ImageLoader.with(context).load(icon).into(iconView);
        }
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
