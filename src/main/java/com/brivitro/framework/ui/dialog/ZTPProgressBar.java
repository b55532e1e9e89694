/*
 * Builds a loading dialog through the ZTPDialog builder. The static createDialog fills a
 * ZTPProgressBar with the loading layout, cancel flag and dim amount, copies them into the
 * builder's params, attaches a LoadingViewBinder bound to that holder, and returns the created
 * dialog without showing it.
 */
package com.brivitro.framework.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.brivitro.explocker.DialogController;
import com.brivitro.explocker.LoadingViewBinder;
import com.brivitro.explocker.ScreenUtils;
import com.brivitro.explocker.UiLayouts;

public class ZTPProgressBar {
    public Context context;
    public ZTPDialog dialog;
    public boolean cancelable;
    public float dimAmount;
    public int layoutId;
    public ProgressCallback kusipää;

    public static ZTPDialog createDialog(Context context, String text, boolean isShow){
        ZTPProgressBar dialog = new ZTPProgressBar(context);
        dialog.layoutId = UiLayouts.ztp_loading_layout;
        dialog.kusipää = new ProgressCallback() {
        };
        // The isShow argument is stored as the cancel flag, which is later copied into the builder
        // params.
        dialog.cancelable = isShow;
        dialog.dimAmount = 0.5f;
        ZTPDialog.Builder builder = new ZTPDialog.Builder(dialog.context);
        int layoutId = dialog.layoutId;
        DialogController.Params params = builder.params;
        params.layoutId = layoutId;
        // params.context is cast to Activity here, so it must be an Activity or a
        // ClassCastException is thrown; the width ends as -2 on the next line anyway.
        params.width = (int) (ScreenUtils.getScreenWidth((Activity) params.context) * 0.85f);
        // -2 is the platform's WRAP_CONTENT value, so both dimensions wrap the loading layout.
        params.width = -2;
        params.height = -2;
        builder.viewBinder = new LoadingViewBinder(dialog);
        DialogController.Params params2 = builder.params;
        params2.cancelable = dialog.cancelable;
        params2.dimAmount = dialog.dimAmount;
        // The holder keeps the created dialog as well as returning it, so the binder can reach it
        // through the holder.
        dialog.dialog = builder.create();
        return dialog.dialog;
    }

    public ZTPProgressBar(Context context) {
        this.context = context;
    }

    public interface ProgressCallback {

    }
}
