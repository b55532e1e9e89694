/*
 * Shows a one-day billing breakdown: four fragments in a tabbed ViewPager plus four amount labels.
 * All of them are scoped to a startTime/endTime window built from selectDate. initView builds the
 * window, creates the fragments with it, wires the tabs and the toolbar date menu, then requests
 * the amounts. A date picked in the toolbar picker comes back through onTimeSelect, which rebuilds
 * the window, pushes it into every fragment, reloads them and re-requests the amounts. Amount
 * results arrive in onApiResult and failures in onError, both matched on mAmountApi.apiName.
 */
package com.brivitro.explocker.module.balance.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.flyco.tablayout.SlidingTabLayout
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.CommonFragmentPagerAdapter
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ArrayUtils
import com.brivitro.explocker.BillingDetailFragmentFactory
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.CollectionUtils
import com.brivitro.explocker.DatePickerHelper
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.OnTimeSelectListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.WayBillAmountApi
import com.brivitro.explocker.databinding.BalanceWaybillBillItemisedActBinding
import com.brivitro.explocker.module.balance.mvvm.bean.WayBillingDetailAmounBean
import com.brivitro.explocker.module.balance.mvvm.bean.WayBillingDetailAmountRequ
import com.brivitro.libhttp.bean.ApiWrapperBean

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.balance_waybill_bill_itemised_act.*
import me.yokeyword.fragmentation.SupportFragment

class WaybillBillingDetailActivity : ZtoBaseActivity(), OnTimeSelectListener, ViewItemListener<Any> {
    override fun isEnabled2(): Boolean {
        return true;
    }

    override fun setupNavigationBar() {
        AppComponent.Companion.getInstance(ZtoApp.getApplication()).inject(this)
    }

    lateinit var fragments: List<WayBillingDetailFragment>
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null
    private var pagerAdapter: CommonFragmentPagerAdapter? = null

    override fun getFirstFragment(): SupportFragment? {
        return null;
    }

    override fun getLayoutId(): Int {
        return R.layout.balance_waybill_bill_itemised_act
    }

    /**
     * Annotated for ARouter injection of the goodsType extra. It stays -1 when the extra is
     * missing.
     */
    @Autowired
    @JvmField
    var goodsType = -1

    /**
     * This is the day shown and queried. It starts as the moment of construction and is replaced
     * only by a non-null date from onTimeSelect.
     */
    var selectDate = Date()

    private var binding: BalanceWaybillBillItemisedActBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        //create fragments
        val fragmentFactory = BillingDetailFragmentFactory()
        // startTime and endTime are lateinit, so they must be assigned here, before createFragment
        // reads them. The window runs from selectDate (addDays 0) to one day later (addDays 1).
        startTime = DateUtils.addDays(selectDate, 0);
        endTime = DateUtils.addDays(selectDate, 1);
        fragments = ArrayUtils.toList(
            fragmentFactory.createFragment(2, 2, startTime, endTime),
            fragmentFactory.createFragment(4, 2, startTime, endTime),
            fragmentFactory.createFragment(7, 1, startTime, endTime),
            fragmentFactory.createFragment(2, 1, startTime, endTime)
        )

        val resId = R.string.balance_billing_detail
        bindAction(Theme.light, resId, -1, -1)
        val drawable =
            resources.getDrawable(R.drawable.ic_vector_inverted_triangle) as Drawable;
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
        // first. The width is padded 5 px beyond the minimum.
        drawable.setBounds(0, 0, drawable.minimumWidth + 5, drawable.minimumHeight);
        txt_toolbar_menu.visibility = View.VISIBLE
        txt_toolbar_menu.setCompoundDrawables(null, null, drawable, null);
        bindAction(Theme.light, resId, R.string.date, -1)
        // sendRequest and requestAmount read the lateinit mViewModel and mAmountApi. Both must be
        // assigned before initView runs, or an UninitializedPropertyAccessException is thrown.
        sendRequest(mViewModel, this, this)
        binding = DataBindingUtil.bind(contentView)
        binding?.data = ViewClickWrapper(this)

