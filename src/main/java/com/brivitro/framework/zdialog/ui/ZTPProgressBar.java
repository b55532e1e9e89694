/*
 * Builds and holds a loading dialog that shows a message. The static create method fills the
 * fields, copies them into the ZTPDialog builder's params and keeps the built dialog, which
 * dismiss later closes.
 */
package com.brivitro.framework.zdialog.ui;

import android.content.Context;

import com.brivitro.explocker.Layouts;
import com.brivitro.explocker.MessageProgressState;
import com.brivitro.explocker.ProgressBarShowListener;
import com.brivitro.explocker.SizeMode;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;

public class ZTPProgressBar {
    public Context context;
    public ProgressState state;
    public int layoutResId;
    public boolean cancelable;
    public ZTPDialog dialog;
    public float progress; // 控制Dialog的遮罩层的透明度

    public ZTPProgressBar(Context context) {
        this.context = context;
    }

    /**
     * 创建进度条
     *
     */
    public static ZTPProgressBar create(Context context, String message) {
        ZTPProgressBar progressBar = new ZTPProgressBar(context);
        progressBar.layoutResId = Layouts.ztp_dialog2_loading_layout;
        progressBar.state = new MessageProgressState(message);
        // Both params.cancelable and params.canceledOnTouchOutside are set from this one flag
        // below, so changing it here changes both.
        progressBar.cancelable = false;
        progressBar.progress = 0.5F;

        ZTPDialog.Builder builder = new ZTPDialog.Builder(progressBar.context);
        ZTPDialogController.ZTPDialogParams params = builder.params;
        params.layoutRes = progressBar.layoutResId;
        params.widthMode = SizeMode.WRAP_CONTENT;
        params.onShowListener = new ProgressBarShowListener(progressBar);
        params.canceledOnTouchOutside = params.cancelable = progressBar.cancelable;
        // The 0.5 stored in progress becomes the builder's dimAmount.
        params.dimAmount = progressBar.progress;

        progressBar.dialog = builder.create();

        return progressBar;
    }

    public void dismiss() {
        // The dialog stays null for an object made with the public constructor instead of create,
        // so dismiss then does nothing.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public interface ProgressState {
    }
}
