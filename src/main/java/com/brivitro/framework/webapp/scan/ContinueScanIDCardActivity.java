/*
 * Shows the ID-card preview with a bridge web view over it. The web view stays hidden on a
 * transparent background until showWebView is called, and a load error opens a dialog whose
 * confirm button closes the screen.
 */
package com.brivitro.framework.webapp.scan;

import android.graphics.Color;
import android.view.View;

import com.brivitro.explocker.DialogController;
import com.brivitro.explocker.DialogBase;
import com.brivitro.explocker.StringRes;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.framework.idcard.IDCardPreviewActivity;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

public class ContinueScanIDCardActivity extends IDCardPreviewActivity implements WebViewEventListener {

    public ZTOBridgeWebView webView;

    @Override
    public void setWebView(ZTOBridgeWebView webView) {
        this.webView = webView;
        webView.setVisibility(View.GONE);
        webView.setWebViewBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onError(int errCode, String reason) {
        String msg = StringUtils.concatStrings("打开网页错误 \n\n  error： ", reason);
        // The listener ignores the dialog it receives and simply finishes this activity.
        DialogBase.DialogCancelListener listener = dialog -> finishActivity(dialog);
        ZTPDialog.Builder builder = new ZTPDialog.Builder(ContinueScanIDCardActivity.this);
        DialogController.Params params = builder.params;
        params.content = msg;
        params.positiveListener = listener;
        params.positiveText = params.context.getString(StringRes.dialog_confirm);
        builder.create();
    }

    @Override
    public void showWebView() {
        // The null check covers a call that arrives before setWebView has stored a web view.
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭页面
     *
     * @param dialog 弹框
     */
    private void finishActivity(DialogBase dialog) {
        finish();
    }
}
