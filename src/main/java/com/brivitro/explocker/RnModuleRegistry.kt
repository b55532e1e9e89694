package com.brivitro.explocker

import android.app.Application
import com.brivitro.framework.zmas.zpackage.observer.Observer
import com.prirato.trnlib.trouter.entity.TRouterPageEntity
import com.brivitro.framework.zmas.crash.utils.GsonUtil

/**
 * What TxRNInitialization hands to the React Native host: the native modules and view managers to
 * register, the user and extra maps, the app's key, and the modules that pages call by name
 * (kept in ModuleHost).
 */
class RnModuleRegistry private constructor() {

    /** runs once when the React Native environment is set up */
    interface LifecycleModule {
        fun onCreate()
    }

    val nativeModules: MutableList<Class<*>> = ArrayList()
    val viewManagers: MutableList<Class<*>> = ArrayList()
    val lifecycleModules: MutableList<LifecycleModule> = ArrayList()
    var userMap: HashMap<String, Any> = HashMap()
    var extraMap: HashMap<String, Any> = HashMap()
    var debug = false
    var packageName = ""
    var appKey = ""
    lateinit var appContext: Application

    /** the native views that TxRnCallView shows by name */
    val invokeViewRegistry: InvokeViewRegistry
        get() = ModuleHost.getInstance().registry

    /**
     * Follows ZMAS's "t_router_manifest" of com.tx.supermarket.cfg: a new value replaces the tRouter
     * pages. Made on first use, once ZMAS is set up.
     */
    val configObserver: Observer<Any?> by lazy {
        object : Observer<Any?>("com.tx.supermarket.cfg", "t_router_manifest") {
            override fun onChange(oldValue: Any?, newValue: Any?) {
                val pages = JsonUtils.parseList(GsonUtil.toJson(newValue), TRouterPageEntity::class.java)
                RouterPages.Holder.INSTANCE.updatePages(pages)
            }
        }
    }

    fun addNativeModules(vararg modules: Class<*>) {
        for (module in modules) {
            if (!nativeModules.contains(module)) {
                nativeModules.add(module)
            }
        }
    }

    /** makes the module reachable by pages under name */
    fun registerModule(name: String, module: InvokeModule) {
        ModuleHost.getInstance().invoker.modules[name] = module
    }

    companion object {
        @JvmStatic
        val instance = RnModuleRegistry()
    }
}
