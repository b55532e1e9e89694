/*
 * Drives the SMS-code countdown of the reset-password screen. SendCodeConsumer writes each emitted
 * value into the send button, SendCodeErrorConsumer ignores errors, and SendCodeCompleteAction
 * restores the resend label and sets canSendCode so another code can be requested.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.ResetPwdActivity
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * 找回密码页获取短信验证码的倒计时：每秒显示剩余秒数，倒计时中不能再发送
 */
class SendCodeConsumer(private val activity: ResetPwdActivity) : Consumer<Any> {
    override fun accept(seconds: Any) {
        // The value is shown as it comes with an "s" added, so 59 reads "59s"; if the view is
        // missing, nothing is written.
        activity.findViewById<android.widget.TextView>(R.id.textViewSendSafetyCode)?.text = "${seconds}s"
    }
}

/** 倒计时出错时不做处理（按钮由 onError 恢复） */
object SendCodeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}

/**
 * 倒计时结束：按钮恢复为“重新获取”，可以再次发送
 */
class SendCodeCompleteAction(private val activity: ResetPwdActivity) : Action {
    override fun run() {
        activity.findViewById<android.widget.TextView>(R.id.textViewSendSafetyCode)
            ?.setText(R.string.user_register_reget_graph_validate_code)
        activity.canSendCode = true
    }
}
