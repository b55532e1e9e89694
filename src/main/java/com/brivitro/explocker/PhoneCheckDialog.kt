/*
 * Shows a phone check dialog whose layout is bound to an inner view model holding two observable
 * strings and the button listeners. Both the cancel button and confirmAndDismiss first dismiss the
 * dialog, then notify callback, then listener, and either listener may be null. Because the dialog
 * is not cancelable, these handlers are the main way it closes. binding exists only after onCreate
 * runs on first show.
 */
package com.brivitro.explocker

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.brivitro.explocker.databinding.PopupPhoneCheckBinding

/**
 * 手机号校验
 */
class PhoneCheckDialog(activity: Activity) : AlertDialog(activity, R.style.CustomDialog) {
    val viewModel: PhoneCheckViewModel = PhoneCheckViewModel()

    /**
     * 监听弹窗的回调
     */
    var listener: PhoneCheckListener? = null

    /** The delivery screen's answer: take the looked-up number, or start over. */
    var callback: Callback? = null

    interface Callback {
        fun confirm()
        fun cancel()
    }

    /** 确定: the dialog closes and both listeners hear the confirm. */
    fun confirmAndDismiss() {
        // The dialog is dismissed before either listener runs, so a listener that reopens or
        // replaces it starts from a closed state.
        dismiss()
        callback?.confirm()
        listener?.confirm()
    }

    /**
     * 绑定工具类
     */
    lateinit var binding: PopupPhoneCheckBinding

    /**
     * 弹窗创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only here, so reading it before the dialog is first created throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_phone_check, null, false
        )
        // 7 为布局中绑定 viewModel 的变量 id
        binding.setVariable(BR.dialog, viewModel)
        setContentView(binding.root)
        binding.root.isFocusable = false
        // Back presses and outside touches then leave the dialog open.
        setCancelable(false)
    }

    /**
     * 点击监听回调
     */
    interface PhoneCheckListener {
        fun confirm()
        fun onCancel()
    }


    /**
     * 事件处理
     */
    inner class PhoneCheckViewModel {
        @JvmField var phoneNumber: ObservableField<String> = ObservableField("")
        @JvmField var verifyCode: ObservableField<String> = ObservableField("")
        /** 扫描结果 (the number read from the label) and 接口返回结果 (the waybill's number). */
        val scanPhone get() = phoneNumber
        val resultPhone get() = verifyCode
        @JvmField var cancelClickListener: View.OnClickListener = View.OnClickListener {
            dismiss()
            callback?.cancel()
            listener?.onCancel()
        }
        /**
         * Both click listeners receive the outer dialog, not this view model.
         */
        @JvmField var onSendCodeClick: View.OnClickListener = SendCodeClickListener(this@PhoneCheckDialog)
        var onConfirmClick: View.OnClickListener = ConfirmClickListener3(this@PhoneCheckDialog)
    }
}
