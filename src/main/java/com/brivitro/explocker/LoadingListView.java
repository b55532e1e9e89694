package com.brivitro.explocker;

import android.view.View;

/**
 * A list screen as its list presenter and toolbar see it: it shows and hides the loading dialog,
 * hears that a request ended, reloads on retry, and answers the toolbar's back and menu buttons.
 */
public interface LoadingListView {
    void showLoading();
    void hideLoading();
    void onRequestEnd();
    void retryLoad();
    void onBackPress();
    void onClickMenu(View v);
    void onPageShown();
}
