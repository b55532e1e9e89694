/*
 * An OK/cancel dialog fragment configured through a ParcelableSettings that newInstance places in
 * its arguments. bindBinding maps numeric fields of dialogConfig to string resource ids, fills the
 * title, message and button labels, and attaches OkClickListener2 and CancelClickListener2. Views
 * are looked up through getCachedView, whose map is cleared when the view is destroyed.
 */
package com.brivitro.explocker.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.brivitro.explocker.CancelClickListener2
import com.brivitro.explocker.CancelableCallback
import com.brivitro.explocker.OkClickListener2
import com.brivitro.explocker.ParcelableSettings
import com.brivitro.explocker.R

class BasicOkCancelDialog :
    com.lib.basiclib.widget.dialog.BaseDialog() {

    var dialogCallback: CancelableCallback? = null
    private var messageText: String? = null
    /**
     * -1 marks an id as unset, and each label is applied only when its id differs from -1.
     */
    private var messageResId = -1
    private var titleResId = -1
    private var okResId = -1
    private var cancelResId = -1

    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * The config is stored in the arguments Bundle under "dialog_key", so it is kept with the
         * rest of the fragment arguments.
         */
        fun newInstance(config: ParcelableSettings): BasicOkCancelDialog {
            val dialog = BasicOkCancelDialog()
            val args = Bundle()
            args.putParcelable("dialog_key", config)
            dialog.arguments = args
            return dialog
        }

    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun bindBinding(arguments: Bundle?) {
        // The settings fields carry the dialog's ids: height is the message id, title is the
        // message text, maxCount is the cancel label, quality is the OK label and width is the
        // title id. Without a config, the fields keep their previous values, which start at -1.
        dialogConfig?.let {
            messageResId = it.height
            messageText = it.title
            cancelResId = it.maxCount
            okResId = it.quality
            titleResId = it.width
        }

        // A message resource takes priority over messageText. With neither, the layout's own text
        // stays.
        if (messageResId != -1) {
            (getCachedView(R.id.txt_content) as TextView).setText(messageResId)
        }else{
            if (!messageText.isNullOrEmpty()) {
                (getCachedView(R.id.txt_content) as TextView).setText(messageText)
            }
        }
        // Without a title id, the title view is hidden entirely.
        if (titleResId != -1) {
            (getCachedView(R.id.txt_title) as TextView).setText(titleResId)
        } else {
            (getCachedView(R.id.txt_title) as TextView).visibility = View.GONE
        }
        if (okResId != -1) {
            (getCachedView(R.id.btn_ok) as Button).setText(okResId)
        }
        if (cancelResId != -1) {
            (getCachedView(R.id.btn_cancel) as Button).setText(cancelResId)
        }

        (getCachedView(R.id.btn_ok) as Button).setOnClickListener(
            OkClickListener2(
                this
            )
        )
        (getCachedView(R.id.btn_cancel) as Button).setOnClickListener(
            CancelClickListener2(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view hierarchy never receives views from the destroyed one.
        viewCache.clear()
    }

    /**
     * Memoizes findViewById by id. It returns null without caching when the fragment has no view
     * yet or the id is missing. The casts in bindBinding would then throw, so bindBinding must run
     * once the view exists.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
