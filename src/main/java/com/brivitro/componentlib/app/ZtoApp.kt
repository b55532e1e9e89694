package com.brivitro.componentlib.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.brivitro.explocker.AppComponentHolder
import com.brivitro.explocker.AppContextHolder
import com.brivitro.explocker.AppGraph
import com.brivitro.explocker.AppInjectorHolder
import com.brivitro.explocker.BuildConfig
import com.brivitro.explocker.PushManager
import com.brivitro.explocker.Router2
import com.brivitro.explocker.UpgradeManager3
import com.brivitro.explocker.UpgradeRepository
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.zrn.TxRNInitialization
import com.brivitro.framework.zmas.ZMASScan
import com.facebook.drawee.backends.pipeline.Fresco
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

/**
 * The application (the manifest names it). It keeps the app-wide state the screens share and, on
 * create, builds the app-wide DI graph and starts the routers and the ZWindow framework.
 */
open class ZtoApp : Application(), HasSupportFragmentInjector {

    /** Injects each screen that is registered with the app component (AppInjectorHolder fills them). */
    lateinit var mActivityInjector: DispatchingAndroidInjector<Activity>
    lateinit var mFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = mFragmentInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        context = this
        // The account (IAM) screens and the gateway's base-URL interceptor read the context from here.
        AppContextHolder.context = this
        // The image pipeline that the React Native pages' image views draw through.
        Fresco.initialize(this)
        // The app-wide graph first: the screens' component and the RN network and config modules read
        // it. Each application gets its own holder (a host such as Robolectric makes one per test).
        AppComponentHolder.instance = AppComponentHolder(this)
        AppComponentHolder.instance.init()
        // The screens' component on that graph: its injectors become the app's activity and
        // fragment injectors (LifecycleManager injects each screen as it is created).
        AppInjectorHolder.injectAppInjectors()
        // The upgrade manager sets up BridgeUtil's context and preferences, which the screens and
        // bridges read; it takes the installed version code to compare with the server's, and the
        // upgrade service's address.
        @Suppress("DEPRECATION")
        UpgradeManager3.getInstance().setServerUrl(UpgradeRepository.DEFAULT_SERVER).init(this, packageManager.getPackageInfo(packageName, 0).versionCode, false)
        // Push: the splash registers the signed-in courier with it (register answers "init not
        // called" until this ran). Vendor channels as the manager's defaults, and MQTT, the channel
        // of a phone that has none (PushHelper registers it as brand "mqtt").
        PushManager.getInstance().init(this, BuildConfig.DEBUG, true, true, true)
        Router2.init(this)
        // React Native pages (the logged-out start opens the RN login): the router, ZRN, ZMAS and its
        // window (through ZOriginal.load) start here, once.
        TxRNInitialization.instance!!.initialize(this)
        // The ZMAS scanner opens its screen from the application when no page is shown.
        @Suppress("DEPRECATION")
        ZMASScan.init(this)
    }

    companion object {
        lateinit var instance: ZtoApp

        lateinit var context: Context

        @JvmField
        var application: ZtoApp? = null

        @JvmStatic
        fun getApplication(): ZtoApp = instance

        /** The app-wide graph that AppComponentHolder built in onCreate. */
        @JvmStatic
        fun getAppGraph(): AppGraph = AppComponentHolder.instance.appComponent

        /** Whether password-free (Alipay agreement) payment is signed. */
        @JvmField
        var loginFlag = false

        /** The courier status type of the last courierDeliveryValidate answer. */
        @JvmField
        var logLevel = 0

        /** The rent tab to show when the rent list opens again, -1 for none. */
        @JvmField
        var loadedVersion = -1

        @JvmField
        var longitude = 0.0

        @JvmField
        var latitude = 0.0

        /** Bill code of a parcel being delivered -> name of the photo uploaded for it. */
        @JvmField
        val extraParams: MutableMap<String, String> = HashMap()

        @JvmField
        var balanceBean: BalanceBean? = null

        @JvmStatic
        fun getBalanceBean(): BalanceBean? = balanceBean

        @JvmStatic
        fun saveBalance(balance: BalanceBean?) {
            balanceBean = balance
        }

        @JvmStatic
        fun updateBalance(balance: BalanceBean?) {
            balanceBean = balance
        }
    }
}
