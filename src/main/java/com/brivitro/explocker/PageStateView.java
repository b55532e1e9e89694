package com.brivitro.explocker;

/**
 * A screen that swaps its content for a loading, empty, error or network-error view.
 */
public interface PageStateView {
    void showNetErrorView();
    void showContentView();
    void showErrorView();
    void showEmptyView();
    void showLoadingView();
}
