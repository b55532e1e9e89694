package com.brivitro.explocker;

/**
 * Callbacks a page host raises for title, status, progress and errors.
 */
public interface PageEventListener {
    void onPageListChanged(boolean z);

    void onPageLoadError(int i, String str);

    void onPageStatusChanged(boolean z);

    void onPageTitleBackgroundColorChanged(int i);

    void onPageTitleChanged(String str);

    void onPageTitleColorChanged(int i);

    void onProgressChanged(int i);
}
