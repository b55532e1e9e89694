/*
 * Holds the search screen's binding with only the content container kept as a field; the
 * constructor accepts the search field, toolbar layout and toolbar but does not store them.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;

/**
 * 消息记录 -- 搜索页
 */
public abstract class NoticeRecordSearchActBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    public NoticeRecordSearchActBinding(Object load, View view, int num, ClearableEditText etSearch, FrameLayout container, RelativeLayout toolbarLayout, Toolbar toolbar) {
        super(load, view, num);
        this.container = container;
    }
}
