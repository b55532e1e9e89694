package com.brivitro.explocker;

import android.view.View;

/**
 * A list screen as its ListPresenter and the request callbacks see it: the toolbar's back and
 * menu, the loading dialog, retry, and the moment the page is shown.
 */
public interface LoadingListView {
    void onBackPress();

    void onClickMenu(View v);

    void onRequestEnd();

    void retryLoad();

    void showLoading();

    void hideLoading();

    void onPageShown();
}
