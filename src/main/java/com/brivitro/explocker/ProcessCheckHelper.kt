/*
 * Checks that an identity-recognition result has every required text field and the front image
 * filled, treating a field as missing when StringUtils.isEmpty reports it. The Context constructor
 * ignores its argument and delegates to the no-arg one, and the companion hands that constructor
 * to LazyValue.
 */
package com.brivitro.explocker

import android.content.Context
import com.brivitro.explocker.module.user.mvvm.bean.result.PicIdentifyBean

class ProcessCheckHelper() {

    constructor(context: Context) : this()

    /**
     * 检查是否含有所有必填的字段
     */
    fun hasRequiredFields(bean: PicIdentifyBean): Boolean {
        //姓名,id号,地址,是否长期,签发机关,身份正面照不能为空
        return !(isEmptyText(bean.name) or isEmptyText(bean.idNumber) or isEmptyText(bean.address) or isEmptyText(bean.durationStatus)
                or isEmptyText(bean.issuingAuthority) or isEmptyText(bean.identityFrontImg)) and
                // The non-short-circuit or and and evaluate every field, and the result is true
                // only when none of them is empty.
                !isEmptyText(bean.identityFrontImg)
    }
    private fun isEmptyText(text: String?) = StringUtils.isEmpty(text)

    companion object : LazyValue<ProcessCheckHelper,Context>(::ProcessCheckHelper)
}
