/*
 * Shows a dialog fragment whose content and window settings live in a ZTPDialogController.
 * Builder.create() inflates the layout, binds the title, content, custom view and buttons, works
 * out pixel sizes, copies the flags and listeners into the controller, then adds the fragment
 * itself. The lifecycle callbacks read the controller: onCreate applies the style, onCreateDialog
 * sets the window and the back-key rule, onViewCreated applies the cancel flags and button
 * backgrounds, and onStart sizes the window. The static BugRegisterHandler.showRegister flag is
 * set while a dialog with a complete listener is shown and cleared when it is torn down.
 */
package com.brivitro.framework.zdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.BaseDialogFragment;
import com.brivitro.explocker.DialogButtonClickListener;
import com.brivitro.explocker.DialogDrawables;
import com.brivitro.explocker.DialogIds;
import com.brivitro.explocker.DialogNegativeClickListener;
import com.brivitro.explocker.SizeMode;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;

import java.lang.reflect.Field;

/**
 * ZTPDialog
 */

public class ZTPDialog extends BaseDialogFragment implements BaseDialog2 {

    public final String tag;
    public ZTPDialogController controller;

    public ZTPDialog() {
        // The hash of a fresh Object serves as this dialog's fragment tag.
        tag = String.valueOf(new Object().hashCode());
        controller = new ZTPDialogController(this);
    }

    @Override
    public boolean isCancelable() {
        // Reads the controller's flag rather than the fragment's own; the controller is null after
        // onDestroy, so calling this then throws.
        return controller.cancelable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // create() sets style to 0, so builder-made dialogs skip setStyle.
        if (controller.style > 0)
            setStyle(STYLE_NORMAL, controller.style);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, which the base class does
        // later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Consumes the back-key press only when the dialog is not cancelable; returning
                // false lets default handling cancel it.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!controller.cancelable)
                        return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The check comes before the controller is cleared below; any later callback that reads
        // the controller will fail.
        if (controller.onCompleteListener != null) {
            BugRegisterHandler.showRegister = false;
        }

        controller = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // onDestroyView runs before onDestroy, so the controller is still set here.
        if (controller.onDismissListener != null) {
            BugRegisterHandler.showRegister = false;
        }

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //通过获取Dialog对象的窗口对象，去设置大小
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero keeps the default window animations.
            if (controller.windowAnimations > 0)
                window.setWindowAnimations(controller.windowAnimations);
            //设置Window窗口宽高
            WindowManager.LayoutParams params = window.getAttributes();
            // Values computed in create(): -2 wrap, -1 match, or a pixel count such as 702.
            params.width = controller.width;
            params.height = controller.height;
            params.dimAmount = controller.dimAmount;
            params.gravity = controller.gravity;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Applied here because the Dialog object exists by now.
        dialog.setCancelable(controller.cancelable);
        dialog.setCanceledOnTouchOutside(controller.canceledOnTouchOutside);

        if (controller.negativeButton != null && controller.positiveButton != null) {
            controller.bottomLayout.setVisibility(View.VISIBLE);
            // When only one button is visible it gets the single-button background; if the
            // negative one is GONE, this branch wins whatever the positive one's state.
            if (controller.negativeButton.getVisibility() == View.GONE) {
                controller.positiveButton.setBackgroundResource(DialogDrawables.bg_dialog_bottom_selector_only);
            } else if (controller.positiveButton.getVisibility() == View.GONE) {
                controller.negativeButton.setBackgroundResource(DialogDrawables.bg_dialog_bottom_selector_only);
            }
        }

        if (controller.onShowListener != null)
            controller.onShowListener.onShow(ZTPDialog.this, view);
    }

    public static class Builder {
        public final ZTPDialogController.ZTPDialogParams params;

        public Builder(@NonNull Context context) {
            // Required because create() casts the context to AppCompatActivity to reach the
            // support fragment manager.
            if (!(context instanceof AppCompatActivity))
                throw new IllegalArgumentException("Context must be AppCompatActivity");
            params = new ZTPDialogController.ZTPDialogParams(context);
        }

