/*
 * On click, builds a dialog with a custom input layout for the activity. The flag and three
 * strings are fixed at construction and passed unchanged to the confirm button's
 * AppLinkClickListener. The cancel button only dismisses the dialog. builder.create() runs only
 * after every parameter has been filled in.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;

import java.util.Objects;

public final class ResourceParamsDialogClickListener implements View.OnClickListener {
    public final ZMASResourceItemInfoActivity activity;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public ResourceParamsDialogClickListener(ZMASResourceItemInfoActivity activity, boolean flag, String firstText, String secondText, String thirdText) {
        this.activity = activity;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void onClick(View view) {
        ZMASResourceItemInfoActivity activity = this.activity;
        boolean flag = this.flag;
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        // Fails fast with NullPointerException before any dialog is built if the listener has no
        // activity.
        Objects.requireNonNull(activity);
        ZTPDialog.Builder builder = new ZTPDialog.Builder(activity);
        ZTPDialogController.ZTPDialogParams params = builder.params;
        params.titleText = "提示";
        params.customViewRes = com.brivitro.framework.zmas.R.layout.dialog_zmas_sdk_resource_params_input_layout;
        params.onShowListener = new ResourceShowListener(activity);
        params.negativeText = "取消";
        // Cancel only dismisses the dialog and passes nothing on.
        params.negativeListener = BaseDialog2::dismiss;
        params.positiveText = "完成";
        // Receives the values fixed when this click listener was created, not values read again at
        // click time.
        params.positiveListener = new AppLinkClickListener(activity, flag, firstText, secondText, thirdText);
        builder.create();
    }
}
