package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.ModifyPhoneNODialog

/**
 * What the change-phone dialog does with the number typed: its confirm button saves it and sends
 * the pickup SMS again, its cancel button only saves it.
 */
interface DialogActionListener {
    fun onConfirm(dialog: ModifyPhoneNODialog, phone: String)

    fun onCancel(dialog: ModifyPhoneNODialog, phone: String)
}
