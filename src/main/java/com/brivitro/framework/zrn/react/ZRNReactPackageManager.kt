/*
 * Keeps the first package list handed over by the host and, on demand, the names of the native
 * modules and view managers those packages create. Callers use it to ask whether a name is
 * provided. The names are collected under the lock on the first query. onDestroy clears them so
 * the next query collects them again, while the stored packages stay.
 */
package com.brivitro.framework.zrn.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.brivitro.framework.zrn.ZRNLog

internal object ZRNReactPackageManager {

    const val TAG = "ZRNReactPackageManager"

    private val lock = Object()

    @Volatile
    private var processed = false //是否处理过ReactPackage

    private val mPackages = ArrayList<ReactPackage>()

    private val mNativeModules = ArrayList<String>()

    private val mViewManagers = ArrayList<String>()

    /**
     * Only the first call with a non-empty list stores anything. Later calls are ignored, even
     * after onDestroy, because mPackages is never cleared.
     */
    fun storeReactPackage(packages: List<ReactPackage>) {
        synchronized(lock) {
            if (mPackages.isEmpty()) {
                mPackages.addAll(packages)
                ZRNLog.d("${TAG} storeReactPackage called and packages size is ${packages.size}")
            }
        }
    }

    /**
     * Must be called while holding lock. It creates real modules and view managers just to read
     * their names. If one package throws, its remaining names are lost but the other packages are
     * still counted.
     */
    private fun processReactPackage(reactContext: ReactApplicationContext) {
        if (processed) {//已经处理
            return
        }
        mPackages.forEach { reactPackage ->
            try {
                val nativeModules = reactPackage.createNativeModules(reactContext)
                for (nativeModule in nativeModules) {
                    mNativeModules.add(nativeModule.name)
                }
                val viewManagers = reactPackage.createViewManagers(reactContext)
                for (viewManager in viewManagers) {
                    mViewManagers.add(viewManager.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ZRNLog.e("${TAG} processReactPackage called but create failure msg=${e.message}")
            }
        }
        processed = true
        ZRNLog.d("${TAG} processReactPackage called and Modules.size=${mNativeModules.size} Managers.size=${mViewManagers.size} ")
    }

    fun containNativeNodule(reactContext: ReactApplicationContext, name: String?): Boolean {
        // Null or empty names return false without collecting the name lists.
        if (name == null || name.isEmpty()) {
            return false
        }
        return synchronized(lock) {
            processReactPackage(reactContext)
            mNativeModules.contains(name)
        }
    }

    fun containViewManager(reactContext: ReactApplicationContext, name: String?): Boolean {
        if (name == null || name.isEmpty()) {
            return false
        }

        return synchronized(lock) {
            processReactPackage(reactContext)
            mViewManagers.contains(name)
        }
    }

    /**
     * Resets only the name lists and the flag, so the next query rebuilds them with the context it
     * is given.
     */
    fun onDestroy() {
        synchronized(lock) {
            this.mNativeModules.clear()
            this.mViewManagers.clear()
            this.processed = false
        }
    }

}
