/*
 * Dialog callbacks of the notice detail screen; both buttons dismiss first, and only confirm sends
 * a one-item batch through the activity's resend request and view model.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.notice.mvvm.bean.BatchSendSmsRequ
import com.brivitro.explocker.module.notice.mvvm.bean.SendSmsBean
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * The notice detail's resend dialog: confirm sends this notice again, cancel only closes.
 */
class ResendDialogListener(val activity: NoticeDetailActivity) : BaseDialog.BaseDialogListener() {

    override fun onConfirm(dialog: Dialog?) {
        dialog?.dismiss()
        val api = activity.getResendSmsApi()
        // Null waybill or company codes are sent as empty strings; the device code is always empty
        // here.
        val bean = SendSmsBean(activity.waybillCode ?: "", activity.companyCode ?: "", activity.mId, "")
        api.mDataRequ = BatchSendSmsRequ(listOf(bean))
        activity.getViewModel().request(api)
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
