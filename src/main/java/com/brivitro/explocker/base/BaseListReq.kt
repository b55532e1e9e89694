/*
 * Paging request holding a page index and page size, both mutable after construction.
 */
package com.brivitro.explocker.base

import com.brivitro.componentlib.bean.ZtoReqBean

data class BaseListReq(var pageIndex:Int,var pageSize:Int):ZtoReqBean()
