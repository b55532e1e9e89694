/*
 * Hosts a React Native root view that turns a route URL into a launch option, obtains a host for
 * it, loads the script bundle and mounts the named module. Control runs from startApp or
 * startStandardRouteUrlApp to tryReload and runAfterReadyReactHost. Next comes loadScript, which
 * picks a preloaded or cached host, a file or asset, a debug server or an HTTP download, and then
 * loadScriptSuccess or loadScriptFailure, with loadApp doing the mounting. launchOption,
 * mReactNativeHost, the reloading guard and the stored activity are shared by these steps. The
 * owner must forward resume, pause, destroy, back and activity-result calls, and a resume that
 * arrives before a host exists is replayed later by ensureOnHostResume.
 */
package com.brivitro.framework.zrn.containers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.MainThread
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.NativeModuleCallExceptionHandler
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.devsupport.DevInternalSettings
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.R
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.ZRNEventBus
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.bean.LaunchOption
import com.brivitro.framework.zrn.bean.PageCatInfo
import com.brivitro.framework.zrn.bean.TrackInfo
import com.brivitro.framework.zrn.cache.ZRNBundleManager
import com.brivitro.framework.zrn.react.ZRNReactNativeHost
import com.brivitro.framework.zrn.react.ZRNScriptLoader
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import java.lang.ref.WeakReference

/**
 * ZRNView，显示ZRN的view。
 */
