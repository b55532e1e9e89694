/*
 * Sets up the React Native runtime and its companion services in a single ordered pass.
 * Current-user fields go into two maps on the shared RnModuleRegistry singleton, and the native
 * modules and view managers are registered there too. Analytics, LegoReactManager, the route table
 * and the JS bundle manager are then configured from that registry. The route table starts from
 * the bundled tRouter.json asset, which ZMAS can replace with its own value. Registry fields must
 * be filled before the steps that read them, so the order of steps matters.
 */
package com.brivitro.explocker.zrn

import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import com.prirato.adapter_kdcs.TRNNativeScannerView
import com.prirato.netinfo.NetInfoModule
import com.prirato.trnlib.module.fs.RNFSManager
import com.prirato.trnlib.module.imagepicker.ImagePickerModule
import com.prirato.trnlib.module.webview.RNCWebViewModule
import com.prirato.trnlib.trouter.entity.TRouterPageEntity
import com.brivitro.explocker.BuildConfig
import com.brivitro.explocker.DeviceFlags
import com.brivitro.explocker.FileUploadModule
import com.brivitro.explocker.ImageHelperModule
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.KdcsInitialization
import com.brivitro.explocker.AppConfig2
import com.brivitro.explocker.RnModuleRegistry
import com.brivitro.explocker.RouterConfig
import com.brivitro.explocker.RouterInterceptor
import com.brivitro.explocker.RouterPages
import com.brivitro.explocker.ScannerViewInvoker
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.explocker.zrn.module.KRNNetwork
import com.brivitro.explocker.zrn.module.LoginModule
import com.brivitro.explocker.zrn.module.ZRNBaseConfig
import com.brivitro.explocker.zrn.module.ZRNMemory
import com.brivitro.framework.original.ZOriginal
import com.brivitro.framework.original.core.config.ZOriginConfig
import com.brivitro.framework.zmas.ZMAS
import com.brivitro.framework.zmas.ZMASPackage
import com.brivitro.framework.zmas.crash.utils.GsonUtil
import com.brivitro.framework.zrn.LegoReactManager
import com.brivitro.framework.zrn.cache.LegoJSBundleManager
import com.brivitro.router.ZRouter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * Created only through the lazy companion getter, so every caller shares one instance.
 */
class TxRNInitialization private constructor() {

    @Keep
    private fun isPreOrRelease(): Boolean {
        // Any other build type, such as debug, returns false and so selects the test app key.
        return BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "prerelease"
    }

