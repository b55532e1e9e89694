/*
 * Base screen that inflates the subclass's layout and sets it as the content view. On a fresh
 * start it also adds the first fragment, then replaces the process-wide VaryViewHelper with a new
 * one built on the application context before calling initData. The page-state methods (loading,
 * empty, error, no-network, content) go through that helper and its VaryViewHolder, and most of
 * them return quietly when either is missing, so initVaryView must run before they show anything.
 * The task and list callbacks are empty here so subclasses override only what they need.
 */
package com.lib.basiclib.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NavigationRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.lib.basiclib.widget.varyview.DefaultEmptyView;
import com.lib.basiclib.widget.varyview.DefaultErroView;
import com.lib.basiclib.widget.varyview.DefaultLoadingView;
import com.lib.basiclib.widget.varyview.DefaultNetErroView;
import com.brivitro.explocker.ActionCallbacks;
import com.brivitro.explocker.BooleanGate;
import com.brivitro.explocker.DefaultViewReplacer;
import com.brivitro.explocker.PageStateView;
import com.brivitro.explocker.RetryClickListener;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.VaryViewHelper;
import com.brivitro.explocker.VaryViewHolder;
import com.brivitro.explocker.ViewIds11;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseActivity extends RxActivity implements ActionCallbacks, PageStateView, BooleanGate {

    /**
     * Set in onCreate before setupHelper runs, so initData can already look up views inside it.
     */
    public View contentView;

    /**
     * Holds the helper made in setupHelper; a screen created later replaces the static instance
     * but does not change this field.
     */
    public VaryViewHelper helper;

    public abstract int getLayoutId();

    /**
     * Called from onCreate once the content view is set; initData is its last step, so by then
     * subclasses have both the layout and the helper.
     */
    public void setupHelper(@Nullable Bundle savedInstanceState) {
        // 初始化根Fragment
        if (savedInstanceState == null) {
            // Only on a fresh start: after a restore the fragment manager recreates its own
            // fragments, and adding here again would put a second copy in the container.
            int containerId = ViewIds11.fl_container;
            if (getFirstFragment() != null) {
                // The add is recorded on the back stack, so popping the stack can take this first
                // fragment out of the container again.
                getSupportFragmentManager().beginTransaction().add(containerId, getFirstFragment())
                        .addToBackStack(null).commit();
            }
        }
        // Each new activity overwrites the static instance, so helper keeps the one made here
        // while VaryViewHelper.instance follows whichever screen was set up last.
        Context applicationContext = getApplicationContext();

        // 底层数据唯一
        VaryViewHelper.instance = new VaryViewHelper(applicationContext);
        helper = VaryViewHelper.instance;

        initData(savedInstanceState);
    }


    public abstract SupportFragment getFirstFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in contentView before setContentView attaches it, so subclasses can reach the root
        // directly.
        View root = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        contentView = root;
        setContentView(root);

        // Runs after super.onCreate, which emits CREATE in RxActivity; a stream bound in initData
        // has that event replayed by the BehaviorSubject.
        setupHelper(savedInstanceState);
    }


    /**
     * Wraps view in a new VaryViewHolder with the default loading, empty, error and no-network
     * views and stores it on the helper, replacing any earlier holder. Both error views share one
     * RetryClickListener built from the helper and this activity. Does nothing before setupHelper,
     * while helper is null.
     */
    public void initVaryView(View view) {
        if (helper == null) return;
        DefaultLoadingView loadingView = new DefaultLoadingView(helper.context);
        DefaultEmptyView emptyView = new DefaultEmptyView(helper.context);
        View errorView = new DefaultErroView(helper.context);
        View netErrorView = new DefaultNetErroView(helper.context);
        RetryClickListener retryListener = new RetryClickListener(helper, this);
        VaryViewHolder holder = new VaryViewHolder(view);
        holder.retryListener = retryListener;
        holder.emptyView = emptyView;
        holder.netErrorView = netErrorView;
        netErrorView.setClickable(true);
        holder.netErrorView.setOnClickListener(holder.retryListener);
        holder.errorView = errorView;
        errorView.setClickable(true);
        holder.errorView.setOnClickListener(holder.retryListener);
        holder.loadingView = loadingView;
        helper.varyViewHolder = holder;
    }

    /**
     * Swaps in a custom no-network view and gives it the holder's retry listener. Ignored when no
     * holder exists, so calling it before initVaryView has no effect.
     */
    public void setVaryViewNetErrorView(View netErrorView) {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            holder.netErrorView = netErrorView;
            netErrorView.setClickable(true);
            holder.netErrorView.setOnClickListener(holder.retryListener);
        }
    }


    /**
     * Replaces only the stored loading view; unlike the error setters, no click listener is
     * attached.
     */
    public void setVaryViewLodingView(View loadingView) {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            holder.loadingView = loadingView;
        }
    }


    /**
     * Same as setVaryViewNetErrorView, but for the general error view.
     */
    public void setVaryViewErrorView(View errorView) {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            holder.errorView = errorView;
            errorView.setClickable(true);
            holder.errorView.setOnClickListener(holder.retryListener);
        }
    }


    /**
     * Like the loading setter, the empty view gets no retry listener, so a tap on it does nothing
     * here.
     */
    public void setVaryViewEmptyView(View emptyView) {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            holder.emptyView = emptyView;
        }
    }


    @Override
    public void finish() {
        StringUtils.onActivityFinish(this);
        super.finish();
    }

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void showNetErrorView() {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        // Each show method casts the holder's replacer to DefaultViewReplacer; a holder carrying
        // any other replacer type throws ClassCastException.
        if (holder != null) {
            ((DefaultViewReplacer) holder.replacer).showView(holder.netErrorView);
        }
    }

    @Override
    public void showContentView() {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            DefaultViewReplacer replacer = (DefaultViewReplacer) holder.replacer;
            // Content comes back by showing the replacer's originalView, not a view stored on the
            // holder.
            replacer.showView(replacer.originalView);
        }
    }

    @Override
    public void showErrorView() {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            ((DefaultViewReplacer) holder.replacer).showView(holder.errorView);
        }
    }

    @Override
    public void showEmptyView() {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
        if (holder != null) {
            ((DefaultViewReplacer) holder.replacer).showView(holder.emptyView);
        }
    }

    @Override
    public void showLoadingView() {
        if (helper == null) return;
        // Loading goes through the helper itself, so unlike the other show methods it does not
        // check for a holder here.
        helper.showLoading();
    }

    /**
     * The task and list callbacks below do nothing; BaseListActivity fills in the list ones.
     */
    @Override
    public void resetNoMoreData() {
    }

    @Override
    public void onTaskStart() {
    }

    @Override
    public void markNoMoreData() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onTaskEnd() {
    }

    @Override
    public void onTaskCancel() {
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onLoadMoreComplete() {
    }

    @Override
    public void onTaskSuccess() {
    }

    @Override
    public void onLoadMoreError() {
    }

    @Override
    public void onRequestError() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onTaskFailure() {
    }

    @Override
    public void onTaskFinish() {
    }

    /**
     * Precondition: the layout must contain a NavHostFragment in the frag_nav container, or the
     * lookup returns null and the next line fails. The given graph is inflated and then set on
     * that host's controller.
     */
    public void setNavGraph(@NavigationRes int navGraphId) {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds11.frag_nav);
        NavGraph graph = host.getNavController().getNavInflater().inflate(navGraphId);
        host.getNavController().setGraph(graph);
    }

    @Override
    public boolean isEnabled2() {
        // True only for BalanceActivity and its subclasses, which override this.
        return false;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onToolBarMenuClick(View view) {
    }

    /**
     * The screens look up views of their own layout, written against a platform findViewById that
     * gives the view as is; a missing id still gives null here.
     */
    @SuppressWarnings("TypeParameterUnusedInFormals")
    @androidx.annotation.NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }


    static {
        // Runs once when the class loads, before any subclass instance exists, turning on
        // AppCompat's handling of vector drawables used inside other drawable resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
