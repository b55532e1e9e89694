/*
 * Shows a non-cancelable, full-width dialog where the user types the missing digits of a number.
 * onCreate inflates the data-bound layout, binds the inner view model to it, focuses the input and
 * attaches NumberInputWatcher. The view model's confirm and cancel listeners are built with the
 * dialog itself, and callers can set the listener and callback fields. clearAndDismiss empties the
 * entered, extra and hint texts before closing.
 */
package com.brivitro.explocker

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.brivitro.explocker.databinding.PopupNumberCompletionBinding

class NumberCompletionDialog(
    activity: Activity,
) : Dialog(activity, R.style.CustomDialog) {
    /**
     * Assigned in onCreate, so reading binding before the dialog is created throws.
     */
    lateinit var binding: PopupNumberCompletionBinding
    /**
     * Built with the dialog, before onCreate, so callers can fill its fields before calling
     * show().
     */
    @JvmField val viewModel = NumberCompletionViewModel()
    
    @JvmField var listener: Callback2? = null

    /** The delivery screen's answer: the completed number, or a cancel. */
    @JvmField var callback: Callback? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_number_completion,
                null,
                false)
        // 布局绑定变量的 BR id 为 7
        binding.setVariable(7, viewModel)
        setContentView(binding.root)
        binding.numberInput.requestFocus()
        binding.root.isFocusable = false
        // Back presses and outside taps do not dismiss the dialog.
        setCancelable(false)
        window?.apply {
            // Horizontal padding on the decor view keeps the match-parent width away from the
            // screen edges.
            decorView.setPadding(65, 0, 65, 0)
            // Assigning attributes back makes the window apply the new width and height.
            attributes = attributes.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER_VERTICAL)
            }
        }
        
        // Needs the inflated binding, so it can only run after the steps above.
        binding.numberInput.addTextChangedListener(NumberInputWatcher(this))
    }
    
    /**
     * An inner class so that its listeners can receive the enclosing dialog. Each ObservableField
     * is read by the bound layout, and set() on it updates the views.
     */
    inner class NumberCompletionViewModel {
        @JvmField val maxLength: ObservableField<Int> = ObservableField(4)
        @JvmField val codeText: ObservableField<String> = ObservableField("")
        @JvmField val hintText: ObservableField<String> = ObservableField("")
        @JvmField val numberText: ObservableField<String> = ObservableField("")
        @JvmField val extraText: ObservableField<String> = ObservableField("")
        /** The masked number shown as the title (e.g. 138****5678); the digits typed replace its stars. */
        val maskedPhone get() = codeText
        /** How many digits are missing: the input takes exactly this many. */
        val maskLength get() = maxLength
        /**
         * Another alias of maxLength, like maskLength, so all three names read and write the same
         * field.
         */
        val expectedLength get() = maxLength
        /** The known digits before and after the stars. */
        @JvmField val phonePrefix: ObservableField<String> = ObservableField("")
        @JvmField val phoneSuffix: ObservableField<String> = ObservableField("")
        /**
         * Created while the view model is built in the dialog's constructor, so both listeners
         * exist before the layout binds them.
         */
        @JvmField val confirmClickListener: View.OnClickListener = NumberCompletionConfirmListener(this, this@NumberCompletionDialog)
        @JvmField val cancelClickListener: View.OnClickListener = NumberCompletionCancelListener(this@NumberCompletionDialog)
    }

    interface Callback {
        fun onCancel()
        fun onComplete(phone: String)
    }

    /**
     * A second result interface, held in listener, whose confirm passes the typed number, while
     * Callback, held in callback, passes a completed phone.
     */
    interface Callback2 {
        fun onConfirm(number:String)
        fun onCancel()
    }
    
    companion object {
        @JvmStatic
        fun clearAndDismiss(dialog:NumberCompletionDialog) {
            // Sets these to null to clear the bound text. codeText, phonePrefix, phoneSuffix and
            // maxLength keep their values.
            dialog.viewModel.numberText.set(null)
            dialog.viewModel.extraText.set(null)
            dialog.viewModel.hintText.set(null)
            dialog.dismiss()
        }
    }
}
