/*
 * A two-button confirmation dialog built on the library BaseDialog. bindBinding attaches a
 * BasicDialogConfirmCallBinding to the content view and gives it a ViewClickWrapper around this
 * dialog. onViewClick dismisses on either OK or cancel and takes no further action.
 */
package com.brivitro.explocker.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brivitro.explocker.R
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BasicDialogConfirmCallBinding

class BasicConfirmCallDialog :
    com.lib.basiclib.widget.dialog.BaseDialog(),
    ViewItemListener<Any> {

    override fun bindBinding(arguments: Bundle?) {
        DataBindingUtil.bind<BasicDialogConfirmCallBinding>(contentView)?.apply {
            data = ViewClickWrapper(this@BasicConfirmCallDialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemBind(view: View?, item: Any?) {
    }

    override fun onViewClick(view: View?) {
        // A null view, or any view other than the two buttons, is ignored.
        when (view?.id) {
            R.id.btn_ok -> {
                dismiss()
            }
            R.id.btn_cancel -> {
                dismiss()
            }
        }
    }

}
