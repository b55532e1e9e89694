/*
 * Shows a monthly billing breakdown for the goods type passed by the router, with three list pages
 * in a tab pager and a summary of totals above them. initView injects goodsType, works out the
 * current month's range, builds the pages with that range, wires tabs and labels, and requests the
 * month's totals. Picking another month recomputes startTime and endTime, pushes them into every
 * page, reloads the pages and requests totals again. Totals come back through onApiResult.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.flyco.tablayout.SlidingTabLayout
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.CommonFragmentPagerAdapter
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BillingDetailAmountRequest
import com.brivitro.explocker.BillingDetailFragmentFactory
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.DatePickerHelper
import com.brivitro.explocker.R
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BalanceSmsBillItemisedActBinding
import com.brivitro.explocker.OnTimeSelectListener
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmountRequ
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.yokeyword.fragmentation.SupportFragment

/**
 * 账单明细，按月份切换查询
 */
class SmsBillingDetailActivity : ZtoBaseActivity(), OnTimeSelectListener, ViewItemListener<Any> {

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Filled from the intent by Router2.inject in initView; it stays -1 when no extra was passed,
     * and then neither label branch in initView applies.
     */
    @Autowired
    @JvmField var goodsType:Int = -1

    /**
     * Start and end of the selected month as formatted by DateUtils.formatDateTime; shared by the
     * pages and the amount request, and rewritten by onTimeSelect.
     */
    lateinit var startTime:String
    lateinit var endTime:String
    /**
     * Three pages in tab order, created with indexes 0, 1 and 2; onTimeSelect updates each of them
     * in place.
     */
    lateinit var fragments:List<BillingDetailFragment>
    /**
     * Both lateinit, so they must be assigned before initView reaches sendRequest and
     * requestBillingDetail, otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel:BillingDetailViewModel

    lateinit var mAmountApi:BillingDetailAmountRequest

    var viewPager: ViewPager? = null
    var tabLayout: SlidingTabLayout? = null
    var pagerAdapter:CommonFragmentPagerAdapter? = null
    var binding: BalanceSmsBillItemisedActBinding? = null

    public override fun getLayoutId(): Int {
        return R.layout.balance_sms_bill_itemised_act
    }

    public override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(bundle: Bundle?) {
        System.out.println("------SmsBillingDetailActivity")
        // Must run before goodsType is read below, or the pages and labels see the default -1.
        Router2.getInstance().inject(this)

        val fragmentFactory = BillingDetailFragmentFactory()

        var startCalendar = Calendar.getInstance();
        // Midnight today, then moved to day 1 of the month; milliseconds are not cleared. In
        // February 2024 this gives 2024-02-01 00:00:00.
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startTime = DateUtils.formatDateTime(startCalendar.time)
        var endCalendar = Calendar.getInstance();
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Hour 24 on the last day rolls over, so in February 2024 endTime becomes 2024-03-01
        // 00:00:00, the first instant of the next month.
        endCalendar.set(Calendar.HOUR_OF_DAY, 24)
        endTime = DateUtils.formatDateTime(endCalendar.time)

        fragments = listOf(
                fragmentFactory.create(goodsType,0, startTime, endTime),
                fragmentFactory.create(goodsType,1, startTime, endTime),
                fragmentFactory.create(goodsType,2, startTime, endTime)
        )

        bindAction(Theme.light, R.string.balance_billing_detail, -1, -1)
        sendRequest(mViewModel, this, this)

        binding = DataBindingUtil.bind(contentView)
        binding?.clickListener = ViewClickWrapper(this)

        tabLayout = binding?.tabLayout
        viewPager = binding?.viewPager

        // Type 2 labels the summary as money, type 1 as counts; any other value keeps the layout's
        // text.
        if (goodsType==2) {
            binding?.tvPrepaid?.setText(R.string.balance_bill_itemised_prepaid_money)
            binding?.tvConsumptive?.setText(R.string.balance_bill_itemised_consumptive_money)
        } else if (goodsType==1) {
            binding?.tvPrepaid?.setText(R.string.balance_bill_itemised_prepaid_num)
            binding?.tvConsumptive?.setText(R.string.balance_bill_itemised_consumptive_num)
        }

        val titles = StringUtils.getStrArray(R.array.balance_sms_detail_type)
        val mTitle = titles.asList()
        pagerAdapter = CommonFragmentPagerAdapter(this.supportFragmentManager,fragments,mTitle)
        // With three pages, a limit of 3 keeps every page alive, so all of them exist when
        // onTimeSelect reloads them.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = pagerAdapter
        tabLayout?.setViewPager(viewPager)

        // Writes tvMonth in the yyyy年MM月 pattern that onViewClick parses back, so the two patterns
        // must stay the same.
        showMonth(Date())

        requestBillingDetail()
    }

    public override fun setupNavigationBar() {
        (AppComponent.get(ZtoApp.getApplication()) as AppComponent).inject(this)
    }

    fun requestBillingDetail() {
        // Builds a new request body from the current range and goodsType on every call, so the
        // totals follow the latest month set.
        getAmountApi().mDataRequ = BillingDetailAmountRequ(this.startTime, this.endTime, this.goodsType)
        getAmountApi().loadStyle = 0
        mViewModel.fetchAmount(getAmountApi())
    }

    override fun onError(e: Throwable?) {
        val apiException = e as ApiException
        ToastUtils.showToast(apiException.msg)
    }

    fun showMonth(date: Date?){
        val month = DateUtils.formatWithPattern(date, "yyyy年MM月")
        binding?.tvMonth?.text = month
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        if (date==null) {
            return
        }
        showMonth(date)

        val calendar = Calendar.getInstance()
        calendar.time = date
        // The three-argument set changes only year, month and day, so the time of day of the
        // picked date carries into startTime.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
        startTime = DateUtils.formatDateTime(calendar.time)

        var endCalendar = Calendar.getInstance()
        endCalendar.time = date
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 1)
        // Rolling DATE back from day 1 wraps within the same month to its last day without
        // changing the month. For a pick at midnight on 15 March 2024 this gives 31 March, and the
        // adds below make 2024-03-31 23:59:59.
        endCalendar.roll(Calendar.DATE, -1)
        endCalendar.add(Calendar.HOUR_OF_DAY,23)
        endCalendar.add(Calendar.MINUTE,59)
        endCalendar.add(Calendar.SECOND,59)
        endTime = DateUtils.formatDateTime(endCalendar.time)

        // Each page gets the new range before its reload, so its fetch uses the picked month.
        fragments.forEach {
                it.startTime = startTime
                it.endTime = endTime
                it.loadData(4)
        }

        requestBillingDetail()
    }

    override fun onViewClick(view: View?) {
        if (view == null) { return; }
        when(view.id) {
            R.id.tv_month -> {
                val text = binding?.tvMonth?.text
                val cal = Calendar.getInstance()
                // Reads the month back from tvMonth so the picker opens on the month currently
                // shown.
                val dateFormat = SimpleDateFormat("yyyy年MM月")
                var date: Date?
                try {
                    date = dateFormat.parse(text.toString())
                } catch ( e:ParseException) {
                    date = null
                }
                cal.time = date
                val helper = DatePickerHelper.getInstance(this)
                val sCal = Calendar.getInstance()
                // Calendar months are zero-based, so 0 is January.
                sCal.set(2019, 0, 1)
                val eCal = Calendar.getInstance()
                // Year and month only, from 2019-01 to now, opening on the month shown.
                val picker = helper.createMonthPicker(this, cal, sCal, eCal, this)
                picker.clickView = view
                picker.animated = true
                picker.show()
            }
        }
    }

    /**
     * Only a response whose non-empty api name equals the amount request's api name is bound to
     * amountBean for the layout; any other result is ignored.
     */
    override fun onApiResult(arguments: Any?) {
        val data = arguments as ApiWrapperBean<*>?
        if (data!=null && !StringUtils.isEmpty(data.getApiName()) && getAmountApi().getApiName()==data.getApiName()) {
            this.binding?.amountBean = data.t as BillingDetailAmounBean
        }
    }

    override fun onItemBind(view: View?, arguments: Any?) {

    }

    fun getAmountApi(): BillingDetailAmountRequest {
        return this.mAmountApi
    }

}
