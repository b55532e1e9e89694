/*
 * Callbacks that report a page's list changes, load errors, status, title text, colors and loading
 * progress.
 */
package com.brivitro.explocker;

public interface PageEventListener {
    void onPageListChanged(boolean singlePage);

    void onPageLoadError(int errorCode, String message);

    void onPageStatusChanged(boolean success);

    void onPageTitleBackgroundColorChanged(int color);

    void onPageTitleChanged(String title);

    void onPageTitleColorChanged(int color);

    void onProgressChanged(int progress);
}
