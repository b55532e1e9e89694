/*
 * Builds the cabinet home page: a four-column grid of service actions, a banner carousel with an
 * indicator, two animated tiles that show pickup and retention counts, and a search bar whose top
 * margin follows the status bar height. initView registers the view model with this fragment so
 * that responses come back through onApiResult and failures through onError. initData then
 * requests banners for positions 2 and 4, and lazyLoad requests certification status, locker
 * counts and balance. onApiResult picks a branch by matching each response's apiName against the
 * request objects. Certification status cached there is read later by onClick and showAuthDialog.
 */
package com.brivitro.explocker.module.cabinet.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Transformer
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.R
import com.brivitro.explocker.AliPayStatusRequest
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.ActivityHelper
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.AuthStatusRequest
import com.brivitro.explocker.BalanceQueryApi
import com.brivitro.explocker.BannerClickHandler
import com.brivitro.explocker.BannerClickListener
import com.brivitro.explocker.BannerRequest
import com.brivitro.explocker.BannerStatisticsManager
import com.brivitro.explocker.BooleanHolder
import com.brivitro.explocker.CabinetActionClickListener
import com.brivitro.explocker.ConfirmDialogCallback
import com.brivitro.explocker.DataSource
import com.brivitro.explocker.DeductRequestTask
import com.brivitro.explocker.DelegatingListener
import com.brivitro.explocker.DialogClickListener
import com.brivitro.explocker.GlideImageLoader
import com.brivitro.explocker.ImageLoader3
import com.brivitro.explocker.ImageRequestListener
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.LifecycleItem
import com.brivitro.explocker.LoadFailure
import com.brivitro.explocker.MyStockCountRequest
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SignRequest
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.ThreadUtil
import com.brivitro.explocker.ToastUtils
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter
import com.brivitro.explocker.module.cabinet.dialog.HomeAdDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetActionInfo
import com.brivitro.explocker.module.main.mvvm.bean.request.BannerRequestBean
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerResultBean
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.waybill.mvvm.bean.EnterLockerCountRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import kotlinx.android.synthetic.main.homepage_frg_cabinet.*
import java.util.Objects

/**
 * The fragment is its own click listener for the search bar and both count tiles, so all three
 * clicks go through onClick.
 */
class HomePageCabinetFragment : ZtoBaseFragment(), View.OnClickListener {

    /**
     * The lateinit request objects must be assigned before initView, initData or lazyLoad runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mStatusApi: AuthStatusRequest
    lateinit var mQueryBalanceApi: BalanceQueryApi<LifecycleEvent2>
    lateinit var mStockCountApi: MyStockCountRequest
    lateinit var mViewModel: ApiRequestViewModelAlt
    /**
     * Stays null until the status response arrives, and isCertificationAllowed treats null as not
     * allowed.
     */
    var certificationStatus: CertificationStatusBean? = null
    lateinit var mBannerApi: BannerRequest
    var lastUpdateTime: Long = 0
    @JvmField
    var lastBannerClickTime: Long = 0
    var mSso: SsoClient? = null

    lateinit var alipayStatusApi: AliPayStatusRequest<LifecycleEvent2>

    /**
     * Each delegate is created with a name and a false default, and the Boolean property below it
     * reads and writes through that delegate.
     */
    private val authStatusState = PreferenceDelegate("AuthStatus", false)
    private var mAuthStatus: Boolean by authStatusState
    private val dialogDisplayableState = PreferenceDelegate("DialogDisplayable", false)
    private var mDialogDisplayable: Boolean by dialogDisplayableState
    private val oneConnectEnableState = PreferenceDelegate("OneConnectEnable", false)
    var mOneConnectEnable: Boolean by oneConnectEnableState

    lateinit var signApi: SignRequest<LifecycleEvent2>

    override fun getLayoutId(): Int = R.layout.homepage_frg_cabinet

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model is registered before any fetch, so responses reach onApiResult and onError.
        sendRequest(mViewModel, this, this)

