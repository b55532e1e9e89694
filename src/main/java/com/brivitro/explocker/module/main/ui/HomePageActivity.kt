/*
 * Runs the app's main screen: a ViewPager of tab fragments kept in step with a bottom navigation
 * bar, plus a batch of startup requests. initBottomNav builds the tabs from the role in
 * AppRoleConfig, and the page-change listener checks the matching menu item. initData and onResume
 * send requests through the shared mViewModel. onApiResult matches each reply's apiName against
 * the request objects' apiName values. A user-info reply can rebuild the tabs when the role
 * changes, and a company-list reply rewrites the local ExpressCompany table.
 */
package com.brivitro.explocker.module.main.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.barlibrary.ImmersionBar
import com.youth.banner.Banner
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiHolder
import com.brivitro.explocker.ApiObserver
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.BackgroundLoader
import com.brivitro.explocker.BannerStatisticsManager
import com.brivitro.explocker.CheckPasswordRequest
import com.brivitro.explocker.CourierValidateRequest
import com.brivitro.explocker.DbApi
import com.brivitro.explocker.DialogDismissListener
import com.brivitro.explocker.DismissDialogAction
import com.brivitro.explocker.DomainUrlManager
import com.brivitro.explocker.HomeLocationObserver
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.LoginCallback2
import com.brivitro.explocker.NavItemSelectedListener
import com.brivitro.explocker.OptionalWrapper
import com.brivitro.explocker.PasswordWarnTask
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.ShowGuideTask
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.SubmitExposureCountRequest
import com.brivitro.explocker.TabItem
import com.brivitro.explocker.UpgradeChecker
import com.brivitro.explocker.UserInfoApi
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.StoreEndDialogHelper
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.databinding.MainActHomepageBinding
import com.brivitro.explocker.db.ExpressCompany
import com.brivitro.explocker.manager.LvLocationHelper
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment
import com.brivitro.explocker.module.main.adapter.HomepageVpAdapter
import com.brivitro.explocker.module.main.mvvm.bean.result.CourierValidateBean
import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment
import com.brivitro.explocker.module.user.mvvm.bean.AccountBean
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.ExCompanyBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.user.ui.HomePageMineFragment
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.zrn.ui.RNCommFragment
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * 程序主页，默认加载的页面
 */
class HomePageActivity : ZtoBaseActivity(), ViewItemListener<Any> {
    /**
     * Role flag taken from AppRoleConfig when the tabs were last built. onApiResult compares it
     * with the freshly saved role to decide whether initBottomNav must run again.
     */
    private var mIsRnMode = false
    /**
     * Ordered tab list handed to mVpAdapter at construction, so pager page i shows mTabs[i].
     * initBottomNav clears and refills it and then notifies the adapter.
     */
    val mTabs = mutableListOf<TabItem>()
    /**
     * Fragments keyed by menu item id. initBottomNav overwrites entries but never clears the map,
     * so a key from an earlier build stays until it is written again.
     */
    val mFragments = mutableMapOf<Int, Fragment>()
    val mVpAdapter = HomepageVpAdapter(supportFragmentManager, mTabs)
    /**
     * Stays -1 until the first onPageSelected call, which copies the selected TabItem's position
     * into it.
     */
    var mCurrentPosition = -1
    lateinit var mSso: SsoClient
    lateinit var mLoginController: UpgradeChecker
    lateinit var mWeekPwdApi: CheckPasswordRequest<LifecycleEvent>
    /**
     * The two flags below let each balance dialog appear at most once per activity instance, even
     * though onResume repeats the courier status request every time.
     */
    var mLowBalanceShown = false
    var mLimitBalanceShown = false
    lateinit var mDbApi: DbApi
    lateinit var mUserInfoApi: UserInfoApi<LifecycleEvent>
    lateinit var mCompanyApi: ApiHolder<LifecycleEvent>
    lateinit var courierValidateApi: CourierValidateRequest<LifecycleEvent>
    lateinit var mViewModel: ApiRequestViewModelAlt
    lateinit var mSubmitExposureApi: SubmitExposureCountRequest
    @JvmField
    var mProgressDialog: ProgressDialog? = null
    lateinit var mFragmentHelper: StoreEndDialogHelper
    /**
     * Chooses where initData reads the staff code. When true it uses the UserManager user's custom
     * fields and sends no user id to the upgrade check; when false both come from the SSO token.
     */
    val oneConnectEnable by PreferenceDelegate(
        "OneConnectEnable",
        false
    )

