/*
 * Loads an extra JavaScript bundle into an already running React Native instance, from APK assets
 * or from a file on disk, and reports the outcome through a Boolean callback. loadScript is the
 * entry point: it picks the asset or file loader, and both hand the script to the current
 * context's catalyst instance. Every failure path delivers false through runOnUiThread, so on
 * failure the callback runs on the main thread. Success is reported only through
 * ZRN.reactHostManager's runAfterBundleLoaded, when that manager is set.
 */
package com.brivitro.framework.zrn.react

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.os.Looper
import com.facebook.react.ReactInstanceManager
import com.brivitro.explocker.MainThreadPoster
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ZRNRouteUtil

object ZRNScriptLoader {

    const val TAG = "ZRNScriptLoader"

    @SuppressLint("VisibleForTests")
    private fun loadScriptFromAssets(reactInstanceManager: ReactInstanceManager, assetManager: AssetManager, assetURL: String?, callback: (Boolean) -> Unit) {
        if (assetURL.isNullOrEmpty()) {
            ZRNLog.e("ZRNScriptLoader loadScriptFromAssets called but assetURL is empty")
            runOnUiThread {
                callback(false)
            }
            return
        }
        ZRNLog.d("ZRNScriptLoader loadScriptFromAssets called assetURL=$assetURL")
        val context = reactInstanceManager.currentReactContext
        if (context == null) {
            runOnUiThread {
                callback(false)
            }
            return
        }
        try {
            // Any exception thrown while handing over the script is caught below and turned into
            // false rather than reaching the caller.
            context.catalystInstance.loadScriptFromAssets(assetManager, ZRNRouteUtil.getAssetUrl(assetURL), false)
            ZRN.reactHostManager?.runAfterBundleLoaded(reactInstanceManager) {
                callback(true)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            runOnUiThread {
                callback(false)
            }
        }
    }

    @SuppressLint("VisibleForTests")
    private fun loadScriptFromFile(reactInstanceManager: ReactInstanceManager, filePath: String?, callback: (Boolean) -> Unit) {
        if (filePath.isNullOrEmpty()) {
            ZRNLog.e("ZRNScriptLoader loadScriptFromFile called but filePath is empty")
            runOnUiThread {
                callback(false)
            }
            return
        }
        if (!BridgeUtil.fileExists(filePath)) {
            ZRNLog.e("ZRNScriptLoader loadScriptFromFile called but filePath not exist")
            runOnUiThread {
                callback(false)
            }
            return
        }
        ZRNLog.d("ZRNScriptLoader loadScriptFromFile called filePath=$filePath")
        val context = reactInstanceManager.currentReactContext
        if (context == null) {
            runOnUiThread {
                callback(false)
            }
            return
        }
        try {
            // The path is used both as the file to read and as the source URL the bundle is
            // registered under.
            context.catalystInstance.loadScriptFromFile(filePath, filePath, false)
            ZRN.reactHostManager?.runAfterBundleLoaded(reactInstanceManager) {
                callback(true)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            runOnUiThread {
                callback(false)
            }
        }
    }

    /**
     * Runs inline when already on the main thread, so the callback fires before the caller
     * returns; from any other thread it is posted with zero delay.
     */
    private fun runOnUiThread(runnable: Runnable) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            runnable.run()
        } else {
            MainThreadPoster.postDelayed(runnable, 0L)
        }
    }

    fun loadScript(reactInstanceManager: ReactInstanceManager, filePath: String?, callback: (Boolean) -> Unit) {
        if (filePath.isNullOrEmpty()) {
            ZRNLog.e("ZRNScriptLoader loadScript called but filePath is empty")
            runOnUiThread {
                callback(false)
            }
            return
        }
        if (filePath.startsWith("assets://")) {
            loadScriptFromAssets(reactInstanceManager, BridgeUtil.appContext.assets, filePath, callback)
        } else {
            loadScriptFromFile(reactInstanceManager, filePath, callback)
        }
    }
}
