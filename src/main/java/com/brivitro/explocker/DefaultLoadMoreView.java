/*
 * Supplies fixed ids to ViewResources: the default_load_more layout, the loading view, the fail
 * view as the empty hint, and the end view as the loading id.
 */
package com.brivitro.explocker;

public final class DefaultLoadMoreView extends ViewResources {
    @Override
    public int getLoadingViewId() {
        return LoadMoreIds.load_more_loading_view;
    }

    @Override
    public int getEmptyHintId() {
        return LoadMoreIds.load_more_load_fail_view;
    }

    @Override
    public int getLoadingId() {
        return LoadMoreIds.load_more_load_end_view;
    }

    @Override
    public int getLayoutResId() {
        return LoadMoreLayouts.default_load_more;
    }
}
