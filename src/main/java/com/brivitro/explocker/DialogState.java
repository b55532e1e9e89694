/*
 * Holds the state behind a WebActivity's image action sheet and its share panel. showImageDialog
 * snapshots the web view, or else the window, into a bitmap and posts it to ShareBitmapRunnable on
 * the main thread. It then builds a bottom sheet with listeners on the share, preview, save,
 * QR-preview and cancel entries. The divider and QR-preview views are kept in fields so that
 * showViews can reveal them once shareText is non-empty. showSharePanel is a separate path that
 * opens a share panel of app actions for a URL.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivitro.framework.share.panel.PanelAction;
import com.brivitro.framework.share.panel.SharePanelManager;
import com.brivitro.framework.webapp.WebActivity;

import java.util.ArrayList;
import java.util.Objects;

public class DialogState {

    public WebActivity activity;

    /**
     * Gate for showViews: while it is null or empty, the divider and QR-preview entry keep the
     * visibility the layout gives them.
     */
    public String shareText;
    public View divider;
    public TextView previewQrView;

    public DialogState(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Only reveals views and never hides them, and does nothing until both views exist, so it can
     * be called again once shareText is set for the current dialog.
     */
    public final void showViews() {
        if (TextUtils.isEmpty(this.shareText)) {
            return;
        }
        View view = this.divider;
        if (view != null && this.previewQrView != null) {
            view.setVisibility(View.VISIBLE);
            this.previewQrView.setVisibility(View.VISIBLE);
        }
    }

    public void showImageDialog(String url) {
        // Clearing these first drops the text and views left by a previous dialog, so showViews
        // cannot act on stale views.
        this.shareText = null;
        this.divider = null;
        this.previewQrView = null;
        WebActivity activity = this.activity;
        Bitmap bitmap = null;
        try {
            // If the drawing cache is null or the view has zero measured size, createBitmap
            // throws. The catch then leaves bitmap null, no runnable is posted, and the dialog
            // still opens.
            View bridgeWebView = this.activity.getBridgeWebView();
            if (bridgeWebView == null) {
                bridgeWebView = this.activity.getWindow().getDecorView();
            }
            bridgeWebView.setDrawingCacheEnabled(true);
            bridgeWebView.buildDrawingCache();
            bitmap = Bitmap.createBitmap(bridgeWebView.getDrawingCache(), 0, 0, bridgeWebView.getMeasuredWidth(), bridgeWebView.getMeasuredHeight());
            bridgeWebView.setDrawingCacheEnabled(false);
            bridgeWebView.destroyDrawingCache();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            MainThreadPoster.postDelayed(new ShareBitmapRunnable(this, bitmap, activity), 0);
        }
        final BottomSheetDialog shareImageDialog = new BottomSheetDialog(this.activity);
        shareImageDialog.setCanceledOnTouchOutside(true);
        shareImageDialog.setCancelable(true);
        shareImageDialog.setContentView(LayoutRes3.dialog_image_handler);
        shareImageDialog.findViewById(IdRes2.txt_image_share).setOnClickListener(new ShareClickListener(this, shareImageDialog, url));
        shareImageDialog.findViewById(IdRes2.txt_image_preview).setOnClickListener(new PreviewClickListener(this, shareImageDialog, url));
        shareImageDialog.findViewById(IdRes2.txt_image_save).setOnClickListener(new ImageSaveClickListener(this, shareImageDialog, url));
        shareImageDialog.findViewById(IdRes2.txt_image_cancel).setOnClickListener(new DismissClickListener2(shareImageDialog));
        shareImageDialog.setOnDismissListener(new DismissCleaner(this));
        this.divider = shareImageDialog.findViewById(IdRes2.v_line_3);
        this.previewQrView = (TextView) shareImageDialog.findViewById(IdRes2.txt_image_preview_qr);
        this.previewQrView.setOnClickListener(new QrPreviewClickListener(this, shareImageDialog));
        // shareText was cleared at the start of this call, so this only has an effect if something
        // has set it since then.
        showViews();
        shareImageDialog.show();
    }

    public final void showSharePanel(String url) {
        // Objects.requireNonNull throws NullPointerException when BrowserNavigator has no
        // instance, and the panel is then not opened.
        Objects.requireNonNull(BrowserNavigator.getInstance());
        ArrayList<PanelAction> arrayList = new ArrayList<>();
        arrayList.add(new PanelAction("wechat", this.activity.getString(WebAppStrings.zmas_webapp_share_wechat), ResourceIds2.icon_web_share_wechat));
        arrayList.add(new PanelAction("moments", this.activity.getString(WebAppStrings.zmas_webapp_share_moments), ResourceIds2.icon_web_share_moment));
        arrayList.add(new PanelAction("dingding", this.activity.getString(WebAppStrings.zmas_webapp_share_dingding), ResourceIds2.icon_web_share_dingding));
        // Other actions are hidden, so only the three app actions above appear, and taps go to
        // SharePanelItemListener with the activity and url.
        SharePanelManager.getInstance().create(this.activity).title(this.activity.getString(WebAppStrings.zmas_webapp_share_image_title)).appActions(arrayList).otherActionsVisibility(false).onItemClickListener(new SharePanelItemListener(this.activity, url, null, null, null, null)).show();
    }
}
