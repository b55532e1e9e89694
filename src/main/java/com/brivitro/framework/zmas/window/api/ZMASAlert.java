/*
 * Serves the "show" method of the "ZMAlert" API by building a dialog from the alert layout with
 * default size and placement. The request and callback are handed to the show listener, which
 * fills the dialog and reports the result.
 */
package com.brivitro.framework.zmas.window.api;

import android.annotation.SuppressLint;

import com.brivitro.explocker.AlertShowListener;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASAlertBean;
import com.brivitro.framework.zmas.window.api.response.ZMASAlertResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * alert提示框 （对内
 *
 */
@ZMASWindowApi(name = "ZMAlert")
public class ZMASAlert {

    @SuppressLint("ResourceType")
    @ZMASWindowMethod(name = "show")
    public void showAlert(ZMASWindowRequest<ZMASAlertBean> windowRequest, ZMASWindowApiCallBack<ZMASAlertResult> apiCallBack) {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(windowRequest.getContext());
        ZTPDialogController.ZTPDialogParams params = builder.params;
        params.layoutRes = R.layout.zmas_dialog_view_layout;
        // This listener holds the only reference to the callback, so the result can come only from
        // it.
        params.onShowListener = new AlertShowListener(windowRequest, apiCallBack);
        builder.create();
    }
}
