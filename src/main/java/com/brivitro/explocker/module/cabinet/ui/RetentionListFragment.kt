/*
 * Lists retained parcels for one device and depot, lets the user select them, and sends batch
 * renew or take-out requests. initView wires the binding, list helper and divider, then loads;
 * every request goes through mViewModel, and all three kinds of response return to onApiResult,
 * which routes them by apiName. Selection lives in each RetentionBean.checked, and after every
 * change updateCheckAllState rebuilds the check-all box from it. A successful renew or take-out
 * reloads the list, and an empty list closes the host activity with result code 104.
 */
package com.brivitro.explocker.module.cabinet.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoEmptyView
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiRequestViewModel
import com.brivitro.explocker.BackOverdueParcelBatchRequest
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ItemSelectionCallback
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListPageLoader
import com.brivitro.explocker.OverdueParcelRenewBatchRequest
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.RetentionListRequest
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.Router2
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.databinding.RetentionListFragBinding
import com.brivitro.explocker.module.cabinet.mvvm.bean.Renew
import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.RenewRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.RetentionRequ
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.DismissOnlyDialogListener
import com.brivitro.iamaccount.user.User
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.sso.entity.TokenInfoResult

class RetentionListFragment : ZtoBaseListFragment(), ViewItemListener<Any?>, ItemSelectionCallback<Any?> {
    /**
     * Read only when mOneConnectEnable is false, to take staffCode from its tokenInfo.
     */
    lateinit var mSso: SsoClient
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mViewModel: ApiRequestViewModel
    /**
     * onApiResult tells the three responses apart by these requests' apiName; if two shared a
     * name, the first matching branch would take the result.
     */
    lateinit var outBoundListApi: BackOverdueParcelBatchRequest<LifecycleEvent2>
    lateinit var renewListApi: OverdueParcelRenewBatchRequest<LifecycleEvent2>
    lateinit var retentionListApi: RetentionListRequest<LifecycleEvent2>
    /**
     * Read from preferences under "OneConnectEnable", default false; decides where staffCode comes
     * from for renew and take-out.
     */
    val mOneConnectEnable: Boolean by PreferenceDelegate(
        "OneConnectEnable",
        false
    )
    /**
     * Stays null until initView binds it to contentView.
     */
    var mBind: RetentionListFragBinding? = null
    lateinit var mRecyclerView: RecyclerView

    @JvmField
    @Autowired
    var deviceCode: String = ""

