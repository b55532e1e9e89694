package com.brivitro.explocker;

import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean;
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * Holds the chosen user bean and its fragment for an action sheet item. This class adds no
 * behaviour itself.
 */
public final class ImportantUserClickListener implements ActionSheetDialog.a {

    public final ImportantUserBean userBean;
    public final ImportantUserListFragment fragment;

    public ImportantUserClickListener(ImportantUserBean userBean, ImportantUserListFragment fragment) {
        this.userBean = userBean;
        this.fragment = fragment;
    }
}
