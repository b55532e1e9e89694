/*
 * Called with the Activity and page url; a null view keeps the built-in loading screen.
 */
package com.brivitro.framework.zrn.interfaces

import android.app.Activity
import android.view.View

/**
 * 外部提供的加载中界面，返回空时用框架默认界面
 */
interface ZRNLoadingViewAdapter {
    fun getLoadingView(activity: Activity, url: String?): View?
}
