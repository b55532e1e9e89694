/*
 * Handles one action-sheet item by starting the system dial screen with the number prefilled;
 * ACTION_DIAL does not place the call itself.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;

import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean;
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * The "call" item of an important customer's action sheet: opens the dialer with the
 * customer's mobile.
 */
public final class ImportantUserClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ImportantUserBean userBean;
    public final ImportantUserListFragment fragment;

    public ImportantUserClickListener(ImportantUserBean userBean, ImportantUserListFragment fragment) {
        this.userBean = userBean;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // The which index is ignored, so the same dial action runs for whichever item this
        // listener is set on.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userBean.getReceiveManMobile())));
    }
}
