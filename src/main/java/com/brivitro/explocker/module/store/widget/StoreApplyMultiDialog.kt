/*
 * Runs a bottom dialog for applying to express companies. initView injects dependencies and binds
 * the dialog as the result observer of StoreApplyViewModel. It then hands the model the configured
 * DbApi and wires both company lists, the inputs and the buttons to listener classes that receive
 * the dialog. onSuccess keeps only the result whose apiName equals dbApi.apiName and loads its
 * companies into allCompanyAdapter, which marks the current user's company. onStart sizes the
 * window and shows the user's company label, and findViewById caches views until onDestroyView.
 */
package com.brivitro.explocker.module.store.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.basiclib.widget.dialog.BaseDialog
import com.brivitro.explocker.AddCompanyClickListener
import com.brivitro.explocker.AllCompanyItemClickListener
import com.brivitro.explocker.ApiResultObserver
import com.brivitro.explocker.ApplyCancelClickListener
import com.brivitro.explocker.ApplyContentWatcher
import com.brivitro.explocker.ApplyMultiContentWatcher
import com.brivitro.explocker.ApplySureClickListener
import com.brivitro.explocker.ApplyWokClickListener
import com.brivitro.explocker.DbApi
import com.brivitro.explocker.DeviceFlags
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.ObserverBinder
import com.brivitro.explocker.StoreApplyHelper
import com.brivitro.explocker.StoreApplyViewModel
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.db.ExpressCompany
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StoreApplyMultiDialog : BaseDialog(), ApiResultObserver {

    @Inject
    lateinit var mDbApi: DbApi

    /**
     * Reading this before injection in initView throws, since mDbApi is lateinit.
     */
    val dbApi: DbApi
        get() = mDbApi

    companion object {

        val DEFAULT_VALUE = 0

    }

    // 已查找过的控件缓存
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    var addCompanyShown = false

    var applyHelper: StoreApplyHelper? = null

    //当前用户
    var currentUser : UserBean? = null

    //全部快递公司列表
    val allCompanyAdapter : AllCompanyAdapter = AllCompanyAdapter()
    //所选的快递公司列表
    val selectCompanyAdapter : SelectCompanyAdapter = SelectCompanyAdapter()
    //全部快递公司数据
    var selectedCompanies : ArrayList<ExpressCompany> = ArrayList()

    //页面逻辑
    @Inject
    lateinit var mViewModel : StoreApplyViewModel

    override fun initView(savedInstanceState: Bundle?) {
        //注入
        AndroidSupportInjection.inject(this)
        // Injection must come first, because binding and the lines below read the lateinit
        // mViewModel and mDbApi.
        ObserverBinder<Any, StoreApplyViewModel>(mViewModel, null, this).bind()
        // The type is set to 0 before the DbApi reaches the view model.
        dbApi.type = DEFAULT_VALUE
        mViewModel.setDbApi(dbApi)
        findViewById<LinearLayoutCompat>(ViewIds.lin_delivery_fee).visibility =
            if (DeviceFlags.isDeliveryFeeHidden()) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(ViewIds.allcompanyRecycView).adapter = allCompanyAdapter
        // After the first lookup of an id, each repeated lookup is served from viewCache.
        findViewById<RecyclerView>(ViewIds.allcompanyRecycView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.selectcompanyRecycView).adapter = selectCompanyAdapter
        findViewById<RecyclerView>(ViewIds.selectcompanyRecycView).layoutManager = LinearLayoutManager(context)
        // 设置RecycleView监听事件
        allCompanyAdapter.setOnItemClickListener(AllCompanyItemClickListener(this))
        // 设置点击事件
        findViewById<TextView>(ViewIds.cancel_tv).setOnClickListener(ApplyCancelClickListener(this))
        findViewById<TextView>(ViewIds.sure_tv).setOnClickListener(ApplySureClickListener(this))
        // 设置输入框监听事件
        findViewById<AppCompatEditText>(ViewIds.edit_content).addTextChangedListener(ApplyContentWatcher())
        findViewById<AppCompatEditText>(ViewIds.edit_content_multi).addTextChangedListener(ApplyMultiContentWatcher())
        //申请
        findViewById<TextView>(ViewIds.apply_wok).setOnClickListener(ApplyWokClickListener(this))
        //添加快递
        findViewById<LinearLayout>(ViewIds.add_company_ll).setOnClickListener(AddCompanyClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // Runs after initView has created the view; dialog!! throws if there is no dialog.
        dialog!!.window?.apply {
            setAttributes(attributes)
            // Color 0 is fully transparent, so the window draws no background of its own.
            setBackgroundDrawable(ColorDrawable(0))
            // -1 is MATCH_PARENT, so the window spans the full width at a fixed 500dp height
            // converted to pixels.
            setLayout(-1, JsonUtils.dpToPx(this@StoreApplyMultiDialog.context, 500f))
            setGravity(Gravity.BOTTOM)
        }
        // Re-read on every start so the label follows the current user; with no user the label
        // gets null text.
        currentUser = DeviceFlags.currentUser
        findViewById<TextView>(ViewIds.label_tv).setText(currentUser?.company)
    }

    override fun onSuccess(data: Any?) {
        var observerData = data as ApiWrapperBean<*>?
        observerData?.let {
            // Results from other APIs, or results with an empty apiName, are ignored.
            if (!JsonUtils.isEmpty(it.apiName) && it.apiName == dbApi.apiName) {
                // The payload is cast unchecked; every element must be an ExpressCompany or the
                // cast in AllCompanyAdapter.setNewData throws.
                selectedCompanies = it.t as ArrayList<ExpressCompany>
                allCompanyAdapter.setNewData(selectedCompanies as MutableList<Any>?)
            }
        }
    }

    // 先从缓存取控件，没有再从根布局查找并缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T {
        var cached = viewCache[id]
        // While view is null nothing is cached, so a later call tries the lookup again.
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached as T
    }

    override fun onError(throwable: Throwable?) {
    }
}
