package com.brivitro.explocker

import android.view.View
import zhangphil.iosdialog.widget.ActionSheetDialog

/**
 * One item of an action sheet: closes the sheet and tells the item's listener its position
 * (counted from 1).
 */
class ActionItemClickListener(
    private val dialog: ActionSheetDialog,
    private val listener: ActionSheetDialog.OnSheetItemClickListener?,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onClick(index)
        dialog.dialog.dismiss()
    }
}