    /**
     * The guide in onApiResult is posted only while this stored flag is false. The key is used
     * exactly as written.
     */
    private val hasShowGuide by PreferenceDelegate("2.15.0", false)

    var mCxt: Context? = null

    /**
     * Null until initData binds it to contentView.
     */
    var binding: MainActHomepageBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.main_act_homepage
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    /**
     * Order matters: the exposure data is reset and submitted, then the binding and tabs are built
     * before the pager gets its adapter and listener, and the network requests come after the view
     * setup. Kotlin throws UninitializedPropertyAccessException here if the lateinit request
     * fields and mViewModel have not been assigned first.
     */
    override fun initData(bundle: Bundle?) {
        sendRequest(mViewModel, this, this)
        val bannerStatistics = BannerStatisticsManager.getInstance()
        val statisticsInfo =
            bannerStatistics.getStatisticsInfo()

        // Every stored exposure entry is marked as not yet recorded before the record is saved
        // again.
        statisticsInfo?.exposureCountList!!.forEach {
            it.exposureRecorded = false
        }


        bannerStatistics.saveStatisticsInfo(
            bannerStatistics.getStatisticsInfo()
        )

        // The record is read back after the save. A non-empty list is uploaded with loadStyle 0,
        // and the upload reply in onApiResult empties the cached list and saves it.
        val savedStatisticsInfo =
            BannerStatisticsManager.getInstance().getStatisticsInfo()


        if (!savedStatisticsInfo?.exposureCountList?.isEmpty()!!) {
            mSubmitExposureApi.loadStyle = 0
            mSubmitExposureApi.mDataRequ = savedStatisticsInfo!!

            mViewModel.loadData(mSubmitExposureApi)

        }

        binding = DataBindingUtil.bind(contentView)

        binding?.presenter = ViewClickWrapper(this)

        // The tab list is filled here, before the adapter is attached below, so the adapter first
        // sees complete data.
        initBottomNav()

        // A null tint list makes the navigation bar draw its icons in their own colours instead of
        // one tint.
        findViewById<BottomNavigationView>(R.id.nav)!!.itemIconTintList = null

        findViewById<BottomNavigationView>(R.id.nav)!!.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(this)
        )

        findViewById<ViewPager>(R.id.vp)!!.adapter = mVpAdapter

