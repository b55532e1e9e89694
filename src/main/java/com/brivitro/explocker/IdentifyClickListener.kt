/*
 * Routes clicks on the identification screen back into IdentifyMainFragment. Picture slots store a
 * target code on the fragment and open its pick popup. The next button checks the chosen flow and
 * then navigates. For the ID card flow, the card fields in picIdentifyBean are copied into
 * navigation arguments. For the salesman flow, only a work photo is required. Both flows pass
 * verPicLvBean to verPicVm before leaving.
 */
package com.brivitro.explocker

import android.view.View

import androidx.navigation.Navigation

import com.brivitro.explocker.module.user.ui.IdCardInfoFragmentArgs
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment

class IdentifyClickListener(private val fragment: IdentifyMainFragment) :
    ViewClickBinder.ClickCallback<View> {

    override fun onClick(v: View?) {
        // currentPicTarget marks which picture slot is being filled
        when (v?.id) {
            // The front side uses target 16 and the reverse uses 17, and the target is set before
            // the popup opens.
            R.id.sdv_id_card_front -> {
                fragment.apply {
                    currentPicTarget = 16
                    showPickPopup(v)
                }
            }
            R.id.sdv_id_card_reverse -> {
                fragment.apply {
                    currentPicTarget = 17
                    showPickPopup(v)
                }
            }
            R.id.sdv_salesman -> {
                fragment.apply {
                    currentPicTarget = 18
                    showPickPopup(v)
                }
            }
            // The add button shares target 18 with the salesman picture, so both fill the same
            // slot.
            R.id.sdv_add -> {
                fragment.apply {
                    currentPicTarget = 18
                    showPickPopup(v)
                }
            }
            R.id.txt_next -> {
                // 0: ID card flow, 1: salesman flow
                when (fragment.identifyType) {
                    0 -> {
                        val pHelper = ProcessCheckHelper.getValue(fragment._mActivity)
                        // Returns without navigating when the helper reports that required fields
                        // are missing.
                        if (!pHelper.hasRequiredFields(fragment.picIdentifyBean)) return
                        // The argument is only evaluated when verPicVm is non-null, and in that
                        // case a null verPicLvBean throws.
                        fragment.verPicVm?.setBean(fragment.verPicLvBean!!)
                        val name = fragment.picIdentifyBean.name
                        val idcard = fragment.picIdentifyBean.idNumber
                        val addr = fragment.picIdentifyBean.address
                        val durationStatus = fragment.picIdentifyBean.durationStatus
                        val issuingAuthority = fragment.picIdentifyBean.issuingAuthority
                        val frontPicName = fragment.picIdentifyBean.identityFrontImg
                        val reversePicName = fragment.picIdentifyBean.identityBackImg
                        val fromMe = fragment.isFromMe
                        // Argument order must match the Builder's parameters: name, ID number,
                        // address, duration status, issuing authority, front and back image names,
                        // then the fromMe flag.
                        val args = IdCardInfoFragmentArgs.Builder(
                            name,
                            idcard,
                            addr,
                            durationStatus,
                            issuingAuthority,
                            frontPicName,
                            reversePicName,
                            fromMe
                        ).build()
                        Navigation.findNavController(v)
                            .navigate(R.id.action_nav_var_main_frag_to_nav_id_card_frag, args.toBundle())
                    }
                    1 -> {
                        // Any identifyType other than 0 or 1 matches no branch, so the click does
                        // nothing.
                        if (!fragment.hasWorkPhoto) return
                        fragment.verPicVm?.setBean(fragment.verPicLvBean!!)
                        Navigation.findNavController(v)
                            .navigate(R.id.action_nav_var_main_frag_to_nav_salesman_info_frag)
                    }
                }
            }
        }
    }
}
