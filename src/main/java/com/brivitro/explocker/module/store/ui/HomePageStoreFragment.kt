/*
 * Runs the store home page: a rotating banner, a search bar, station counts and buttons that open
 * other screens through the router. initView binds the view model with this fragment as its
 * callback and sets up the banner. loadBanners and lazyLoad then send requests whose replies all
 * come back to onApiResult, which tells them apart by apiName and updates the banner cache, the
 * bound store data or the certification status. onViewClick reads that status before routing any
 * click other than search. The scan button starts the scanner for a result, which comes back in
 * onActivityResult under scanRequestCode.
 */
package com.brivitro.explocker.module.store.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ApiCallback
import com.brivitro.explocker.BannerApi
import com.brivitro.explocker.BannerClickListener
import com.brivitro.explocker.BannerHolder
import com.brivitro.explocker.BannerImageLoader
import com.brivitro.explocker.BooleanRef
import com.brivitro.explocker.ClickPresenter
import com.brivitro.explocker.DeviceFlags
import com.brivitro.explocker.DialogConfig
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.OkCancelCallback
import com.brivitro.explocker.ObjectToString
import com.brivitro.explocker.ObservableProperty
import com.brivitro.explocker.R
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.Router2 as Router
import com.brivitro.explocker.StatusApi
import com.brivitro.explocker.StatusBarUtils
import com.brivitro.explocker.StoreCountApi
import com.brivitro.explocker.StoreViewModel
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.databinding.HomepageFrgStoreBinding
import com.brivitro.explocker.module.main.mvvm.bean.request.BannerRequestBean
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerResultBean
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.scanner.ui.ScannerStoreFragment
import com.brivitro.explocker.module.store.model.result.StoreDataBean
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.widget.banner.BannerIndicator
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

/**
 * Passes itself as the ApiCallback to bindViewModel, so every reply to a request made through
 * mViewModel arrives in onApiResult or onError.
 */
class HomePageStoreFragment : ZtoBaseFragment(), ApiCallback<Any> {
    /**
     * Both start false and are set only in onApiResult from the status reply; each is delegated to
     * ObservableProperty under the key name given.
     */
    private var mAuthStatus by ObservableProperty("AuthStatus", false)
    private var mDialogDisplayable by ObservableProperty("DialogDisplayable", false)
    /**
     * Stays null until the status reply arrives; while it is null, onViewClick skips the
     * certification check and routes every click.
     */
    var certificationStatus: CertificationStatusBean? = null
    /**
     * This class never assigns these lateinit fields; they must hold values before initView reads
     * mViewModel, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mStatusApi: StatusApi
    lateinit var storeCountApi: StoreCountApi
    var storeData: StoreDataBean? = null
    lateinit var mBannerApi: BannerApi
    lateinit var mViewModel: StoreViewModel
    lateinit var mBinding: HomepageFrgStoreBinding
    /**
     * Ties the startActivityForResult call in the apply_wok branch to the matching case in
     * onActivityResult.
     */
    private val scanRequestCode = 3
    private var lastClickTime = 0L

    /**
     * Requests banners again; initView also calls loadBanners.
     */
    override fun onLazyInit(bundle: Bundle?) {
        loadBanners()
    }

