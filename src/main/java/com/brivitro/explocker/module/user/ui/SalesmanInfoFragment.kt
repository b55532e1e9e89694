/*
 * Fills a form of IdentifyInfoItem rows from a UserBean stored as JSON in preferences, and loads
 * two lists for its pickers: express companies and a province, city and area tree. Dependencies
 * are injected in setupImmersionBar. initView then restores the stored record, starts both list
 * requests once through onLazyInit, and wires the next button and the two picker rows to listener
 * objects that receive this fragment. Every API response arrives in onApiResult and is routed by
 * matching its apiName against each injected API. The mIndentApi response drops the stored record
 * and moves to the status screen.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.Navigation
import com.pepperonas.materialdialog.MaterialDialog
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiHolder
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.CityPickerClickListener
import com.brivitro.explocker.ExpressCompanyPickListener
import com.brivitro.explocker.IndentApi
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.PreferenceStore
import com.brivitro.explocker.R
import com.brivitro.explocker.SalesmanInfoClickListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ProvinceListRequest
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.module.user.mvvm.bean.AreaBean
import com.brivitro.explocker.module.user.mvvm.bean.CityBean
import com.brivitro.explocker.module.user.mvvm.bean.ProvinceBean
import com.brivitro.explocker.module.user.mvvm.bean.VerStatusEvent
import com.brivitro.explocker.module.user.mvvm.bean.result.ExCompanyBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject

class SalesmanInfoFragment : ZtoBaseFragment() {
    companion object {
        const val NO_FLAG: Int = 0 // 常量名称必须大写
    }

    @Inject
    lateinit var mAddrApi: ProvinceListRequest

    @Inject
    lateinit var mExApi: ApiHolder<LifecycleEvent2>

    @Inject
    lateinit var mIndentApi: IndentApi

    @Inject
    lateinit var mViewModel: CertStatusViewModel

    /**
     * Stays uninitialized when no stored record exists, so any reader has to check isInitialized
     * first, as initView does.
     */
    lateinit var mUserBean: UserBean
    /**
     * Current company choice, seeded from the stored record's code and name.
     */
    var exCompany: ExCompanyBean? = null
    @JvmField
    var dialog: MaterialDialog? = null
    /**
     * Holds views of the current view hierarchy only; onDestroyView empties it so views from a
     * destroyed hierarchy are never returned.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    @JvmField
    val provinceNames: MutableList<String> = mutableListOf()
    @JvmField
    val cityNames: MutableList<MutableList<String>> = mutableListOf()
    @JvmField
    val areaNames: MutableList<MutableList<MutableList<String>>> = mutableListOf()
    @JvmField
    val companies: MutableList<ExCompanyBean> = mutableListOf()
    private val provinces: MutableList<ProvinceBean> = mutableListOf()
    /**
     * Selected province, city and county, seeded from the stored record; they stay empty when
     * there is none.
     */
    var province = ""
    var city = ""
    var county = ""
    /**
     * Ensures the two list requests are sent only once, even if onLazyInit is called again.
     */
    private var lazyInited = false

    override fun getLayoutId(): Int {
        return R.layout.user_frg_salesman_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        var userInfo = PreferenceStore.getString("userBean")
        if (!StringUtils.isEmpty(userInfo)) {
            // Runs only when a stored record exists; otherwise mUserBean and exCompany keep their
            // unset values.
            mUserBean = JsonUtils.fromJson(userInfo, UserBean::class.java)
            exCompany = ExCompanyBean(mUserBean.companyCode, mUserBean.company, "")
            province = mUserBean.province
            city = mUserBean.city
            county = mUserBean.county
        }
        // Called directly so the lists start loading while the form is being bound.
        onLazyInit(savedInstanceState)

        bindAction(Theme.light, R.string.user_verification_salesman_info_title, -1, -1)
        ViewClickBinder.bind(SalesmanInfoClickListener(this), findViewByIdCached(R.id.txt_next) as AppCompatTextView)
        (findViewByIdCached(R.id.iii_area) as IdentifyInfoItem).findViewById<TextView>(R.id.txt_value)?.setOnClickListener(CityPickerClickListener(this))
        (findViewByIdCached(R.id.iii_ex_name) as IdentifyInfoItem).findViewById<TextView>(R.id.txt_value)
            ?.setOnClickListener(ExpressCompanyPickListener(this))
        // Without a stored record the rows keep their layout values.
        if (this::mUserBean.isInitialized) {
            (findViewByIdCached(R.id.iii_name) as IdentifyInfoItem).value = mUserBean.name
            (findViewByIdCached(R.id.iii_ex_name) as IdentifyInfoItem).value = mUserBean.company
            (findViewByIdCached(R.id.iii_emp_no) as IdentifyInfoItem).value = mUserBean.expressCode
            (findViewByIdCached(R.id.iii_sit_no) as IdentifyInfoItem).value = mUserBean.expressSite
            (findViewByIdCached(R.id.iii_area) as IdentifyInfoItem).value = "${mUserBean.province}${mUserBean.city}${mUserBean.county}"
            (findViewByIdCached(R.id.iii_addr) as IdentifyInfoItem).value = mUserBean.address
        }
    }

    override fun setupImmersionBar() {
        // Must run before initView and onLazyInit touch the lateinit injected fields, or they
        // throw on first access.
        AppComponent.graph.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun goBack() {
        // Closes the host activity instead of popping the navigation stack.
        _mActivity.finish()
    }

    override fun onLazyInit(savedInstanceState: Bundle?) {
        if (!lazyInited) {
            mExApi.loadStyle = NO_FLAG
            mViewModel.request(mExApi)
            mAddrApi.loadStyle = NO_FLAG
            mViewModel.request(mAddrApi)
            lazyInited = true
        }
    }

    override fun onApiResult(data: Any?) {
        data?.also {
            val wrapperBean = it as ApiWrapperBean<*>
            // Responses are told apart only by apiName, so each injected API needs a distinct
            // name.
            if (wrapperBean.apiName == mExApi.apiName) {
                wrapperBean.t?.let {
                    // The company list is replaced, not appended to.
                    companies.clear()
                    companies.addAll((it as List<ExCompanyBean>))
                }
            } else if (wrapperBean.apiName == mAddrApi.apiName) {
                wrapperBean.t?.let {
                    provinces.clear()
                    provinces.addAll(it as List<ProvinceBean>)
                    // For a province with two cities, the first holding three areas, this adds one
                    // province name, a city list of two names, and an area list holding two lists,
                    // the first of size three.
                    for (i in 0 until provinces.size) {
                        provinceNames.add(provinces[i].text)
                        val proCityNames = mutableListOf<String>()
                        val proAreas = mutableListOf<MutableList<String>>()
                        for (j in 0 until provinces[i].children.size) {
                            proCityNames.add((provinces[i].children[j] as CityBean).text)
                            val cityAreas = mutableListOf<String>()
                            for (k in 0 until (provinces[i].children[j] as CityBean).children.size) {
                                cityAreas.add(((provinces[i].children[j] as CityBean).children[k] as AreaBean).text)
                            }
                            proAreas.add(cityAreas)
                        }
                        cityNames.add(proCityNames)
                        areaNames.add(proAreas)
                    }
                }
            } else if (wrapperBean.apiName == mIndentApi.apiName) {
                // Status listeners are notified and the stored record is dropped before
                // navigating, so a later initView finds no record to prefill.
                EventBus.getDefault().post(VerStatusEvent())
                PreferenceStore.remove("userBean")

                val destination = Navigation.findNavController(
                    findViewByIdCached(R.id.txt_next) as AppCompatTextView
                ).currentDestination
                // The action is defined from the salesman info destination; navigating with it
                // from another destination would throw, so it is skipped there.
                if (destination != null && destination.id == R.id.nav_salesman_info_frag) {
                    val args = VerStatusFragmentArgs.Builder(1, true).build()
                    Navigation.findNavController(
                        findViewByIdCached(R.id.txt_next) as AppCompatTextView
                    ).navigate(R.id.action_nav_salesman_info_frag_to_nav_ver_status_frag, args.toBundle())
                }
            }
        }
    }

    override fun onError(throwable: Throwable?) {
        // Every error is treated as an ApiException and its msg is shown as a toast.
        ToastUtils.show((throwable as ApiException).msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Returns null while the fragment has no view; a null result is not cached, so the lookup is
     * retried on the next call.
     */
    fun findViewByIdCached(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = getView()?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

}
