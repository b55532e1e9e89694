package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean;

/**
 * 代办箱 -- 代办箱列表的Item
 */
public abstract class NoticeItemTodoBinding extends ViewDataBinding {
    /**
     * Set through setVariable in the implementation, which also subscribes to the bean's changes.
     */
    @Bindable
    public NoticeRecordBean bean;
    /**
     * Read only when a root or container click arrives, not during binding.
     */
    @Bindable
    public ViewClickWrapper handler;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleDraweeView iconView;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores six of the views passed in; the status text arrives through the parameter named
     * status.
     */
    public NoticeItemTodoBinding(Object component, View root, int localFieldCount, CheckBox checkBox, LinearLayout container, ConstraintLayout rootLayout, SimpleDraweeView iconView, TextView mobileText, TextView recipientLabel, TextView txtTime, TextView status) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.mobileText = mobileText;
        this.statusText = status;
    }
}
