package com.brivitro.explocker;

/**
 * The web page's host screen, told of the page options its address asks for (zt_* / zmini_*
 * query parameters: full screen, menu, bar colour and title).
 */
public interface WebViewStateListener {
    default void showFullScreen() {
    }

    default void setMoreVisibility(int visibility) {
    }

    default void setNavigationBackgroundColor(int color) {
    }

    default void setNavigationTitle(String title) {
    }

    default void setNavigationTitleColor(int color) {
    }

    default void setNavigationTitleSize(float size) {
    }
}