        this.tabLayout = binding?.slidingTabLayout
        this.viewPager = binding?.viewPager
        val tabNames = StringUtils.getStringArray(R.array.balance_bill_detail_type)
        val tabList = CollectionUtils.asList(tabNames);
        pagerAdapter = CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabList)
        // A limit equal to the fragment count keeps all four pages alive rather than letting the
        // pager destroy off-screen ones.
        viewPager?.setOffscreenPageLimit(fragments.size)
        viewPager?.setAdapter(pagerAdapter)
        tabLayout?.setViewPager(viewPager)
        // The pattern drops leading zeros, so March 5 renders as 3月5日.
        val title = DateUtils.formatWithPattern(selectDate, "M月d日")

        txt_toolbar_menu.text = title
        requestAmount()
    }

    /**
     * Returns "--" for null or empty input. Otherwise it renders the last three characters at half
     * size, so "128.50" shrinks ".50". Input shorter than three characters makes the span start
     * negative ("5" gives -2), which throws; the catch then returns the plain text.
     */
    fun formatAmount(amount: String?): SpannableString {
        if (TextUtils.isEmpty(amount)) {
            return SpannableString("--")
        }
        var builder: SpannableString
        try {
            builder = SpannableString(amount)
            val resize = RelativeSizeSpan(0.5f);
            builder.setSpan(resize, amount!!.length - 3, amount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (e: Exception) {
            builder = SpannableString(amount)
        }

        return builder
    }

    override fun onError(e: Throwable?) {
        // Expects an ApiException. Every error is toasted, but only a failed amount request resets
        // the four labels to "--".
        e as ApiException
        ToastUtils.show(e.msg)
        if (e.apiName == mAmountApi.apiName) {
            tv_prepaid_money.text = formatAmount("")
            tv_store_money.text = formatAmount("")
            tv_store_refund.text = formatAmount("")
            tv_consumptive_money.text = formatAmount("")
        }
    }

    lateinit var startTime: String
    lateinit var endTime: String
    lateinit var mAmountApi: WayBillAmountApi
    /**
     * Sends the current startTime/endTime window as the request. The response is handled in
     * onApiResult or onError.
     */
    fun requestAmount() {
        mAmountApi.mDataRequ = WayBillingDetailAmountRequ(startTime, endTime)
        mAmountApi.loadStyle = 0
        mViewModel.fetchAmount(mAmountApi)
    }

    lateinit var mViewModel: BillingDetailViewModel
    /**
     * Null dates are ignored. Otherwise the title and window are updated, each fragment gets the
     * new window and is reloaded with loadData(4), and then the amounts are requested for the same
     * window.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        if (date != null) {
            selectDate = date
            val title = DateUtils.formatWithPattern(date, "M月d日")
            txt_toolbar_menu.text = title
            startTime = DateUtils.addDays(date, 0);
            endTime = DateUtils.addDays(date, 1);
            fragments.forEach {
                it.startTime = startTime
                it.endTime = endTime
                it.loadData(4)
            }
            requestAmount()
        }
    }

    override fun onItemBind(view: View?, item: Any?) {
    }

    override fun onViewClick(v: View?) {
    }

    override fun onToolBarMenuClick(view: View?) {
        view?.let {
            if (it.id == R.id.txt_toolbar_menu) {
                // The picker opens preset to selectDate and reports the choice to onTimeSelect,
                // because this activity is passed as its listener. super runs for every menu
                // click, whichever view was tapped.
                val startDate = Calendar.getInstance()
                startDate.setTime(selectDate);
                val pickerView = DatePickerHelper.Companion.getInstance(this@WaybillBillingDetailActivity)
                    .create(this@WaybillBillingDetailActivity, startDate, this).apply {
                        clickView = it
                        animated = true
                    }
                pickerView.show()
            }
        }
        super.onToolBarMenuClick(view)
    }

    /**
     * Results from other APIs are ignored. The labels are filled as follows: tv_prepaid_money gets
     * deviceConsumption, tv_store_money gets storeConsumption, tv_store_refund gets refund and
     * tv_consumptive_money gets recharge, each passed through formatAmount.
     */
    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean<*>?
        if (bean != null && !StringUtils.isEmpty(bean.apiName) && bean.apiName == mAmountApi.apiName) {
            val amount = bean.t as WayBillingDetailAmounBean
            tv_prepaid_money.text = formatAmount(amount.deviceConsumption);
            tv_store_money.text = formatAmount(amount.storeConsumption);
            tv_store_refund.text = formatAmount(amount.refund);
            tv_consumptive_money.text = formatAmount(amount.recharge);
        }
    }
}
