/*
 * Shows a centred alert-style dialog with an optional title, a message and either one confirm
 * button or a cancel/OK pair. Callers must set the text properties and cancelable before the first
 * show(). onCreate runs during that first show and reads them once to fill base_cabinet_dialog.
 * show() then sets the window width to 80% of the screen after the base class has displayed it.
 * Button and close clicks go to listener classes that are each handed this dialog.
 */
package com.brivitro.explocker.module.cabinet.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.brivitro.explocker.CabinetDialogDismissListener
import com.brivitro.explocker.CancelClickListener
import com.brivitro.explocker.ConfirmClickListener
import com.brivitro.explocker.OkClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.ViewIds

/**
 * The title setter is renamed for the JVM so it does not clash with the inherited
 * setTitle(CharSequence).
 */
class CabinetDialog(context: Context) : AlertDialog(context) {
    companion object {
        /**
         * Used as the padding on every side of the window's decor view in show().
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * 弹框标题
     */
    @set:JvmName("setDialogTitle")
    var title: CharSequence? = ""
    /**
     * 是否可以取消
     */
    var cancelable: Boolean? = false
    /**
     * 弹框内容
     */
    var content: CharSequence? = ""
    /**
     * 取消按钮文字
     */
    var cancelText: CharSequence? = ""
    /**
     * 确认按钮文字
     */
    var confirmText: CharSequence? = ""

    /**
     * Hook with empty open callbacks for callers to override; nothing in this class reads it.
     */
    var listener: CabinetDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.base_cabinet_dialog)
        // The title view is made visible only when title is non-null and non-empty.
        if (!TextUtils.isEmpty(title)) {
            findViewById<AppCompatTextView>(ViewIds.tv_title)!!.run {
                text = title
                visibility = View.VISIBLE
            }

        }
        //设置宽度
        val mIWindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        findViewById<ConstraintLayout>(ViewIds.cubinetrootView)!!.run {
            // Integer math: a display 1080 pixels wide gives 1080 * 4 / 5 = 864 pixels for the
            // root layout.
            this.layoutParams.width = mIWindowManager.defaultDisplay.width * 4 / 5
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        findViewById<AppCompatTextView>(ViewIds.tv_content)!!.run {
            text = content
        }
        findViewById<ImageView>(ViewIds.img_close)!!.run {
            setOnClickListener(CabinetDialogDismissListener(this@CabinetDialog))
        }

        // An empty cancelText selects single-button mode, hiding the pair and showing confirmText
        // on tvConfrm. Otherwise the pair shows cancelText and confirmText and the single button
        // is hidden.
        if (TextUtils.isEmpty(cancelText)) {
            findViewById<LinearLayout>(ViewIds.lly_cancelAndOK)!!.run {
                visibility = View.GONE
            }
            findViewById<AppCompatTextView>(ViewIds.tvConfrm)!!.run {
                text = confirmText
                visibility = View.VISIBLE
                setOnClickListener(ConfirmClickListener(this@CabinetDialog))
            }
        } else {
            findViewById<LinearLayout>(ViewIds.lly_cancelAndOK)!!.run {
                visibility = View.VISIBLE
            }
            findViewById<AppCompatTextView>(ViewIds.tvConfrm)!!.run {
                visibility = View.GONE
            }
            findViewById<AppCompatTextView>(ViewIds.btn_cancel)!!.run {
                text = cancelText
                setOnClickListener(CancelClickListener(this@CabinetDialog))
            }
            findViewById<AppCompatTextView>(ViewIds.btn_ok)!!.run {
                text = confirmText
                setOnClickListener(OkClickListener(this@CabinetDialog))
            }
        }
        // A null cancelable skips the call and keeps the base dialog's setting; the default false
        // makes the dialog non-cancelable.
        cancelable?.let {
            setCancelable(it)
        }
    }

    /**
     * The attributes are changed after super.show() and then reassigned so the new width takes
     * effect; 0.8 of a 1080-pixel width truncates to 864.
     */
    override fun show() {
        super.show()
        val window = this.window
        if (window != null) {
            val lp = window.attributes
            lp.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()//设置宽度
            window.decorView.setPadding(
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )
            window.attributes = lp
        }
    }

    /**
     * Both callbacks are no-ops, so subclasses override only the events they need.
     */
    open class CabinetDialogListener {
        open fun onConfirmed(dialog: Dialog?) {}

        open fun onDismissed(dialog: Dialog?) {}
    }
}
