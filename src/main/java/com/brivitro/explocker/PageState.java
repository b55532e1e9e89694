package com.brivitro.explocker;

/**
 * Where a list is in its paging: refreshing its first page, or loading the next one.
 */
public class PageState {
    public boolean refreshing;
    public boolean loadingMore;
}
