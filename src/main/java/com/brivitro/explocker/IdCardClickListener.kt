/*
 * Dispatches clicks on the ID card confirmation page by view id. The next button packs the field
 * values and the two picture names into an IdCardInfoReq on the fragment's mIdCardApi and has the
 * view model send it.
 */
package com.brivitro.explocker

import android.view.View
import androidx.navigation.Navigation
import com.brivitro.explocker.module.user.mvvm.bean.req.IdCardInfoReq
import com.brivitro.explocker.module.user.ui.IdCardInfoFragment
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem

/**
 * 身份证信息确认页：下一步提交实名信息（authentication），修改姓名让姓名栏可编辑，重新上传回到拍照页
 */
class IdCardClickListener(private val fragment: IdCardInfoFragment) : ViewClickBinder.ClickCallback<View> {

    /**
     * requireView throws once the fragment has no view, and an id that is not found gives null.
     */
    private fun item(id: Int): IdentifyInfoItem? = fragment.requireView().findViewById(id)

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txt_next -> {
                // A missing field counts as empty. Only the name is checked, so the other fields
                // may go out empty.
                val name = item(R.id.iii_name)?.value ?: ""
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名")
                    return
                }
                fragment.mIdCardApi.mDataRequ = IdCardInfoReq(
                    name,
                    item(R.id.iii_id_card)?.value ?: "",
                    item(R.id.iii_addr)?.value ?: "",
                    item(R.id.iii_time)?.value ?: "",
                    item(R.id.iii_issuing_authority)?.value ?: "",
                    fragment.args.frontPicName,
                    fragment.args.reversePicName
                )
                fragment.mIdCardApi.loadStyle = 0
                fragment.mViewModel.request(fragment.mIdCardApi)
            }
            // This re-sets the name item with its current text, using empty text when the value is
            // null.
            R.id.txt_edt_name -> item(R.id.iii_name)?.let { it.setTypedValue(it.value ?: "", 1) }
            R.id.txt_upload_again -> Navigation.findNavController(view).navigateUp()
        }
    }
}
