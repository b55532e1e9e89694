package com.brivitro.explocker

import android.view.View
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.module.setting.mvvm.bean.req.QueryImportantUserRequ
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity

/**
 * 保存重要客户: sends the name and mobile of the form to addBlacklist once both are valid.
 */
class SaveClickListener(private val activity: ImportantUserDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // isInputValid is true for invalid input; the button then only keeps its grey background.
        if (activity.isInputValid()) {
            return
        }
        val name = activity.findViewById<ClearableEditText>(R.id.edit_name).text.toString()
        val mobile = activity.findViewById<ClearableEditText>(R.id.edit_mobile).text.toString()
        activity.mAddApi.loadStyle = 1
        activity.mAddApi.mDataRequ = QueryImportantUserRequ(receiveManName = name, receiveManMobile = mobile)
        activity.mViewModel.fetch(activity.mAddApi)
    }
}
