/*
 * Base list fragment that wires paging, a loading dialog, a toolbar and an immersive status bar
 * around a subclass's loadData. Pull-to-refresh (onRefresh), load-more (execute) and retry
 * (retryLoad) each call loadData with a type code. The subclass then passes its results to
 * addData, which merges them into the shared observable dataList. initPresenter and
 * initLoadingDialog must run before listHelper or loadingHelper are used, and the loading
 * callbacks do nothing while loadingHelper is null.
 */
package com.brivitro.componentlib.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.lib.basiclib.ui.base.BaseListFragment;
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter;
import com.brivitro.componentlib.widget.dialog.ZtoLoadingDialog;
import com.brivitro.explocker.ActionCallbacks;
import com.brivitro.explocker.ApiCallback;
import com.brivitro.explocker.ApiRequester;
import com.brivitro.explocker.BaseViewModel2;
import com.brivitro.explocker.ColorRes2;
import com.brivitro.explocker.DialogFactory;
import com.brivitro.explocker.DialogManager2;
import com.brivitro.explocker.ListPresenter;
import com.brivitro.explocker.LoadingListView;
import com.brivitro.explocker.PageState;
import com.brivitro.explocker.ResId;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.Theme;
import com.brivitro.libhttp.bean.ApiWrapperBean;

import java.util.List;
import java.util.Objects;

public abstract class ZtoBaseListFragment extends BaseListFragment implements LoadingListView, ApiCallback<Object> {

    /**
     * Shared list behind the screen's rows; addData returns without change while this is null, so
     * a subclass must assign it.
     */
    public ObservableList dataList;
    /**
     * Null until initLoadingDialog runs, so every show and dismiss call below checks it first.
     */
    public DialogManager2 loadingHelper;

    // 2 重试，3 加载更多，4 刷新
    public abstract void loadData(int type);

    /** List screens start their loading in initView; those that need more override this. */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPress() {
        activity.onBackPressed();
    }

    @Override
    public void onClickMenu(View v) {

    }

    /**
     * The end, error and complete callbacks all dismiss the dialog, so it closes whichever way a
     * request finishes.
     */
    @Override
    public void onRequestEnd() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    @Override
    public void retryLoad() {
        loadData(2);
    }

    public void initLoadingDialog() {
        loadingHelper = new DialogManager2(getFragmentManager());
    }

    public void initPresenter() {
        PageState pageState = new PageState();
        // Each call builds a fresh presenter with its own new PageState, replacing any earlier
        // listHelper.
        listHelper = new ListPresenter(this, this, pageState);
    }

    /**
     * Fills the fragment layout's toolbar: the title (a string resource or text), a menu text or
     * icon (-1 for none) that calls onClickMenu, and a back arrow that calls goBack.
     */
    public void showPopup(Theme theme, Object titleResOrText, int menuTextRes, int menuIconRes) {
        // An Integer is read as a string resource id, with -1 giving a null title; any other
        // non-null type must be a CharSequence, or this cast throws ClassCastException.
        CharSequence title = titleResOrText instanceof Integer
                ? ((Integer) titleResOrText == -1 ? null : getString((Integer) titleResOrText)) : (CharSequence) titleResOrText;
        ZtoBaseActivity.bindToolbar(contentView, theme, title, menuTextRes, menuIconRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMenu(v);
            }
        });
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarColor(ColorRes2.color_white)
                .statusBarColor(ColorRes2.color_white)
                .barAlpha(0.25f)
                .init();
    }

    public void request(BaseViewModel2 viewModel, ActionCallbacks callbacks, ApiCallback callback) {
        // A new ApiRequester is built and started on every call, and none is kept by the fragment.
        new ApiRequester(viewModel, callbacks, callback).start();
    }

    @Override
    public void onRequestError() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    /**
     * Type 3 appends and any other type replaces the list: with 20 rows shown, a load-more of 10
     * gives 30, while a refresh of 10 gives 10.
     */
    public void addData(RecyclerView recyclerView, int type, List list) {
        if (list == null || recyclerView == null || dataList == null) return;

        if (type != 3) {
            dataList.clear();
        }
        dataList.addAll(list);

        if (type != 3) {
            // Only after a replace does a BaseDBindingAdapter get disableLoadMoreIfNotFullPage,
            // which checks whether the fresh first page is long enough for load-more.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof BaseDBindingAdapter) {
                BaseDBindingAdapter baseAdapter = (BaseDBindingAdapter) adapter;
                baseAdapter.disableLoadMoreIfNotFullPage();
            }
        }
    }

    @Override
    public void execute() {
        loadData(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same check as the setup calls, so the bar is torn down only when it was set up.
        if (isImmersionEnabled()) {
            ImmersionBar.with(this).destroy();
        }
    }

    @Override
    public void onRefresh() {
        loadData(4);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The toolbar and status bar views are registered before super.onViewCreated runs.
        if (isImmersionEnabled()) {
            View barView = contentView.findViewById(ResId.toolbar);
            ImmersionBar.setTitleBar(activity, barView);
            View statusBarView = contentView.findViewById(0);
            ImmersionBar.setStatusBarView(activity, statusBarView);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showLoading() {
        // The dialog is created on each call with the shared loading message, even when
        // loadingHelper is null and it is never shown.
        ZtoLoadingDialog loadingDialog = ZtoLoadingDialog.newInstance(DialogFactory.getInstance().getLoadingMessage());
        if (loadingHelper != null) {
            loadingHelper.show(loadingDialog);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    @Override
    public void onRequestComplete() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    @Override
    public void onPageShown() {
        // 特殊页面沉浸式状态栏的冲突
        if (isImmersionEnabled()) {
            // Runs on every page show, not just once, so the bar's colours are applied again each
            // time this page comes to the front.
            initImmersionBar();
        }
    }

    /**
     * EnterLockerFragment opts out of the immersive bar by overriding this. This one check governs
     * setup in onViewCreated and onPageShown and teardown in onDestroy, so those stay paired.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

}
