/*
 * Gives every ComponentCallbacks2 method an empty body, so subclasses override only the
 * configuration or memory callbacks they use.
 */
package com.brivitro.framework.zrn.react

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class ZRNEmptyComponentCallbacks2 : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
