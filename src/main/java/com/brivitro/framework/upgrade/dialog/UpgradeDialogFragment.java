/*
 * A titled upgrade prompt with up to two buttons, shown as a dialog fragment. Callers set the
 * public text, listener and custom-view fields, then call showDialog. onCreateView inflates the
 * root, onActivityCreated binds it to those fields, and onStart and configuration changes resize
 * the window from the display size. showDialog and dismiss tolerate being called after the host
 * state is saved.
 */
package com.brivitro.framework.upgrade.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivitro.explocker.DialogHeightLimiter;
import com.brivitro.explocker.UpgradeDrawables;
import com.brivitro.explocker.UpgradeIds;
import com.brivitro.explocker.UpgradeLayouts;

import java.lang.reflect.Field;

/**
 * DialogFragment with solve IllegalStateException after onSaveInstanceState pop the close ,only use showDialog(fm)
 * dismiss will be ignore IllegalStateException .
 */

public class UpgradeDialogFragment extends AppCompatDialogFragment {

    public View rootView;
    public TextView titleView;
    public LinearLayout topContainer;
    public FrameLayout contentContainer;
    public TextView contentView;
    public Button positiveButton;
    public Button negativeButton;
    public LinearLayout buttonContainer;
    /**
     * Fraction of the display width used as the dialog width.
     */
    public float widthRatio = 0.624f;
    public String positiveText;
    public String negativeText;
    public String title;
    public OnActionListener positiveListener;
    public OnActionListener negativeListener;
    public String message;
    public View customView;
    /**
     * Kept here so updateWindowSize can reapply it each time the window is resized.
     */
    public boolean cancelableOnTouchOutside = true;

    public interface OnActionListener {
        void onAction(@NonNull UpgradeDialogFragment dialog);
    }

    public UpgradeDialogFragment() {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateWindowSize();
    }

    /**
     * For example, a 1080x1920 display gives a width of 673 (1080 × 0.624, truncated) and a height
     * cap of 1102 (1920 × 0.574). The window background is made transparent so the layout's own
     * backgrounds show.
     */
    public final void updateWindowSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                Point size = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(size);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (size.x * widthRatio);
                final int maxHeight = (int) (size.y * 0.574f);
                if (rootView != null) {
                    // The cap goes to a DialogHeightLimiter posted on the root view, so it runs
                    // later on the UI thread rather than during this call; before the view exists
                    // nothing is posted.
                    rootView.post(new DialogHeightLimiter(this, maxHeight));
                }
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(drawable);
            }
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }


    /**
     * Stores the flag so later resizes keep it, and applies it now only if the dialog already
     * exists.
     */
    public UpgradeDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.cancelableOnTouchOutside = canceledOnTouchOutside;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space.
     */
    public final void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setText(null);
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Any fragment already under the same tag is removed first, so at most one upgrade dialog is
     * attached.
     */
    public void showDialog(FragmentManager fm) {
        String tag = "Upgrade.UpgradeDialogFragment";
        Fragment old = fm.findFragmentByTag(tag);
        if (old != null) {
            fm.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        try {
            // These private DialogFragment fields are set to the values show() would set, so the
            // fragment behaves as if shown normally while the add below uses
            // commitAllowingStateLoss.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            // 解决状态已经保存的情况下，使用commit会抛出一个IllegalStateException
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            try {
                show(fm, tag);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // super.dismiss() can throw once state is saved; the exception is printed and the
            // dialog stays up.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empty text hides the button and clears its listener; a null listener leaves a visible button
     * whose clicks do nothing.
     */
    public final void setupButton(final Button btn, String btnText, final OnActionListener listener) {
        if (TextUtils.isEmpty(btnText)) {
            btn.setText(null);
            btn.setVisibility(View.GONE);
            btn.setOnClickListener(null);
        } else {
            btn.setVisibility(View.VISIBLE);
            btn.setText(btnText);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(UpgradeDialogFragment.this);
                    }
                }
            });
        }
    }

    /**
     * rootView must already be inflated by onCreateView, which the fragment lifecycle runs before
     * this method.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        topContainer = rootView.findViewById(UpgradeIds.ll_top_container);
        titleView = rootView.findViewById(UpgradeIds.dialog_title);
        contentContainer = rootView.findViewById(UpgradeIds.dialog_content_view);
        contentView = rootView.findViewById(UpgradeIds.dialog_content);
        buttonContainer = rootView.findViewById(UpgradeIds.ll_button_container);
        negativeButton = rootView.findViewById(UpgradeIds.dialog_negative);
        positiveButton = rootView.findViewById(UpgradeIds.dialog_positive);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        setTextOrHide(titleView, title);
        // A custom view replaces everything in the content container, so message is ignored when
        // both are set.
        if (customView != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(customView);
        } else {
            setTextOrHide(contentView, message);
            if (!TextUtils.isEmpty(message)) {
                contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
        setupButton(negativeButton, negativeText, negativeListener);
        setupButton(positiveButton, positiveText, positiveListener);
        // With exactly one button visible, that button gets the single-button background instead
        // of its paired one.
        if (!TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(positiveText)) {
            negativeButton.setBackgroundResource(UpgradeDrawables.ztp_upgrade_selector_btn_bg);
        }
        if (TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(positiveText)) {
            positiveButton.setBackgroundResource(UpgradeDrawables.ztp_upgrade_selector_btn_bg);
        }
        // With no buttons, the button row is hidden and the top area takes the full-dialog
        // background rather than the top-only one.
        if (TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(positiveText)) {
            buttonContainer.setVisibility(View.GONE);
            topContainer.setBackgroundResource(UpgradeDrawables.ztp_upgrade_dialog_bg);
        } else {
            buttonContainer.setVisibility(View.VISIBLE);
            topContainer.setBackgroundResource(UpgradeDrawables.ztp_upgrade_dialog_top_bg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content is set, which happens
        // after this view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(UpgradeLayouts.ztp_upgrade_dialog_layout, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateWindowSize();
    }

}
