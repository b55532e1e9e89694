/*
 * Builds and shows a dialog fragment whose layout, texts, buttons and callbacks are carried by a
 * DialogController. The nested Builder collects settings into DialogController.Params and fills in
 * a centred default layout when none was set. It then copies the params onto a new dialog's
 * controller, removes any fragment already held under the "dialogTag" tag, and adds the new one
 * while allowing state loss. Once attached, the fragment keeps its host Activity, and
 * onViewCreated reads the controller to fill in the title, content and buttons of the inflated
 * view. onDestroy notifies the dismiss listener and clears the controller, which onCreate rebuilds
 * if it is missing.
 */
package com.brivitro.framework.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ContentPreDrawListener;
import com.brivitro.explocker.DialogBase;
import com.brivitro.explocker.DialogController;
import com.brivitro.explocker.DisplayUtils;
import com.brivitro.explocker.BaseDialogFragment2;
import com.brivitro.explocker.DismissClickListener3;
import com.brivitro.explocker.DrawableRes2;
import com.brivitro.explocker.LayoutRes4;
import com.brivitro.explocker.LoadingContent;
import com.brivitro.explocker.LoadingMessage;
import com.brivitro.explocker.NegativeClickListener;
import com.brivitro.explocker.ViewIds;

import java.lang.reflect.Field;

public class ZTPDialog extends BaseDialogFragment2 implements DialogBase {
    public static final int DEFAULT_ID = 0;
    public Activity activity;
    public DialogController controller = new DialogController(this);
    public DialogTag content;
    public DialogDismissListener dismissListener;

