/*
 * Global router hook that takes URLs accepted by ZRNRouteUtil.isRouteUrl and opens them with
 * ZRN.open, passing along the client's params and activity callback method names; it returns true
 * once opened and false otherwise.
 */
package com.brivitro.framework.zrn.zrouter

import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import com.brivitro.router.GlobalRouterIntercept
import com.brivitro.router.ZRouterClient

/**
 * Description:拦截处理路由
 */
class ZRNGlobalRouterIntercept : GlobalRouterIntercept {
    override fun onIntercept(url: String?, routerClient: ZRouterClient?): Boolean {
        if (url.isNullOrEmpty()) return false
        if (!ZRNRouteUtil.isRouteUrl(url)) return false
        ZRNLog.d("ZRNGlobalRouterIntercept, onIntercept called url=$url routerClient=$routerClient")
        // A null client gives an empty array, so the spread passes no callback method names.
        val activityCallBackMethods: Array<out String> = routerClient?.getActivityCallBackMethods() ?: arrayOf()
        ZRN.open(url, routerClient?.params, null, null, null, *activityCallBackMethods)
        return true
    }
}
