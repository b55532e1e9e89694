/*
 * Shows a bottom-sheet dialog with a title row above one tappable text row per action. Callers set
 * it up through chained setters that only store state, then call show, which builds a new vertical
 * LinearLayout from the current title and actions and hands it to the BottomSheetDialog. A tap on
 * a row closes the dialog first, then reports that row's title and position to the listener, if
 * one is set.
 */
package com.brivitro.framework.zrn.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil

@Keep
class ActionSheet(private val mContext: Context) {

    /**
     * Created once per sheet, so repeated show calls reuse this dialog and replace its content
     * view.
     */
    private val mBottomSheetDialog: BottomSheetDialog = BottomSheetDialog(mContext)
    private var mOnActionClickListener: OnActionClickListener? = null
    private val actions: MutableList<Item> = ArrayList()
    private var title: String? = null

    fun dismiss() {
        mBottomSheetDialog.dismiss()
    }

    /**
     * Copies the items into the sheet's own list, so later changes to the caller's list have no
     * effect; null leaves the list empty.
     */
    fun setActions(items: List<Item>?): ActionSheet {
        this.actions.clear()
        if (items != null) {
            this.actions.addAll(items)
        }
        return this
    }

    fun setOnActionClickListener(listener: OnActionClickListener?): ActionSheet {
        mOnActionClickListener = listener
        return this
    }

    fun setTitle(title: String?): ActionSheet {
        this.title = title
        return this
    }

    fun show() {
        val contentView = createContentView(mContext)
        mBottomSheetDialog.setContentView(contentView)
        mBottomSheetDialog.show()
    }

    private fun createActionView(context: Context, item: Item): View {
        val view = TextView(context)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BridgeUtil.dpToPx(45f))
        view.text = item.title
        view.gravity = Gravity.CENTER
        // A null or empty colour keeps the TextView default; a string Color.parseColor rejects is
        // printed and also keeps the default.
        if (!TextUtils.isEmpty(item.color)) {
            try {
                view.setTextColor(Color.parseColor(item.color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return view
    }

    private fun createContentView(context: Context): View {
        val content = LinearLayout(context)
        content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content.orientation = LinearLayout.VERTICAL
        val titleTv = TextView(context)
        titleTv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BridgeUtil.dpToPx(45f))
        titleTv.text = title
        titleTv.gravity = Gravity.CENTER
        // The title row is added even when title is null, leaving an empty 45 dp row above the
        // actions.
        content.addView(titleTv)
        val size = actions.size
        for (i in 0 until size) {
            val action = actions[i]
            val actionView = createActionView(context, action)
            val actionTitle = action.title

            val index = i
            // The listener is read at tap time, so one set after show still gets the callback.
            // Example: tapping the third action row passes its title and index 2.
            actionView.setOnClickListener {
                dismiss()
                mOnActionClickListener?.onClick(actionTitle, index)
            }
            content.addView(actionView)
        }
        return content
    }

    @Keep
    class Item {
        var title: String? = null
        var color: String? = null
    }

    interface OnActionClickListener {
        fun onClick(text: String?, actionIndex: Int)
    }
}