        findViewById<ViewPager>(R.id.vp)!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Example in courier mode: position 0 holds the cabinet fragment, so its GIFs and
            // banner start. Position 2 holds the notice fragment, so the else branch stops the
            // banner of the cabinet fragment in mTabs[0]. In RN mode mTabs[0] is not a cabinet
            // fragment, so the else branch does nothing.
            override fun onPageSelected(position: Int) {
                val tabItem: TabItem = mTabs[position]

                // The fragment is told directly that it is shown. Each page stays attached because
                // of the offscreen limit, so no show or hide happens on its own.
                tabItem.fragment.onHiddenChanged(false)
                val fragment: Fragment = tabItem.fragment
                val cabinetFragment = if (fragment is HomePageCabinetFragment) {
                    fragment
                } else {
                    null
                }

                if (cabinetFragment != null) {
                    // A missing view or a drawable that is not a GifDrawable throws, and the
                    // exception is swallowed. If the first GIF fails, the second is not started,
                    // but the banner below still starts.
                    try {
                        (cabinetFragment.requireView()
                            .findViewById<ImageView>(R.id.iv_pickUp_KLien)!!
                            .getDrawable() as GifDrawable).start();

                        (cabinetFragment.requireView()
                            .findViewById<ImageView>(R.id.iv_retention_KLien)!!
                            .getDrawable() as GifDrawable).start()
                    } catch (e: Exception) {
                    }

                    cabinetFragment.requireView()
                        .findViewById<Banner>(R.id.banner_homepageCabinet)!!
                        .startAutoPlay()
                } else {
                    //如果没有选中到柜子页面,停止掉首页的banner的自动切换
                    val firstTabFragment = mTabs[0].fragment
                    val cabinetFragment: HomePageCabinetFragment? = if(firstTabFragment is HomePageCabinetFragment) {
                        firstTabFragment
                    } else{
                        null
                    }
                    // isAdded is checked before requireView so that a first tab with no view yet
                    // is skipped.
                    if (cabinetFragment != null && cabinetFragment.isAdded){
                        val banner =
                            cabinetFragment.requireView()
                                .findViewById<Banner>(R.id.banner_homepageCabinet)!!

                        banner.isActivated
                        banner.stopAutoPlay()
                    }
                }

                // This works as the pager position only because initBottomNav gives each TabItem
                // its index in mTabs.
                mCurrentPosition = tabItem.position

                // This keeps the navigation bar in sync when the page changed by a swipe and not
                // by a tap on the bar.
                findViewById<BottomNavigationView>(R.id.nav)!!.menu.findItem(tabItem.menuId)
                    .setChecked(true)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })

        // The staff code comes from the UserManager user's custom fields when oneConnectEnable is
        // true, and from the SSO token otherwise. Either source can produce null.
        var staffNo: String? = null

        if (oneConnectEnable) {
            val user = UserManager.getUser();
            staffNo = user?.selfCustomizedFields?.get("staffCode");
        } else {
            staffNo = mSso.getTokenInfo()?.staffCode;
        }

        // The user id is left null when oneConnectEnable is true, so the upgrade check then gets
        // only the staff code.
        var uid: String? = null
        if (!oneConnectEnable) {
            uid = mSso.getTokenInfo()?.userId;
        }

        // The checker is built with a LoginCallback2 around this activity and runs once per
        // initData.
        mLoginController = UpgradeChecker(LoginCallback2(this), this)
        mLoginController.checkUpgrade(uid, staffNo)

        DomainUrlManager.Holder.instance.checkNetSpeed(false)


        // Besides the base setup, the override binds mFragmentHelper to this activity's fragment
        // manager.
        initDialogManager()

        // The observer is registered with this activity as lifecycle owner, and the location
        // client is then restarted to deliver a new fix.
        val observer = HomeLocationObserver(this)
        LvLocationHelper.getInstance(this).observe(this, observer)
        LvLocationHelper.getInstance(this).locationClient.restart()

        // BackgroundLoader runs on a new plain thread, off the main thread, and nothing here waits
        // for it.
        val loaderThread = Thread(BackgroundLoader(this))

        loaderThread.start()


        // The user-info request goes out with an empty InvaildReq and loadStyle 1. Its reply saves
        // the user and may rebuild the tabs.
        val apiRequest = mUserInfoApi
        val reqData = InvaildReq()

        apiRequest.mDataRequ = reqData

        apiRequest.loadStyle = 1

        mViewModel.loadData(apiRequest)


        // The company-list reply is written to the ExpressCompany table in onApiResult.
        mCompanyApi.loadStyle = 0

        mViewModel.loadData(mCompanyApi)


        val appConfig = AppRoleConfig.getInstance()
        val password: String? = appConfig.getPassword()
        val accountName: String? = appConfig.getAccountName()


        // The weak-password check needs both the saved password and the account name. If either is
        // null or empty, nothing is requested.
        if (!password.isNullOrEmpty() && !accountName.isNullOrEmpty()) {
            run {
                // AccountBean takes the password first and the account name second.
                mWeekPwdApi.mDataRequ = AccountBean(password, accountName)
                mWeekPwdApi.loadStyle = 0
                mViewModel.loadData(mWeekPwdApi)
            }
        }
    }


    /**
     * The base setup runs first, then the helper is created on supportFragmentManager.
     */
    override fun initDialogManager() {
        super.initDialogManager()

        mFragmentHelper = StoreEndDialogHelper(supportFragmentManager)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun setupNavigationBar() {
        // The immersive status bar gets the library's default settings for this activity.
        ImmersionBar.with(this).init()
    }

    /**
     * Runs from initData and again whenever a user-info reply changes the role. In RN mode the
     * tabs are store 0, notice 1 and me 2, and the cabinet and centre menu items are removed.
     * Otherwise the tabs are cabinet 0, store 1, notice 2 and me 3, and the centre button row is
     * shown. Every TabItem position equals its index in mTabs.
     */
    fun initBottomNav() {
        val appConfig = AppRoleConfig.getInstance()
        mIsRnMode = appConfig.isRnMode()
        //服务，通知，我的
        findViewById<BottomNavigationView>(R.id.nav)!!.menu.clear()
        mTabs.clear()
        findViewById<BottomNavigationView>(R.id.nav)!!.inflateMenu(R.menu.bottom_nav_items)

        var cabinetTab: TabItem
        var noticeTab: TabItem
        var meTab: TabItem

        if (mIsRnMode) {//库点角色
            findViewById<BottomNavigationView>(R.id.nav)!!.menu.removeItem(R.id.action_express_cabinet)

            //隐藏中间那个按钮
            findViewById<BottomNavigationView>(R.id.nav)!!.menu.removeItem(R.id.action_empty)
            findViewById<LinearLayout>(R.id.lin_fab_screen)!!.visibility = View.GONE
            // The RN fragment reads its page address from the "mUrl" argument. Both branches give
            // it the same address.
            val storeFragment: Fragment = RNCommFragment()
            val zrnBundle = Bundle()
            zrnBundle.putString(
                "mUrl",
                "https://rn.example/kdcslocker888/index.html?platform=android&moduleName=StoreIndexHomePage&hideNav=true"
            )
            storeFragment.setArguments(zrnBundle)
            mFragments[R.id.action_store] = storeFragment

            cabinetTab = TabItem(storeFragment, 0, R.id.action_store)
            mTabs.add(cabinetTab)

            var noticeFragment = HomePageNoticeFragment()
            mFragments[R.id.action_notice] = noticeFragment

            noticeTab = TabItem(noticeFragment, 1, R.id.action_notice)
            mTabs.add(noticeTab)

            val meFragment = HomePageMineFragment()
            mFragments[R.id.action_me] = meFragment

            meTab =
                TabItem(meFragment, 2, R.id.action_me)
            mTabs.add(meTab)
        } else {//快递员角色
            findViewById<LinearLayout>(R.id.lin_fab_screen)!!.visibility = View.VISIBLE

            // Fresh fragment instances are created on every rebuild, and the map and list then
            // point at the new ones.
            var cabinetFragment = HomePageCabinetFragment()

            mFragments[R.id.action_express_cabinet] = cabinetFragment
            cabinetTab =
                TabItem(cabinetFragment, 0, R.id.action_express_cabinet)
            mTabs.add(cabinetTab)

            val storeFragment: Fragment = RNCommFragment()
            val zrnBundle = Bundle()
            zrnBundle.putString(
                "mUrl",
                "https://rn.example/kdcslocker888/index.html?platform=android&moduleName=StoreIndexHomePage&hideNav=true"
            )
            storeFragment.setArguments(zrnBundle)
            mFragments[R.id.action_store] = storeFragment

            cabinetTab = TabItem(storeFragment, 1, R.id.action_store)
            mTabs.add(cabinetTab)

            var noticeFragment = HomePageNoticeFragment()
            mFragments[R.id.action_notice] = noticeFragment

            noticeTab = TabItem(noticeFragment, 2, R.id.action_notice)
            mTabs.add(noticeTab)

            val meFragment = HomePageMineFragment()
            mFragments[R.id.action_me] = meFragment

            meTab =
                TabItem(meFragment, 3, R.id.action_me)
            mTabs.add(meTab)
        }


        // The pager hears of the rebuilt list first: setting the page limit lays out pages again.
        mVpAdapter.notifyDataSetChanged()
        // A page limit equal to the tab count keeps every page's fragment alive on both sides of
        // the current one. For example, with 4 tabs all four stay created.
        findViewById<ViewPager>(R.id.vp)!!.offscreenPageLimit = mTabs.size
        // The first tab is marked as shown here because the listener above handles only later page
        // selections.
        mTabs[0].fragment.onHiddenChanged(false)
    }


    override fun onResume() {
        super.onResume()

        // The courier status check runs on every resume with loadStyle 1. The shown flags stop its
        // dialogs from reappearing.
        courierValidateApi.loadStyle = 1
        mViewModel.loadData(courierValidateApi)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.fab_screen -> {
                // The scanner route opens with fragName set to ScannerLoginFragment only if that
                // fragment is not already shown, so a second tap does not stack another copy.
                if (!StringUtils.isFragmentShown("ScannerLoginFragment")) {
                    val postcard = Router2.getInstance().build("/scanner/main/activity")

                    val bundle = postcard.bundle
                    bundle.putString("fragName", "ScannerLoginFragment")
                    postcard.navigate()
                }

            }
        }
    }

    override fun onItemBind(binder: View?, key: Any?) {
    }

    /**
     * A null reply does nothing. The when matches the first request whose apiName equals the
     * reply's, and a name that matches no request is ignored.
     */
    override fun onApiResult(apiBean: Any?) {
        val apiWrapper = apiBean as ApiWrapperBean<*>?

        apiWrapper?.apply {
            apiWrapper.apiName
            JsonUtils.toJsonOrNull(apiWrapper)

            when (apiWrapper.apiName) {
                mSubmitExposureApi.apiName -> {//上传banner曝光数据的api
                    val bannerStatistics = BannerStatisticsManager.getInstance()

                    // The cached exposure list is emptied in place and then saved. The next
                    // initData then finds an empty list and sends no upload.
                    BannerStatisticsManager.cachedStatisticsInfo?.let {
                        it.exposureCountList?.let {
                            it.clear()
                        }
                    }

                    println(
                        "---BannerStatisticsManager--cleanStatisticsInfo-清除本地缓存数据:" +
                                JsonUtils.toJsonOrNull(
                                    BannerStatisticsManager.cachedStatisticsInfo
                                )
                    )

                    bannerStatistics.saveStatisticsInfo(
                        BannerStatisticsManager.cachedStatisticsInfo
                    )

                }
                mUserInfoApi.apiName -> {//用户信息接口

                    // The user is saved before the role comparison, so isRnMode() reflects the new
                    // user. For example, a saved RN-mode user after a courier-mode build gives a
                    // mismatch and a rebuild down to three tabs.
                    val userBean = apiWrapper.t as UserBean

                    val appConfig = AppRoleConfig.getInstance()
                    appConfig.saveUserBean(userBean)

                    if (mIsRnMode != appConfig.isRnMode()) {
                        initBottomNav()
                    }


                    // The guide is shown only while the stored flag is false and only outside RN
                    // mode. It is posted to the scan button's message queue, so it runs after the
                    // current main-thread work.
                    if (!hasShowGuide) {
                        if (!appConfig.isRnMode()) {
                            findViewById<ImageButton>(R.id.fab_screen)!!
                                .post(ShowGuideTask(this@HomePageActivity))
                        }
                    }
                }

                mCompanyApi.apiName -> {//最新的快递公司
                    // Each server company is copied field by field into an ExpressCompany row. An
                    // empty reply leads to a delete followed by an empty batch insert.
                    val companySize = apiWrapper.t as List<ExCompanyBean>

                    val expressCompanyList = mutableListOf<ExpressCompany>()
                    companySize.forEach { img ->
                        val expressCompany = ExpressCompany()
                        expressCompany.companyCode = img.expressCompanyCode
                        expressCompany.companyImgUrl = img.expressCompanyIconUrl
                        expressCompany.companyName = img.expressCompanyName
                        expressCompanyList.add(expressCompany)
                    }

                    // loadStyle 0 is set before the db api is attached, and the db api receives the
                    // insert result.
                    mDbApi.loadStyle = 0
                    mViewModel.attachApi(mDbApi)
                    mViewModel.queryHolder.apply {
                        if (localDataSource == null) {
                            OptionalWrapper.getInstance().wrap(false)
                        } else {
                            // The table is emptied and then refilled with the server list. The
                            // insert runs whatever the delete returned, and only the insert's
                            // result reaches ApiObserver. With no localDataSource, both steps yield
                            // false.
                            OptionalWrapper.getInstance()
                                .wrap(localDataSource?.databaseWrapper?.deleteAll(ExpressCompany::class.java) ?: false)
                        }.let {
                            if (localDataSource == null) {
                                OptionalWrapper.getInstance().wrap(false)
                            } else {
                                OptionalWrapper.getInstance().wrap(
                                    localDataSource?.databaseWrapper?.insertBatch(expressCompanyList)
                                        ?: false
                                )
                            }.subscribe(ApiObserver(mDbApi))
                        }

                    }
                }
                mWeekPwdApi.apiName -> {//弱密码检查结果
                    // A false result queues PasswordWarnTask on the UI thread. A true result shows
                    // nothing.
                    val isValid = apiWrapper.t as Boolean

                    isValid.toString()

                    if (!isValid) {
                        runOnUiThread(PasswordWarnTask(this@HomePageActivity))
                    }

                }
                courierValidateApi.apiName -> { //获取用户的状态

                    val courierBean = apiWrapper.t as CourierValidateBean
                    // logLevel takes the reply's type for every status reply, before the branch on
                    // that type.
                    ZtoApp.logLevel = courierBean.type
                    when (courierBean.type) {
                        // Type 1 shows the low-balance notice. Type 3 shows a notice that includes
                        // the reply's limitBalance. Any other type shows nothing.
                        1 -> {
                            if (!mLowBalanceShown) {
                                mLowBalanceShown = true
                                val lowBalanceDialog = BaseDialog(this@HomePageActivity)
                                lowBalanceDialog.title = "提醒"
                                lowBalanceDialog.centerContent = true
                                lowBalanceDialog.content = "您的账户余额不足，请充值后使用"
                                lowBalanceDialog.confirmText = "我已知晓"
                                lowBalanceDialog.listener = DialogDismissListener()
                                lowBalanceDialog.show()
                            }
                        }
                        3 -> {
                            if (!mLimitBalanceShown) {
                                mLimitBalanceShown = true
                                val limitBalance = courierBean.limitBalance

                                val limitBalanceDialog = BaseDialog(this@HomePageActivity)
                                limitBalanceDialog.title = "提醒"
                                limitBalanceDialog.centerContent = true
                                limitBalanceDialog.content = "您的账户余额已低于${limitBalance}元，请及时充值"
                                limitBalanceDialog.confirmText = "我已知晓"
                                limitBalanceDialog.listener = DismissDialogAction()
                                limitBalanceDialog.show()
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Request errors are dropped here. No flag changes, and no request is sent again.
     */
    override fun onError(e: Throwable?) {

    }


}
