/*
 * Wraps a PopupWindow built through PopupWindowBuilder. The builder takes a content view or
 * inflates layoutResId; it sizes the popup exactly when both width and height are non-zero, and
 * otherwise wraps content and records the measured size. showAsDropDown can dim the host Activity
 * window first, and dismissPopup undoes the dim, forwards the dismissal to dismissListener and
 * closes the popup. The wrapper registers itself as the popup's dismiss listener, so every close,
 * by an outside touch or by code, ends in dismissPopup.
 */
package com.brivitro.explocker.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;


/**
 * 类描述：自定义PopupWindow
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {
    public int width, height;
    /**
     * -1 means no layout; setContentView resets it so the given view wins.
     */
    public int layoutResId = -1;
    public View contentView;
    public PopupWindow popupWindow;
    public Context context;
    /**
     * Set only when applyDimAlpha dims the window, and read by dismissPopup to restore full
     * opacity.
     */
    public Window hostWindow;
    /**
     * When false, showing the popup never touches the host window.
     */
    public boolean dimBackground = false;
    public boolean focusable = true;
    public PopupWindow.OnDismissListener dismissListener;

    public CustomPopWindow(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss() {
        dismissPopup();
    }


    public static class PopupWindowBuilder {
        public CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setSize(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public PopupWindowBuilder setContentView(View contentView) {
            popWindow.contentView = contentView;
            popWindow.layoutResId = -1;
            return this;
        }

        public CustomPopWindow build() {
            // When no view was given, layoutResId is inflated without a parent.
            if (null == popWindow.contentView) {
                popWindow.contentView = LayoutInflater.from(popWindow.context).inflate(popWindow.layoutResId, null);
            }
            // Both dimensions must be non-zero for an exact size; setSize(300, 0) falls back to
            // wrap content.
            if (popWindow.width != 0 && popWindow.height != 0) {
                popWindow.popupWindow = new PopupWindow(popWindow.contentView, popWindow.width, popWindow.height);
            } else {
                popWindow.popupWindow = new PopupWindow(popWindow.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            PopupWindow pop = popWindow.popupWindow;

            pop.setClippingEnabled(true);
            if (null != popWindow.dismissListener) {
                // PopupWindow keeps one dismiss listener, so this one is replaced below by the
                // wrapper itself, which forwards to dismissListener from dismissPopup.
                pop.setOnDismissListener(popWindow.dismissListener);
            }
            pop.setTouchable(true);
            if (popWindow.width == 0 || popWindow.height == 0) {
                // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size,
                // which is stored back into width and height.
                popWindow.popupWindow.getContentView().measure(0, 0);
                popWindow.width = popWindow.popupWindow.getContentView().getMeasuredWidth();
                popWindow.height = popWindow.popupWindow.getContentView().getMeasuredHeight();
            }
            popWindow.popupWindow.setOnDismissListener(popWindow);
            popWindow.popupWindow.setFocusable(popWindow.focusable);
            // A transparent background drawable lets the popup receive outside touches and close
            // on them.
            popWindow.popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popWindow.popupWindow.setOutsideTouchable(true);
            // Applies the settings above to the popup.
            popWindow.popupWindow.update();
            return popWindow;
        }
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        // Does nothing before build() has created the popup.
        if (null != popupWindow) {
            applyDimAlpha();
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public final void applyDimAlpha() {
        // Requires the content view's context to be an Activity; the cast fails otherwise.
        Activity activity = (Activity) contentView.getContext();
        if (null != activity && dimBackground) {
            hostWindow = activity.getWindow();
            WindowManager.LayoutParams params = hostWindow.getAttributes();
            // Alpha 0.7 with FLAG_DIM_BEHIND darkens the window behind the popup; only the alpha
            // is set back to 1 when the popup closes.
            params.alpha = 0.7f;
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            hostWindow.setAttributes(params);
        }
    }


    public void dismissPopup() {
        // When this is called on a showing popup, the listener is skipped here, but
        // popupWindow.dismiss() below fires onDismiss, which re-enters this method with the popup
        // hidden, so dismissListener runs once on either path.
        if (null != dismissListener && (null == popupWindow || !popupWindow.isShowing())) {
            dismissListener.onDismiss();
        }
        if (null != hostWindow) {
            WindowManager.LayoutParams params = hostWindow.getAttributes();
            params.alpha = 1f;
            hostWindow.setAttributes(params);
        }
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
