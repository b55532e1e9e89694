/*
 * Shows a confirm dialog for ending cooperation with a store. initView fills an optional title,
 * writes the description with the store name painted red, and hooks OK and Cancel to listener
 * objects that receive the dialog. Callers set storeName before the view is built. Views are
 * looked up once through findCachedView, and onDestroyView drops that cache.
 */
package com.brivitro.explocker.module.store.widget

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lib.basiclib.widget.dialog.BaseDialog
import com.brivitro.explocker.Action
import com.brivitro.explocker.CancelClickListener2
import com.brivitro.explocker.R
import com.brivitro.explocker.StoreEndDialogClickListener
import com.brivitro.explocker.StringUtils

class StoreEndCooperationDialog : BaseDialog() {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var titleRes: Int = -1
    var storeName: String?=null
    var presenter: Action?=null
    override fun initView(savedInstanceState: Bundle?) {
        // The title resource comes from settings.width. When settings is null, titleRes keeps its
        // last value, and -1 hides the title.
        settings?.let { titleRes = it.width }
        if (titleRes != -1) {
            (findCachedView(R.id.txt_title) as TextView).setText(titleRes)
        } else {
            (findCachedView(R.id.txt_title) as TextView).visibility = View.GONE
        }

        // A null storeName leaves txt_content as the layout set it.
        storeName?.run {
            // the store name starts right after the 4-character prefix of the text
            val end = 4 + length

            val description = StringUtils.getString(R.string.store_termination_cooperation_dialog_des, storeName)
            val span=SpannableString(description)

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_red))

            // For storeName "ABC", end is 7, so characters 4 to 6 turn red. The range fits only if
            // the formatted text puts the name right after the prefix.
            span.setSpan(colorSpan,4,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (findCachedView(R.id.txt_content) as TextView).setText(span)
        }


        (findCachedView(R.id.btn_ok) as Button).setOnClickListener(StoreEndDialogClickListener(this@StoreEndCooperationDialog))
        (findCachedView(R.id.btn_cancel) as Button).setOnClickListener(CancelClickListener2(this@StoreEndCooperationDialog))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a rebuilt view is looked up fresh instead of returning views from the
        // destroyed one.
        viewCache.clear()
    }






    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Returns the cached view for an id, else finds it in the current view and caches only a found
     * one, so a miss is retried next call.
     */
    fun findCachedView(layoutId: Int): View? {

        var view = viewCache[layoutId]
        if (view == null) {
            view = this.view?.findViewById(layoutId)
            if (view != null) {
                viewCache[layoutId] = view
            }
        }
        return view;
    }
}
