/*
 * Error screen whose text view and two buttons are public fields that outside code must assign,
 * since neither constructor creates them. The setters only forward error text and click listeners
 * to those fields. The two button setters do nothing while their button is unset, but setError
 * needs errorText assigned first.
 */
package com.brivitro.framework.webapp.ui.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @className: WebErrorLayout
 * @packageName: com.brivitro.framework.webapp.ui.error
 * @description: 通用的 error 页面，可设置 "重新加载按钮" 和 "关闭按钮" 的点击事件
 */
public class WebErrorLayout extends FrameLayout {

    /**
     * Assigned from outside after construction; nothing in this class fills these three view
     * fields.
     */
    public Context context;
    public TextView errorText;
    public Button closeButton;
    public Button reloadButton;


    public WebErrorLayout(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WebErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 关闭按钮点击事件，可以用来监听触发的功能
     */
    public void setCloseOnClickListener(OnClickListener onClickListener) {
        // closeButton 也不一定会存在，所以需要判空
        if (closeButton == null) {
            // With no close button the listener is dropped and is not kept for later.
            return;
        }
        closeButton.setOnClickListener(onClickListener);
    }

    /**
     * 显示 error 信息
     */
    public void setError(String errorString) {
        // There is no null check here, so calling this before errorText is assigned throws a
        // NullPointerException.
        errorText.setText(errorString);
    }

    /**
     * 重新加载按钮点击事件，可以用来监听触发功能
     */
    public void setReloadOnClickListener(OnClickListener onClickListener) {
        // reloadButton 也不一定存在，所以需要判空
        if (reloadButton == null) {
            // With no reload button the listener is dropped and is not kept for later.
            return;
        }
        reloadButton.setOnClickListener(onClickListener);
    }
}
