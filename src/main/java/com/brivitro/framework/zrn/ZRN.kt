/*
 * Holds process-wide ZRN settings and is the entry point for opening React Native and native
 * pages. Registrations accumulate in the object's lists and map: react packages, native modules,
 * view managers, app keys to cache and cache policies. init consumes them, builds the
 * ZRNReactHostManager, pushes the host limits into it, and hooks Application memory and Activity
 * lifecycle callbacks. Pages open through open, openFromAssets or openFromFile. Route URLs go to
 * openInternal, which derives an OpenOption from query parameters and copies selected underscore
 * parameters onto the container path for ZRouter. Other URLs go straight to ZRouter. Limit setters
 * clamp values to at least one.
 */
package com.brivitro.framework.zrn

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactContext
import com.facebook.soloader.SoLoader
import com.brivitro.explocker.IconDownloadTask
import com.brivitro.explocker.IconDownloader
import com.brivitro.explocker.Logger2
import com.brivitro.explocker.SharedPrefsManager
import com.brivitro.explocker.WorkQueue
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.bean.OpenOption
import com.brivitro.framework.zrn.cache.LegoJSBundleManager
import com.brivitro.framework.zrn.cache.ZRNBundleManager
import com.brivitro.framework.zrn.cache.bean.RNCachePolicy
import com.brivitro.framework.zrn.cache.bean.RNCachePolicyInfo
import com.brivitro.framework.zrn.containers.ZRNActivity
import com.brivitro.framework.zrn.containers.ZRNPopActivity
import com.brivitro.framework.zrn.containers.ZRNReactContextOwner
import com.brivitro.framework.zrn.interfaces.ZRNBundlePreloadListener
import com.brivitro.framework.zrn.interfaces.ZRNExtraParamAdapter
import com.brivitro.framework.zrn.interfaces.ZRNLoadingViewAdapter
import com.brivitro.framework.zrn.interfaces.ZRNLogAdapter
import com.brivitro.framework.zrn.interfaces.ZRNRouterListener
import com.brivitro.framework.zrn.react.LegoReactProcessor
import com.brivitro.framework.zrn.react.ZRNActivityManager
import com.brivitro.framework.zrn.react.ZRNEmptyActivityLifecycleCallbacks
import com.brivitro.framework.zrn.react.ZRNEmptyComponentCallbacks2
import com.brivitro.framework.zrn.react.ZRNReactHostManager
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import com.brivitro.framework.zrn.zrouter.ZRNGlobalRouterIntercept
import com.brivitro.router.RouterCallback
import com.brivitro.router.ZRouter
import com.brivitro.router.ZRouterClient
import net.time4j.android.ApplicationStarter
import java.io.IOException

/**
 * 对常用ZRN功能进行封装的工具类
 */
object ZRN {
    private const val TAG = "ZRN"

    /**
     * Packages added before init are in this list when init hands it to the ZRNReactHostManager
     * constructor.
     */
    private val reactPackages: MutableList<ReactPackage> = ArrayList()
    private val nativeModuleClass: MutableList<Class<*>> = ArrayList()
    private val viewManagerClass: MutableList<Class<*>> = ArrayList()
    /**
     * App keys queued by cacheReactHostWithAppKey while no manager exists. init forwards them to
     * the new manager and then empties this list.
     */
    private val cacheReactHostAppKeys: MutableList<String> = ArrayList()
    /**
     * A LinkedHashMap keeps cache policies in the order their app keys were first registered.
     */
    private val cachePolicyInfos: MutableMap<String, RNCachePolicyInfo> = LinkedHashMap()

    /**
     * 是否启用Debug log
     */
    var openLog = false
        set(value) {
            // Every assignment is mirrored into ZRNLog.debug, so the two flags never diverge
            // through this setter.
            field = value
            // 设置ZRN Debug
            ZRNLog.debug = value
        }

    /**
     * 使用ZRN框架的宿主App是否开启Debug log，开启后RN会打印更多日志，对排障更加有帮助
     */
    var openReactLog = false

