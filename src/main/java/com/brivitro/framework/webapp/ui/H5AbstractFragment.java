package com.brivitro.framework.webapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.brivitro.framework.webapp.ui.viewmodel.BaseViewModel;

/**
 * A page of the web container: its layout (getLayoutId) is bound when the view is made, then
 * initView builds the page. activity is the host it is attached to.
 */
public abstract class H5AbstractFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public Activity activity;

    public abstract int getLayoutId();

    /** The layout shown while there is nothing to show; 0 for none. */
    public abstract int getEmptyLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }
}
