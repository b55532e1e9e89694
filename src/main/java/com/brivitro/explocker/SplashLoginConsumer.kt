/*
 * Decides where the splash screen goes next; the Boolean argument is ignored and the activity's
 * own flags drive the choice. A logged-in user gets push setup and then the home page. Otherwise
 * login starts either by mode or in a ZRN page. Every path past the navigated check ends by
 * finishing the activity.
 */
package com.brivitro.explocker

import android.text.TextUtils
import com.brivitro.explocker.module.splash.ui.SplashActivity
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.ZRN
import io.reactivex.functions.Consumer
import java.util.ArrayList

class SplashLoginConsumer(private val activity: SplashActivity) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        activity.apply {
                // Returns before doing any work when the activity has already navigated.
                if (navigated) return
                if (mIsLogin) {
                    //保存标记登录成功
                    mHasEnterHome = true
                    //注册推送
                    var registered = false
                    val userId = AppRoleConfig.getUserId()
                    if (!TextUtils.isEmpty(userId)) {
                        try {
                            val manager = PushManager.INSTANCE
                            val connectedId: String? = manager.userId
                            val appId: String? = PushManager.appId
                            // Connects directly only when the push manager already holds this same
                            // user and an app id; otherwise it registers the user id. Any
                            // exception is printed, so home navigation still happens.
                            if (!TextUtils.isEmpty(connectedId) && !TextUtils.isEmpty(appId)
                                && TextUtils.equals(connectedId, userId)
                            ) {
                                registered = true
                                manager.connect()
                            }
                            if (!registered) {
                                val userIds: MutableList<String> = ArrayList()
                                userIds.add(userId!!)
                                manager.register(userIds, DeviceRegisterCallback())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    Router2.getInstance().build("/main/homepage").navigate()
                } else {
                    if (isOneConnectEnabled) {
                        BridgeUtil.startLoginByMode(activity)
                    } else {
                        ZRN.open("https://rn.example/kdcslocker888/index.html?platform=android&moduleName=LoginPage&hideNav=true&immersiveStatusBar=true")
                        // This branch finishes the activity here and again at the end of apply.
                        activity.finish()
                    }
                }
                finish()
            }
    }
}