    /**
     * 是否开启Debug模式
     */
    var openDebug = false

    /**
     * 是否开启ZRNRoute注解收集处理
     */
    var openAnnotationProcess = false

    /**
     * 是否启用不活动Activity自动释放功能
     */
    var enableAutoRelease = false

    /**
     * ZRN全局ReactHost管理器，管理全局唯一ReactHost（每个独立的appkey对应一个ReactHost）
     */
    var reactHostManager: ZRNReactHostManager? = null
        /**
         * Stays null until init runs. Callers that check it before init, such as the trim callback
         * and prepareLoadBusinessBundle, then skip the manager step.
         */
        private set

    /**
     * 获取Application
     */
    var application: Application? = null
        /**
         * Also serves as init's guard: once it is set, later init calls return at once.
         */
        private set

    /**
     * 获取当前Activity对应ReactContext
     */
    val currentReactContext: ReactContext?
        get() {
            // Yields null when there is no current activity or when that activity does not
            // implement ZRNReactContextOwner.
            val activity = ZRNActivityManager.currentActivity()
            return if (activity is ZRNReactContextOwner) (activity as ZRNReactContextOwner).getCurrentReactContext() else null
        }

    /**
     * 默认主JS入口文件名
     */
    var jsMainModuleName = "index"

    /**
     * 公共ZRN业务bundle文件在assets目录下的路径
     */
    var commonBundleAssetName = "lego-zrn-common.jsbundle"

    /**
     * 最大可同时预创建ZRNReactHost的数量（同时预创建可优化整体打开页面速度）
     */
    var maxPreloadCount = 5
        set(maxPreloadCount) {
            // Values below one become one, e.g. 0 or -3 are stored as 1. init copies the field
            // into the manager, so a value set before init still takes effect.
            field = maxPreloadCount.coerceAtLeast(1)
            if (reactHostManager != null) reactHostManager!!.maxPreloadCount = field
        }

    /**
     * 最大可同时缓存的ZRNReactHost的数量，最小为1
     */
    var maxCacheCount = 3
        set(maxCount) {
            // Clamped the same way, e.g. 0 becomes 1. The forwarded value is the field just
            // stored.
            field = maxCount.coerceAtLeast(1)
            if (reactHostManager != null) reactHostManager!!.maxCacheCount = maxCacheCount
        }

    /**
     * 默认的ZRN界面标题栏高度，单位dp
     */
    var titleBarHeightDp = 40

    /**
     * 隐藏Loading视图的延时，单位毫秒，默认300ms
     */
    var hideLoadingDelayTime: Long = 300

    /**
     * 最大重试加载次数，最小为1
     */
    var maxTryReloadCount = 3
        set(count) {
            // A count of 0 or less is stored as 1. This setter forwards nothing to the manager.
            field = count.coerceAtLeast(1)
        }

    /** ZRN扩展参数框架，框架给外部的自定义参数的提供了可适配的接口 */
    var extraParamAdapter: ZRNExtraParamAdapter? = null

    /** 日志输出框架，框架不强制外部使用自己的日志系统，提供可适配的接口 */
    var logAdapter: ZRNLogAdapter? = null

    /** 加载Loading界面框架，框架默认有基础界面，这给外部提供了可自定义的Loading界面 */
    var loadingViewAdapter: ZRNLoadingViewAdapter? = null

    /**
     * RN业务框架后台工作任务队列
     */
    val workQueueUtil = WorkQueue("lego-zrn-thread")

    /**
     * 获取所有原生模块
     */
    val nativeModules: List<Class<*>>
        get() = nativeModuleClass

    /**
     * 获取所有ViewManager
     */
    val viewManagers: List<Class<*>>
        get() = viewManagerClass

    /**
     * Counts activities that have started but not yet stopped. It starts at -1 so that the first
     * onActivityStarted after launch resets it to 0 and raises it to 1 without treating that start
     * as a return from background.
     */
    private var activityCount = -1

