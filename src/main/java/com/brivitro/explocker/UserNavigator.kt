/*
 * Navigation helpers: one opens the user main screen on a given tab, and the other finishes every
 * tracked activity and then opens the login page in the ZRN container.
 */
package com.brivitro.explocker

import android.util.Log

import com.brivitro.framework.zrn.ZRN

class UserNavigator: BaseFragmentFactory() {

    fun openUserMainTab(tabFragPath: Int) {
        Router2.getInstance()
            .build("/user/main")
            .apply { bundle.putInt("frg_path", tabFragPath) }
            .navigate()
    }

    fun logoutAndOpenLogin(loginAccount: String) {

        val activityStack = ActivityStack.Holder.INSTANCE
        // Holding the stack's lock keeps it from changing while activities are finished and the
        // list is cleared. A failing finish is logged and the loop goes on.
        synchronized(activityStack) {
            for (activity in activityStack.activities) {
                Log.e("ZTOActivityStack", activity.javaClass.toString() + "::::" + activity.toString())
                try {
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ZTOActivityStack", "activity finish excepition" + e.toString())
                }
            }
            activityStack.activities.clear()
        }

        val loginPageUrl = "https://rn.example/kdcslocker888/index.html?platform=android&moduleName=LoginPage&hideNav=true&immersiveStatusBar=true"
        ZRN.open(loginPageUrl)



    }
}
