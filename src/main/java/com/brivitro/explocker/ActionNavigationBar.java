package com.brivitro.explocker;

import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionView;

/**
 * An H5 page's title bar whose back, close and more buttons the page can dress (image, text,
 * colour, size, visibility).
 */
public interface ActionNavigationBar extends NavigationBar {

    void setBackUrl(String url);

    void setBackText(String text);

    void setBackTextColor(int color);

    void setBackTextSize(float size);

    void setBackVisibility(int visibility);

    void setCloseUrl(String url);

    void setCloseText(String text);

    void setCloseTextColor(int color);

    void setCloseTextSize(float size);

    void setCloseVisibility(int visibility);

    void setMoreUrl(String url);

    void setMoreText(String text);

    void setMoreTextColor(int color);

    void setMoreTextSize(float size);

    void setMoreVisibility(int visibility);

    void setBackgroundLayoutColor(int color);

    void setBackSize(int width, int height);

    void setMoreSize(int width, int height);

    /** Buttons of the page's own, beside the back button. */
    void addLeftViews(NavigationBarActionView... views);

    void clearLeftViews();

    /** Buttons of the page's own, in the menu on the right. */
    void addMenuViews(NavigationBarActionView... views);

    void clearMenuViews();
}
