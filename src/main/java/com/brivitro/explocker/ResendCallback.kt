/*
 * Resends notices for the given records: run builds one SendSmsBean per record from its bill code,
 * company code, id and device code, puts the batch into the fragment's resend request and fetches
 * it through the fragment's view model.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.BatchSendSmsRequ
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean
import com.brivitro.explocker.module.notice.mvvm.bean.SendSmsBean
import com.brivitro.explocker.module.notice.ui.TodoListFragment

/**
 * Confirmed from the to-do list's resend dialog: sends the checked records' notices again.
 */
class ResendCallback(val fragment: TodoListFragment, val items: List<NoticeRecordBean>) : Action {
    override fun run() {
        val api = fragment.mBatchResendSmsApi
        api.mDataRequ = BatchSendSmsRequ(items.map { SendSmsBean(it.billCode, it.companyCode, it.id, it.deviceCode) })
        api.loadStyle = 0
        fragment.mViewModel.fetch(api)
    }
}
