package com.brivitro.explocker

import android.widget.EditText
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.xunfei.voice.VoiceInputUntil
import io.reactivex.functions.Consumer

/**
 * With the microphone allowed, the receiver's phone number is taken by voice into the phone field.
 */
class VoicePermissionConsumer(private val fragment: CabinetMainFragment) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            val phone = fragment.requireView().findViewById<EditText>(R.id.et_phone)
            VoiceInputUntil.showVoiceInputDialog(fragment.requireActivity(), phone, true)
        } else {
            ToastUtils.show("请在设置中开启录音权限")
        }
    }
}
