/*
 * Provides a base for a screen that loads data of type D and switches among loading, content,
 * empty and error views, with optional pull-to-refresh and pagination. A subclass supplies the
 * content view, starts a load in onLoading through an AsyncProxy and maps each result to a
 * CompletedType in onCompleted; the other view factories and hooks have defaults. The host calls
 * bindUI to hand over its activity, fragment and callback array; showEmpty, doRefresh and the
 * state queries forward to those callbacks. PaginationItemWrapper tracks which state a pagination
 * item was last told to show.
 */
package evvirel.commons.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Space;

import androidx.core.widget.ListViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import evvirel.commons.R;
import evvirel.commons.ui.adapterview.OnPageScrollListener;
import evvirel.commons.ui.fragment.AsyncProxy;
import evvirel.commons.util.LogManager;

public abstract class UILoadingConfig<D> {
    private Activity mActivity;
    private Fragment mFragment;
    // host callbacks: 0 show empty, 1 refresh, 2 current view type, 3 first loading, 4 refreshing
    private SimpleRunnable[] mUIActions;

    /**
     * A LoadingView used as a pagination item: loading shows the loading state, retry shows the
     * error state with a click handler, and loaded-all shows the content state.
     */
    public static class PaginationLoadingView extends LoadingView implements PaginationItem {