        initDialogManager()

        AppRoleConfig.initRoles()

        lly_search.setOnClickListener(this)
        cly_pickup.setOnClickListener(this)
        cly_retention.setOnClickListener(this)


        //----------------我的服务——功能模块-----------------START
        val list = ArrayList<CabinetActionInfo>()
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_empty_query,
                R.string.cabinet_action_empty_query
            )
        )
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_mobile_delivery,
                R.string.cabinet_action_mobile_delivery
            )
        )
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_my_in_cabinet,
                R.string.cabinet_action_my_in_cabinet
            )
        )


        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_pending,
                R.string.cabinet_action_pending
            )
        )
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_rent,
                R.string.cabinet_action_rent
            )
        )
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_notice_record,
                R.string.cabinet_action_notice_record
            )
        )


        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_important_customers,
                R.string.cabinet_action_important_customers
            )
        )
        list.add(
            CabinetActionInfo(
                R.mipmap.ic_homepage_frg_cabinet_action_help_center,
                R.string.cabinet_action_help_center
            )
        )
        list.add(CabinetActionInfo(R.mipmap.icon_wtsb, R.string.guideview_phone_deliver_text1))

        val adapter = HomePageCabinetActionAdapter(list, activity)
        rcl_action.layoutManager = GridLayoutManager(activity, 4)
        // The listener receives both the fragment and the adapter, so item clicks can reach
        // fragment methods such as showAuthDialog.
        adapter.setOnItemClickListener(CabinetActionClickListener(this, adapter))
        rcl_action.adapter = adapter
        //----------------我的服务——功能模块-----------------END


        //-----------------轮播图广告-----------------START
        // A new carousel shows no banners yet: the ones fetched next are laid out, even when an
        // earlier home showed the same.
        BannerStatisticsManager.cache().save(1, emptyList())
        banner_homepageCabinet.setOnBannerListener(BannerClickListener(this))

        // Slot 1 is the carousel's slot in BannerStatisticsManager, the same slot that onApiResult
        // fills.
        banner_homepageCabinet.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                indicator?.setCurrentPosition(position)

                // A page counts as shown only for a real position; a position of -1 is neither
                // recorded nor allowed to reach recordShown.
                if (-1 != position) {
                    //记录展示
                    BannerStatisticsManager.cache().recordShown(1, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        //设置轮播样式
        banner_homepageCabinet?.setBannerStyle(0)
        // 设置图片加载器
        banner_homepageCabinet?.setImageLoader(GlideImageLoader())
        // 设置Banner动画效果
        banner_homepageCabinet?.setBannerAnimation(Transformer.DepthPage)

        // The carousel waits 3500 ms on each page before it advances.
        banner_homepageCabinet?.setDelayTime(3500)

        loadGif(R.drawable.gif_blue_waves, iv_pickUp_KLien)
        loadGif(R.drawable.gif_pink_waves, iv_retention_KLien)

        //根据状态栏高度调整搜索框的顶部边距
        val hostView: ViewGroup = lly_search
        // The status bar height in pixels is divided by scaledDensity to pick a margin. For
        // example, 72 px at scaledDensity 3 gives 24, which is under 30, so the margin is 30 dp.
        // With 96 px, the result is 32, which gives 42 dp. When the dimen is missing, getDimension
        // returns 0, so the margin is 30 dp.
        val statusBarHeight = getDimension()
        val density = Resources.getSystem().displayMetrics.scaledDensity
        val dp = ((statusBarHeight.let { it / density }) <30f).let { if (it) 30F else 42F }
        // The chosen dp value is converted with the system display density, so 30 dp at density 3
        // becomes 90 px.
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
        val lp = hostView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = px
        hostView.layoutParams = lp



    }

    /**
     * Reads the platform dimen named status_bar_height in pixels. getIdentifier returns 0 when the
     * dimen is absent, and this method then returns 0f.
     */
    private fun getDimension(): Float {
        var value = 0f
        val resources = resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            value = resources.getDimensionPixelSize(resourceId) .toFloat()
        }
        return value
    }

    /**
     * Both callbacks return false, so neither claims the event and the load continues on its
     * normal path.
     */
    class GifLoopListener : ImageRequestListener<Drawable> {
        override fun onLoadFailed(
            e: LoadFailure?,
            model: Any?,
            target: LifecycleItem<Drawable>?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: LifecycleItem<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Only GIF drawables get a loop count; any other drawable passes through unchanged.
            if (resource is GifDrawable) {
                // 按 GIF 文件自身的循环次数播放
                resource.setLoopCount(GifDrawable.LOOP_INTRINSIC)
            }
            return false
        }
    }

    /**
     * Each call creates its own listener and binds the load to this fragment.
     */
    private fun loadGif(drawableRes: Int, view: ImageView) {
        val gifListener = GifLoopListener()

        // Glide.with(fragment): requires an attached fragment; off the main thread the load is
        // bound to the application context, else to this fragment's lifecycle.
        ImageLoader3.with(this)
            .load(drawableRes)
            .addListener(gifListener)
            .into(view)
    }


    companion object {
        /**
         * Builds the dialog on the given fragment's host activity with fixed text: a reminder that
         * an unpaid order must be paid before a refund. The cancel and confirm buttons go to a new
         * DialogClickListener.
         */
        fun showUnpaidRefundDialog(frg: HomePageCabinetFragment) {
            BaseDialog(frg._mActivity).apply {
                title = "提醒"
                centerContent = true
                content = "您有未支付订单，请先去支付再退款"
                cancelText = "取消"
                confirmText = "去支付"
                listener = DialogClickListener()
            }.show()

        }
    }


    /**
     * 判断认证状态是否允许使用
     */
    fun isCertificationAllowed(reqStatusBean: CertificationStatusBean?): Boolean {
        // Returns false for a null bean; otherwise the result comes from the bean's own
        // allowUsable.
        return reqStatusBean != null && reqStatusBean.allowUsable()
    }

    /**
     * 显示认证提示对话框
     */
    fun showAuthDialog(reqStatusBean: CertificationStatusBean?) {
        // Does nothing for a null bean, or when authStatus and workStatus are both 1. For example,
        // authStatus 0 sets the holder to true, while authStatus 1 with workStatus 0 leaves it
        // false.
        if (reqStatusBean != null) {
            // The same holder is passed to ConfirmDialogCallback, so the callback reads the flag
            // that was set here.
            val deposit = BooleanHolder()
            val worked = (reqStatusBean.authStatus == 1) and (reqStatusBean.workStatus == 1)
            if (worked) return
            // 未实名
            if (reqStatusBean.authStatus != 1) {
                deposit.element = true
            }
            val config = ActivityHelper.instance.getInstance(_mActivity)
                .buildConfig(deposit.element)
            childFragmentManager.apply {
                val tag = "basic_ok_cancel"
                val callback = ConfirmDialogCallback(deposit)
                val transaction = beginTransaction()

                // The tag makes this a toggle. If a dialog with that tag is already attached, this
                // call only removes it; otherwise it adds a new one. commitAllowingStateLoss lets
                // the commit run after state is saved, at the cost of possibly losing it.
                findFragmentByTag(tag)?.let { fragment ->
                    transaction.remove(fragment).commitAllowingStateLoss()
                } ?: run {
                    BasicOkCancelDialog.newInstance(config).apply {
                        dialogCallback = DelegatingListener(callback)
                    }.let { dialog ->
                        transaction.add(dialog, tag).commitAllowingStateLoss()
                    }
                }
            }

        }
    }


    /**
     * Inflates a custom toast layout and places the toast at the top with full width. The vertical
     * offset is half the display height, so a 1920 px display gives an offset of 960. The !!
     * throws if the layout has no toast_tv.
     */
    fun showToast(helpTitle: String?) {
        val toast = Toast(_mActivity)
        //得到 toast 的布局
        val view = View.inflate(_mActivity, R.layout.view_toast, null)
        val toastTx = view.findViewById<TextView>(R.id.toast_tv)!!
        toastTx.text = helpTitle
        toast.view = view

        //设置 toast 显示位置
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, _mActivity.windowManager.defaultDisplay.height / 2)
        toast.show()
    }

    /**
     * A null result is ignored. Any other result must be an ApiWrapperBean or the cast throws.
     */
    override fun onApiResult(t: Any?) {

        (t as ApiWrapperBean<*>?)?.let {
            val tag = it.apiName
            val success = JsonUtils.toJsonOrNull(it)

            // The loading dialog is dismissed for every response, before the response is sent to a
            // branch.
            dialogManager?.dismiss()

            // Branch subjects are evaluated in order, and the first matching apiName wins. A
            // response that matches no branch has no effect here. Both banner positions use the
            // same mBannerApi, so both land in its branch and are told apart by the first
            // material's advertisingPositionId.
            when (it.apiName) {
                mBannerApi.apiName -> {
                    var bannerResultBean = it.t as BannerResultBean

                    var materialList = bannerResultBean.sourceMaterialList

                    // An empty material list returns from onApiResult entirely, leaving the
                    // carousel and the popup as they were.
                    if (materialList.isEmpty()) {
                        return
                    }
                    // Position 4 is the popup ad; any other id, including the position 2 request,
                    // feeds the carousel under slot 1.
                    if (materialList.first().advertisingPositionId == 4) {
                        //全局首次：首页弹窗广告随机展示一条
                        //若已经展示过弹窗广告，就不再展示
                        if (!BannerStatisticsManager.adShown) {
                            //先记录弹窗广告
                            BannerStatisticsManager.cache().save(4, materialList)
                            // The flag is set before the context check, so even when there is no
                            // context the popup is not tried again.
                            BannerStatisticsManager.adShown = true

                            context?.let { ctx ->
                                val homeAdDialog = HomeAdDialog(ctx)
                                // Picks one material at random; for three materials, the index is
                                // 0, 1 or 2. The same index is recorded as shown.
                                val randomIndex = (0 until materialList.size).random()
                                homeAdDialog.apply {
                                    bannerInfo = materialList[randomIndex]
                                    bannerIndex = randomIndex

                                    bannerClickListener = BannerClickHandler(this)
                                }.show()

                                //记录展示的弹窗广告
                                BannerStatisticsManager.cache().recordShown(4, randomIndex)
                            }
                        }
                    } else {
                        // The carousel is rebuilt only when trySave returns false for slot 1.
                        if (!BannerStatisticsManager.cache().trySave(1, materialList)) {
                            banner_homepageCabinet.setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_grdient)
                            //for 顶部轮播条
                            BannerStatisticsManager.cache().save(1, materialList)

                            JsonUtils.toJsonOrNull(BannerStatisticsManager.cache().load(1))

                            // also is not a safe call, so its block runs even when dialogManager
                            // is null. The carousel and indicator are updated from the same loaded
                            // slot 1 list, so the indicator count matches the pages.
                            dialogManager?.dismiss().also {

                                banner_homepageCabinet?.update(BannerStatisticsManager.cache().load(1))
                                indicator.setBannerIndicator(BannerStatisticsManager.cache().load(1).size)
                            }
                        }
                    }
                }

                mStatusApi.apiName -> {
                    val bean = it.t as CertificationStatusBean
                    // 认证状态bean
                    certificationStatus = bean
                    // mDialogDisplayable mirrors isCertificationAllowed. mAuthStatus is true when
                    // authStatus is anything other than 1; for example, 1 gives false and 2 gives
                    // true.
                    mDialogDisplayable = isCertificationAllowed(certificationStatus)
                    mAuthStatus =
                        certificationStatus?.let { data -> data.authStatus == 1 } != true
                }
                mStockCountApi.apiName -> {
                    val lockerCount = it.t as EnterLockerCount

                    //待取件/滞留件数量
                    tv_pickupCount.text = "${lockerCount.waitCount}"
                    tv_retentionCount.text = "${lockerCount.delayCount}"

                }

                // The signed string is handed to a DeductRequestTask that runs on a new thread
                // rather than the main thread.
                signApi.apiName -> {
                    val signData = it.t as String
                    val deductTask = DeductRequestTask(signData, this)
                    // 在子线程中处理签名数据
                    Thread(deductTask).start()
                }

                // The balance is not kept in this fragment; it goes straight to
                // ZtoApp.updateBalance.
                mQueryBalanceApi.apiName ->{
                    var balance = it.t as BalanceBean
                    ZtoApp.updateBalance(balance)
                }

            }
        }
    }

    /**
     * 加载数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 获取banner信息
        mBannerApi
            .apply {
                this.loadStyle=0
            }.apply {

                mDataRequ = BannerRequestBean("", 2)
            }.let {
                mViewModel.loadData(it)
            }
        mBannerApi
            .apply {
                this.loadStyle=0
            }.apply {

                mDataRequ = BannerRequestBean("", 4)
            }.let {
                mViewModel.loadData(it)
            }

    }

    /**
     * Every navigation here first logs an analytics event with MobclickAgent and then builds a
     * route with Router2.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.lly_search -> {
                MobclickAgent.onEvent(activity, "accountapp_search")
                // Opens the waybill main route with frg_path 1 and fromInboundFlag 0 in its
                // bundle.
                Router2.getInstance().build("/waybill/main").apply {
                    bundle.putInt("frg_path", 1)
                    bundle.putInt("fromInboundFlag", 0)
                }.navigate()
            }

            R.id.cly_retention, R.id.cly_pickup -> {

                // When isCertificationAllowed returns true, the dialog is shown and navigation is
                // skipped. A null status, before the status response arrives, falls through to
                // navigation.
                if (isCertificationAllowed(certificationStatus)) {
                    showAuthDialog(certificationStatus)
                    return
                }
                // Both tiles open the same enter_locker route; only retention adds fraIndex 1 to
                // the bundle.
                if (view?.id == R.id.cly_retention) {
                    MobclickAgent.onEvent(activity, "accountapp_retention")
                    //跳转保留件页面
                    Router2.getInstance().build("/waybill/enter_locker").apply {
                        bundle.putInt("fraIndex", 1)
                    }.navigate()

                } else {
                    MobclickAgent.onEvent(activity, "accountapp_awaitpickup")
                    //跳转进件页面
                    Router2.getInstance().build("/waybill/enter_locker")
                        .navigate()
                }

            }

        }
    }

    /**
     * 加载数据
     */
    override fun lazyLoad() {
        // Runs three loads through the shared view model. The InvaildReq from with serves only as
        // the status request's data; the count request gets a new EnterLockerCountRequ, and the
        // balance request gets no data here.
        super.lazyLoad()

        with(InvaildReq()) {
            mStatusApi.run {
                this.mDataRequ = this@with
                this.loadStyle=0
                mViewModel.loadData(this)
            }

            mStockCountApi.run {
                this.mDataRequ = EnterLockerCountRequ()
                this.loadStyle=0
                mViewModel.loadData(this)
            }
            mQueryBalanceApi.run {
                this.loadStyle=0
                mViewModel.loadData(this)
            }


        }


    }


    override fun onError(e: Throwable?) {
        // The error is cast to ApiException and its msg is shown as a toast.
        ToastUtils.show((e as ApiException).msg)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