class ZRNView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  dispatchLifeCycle: Boolean = false //是否支持同步生命周期
) : ReactRootView(context, attrs, defStyle) {

  companion object {
    const val TAG = "ZRNView"
  }

  /**
   * Callbacks for the outcome of a load: onLoadFailure carries a numeric code and message,
   * onLoadComplete follows a successful mount, and onException relays native module exceptions
   * from ZRNNativeModuleCallExceptionHandler.
   */
  interface OnLoadAppListener {
    fun onException(e: Exception)

    fun onLoadComplete()

    fun onLoadFailure(code: Int, msg: String)
  }

  /**
   * Held only through a weak reference, so a host that keeps this handler registered does not keep
   * a destroyed view alive; once the view is collected, exceptions are ignored here.
   */
  class ZRNNativeModuleCallExceptionHandler(view: ZRNView) :
    NativeModuleCallExceptionHandler {
    private var viewRef: WeakReference<ZRNView> = WeakReference(view)

    override fun handleException(e: Exception) {
      val view = viewRef.get() ?: return
      // On the UI thread, drops both the preloaded and the cached host for the current appKey and
      // downloadUrl, so the next load builds a fresh host, and then reports the exception to the
      // listener.
      UiThreadUtil.runOnUiThread {
        view.launchOption?.run {
          ZRN.reactHostManager?.clearPreloadReactHost(appKey, downloadUrl)
          ZRN.reactHostManager?.clearCacheReactHost(downloadUrl)
        }
        view.onLoadAppListener?.onException(e)
      }
    }
  }

  /**
   * One lazy instance, so the same object that tryReload adds to a host can later be removed in
   * tryReload and onHostDestroy.
   */
  private val mExceptionHandler by lazy { ZRNNativeModuleCallExceptionHandler(this) }

  //加载URL的参数
  var launchOption: LaunchOption? = null
    /**
     * Replaced on every startStandardRouteUrlApp call and read by nearly every load and tracking
     * step.
     */
    private set

  //是否reloading
  private var reloading = false

  //Debug模式
  private var debugMode = false

  //是否手动dispatch事件
  private val dispatchLifeCycle = dispatchLifeCycle
  //是否已经调用onHostResume
  private var mCurrentActivitySet = false
  //页面打点任务
  private var mPageCatInfo: PageCatInfo? = null

  //当前Activity
  private var mCurrentActivity: Activity? = null

  //ReactNative接口
  var mReactNativeHost: ZRNReactNativeHost? = null
    private set
  //页面打点帮助类
  internal var mTrackHelper = ZRNTrackHelper()
  var onLoadAppListener: OnLoadAppListener? = null

  @MainThread
  fun startApp(url: String?) {
    ZRNLog.d("$TAG startApp called url=$url")
    // A null url is passed on as an empty string; an error and a standard URL are each checked on
    // their own, so the listener hears the error and the app starts only when a URL is produced.
    ZRNBundleManager.getStandardRouteUrl(url ?: "") { standardRouteUrl, error ->
      error?.let {
        onLoadAppListener?.onLoadFailure(it.code, it.msg ?: "")
      }
      standardRouteUrl?.let { startStandardRouteUrlApp(it) }
    }
  }

  @MainThread
  fun startApp(filePath: String?, moduleName: String?) {
    ZRNLog.d("$TAG startApp called filePath=$filePath moduleName=$moduleName")
    if (filePath.isNullOrEmpty()) {
      ZRNLog.e("$TAG startApp called but filePath is empty")
      onLoadAppListener?.onLoadFailure(96, "无效的URL")
      return
    }
    if (moduleName.isNullOrEmpty()) {
      ZRNLog.e("$TAG startApp called but moduleName is empty")
      onLoadAppListener?.onLoadFailure(97, "ModuleName为空")
      return
    }
    // With moduleName "Home" the query becomes "moduleName=Home", which createLaunchOption later
    // reads back through Uri query parameters.
    val queryStr = "moduleName=$moduleName"
    val standardRouteUrl = ZRNRouteUtil.createStandardRouteUrl(filePath, queryStr)
    startStandardRouteUrlApp(standardRouteUrl)
  }

  private fun createLaunchOption(standardRouteUrl: String): LaunchOption {
    val loadOption = LaunchOption()
    loadOption.loadUrl = standardRouteUrl
    try {
      val uri = Uri.parse(standardRouteUrl)
      val downloadUrl = uri.getQueryParameter("url") ?: ""
      loadOption.downloadUrl = downloadUrl
      val moduleName = uri.getQueryParameter("moduleName") ?: ""
      loadOption.moduleName = moduleName
      for (key in uri.queryParameterNames) {
        loadOption.bundle.putString(key, uri.getQueryParameter(key))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    try {
      val uri = Uri.parse(loadOption.downloadUrl)
      if (loadOption.appKey.isNullOrEmpty()) {
        val appKey = uri.getQueryParameter("appKey") ?: ""
        loadOption.appKey = appKey
      }
      if (loadOption.version.isNullOrEmpty()) {
        val version = uri.getQueryParameter("version") ?: ""
        loadOption.version = version
      }
      if (loadOption.md5.isNullOrEmpty()) {
        val md5 = uri.getQueryParameter("md5") ?: ""
        loadOption.md5 = md5
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return loadOption
  }

  @MainThread
  fun startStandardRouteUrlApp(standardRouteUrl: String) {
    // Set before the option and the reload because getZRNReactNativeHost, runAfterReadyReactHost
    // and loadScript all branch on it.
    debugMode = ZRNRouteUtil.isDebugMode(standardRouteUrl)
    launchOption = createLaunchOption(standardRouteUrl)
    ZRNLog.d("$TAG startStandardRouteUrlApp standardRouteUrl=$standardRouteUrl for ${if (debugMode) "debug" else "release"} mode")
    tryReload()
  }

  @MainThread
  fun tryReload() {
    // moduleName is required because it is the component name that loadApp passes to
    // startReactApplication.
    if (launchOption?.moduleName.isNullOrEmpty()) {
      ZRNLog.e("$TAG tryReload called but moduleName is empty")
      onLoadAppListener?.onLoadFailure(
        97,
        BridgeUtil.getAppString(R.string.lego_zrn_module_empty)
      )
      return
    }
    // A call made while a load is running is dropped, not queued; reloading is cleared only in
    // loadScriptSuccess or loadScriptFailure.
    if (reloading) {
      ZRNLog.d("$TAG tryReload called but loading")
      return
    }
    reloading = true
    // When the view is already attached, it is unmounted and the old host is detached and
    // forgotten, so getZRNReactNativeHost picks a host for the new option. Resetting
    // mCurrentActivitySet makes ensureOnHostResume replay the resume onto that host.
    if (reactInstanceManager != null) {
      ZRNLog.d("$TAG tryReload called but This root view has already been attached to a catalyst instance manager")
      unmountReactApplication()
      mReactNativeHost?.run {
        removeNativeModuleCallExceptionHandler(mExceptionHandler)
      }
      mReactNativeHost = null
      mCurrentActivitySet = false
    }
    // Obtains the host and registers the handler before any script runs, so exceptions raised
    // during loading reach the listener.
    getZRNReactNativeHost().addNativeModuleCallExceptionHandler(mExceptionHandler)
    //加载脚本
    runAfterReadyReactHost(Runnable {
      loadScript()
    })
  }

  fun setWhiteSpace(whiteSpace: Boolean) {
    // Takes effect only while a page record exists, which is from loadScript until the next
    // onHostPause.
    mPageCatInfo?.isWhite = whiteSpace
  }

  fun clearCache() {
    ZRNLog.d("$TAG clearCache called")
    launchOption?.downloadUrl?.let {
      // Only HTTP bundles have a downloaded file to delete; file and asset paths are left alone.
      if (ZRNRouteUtil.isHttpUrl(it)) {
        ZRNBundleManager.deleteBundleDownloadFile(it)
      }
    }
  }


  @MainThread
  fun destroy() {
    onHostDestroy()
  }

  @get:SuppressLint("VisibleForTests")
  val currentReactContext: ReactContext?
    get() {
      // Unlike most members, this creates or fetches a host from the current option when none is
      // set, and it throws NullPointerException if ZRN.reactHostManager is null.
      return getZRNReactNativeHost().reactInstanceManager.currentReactContext
    }

  @SuppressLint("VisibleForTests")
  @MainThread
  fun dispatchLifeCycleEvent(eventName: String) {
    ZRNLog.d("$TAG, dispatchLifeCycleEvent called eventName=$eventName")
    // Does nothing until both a host and its current React context exist.
    mReactNativeHost?.run {
      reactInstanceManager?.currentReactContext?.run {
        ZRNEventBus.sendEvent(this, eventName, null)
      }
    }
  }

  @MainThread
  fun onHostDestroy() {
    ZRNLog.d("$TAG onHostDestroy called")
    // Hosts flagged as cache or preload are kept for reuse by later views, and any other host is
    // cleared. The view is left without a host or listener, so a new start and a new listener are
    // needed afterwards.
    unmountReactApplication()
    mReactNativeHost?.run {
      reactInstanceManager?.onHostDestroy(mCurrentActivity)
      //销毁
      if (!typeForCacheReactHost && !typeForPreloadReactHost) {
        clear()
      }
    }
    mCurrentActivity = null
    mCurrentActivitySet = false
    mReactNativeHost?.removeNativeModuleCallExceptionHandler(mExceptionHandler)
    mReactNativeHost = null
    onLoadAppListener = null
  }


  @MainThread
  fun onHostPause(activity: Activity) {
    ZRNLog.d("$TAG onHostPause called activity=$activity")
    UiThreadUtil.assertOnUiThread()
    // The pause is forwarded only when hasInstance() and hasActivity() both hold, and tryCatch
    // without crash means a failure is just printed.
    mReactNativeHost?.run {
      if (hasInstance()) {
        if (hasActivity()) {
          tryCatch {
            reactInstanceManager.onHostPause(activity)
          }
        }

        if (dispatchLifeCycle) {
          dispatchLifeCycleEvent("viewWillDisappear")
          dispatchLifeCycleEvent("viewDidDisappear")
        }
      }
    }

    launchOption?.run {
      // Closes the page-view timing that onHostResume started.
      mTrackHelper.recordPageViewEnd(
        TrackInfo.pageView(
          downloadUrl,
          moduleName,
          version
        )
      )
    }

    mPageCatInfo?.run {
      ZRNCatHelper.page(
        activity,
        url,
        appKey,
        version,
        moduleName,
        loadTime,
        isWhite,
        isFailure,
        failureReason
      )
    }
    // The page record is reported once and then dropped, so a later pause without a new loadScript
    // reports nothing.
    mPageCatInfo = null
  }

  @MainThread
  fun onHostResume(activity: Activity) {
    ZRNLog.d("$TAG onHostResume called activity=$activity")
    UiThreadUtil.assertOnUiThread()

    // With no host yet, the activity is only stored and the flag stays false, so
    // ensureOnHostResume delivers the resume once loading begins.
    if (mReactNativeHost != null) {
      mCurrentActivitySet = true
      tryCatch {
        // Activities that handle the hardware back button are passed as the handler as well.
        if (activity is DefaultHardwareBackBtnHandler) {
          mReactNativeHost?.reactInstanceManager?.onHostResume(
            activity,
            activity as DefaultHardwareBackBtnHandler
          )
        } else {
          mReactNativeHost?.reactInstanceManager?.onHostResume(activity)
        }
      }
      if (dispatchLifeCycle) {
        dispatchLifeCycleEvent("viewWillAppear")
        dispatchLifeCycleEvent("viewDidAppear")
      }
    } else {
      mCurrentActivitySet = false
    }
    mCurrentActivity = activity
    mTrackHelper.recordPageViewStart()
  }

  @MainThread
  fun setCurrentActivity(activity: Activity) {
    onHostResume(activity)
  }

  private fun getZRNReactNativeHost(): ZRNReactNativeHost {
    if (mReactNativeHost == null) {
      // Debug mode always uses the dev host; otherwise the manager chooses by appKey and
      // downloadUrl, with empty strings for missing values.
      mReactNativeHost = if (debugMode) {
        ZRN.reactHostManager!!.getDevReactHost()
      } else {
        ZRN.reactHostManager!!.getReactHost(
          launchOption?.appKey ?: "",
          launchOption?.downloadUrl ?: ""
        )
      }
    }
    return mReactNativeHost!!
  }

  @MainThread
  private fun loadApp(appKey: String) {
    // Callers pass the module name here. With crash set, a failure in the mount goes to the host's
    // onHandleException, and the completion callback and success records are reached only when
    // startReactApplication returns normally.
    tryCatch(true) {
      ensureOnHostResume()
      startReactApplication(
        getZRNReactNativeHost().reactInstanceManager,
        appKey,
        launchOption?.bundle
      )
      onLoadAppListener?.onLoadComplete()
      mPageCatInfo?.endRecordForSuccess()
      launchOption?.run {
        mTrackHelper.recordPageRenderEnd(TrackInfo.pageRenderSuccess(downloadUrl, moduleName, version))
      }
    }
  }

  private fun loadScriptFailure(reason: String? = null) {
    ZRNLog.d("$TAG loadScriptFailure called reason=$reason")
    val errorMsg = reason ?: "LOAD FAILED"
    // A null reason means the script itself failed after recordJsLoadStart, so only then is the JS
    // load closed as failed; a download error never started that timing.
    if (reason ==null) {
      launchOption?.run {
        mTrackHelper.recordJsLoadEnd(
          TrackInfo.loadFail(
            downloadUrl,
            moduleName,
            version,
            errorMsg
          )
        )
      }
    }
    mPageCatInfo?.endRecordForFailure(errorMsg)

    launchOption?.run {
      mTrackHelper.recordPageRenderEnd(
        TrackInfo.pageRenderFail(
          downloadUrl,
          moduleName,
          version,
          errorMsg
        )
      )
    }
    // Cleared before the listener is told, so the listener may call tryReload again straight away.
    reloading = false
    onLoadAppListener?.onLoadFailure(111, errorMsg)
  }

  private fun loadScriptSuccess() {
    ZRNLog.d("$TAG loadScriptSuccess called")
    launchOption?.run {
      mTrackHelper.recordJsLoadEnd(
        TrackInfo.loadSuccess(
          downloadUrl,
          moduleName,
          version
        )
      )
    }
    // Debug hosts are never cached; otherwise the host that now holds the script is stored under
    // appKey and downloadUrl for later views.
    if (!debugMode) {
      launchOption?.run {
        ZRN.reactHostManager?.cacheReactHost(appKey, downloadUrl, getZRNReactNativeHost())
      }
    }
    //加载APP
    loadApp(launchOption?.moduleName ?: "")
    reloading = false
  }

  /**
   * Checks run in order: a preload or cache host already holds the script; a non-HTTP URL is
   * loaded from file or assets; an HTTP URL in debug mode only points the dev settings at the
   * server; any other HTTP URL is downloaded or taken from the local copy first.
   */
  private fun loadScript() {
    if (launchOption == null) {
      ZRNLog.e("$TAG loadScript called but launchOption is null")
      return
    }
    // Each load starts a fresh page record and replaces the previous one.
    val pageCatInfo = PageCatInfo()
    launchOption?.run {
      pageCatInfo.startRecord(
        loadUrl,
        appKey,
        version,
        moduleName
      )
    }
    mPageCatInfo = pageCatInfo
    mTrackHelper.recordPageRenderStart()
    val reactNativeHost = getZRNReactNativeHost()
    if (reactNativeHost.typeForPreloadReactHost || reactNativeHost.typeForCacheReactHost) {
      ZRNLog.d("$TAG loadScript called but is preload or cache type")
      mTrackHelper.recordJsLoadStart()
      loadScriptSuccess()
      return
    }
    val downloadUrl = launchOption?.downloadUrl ?: ""
    if (!ZRNRouteUtil.isHttpUrl(downloadUrl)) {
      ZRNLog.d("$TAG loadScript called but is file or assets type")
      mTrackHelper.recordJsLoadStart()
      loadScriptFromFile(ZRNRouteUtil.getRealUrl(downloadUrl)) { result ->
        if (result) {
          loadScriptSuccess()
        } else {
          loadScriptFailure()
        }
      }
      return
    }
    if (debugMode) {
      ZRNLog.d("$TAG loadScript called but is debug type")
      mTrackHelper.recordJsLoadStart()
      val uri = Uri.parse(downloadUrl)
      setDebugServerHost(uri.authority)
      loadScriptSuccess()
      return
    }
    ZRNLog.d("$TAG loadScript called but is http type")
    ZRNBundleManager.getBundleDownloadFile(downloadUrl) { file, error ->
      if (error != null) {
        ZRNLog.e("$TAG loadScript called but getBundleDownloadFile failure")
        loadScriptFailure(error.msg ?: "DOWNLOAD FAILED")
      }
      file?.run {
        mTrackHelper.recordJsLoadStart()
        loadScriptFromFile(this) { result ->
          if (result) {
            loadScriptSuccess()
          } else {
            loadScriptFailure()
          }
        }
      }
    }
  }

  @SuppressLint("VisibleForTests")
  private fun setDebugServerHost(hostAndPort: String?) {
    ZRNLog.d("$TAG setDebugServerHost called hostAndPort=$hostAndPort")
    ensureOnHostResume()
    tryCatch(true) {
      val devSettings = getZRNReactNativeHost().reactInstanceManager.devSupportManager.devSettings
      // The host is changed only when the dev settings are DevInternalSettings, and any failure is
      // routed to the host's exception handler.
      if (devSettings is DevInternalSettings) {
        devSettings.packagerConnectionSettings.setDebugServerHost(hostAndPort)
      }
    }
  }

  private fun loadScriptFromFile(filePath: String?, callback: ((result: Boolean) -> Unit)?) {
    ensureOnHostResume()
    // The host is resumed first, and a null callback becomes a no-op.
    ZRNScriptLoader.loadScript(getZRNReactNativeHost().reactInstanceManager, filePath, callback ?: {})
  }

  private fun runAfterReadyReactHost(runnable: Runnable) {
    // Debug mode runs at once; otherwise the manager decides when the host is ready, and without a
    // manager the runnable is not run.
    if (debugMode) {
      runnable.run()
      return
    }
    ZRN.reactHostManager?.runAfterReadyReactHost(getZRNReactNativeHost(), runnable)
  }


  private fun ensureOnHostResume() {
    // Replays the stored activity's resume onto the current host once; the flag is set afterwards
    // even if the call threw or no host was set.
    if (!mCurrentActivitySet && mCurrentActivity != null) {
      ZRNLog.d("$TAG ensureOnHostResume called activity=$mCurrentActivity")
      tryCatch {
        val activity = mCurrentActivity
        val host = mReactNativeHost
        if (activity is DefaultHardwareBackBtnHandler) {
          host?.run{
            reactInstanceManager?.onHostResume(activity as Activity, activity)
          }
        } else {
          host?.run {
            reactInstanceManager?.onHostResume(mCurrentActivity)
          }
        }
      }
      mCurrentActivitySet = true
    }
  }

  /**
   * 对于一些可以忽略的异常，调用此方法
   */
  private fun tryCatch(crash: Boolean = false, block: () -> Unit) {
    // Everything thrown is printed. With crash set and a host present, it is also handed to
    // onHandleException, and a Throwable that is not an Exception is wrapped in a new Exception
    // keeping only its message.
    try {
      block()
    } catch (e: Throwable) {
      e.printStackTrace()
      if (crash) {
        mReactNativeHost?.run {
          if (e is Exception) {
            onHandleException(e)
          } else {
            onHandleException(Exception(e.message))
          }
        }
      }
    }
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    // Results are dropped when no host is set.
    mReactNativeHost?.run {
      reactInstanceManager?.onActivityResult(activity, requestCode, resultCode, data)
    }
  }

  /**
   * Returns true after forwarding back to React when the host has an instance; otherwise returns
   * false so the caller handles back itself.
   */
  fun onBackPressed(): Boolean {
    var consume = true
    mReactNativeHost?.run {
      if (hasInstance()) {
        reactInstanceManager?.onBackPressed()
        return consume
      }
    }
    consume = false
    return consume
  }
}
