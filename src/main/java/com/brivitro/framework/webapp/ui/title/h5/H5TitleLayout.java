/*
 * Builds an H5-style title bar by inflating a layout into this FrameLayout and keeping references
 * to its back, close and more action views, the title text and two LinearLayout containers. Each
 * ActionNavigationBar method forwards to one of these children. Text, color, size, URL and click
 * calls go to the matching NavigationBarActionView, and setTheme swaps their icons. A
 * NavigationBarActionView draws an icon only while it shows no text, so the back, close and more
 * icons from setTheme or a URL appear only while their text is empty. Callers can append extra
 * views to the left or menu container and clear them again.
 */
package com.brivitro.framework.webapp.ui.title.h5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.ResourceIds2;
import com.brivitro.explocker.ActionNavigationBar;
import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionView;

public class H5TitleLayout extends FrameLayout implements ActionNavigationBar{
    /**
     * Container that addLeftViews appends to and clearLeftViews empties.
     */
    public LinearLayout leftLayout;

    public NavigationBarActionView backView;

    public NavigationBarActionView closeView;

    public TextView titleView;

    /**
     * Container that addMenuViews appends to and clearMenuViews empties.
     */
    public LinearLayout menuLayout;

    public NavigationBarActionView moreView;

    public H5TitleLayout(@NonNull Context context) {
        super(context);
        // With attachToRoot true, the layout's views become children of this FrameLayout and the
        // returned view is this layout itself, so the lookups below search the inflated tree.
        View view = LayoutInflater.from(context).inflate(LayoutRes3.webapp_h5_title_layout,this,true);
        leftLayout = view.findViewById(IdRes2.backLayout);
        backView = view.findViewById(IdRes2.backView);
        closeView = view.findViewById(IdRes2.closeView);
        titleView = view.findViewById(IdRes2.h5_title);
        menuLayout = view.findViewById(IdRes2.menuLayout);
        moreView = view.findViewById(IdRes2.moreView);
    }

    /**
     * Only positive sizes in pixels replace the current dimension, so a 0 or negative argument
     * keeps it. For example, setBackSize(0, 48) changes only the height, to 48. As a result,
     * MATCH_PARENT and WRAP_CONTENT, which are negative, cannot be set through this method.
     */
    @Override
    public void setBackSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = backView.getLayoutParams();
        if(width > 0){
            layoutParams.width = width;
        }
        if(height > 0){
            layoutParams.height = height;
        }
        // Passing the params back through setLayoutParams requests a new layout; changing the
        // fields alone would not.
        backView.setLayoutParams(layoutParams);
    }
    @Override
    public void addLeftViews(NavigationBarActionView ... views) {
        for (NavigationBarActionView view : views){
            leftLayout.addView(view);
        }
    }

    @Override
    public void setBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    @Override
    public void setBackText(String text) {
        backView.setText(text);
    }

    @Override
    public void setBackTextColor(int color) {
        backView.setTextColor(color);
    }

    @Override
    public void setBackTextSize(float size) {
        backView.setTextSize(size);
    }

    /**
     * Stores the URL and then refreshes. The image loads only if backView has no text, because
     * refresh prefers text. When both the URL and the text are empty, the view stays as it was.
     */
    @Override
    public void setBackUrl(String url) {
        backView.imageUrl = url;
        backView.refresh();
    }

    @Override
    public void setBackVisibility(int visibility) {
        backView.setVisibility(visibility);
    }

    /**
     * Paints the bar and its title, left and menu children with the same color, so no child shows
     * a different background over the bar.
     */
    @Override
    public void setBackgroundLayoutColor(int color) {
        super.setBackgroundColor(color);
        titleView.setBackgroundColor(color);
        leftLayout.setBackgroundColor(color);
        menuLayout.setBackgroundColor(color);
    }

    @Override
    public void setCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    @Override
    public void setCloseText(String text) {
        closeView.setText(text);
    }

    @Override
    public void setCloseTextColor(int color) {
        closeView.setTextColor(color);
    }

    @Override
    public void setCloseTextSize(float size) {
        closeView.setTextSize(size);
    }

    @Override
    public void setCloseUrl(String url) {
        closeView.imageUrl = url;
        closeView.refresh();
    }

    @Override
    public void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    @Override
    public void setMoreClickListener(OnClickListener listener) {
        moreView.setOnClickListener(listener);
    }

    @Override
    public void setMoreText(String text) {
        moreView.setText(text);
    }

    @Override
    public void setMoreTextColor(int color) {
        moreView.setTextColor(color);
    }

    @Override
    public void setMoreTextSize(float size) {
        moreView.setTextSize(size);
    }

    @Override
    public void setMoreUrl(String url) {
        moreView.imageUrl = url;
        moreView.refresh();
    }

    @Override
    public void setMoreVisibility(int visibility) {
        moreView.setVisibility(visibility);
    }

    /**
     * Theme 0 selects the light icon set, and any other value, such as 1 or -1, selects the dark
     * set. Each icon is applied only while that view's text label is gone.
     */
    @Override
    public void setTheme(int theme) {
        backView.setImageResource(theme == 0 ? ResourceIds2.icon_web_title_back_light : ResourceIds2.icon_web_title_back_dark);
        closeView.setImageResource(theme == 0 ? ResourceIds2.icon_web_title_delete_light : ResourceIds2.icon_web_title_delete_dark);
        moreView.setImageResource(theme == 0 ? ResourceIds2.icon_web_title_more_light : ResourceIds2.icon_web_title_more_dark);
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

    /**
     * Follows the same rule as setBackSize: a non-positive argument keeps the current width or
     * height of moreView.
     */
    @Override
    public void setMoreSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = moreView.getLayoutParams();
        if(width > 0){
            layoutParams.width = width;
        }
        if(height > 0){
            layoutParams.height = height;
        }
        moreView.setLayoutParams(layoutParams);
    }

    /**
     * Removes every child of menuLayout, not only those added by addMenuViews.
     */
    @Override
    public void clearMenuViews() {
        menuLayout.removeAllViews();
    }

    @Override
    public void addMenuViews(NavigationBarActionView... views) {
        for (NavigationBarActionView view : views){
            menuLayout.addView(view);
        }
    }

    /**
     * Removes every child of leftLayout, not only those added by addLeftViews.
     */
    @Override
    public void clearLeftViews() {
        leftLayout.removeAllViews();
    }
}
