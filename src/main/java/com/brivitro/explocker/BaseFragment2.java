/*
 * Base for fragments that inflate a layout chosen by the subclass and then run setup hooks.
 * onCreateView stores the host activity, its PhotoSelectVM and the inflated view in public fields.
 * onViewCreated then calls initArgs, initData, initView and initListener in that order, so later
 * hooks can use what earlier ones set.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.brivitro.framework.photo.ui.PhotoSelectVM;

public abstract class BaseFragment2 extends Fragment {

    public PhotoSelectVM viewModel;
    public FragmentActivity activity;
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.activity = getActivity();
        // Scoped to the activity, so every fragment of the same activity shares one PhotoSelectVM
        // instance.
        this.viewModel = ViewModelProviders.of(activity).get(PhotoSelectVM.class);
        this.rootView = inflater.inflate(this.getLayoutId(), container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initArgs();
        this.initData();
        this.initView();
        this.initListener();
    }

    public abstract int getLayoutId();

    public void initArgs(){}

    public abstract void initData();

    public abstract void initView();

    public void initListener(){}
}
