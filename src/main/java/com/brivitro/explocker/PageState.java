package com.brivitro.explocker;

/**
 * Where a list screen's paging stands: the load in progress (2 retry, 3 more, 4 refresh; 0 none).
 */
public class PageState {
    public int loadStyle;

    public boolean isMoreLoading() {
        return loadStyle == PageCalculator.LOAD_MORE;
    }
}
