/*
 * Answers the web page's "confirm" bridge request by parsing the JSON payload into a ConfirmInfo
 * and building a ZTPDialog from it. The button listeners are all given the same callback, response
 * bean and confirm bean.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ConfirmInfo;
import com.brivitro.framework.webapp.bridge.bean.response.ConfirmBean;

public class ConfirmHandler extends BaseBridgeHandler {
    @Override
    public void handle(String data, BridgeCallback2 callback) {
        ConfirmInfo confirmInfo = (ConfirmInfo) StringUtils.fromJson2(data, ConfirmInfo.class);
        WebResponseBean webResponseBean = new WebResponseBean();
        ConfirmBean confirmBean = new ConfirmBean();
        ZTPDialog.Builder builder = new ZTPDialog.Builder(activity);
        builder.params.content = confirmInfo.getContent();
        builder.setPositiveButton(confirmInfo.getConfirmText(), new ConfirmButtonListener(callback, webResponseBean, confirmBean));
        // When showCancel is false, an empty label is passed instead of the cancel text.
        builder.setNegativeButton(confirmInfo.isShowCancel()
                        ? confirmInfo.getCancelText() : ""
                , new CancelButtonListener(callback, webResponseBean, confirmBean));
        // A title is set only when one is given; otherwise the builder keeps its own default.
        if (!TextUtils.isEmpty(confirmInfo.getTitle())) {
            builder.params.title = confirmInfo.getTitle();
        }
        // Non-cancelable, so the page is answered through a button listener.
        builder.params.cancelable = false;
        builder.setNegativeButton(confirmInfo.isShowCancel() ?
                confirmInfo.getCancelText() : "", new CancelResultListener(confirmInfo, callback, webResponseBean, confirmBean));
        builder.create();
    }

    @Override
    public String getActionName() {
        return "confirm";
    }
}
