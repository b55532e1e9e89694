package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.router.resource.ZMASResourceItemInfoActivity;

import java.util.Objects;

/**
 * Opens an input dialog whose confirm button receives the flag and three strings captured here.
 */
public final class ResourceParamsDialogClickListener implements View.OnClickListener {
    public final ZMASResourceItemInfoActivity activity;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public ResourceParamsDialogClickListener(ZMASResourceItemInfoActivity zMASResourceItemInfoActivity, boolean flag, String firstText, String secondText, String thirdText) {
        this.activity = zMASResourceItemInfoActivity;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void onClick(View view) {
        ZMASResourceItemInfoActivity zMASResourceItemInfoActivity = this.activity;
        boolean flag = this.flag;
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        // Throws NullPointerException here, before any dialog is built, if no activity was given.
        Objects.requireNonNull(zMASResourceItemInfoActivity);
        ZTPDialog.Builder builder = new ZTPDialog.Builder(zMASResourceItemInfoActivity);
        ZTPDialogController.ZTPDialogParams zTPDialogParams = builder.params;
        // The title and button labels are user-facing Chinese text: prompt, cancel and done.
        zTPDialogParams.titleText = "提示";
        zTPDialogParams.customViewRes = com.brivitro.framework.zmas.R.layout.dialog_zmas_sdk_resource_params_input_layout;
        zTPDialogParams.onShowListener = new ResourceShowListener(zMASResourceItemInfoActivity);
        zTPDialogParams.negativeText = "取消";
        // Cancel only dismisses the dialog.
        zTPDialogParams.negativeListener = BaseDialog2::dismiss;
        zTPDialogParams.positiveText = "完成";
        // The captured values reach the confirm handler unchanged.
        zTPDialogParams.positiveListener = new AppLinkClickListener(zMASResourceItemInfoActivity, flag, firstText, secondText, thirdText);
        builder.create();
    }
}
