/*
 * Shows the details of one inbound waybill. initView builds a MyInboundWaybillDetailRequ from the
 * three routed codes, hands it to wbDetailApi and asks mViewModel to load it. onApiResult takes
 * the reply whose apiName matches wbDetailApi, binds it to the layout and lists its action records
 * collapsed to two. showActionRecords rebuilds the adapter on every call and adds a footer that
 * switches between the short and the full list, while onViewClick copies the bill code to the
 * clipboard.
 */
package com.brivitro.explocker.module.waybill.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ActionRecordsClickListener
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.PhotoListViewModel
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SeeMoreClickListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.WaybillInboundDetailActBinding
import com.brivitro.explocker.module.cabinet.adapter.base.ViewHolder
import com.brivitro.explocker.module.waybill.adapter.WaybillActionRecordAdapter
import com.brivitro.explocker.module.waybill.mvvm.bean.MyInboundWaybillDetailRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean
import com.brivitro.explocker.MyInboundDetailRequest
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.text.Format
import java.text.SimpleDateFormat
import me.yokeyword.fragmentation.SupportFragment

/**
 *  入库运单详情
 */
class InboundWbDetailActivity : ZtoBaseActivity(), ViewItemListener<MyInboundWaybillDetailBean> {

    companion object {
        /**
         * Used as wbDetailApi.loadStyle when the detail load is started.
         */
        const val DEFAULT_ZERO: Int = 0 // 默认的零
    }

    /**
     * companyCode, waybillCode and depotCode are read from the intent extras of the same names; a
     * missing extra leaves null.
     */
    @Autowired
    @JvmField
    var companyCode: String? = "" // 公司代码

    @Autowired
    @JvmField
    var waybillCode: String? = "" // 运单号

    @Autowired
    @JvmField
    var depotCode: String? = "" // 仓库代码

    /**
     * mViewModel and wbDetailApi are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException; setupNavigationBar passes this activity to the
     * component's inject.
     */
    lateinit var mViewModel: PhotoListViewModel
    var request: MyInboundWaybillDetailRequ? = null
    lateinit var wbDetailApi: MyInboundDetailRequest
    var binding: WaybillInboundDetailActBinding? = null
    /**
     * Stays null until onApiResult accepts a matching reply.
     */
    var detailBean: MyInboundWaybillDetailBean? = null
    /**
     * Keeps only the year, in the default locale, for each record's dateYYYY.
     */
    val dateFormat: Format = SimpleDateFormat("yyyy")

    // 已查找过的视图缓存
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Requires an ApiException; a null or other Throwable makes the cast throw instead of showing
     * a toast.
     */
    override fun onError(e: Throwable?) {
        val apiException: ApiException = e as ApiException
        ToastUtils.show(apiException.msg)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection runs first because the request built below reads the three code fields.
        Router2.getInstance().inject(this)
        bindAction(Theme.light, R.string.wb_detail_title, -1, -1)
        sendRequest(mViewModel, this, this)
        initDialogManager()
        // Null codes become empty strings, so the request never holds null.
        request = MyInboundWaybillDetailRequ(waybillCode ?: "", companyCode ?: "", depotCode ?: "")
        binding = DataBindingUtil.bind(contentView)
        binding?.presenter = EventHandler(this)
        (findCachedViewById(R.id.rcl_inboundRecord) as RecyclerView).layoutManager = LinearLayoutManager(this)
        // wbDetailApi is set up before loadDetail so the load uses this style and request.
        wbDetailApi.loadStyle = DEFAULT_ZERO
        wbDetailApi.mDataRequ = request
        mViewModel.loadDetail(wbDetailApi)
    }

    override fun setupNavigationBar() {
        AppComponent.component.activityComponent(this).inject(this)
    }

    /**
     * With isMore false the loop stops after index 1, so at most two records are kept; with true
     * all are kept. Each kept record gets dateYYYY from actionDate, and a formatting failure is
     * ignored, which leaves that field unchanged. The kept items are the same objects as in
     * records, so the year is also written onto the caller's records.
     */
    fun showActionRecords(records: List<ActionRecord>, isMore: Boolean) {
        val actionRecords = ArrayList<ActionRecord>()
        for (i in records.indices) {
            actionRecords.add(records[i])
            try {
                val actionRecord = actionRecords[i]
                actionRecord.dateYYYY = dateFormat.format(actionRecord.actionDate)
            } catch (e: Exception) {
            }
            if (!isMore && i == 1) break
        }
        val adapter: BaseQuickAdapter<ActionRecord, ViewHolder> =
            WaybillActionRecordAdapter(actionRecords)
        (findCachedViewById(R.id.rcl_inboundRecord) as RecyclerView).adapter = adapter
        // Two or fewer records get no footer. For example, five records with isMore false keep
        // two, and the see-more footer is added; with isMore true all five are kept, and the
        // collapse footer is added.
        if (records.size <= 2) {
            return
        }
        if (actionRecords.size == 2) {
            val view = LayoutInflater.from(this)
                .inflate(
                    R.layout.item_waybill_action_record_footview,
                    findCachedViewById(R.id.rcl_actionRecord) as RecyclerView?, false
                )
            val textView: TextView = view.findViewById(R.id.tv_footText)!!
            val imageView: ImageView = view.findViewById(R.id.img_foot)!!
            textView.text = "点击查看更多信息"
            imageView.setImageResource(R.mipmap.wb_ic_see_more)
            view.setOnClickListener(SeeMoreClickListener(this))
            adapter.addFooterView(view)
        }
        if (actionRecords.size > 2) {

            val view = LayoutInflater.from(this)
                .inflate(
                    R.layout.item_waybill_action_record_footview,
                    findCachedViewById(R.id.rcl_actionRecord) as RecyclerView?, false
                )
            val textView: TextView = view.findViewById(R.id.tv_footText)!!
            val imageView: ImageView = view.findViewById(R.id.img_foot)!!
            textView.text = "点击收起"
            imageView.setImageResource(R.mipmap.wb_ic_close_see_more)
            view.setOnClickListener(ActionRecordsClickListener(this))
            adapter.addFooterView(view)
        }
    }

    override fun onItemBind(binding: View?, bean: MyInboundWaybillDetailBean) {

    }

    override fun onViewClick(view: View?) {
        // Both the copy icon and the bill code text copy detailBean's billCode; before any detail
        // arrives the copied text is null.
        if (view?.id == R.id.img_copy || view?.id == R.id.txt_bc) {
            val cm: ClipboardManager =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("billCode", detailBean?.billCode)
            cm.setPrimaryClip(mClipData)
            ToastUtils.show("复制成功")
        }

    }

    override fun onApiResult(result: Any?) {
        val bean: ApiWrapperBean<*>? = result as ApiWrapperBean<*>?
        if (bean != null && !StringUtils.isEmpty(bean.apiName) && bean.apiName == wbDetailApi.apiName) {
            detailBean = bean.t as MyInboundWaybillDetailBean
            binding?.bean = detailBean
            detailBean?.actionRecords?.let {
                showActionRecords(it, false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.waybill_inbound_detail_act
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    /**
     * Returns the cached view if there is one, otherwise searches the layout; only views that are
     * found get cached, so an absent id is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
