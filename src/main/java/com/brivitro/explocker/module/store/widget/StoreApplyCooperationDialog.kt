/*
 * Shows the cooperation application dialog. initView reads an optional title resource from
 * dialogConfig, attaches a content watcher to the input, and adds ok and cancel listeners that
 * receive the dialog itself. View lookups go through findViewById, which caches each view by id
 * until onDestroyView clears the cache.
 */
package com.brivitro.explocker.module.store.widget

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lib.basiclib.widget.dialog.BaseDialog
import com.brivitro.explocker.CooperationCancelClickListener
import com.brivitro.explocker.CooperationContentWatcher
import com.brivitro.explocker.CooperationOkClickListener
import com.brivitro.explocker.ViewIds

/**
 * 申请合作弹窗
 */
class StoreApplyCooperationDialog : BaseDialog() {

    // 已查找过的控件缓存
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * -1 means no title; the title text is only set when a config supplies a different value.
     */
    var titleResId = -1

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置标题
        val arguments = dialogConfig
        if (null != arguments) {
            titleResId = arguments.titleResId
        }
        if (titleResId != -1) {
            findViewById<TextView>(ViewIds.txt_title).setText(titleResId)
        }
        findViewById<AppCompatEditText>(ViewIds.edit_content).addTextChangedListener(CooperationContentWatcher())
        // 确定取消
        findViewById<Button>(ViewIds.btn_ok).setOnClickListener(CooperationOkClickListener(this))
        findViewById<Button>(ViewIds.btn_cancel).setOnClickListener(CooperationCancelClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a re-created view is looked up fresh instead of returning views from the
        // destroyed layout.
        viewCache.clear()
    }

    // 先从缓存取控件，没有再从根布局查找并缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T {
        var cached = viewCache[id]
        // A lookup made while view is null caches nothing, so it is tried again on the next call.
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached as T
    }

}
