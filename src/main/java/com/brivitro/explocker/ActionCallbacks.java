package com.brivitro.explocker;

/**
 * What a screen hears about its list's requests and paging: a task's start, end, success,
 * failure or cancel, a page loaded or failed, no more pages, nothing at all, a refresh done.
 * One method per event. Implementers must provide all of them, even ones they ignore.
 */
public interface ActionCallbacks {
    void resetNoMoreData();
    void onTaskStart();
    void markNoMoreData();
    void onLoadMore();
    void onRefreshComplete();
    void onTaskEnd();
    void onTaskCancel();
    void onEmptyData();
    void onRequestComplete();
    void onLoadMoreComplete();
    void onTaskSuccess();
    void onLoadMoreError();
    void onRequestError();
    void onLoadError();
    void onTaskFailure();
    void onTaskFinish();
}
