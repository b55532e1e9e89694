/*
 * Query parameters for one page of notice records, filtered by status, send type, an optional date
 * and a keyword.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class NoticeRecordRequ(
    val notifyStatus : Int,
    val sendType : Int,
    val date : String?,
    val keyword : String,
    val pageIndex : Int,
    val pageSize : Int
) : ZtoReqBean() {
    /**
     * Lists every field, and a null date prints as "null".
     */
    override fun toString(): String {
        return "NoticeRecordRequ(notifyStatus=$notifyStatus, sendType=$sendType, date=$date, keyword=$keyword, pageIndex=$pageIndex, pageSize=$pageSize)"
    }
}