    /**
     * 内部打开方法
     * @param url 原始URL，path中可能没有这些参数
     * @param openOption 窗口配置参数
     */
    private fun openInternal(url: String, openOption: OpenOption? = null, vararg methods: String?) {
        // Rebinding the parameter lets an OpenOption be built from the URL when the caller passed
        // none.
        var openOption = openOption
        val uri = Uri.parse(url)
        // Only when no OpenOption was given are titleBarBackgroundColor, immersiveStatusBar and
        // statusBarDarkMode read from the query. A caller-supplied option takes precedence over
        // all three.
        if (openOption == null) {
            val builder = OpenOption.Builder()
            var found = false
            var queryValue = uri.getQueryParameter("titleBarBackgroundColor")
            if (queryValue != null) {
                builder.titleBarBackgroundColor(ZRNRouteUtil.parseInt(queryValue, 0))
                found = true
            }
            queryValue = uri.getQueryParameter("immersiveStatusBar")
            if (queryValue != null) {
                builder.immersiveStatusBar(ZRNRouteUtil.parseBoolean(queryValue))
                found = true
            }
            queryValue = uri.getQueryParameter("statusBarDarkMode")
            if (queryValue != null) {
                builder.setStatusBarDarkMode(ZRNRouteUtil.parseBoolean(queryValue))
                found = true
            }
            // If none of the three parameters is present, openOption stays null rather than
            // becoming an empty built option. For example, a URL carrying only moduleName leaves
            // it null.
            if (found) {
                openOption = builder.build()
            }
        }
        var path: String?
        var poplayerKey = uri.getQueryParameter("_poplayer")
        // A _poplayer parameter selects ZRNPopActivity.newPath; without it, ZRNActivity.newPath
        // builds the container path from the same URL and option.
        path = if (poplayerKey != null) {
            ZRNPopActivity.newPath(url, openOption)
        } else {
            ZRNActivity.newPath(url, openOption)
        }
        // The underscore parameters below are copied from the original URL onto the container
        // path, each appended as &name=value. _present and _alpha go on unencoded.
        var present = uri.getQueryParameter("_present")
        if (present != null) {
            path += "&_present=$present"
        }
        // Read again from the same uri, so it holds the same value as the earlier read and decides
        // whether _poplayer=true is added below.
        poplayerKey = uri.getQueryParameter("_poplayer")
        if (poplayerKey != null) {
            path += "&_poplayer=$poplayerKey"
        }
        val alpha = uri.getQueryParameter("_alpha")
        if (alpha != null) {
            path += "&_alpha=$alpha"
        }
        // _poplayerUrl is encoded before appending. If no _poplayer was given, _poplayer=true is
        // also added: ?_poplayerUrl=x yields &_poplayerUrl=<encoded x>&_poplayer=true.
        val poplayerUrl = uri.getQueryParameter("_poplayerUrl")
        if (poplayerUrl != null) {
            path += "&_poplayerUrl=" + ZRNRouteUtil.encodeUrl(poplayerUrl)
            if (poplayerKey == null) {
                path += "&_poplayer=true"
            }
        }
        // _root is encoded with ZRNRouteUtil.encodeUrl, the same as _poplayerUrl.
        val root = uri.getQueryParameter("_root")
        if (root != null) {
            path += "&_root=" + ZRNRouteUtil.encodeUrl(root)
        }
        ZRNLog.d("ZRN openInternal called path=$path")
        val builder: ZRouterClient.Builder = ZRouterClient.Builder().activityCallBack(*methods).enableGlobalIntercept(false)
        // _requestCode goes through ZRNRouteUtil.parseInt with 0 as its second argument and is set
        // on the builder. When the parameter is absent, no request code is set at all.
        val reqCodeStr = uri.getQueryParameter("_requestCode")
        if (reqCodeStr != null) {
            builder.requestCode(ZRNRouteUtil.parseInt(reqCodeStr, 0))
        }
        ZRouter.open(path, builder.build())
    }