    @JvmField
    @Autowired
    var depotCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.retention_list_frag
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        // Must be an ObservableArrayList of RetentionBean, because getCheckedItems, the list
        // config and onItemSelected all cast dataList to it.
        dataList = ObservableArrayList<RetentionBean>()
        initLoadingDialog()
        mBind = DataBindingUtil.bind<RetentionListFragBinding>(contentView)
        val bindViewHandler = ViewClickWrapper(this)
        mBind?.setClickHandler(bindViewHandler)
        mSwipeRefreshLayout = mBind!!.inclRlv.srl
        mRecyclerView = mBind!!.inclRlv.rlv
        initPresenter()
        // helper is dereferenced right after initPresenter; it gets the swipe layout plus loading,
        // error, network-error and empty views.
        helper!!.bind(
            mSwipeRefreshLayout, ZtoLoadingView(
                requireActivity().applicationContext
            ), ZtoErroView(
                requireActivity().applicationContext
            ), ZtoNetErroView(
                requireActivity().applicationContext
            ), ZtoEmptyView(
                requireActivity().applicationContext
            ), this
        )
        val pageLoader = ListPageLoader(bindViewHandler)
        val list = dataList as ObservableArrayList<RetentionBean>
        val context = mRecyclerView.context
        val manager = LinearLayoutManager(mRecyclerView.context)
        val adapter = BaseDBindingAdapter<RetentionBean>()
        // Divider: background colour, 5dp high
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        val color = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, color)
        // The 5dp divider height is turned into pixels for this screen before it goes to the size
        // provider.
        val size = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, size)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ExplockerUtils.newAnimatorBuilder()
        configBuilder.adapter = adapter
        configBuilder.dataList = list
        configBuilder.pageLoader = pageLoader
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = mRecyclerView
        configBuilder.itemDecoration = decoration
        val config = ListConfig(configBuilder)
        // The list config must be in place before attachRefresh and the first load, since results
        // go through addData on this list.
        listHelper.setConfig(config)
        listHelper.attachRefresh(mSwipeRefreshLayout, R.color.color_app)
        loadData(2)
    }


    /**
     * Every request targets the same depot and device with limitHours set; nextPage only becomes
     * the request's loadStyle, not a page number.
     */
    override fun loadData(nextPage: Int) {
        retentionListApi.loadStyle = nextPage
        val requ = RetentionRequ()
        requ.depotCode = depotCode
        requ.deviceCode = deviceCode
        requ.limitHours = true
        retentionListApi.mDataRequ = requ
        mViewModel.loadData(retentionListApi)
    }

    override fun execute() {
        // Marks load-more as finished, so the list never pages past what one request returns.
        listHelper.adapter.loadMoreEnd(true)
    }

    override fun onError(throwable: Throwable?) {
        ToastUtils.show((throwable as ApiException).msg)
    }

    /**
     * Scans dataList in order and copies the checked beans into a new list; the result is empty,
     * never null, when nothing is checked.
     */
    fun getCheckedItems(): List<RetentionBean> {
        val dataList = dataList as ObservableArrayList<RetentionBean>
        val checkedItems = ArrayList<RetentionBean>()
        for (bean in dataList) {
            if (bean.checked) {
                checkedItems.add(bean)
            }
        }
        return checkedItems
    }

    /**
     * Tapping a row's root toggles its bean, redraws just that row at its position in dataList,
     * then refreshes the check-all box.
     */
    override fun onItemBind(view: View?, `object`: Any?) {
        val bean = `object` as RetentionBean?
        when (view?.id) {
            R.id.cl_item_root -> {
                if (bean != null) {
                    bean.checked = !bean.checked
                    mRecyclerView.adapter?.notifyItemChanged(dataList.indexOf(bean))
                    updateCheckAllState()
                }
            }
        }
    }

    override fun setChecked2(`object`: Any?, checked: Boolean) {
        val bean = `object` as RetentionBean?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Renew sends only checked items that are not rejected and allow renewal, while take-out sends
     * every checked item.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tv_renewFee -> {
                if (ZtoApp.logLevel == 1) {
                    // Insufficient balance: remind instead of renewing
                    val dialog = BaseDialog(_mActivity)
                    dialog.title = "提醒"
                    dialog.centerContent = true
                    dialog.content = "您的账户余额不足，请充值后使用"
                    dialog.confirmText = "我已知晓"
                    dialog.listener = DismissOnlyDialogListener()
                    dialog.show()
                } else {
                    val checkedItems = getCheckedItems()
                    val ids = ArrayList<RetentionBean>()
                    for (item in checkedItems) {
                        // For example, with three checked items where one has isUserReject 1, only
                        // the other two are renewed; if none qualifies, the toast shows and
                        // nothing is sent.
                        if (item.isUserReject == 0 && item.renewalUse) {
                            ids.add(item)
                        }
                    }
                    if (ids.size == 0) {
                        ToastUtils.show("该快件暂不支持续费，请取出")
                    } else {
                        val list = ArrayList<Renew>()
                        for (item in ids) {
                            val renew = Renew()
                            renew.billCode = item.billCode
                            renew.expressCompanyCode = item.companyCode
                            list.add(renew)
                        }
                        val renewRequ = RenewRequ()
                        renewRequ.deviceCode = deviceCode
                        // With OneConnect on, staffCode comes from the current user's "staffCode"
                        // field and stays unset if the user or field is missing; otherwise it
                        // comes from the SSO token, and the !! throws when tokenInfo is null.
                        if (mOneConnectEnable) {
                            val currentUser: User? = UserManager.getCurrentUser()
                            currentUser?.selfCustomizedFields?.get("staffCode")
                                ?.let { renewRequ.staffCode = it }
                        } else {
                            val tokenResult: TokenInfoResult = mSso.tokenInfo!!
                            renewRequ.staffCode = tokenResult.staffCode
                        }
                        renewRequ.list = list
                        renewListApi.loadStyle = 1
                        renewListApi.mDataRequ = renewRequ
                        mViewModel.loadData(renewListApi)
                    }
                }
            }
            R.id.tv_takeOut -> {
                // No renewal filter here: every checked item, rejected or not, is sent for
                // take-out.
                val checkedItems = getCheckedItems()
                if (checkedItems.size == 0) {
                    ToastUtils.show("请选择滞留件或拒收件")
                } else {
                    val list = ArrayList<Renew>()
                    for (item in checkedItems) {
                        val renew = Renew()
                        renew.billCode = item.billCode
                        renew.expressCompanyCode = item.companyCode
                        list.add(renew)
                    }
                    val outBoundRequ = RenewRequ()
                    outBoundRequ.deviceCode = deviceCode
                    if (mOneConnectEnable) {
                        val currentUser: User? = UserManager.getCurrentUser()
                        currentUser?.selfCustomizedFields?.get("staffCode")
                            ?.let { outBoundRequ.staffCode = it }
                    } else {
                        val tokenResult: TokenInfoResult = mSso.tokenInfo!!
                        outBoundRequ.staffCode = tokenResult.staffCode
                    }
                    outBoundRequ.list = list
                    outBoundListApi.loadStyle = 1
                    outBoundListApi.mDataRequ = outBoundRequ
                    mViewModel.loadData(outBoundListApi)
                }
            }
        }
    }

    /**
     * Handles both the check-all box and each row's checkbox, writing straight into bean.checked.
     */
    override fun onItemSelected(view: View?, checked: Boolean, `object`: Any?) {
        val bean = `object` as RetentionBean?
        when (view?.id) {
            R.id.check_all -> {
                // Only a press by the user counts; updateCheckAllState sets isChecked in code, and
                // without this check that change would come back here and overwrite every item.
                if (view != null && view!!.isPressed()) {
                    val dataList = dataList
                    for (index in 0 until dataList.size) {
                        // This local bean shadows the outer one, which is not used in this branch.
                        val bean = dataList[index] as RetentionBean
                        bean.checked = checked
                    }
                    mRecyclerView.adapter?.notifyDataSetChanged()
                    updateCheckAllState()
                }
            }
            R.id.check_box_item -> {
                // No row redraw is needed here, because the checkbox already shows the new state.
                bean?.let {
                    it.checked = checked
                    updateCheckAllState()
                }
            }
        }
    }

    /**
     * A null wrapper is ignored, and a name that matches none of the three requests does nothing.
     */
    override fun onApiResult(apiWrapperBean: Any?) {
        val wrapper = apiWrapperBean as ApiWrapperBean<*>?
        wrapper?.apply {
            val apiName: String? = wrapper.apiName
            when {
                apiName == retentionListApi.apiName -> {
                    val list = wrapper.t as ArrayList<RetentionBean>
                    if (list.isEmpty()) {
                        // Nothing retained any more: close the page with a result
                        try {
                            activity?.setResult(104)
                            activity?.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Every loaded item starts checked, and the renew button is enabled when
                        // at least one item is not rejected and allows renewal; two items, one
                        // rejected and one renewable, give an enabled button.
                        var isUse = false
                        list.forEach {
                            it.checked = true
                            if (it.isUserReject == 0 && it.renewalUse) {
                                isUse = true
                            }
                        }
                        val tv_renewFee = requireView()
                            .findViewById<View>(R.id.tv_renewFee) as TextView
                        if (isUse) {
                            tv_renewFee.isEnabled = true
                            tv_renewFee.setTextColor(resources.getColor(R.color.color_blue_bt))
                            tv_renewFee.setBackgroundResource(R.drawable.bg_one_btn_transparent_color)
                        } else {
                            tv_renewFee.isEnabled = false
                            tv_renewFee.setTextColor(resources.getColor(R.color.boxing_gray))
                            tv_renewFee.setBackgroundResource(R.drawable.bg_two_btn_transparent_color)
                        }
                        // Uses the response's loadStyle so the list helper knows how to merge the
                        // new items.
                        addData(mRecyclerView, wrapper.loadStyle, list)
                        updateCheckAllState()
                    }

                }
                apiName == renewListApi.apiName -> {
                    val renewed = wrapper.t as Boolean
                    // A false result gives no message and no reload.
                    if (renewed) {
                        ToastUtils.show("滞留件续费成功")
                        loadData(1)
                    }
                }
                apiName == outBoundListApi.apiName -> {
                    val takenOut = wrapper.t as Boolean
                    if (takenOut) {
                        ToastUtils.show("取出拒收件成功")
                        loadData(1)
                    }
                }
            }
        }
    }

    /**
     * The label shows the checked count, or the default text at zero, and the box is ticked only
     * when the checked count equals the list size. For example, 3 of 5 checked shows a count of 3
     * with the box unticked, and an empty list leaves it ticked because 0 equals 0.
     */
    fun updateCheckAllState() {
        val count = getCheckedItems().size
        val checkAll = requireView().findViewById<View>(R.id.check_all) as CheckBox
        if (count == 0) {
            checkAll.setText(StringUtils.getString(R.string.basic_check_all))
        } else {
            checkAll.setText(StringUtils.formatString(R.string.basic_checked_num, count))
        }
        checkAll.isChecked = (count == dataList.size)
    }
}
