/*
 * Implemented by a window page's navigation bar, so calls from scripts can set its title, colours
 * and buttons and report its size. Implementers must provide every member except getTabBarHeight
 * and setDisablePanGR, which default to 0 and a no-op. The single-button methods take one style
 * and one listener. The plural forms take an array of styles with a listener of the plural
 * listener type.
 */
package com.brivitro.framework.zmas.window.api.navigation;

import androidx.annotation.NonNull;

import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener;

/**
 * 容器页面的导航栏：ZMNavigator 的调用经它改变页面的标题、颜色与按钮
 */
public interface NavigationListener {

    void setTitle(String title);

    void setSingleName(String name);

    void setTitleColor(int color);

    void setBackgroundColor(int color);

    /**
     * actionStyle must not be null, as the annotation declares.
     */
    void setLeftButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener);

    void setLeftButtons(@NonNull ActionStyle[] actionStyle, NavigationActionsOnClickListener listener);

    void setRightButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener);

    void setRightButtons(@NonNull ActionStyle[] actionStyle, NavigationActionsOnClickListener listener);

    void addLeftButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener);

    void addRightButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener);

    /**
     * The bar's height, in whatever units the implementing page uses.
     */
    int getHeight();

    /**
     * Height of the page's bottom tab bar; pages without one have none.
     */
    default int getTabBarHeight() {
        return 0;
    }

    void onClose();

    void onHidden(boolean hidden);

    /**
     * Whether the page's swipe-back gesture is off; containers without that gesture ignore it.
     */
    default void setDisablePanGR(boolean disablePanGR) {
    }
}
