/*
 * A FrameLayout that declares HomeNavigationBar but holds no child views, and each interface
 * method here has an empty body. Calls through the interface, such as setTitle or setTheme, leave
 * the view unchanged, and the listeners passed in are not stored.
 */
package com.brivitro.framework.webapp.ui.title.pop;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivitro.explocker.HomeNavigationBar;

public class PopTitleLayout extends FrameLayout implements HomeNavigationBar {

    public PopTitleLayout(@NonNull Context context) {
        super(context);
    }
    @Override
    public void setBackClickListener(OnClickListener listener) {
    }

    @Override
    public void setCloseClickListener(OnClickListener listener) {
    }

    @Override
    public void setHomeClickListener(OnClickListener listener) {

    }
    @Override
    public void setHomeVisibility(int visibility) {

    }
    @Override
    public void setMoreClickListener(OnClickListener listener) {

    }

    @Override
    public void setTheme(int theme) {

    }

    @Override
    public void setTitle(String text) {

    }

    @Override
    public void setTitleColor(int color) {
    }

    @Override
    public void setTitleSize(float size) {
    }
}
