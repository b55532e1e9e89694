/*
 * Dialog for editing a phone number, with a title, a clearable input and OK and cancel buttons.
 * initViews reads the title and button string ids from settings and applies them. It then fills
 * the input from content and hands this dialog to ConfirmClickListener2 and CancelClickListener3.
 * Views are cached in viewCache, and onDestroyView empties it.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lib.basiclib.widget.dialog.BaseDialog
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.CancelClickListener3
import com.brivitro.explocker.ConfirmClickListener2
import com.brivitro.explocker.DialogActionListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.R
import com.brivitro.explocker.ParcelableSettings

/*
* 修改电话号码的dialog
*/
class ModifyPhoneNODialog : BaseDialog() {
    companion object {
        const val DEFAULT_ZERO = 0 // 默认的0
    }

    /**
     * callback is another name for listener; setting either one changes the same field.
     */
    var listener: DialogActionListener? = null
    var callback: DialogActionListener?
        get() = listener
        set(value) { listener = value }

    // 已查找过的视图缓存
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * -1 means no string id: the button keeps the layout's text and the title is hidden.
     */
    var cancelTextId = -1
    var okTextId = -1
    var titleTextId = -1
    /**
     * content reads and writes initialText; a blank value leaves the input as the layout has it.
     */
    var initialText = ""
    var content: String
        get() = initialText
        set(value) { initialText = value }

    override fun initViews(savedInstanceState: Bundle?) {
        val data: ParcelableSettings? = settings
        if (data != null) {
            // The settings' maxCount, quality and width are used as the cancel, OK and title
            // string ids; without settings the -1 defaults stay.
            cancelTextId = data.maxCount
            okTextId = data.quality
            titleTextId = data.width
        }
        if (titleTextId != -1) {
            (findCachedViewById(R.id.txt_title) as TextView).setText(titleTextId)
        } else {
            (findCachedViewById(R.id.txt_title) as TextView).visibility = View.GONE
        }
        if (okTextId != -1) {
            (findCachedViewById(R.id.btn_ok) as Button).setText(okTextId)
        }
        if (cancelTextId != -1) {
            (findCachedViewById(R.id.btn_cancel) as Button).setText(cancelTextId)
        }
        if (!StringUtils.isBlank(initialText)) {
            (findCachedViewById(R.id.edit_text_number) as ClearableEditText).setText(initialText)
            (findCachedViewById(R.id.edit_text_number) as ClearableEditText).setSelection(initialText.length)
        }
        (findCachedViewById(R.id.btn_ok) as Button).setOnClickListener(ConfirmClickListener2(this))
        (findCachedViewById(R.id.btn_cancel) as Button).setOnClickListener(CancelClickListener3(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view tree, so they are dropped and looked up again
        // from the next view.
        viewCache.clear()
    }

    /**
     * Before the dialog has a view, getView() is null, so this returns null and caches nothing.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val root = getView()
            if (root != null) {
                view = root.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
        }
        return view
    }
}
