package com.brivitro.explocker.module.waybill.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

/**
 * 搜索运单
 */
class SearchWbResult(items: List<SearchWbInfo>) : WrapListResultBean<SearchWbInfo>(items)
