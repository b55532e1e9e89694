package com.brivitro.componentlib.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.basiclib.ui.base.BaseFragment;
import com.brivitro.explocker.ApiCallback;
import com.brivitro.explocker.ApiRequester;
import com.brivitro.explocker.BaseViewModel2;
import com.brivitro.explocker.DialogManager2;
import com.brivitro.explocker.Theme;

/**
 * Base of the app's fragments (the app's lifecycle callbacks inject it before it attaches). When
 * its view is created setupImmersionBar runs, then initView and initData (BaseFragment also runs
 * onLazyInit and lazyLoad when it is shown). Request answers reach onApiResult and onError.
 */
public abstract class ZtoBaseFragment extends BaseFragment implements ApiCallback<Object> {

    public DialogManager2 dialogManager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setupImmersionBar();
        super.onViewCreated(view, savedInstanceState);
    }

    /** Called when the view is created, before initView. */
    public void setupImmersionBar() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public void initDialogManager() {
        dialogManager = new DialogManager2(getChildFragmentManager());
    }

    /** Registers callback for the answers of viewModel's requests while this fragment lives. */
    public void sendRequest(BaseViewModel2 viewModel, Object screen, ApiCallback callback) {
        new ApiRequester(viewModel, screen, callback).start();
    }

    public void bindAction(Theme theme, int titleRes, int menuTextRes, int menuIconRes) {
        bindAction(theme, titleRes == -1 ? null : getString(titleRes), menuTextRes, menuIconRes);
    }

    /**
     * Fills the fragment layout's toolbar; its back arrow calls goBack and its menu onClickMenu.
     */
    public void bindAction(Theme theme, CharSequence title, int menuTextRes, int menuIconRes) {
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

    public void onClickMenu(View v) {
    }

    /** The back key reaches the shown fragment first; true when it handled it. */
    public boolean onBackPressed() {
        return false;
    }
}
