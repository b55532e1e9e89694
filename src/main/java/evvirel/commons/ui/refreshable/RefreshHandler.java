/*
 * Decides whether a pull may start a refresh, and receives the refresh itself through
 * onRefreshing.
 */
package evvirel.commons.ui.refreshable;

import android.view.View;

import evvirel.commons.ui.LoadingView;

public abstract class RefreshHandler {
    public static boolean canScrollUp(View view) {
        // Direction -1 tests whether the view can still scroll toward its top.
        return view.canScrollVertically(-1);
    }

    public boolean checkCanDoRefresh(final RefreshableLayout frame, final View header, View content) {
        // For a LoadingView the view it currently shows is tested, so a refresh is allowed only
        // once that content is at its top.
        if (canScrollUp(content instanceof LoadingView ? ((LoadingView) content).getCurrentView() : content)) {
            return false;
        } else {
            return true;
        }
    }

    public abstract void onRefreshing(RefreshableLayout frame);
}