    /**
     * Accepts only an Activity, because both the fragment manager and the default width are taken
     * from it; each setter returns the builder so calls can be chained before create().
     */
    public static class Builder {
        public DialogController.Params params;
        public DialogTag listener;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context can't be null");
            }

            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException("Context must be Activity");
            }

            params = new DialogController.Params();
            params.fragmentManager = ((Activity) context).getFragmentManager();
            params.context = context;
        }

        /**
         * A null or empty text hides this button when the view is built, and its listener is then
         * not attached.
         */
        public Builder setPositiveButton(String positiveText, DialogCancelListener listener) {
            params.positiveListener = listener;
            params.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogCancelListener listener) {
            params.negativeListener = listener;
            params.negativeText = negativeText;
            return this;
        }

        public ZTPDialog create() {
            // The default gravity, dim and size are applied only when no layout was chosen, so a
            // caller's own layout keeps its own values.
            if (params.layoutId <= 0) {
                // 默认布局: 居中, 宽度为屏幕宽度的70%, 高度自适应
                params.gravity = Gravity.CENTER;
                params.layoutId = LayoutRes4.ztp_dialog_default_layout;
                params.dimAmount = 0.5F;
                Activity activity = (Activity) params.context;
                Display display = activity.getWindowManager().getDefaultDisplay();
                int screenWidth;
                if (display != null) {
                    display.getSize(DisplayUtils.screenSize);
                    screenWidth = DisplayUtils.screenSize.x;
                } else {
                    screenWidth = 0;
                }
                // Example: a screen 1080 px wide gives (int)(1080 × 0.7F) = 756; with no display
                // the width is 0, which the width > 0 check below skips, so the controller keeps
                // its own width.
                params.width = (int) (screenWidth * 0.7F);
                // -2 is not above zero, so the height check below leaves the controller's height
                // as it was.
                params.height = -2;
            }

            ZTPDialog dialog = new ZTPDialog();
            DialogController controller = dialog.controller;
            controller.dimAmount = params.dimAmount;
            controller.gravity = params.gravity;
            controller.cancelable = params.cancelable;
            controller.style = 0;
            // Reached only if the layout id, the default one included, is not positive.
            if (params.layoutId <= 0) {
                throw new IllegalArgumentException("Dialog View can't be null");
            } else {
                controller.layoutId = params.layoutId;
            }
            // Non-positive sizes are ignored rather than copied, so they do not overwrite the
            // controller's own values.
            if (params.width > 0)
                controller.width = params.width;
            if (params.height > 0)
                controller.height = params.height;
            controller.title = params.title;
            controller.content = params.content;
            controller.positiveText = params.positiveText;
            controller.negativeText = params.negativeText;
            controller.positiveListener = params.positiveListener;
            controller.negativeListener = params.negativeListener;

            // The builder's listener becomes the dialog's content tag, which onViewCreated later
            // casts to LoadingContent; the dismiss listener starts out null.
            dialog.content = listener;
            dialog.dismissListener = null;

            // In these early returns the dialog is built but not added, so no fragment transaction
            // runs against a finishing or destroyed Activity.
            if (params.context == null) {
                return dialog;
            }

            if (params.context instanceof Activity) {
                Activity activity = (Activity) params.context;
                boolean destroyed = false;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    destroyed = true;
                }
                if (destroyed) {
                    return dialog;
                }
            }

            // Any fragment left under the same tag is removed in its own commit before the new
            // dialog is added, so a second create() replaces the earlier dialog instead of
            // stacking on it.
            FragmentTransaction transaction = params.fragmentManager.beginTransaction();
            Fragment oldFragment = params.fragmentManager.findFragmentByTag("dialogTag");
            if (oldFragment != null) {
                transaction.remove(oldFragment);
            }
            transaction.commitAllowingStateLoss();

            FragmentManager fm = params.fragmentManager;
            // 通过反射修改状态后以 commitAllowingStateLoss 添加, 失败时退回 show
            boolean fieldsSet = true;
            try {
                Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
                mDismissedField.setAccessible(true);
                mDismissedField.set(dialog, false);

                Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
                mShownByMeField.setAccessible(true);
                mShownByMeField.set(dialog, true);
            } catch (Exception e) {
                // If either field cannot be reached, show() performs the add with its normal
                // commit.
                fieldsSet = false;
                dialog.show(fm, "dialogTag");
            }
            if (fieldsSet) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(dialog, "dialogTag");
                ft.commitAllowingStateLoss();
            }

            // An Activity that implements DialogShowListener is told about each dialog that
            // reaches this point.
            if (params.context instanceof DialogShowListener) {
                ((DialogShowListener) params.context).onShowDialog(dialog);
            }

            return dialog;
        }
    }

    @Override
    public void dismiss() {
        // Dismisses only while attached to a fragment manager, and allows state loss so that
        // dismissing after the Activity has saved its state does not throw.
        if (getFragmentManager() != null)
            super.dismissAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        // Returns the Activity stored by onAttach, so it is null before the fragment is attached.
        return activity;
    }

    @Override
    public boolean isCancelable() {
        // The cancel setting comes from the controller filled in by the Builder, not from the
        // fragment's own flag.
        return controller.cancelable;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy nulls the controller, so a fragment instance that is created again gets a
        // fresh, empty one.
        if (controller == null)
            controller = new DialogController(this);
    }

    @Override
    public void onDestroy() {
        // The dismiss listener runs before the controller is cleared and before the superclass
        // teardown.
        if (dismissListener != null)
            dismissListener.onDismiss(this);
        if (controller != null)
            controller = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fills the inflated view from the controller: the title, the content and each button are
        // hidden when their text is null or empty, and any of these views whose id is absent from
        // the layout is skipped.
        super.onViewCreated(view, savedInstanceState);
        controller.view = view;
        if (view != null) {
            DialogCancelListener positiveListener = controller.positiveListener;
            DialogCancelListener negativeListener = controller.negativeListener;
            String title = controller.title;
            String content = controller.content;
            String negativeText = controller.negativeText;
            String positiveText = controller.positiveText;
            // 找出资源id 设置标题与内容是否可见
            boolean titleVisible = !TextUtils.isEmpty(title);
            TextView titleText = controller.view.findViewById(ViewIds.dialog_title);
            if (titleText != null) titleText.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
            if (titleVisible && titleText != null) titleText.setText(title);

            boolean contentVisible = !TextUtils.isEmpty(content);
            TextView contentText = controller.view.findViewById(ViewIds.dialog_content);
            if (contentText != null)
                contentText.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
            if (contentVisible && contentText != null) {
                contentText.setText(content);
                // 设置预加载内容显示
                ViewTreeObserver vto = contentText.getViewTreeObserver();
                // The listener receives the controller, the content view and the title, and runs
                // before the content is drawn.
                vto.addOnPreDrawListener(new ContentPreDrawListener(controller, contentText, title));
            }

            // 找出资源id 设置按钮显示与背景与区域
            DialogBase holder = controller.holder.get();
            // The holder is read once and handed to both button click listeners.
            boolean isPositiveVisible = !TextUtils.isEmpty(positiveText);
            boolean isNegativeVisible = !TextUtils.isEmpty(negativeText);

            Button positiveBtn = controller.view.findViewById(ViewIds.dialog_positive);
            if (positiveBtn != null)
                positiveBtn.setVisibility(isPositiveVisible ? View.VISIBLE : View.GONE);
            if (isPositiveVisible && positiveBtn != null) {
                positiveBtn.setText(positiveText);
                // When only one button is shown, it takes the single-button background; for
                // example, a positive text with an empty negative text.
                if (!isNegativeVisible)
                    positiveBtn.setBackgroundResource(DrawableRes2.bg_dialog_botton_selector_only);
                positiveBtn.setOnClickListener(new DismissClickListener3(controller, holder, positiveListener));
            }

            Button negativeBtn = controller.view.findViewById(ViewIds.dialog_negative);
            if (negativeBtn != null)
                negativeBtn.setVisibility(isNegativeVisible ? View.VISIBLE : View.GONE);
            if (isNegativeVisible && negativeBtn != null) {
                negativeBtn.setText(negativeText);
                if (!isPositiveVisible)
                    negativeBtn.setBackgroundResource(DrawableRes2.bg_dialog_botton_selector_only);
                // The negative button uses a different listener class from the positive one, and
                // each is given the controller, the holder and its own callback.
                negativeBtn.setOnClickListener(new NegativeClickListener(controller, holder, negativeListener));
            }
        }

        // Here content is the DialogTag field, not the local string above; when it is set and
        // contentView exists, it is treated as LoadingContent, and its progress bar message text,
        // if non-empty, is shown in tvLoadingMsg.
        if (content != null && contentView != null) {
            int layoutId = controller.layoutId;
            LoadingContent loadingContent = ((LoadingContent) content);
            ZTPProgressBar.Message2 message = loadingContent.progressBar.message;
            if (message != null) {
                String msg = ((LoadingMessage) message).text;
                if (!TextUtils.isEmpty(msg)) {
                    TextView textView = contentView.findViewById(ViewIds.tvLoadingMsg);
                    textView.setText(msg);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach callbacks store the host; this one assumes the Context is an Activity and
        // throws ClassCastException otherwise.
        activity = (Activity) context;
    }
}
