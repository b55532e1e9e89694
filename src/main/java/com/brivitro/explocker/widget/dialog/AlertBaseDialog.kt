/*
 * Builds a confirm/cancel alert from plain properties. Callers set the title, content, button
 * texts and flags, then show the dialog, and onCreate copies them once into the alert_hint_dialog
 * layout. An empty title or button text hides that view. Button clicks go to
 * AlertDialogClickListener and AlertDialogCancelListener, each constructed with this dialog, and
 * show() then widens the window to 80% of the screen width.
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
import com.brivitro.explocker.AlertDialogCancelListener
import com.brivitro.explocker.AlertDialogClickListener
import com.brivitro.explocker.R

class AlertBaseDialog(context: Context) : AlertDialog(context) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var listener: AlertBaseDialogListener? = null

    var centerContent = false
    /**
     * The JVM accessor names are changed so this property's setter does not clash with
     * Dialog.setTitle(CharSequence).
     */
    @set:JvmName("setDialogTitle")
    @get:JvmName("getDialogTitle")
    var title: CharSequence = ""
    var content: CharSequence = ""
    var cancelText: CharSequence = ""
    var confirmText: CharSequence = ""
    /**
     * Null leaves the Dialog's own cancelable setting untouched. The default, false, makes the
     * dialog non-cancelable by the back key.
     */
    var cancelable: Boolean? = false

    /**
     * Both callbacks throw by default, so a subclass has to override each one that will be called.
     */
    open class AlertBaseDialogListener {

        open fun onConfirm(dialog: Dialog) {
            throw NullPointerException()
        }

        open fun onCancel(dialog: Dialog) {
            throw NullPointerException()
        }
    }

    /**
     * The properties are read only here, and onCreate runs once per dialog instance. Changing them
     * after the first show therefore does not update the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.alert_hint_dialog)
        val titleView = findViewById<TextView>(R.id.txt_title)!!
        titleView.text = title
        findViewById<TextView>(R.id.txt_title)!!.isVisible = !TextUtils.isEmpty(title)
        val wm: WindowManager =
            getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The root width is 4/5 of the display width, for example 864 px on a 1080 px display.
        findViewById<LinearLayout>(R.id.cubinetrootView)!!.getLayoutParams().width =
            (wm.getDefaultDisplay()
                .getWidth() * 4 / 5)
        findViewById<LinearLayout>(R.id.cubinetrootView)!!.getLayoutParams().height =
            WindowManager.LayoutParams.WRAP_CONTENT
        // Content is parsed as HTML, so tags like <b> render, and a stray '<' or '&' may be read
        // as markup.
        findViewById<TextView>(R.id.txt_content)!!.text = (Html.fromHtml(content.toString()))
        if (centerContent) {
            findViewById<TextView>(R.id.txt_content)!!.gravity = Gravity.CENTER
        } else {
            findViewById<TextView>(R.id.txt_content)!!.gravity = Gravity.CENTER_VERTICAL
        }
        val okBtn = findViewById<Button>(R.id.btn_ok)!!
        okBtn.text = confirmText
        val cancelBtn = findViewById<Button>(R.id.btn_cancel)!!
        cancelBtn.text = cancelText
        findViewById<Button>(R.id.btn_ok)!!.isVisible = !TextUtils.isEmpty(confirmText)
        findViewById<Button>(R.id.btn_cancel)!!.isVisible = !TextUtils.isEmpty(cancelText)
        okBtn.setOnClickListener(AlertDialogClickListener(this))
        cancelBtn.setOnClickListener(AlertDialogCancelListener(this))
        cancelable?.let {
            setCancelable(it)
        }
    }


    /**
     * Window attributes are adjusted after super.show(), once the window is set up. The 0.8 factor
     * matches the root layout's 4/5, and zero decor padding removes the default inset around the
     * content.
     */
    override fun show() {
        super.show()
        val params = getWindow()?.getAttributes()
        params?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        getWindow()?.setAttributes(params)
        val win = getWindow()
        win!!.decorView.setPadding(0, 0, 0, 0)
    }


}
