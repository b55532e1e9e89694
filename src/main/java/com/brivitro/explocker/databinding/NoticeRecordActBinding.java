/*
 * Holds the views of the notice record screen and its bindable click handler, whose setter the
 * implementation supplies. Each spinner is stored under two field names that point at the same
 * instance, so either name reaches the same view.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

/**
 * 消息记录 -- 消息记录的主页面
 */
public abstract class NoticeRecordActBinding extends ViewDataBinding {
    /**
     * Set through setHandler, and used to route clicks on the two icons and the submit button.
     */
    @Bindable
    public ViewClickWrapper handler;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final Spinner channelSpinner;

    @NonNull
    public final TextView submitButton;

    /**
     * The names the screen reads the two filters under.
     */
    @NonNull
    public final Spinner spinnerCategory;

    @NonNull
    public final Spinner spinnerChannel;

    /**
     * The ImageView parameter is not stored. The aliases are assigned after the primary spinner
     * fields, so they copy the final references.
     */
    public NoticeRecordActBinding(Object load, View view, int num, FrameLayout frameLayout, ImageView left, ImageView right, ImageView imageView, Spinner spinnerCategory, Spinner spinnerChannel, TextView submitTv) {
        super(load, view, num);
        this.container = frameLayout;
        this.leftIcon = left;
        this.rightIcon = right;
        this.categorySpinner = spinnerCategory;
        this.channelSpinner = spinnerChannel;
        this.submitButton = submitTv;
        this.spinnerCategory = this.categorySpinner;
        this.spinnerChannel = this.channelSpinner;
    }

    /**
     * Implementations store the handler and schedule a rebind that attaches the click listeners.
     */
    public abstract void setHandler(@Nullable ViewClickWrapper clickHandler);
}