    /**
     * 初始化ReactNative环境
     * @param app
     */
    fun initialize(app: Application) {
        // userMap and extraMap carry the same user fields, and extraMap also records the build
        // type under currTag; with no current user every user field is an empty string.
        val userMap: HashMap<String, Any> = HashMap()
        val extraMap: HashMap<String, Any> = HashMap()
        val user = DeviceFlags.instance.currentUser()
        userMap["userId"] = if (user == null) "" else user.courierId
        userMap["userCode"] = user?.account ?: ""
        userMap["userName"] = user?.name ?: ""
        userMap["site"] = user?.companyCode ?: ""
        userMap["province"] = user?.province ?: ""
        userMap["currVersion"] = BridgeUtil.getAppVersionName(app)
        userMap["city"] = user?.city ?: ""

        extraMap["site"] = user?.companyCode ?: ""
        extraMap["userId"] = if (user == null) "" else user.courierId
        extraMap["userCode"] = user?.account ?: ""
        extraMap["userName"] = user?.name ?: ""
        extraMap["currVersion"] = BridgeUtil.getAppVersionName(app)
        extraMap["province"] = user?.province ?: ""
        extraMap["city"] = user?.city ?: ""
        extraMap["currTag"] = BuildConfig.BUILD_TYPE

        // 注册扫码视图与网络状态模块
        KdcsInitialization.instance as KdcsInitialization
        // This is the same singleton fetched again as registry below, so all these registrations
        // land in one object.
        val kdcsRegistry = RnModuleRegistry.instance
        val businessModuleList = arrayOf<Class<*>>(TRNNativeScannerView::class.java)
        for (viewClass in businessModuleList) {
            kdcsRegistry.viewManagers.add(viewClass)
        }
        kdcsRegistry.addNativeModules(NetInfoModule::class.java)

        val registry = RnModuleRegistry.instance
        registry.addNativeModules(
            KRNNetwork::class.java,
            RNCWebViewModule::class.java,
            RNFSManager::class.java,
            ZRNBaseConfig::class.java,
            ZRNMemory::class.java,
            LoginModule::class.java,
            ImagePickerModule::class.java
        )
        // Set here because the user fields are read back out of registry.userMap further down.
        registry.userMap = userMap
        registry.extraMap = extraMap

        val appKey = if (isPreOrRelease()) {
            "RELEASE_APP_KEY_PLACEHOLDER"
        } else {
            "TEST_APP_KEY_PLACEHOLDER"
        }
        // With debug false, logging and debug switches are off, ZOriginal.register gets 2 and the
        // bundle manager env below becomes 3.
        registry.debug = false
        registry.packageName = app.packageName
        registry.appContext = app
        registry.appKey = appKey

        //进行原点接入
        ZOriginal.register(app, appKey, if (registry.debug) 1 else 2)
        // toList copies the registry lists as they are now, so anything added to nativeModules or
        // viewManagers after this call is not in the manager's copy.
        val manager = LegoReactManager.getInstance()
            .enableLog(registry.debug)
            .enableReactLog(registry.debug)
            .enableDebug(registry.debug)
            .addNativeModules(registry.nativeModules.toList())
            .addViewManagers(registry.viewManagers.toList())
            .setBundleCacheMaxCount(6)
            .setMaxCacheReactHost(6)
        manager.init(registry.appContext)

        // A key that is absent or null gives an empty string rather than the text "null".
        val userId = registry.userMap["userId"]?.toString() ?: ""
        val userCode = registry.userMap["userCode"]?.toString() ?: ""
        val userName = registry.userMap["userName"]?.toString() ?: ""
        val site = registry.userMap["site"]?.toString() ?: ""
        ZOriginal.configParams(userId, userCode, userName, site, registry.extraMap)
        ZMASPackage.setExtraParams(registry.extraMap)
        // The argument order here puts userName before userCode, unlike configParams above.
        ZMAS.login(userId, userName, userCode, site)

        val builder = ZOriginConfig.Builder()
            .feedBackEnable(true)
            .networkMonitorEnable(false)
            .crashEnable(false)
            .logEnable(false)
        // The module config is set before load so that load runs with it.
        ZOriginal.setModuleConfig(builder.build())
        ZOriginal.load()
        ZMAS.configModules(7)

        //注入生命周期模块
        if (registry.lifecycleModules.size > 0) {
            // Each lifecycle module gets onCreate once, in list order, after the registry and
            // analytics are configured.
            for (module in registry.lifecycleModules) {
                module.onCreate()
            }
        }

        // 读取本地tRouter.json作为ZMAS路由配置的默认值
        var localConfig = ""
        // Copies the asset in 1024-byte chunks until read returns -1; on an IOException
        // localConfig stays empty.
        try {
            val input = registry.appContext.assets.open("tRouter.json")
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Decodes the bytes with the platform default charset.
            val content = output.toString()
            input.close()
            output.close()
            localConfig = content
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.e("TRouter", "读取LOCAL配置：$localConfig")
        val localList = ArrayList<TRouterPageEntity>()
        localList.addAll(JsonUtils.parseList(localConfig, TRouterPageEntity::class.java))
        // The parsed tRouter.json list is the default, returned when ZMAS holds no value for this
        // key.
        // Typed as Any: the held value may be a parsed JSON array rather than the default's list type.
        val zmasConfig = ZMASPackage.getValue<Any>("com.tx.supermarket.cfg", "t_router_manifest", localList)
        // Serializing and reparsing turns either the default list or a value held in ZMAS into the
        // same TRouterPageEntity list.
        val zmasJson = GsonUtil.toJson(zmasConfig)
        Log.e("TRouter", "读取ZMAS配置：$zmasJson")
        val routerList = JsonUtils.parseList(zmasJson, TRouterPageEntity::class.java)
        // Registered after the first read, so only later config changes reach configObserver.
        ZMASPackage.addObserver(registry.configObserver)

        val pageRouteManager = RouterPages.Holder.INSTANCE
        // Cleared before the interceptor is installed and updatePages refills it from routerList.
        pageRouteManager.pageTable.clear()
        ZRouter.addGlobalPageIntercept(RouterInterceptor(pageRouteManager))
        AppConfig2.sHelper = RouterConfig()
        pageRouteManager.updatePages(routerList)

        val env = if (registry.debug) 1 else 3
        // The interval is 10000 ms, that is 10 seconds.
        val bundleManager = LegoJSBundleManager.getInstance().setIntervalTime(10000L)
        bundleManager.init(registry.appContext, registry.packageName, env, registry.debug)

        KdcsInitialization.instance as KdcsInitialization
        // Again the same registry singleton that was configured above.
        val moduleRegistry = RnModuleRegistry.instance
        //添加全局文件上传模块
        moduleRegistry.registerModule("TRNFileUploadModule", FileUploadModule())
        //增加图片转换的功能
        moduleRegistry.registerModule("TRNImageHelperModule", ImageHelperModule())
        val scannerView = ScannerViewInvoker()
        // Putting into the views map replaces any view already stored under TRN_ScannerView.
        moduleRegistry.invokeViewRegistry.views["TRN_ScannerView"] = scannerView
    }

    companion object {
        /**
         * The first read creates the instance and later reads return it; the private setter stops
         * outside code from replacing it.
         */
        var instance: TxRNInitialization? = null
            get() {
                if (null == field) {
                    field = TxRNInitialization()
                }
                return field
            }
            private set
    }
}
