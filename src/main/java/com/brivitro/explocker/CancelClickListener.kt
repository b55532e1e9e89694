package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.framework.zmas.scan.permission.PermissionListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A cancel button. Of a CabinetDialog (its left button): closes it and tells its listener
 * (onDismissed). Of the scan screen's go-to-settings dialog: closes it and reports the permission
 * as refused. Of the page's file picker sheet: closes it and the page's pick ends with nothing
 * picked.
 */
class CancelClickListener private constructor(
    private val dialog: CabinetDialog?,
    private val permissionListener: PermissionListener?,
    private val chooser: FileChooser?,
    private val sheet: BottomSheetDialog?
) : View.OnClickListener, BaseDialog2.ConfirmDialogClickListener {

    constructor(dialog: CabinetDialog) : this(dialog, null, null, null)

    constructor(permissionListener: PermissionListener) : this(null, permissionListener, null, null)

    constructor(chooser: FileChooser, sheet: BottomSheetDialog) : this(null, null, chooser, sheet)

    override fun onClick(v: View?) {
        if (chooser != null) {
            sheet?.dismiss()
            chooser.cancelUpload()
            return
        }
        val dialog = dialog ?: return
        dialog.dismiss()
        dialog.listener?.onDismissed(dialog)
    }

    override fun onClick(dialog: BaseDialog2) {
        dialog.dismiss()
        permissionListener?.accept(false)
    }
}