    override fun initView(bundle: Bundle?) {
        // Runs before bindViewModel because mViewModel is read on the very next line.
        Router.getInstance().inject(this)
        bindViewModel(mViewModel, this, this)
        // The !! turns a null binding into an exception instead of a later null access.
        mBinding = DataBindingUtil.bind(contentView)!!
        mBinding.clickPresenter = ClickPresenter(this)

        // Click and page-change listeners go on before the banner's style, loader, animation and
        // 3500 ms delay are set.
        requireView().findViewById<Banner>(ViewIds.banner).setOnBannerListener(BannerClickListener(this))
        requireView().findViewById<Banner>(ViewIds.banner).setOnPageChangeListener(
            InitBanner2(this)
        )
        requireView().findViewById<Banner>(ViewIds.banner)?.setBannerStyle(0)
        requireView().findViewById<Banner>(ViewIds.banner)?.setImageLoader(BannerImageLoader())
        requireView().findViewById<Banner>(ViewIds.banner)?.setBannerAnimation(Transformer.DepthPage)
        requireView().findViewById<Banner>(ViewIds.banner)?.setDelayTime(3500)
        // Runs after the banner is configured, so the update in onApiResult uses
        // BannerImageLoader.
        loadBanners()

        val lll_serach: LinearLayout = requireView().findViewById(ViewIds.lly_search)
        // The search bar's top margin is set to the status bar height, which keeps the bar below
        // the status bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val lll_search_lp = lll_serach.layoutParams as ViewGroup.MarginLayoutParams
        lll_search_lp.topMargin = statusBarHeight
        lll_serach.layoutParams = lll_search_lp

        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        requireView().findViewById<LinearLayout>(ViewIds.lly_search).visibility = if (DeviceFlags.isHideSearch()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Keeps the indicator in step with the shown page and stores the page index in BannerHolder
     * cache slot 2, the same slot onApiResult uses for the banner list.
     */
    internal class InitBanner2(private val fragment: HomePageStoreFragment) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // The safe call on view means a page change after the view is gone leaves the
            // indicator alone.
            fragment.view?.findViewById<BannerIndicator>(ViewIds.indicator)?.setCurrentIndicator(position)
            if (-1 != position) {
                BannerHolder.getCache().setPosition(2, position)

            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    override fun onError(e: Throwable?) {
        ToastUtils.show((e as ApiException).msg)
    }

    /**
     * Resets the page to 0 and sends a new request bean each time; the reply comes back in
     * onApiResult under mBannerApi.apiName.
     */
    fun loadBanners() {
        mBannerApi.pageNum = 0
        mBannerApi.requestBean = BannerRequestBean("", 3)
        mViewModel.request(mBannerApi)
    }

    /**
     * Acts only on scanRequestCode with result code 101. For example, D_CODE "AB-ZT-9" contains
     * "ZT" and opens the store screen, while "ABC" or a missing extra shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            scanRequestCode -> if (resultCode == 101) {
                val depotCode = data?.getStringExtra("D_CODE")
                if (depotCode != null &&
                    (depotCode.contains("KDCS") || depotCode.contains("ZT") || depotCode.contains("TUXI"))
                ) {
                    // Takes fragName from a new ApplyForStoreFragment; when JsonUtils.isEmpty
                    // reports it empty, nothing happens and no toast is shown.
                    val fragName = ApplyForStoreFragment().fragName
                    if (!JsonUtils.isEmpty(fragName))
                        Router.getInstance().build("/store/main/activity")
                            .apply {
                                bundle.putString("fragName", fragName)
                                bundle.putString("depotCode", depotCode)
                            }.navigate()
                } else {
                    ToastUtils.show("请扫描正确的二维码~")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this class sets isVisible back to true.
        BannerHolder.isVisible = false
    }

    /**
     * For any view other than search, a usable certification status consumes the click: it either
     * does nothing or opens or closes the dialog, and the return skips routing. A null or unusable
     * status falls through to the routing below.
     */
    override fun onViewClick(v: View?) {
        if (v?.id != R.id.lly_search) {
            val status = certificationStatus
            if (status?.allowUsable() == true) {
                status?.apply {
                    // For example, authStatus 1 with workStatus 1 leaves the apply block with no
                    // dialog, and the return after it still ends the method.
                    if ((authStatus == 1 && workStatus == 1)) {
                        return@apply
                    }
                    val requirePassword = BooleanRef()
                    // authStatus 0 gives buildConfig(true); authStatus 1 with workStatus 0 gives
                    // buildConfig(false).
                    if (authStatus != 1) {
                        requirePassword.element = true
                    }
                    val financeDialog: DialogConfig =
                        DialogFactory.getInstance(_mActivity).buildConfig(requirePassword.element)
                    val manager = childFragmentManager
                    val callback = OkCancelCallback(requirePassword)
                    val transaction = manager.beginTransaction()
                    // An already attached dialog is removed instead of showing a second one
                    val fragment = manager.findFragmentByTag("basic_ok_cancel")
                    if (fragment != null) {
                        transaction.remove(fragment).commitAllowingStateLoss()
                    } else {
                        val dialog = BasicOkCancelDialog()
                        val args = Bundle()
                        args.putParcelable("dialog_key", financeDialog)
                        dialog.arguments = args
                        dialog.callback = callback
                        transaction.add(dialog, "basic_ok_cancel")
                        transaction.commitAllowingStateLoss()
                    }
                }
                return
            }
        }
        // A null view matches no branch, so it does nothing.
        when (v?.id) {
            R.id.lly_search -> {
                MobclickAgent.onEvent(activity, "accountapp_search")
                Router.getInstance().build("/waybill/main")
                    .apply {
                        bundle.putInt("frg_path", 1)
                        bundle.putInt("fromInboundFlag", 0)
                    }.navigate()
            }
            R.id.mystation_detail_tv -> {
                //我的驿站
                MobclickAgent.onEvent(activity, "accountapp_myinbound")
                Router.getInstance().build("/waybill/my_inbound")
                    .navigate()
            }
            R.id.stationDataView -> {
            }
            R.id.apply_wok -> {
                //申请营业网点
                MobclickAgent.onEvent(activity, "accountapp_applycooperation")
                val requestCode = scanRequestCode
                val fragName = ScannerStoreFragment.FRAG_NAME
                // LogisticsCenter.completion fills in postcard.destination. The intent is then
                // started by hand rather than through navigate, so the result returns to
                // onActivityResult with scanRequestCode.
                val postcard = Router.getInstance().build("/scanner/main/activity")
                    .apply {
                        bundle.putString("fragName", fragName)
                        bundle.putString("title", "扫一扫")
                        if (fragName.equals(ScannerStoreFragment.FRAG_NAME, false) && requestCode == 546) {
                            bundle.putBoolean("searchUnnable", true)
                        }
                    }
                LogisticsCenter.completion(postcard)
                val intent = Intent(activity, postcard.destination)
                intent.putExtras(postcard.bundle)
                intent.putExtra(ScannerQrFragment.KEY_FROM_STORE, true)
                startActivityForResult(intent, requestCode)
            }
            R.id.mystore_detail_tv -> {
                MobclickAgent.onEvent(activity, "accountapp_mystore")
                Router.getInstance().build("/store/my_store")
                    .navigate()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.homepage_frg_store
    }

    override fun isEnabled2(): Boolean = true

    /**
     * Picks a branch by comparing apiName with each API's name; a null result does nothing.
     */
    override fun onApiResult(t: Any?) {
        t as ApiWrapperBean?
        t?.apply {
            when (apiName) {
                mBannerApi.apiName -> {
                    val sourceMaterialList = (this.t as BannerResultBean).sourceMaterialList
                    // An empty list leaves the banner showing what it had.
                    if (sourceMaterialList.isNotEmpty()) {
                        // The view is rebuilt only when the list differs from the one cached in
                        // slot 2, so the same data twice does not restart the banner.
                        if (!BannerHolder.getCache().isSameBanners(2, sourceMaterialList)) {
                            requireView().findViewById<Banner>(ViewIds.banner).setBackgroundResource(
                                R.drawable.basic_bg_corner_5_white_solid_grdient
                            )
                            BannerHolder.getCache().setBanners(2, sourceMaterialList)
                            // Debug text for the cached banners; the result is not used
                            "-store--bannerIMG--:" + ObjectToString.convert(BannerHolder.getCache().getBanners(2))

                            refreshBanner()
                            requireView().findViewById<Banner>(ViewIds.banner)?.update(BannerHolder.getCache().getBanners(2))

                            // Sizes the indicator to the cached banner count; three banners give
                            // an indicator of size 3.
                            requireView().findViewById<BannerIndicator>(ViewIds.indicator)
                                .setBannerIndicator(
                                    BannerHolder.getCache()
                                        .getBanners(2).size
                                )

                        }
                    }
                }
                storeCountApi.apiName -> {
                    val data = this.t as StoreDataBean
                    storeData = data
                    // Setting storeData on the binding updates the layout's expressions. The four
                    // counts then go to StationDataView in a fixed order: enter, leave, problem,
                    // back-leave.
                    mBinding.storeData = storeData
                    storeData?.apply {
                        val asList =
                            listOf(
                                enterCount,
                                leaveCount,
                                problemCount,
                                backLeaveCount
                            )

                        requireView().findViewById<StationDataView>(ViewIds.stationDataView)
                            .setmDatas(asList)
                    }
                }
                mStatusApi.apiName -> {
                    certificationStatus = this.t as CertificationStatusBean
                    // A null status gives false through the elvis operator.
                    mDialogDisplayable = certificationStatus?.allowUsable() ?: false
                    // True unless authStatus is exactly 1; for example, 0 or 2 both give true.
                    mAuthStatus = !(certificationStatus?.authStatus == 1)

                }
            }
        }
    }

    /**
     * Requests the store counts with a null request bean, then the certification status with an
     * InvaildReq; both start at page 0.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        storeCountApi.requestBean = null
        storeCountApi.pageNum = 0
        mViewModel.request(storeCountApi)
        val requestDate = InvaildReq()
        mStatusApi.requestBean = requestDate
        mStatusApi.pageNum = 0
        mViewModel.request(mStatusApi)
    }


    /**
     * Item-child clicks are ignored on this page.
     */
    override fun onItemChildClick(view: View?, t: Any?) {

    }
}
