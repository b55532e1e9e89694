package com.brivitro.framework.webapp.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivitro.framework.webapp.ui.viewmodel.BaseViewModel;

/**
 * A screen of the web container: its layout (getLayoutId) is bound as it is set, then initPage
 * builds the page.
 */
public abstract class H5AbstractActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B binding;

    public abstract int getLayoutId();

    public abstract void initPage(Bundle savedInstanceState);

    /** 0: the screen's own navigation bar. */
    public int getNavigationMode() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initPage(savedInstanceState);
    }
}
