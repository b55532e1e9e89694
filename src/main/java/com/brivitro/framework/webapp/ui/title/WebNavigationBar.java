/*
 * Wrapper around a NavigationBar stored in a public field that is assigned from outside. Title,
 * theme and the back, close and more listeners are forwarded to any bar type. Back, close and more
 * styling only applies when the bar is an ActionNavigationBar; home controls need a
 * HomeNavigationBar, and MiniTitleLayout also accepts the more image and text. Calls that don't
 * match the bar's type are silently ignored.
 */
package com.brivitro.framework.webapp.ui.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ActionNavigationBar;
import com.brivitro.explocker.HomeNavigationBar;
import com.brivitro.explocker.NavigationBar;
import com.brivitro.framework.webapp.ui.title.mini.MiniTitleLayout;

public class WebNavigationBar extends FrameLayout  {

    public Context context;
    /**
     * Must be set before the unconditional forwarders run, or they throw NullPointerException. The
     * instanceof-guarded setters simply do nothing while it is null.
     */
    public NavigationBar navigationBar;

    public WebNavigationBar(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WebNavigationBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Forwarded to every bar type without a type check.
     */
    public void setBackClickListener(OnClickListener onClickListener) {
        navigationBar.setBackClickListener(onClickListener);
    }

    /**
     * The image string is passed on as the back URL, only for ActionNavigationBar.
     */
    public void setBackImage(String image) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackUrl(image);
        }
    }

    public void setBackText(String text) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackText(text);
        }
    }

    public void setBackTextColor(@ColorInt int color) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackTextColor(color);
        }
    }

    public void setBackTextSize(float size) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackTextSize(size);
        }
    }

    public void setBackVisibility(int visibility) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackVisibility(visibility);
        }
    }

    /**
     * Forwarded to any bar type.
     */
    public void setCloseClickListener(OnClickListener onClickListener) {
        navigationBar.setCloseClickListener(onClickListener);
    }

    public void setCloseImage(String image) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setCloseUrl(image);
        }
    }

    public void setCloseText(String text) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setCloseText(text);
        }
    }

    /**
     * Goes to the same setCloseClickListener call as the method above, so both reach the bar
     * through one path.
     */
    public void setCloseTextClickListener(OnClickListener listener) {
        navigationBar.setCloseClickListener(listener);
    }

    public void setCloseTextColor(@ColorInt int color) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setCloseTextColor(color);
        }
    }

    public void setCloseTextSize(float size) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setCloseTextSize(size);
        }
    }

    public void setCloseVisibility(int visibility) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setCloseVisibility(visibility);
        }
    }

    /**
     * Home controls exist only on HomeNavigationBar; other types ignore the listener.
     */
    public void setHomeClickListener(OnClickListener onClickListener) {
        if(navigationBar instanceof HomeNavigationBar ){
            ((HomeNavigationBar) navigationBar).setHomeClickListener(onClickListener);
        }
    }

    /**
     * Ignored unless the bar is a HomeNavigationBar.
     */
    public void setHomeVisibility(int visibility) {
        if(navigationBar instanceof HomeNavigationBar ){
            ((HomeNavigationBar) navigationBar).setHomeVisibility(visibility);
        }
    }

    public void setMoreClickListener(OnClickListener onClickListener) {
        navigationBar.setMoreClickListener(onClickListener);
    }

    /**
     * ActionNavigationBar is checked first, so the MiniTitleLayout branch runs only for bars that
     * are not ActionNavigationBar.
     */
    public void setMoreImage(String image) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setMoreUrl(image);
        } else if (navigationBar instanceof MiniTitleLayout) {
            ((MiniTitleLayout) navigationBar).setMoreUrl(image);
        }
    }

    /**
     * The same two-type dispatch as setMoreImage, with the ActionNavigationBar check taking
     * priority.
     */
    public void setMoreText(String text) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setMoreText(text);
        } else if (navigationBar instanceof MiniTitleLayout) {
            ((MiniTitleLayout) navigationBar).setMoreText(text);
        }
    }

    /**
     * Unlike the image and text, color is applied only for ActionNavigationBar, so a
     * MiniTitleLayout ignores it.
     */
    public void setMoreTextColor(@ColorInt int color) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setMoreTextColor(color);
        }
    }

    public void setMoreTextSize(float size) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setMoreTextSize(size);
        }
    }

    /**
     * Ignored unless the bar is an ActionNavigationBar, so a MiniTitleLayout keeps its own more
     * visibility.
     */
    public void setMoreVisibility(int visibility) {
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setMoreVisibility(visibility);
        }
    }

    /**
     * The theme int is passed through unchanged to whatever bar is set.
     */
    public void setTheme(int theme) {
        navigationBar.setTheme(theme);
    }

    public void setTitle(String title) {
        navigationBar.setTitle(title);
    }

    /**
     * Title color and size reach every bar type, unlike the back, close and more styling.
     */
    public void setTitleColor(@ColorInt int color) {
        navigationBar.setTitleColor(color);
    }

    public void setTitleSize(float size) {
        navigationBar.setTitleSize(size);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // This frame is always painted. The bar's inner layout also gets the color only when it is
        // an ActionNavigationBar.
        super.setBackgroundColor(color);
        if(navigationBar instanceof ActionNavigationBar){
            ((ActionNavigationBar) navigationBar).setBackgroundLayoutColor(color);
        }
    }
}
