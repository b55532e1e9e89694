/*
 * Base of the list screens, with the same creation order, toolbar and back handling as the single
 * screens, plus a ListPresenter that turns the list's load-more, refresh and retry callbacks into
 * loadData calls with type 3, 4 or 2. The subclass's loadData sends its request and hands the page
 * to appendItems, which fills dataList, the observable list the adapter shows. initListPresenter
 * and initDialogManager are left to the subclass; without a dialog manager showLoading and
 * hideLoading do nothing.
 */
package com.brivitro.componentlib.base.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.basiclib.ui.base.BaseListActivity;
import com.lib.basiclib.widget.listview.adapter.BaseAdapter;
import com.brivitro.componentlib.widget.dialog.ZtoLoadingDialog;
import com.brivitro.explocker.ApiCallback;
import com.brivitro.explocker.ApiRequester;
import com.brivitro.explocker.BaseViewModel2;
import com.brivitro.explocker.DialogFactory;
import com.brivitro.explocker.DialogManager2;
import com.brivitro.explocker.ListPresenter;
import com.brivitro.explocker.LoadingListView;
import com.brivitro.explocker.PageState;
import com.brivitro.explocker.Theme;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the list screens: a ZtoBaseActivity (same hooks: setupNavigationBar, getRootFragment,
 * initView, sendRequest, bindAction, handleBackPressed) whose rows are dataList. loadData(type)
 * loads a page: 2 retry, 3 the next page, 4 refresh; appendItems puts a page's rows in dataList.
 */
public abstract class ZtoBaseListActivity extends BaseListActivity implements LoadingListView, ApiCallback<Object> {

    /**
     * Left null until a subclass assigns it; appendItems does nothing while it is null.
     */
    public ObservableList dataList;
    /**
     * Set by initDialogManager; while it is null, showLoading and hideLoading do nothing.
     */
    public DialogManager2 dialogManager;

    // 2 重试，3 加载更多，4 刷新
    public abstract void loadData(int type);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, so it is already on the window when
        // the layout is set.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupHelper(Bundle savedInstanceState) {
        // The subclass's navigation-bar setup runs before the base helper loads the root fragment
        // and runs initData.
        setupNavigationBar();
        super.setupHelper(savedInstanceState);
    }

    public void setupNavigationBar() {
    }

    @Override
    public SupportFragment getFirstFragment() {
        return getRootFragment();
    }

    public SupportFragment getRootFragment() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public boolean isFullScreen() {
        return false;
    }

    /** listHelper drives the refresh layout and the adapter's load-more for this screen. */
    public void initListPresenter() {
        // This screen serves as both the list view and the loader, and each presenter starts from
        // a new PageState.
        listHelper = new ListPresenter(this, this, new PageState());
    }

    public void initDialogManager() {
        dialogManager = new DialogManager2(getSupportFragmentManager());
    }

    public void sendRequest(BaseViewModel2 viewModel, Object screen, ApiCallback callback) {
        new ApiRequester(viewModel, screen, callback).start();
    }

    /**
     * Type 3 (the next page) appends the rows to dataList, any other type replaces them; after a
     * replace that does not fill a page the adapter stops asking for more.
     */
    public void appendItems(RecyclerView recyclerView, int type, List appendList) {
        // Any null argument drops the call and leaves the rows as they are.
        if (appendList == null || recyclerView == null || dataList == null) return;
        // Example: with rows [a, b], a type-4 answer [c] gives [c], while a type-3 answer [c]
        // gives [a, b, c].
        if (type != 3) {
            dataList.clear();
        }
        dataList.addAll(appendList);
        // Only after a replace: a first page shorter than a full page means there is nothing more
        // to load, so load-more is turned off; an appended page leaves it as it is.
        if (type != 3 && recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) recyclerView.getAdapter()).disableLoadMoreIfNotFullPage();
        }
    }

    @Override
    public void execute() {
        // The presenter's load-more, refresh and retry callbacks become types 3, 4 and 2 of
        // loadData.
        loadData(3);
    }

    @Override
    public void onRefresh() {
        loadData(4);
    }

    @Override
    public void retryLoad() {
        loadData(2);
    }

    @Override
    public void onBackPress() {
        handleBackPressed();
    }

    @Override
    public void onClickMenu(View v) {
        onToolBarMenuClick(v);
    }

    @Override
    public void showLoading() {
        // The loading dialog shows the factory's shared message, and only once a dialog manager
        // was set up.
        if (dialogManager != null) {
            dialogManager.show(ZtoLoadingDialog.newInstance(DialogFactory.getInstance().getLoadingMessage()));
        }
    }

    @Override
    public void hideLoading() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    @Override
    public void onRequestEnd() {
        // Each request end closes the loading dialog.
        hideLoading();
    }

    @Override
    public void onPageShown() {
    }

    public void bindAction(Theme theme, int titleRes, int menuTextRes, int menuIconRes) {
        bindAction(theme, titleRes == -1 ? null : getString(titleRes), menuTextRes, menuIconRes);
    }

    public void bindAction(Theme theme, CharSequence title, int menuTextRes, int menuIconRes) {
        // The toolbar views are looked up in the whole window; back goes to handleBackPressed and
        // the menu to onToolBarMenuClick.
        ZtoBaseActivity.bindToolbar(getWindow().getDecorView(), theme, title, menuTextRes, menuIconRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolBarMenuClick(v);
            }
        });
    }

    public void handleBackPressed() {
        // More than one entry means a fragment was pushed above the root, so that fragment is
        // popped; with one entry or none the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the last-added fragment down; only the first visible ZtoBaseFragment is
        // asked, and if it declines, the loop stops and the screen's own back runs.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ZtoBaseFragment && fragment.isVisible()) {
                if (((ZtoBaseFragment) fragment).onBackPressed()) {
                    return;
                }
                break;
            }
        }
        handleBackPressed();
    }
}
