/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so an open
 * subclass can override only the callbacks it needs before being registered with an Application.
 */
package com.brivitro.framework.zrn.react

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ZRNEmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