    /**
     * 初始化处理
     */
    fun init(context: Application) {
        // Repeated calls are ignored once application is set. The queued app keys and
        // registrations below are therefore consumed only once.
        if (this.application != null) {
            return
        }

        val start = System.currentTimeMillis()

        this.application = context

        // 初始化第三方框架
        BridgeUtil.initAppContext(context)
        ZRouter.init(context)

        SharedPrefsManager.init(context)

        // 如果开启ZRNRoute注解方式
        if (openAnnotationProcess) {
            // Runs only if openAnnotationProcess was set before init. Setting it later has no
            // effect here because init does not run again.
            LegoReactProcessor.init(context)
        }

        // 开启openReactLog时降低React日志的输出级别
        val level = if (openReactLog) {
            // Logger2 gets level 5 when openReactLog is on and 7 otherwise. The flag is read only
            // at this point, so it must be set before init to matter.
            5
        } else {
            7
        }
        Logger2.INSTANCE.level = level

        // 初始化ReactHostManager
        reactHostManager = ZRNReactHostManager(context, jsMainModuleName, commonBundleAssetName, reactPackages)
        // The limits and pending app keys are pushed into the new manager here. That is why values
        // set before init still reach it.
        if (reactHostManager != null) {
            reactHostManager!!.maxPreloadCount = maxPreloadCount
            reactHostManager!!.maxCacheCount = maxCacheCount
            reactHostManager!!.cacheReactHostWithAppKeys(cacheReactHostAppKeys)
        }

        // 释放注册时传入的参数
        cacheReactHostAppKeys.clear()

        // 注册ComponentCallbacks
        registerComponentCallbacks(context)

        // 注册页面生命周期监听
        registerActivityLifecycleCallbacks(context)

        // 添加路由拦截器
        ZRouter.addGlobalPageIntercept(ZRNGlobalRouterIntercept())

        // 初始化图标资源 zicons
        val iconDownloader = IconDownloader.getInstance()
        // The downloader receives the Application before its task is posted. The task then runs
        // through the handler of the downloader's own work queue thread rather than inline in
        // init.
        iconDownloader.application = context
        if (!TextUtils.isEmpty("zicons") && !TextUtils.isEmpty("zicons.zip")) {
            val workThread = iconDownloader.workQueueThread
            val task = IconDownloadTask(iconDownloader, "zicons", "zicons.zip", null)
            workThread.handler.post(task)
        }
        ApplicationStarter.initialize(context, false)
        ZRNLog.d("ZRN init called cost time " + (System.currentTimeMillis() - start) + "ms")
    }

