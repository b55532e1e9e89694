package com.brivitro.explocker;

/**
 * One method per event of a screen's requests and list paging. Implementers must provide all
 * sixteen, even ones they ignore.
 */
public interface ActionCallbacks {
    void onTaskStart();

    void onTaskEnd();
    void onTaskCancel();

    void onTaskSuccess();

    void onTaskFailure();

    void onTaskFinish();
    void onRequestComplete();

    void onRequestError();

    void onEmptyData();

    void onLoadMore();

    void onLoadMoreComplete();

    void onLoadMoreError();

    void onLoadError();

    void onRefreshComplete();

    void markNoMoreData();

    void resetNoMoreData();
}