        public Builder setPositiveButton(@Nullable CharSequence positiveText, BaseDialog2.ConfirmDialogClickListener positiveListener) {
            // With null text, create() leaves the positive button as inflated.
            params.positiveText = positiveText;
            params.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegativeButton(@Nullable CharSequence negativeText, BaseDialog2.ConfirmDialogClickListener negativeListener) {
            params.negativeText = negativeText;
            params.negativeListener = negativeListener;
            return this;
        }

        @NonNull
        public ZTPDialog create() {

            ZTPDialog dialog = new ZTPDialog();
            ZTPDialogController.ZTPDialogParams p = params;
            ZTPDialogController c = dialog.controller;
            // A supplied layoutView takes priority; otherwise the layout is inflated from
            // layoutRes.
            if (p.layoutView == null) {
                p.layoutView = p.inflater.inflate(p.layoutRes, null);
            }
            c.rootView = p.layoutView;
            // An id missing from the layout yields null; the branches below check each view before
            // using it.
            c.titleText = (TextView) c.rootView.findViewById(DialogIds.dialog_title);
            c.contentText = (TextView) c.rootView.findViewById(DialogIds.dialog_content);
            c.customViewLayout = (FrameLayout) c.rootView.findViewById(DialogIds.dialog_content_view);
            c.bottomLayout = (LinearLayout) c.rootView.findViewById(DialogIds.dialog_bottom);
            c.negativeButton = (Button) c.rootView.findViewById(DialogIds.dialog_negative);
            c.positiveButton = (Button) c.rootView.findViewById(DialogIds.dialog_positive);
            if (p.titleText != null && c.titleText != null) {
                c.titleText.setVisibility(View.VISIBLE);
                c.titleText.setText(p.titleText);
            }

            // A resource id replaces any customView set directly.
            if (p.customViewRes > 0)
                p.customView = p.inflater.inflate(p.customViewRes, null);

            // A custom view takes precedence, so content text is shown only when there is none.
            if (p.customView != null) {
                if (c.customViewLayout != null) {
                    c.customViewLayout.setVisibility(View.VISIBLE);
                    c.customViewLayout.addView(p.customView);
                }
            } else if (p.contentText != null && c.contentText != null) {
                c.contentText.setVisibility(View.VISIBLE);
                c.contentText.setText(p.contentText);
                /*设置文本可滚动*/
                c.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            }

            if (p.positiveText != null) {
                if (c.positiveButton != null) {
                    c.positiveButton.setVisibility(View.VISIBLE);
                    c.positiveButton.setText(p.positiveText);
                    c.positiveButton.setOnClickListener(new DialogButtonClickListener(c, p.positiveListener));
                }
            }

            if (p.negativeText != null) {
                if (c.negativeButton != null) {
                    c.negativeButton.setVisibility(View.VISIBLE);
                    c.negativeButton.setText(p.negativeText);
                    c.negativeButton.setOnClickListener(new DialogNegativeClickListener(c, p.negativeListener));
                }
            }

            if (p.widthMode == SizeMode.WRAP_CONTENT) {
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (p.widthMode == SizeMode.MATCH_PARENT) {
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // Percentage mode: display width times widthPercent, e.g. 1080 × 0.65 = 702
                // pixels.
                Activity activity = (Activity) p.context;
                Point displaySize = new Point();
                Display display = activity.getWindowManager().getDefaultDisplay();
                if (display != null) {
                    display.getSize(displaySize);
                } else {
                    // With no display, the width comes out as 0.
                    displaySize.x = 0;
                }
                p.width = (int) (displaySize.x * p.widthPercent);
            }
            c.width = p.width;


            if (p.heightMode == SizeMode.WRAP_CONTENT) {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (p.heightMode == SizeMode.MATCH_PARENT) {
                p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // Percentage mode uses the display height minus the status bar, e.g. (2340 − 80) ×
                // 0.65 = 1469; with no display the height is 0.
                Activity activity = (Activity) p.context;
                int height = 0;
                Display display = activity.getWindowManager().getDefaultDisplay();
                if (display != null) {
                    display.getSize(ZTPDialogController.displaySize);
                    height = ZTPDialogController.displaySize.y;
                    Resources resources = activity.getResources();
                    // getIdentifier returns 0 when the name is absent, and
                    // getDimensionPixelSize(0) then throws Resources.NotFoundException.
                    int heightId = resources.getIdentifier("status_bar_height", "dimen", "android");
                    height -= resources.getDimensionPixelSize(heightId);
                }
                p.height = (int) (height * p.heightPercent);
            }
            c.height = p.height;

            c.cancelable = p.cancelable;
            c.canceledOnTouchOutside = p.canceledOnTouchOutside;
            c.dimAmount = p.dimAmount;
            c.gravity = p.gravity;
            c.windowAnimations = p.windowAnimations;
            c.style = 0;

            c.onCompleteListener = p.onCompleteListener;
            c.onShowListener = p.onShowListener;
            c.onDismissListener = p.onDismissListener;
            c.onOptionListener = null;

            Activity activity = (Activity) params.context;
            // A finishing or destroyed activity gets the dialog back without it being shown.
            if (activity.isFinishing() || activity.isDestroyed()) return dialog;

            FragmentManager fragmentManager = ((AppCompatActivity) params.context).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Only a fragment carrying this dialog's own tag is removed.
            Fragment prev = fragmentManager.findFragmentByTag(dialog.tag);
            if (prev != null) {
                fragmentTransaction.remove(prev);
                fragmentTransaction.commitAllowingStateLoss();
            }
            try {
                // Sets the two private flags that DialogFragment.show() sets, then adds with
                // commitAllowingStateLoss, so showing works even after the activity's state is
                // saved.
                Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
                mDismissed.setAccessible(true);
                mDismissed.set(dialog, false);

                Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
                mShownByMe.setAccessible(true);
                mShownByMe.set(dialog, true);

                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(dialog, dialog.tag);
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                // If the fields are absent, show() is used instead, and it throws
                // IllegalStateException once state has been saved.
                dialog.show(fragmentManager, dialog.tag);
            } finally {
                // Runs on either path, so the flag is set whenever a complete listener exists.
                if (dialog.controller.onCompleteListener != null) {
                    BugRegisterHandler.showRegister = true;
                }
            }
            return dialog;
        }
    }
}
