/*
 * Inflates the mini title layout and keeps references to its left and right groups, the spacer
 * views, the title and a NavigationBarActionView for the right-hand action. setTheme sets the
 * backgrounds, icons and spacer colors of both groups together from one theme value. The click
 * setters attach listeners straight to the ImageViews. The more listener is shared by the more
 * icon and the action view, and setMoreUrl and setMoreText decide when the action view is visible.
 */
package com.brivitro.framework.webapp.ui.title.mini;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.ResourceIds2;
import com.brivitro.explocker.HomeNavigationBar;
import com.brivitro.explocker.ColorIds;
import com.brivitro.explocker.DrawableIds;
import com.brivitro.explocker.R;
import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionView;

/**
 * Icon-only title bar. Back, home, more and close are ImageViews, so only setTheme changes their
 * images. The page's right button (setRightButton) shows beside them, with its text or image.
 */
public class MiniTitleLayout extends FrameLayout implements HomeNavigationBar {
    /**
     * Kept for the ContextCompat resource lookups in setTheme.
     */
    public Context context;
    public LinearLayout leftLayout;
    public ImageView backView;
    public ImageView homeView;
    public View leftSpace;
    public LinearLayout rightLayout;
    public ImageView moreView;
    public View rightSpace;
    public ImageView closeView;

    public TextView titleView;
    public NavigationBarActionView actionView;
    public MiniTitleLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutRes3.webapp_mini_title_layout,this,true);
        leftLayout = view.findViewById(IdRes2.mini_left);
        backView = view.findViewById(IdRes2.mini_left_back);
        homeView = view.findViewById(IdRes2.mini_left_home);
        leftSpace = view.findViewById(IdRes2.mini_left_space);
        rightLayout = view.findViewById(IdRes2.mini_right);
        moreView = view.findViewById(IdRes2.mini_right_more);
        closeView = view.findViewById(IdRes2.mini_right_close);
        rightSpace = view.findViewById(IdRes2.mini_right_space);
        titleView = view.findViewById(IdRes2.mini_title);
        actionView = view.findViewById(R.id.mini_right_action);
    }

    @Override
    public void setBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    @Override
    public void setCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    @Override
    public void setHomeClickListener(OnClickListener listener) {
        homeView.setOnClickListener(listener);
    }
    /**
     * Changes the visibility of leftLayout, the whole left group, rather than homeView alone, so
     * every view inside that group follows it.
     */
    @Override
    public void setHomeVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }
    /**
     * The same listener serves both the more icon and the action view, so a tap on either runs one
     * handler.
     */
    @Override
    public void setMoreClickListener(OnClickListener listener) {
        moreView.setOnClickListener(listener);
        actionView.setOnClickListener(listener);
    }

    /**
     * A non-empty URL makes the action view visible, but an empty URL does not hide it; only
     * setMoreText sets GONE. The image shows only while the action view has no text, because
     * refresh prefers text.
     */
    public void setMoreUrl(String url) {
        actionView.imageUrl = url;
        actionView.refresh();
        if (!TextUtils.isEmpty(url)) {
            actionView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the action view only when both the new text and the stored imageUrl are empty. For
     * example, after setMoreUrl("a.png"), setMoreText("") keeps the view visible and refresh loads
     * the image. With no URL stored, the same call sets the view to GONE.
     */
    public void setMoreText(String text) {
        actionView.setText(text);
        actionView.setVisibility(TextUtils.isEmpty(text) && TextUtils.isEmpty(actionView.imageUrl) ? GONE : VISIBLE);
    }

    @Override
    public void setTheme(int theme) {
        // Theme 0 picks every light resource, and any other value picks the dark ones. Both groups
        // get the same background shape and both spacers get the same color, so the two sides
        // match.
        leftLayout.setBackground(ContextCompat.getDrawable(context,theme == 0 ? DrawableIds.bg_web_title_shape_light : DrawableIds.bg_web_title_shape_drak));
        backView.setImageDrawable(ContextCompat.getDrawable(context,theme == 0 ? ResourceIds2.icon_web_title_back_light : ResourceIds2.icon_web_title_back_dark));
        leftSpace.setBackgroundColor(ContextCompat.getColor(context,theme == 0 ? ColorIds.title_light : ColorIds.title_dark));
        homeView.setImageDrawable(ContextCompat.getDrawable(context,theme == 0 ? ResourceIds2.icon_web_title_home_light : ResourceIds2.icon_web_title_home_dark));
        rightLayout.setBackground(ContextCompat.getDrawable(context,theme == 0 ? DrawableIds.bg_web_title_shape_light : DrawableIds.bg_web_title_shape_drak));
        moreView.setImageDrawable(ContextCompat.getDrawable(context,theme == 0 ? ResourceIds2.icon_web_title_more_light : ResourceIds2.icon_web_title_more_dark));
        rightSpace.setBackgroundColor(ContextCompat.getColor(context,theme == 0 ? ColorIds.title_light : ColorIds.title_dark));
        closeView.setImageDrawable(ContextCompat.getDrawable(context,theme == 0 ? ResourceIds2.icon_web_title_close_light : ResourceIds2.icon_web_title_close_dark));

    }

    @Override
    public void setTitle(String text) {
        titleView.setText(text);
    }

    @Override
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setTitleSize(float size) {
        titleView.setTextSize(size);
    }
}