        public PaginationLoadingView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public PaginationLoadingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PaginationLoadingView(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int childCount = getChildCount();
            // Only layouts with three or four children are accepted; any other count throws on the
            // first measure.
            if (childCount != 3 && childCount != 4) {
                throw new IllegalStateException("child count is invalid.");
            }

            // insert a placeholder so that there are always four children
            if (childCount == 3) {
                // Index 2 puts the Space before the former third child, which moves to index 3;
                // the count then becomes four, so this runs at most once per view.
                addView(new Space(getContext()), 2);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void showLoading() {
            super.showLoading();
        }

        @Override
        public void showRetry(final Runnable retryAction) {
            // Without a view with id retry, no handler is set, but the error state is still shown.
            final View view = findViewById(R.id.retry);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryAction.run();
                    }
                });
            }
            showError();
        }

        @Override
        public void showLoadedAll() {
            showContent();
        }
    }

    /**
     * Returns a value so one array can hold both actions and queries; the getters below cast the
     * raw results.
     */
    public interface SimpleRunnable<T> {
        T run();
    }

    public interface Cancelable {
        void cancel();
    }

    public interface PaginationDispatcher {
        void dispatchFooter();

        void dispatchHeader();
    }

    public interface PaginationListenerChecker {
        void doChecking();
    }

    /**
     * Wires a scroll listener that calls dispatchFooter when the list reaches its page end, and
     * returns a checker the host can call to run that test without a scroll event. Only
     * AbsListView and RecyclerView are handled, and only dispatchFooter is triggered here.
     */
    public PaginationListenerChecker addPaginationListener(View view, final PaginationDispatcher paginationDispatcher) {
        if (view instanceof AbsListView) {
            AbsListView absListView = (AbsListView) view;
            final OnPageScrollListener onPageScrollListener = new OnPageScrollListener() {
                @Override
                public void onPageScrolled(AbsListView absListView) {
                    super.onPageScrolled(absListView);
                    paginationDispatcher.dispatchFooter();
                }
            };
            // setOnScrollListener replaces any listener already on the AbsListView, unlike the
            // RecyclerView branch, which adds one.
            absListView.setOnScrollListener(onPageScrollListener);

            return new PaginationListenerChecker() {
                @Override
                public void doChecking() {
                    onPageScrollListener.checkOnPageScrolled((AbsListView) view);
                }
            };
        } else if (view instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) view;
            // The layout manager is cast to LinearLayoutManager, so a RecyclerView with another
            // manager throws ClassCastException here.
            final evvirel.commons.ui.recyclerview.OnPageScrollListener onScrollListener = new evvirel.commons.ui.recyclerview.OnPageScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                @Override
                public void onPageScrolled(RecyclerView recyclerView) {
                    super.onPageScrolled(recyclerView);
                    paginationDispatcher.dispatchFooter();
                }
            };
            recyclerView.addOnScrollListener(onScrollListener);

            return new PaginationListenerChecker() {
                @Override
                public void doChecking() {
                    onScrollListener.checkOnPageScrolledDelay((RecyclerView) view);
                }
            };
        } else {
            throw new UnsupportedOperationException("current view can not add pagination listener by default, override 'addPaginationListener' to support it.");
        }
    }

    /**
     * Direction -1 asks whether the view can still scroll toward its top; ListView goes through
     * ListViewCompat, every other view uses canScrollVertically. The type argument is not
     * consulted.
     */
    public boolean canScrollUp(View view, ViewType type) {
        if (view instanceof ListView) {
            return ListViewCompat.canScrollList((ListView) view, -1);
        } else {
            return view.canScrollVertically(-1);
        }
    }

    /**
     * Only ListView is handled by default; any other view throws unless a subclass overrides this.
     */
    public void addPaginationToList(View view, View headerView, View footerView) {
        if (view instanceof ListView) {
            ((ListView) view).addFooterView(headerView, null, false);
        } else {
            throw new UnsupportedOperationException("current view can not add pagination by default, override 'addPaginationToList' to support it.");
        }
    }

    public View onCreateLoadingView(LayoutInflater inflater) {
        // Inflated with no parent, so the caller decides where the view is attached.
        return inflater.inflate(R.layout.xcodingcommons_loadingconfig_loading, null);
    }

    public View onCreateErrorView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xcodingcommons_loadingconfig_error, null);
    }

    public View onCreateEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xcodingcommons_loadingconfig_empty, null);
    }

    public abstract View onCreateContentView(LayoutInflater inflater);

    /**
     * Two separate inflations, because one view instance can have only one parent.
     */
    public View[] onCreatePaginationView(LayoutInflater inflater) {
        return new View[]{inflater.inflate(R.layout.xcodingcommons_loadingconfig_pagination, null), inflater.inflate(R.layout.xcodingcommons_loadingconfig_pagination, null)};
    }

    public void onInitRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
    }

    public boolean refreshEnabled() {
        return true;
    }

    /**
     * The returned Cancelable lets the host stop the load in progress.
     */
    public abstract Cancelable onLoading(LoadingType type, AsyncProxy<D> proxy);

    public abstract CompletedType onCompleted(LoadingType type, D result);

    public View getPaginationListView() {
        return null;
    }

    /**
     * Only refresh failures show a toast; every type is logged, tagged with the fragment's class
     * when one is bound, else the activity's.
     */
    public void onError(LoadingType loadingType, Throwable ex) {
        if (loadingType == LoadingType.REFRESHING) {
            ToastManager.showShort(getActivity(), R.string.xcodingcommons_loadingconfig_refresh_failed);
        }

        LogManager.logE(null != getFragment() ? getFragment().getClass() : getActivity().getClass(), "execute loading failed.", ex);
    }

    /**
     * Does nothing until bindUI has supplied a non-null array with an action in slot 0; the next
     * two methods follow the same rule.
     */
    public final void showEmpty() {
        if (null != mUIActions && null != mUIActions[0]) {
            mUIActions[0].run();
        }
    }

    public final void doRefresh() {
        if (null != mUIActions && null != mUIActions[1]) {
            mUIActions[1].run();
        }
    }

    public final ViewType getCurrentViewType() {
        // Before binding, or with slot 2 empty, the view is reported as LOADING.
        return null != mUIActions && null != mUIActions[2] ? (ViewType) mUIActions[2].run() : ViewType.LOADING;
    }

    public final boolean isFirstLoading() {
        // Falls back to false when no callback is bound; isRefreshing behaves the same.
        return null != mUIActions && null != mUIActions[3] ? (boolean) mUIActions[3].run() : false;
    }

    public final boolean isRefreshing() {
        return null != mUIActions && null != mUIActions[4] ? (boolean) mUIActions[4].run() : false;
    }

    /**
     * Returned from onCompleted to say whether the result was empty, normal, or the last page.
     */
    public enum CompletedType {
        EMPTY,
        NORMAL,
        LOADED_ALL,
    }

    public enum ViewType {
        LOADING,

        CONTENT,

        EMPTY,

        ERROR,
    }

    public enum LoadingType {
        FIRST_LOAD,
        REFRESHING,
        PAGINATION_FOOTER,
        PAGINATION_HEADER,
    }

    /**
     * The array is stored as given, so its slot order must match the mUIActions field comment, and
     * later changes the host makes to it are seen here.
     */
    public final void bindUI(Activity activity, Fragment fragment, SimpleRunnable[] simpleRunnables) {
        mActivity = activity;
        mFragment = fragment;
        mUIActions = simpleRunnables;
    }

    public final Activity getActivity() {
        return mActivity;
    }

    public final Fragment getFragment() {
        return mFragment;
    }

    /**
     * Remembers the last state shown so callers can query it without asking the view. Each show
     * method forwards to the item first, then updates mUIType, so an exception from the item
     * leaves the recorded state unchanged.
     */
    public static class PaginationItemWrapper {
        private PaginationItem mItem;
        // 0 loading, 1 loaded all, 2 retry
        private int mUIType = 0;

        public PaginationItemWrapper(PaginationItem item) {
            // A null item fails here at construction instead of at the first show call.
            Objects.requireNonNull(item);
            mItem = item;
        }

        public boolean isLoadedAll() {
            return mUIType == 1;
        }

        public boolean isRetry() {
            return mUIType == 2;
        }

        public void showLoadedAll() {
            mItem.showLoadedAll();
            mUIType = 1;
        }

        public void showLoading() {
            mItem.showLoading();
            mUIType = 0;
        }

        public void showRetry(Runnable retryAction) {
            mItem.showRetry(retryAction);
            mUIType = 2;
        }
    }

    public interface PaginationItem {
        void showLoadedAll();

        void showLoading();

        void showRetry(Runnable retryAction);
    }
}
