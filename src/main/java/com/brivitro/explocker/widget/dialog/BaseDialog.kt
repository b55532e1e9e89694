/*
 * A counterpart of AlertBaseDialog that uses the hint_dialog layout, with public @JvmField fields
 * for Java callers and an optional coloredButtons switch. Callers fill the fields and show the
 * dialog, and onCreate binds them once into the views. The OK button gets DialogDismissListener2
 * and the cancel button gets DialogButtonListener, both given this dialog. show() sizes the window
 * to 80% of the screen width.
 */
package com.brivitro.explocker.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.brivitro.explocker.DialogButtonListener
import com.brivitro.explocker.DialogDismissListener2
import com.brivitro.explocker.R

class BaseDialog(context: Context) : AlertDialog(context) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    var listener: BaseDialogListener? = null
    /**
     * When true, the OK text is drawn in R.color.black and the cancel text in
     * R.color.color_5977FF. Otherwise the layout's colours stay.
     */
    var coloredButtons = false
    @JvmField
    var centerContent = false
    @JvmField
    var title: CharSequence = ""
    @JvmField
    var content: CharSequence = ""
    @JvmField
    var cancelText: CharSequence = ""
    @JvmField
    var confirmText: CharSequence = ""
    /**
     * Null skips setCancelable entirely. False, the default, blocks back-key cancel.
     */
    var cancelable: Boolean? = false

    /**
     * The defaults throw NullPointerException, so any callback that gets invoked must be
     * overridden.
     */
    open class BaseDialogListener {

        open fun onConfirm(dialog: Dialog?) {
            throw NullPointerException()
        }

        open fun onCancel(dialog: Dialog?) {
            throw NullPointerException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.hint_dialog)
        val titleView = findViewById<TextView>(R.id.txt_title)!!
        titleView.text = title
        // A blank title hides the title view instead of leaving empty space.
        findViewById<TextView>(R.id.txt_title)!!.isVisible = !TextUtils.isEmpty(title)
        val wm: WindowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The width is 4/5 of the display width, so a 1440 px display gives 1152 px.
        findViewById<LinearLayout>(R.id.cubinetrootView)!!.getLayoutParams().width = (wm.getDefaultDisplay().getWidth() * 4 / 5)
        findViewById<LinearLayout>(R.id.cubinetrootView)!!.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT
        // Content goes through Html.fromHtml, so markup in it is rendered rather than shown
        // literally.
        findViewById<TextView>(R.id.txt_content)!!.text = Html.fromHtml(content.toString())
        if (centerContent) {
            findViewById<TextView>(R.id.txt_content)!!.gravity = Gravity.CENTER
        } else {
            findViewById<TextView>(R.id.txt_content)!!.gravity = Gravity.CENTER_VERTICAL
        }
        val okBtn = findViewById<Button>(R.id.btn_ok)!!
        okBtn.text = confirmText
        val cancelBtn = findViewById<Button>(R.id.btn_cancel)!!
        cancelBtn.text = cancelText
        // A button with empty text is hidden, so leaving cancelText empty gives a single-button
        // dialog.
        findViewById<Button>(R.id.btn_ok)!!.isVisible = !TextUtils.isEmpty(confirmText)
        findViewById<Button>(R.id.btn_cancel)!!.isVisible = !TextUtils.isEmpty(cancelText)
        okBtn.setOnClickListener(DialogDismissListener2(this))
        cancelBtn.setOnClickListener(DialogButtonListener(this))
        if (coloredButtons) {
            okBtn.setTextColor(context.resources.getColor(R.color.black))
            cancelBtn.setTextColor(context.resources.getColor(R.color.color_5977FF))
        }
        cancelable?.let {
            setCancelable(it)
        }
    }


    /**
     * The width is applied after super.show() so it targets the live window. 0.8 × widthPixels
     * equals the root's 4/5.
     */
    override fun show() {
        super.show()
        val params = getWindow()?.getAttributes()
        params?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        getWindow()?.setAttributes(params)
        getWindow()?.decorView?.setPadding(0, 0, 0, 0)
    }

}
