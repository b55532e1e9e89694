/*
 * Subclasses ReactNativeHost to build the ReactInstanceManager from a configurable main module,
 * bundle asset and extra packages, and to route native module call exceptions to registered
 * listeners. When developer support is off, createReactInstanceManager installs the nested
 * handler, which holds the host weakly. On an exception that handler prints the trace, fans the
 * exception out through onHandleException to every entry in mExceptionHandlers, and then calls
 * doAfterException, which reports it with launch-option details. getPackages adds this library's
 * own packages after the autolinked list and hands them to ZRNReactPackageManager. clear() tears
 * down the instance and empties the listener list.
 */
package com.brivitro.framework.zrn.react

import android.annotation.SuppressLint
import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModuleCallExceptionHandler
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.common.LifecycleState
import com.brivitro.framework.zmas.ZMASCat
import com.brivitro.framework.zmas.ZMASLog
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.components.brick.svg.SvgPackage
import com.brivitro.framework.zrn.containers.ZRNCatHelper
import com.brivitro.framework.zrn.containers.ZRNLaunchOptionOwner
import com.brivitro.framework.zrn.modules.sqlite.SQLitePluginPackage
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ZRNReactNativeHost : ReactNativeHost {

    companion object {
        const val TAG = "ZRNReactNativeHost"
    }

    private val jSMainModuleName: String?

    private val bundleAssetName: String?

    private val reactPackages: List<ReactPackage>?

    private val useDeveloperSupport: Boolean

    /**
     * Created in both constructors around `this`, but createReactInstanceManager installs it only
     * when developer support is off.
     */
    private val mNativeModuleCallExceptionHandler: ZRNNativeModuleCallExceptionHandler

    /**
     * Copy-on-write means onHandleException iterates over a snapshot, so a handler added or
     * removed from another thread during dispatch causes no ConcurrentModificationException.
     */
    private val mExceptionHandlers = CopyOnWriteArrayList<NativeModuleCallExceptionHandler>()

    @Volatile
    var preloadReactHostCompleted = false

    @Volatile
    var typeForPreloadReactHost = false

    @Volatile
    var readyReactHostCompleted = false

    @Volatile
    var typeForCacheReactHost = false

    /**
     * Developer support is fixed to false here, so the native exception handler is installed and
     * the bundleAssetName passed in takes effect.
     */
    constructor(application: Application, jsMainModuleName: String?, bundleAssetName: String?, reactPackages: List<ReactPackage>?) : super(application) {
        this.jSMainModuleName = jsMainModuleName
        this.bundleAssetName = bundleAssetName
        this.reactPackages = reactPackages
        this.useDeveloperSupport = false
        this.mNativeModuleCallExceptionHandler = ZRNNativeModuleCallExceptionHandler(this)
    }

    constructor(application: Application, jsMainModuleName: String?, bundleAssetName: String?, reactPackages: List<ReactPackage>?, useDeveloperSupport: Boolean) : super(application) {
        this.jSMainModuleName = jsMainModuleName
        this.bundleAssetName = bundleAssetName
        this.reactPackages = reactPackages
        this.useDeveloperSupport = useDeveloperSupport
        this.mNativeModuleCallExceptionHandler = ZRNNativeModuleCallExceptionHandler(this)
    }

    /**
     * ReactNativeHost calls this lazily the first time reactInstanceManager is read, and again
     * after clear().
     */
    public override fun createReactInstanceManager(): ReactInstanceManager {
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_START)
        val builder = ReactInstanceManager.builder()
                .setApplication(application)
                .setJSMainModulePath(getJSMainModuleName())
                .setUseDeveloperSupport(useDeveloperSupport)
                .setRedBoxHandler(redBoxHandler)
                .setJavaScriptExecutorFactory(javaScriptExecutorFactory)
                .setUIImplementationProvider(uiImplementationProvider)
                .setJSIModulesPackage(jsiModulePackage)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
        // In developer mode no handler is set, so React Native falls back to its own default
        // exception handling.
        if (!useDeveloperSupport) {
            builder.setNativeModuleCallExceptionHandler(mNativeModuleCallExceptionHandler)
        }
        // `packages` calls getPackages(), which builds a fresh list on every call.
        for (reactPackage in packages) {
            builder.addPackage(reactPackage)
        }

        // A bundle file path from the base class takes precedence; only when it is null is the
        // asset name used.
        val jsBundleFile = getJSBundleFile()
        if (jsBundleFile != null) {
            builder.setJSBundleFile(jsBundleFile)
        } else {
            val bundleAssetName = getBundleAssetName()
            builder.setBundleAssetName(bundleAssetName!!)
        }
        val reactInstanceManager = builder.build()
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_END)
        return reactInstanceManager
    }


    /**
     * Example: with developer support off and bundleAssetName "main.bundle", the result is
     * "main.bundle"; if that name is null, the base default is used. In developer mode the
     * constructor value is ignored.
     */
    public override fun getBundleAssetName(): String? = if (useDeveloperSupport) {
        super.getBundleAssetName()
    } else bundleAssetName ?: super.getBundleAssetName()


    /**
     * A null module name falls back to the base class default.
     */
    public override fun getJSMainModuleName(): String = jSMainModuleName ?: super.getJSMainModuleName()


    /**
     * The order is autolinked packages first, then ZRNReactPackage, SvgPackage,
     * SQLitePluginPackage, and then the caller's packages (only if non-empty).
     */
    public override fun getPackages(): MutableList<ReactPackage> {
        val packages = ArrayList<ReactPackage>()
        packages.add(ZRNReactPackage())
        packages.add(SvgPackage())
        packages.add(SQLitePluginPackage())
        if (null != reactPackages && reactPackages.isNotEmpty()) {
            packages.addAll(reactPackages)
        }
        // Only the library and caller packages are stored, not the autolinked ones, and
        // ZRNReactPackageManager keeps only the first list it receives.
        ZRNReactPackageManager.storeReactPackage(packages)
        val sysPackages = PackageList(this).packages
        sysPackages.addAll(packages)
        return sysPackages
    }

    public override fun getUseDeveloperSupport(): Boolean = useDeveloperSupport

    @SuppressLint("VisibleForTests")
    private fun doAfterException(e: Exception) {
        val msg = e.message ?: ""
        val rim = reactInstanceManager
        val reactContext = rim.currentReactContext

        if (reactContext != null) {
            val activity = reactContext.currentActivity
            if (activity is ZRNLaunchOptionOwner) {
                val ownerOption = activity.launchOption
                val appKey = ownerOption?.appKey ?: ""
                val version = ownerOption?.getVersion() ?: ""
                val moduleName = ownerOption?.getModuleName() ?: ""
                val loadUrl = ownerOption?.getLoadUrl() ?: ""
                ZMASLog.warn(msg, appKey, "ZRNException")
                ZMASCat.event(msg, appKey, null)
                ZRNCatHelper.rnError(loadUrl, appKey, version, moduleName, e)
                ZMASLog.upload()
            }
        }
    }

    @SuppressLint("VisibleForTests")
    fun hasActivity(): Boolean {
        if (hasInstance()) {
            val rim = reactInstanceManager
            val currentReactContext = rim.currentReactContext
            if (currentReactContext != null) {
                val currentActivity = currentReactContext.currentActivity
                return currentActivity != null
            }
        }
        return false
    }

    /**
     * A handler that is already registered is not added again, so it runs once per exception.
     */
    fun addNativeModuleCallExceptionHandler(handler: NativeModuleCallExceptionHandler) {
        ZRNLog.d("ZRNReactNativeHost addNativeModuleCallExceptionHandler called handler=${handler.hashCode()} curSize=${mExceptionHandlers.size}")
        if (!mExceptionHandlers.contains(handler)) {
            mExceptionHandlers.add(handler)
        }
    }

    /**
     * Removing a handler that was never added has no effect.
     */
    fun removeNativeModuleCallExceptionHandler(handler: NativeModuleCallExceptionHandler) {
        ZRNLog.d("ZRNReactNativeHost removeNativeModuleCallExceptionHandler called handler=${handler.hashCode()} curSize=${mExceptionHandlers.size}")
        mExceptionHandlers.remove(handler)
    }

    /**
     * After clear(), every listener is gone, so owners must register again once a new instance is
     * built.
     */
    override fun clear() {
        super.clear()
        synchronized(mExceptionHandlers) {
            mExceptionHandlers.clear()
        }
    }

    /**
     * A handler that throws is caught and printed, so the remaining handlers still run.
     */
    fun onHandleException(e: Exception) {
        ZRNLog.e("ZRNReactNativeHost onHandleException called message=${e.message}")
        for (handler in mExceptionHandlers) {
            try {
                handler.handleException(e)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * The weak reference keeps the instance manager, which holds this handler, from keeping the
     * host alive. If the host has been collected, the exception is only printed.
     */
    class ZRNNativeModuleCallExceptionHandler : NativeModuleCallExceptionHandler {

        private val hostRef: WeakReference<ZRNReactNativeHost>

        constructor(host: ZRNReactNativeHost) : super() {
            hostRef = WeakReference(host)
        }

        override fun handleException(e: Exception) {
            e.printStackTrace()
            val zrnHost = hostRef.get()
            // Listeners are notified before the reporting in doAfterException runs.
            zrnHost?.onHandleException(e)
            zrnHost?.doAfterException(e)
        }

    }

}
