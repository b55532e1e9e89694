package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.framework.zmas.scan.permission.PermissionListener

/**
 * A cancel button. Of a CabinetDialog (its left button): closes it and tells its listener
 * (onDismissed). Of the scan screen's go-to-settings dialog: closes it and reports the permission
 * as refused.
 */
class CancelClickListener private constructor(
    private val dialog: CabinetDialog?,
    private val permissionListener: PermissionListener?
) : View.OnClickListener, BaseDialog2.ConfirmDialogClickListener {

    constructor(dialog: CabinetDialog) : this(dialog, null)

    constructor(permissionListener: PermissionListener) : this(null, permissionListener)

    override fun onClick(v: View?) {
        val dialog = dialog ?: return
        dialog.dismiss()
        dialog.listener?.onDismissed(dialog)
    }

    override fun onClick(dialog: BaseDialog2) {
        dialog.dismiss()
        permissionListener?.accept(false)
    }
}
