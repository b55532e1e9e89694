/*
 * Holds one page of notice records, handed to the list wrapper's constructor, together with a
 * separate total count.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

import com.lib.basiclib.bean.WrapListResultBean

class NoticeRecordResp : WrapListResultBean<NoticeRecordBean> {

    val totalCount: Int

    constructor(totalCount: Int, items: List<NoticeRecordBean>) : super(items) {
        this.totalCount = totalCount
    }

}
