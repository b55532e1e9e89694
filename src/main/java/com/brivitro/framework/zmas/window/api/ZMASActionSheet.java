/*
 * Serves the "show" method of the "ZMActionSheet" API by building a dialog from the action-sheet
 * layout, stretched to full width, sized to its content, pinned to the bottom and given the
 * sheet's slide animation. Filling the sheet and reporting the result fall to the show listener,
 * which receives this instance, the request and the callback.
 */
package com.brivitro.framework.zmas.window.api;

import android.view.Gravity;

import com.brivitro.explocker.ActionSheetShowListener;
import com.brivitro.explocker.SizeMode;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASActionSheetBean;
import com.brivitro.framework.zmas.window.api.response.ZMASActionSheetResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * 底部弹出框 （对内
 *
 */
@ZMASWindowApi(name = "ZMActionSheet")
public class ZMASActionSheet {

    @ZMASWindowMethod(name = "show")
    public void showAlert(ZMASWindowRequest<ZMASActionSheetBean> windowRequest, ZMASWindowApiCallBack<ZMASActionSheetResult> apiCallBack) {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(windowRequest.getContext());
        ZTPDialogController.ZTPDialogParams params = builder.params;
        params.layoutRes = R.layout.zmas_action_sheet_layout;
        params.onShowListener = new ActionSheetShowListener(this, windowRequest, apiCallBack);
        params.widthMode = SizeMode.MATCH_PARENT;
        params.heightMode = SizeMode.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.zmas_window_action_sheet_anim;
        // Nothing is sent to the callback here; it only reaches the show listener.
        builder.create();
    }
}
