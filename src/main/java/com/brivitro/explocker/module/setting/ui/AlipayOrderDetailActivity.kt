/*
 * Shows a billing-detail screen for one chosen day: two pages built from the same routed fragment,
 * one with order type 0 and one with type 1, sit in a ViewPager under a sliding tab bar, while the
 * activity itself loads that day's totals into two amount fields. selectedDate starts at the
 * current time and is the only record of the day; it is passed to both fragments when they are
 * created, shown as the toolbar menu text, and sent in each charge request. Tapping the toolbar
 * menu opens a date picker seeded with that date, and onTimeSelect pushes the new day to both
 * fragments and reloads the totals. Charge results and errors are told apart from other calls by
 * comparing apiName.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.CommonFragmentPagerAdapter
import com.brivitro.explocker.AlipayChargeRequest
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.CollectionUtils
import com.brivitro.explocker.DatePickerHelper
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.OnTimeSelectListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.NopasswordAlipayOrderActBinding
import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment
import com.brivitro.explocker.module.setting.mvvm.bean.req.AlipayChargeRequ
import com.brivitro.explocker.module.setting.mvvm.bean.result.AlipayChargeResult
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AlipayOrderDetailActivity : ZtoBaseActivity(), OnTimeSelectListener,
    ViewItemListener<Any> {

    private var binding: NopasswordAlipayOrderActBinding? = null
    /**
     * Filled in initView with the type-0 page first and the type-1 page second; onTimeSelect walks
     * both to push a new date.
     */
    private lateinit var fragments: List<AlipayOrderDetailFragment>
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null
    private lateinit var pagerAdapter: CommonFragmentPagerAdapter
    /**
     * Day currently shown; it defaults to now, so the screen opens on today, and only onTimeSelect
     * replaces it.
     */
    private var selectedDate = Date()

    @Inject
    lateinit var mViewModel: BillingDetailViewModel

    @Inject
    lateinit var alipayChargeBillApi: AlipayChargeRequest<LifecycleEvent>

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Dependency injection is done here, so mViewModel and alipayChargeBillApi can only be used
     * after this call has run.
     */
    override fun setupNavigationBar() {
        (AppComponent.get(ZtoApp.getApplication()) as AppComponent).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.nopassword_alipay_order_act
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)

        // Both pages come from the same route and differ only in alipay_order_type; each also
        // receives the selected day as epoch milliseconds.
        val boxOrdersPostcard = Router2.getInstance().build("/balance/alipay_order_detail/frag")
        boxOrdersPostcard.extras.putInt("alipay_order_type", 0)
        boxOrdersPostcard.extras.putLong("alipay_order_select_date", selectedDate.time)
        val boxOrdersFragment = boxOrdersPostcard.navigate() as AlipayOrderDetailFragment
        val storeOrdersPostcard = Router2.getInstance().build("/balance/alipay_order_detail/frag")
        storeOrdersPostcard.extras.putInt("alipay_order_type", 1)
        storeOrdersPostcard.extras.putLong("alipay_order_select_date", selectedDate.time)
        val storeOrdersFragment = storeOrdersPostcard.navigate() as AlipayOrderDetailFragment
        fragments = listOf(boxOrdersFragment, storeOrdersFragment)

        val theme = Theme.light
        bindAction(theme, R.string.balance_billing_detail, -1, -1)

        val menuDrawable = resources.getDrawable(R.drawable.ic_vector_inverted_triangle)
        //这里一定要调用这个方法进行设置长宽
        menuDrawable.setBounds(0, 0, menuDrawable.minimumWidth + 5, menuDrawable.minimumHeight)
        findViewById<AppCompatTextView>(R.id.txt_toolbar_menu).visibility = View.VISIBLE
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables uses the bounds set just
        // above, including the 5 extra pixels of width; the drawable sits at the end of the menu
        // text.
        findViewById<AppCompatTextView>(R.id.txt_toolbar_menu).setCompoundDrawables(
            null,
            null,
            menuDrawable,
            null
        )
        // Called a second time, now with R.string.date as the menu label; the menu text is then
        // replaced by the formatted date further down.
        bindAction(theme, R.string.balance_billing_detail, R.string.date, -1)
        sendRequest(mViewModel, this, this)

        binding = DataBindingUtil.bind(contentView)
        binding?.handler = EventHandler(this)
        tabLayout = binding?.slidingTabLayout
        viewPager = binding?.viewPager
        val titles = CollectionUtils.asList(StringUtils.getStrArray(R.array.balance_alipay_detail_type))
        pagerAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        viewPager?.offscreenPageLimit = 2
        viewPager?.adapter = pagerAdapter
        tabLayout?.setViewPager(viewPager)
        // The pattern has no leading zeros, so 5 March is shown as 3月5日.
        val title = DateUtils.formatWithPattern(selectedDate, "M月d日")
        findViewById<AppCompatTextView>(R.id.txt_toolbar_menu).text = title
        loadData()
    }

    /**
     * Every error is shown as a toast; when it comes from the charge request, both amount fields
     * show -- so totals from an earlier day are not left on screen.
     */
    override fun onError(e: Throwable) {
        val ex = (e as ApiException)
        ToastUtils.show(ex.msg)
        if (ex.apiName == alipayChargeBillApi.apiName) {
            findViewById<TextView>(R.id.tv_prepaid_money).text = "--"
            findViewById<TextView>(R.id.tv_store_money).text = "--"
        }
    }

    private fun loadData() {
        // The request carries the selected day as epoch milliseconds; the other three arguments
        // are the same on every call.
        alipayChargeBillApi.mDataRequ = AlipayChargeRequ(selectedDate.time, 0, 20, 1)
        alipayChargeBillApi.loadStyle = 1
        mViewModel.load(alipayChargeBillApi)
    }

    /**
     * A null date from the picker is ignored and the current day stays. Otherwise the toolbar
     * title, both pages and the totals are all refreshed for the new day.
     */
    override fun onTimeSelect(d: Date?, v: View?) {
        if (d == null) return

        selectedDate = d
        val title = DateUtils.formatWithPattern(selectedDate, "M月d日")
        findViewById<AppCompatTextView>(R.id.txt_toolbar_menu).text = title
        fragments.forEach {
            it.selectDate = selectedDate.time
            it.loadData(4)
        }
        loadData()
    }


    /**
     * The picker opens on selectedDate and reports the choice to onTimeSelect; the base handler
     * still runs for every click.
     */
    override fun onToolBarMenuClick(v: View?) {
        if (v?.id == R.id.txt_toolbar_menu) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            DatePickerHelper.getInstance(this).createPicker(
                this, calendar, this
            ).apply {
                clickView = v
                animated = true
                show()
            }
        }
        super.onToolBarMenuClick(v)
    }

    /**
     * Only the charge response is handled: cabinetAmount goes to tv_prepaid_money and shopAmount
     * to tv_store_money, each written with toString.
     */
    override fun onApiResult(result: Any?) {
        val data = result as ApiWrapperBean<*>?
        if (data != null && !StringUtils.isEmpty(data.apiName) &&
            data.apiName == alipayChargeBillApi.apiName
        ) {

            val billResult = data.t as AlipayChargeResult
            findViewById<TextView>(R.id.tv_prepaid_money).text =
                billResult.cabinetAmount.toString()
            findViewById<TextView>(R.id.tv_store_money).text =
                billResult.shopAmount.toString()
        }
    }

    override fun onViewClick(v: View?) {
    }

    override fun onItemBind(v: View?, item: Any?) {
    }

}
