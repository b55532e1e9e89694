/*
 * Stages of a pull-to-refresh gesture that a RefreshableLayout reports to its header view.
 * DefaultHeader switches its arrow, title, progress and last-update text on each stage.
 */
package evvirel.commons.ui.refreshable;

import android.view.View;

public interface HeaderHandler {
    void onHeaderReset(RefreshableLayout refreshableLayout, View header);

    /**
     * y is the header's current position; DefaultHeader ignores it.
     */
    void onPositionChange(RefreshableLayout refreshableLayout, View header, float y);

    void onRefreshComplete(RefreshableLayout refreshableLayout, View header);

    void onRefreshing(RefreshableLayout refreshableLayout, View header);

    void onScrollBegin(RefreshableLayout refreshableLayout, View header, boolean fromTouch);

    void onScrollPrepare(RefreshableLayout refreshableLayout, View header);

}
