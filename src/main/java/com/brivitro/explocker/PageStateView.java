package com.brivitro.explocker;

/**
 * A screen whose content area can show one of its page states instead of the content: loading,
 * empty, error or no network.
 */
public interface PageStateView {
    void showNetErrorView();

    void showContentView();

    void showErrorView();

    void showEmptyView();

    void showLoadingView();
}
