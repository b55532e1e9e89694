/*
 * Groups a log-message callback and a preload-listener subtype under one interface name.
 */
package com.brivitro.framework.zrn.cache

import com.brivitro.framework.zrn.interfaces.ZRNBundlePreloadListener

interface RN {

    interface LogEventListener {
        fun onLogEvent(msg: String)
    }

    interface BundlePreloadListener : ZRNBundlePreloadListener

}
