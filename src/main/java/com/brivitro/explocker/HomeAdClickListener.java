/*
 * Click handler that forwards a tap on the home ad dialog to the dialog's banner click callback,
 * with the current banner and its index.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.cabinet.dialog.HomeAdDialog;
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdClickListener implements View.OnClickListener {
    public final HomeAdDialog dialog;

    public HomeAdClickListener(HomeAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeAdDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function2 listener = dialog.bannerClickListener;
        // Nothing happens unless both the callback and the banner are set; all three values are
        // read at click time, so later changes to the dialog are seen.
        if (listener != null) {
            BannerInfo bannerInfo = dialog.bannerInfo;
            if (bannerInfo != null) {
                listener.invoke(bannerInfo, dialog.bannerIndex);
            }
        }
    }
}
