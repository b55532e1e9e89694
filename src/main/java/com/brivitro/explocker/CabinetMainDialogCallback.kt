/*
 * Forwards a cabinet dialog's dismissal to the main fragment's onDialogDismissed; other listener
 * methods stay as the base class defines them.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

/**
 * 智能柜主页面使用的弹窗返回接口封装
 */
class CabinetMainDialogCallback(private val fragment: CabinetMainFragment) : CabinetDialog.CabinetDialogListener() {
  override fun onDismissed(dialog: Dialog?) {
    fragment.onDialogDismissed()
  }
}
