/*
 * Base fragment that caches its inflated layout and rebuilds the shared VaryViewHelper on each
 * onViewCreated. It also tracks when the fragment is really visible, to drive lazy loading.
 * onResume, onHiddenChanged and setUserVisibleHint all lead to onShown, which uses isVisibleToUser
 * as a once-per-showing latch and isInitialized as a once-per-instance latch; onPause, hiding and
 * a false visible hint clear the first. The page-state methods mirror BaseActivity and do nothing
 * until initVaryView has bound a holder.
 */
package com.lib.basiclib.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.basiclib.widget.varyview.DefaultEmptyView;
import com.lib.basiclib.widget.varyview.DefaultErroView;
import com.lib.basiclib.widget.varyview.DefaultLoadingView;
import com.lib.basiclib.widget.varyview.DefaultNetErroView;
import com.brivitro.explocker.ActionCallbacks;
import com.brivitro.explocker.BooleanGate;
import com.brivitro.explocker.DefaultViewReplacer;
import com.brivitro.explocker.PageStateView;
import com.brivitro.explocker.VaryViewHelper;
import com.brivitro.explocker.VaryViewHolder;

public abstract class BaseFragment extends RxFragment implements ActionCallbacks, PageStateView, BooleanGate {


    public abstract int getLayoutId();

    public View contentView;

    /**
     * Null until onViewCreated, which is why every page-state method checks it first.
     */
    public @Nullable
    VaryViewHelper helper;

    /**
     * Becomes true on the first onShown and is never reset in this class, so onLazyInit runs once
     * per fragment instance.
     */
    public boolean isInitialized = false;

    /**
     * True from onShown until pause, hide or a false visible hint clears it.
     */
    public boolean isVisibleToUser = false;

    /**
     * The bundle from the latest onViewCreated, kept because onShown, which passes it to
     * onLazyInit, can run much later.
     */
    private Bundle savedState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView is never cleared here, so a fragment whose view is recreated returns the
        // same tree instead of inflating again.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // 这里的Context最好是 ApplicationContext
        Context applicationContext = _mActivity.
                getApplicationContext();

        // 底层数据唯一
        VaryViewHelper.instance = new VaryViewHelper(applicationContext);

        // As in BaseActivity, this replaces the static instance, so the field keeps the helper
        // made for this view.
        helper = VaryViewHelper.instance;

        // initView and initData run on every onViewCreated, so subclasses must tolerate repeat
        // calls on the same cached view.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }


    /** Runs each time the fragment is shown to the user (see onShown). */
    public void lazyLoad() {
    }

    /** Runs each time the fragment's pager page is selected while the pager is shown, after onShown. */
    public void onPageShown() {
    }

    /** Runs the first time the fragment is shown to the user. */
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // An unselected pager page has its hint false, so on resume only the selected, unhidden
        // page counts as shown.
        if (!isHidden() && getUserVisibleHint()) {
            onShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the latch lets the next resume run lazyLoad again.
        isVisibleToUser = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVisibleToUser = false;
        } else if (isResumed()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            this.isVisibleToUser = false;
        } else if (isResumed() && !isHidden()) {
            // Only this path calls onPageShown. Example: a hint of true set twice without a false
            // between runs onShown's body once, but onPageShown both times.
            onShown();
            onPageShown();
        }
    }

    /**
     * A fragment is shown when it is resumed while neither hidden nor an unselected pager page,
     * when it is unhidden, or when its page is selected; once per showing.
     */
    public void onShown() {
        // Stops a second entry during the same showing, e.g. onResume followed by
        // setUserVisibleHint(true) on the same page.
        if (isVisibleToUser) {
            return;
        }
        isVisibleToUser = true;
        if (!isInitialized) {
            isInitialized = true;
            // savedState is null on a fresh start, so onLazyInit must handle a missing bundle.
            onLazyInit(savedState);
        }
        lazyLoad();
    }


    public void goBack() {
        // Hands the press to the host activity, which decides whether to pop a fragment or finish.
        _mActivity.onBackPressed();
    }


    public abstract void initData(Bundle savedInstanceState);

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Puts the default loading, empty, error and no-network views around view; the error views
     * retry through this fragment.
     */
    public void initVaryView(View view) {
        // Unlike BaseActivity, which builds the holder itself, this passes the four default views
        // and this fragment to helper.bind.
        if (helper == null) return;
        helper.bind(view, new DefaultLoadingView(helper.context), new DefaultErroView(helper.context),
                new DefaultNetErroView(helper.context), new DefaultEmptyView(helper.context), this);
    }


    /**
     * The show methods cast the holder's replacer to DefaultViewReplacer exactly as BaseActivity
     * does.
     */
    @Override
    public void showNetErrorView() {
        if (helper == null) return;
        VaryViewHolder holder = helper.varyViewHolder;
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
        helper.showLoading();
    }

    @Override
    public void resetNoMoreData() {

    }

    @Override
    public boolean isEnabled2() {
        // True only for AlipayOrderDetailFragment and its subclasses, which override this.
        return false;
    }

    /**
     * Task and list callbacks do nothing here; BaseListFragment overrides the list ones.
     */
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

}
