package com.brivitro.explocker.module.store.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * ClassName:        BaseSingleAdapter
 * Description:      单类型适配器基类
 */

abstract class BaseSingleAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder> (layoutResId)
