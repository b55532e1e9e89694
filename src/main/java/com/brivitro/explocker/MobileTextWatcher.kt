/*
 * Re-validates the mobile number on BalanceTransferActivity after every edit. An 11-character
 * number that passes StringUtils.isMobile starts a courier-mobile check through the activity's
 * view model, while one that fails shows a format hint. The watcher then compares the number with
 * the confirmation field and refreshes the confirm button.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.module.setting.mvvm.bean.req.CheckCourierMobileRequ
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity

class MobileTextWatcher(private val activity: BalanceTransferActivity) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val target = activity
        val mobile = s.toString()
        // This is reset before any check, so a value set for an earlier number does not remain
        // after the text changes.
        target.isMobileRegistered = false
        // Any other length neither fetches nor shows a hint. For example, 10 digits goes straight
        // to the confirmation comparison.
        if (mobile.length == 11) {
            if (StringUtils.isMobile(mobile)) {
                target.checkCourierMobileApi.loadStyle = 0
                target.checkCourierMobileApi.mDataRequ = CheckCourierMobileRequ(mobile)
                target.mViewModel.fetch(target.checkCourierMobileApi)
            } else {
                target.showErrorHint(
                    target.findViewById<View>(R.id.lly_mobile) as LinearLayout,
                    target.findViewById<View>(R.id.tv_mobileErrorHint) as TextView,
                    "手机号格式不正确"
                )
            }
        }
        val confirmMobile = (target.findViewById<View>(R.id.edit_confirm_mobile) as ClearableEditText).text.toString()
        if (!TextUtils.isEmpty(confirmMobile)) {
            //处理确认手机号
            val mobileConfirmError = if (mobile == confirmMobile) "" else " 两次输入的手机号不一致"
            target.showErrorHint(
                target.findViewById<View>(R.id.lly_confirm_mobile) as LinearLayout,
                target.findViewById<View>(R.id.tv_confirm_mobileErrorHint) as TextView,
                mobileConfirmError
            )
        }
        target.updateConfirmButton()
    }
}
