/*
 * Shows a device's rentable box configurations, lets the user pick a box and set counts for its
 * sub-cabinets, prices the choice and submits a rent-now request. initView injects
 * rentConfigResult through Router2, fills the device labels and a horizontal box list, and
 * preselects the first box through selectBox. selectBox builds the rental period text and the
 * count list, whose changes go through RentTotalCalculator to updatePrice. onClick overwrites each
 * sub-cabinet's quantity with its count before sending the request, and restoreQuantities undoes
 * that on an error or an empty result. A non-null result opens the pay-order page and finishes the
 * activity.
 */
package com.brivitro.explocker.module.rent.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.RentCountItem
import com.brivitro.explocker.Theme
import com.brivitro.explocker.RentNowApi
import com.brivitro.explocker.ApiSubscriber
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Router2
import com.brivitro.explocker.RentItemClickListener
import com.brivitro.explocker.module.rent.model.req.RentNowRequ
import com.brivitro.explocker.module.rent.model.result.BoxConfig
import com.brivitro.explocker.module.rent.model.result.RentNowResult
import com.brivitro.explocker.module.rent.view.RentItemAdapter
import com.brivitro.explocker.module.rent.view.RentSectionAdapter
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.libhttp.bean.ApiWrapperBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_rent.*
import me.yokeyword.fragmentation.SupportFragment

class RentActivity : ZtoBaseActivity(), View.OnClickListener {
    /**
     * Views are added here by getViewById and are not removed in this class.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    @Autowired
    @JvmField
    var rentConfigResult: RentConfigResult? = null

    /**
     * When another box is chosen, selectBox first resets this box's sub-cabinet counts to zero.
     */
    var selectedBox: BoxConfig? = null

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun isEnabled2() = true

    override fun getLayoutId(): Int = R.layout.activity_rent

    override fun setupNavigationBar() {

        val appComponent = AppComponent.instance
        val activityComponent = appComponent
            .injectActivity(this)
        activityComponent.inject(this)
    }

    override fun initView(bundle: Bundle?) {
        // Must run before rentConfigResult is read below, because the injector fills that field
        // from the intent extra.
        Router2.getInstance().inject(this)

        sendRequest(mViewModel, this, this)

        initDialogManager()

        (getViewById(R.id.txt_toolbar_menu) as AppCompatTextView)
            .setTextColor(resources.getColor(R.color.blue))
        bindAction(Theme.light, R.string.rent_title, -1, -1)

        // If rentConfigResult is null, this block is skipped: no box list is shown, no box is
        // selected and no price is set.
        rentConfigResult?.apply {
            deviceName_tv.text = deviceInfo?.deviceName
            deviceAddr_tv.text = deviceInfo?.deviceAddress
            deviceCode_tv.text = deviceInfo?.deviceCode
            val layoutManager = LinearLayoutManager(this@RentActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            // The first box is marked checked and selected so its period and count list appear
            // without a tap.
            if (!boxConfigList.isNullOrEmpty() && boxConfigList!!.size > 0) {
                boxConfigList!![0].check = true
                boxConfigList?.get(0)?.apply {
                    this@RentActivity.selectBox(this@apply)
                }
            }

            val boxAdapter = RentItemAdapter(R.layout.item_rentconfig, boxConfigList)
            recyclerView.adapter = boxAdapter
            recyclerView.layoutManager = layoutManager
            boxAdapter.setOnItemClickListener(RentItemClickListener(this, this@RentActivity, boxAdapter))


        }

    }

    fun updatePrice(price: Double) {
        // A zero or negative total shows "￥0.00" and detaches the click listener so rent cannot be
        // sent. For example, counts 2 at 3.5 and 1 at 1.25 give 8.25, shown as "￥8.25", with the
        // button active.
        if (price <= 0) {
            rent_all_price_tv.text = "￥0.00"
            rent_tv.setBackgroundResource(R.color.gray_e8)
            rent_tv.setOnClickListener(null)
        } else {
            rent_all_price_tv.text = "￥${"%.2f".format(price)}"
            rent_tv.setBackgroundResource(R.color.blue)
            rent_tv.setOnClickListener(this@RentActivity)
        }
    }

    override fun onError(error: Throwable?) {
        // The quantities are put back, then the undo is cleared so the next click takes a fresh
        // snapshot.
        restoreQuantities?.invoke()
        restoreQuantities = null
        ToastUtils.showToast((error as ApiException).msg)
    }


    @SuppressLint("NewApi")
    fun selectBox(boxConfig: BoxConfig) {
        // Leftover counts from the previous box are cleared so they are not priced if that box is
        // chosen again.
        selectedBox?.boxDetailList?.forEach { it.count = 0 }
        selectedBox = boxConfig

        val tomorrowCalendar = Calendar.getInstance().apply {
            // The rental starts one day, 86,400,000 ms, after now.
            timeInMillis = System.currentTimeMillis() + 1000 * 60 * 60 * 24
        }
        val maxCalendar = Calendar.getInstance().apply {
            // The conversion through Double truncates fractional days, for example 2.9 becomes 2.
            // When it is null, maxCalendar stays at the current time.
            val rentDays = boxConfig.rentDuration?.toDouble()?.toInt()
            if (rentDays != null) {
                // The 1000L factor makes the product a Long before the milliseconds grow large.
                val endMillis = rentDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis()
                timeInMillis = endMillis
            }
        }
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat().applyPattern("")
        // Calendar.MONTH is zero-based, hence +1. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
        // subtracting 1 indexes weeks from 0 to 6.
        timezone_tv.text = "${tomorrowCalendar.get(Calendar.MONTH) + 1}月${tomorrowCalendar.get(Calendar.DAY_OF_MONTH)}日(${
            run {
                val year = tomorrowCalendar.get(Calendar.YEAR)
                val month = tomorrowCalendar.get(Calendar.MONTH) + 1
                val day = tomorrowCalendar.get(Calendar.DAY_OF_MONTH)
                Locale.setDefault(Locale.CHINA)
                val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
                Calendar.getInstance().apply {
                    set(year, month - 1, day)
                }.let { cal ->
                    weeks[cal.get(Calendar.DAY_OF_WEEK) - 1]
                }
            }
        })00:00-${maxCalendar.get(Calendar.MONTH) + 1}月${maxCalendar.get(Calendar.DAY_OF_MONTH)}日23:59"
        val datas: MutableList<RentCountItem> = mutableListOf()
        boxConfig.boxDetailList?.forEach {
            // Sub-cabinets with a negative quantity get no row in the count list.
            if (it.quantity < 0) return@forEach
            RentCountItem(it).apply {
                datas.add(this)
            }
        }
        val rentSectionAdapter = RentSectionAdapter(datas)
        // The total is recomputed over the whole boxDetailList, including entries that got no row
        // above.
        rentSectionAdapter.countChangeListener = RentTotalCalculator(boxConfig.boxDetailList,this@RentActivity)
        val linearLayoutManager = LinearLayoutManager(this@RentActivity)

