/*
 * Dialog base whose lifecycle runs in order: onCreate reads the settings from the arguments,
 * onCreateView inflates the layout they name, onViewCreated calls three subclass hooks, and
 * onStart sizes and places the window. Settings with a positive layout id are required, or
 * creating the view throws.
 */
package com.lib.basiclib.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivitro.explocker.ParcelableSettings;

/**
 * 弹窗基类。弹窗的设置（ParcelableSettings）放在参数 "dialog_key" 中：
 * columnCount 为布局，spacing 为宽度（尺寸资源），clipEnabled 为可否取消，gravity 为位置（-1 居中）。
 * 子类在视图创建后初始化界面（initView，也称 initViews、bindBinding）。
 */
public abstract class BaseDialog extends DialogFragment {

    public static final String KEY_SETTINGS = "dialog_key";

    public Context mContext;
    /** 弹窗的内容视图，也作 getContentView() */
    public View rootView;
    /** 弹窗的设置，也作 getDialogConfig()；没有参数时为 null */
    public ParcelableSettings settings;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept after attaching and is not cleared here on detach.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, settings is null. The dialog then stays cancelable, and onCreateView
        // throws.
        settings = args == null ? null : (ParcelableSettings) args.getParcelable(KEY_SETTINGS);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(settings == null || settings.clipEnabled);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = settings == null ? 0 : settings.columnCount;
        if (layout <= 0) {
            // Fails early with the subclass name instead of inflating resource 0.
            throw new IllegalStateException(getClass().getSimpleName() + " has no layout in its settings");
        }
        rootView = inflater.inflate(layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in this fixed order, and bindBinding receives the raw arguments bundle.
        initView(savedInstanceState);
        initViews(savedInstanceState);
        bindBinding(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // Without settings or a dialog window, the default window look is left as it is.
        if (window == null || settings == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // spacing is a dimension resource id; 0 or less means wrap content, and the height always
        // wraps. A gravity of -1 becomes CENTER, and any other value is passed through as Gravity
        // flags.
        int width = settings.spacing > 0 ? getResources().getDimensionPixelSize(settings.spacing) : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(settings.gravity == -1 ? Gravity.CENTER : settings.gravity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops the fragment from holding a destroyed view. getContentView
        // returns null until the view is created again.
        rootView = null;
    }

    public View getContentView() {
        return rootView;
    }

    public ParcelableSettings getDialogConfig() {
        return settings;
    }

    /** 初始化界面，视图已创建 */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** 同 initView */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /** 同 initView，参数为弹窗的参数 */
    public void bindBinding(@Nullable Bundle arguments) {
    }
}