    /**
     * 注册ComponentCallbacks
     */
    private fun registerComponentCallbacks(context: Application) {
        // Subclassing ZRNEmptyComponentCallbacks2 means only onTrimMemory needs overriding.
        context.registerComponentCallbacks(object : ZRNEmptyComponentCallbacks2() {
            override fun onTrimMemory(level: Int) {
                // Four levels take the same action: RUNNING_LOW, RUNNING_CRITICAL, MODERATE and
                // COMPLETE. Each calls clearAllReactHost on the manager and then
                // triggerInactiveActivityTrimMemory. Any other level, such as
                // TRIM_MEMORY_UI_HIDDEN, is ignored.
                when (level) {
                    ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                        ZRNLog.e("TRIM_MEMORY_RUNNING_LOW")
                        // Before init the manager is null, so only the inactive-activity trim step
                        // runs.
                        if (reactHostManager != null) {
                            reactHostManager!!.clearAllReactHost()
                        }
                        ZRNActivityManager.triggerInactiveActivityTrimMemory()
                    }
                    ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                        ZRNLog.e("TRIM_MEMORY_RUNNING_CRITICAL")
                        if (reactHostManager != null) {
                            reactHostManager!!.clearAllReactHost()
                        }
                        ZRNActivityManager.triggerInactiveActivityTrimMemory()
                    }
                    ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                        ZRNLog.e("TRIM_MEMORY_MODERATE")
                        if (reactHostManager != null) {
                            reactHostManager!!.clearAllReactHost()
                        }
                        ZRNActivityManager.triggerInactiveActivityTrimMemory()
                    }
                    ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                        ZRNLog.e("TRIM_MEMORY_COMPLETE")
                        if (reactHostManager != null) {
                            reactHostManager!!.clearAllReactHost()
                        }
                        ZRNActivityManager.triggerInactiveActivityTrimMemory()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * 监听Activity生命周期
     */
    private fun registerActivityLifecycleCallbacks(context: Application) {
        // Every activity in the app is added to and removed from ZRNActivityManager, not only ZRN
        // containers. Only onActivityStarted and onActivityStopped touch activityCount.
        context.registerActivityLifecycleCallbacks(object : ZRNEmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                ZRNActivityManager.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                ZRNActivityManager.removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
                // 从后台切换到前台时，尝试批量检查JSBundle更新信息
                if (activityCount == 0) {
                    ZRNLog.d("Application background switch to foreground")
                    LegoJSBundleManager.getInstance().batchQueryVersion(false)
                }
                // Normalises the initial -1 so the very first start is not taken as a foreground
                // switch and leaves the count at 1.
                if (activityCount < 0) {
                    activityCount = 0
                }
                activityCount++
            }

            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
                // Decrements on every stop. Reaching 0 marks the app as backgrounded for the next
                // onActivityStarted.
                activityCount--
            }
        })
    }

    /**
     * 初始化SoLoader，SoLoader是FaceBook开源的Android平台加载so库工具
     */
    fun initSoLoader(application: Application) {
        try {
            try {
                // An IOException is wrapped and then caught by the outer block along with every
                // other Throwable. Load failures are printed and then rethrown to the caller.
                SoLoader.init(application,  /* native exopackage */0)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * 通过 RNRoute 打开页面（包括ZRN URL和原生页面URL），该方法为自动兼容方式，自动识别URL类型
     *
     * @param url ZRN URL或兼容原生URL
     * @param params URL后面拼接的参数，采用Map结构
     * @param nativeBundle 如果是原生页面，可通过该bundle传递数据
     * @param openOption 打开RN配置选项，即页面的打开样式，如全屏、标题栏样式等
     * @param listener 监听器
     * @param methods Activity回调，需要在该Activity的何生命周期调用
     */
    fun open(url: String?, params: Map<String, Any>? = null, nativeBundle: Bundle? = null, openOption: OpenOption? = null,
             listener: ZRNRouterListener? = null, vararg methods: String?) {

        // A null or empty URL fails at once with code 98 and the lego_zrn_url_empty string.
        // Without a listener the call only logs and returns.
        if (url.isNullOrEmpty()) {
            ZRNLog.e("ZRN open called but url is empty")
            if (listener != null) {
                val msg = BridgeUtil.getAppString(R.string.lego_zrn_url_empty)
                listener.onFailure(98, msg)
            }
            return
        }

        // 如果是ZRN页面
        if (ZRNRouteUtil.isRouteUrl(url)) {
            ZRNLog.d("ZRN open called rn page and url=$url")
            // params are merged into the URL as query parameters. nativeBundle is not used on this
            // branch.
            val path = ZRNRouteUtil.addQueryParameter(url, params)
            // The listener is notified before openInternal runs, and openInternal reports nothing
            // back to it.
            listener?.onSuccess()
            openInternal(path, openOption, *methods)
        } else {
            ZRNLog.d("ZRN open called native page and url=$url")
            // Native URLs go to ZRouter with params, nativeBundle and the activity callbacks. The
            // callback returns false from beforeOpen, maps notFound to onFailure with code 96, and
            // maps afterOpen to onSuccess.
            ZRouter.open(url, ZRouterClient.Builder().activityCallBack(*methods).params
            (params).dataBundle(nativeBundle).routerCallback(object : RouterCallback {
                override fun beforeOpen(url: String): Boolean {
                    return false
                }

                override fun notFound(url: String) {
                    listener?.onFailure(96, "Failed to open native page because it didn't found")
                }

                override fun afterOpen(url: String) {
                    listener?.onSuccess()
                }
            }).build())
        }
    }

    /**
     * 通过assets中的bundle文件打开ZRN页面
     *
     * @param assetURL asset相对路径
     * @param moduleName 模块名字（不是文件名）
     * @param openOption 打开RN配置选项，即页面的打开样式，如全屏、标题栏样式等
     * @param listener 监听器
     * @param methods Activity回调，需要在该Activity的何生命周期调用
     */
    fun openFromAssets(assetURL: String?, moduleName: String?, openOption: OpenOption? = null, listener: ZRNRouterListener? = null,
                       vararg methods: String?) {
        ZRNLog.d("ZRN openFromAssets called assetURL=$assetURL moduleName=$moduleName")
        // Both checks fail with code 98 and differ only in their message: lego_zrn_url_empty for
        // the path, lego_zrn_module_empty for the module name.
        if (assetURL.isNullOrEmpty()) {
            ZRNLog.e("ZRN openFromFile called but filePath is empty")
            if (listener != null) {
                val msg = BridgeUtil.getAppString(R.string.lego_zrn_url_empty)
                listener.onFailure(98, msg)
            }
            return
        }
        if (moduleName.isNullOrEmpty()) {
            ZRNLog.e("ZRN openFromFile called but moduleName is empty")
            if (listener != null) {
                val msg = BridgeUtil.getAppString(R.string.lego_zrn_module_empty)
                listener.onFailure(98, msg)
            }
            return
        }
        // The asset path becomes an asset URL wrapped in a standard route URL with moduleName as
        // its query. It is then passed through open, so open's empty check and listener callbacks
        // apply again.
        val path = ZRNRouteUtil.createStandardRouteUrl(ZRNRouteUtil.getAssetUrl(assetURL), "moduleName=$moduleName")
        open(path, null, null, openOption, listener, *methods)
    }

    /**
     * 通过本地bundle文件打开ZRN页面
     *
     * @param filePath 本地ZRN业务文件地址
     * @param moduleName 模块名字（不是文件名）
     * @param openOption 打开RN配置选项，即页面的打开样式，如全屏、标题栏样式等
     * @param listener 监听器
     * @param methods Activity回调，需要在该Activity的何生命周期调用
     */
    fun openFromFile(filePath: String?, moduleName: String?, openOption: OpenOption? = null, listener: ZRNRouterListener? = null,
                     vararg methods: String?) {
        ZRNLog.d("ZRN openFromFile called filePath=$filePath moduleName=$moduleName")
        if (filePath.isNullOrEmpty()) {
            ZRNLog.e("ZRN openFromFile called but filePath is empty")
            if (listener != null) {
                val msg = BridgeUtil.getAppString(R.string.lego_zrn_url_empty)
                listener.onFailure(98, msg)
            }
            return
        }
        if (moduleName.isNullOrEmpty()) {
            ZRNLog.e("ZRN openFromFile called but moduleName is empty")
            if (listener != null) {
                val msg = BridgeUtil.getAppString(R.string.lego_zrn_module_empty)
                listener.onFailure(98, msg)
            }
            return
        }
        // Unlike openFromAssets, the file path is used as given, without getAssetUrl, before
        // delegating to open.
        val path = ZRNRouteUtil.createStandardRouteUrl(filePath, "moduleName=$moduleName")
        open(path, null, null, openOption, listener, *methods)
    }

    /**
     * 提前检查并加载指定业务ZRN业务资源，优化整体打开页面速度
     *
     * @param appKey 业务AppKey
     * @param listener 监听器
     */
    fun prepareLoadBusinessBundle(appKey: String?, listener: ZRNBundlePreloadListener? = null) {
        ZRNLog.d("ZRN prepareLoadBusinessBundle called appKey=$appKey")
        // The bundle lookup reports back through a callback. A non-null error short-circuits with
        // its own code and msg, and preloading starts only after a lookup without error.
        ZRNBundleManager.getBundleDownloadFileByAppKey(appKey) { bundleDir, downloadFilePath, e ->
            if (e != null) {
                ZRNLog.e("ZRN prepareLoadBusinessBundle called appKey=$appKey but get file failure msg=${e.msg}")
                listener?.onFailure(e.code, e.msg)
                return@getBundleDownloadFileByAppKey
            }
            if (reactHostManager != null) {
                // Null appKey, bundleDir or downloadFilePath are replaced with empty strings. A
                // failed preload reports code 111. If init has not created the manager, neither
                // listener callback fires.
                reactHostManager!!.preloadReactHost(appKey ?: "", bundleDir ?: "", downloadFilePath ?: "") { success ->
                    if (success) {
                        ZRNLog.d("ZRN prepareLoadBusinessBundle called appKey=$appKey success")
                        listener?.onSuccess(appKey)
                    } else {
                        ZRNLog.e("ZRN prepareLoadBusinessBundle called appKey=$appKey but preloadReactHost failure")
                        listener?.onFailure(111, "预加载失败")
                    }
                }
            }
        }
    }

    /**
     * 添加ReactPackage列表
     * @param list 包列表
     */
    fun addReactPackage(list: List<ReactPackage>) {
        // No de-duplication is done: adding a package twice keeps both entries.
        reactPackages.addAll(list)
    }

    /**
     * 添加原生模块列表
     * @param list 原生模块类列表
     */
    fun addNativeModules(list: List<Class<*>>) {
        // Duplicates are kept. nativeModules returns this same list object, so it reflects later
        // additions.
        nativeModuleClass.addAll(list)
    }

    /**
     * 添加ViewManager列表
     * @param list ViewManager类列表
     */
    fun addViewManagers(list: List<Class<*>>) {
        // Same as native modules: duplicates are kept, and viewManagers exposes this list
        // directly.
        viewManagerClass.addAll(list)
    }

    /**
     * 缓存指定业务AppKey的ReactHost，未初始化时先暂存，初始化时再交给ReactHostManager
     * @param list 业务AppKey列表
     */
    fun cacheReactHostWithAppKey(list: List<String>) {
        // Reading the property once into a local keeps the null check and the call on the same
        // instance.
        val manager = reactHostManager
        if (manager != null) {
            manager.cacheReactHostWithAppKeys(list)
        } else {
            // Before init, keys wait in cacheReactHostAppKeys. init forwards them to the manager
            // and clears the list.
            cacheReactHostAppKeys.addAll(list)
        }
    }

    /**
     * 添加指定业务AppKey的缓存策略
     * @param appKey 业务AppKey
     * @param cachePolicy 缓存策略
     * @param localPath 本地路径
     */
    fun addCachePolicy(appKey: String?, cachePolicy: RNCachePolicy, localPath: String) {
        // A null or empty appKey, or an empty localPath, is rejected with only a debug log,
        // leaving any existing policy for that key untouched.
        if (appKey.isNullOrEmpty()) {
            ZRNLog.d("ZRN addCachePolicy called but appKey is null or empty")
            return
        }
        if (localPath.isEmpty()) {
            ZRNLog.d("ZRN addCachePolicy called but localPath is empty")
            return
        }
        ZRNLog.d("ZRN addCachePolicy called appKey=" + appKey + " cachePolicy=" + cachePolicy.name + " localPath=" + localPath)
        // A later call for the same appKey overwrites the earlier RNCachePolicyInfo without
        // changing its position in the map.
        cachePolicyInfos[appKey] = RNCachePolicyInfo(cachePolicy, localPath)
    }

    /**
     * 获取指定业务AppKey的缓存策略
     * @param appKey 业务AppKey
     */
    fun getCachePolicy(appKey: String?): RNCachePolicyInfo? {
        // Null or empty keys return null without a lookup, as does any appKey never registered
        // through addCachePolicy.
        return if (appKey.isNullOrEmpty()) null else cachePolicyInfos[appKey]
    }
}