        (getViewById(R.id.rent_rlv) as RecyclerView).layoutManager = linearLayoutManager
        (getViewById(R.id.rent_rlv) as RecyclerView).adapter = rentSectionAdapter

    }



    lateinit var mRentNowApi: RentNowApi

    lateinit var mViewModel: ApiSubscriber

    // Puts back the sub-cabinet quantities replaced by the counts of a pending rent request.
    private var restoreQuantities: (() -> Unit)? = null

    // Looks a view up by id and caches it for later calls.
    fun getViewById(id: Int): View? {
        var get = viewCache.get(id)
        if (get == null) {
            get = findViewById(id)
            // Only views that were found are cached, so a missing id is looked up again on each
            // call.
            if (get != null) {
                viewCache.put(id, get)
            }
        }
        return get

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rent_tv -> {
                // The original quantities are captured only once per pending request, because
                // after the first click they already hold the counts.
                if (restoreQuantities == null) {
                    val details = selectedBox?.boxDetailList
                    val original = details?.map { it.quantity }
                    restoreQuantities = { details?.forEachIndexed { i, d -> d.quantity = original!![i] } }
                }
                // Each quantity takes its chosen count so that RentNowRequ carries the selection.
                selectedBox?.boxDetailList?.forEach { it.quantity = it.count }
                mRentNowApi.loadStyle = 1
                mRentNowApi.mDataRequ = RentNowRequ(selectedBox, rentConfigResult?.deviceInfo?.deviceCode)
                mViewModel.request(mRentNowApi)
            }
        }
    }

    override fun onApiResult(data: Any?) {
        (data as ApiWrapperBean<*>?)?.let {
            // Results from any other API are ignored.
            if (it.apiName == this.mRentNowApi.apiName) {
                if (it.t != null) {
                    val rentNowResult = it.t as RentNowResult
                    val postcard = Router2.getInstance().build("/rent/myrent/payorder")
                    postcard.withObject("rentpaydetail", rentNowResult)
                    postcard.navigate()
                    this.finish()
                } else {
                    // An empty payload means no order was created, so the original quantities are
                    // restored.
                    restoreQuantities?.invoke()
                    restoreQuantities = null
                }
            }
        }
    }

    override fun getFirstFragment(): SupportFragment? = null
}
