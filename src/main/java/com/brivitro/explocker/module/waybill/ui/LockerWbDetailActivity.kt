/*
 * Shows the details of one waybill, picked by the router-injected waybillCode and companyCode, and
 * lets the user act on it: copy codes, call or re-number the receiver, renew, view photos and edit
 * remarks. initView sends a bill-picture request and a detail request through the shared
 * mViewModel. Replies come back to onApiResult and failures to onError, and both branch on each
 * API object's apiName. The detail reply fills waybillDetail and the data binding, and the click
 * handlers onItemBind and onViewClick read that shared state. The injected fields are read in
 * initView, so injection must finish before it runs.
 */
package com.brivitro.explocker.module.waybill.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ActionRecordsClickListener2
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApplyPhotoRetrievalRequest
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BillOcrPicApi
import com.brivitro.explocker.CollapseActionRecordsListener
import com.brivitro.explocker.ParcelableSettings as DialogConfig
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.PhotoListViewModel
import com.brivitro.explocker.PhoneNumberCallback
import com.brivitro.explocker.RechargeInboundRequest
import com.brivitro.explocker.ReInboundConfirmListener
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SavePhoneNoSendSmsApi
import com.brivitro.explocker.SendUrgeApi
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ToggleCodeVisibilityListener
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.WbDetailApi
import com.brivitro.explocker.CallCustomerListener
import com.brivitro.explocker.EnsureAcquireListener
import com.brivitro.explocker.ExpressStatusListener
import com.brivitro.explocker.AcquiringListener
import com.brivitro.explocker.WaybillDetailRunner
import com.brivitro.explocker.R
import com.brivitro.explocker.databinding.LockerWaybillDetailActBinding
import com.brivitro.explocker.module.cabinet.adapter.base.ViewHolder
import com.brivitro.explocker.module.waybill.adapter.WaybillActionRecordAdapter
import com.brivitro.explocker.module.waybill.mvvm.bean.BillOcrPicRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.SavePhoneNORequ
import com.brivitro.explocker.module.waybill.mvvm.bean.WaybillDetailRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord
import com.brivitro.explocker.module.waybill.mvvm.bean.result.BillOcrPicResult
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.widget.dialog.AlertBaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean

import java.text.Format
import java.text.SimpleDateFormat

import javax.inject.Inject

import me.yokeyword.fragmentation.SupportFragment

/**
 * Implements ViewItemListener so that clicks bound to a WaybillDetailBean arrive in onItemBind
 * along with the clicked view.
 */
class LockerWbDetailActivity : ZtoBaseActivity(), ViewItemListener<WaybillDetailBean> {
    companion object {
        /**
         * Sent as the detail request's loadStyle. It is also compared with the fourth property of
         * the save-phone request to choose between the save-only toast and the save-and-send
         * toast.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Stays null until initView binds contentView, so every use goes through a safe call.
     */
    var binding: LockerWaybillDetailActBinding? = null
    /**
     * Null until the first detail reply arrives. While it is null, the copy handlers in
     * onViewClick do nothing. Each later reply replaces it.
     */
    var waybillDetail: WaybillDetailBean? = null

    override fun getLayoutId() = R.layout.locker_waybill_detail_act

    override fun isEnabled2(): Boolean = true

    override fun getRootFragment(): SupportFragment? = null

    /**
     * Filled by Router2 injection at the start of initView. If the extra is absent, the default is
     * kept and sent as is in both requests.
     */
    @Autowired
    @JvmField
    var waybillCode = ""

    @Autowired
    @JvmField
    var companyCode = ""

    /**
     * Copied over the detail's expressStatus in onApiResult, so the status branches in onItemBind
     * depend on this launch value. A value of 4 also hides the pickup-code row in initView.
     */
    @Autowired
    @JvmField
    var expStatus = -1
    /**
     * Read when the save-phone reply arrives. The label and waybillDetail change only if this is
     * non-null and the call succeeded.
     */
    var mTempNumber: String? = null
    /**
     * Set only when the bill-picture reply holds a non-empty URL. The toolbar menu then passes it
     * to the picture screen.
     */
    var picUrl: String? = null

    /**
     * The single request runner for every API below. Each API object is set up and handed to it,
     * and the replies are told apart by apiName.
     */
    @Inject
    lateinit var mViewModel: PhotoListViewModel

    @Inject
    lateinit var wbDetailApi: WbDetailApi

    @Inject
    lateinit var mBillOcrPicApi: BillOcrPicApi

    /**
     * Its Boolean reply hides the renew button and reloads the detail when true.
     */
    @Inject
    lateinit var renewSingleApi: RechargeInboundRequest<LifecycleEvent>

    @Inject
    lateinit var mApplyForPhotoRetrievalApi: ApplyPhotoRetrievalRequest

    @Inject
    lateinit var mSendUrgeApi: SendUrgeApi<LifecycleEvent>

    @Inject
    lateinit var mSavePhoneNoSendSmsApi: SavePhoneNoSendSmsApi

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields, which must happen before the two requests below read
        // waybillCode and companyCode.
        Router2.getInstance().inject(this)
        // The third argument is -1 here, so no menu text is set yet. onApiResult calls this again
        // with R.string.show_pic once a picture URL exists.
        bindAction(Theme.light, R.string.wb_detail_title, -1, -1)
        sendRequest(mViewModel, this, this)
        initDialogManager()
        binding = DataBindingUtil.bind(contentView)
        binding?.presenter = ViewClickWrapper(this)
        // The layout manager must be set before bindActionRecords attaches an adapter to this
        // list.
        findViewById<RecyclerView>(R.id.rcl_actionRecord)!!.layoutManager = LinearLayoutManager(this)
        findViewById<CheckBox>(R.id.takecode_cb)!!.setOnCheckedChangeListener(ToggleCodeVisibilityListener(this))
        // When expStatus is 4, the pickup-code row and its divider line are hidden.
        if (this.expStatus == 4) {
            findViewById<LinearLayout>(R.id.takecode_ll)!!.visibility = View.GONE
            findViewById<View>(R.id.takecode_line)!!.visibility = View.GONE
        }

        with(mBillOcrPicApi) {
            // Writes the request into the injected API object itself, so any later request through
            // the same object replaces these values.
            mDataRequ = BillOcrPicRequ(waybillCode, companyCode)
            mViewModel.request(this)
        }
        // Loads the detail last. Its reply fills the binding and the action records.
        loadWaybillDetail()
    }

    override fun setupNavigationBar() {
        // Fills every @Inject field. initView uses mViewModel and the API objects, so this must
        // run before it.
        AppComponent.get(this).inject(this)
    }

    override fun onError(t: Throwable?) {
        // Every error is treated as an ApiException. Its apiName tells which request failed.
        val api = t as ApiException
        when (api.apiName) {
            // A failed detail load closes the screen, since there is nothing to show.
            wbDetailApi.apiName -> finish()
            // Only this one error code from the photo-retrieval request gets a dialog instead of a
            // toast. Other codes from that request fall through to the toast below.
            mApplyForPhotoRetrievalApi.apiName -> if (api.errorCode == "200069") {
                val builder = DialogConfig.Builder()
                builder.layoutRes = R.layout.common_confirm_dialog
                builder.widthRes = R.dimen.default_dialog_width
                builder.titleRes = R.string.wb_dialog_title_acquire_failure
                builder.contentRes = R.string.wb_dialog_detail_acquire_failure
                builder.confirmRes = R.string.basic_txt_know
                builder.cancelable = true
                val settings = DialogConfig(builder)
                dialogManager.showDialog(settings, WaybillDetailRunner.INSTANCE)
                return
            }
            // Bill-picture failures stay silent. The toolbar then simply never gets the picture
            // menu.
            mBillOcrPicApi.apiName -> return
        }
        ToastUtils.showText(api.msg)
    }

    override fun onItemBind(itemView: View?, item: WaybillDetailBean?) {
        // A null item is ignored. Otherwise the action is chosen by the id of the clicked view.
        if (item == null) return
        when (itemView?.id) {
            R.id.img_edit_phone -> {
                val tempNumber = item.receiverMobile//原手机号
                val builder = DialogConfig.Builder()
                builder.layoutRes = R.layout.waybill_dialog_edit_number
                builder.widthRes = R.dimen.default_dialog_width
                builder.titleRes = R.string.wb_edit_phone_number
                builder.confirmRes = R.string.wb_save_and_send_sms
                builder.cancelRes = R.string.basic_save
                builder.cancelable = true
                val settings = DialogConfig(builder)

                val callback = PhoneNumberCallback(this)
                // If a dialog with this tag is already attached, the click removes it and shows
                // nothing. Only a click with no such dialog present adds a new one.
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved.
                val transaction = supportFragmentManager.beginTransaction()
                val fragment = supportFragmentManager.findFragmentByTag("modify_phone_number")
                if (fragment != null) {
                    transaction.remove(fragment).commitAllowingStateLoss()
                } else {
                    val dialog = ModifyPhoneNODialog()
                    val bundle = Bundle()
                    // The settings travel as a Parcelable under "dialog_key". The current number
                    // is prefilled, and the callback is given this activity.
                    bundle.putParcelable("dialog_key", settings)
                    dialog.arguments = bundle
                    dialog.content = tempNumber
                    dialog.callback = callback
                    transaction.add(dialog, "modify_phone_number")
                    transaction.commitAllowingStateLoss()
                }
            }
            R.id.img_call -> {
                val receiverMobile = item.receiverMobile
                val settings = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_customer)
                // The receiver's number is handed to the listener together with this activity, to
                // be used when the dialog is confirmed.
                dialogManager.showDialog(settings, CallCustomerListener(receiverMobile, this))
            }
            R.id.txt_urged_reInbound -> {
                val customDialog = AlertBaseDialog(this)
                customDialog.centerContent = true
                // The retention hours and fee come straight from the item. For example,
                // inboundHours 30 and fee 2 show 30 hours and 2 yuan in the message.
                customDialog.content = "当前包裹已滞留${item.inboundHours}小时，产生${item.fee}元滞留费用，续费重投后当前滞留费用将由您承担，请确认是否续费重投。（每个包裹仅可操作一次）"
                customDialog.cancelText = "取消"
                customDialog.confirmText = "确认"
                customDialog.listener = ReInboundConfirmListener(this, item)
                customDialog.show()
            }
            R.id.tv_remarksContent -> {
                val waybillCode = this.waybillCode
                val companyCode = this.companyCode
                val remarks = findViewById<TextView>(R.id.tv_remarksContent)!!.text.toString()
                // Sends both codes and the remark currently shown to the edit screen.
                // onActivityResult reacts to its result code, not to the 1011 request code.
                val postcard = Router2.getInstance().build("/locker/waybill/edit/remark")
                postcard.bundle.putString("waybillCode", waybillCode)
                postcard.bundle.putString("companyCode", companyCode)
                postcard.bundle.putString("remarks", remarks)
                postcard.navigateFrom(this, 1011)
            }
            R.id.txt_urged_sms -> {
                // For status 1 or 3, a dialog opens whose listener receives this activity and the
                // item.
                if (item.expressStatus == 1 || item.expressStatus == 3) {
                    val settings = DialogFactory.getInstance().build()
                    dialogManager.showDialog(settings, ExpressStatusListener(this, item))
                }

                //仅在以下运单状态下处理查看照片
                if (item.expressStatus == 2 || item.expressStatus == 6 || item.expressStatus == 5 && item.stockStatus == 6) {
                    // Only retrieval statuses 0, 1 and 2 are handled. Any other value does
                    // nothing.
                    when (item.photoRetrievalDto.status) {
                        0 -> {
                            val builder = DialogConfig.Builder()
                            builder.layoutRes = R.layout.common_confirm_dialog
                            builder.widthRes = R.dimen.default_dialog_width
                            builder.titleRes = R.string.wb_dialog_title_acquiring
                            builder.contentRes = R.string.wb_dialog_detail_acquiring
                            builder.confirmRes = R.string.basic_txt_know
                            builder.cancelable = true
                            val settings = DialogConfig(builder)
                            dialogManager.showDialog(settings, AcquiringListener)
                        }
                        1 -> {
                            val list: List<PhotoListBean>? = item.photoRetrievalDto.list
                            // A null list does nothing, and an empty list shows a toast. Otherwise
                            // the retrieval id and record id are passed on as strings.
                            if (list != null) {
                                if (list.isEmpty()) {
                                    ToastUtils.showText("未有照片")
                                } else {
                                    val waybillPhotoID = item.photoRetrievalDto.id.toString()
                                    val waybillPhotoRecordID = item.photoRetrievalDto.recordId.toString()
                                    val postcard = Router2.getInstance().build("/locker/waybill/photo/list")
                                    postcard.bundle.putString("waybillPhotoID", waybillPhotoID)
                                    postcard.bundle.putString("waybillPhotoRecordID", waybillPhotoRecordID)
                                    postcard.navigate()
                                }
                            }
                        }
                        2 -> {
                            val builder = DialogConfig.Builder()
                            builder.layoutRes = R.layout.common_confirm_dialog
                            builder.widthRes = R.dimen.default_dialog_width
                            builder.titleRes = R.string.wb_dialog_title_ensure_acquire
                            builder.contentRes = R.string.wb_dialog_detail_ensure_acquire
                            builder.cancelRes = R.string.basic_txt_cancel_acquire
                            builder.confirmRes = R.string.basic_txt_ensure_acquire
                            builder.cancelable = true
                            val settings = DialogConfig(builder)
                            dialogManager.showDialog(settings, EnsureAcquireListener(this, item))
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from initView and again after a successful photo-retrieval application or renewal.
     * Each reply rebuilds the screen through onApiResult.
     */
    fun loadWaybillDetail() {
        with(wbDetailApi) {
            mDataRequ = WaybillDetailRequ(waybillCode, companyCode)
            loadStyle = DEFAULT_CODE
            mViewModel.request(this)
        }
    }

    /**
     * The "yyyy" pattern keeps only the year of each action date.
     */
    val dateFormat: Format = SimpleDateFormat("yyyy")
    /**
     * Copies the records into a new list and stops after index 1 when not expanded, so the
     * collapsed view holds at most two. The list holds the same ActionRecord objects, so setting
     * dateYYYY also changes the caller's records. An empty list gives an empty adapter with no
     * footer.
     */
    fun bindActionRecords(records: List<ActionRecord>, isExpand: Boolean) {
        val actionRecordList = ArrayList<ActionRecord>()
        val length = records.size
        for (i in 0 until length) {
            actionRecordList.add(records[i])
            try {
                // format throws for values that are not dates or numbers. The catch leaves
                // dateYYYY unchanged for that record, and the loop goes on.
                actionRecordList[i].dateYYYY = dateFormat.format(actionRecordList[i].actionDate)
            } catch (e: Exception) {
            }
            // 未展开时只显示前两条记录
            if (!isExpand && i == 1) break
        }

        // A new adapter replaces the old one on each call, so footers never pile up across expand
        // and collapse.
        val adapter: BaseQuickAdapter<ActionRecord, ViewHolder> = WaybillActionRecordAdapter(actionRecordList)
        val rcl_actionRecord = findViewById<RecyclerView>(R.id.rcl_actionRecord)!!
        rcl_actionRecord.adapter = adapter
        val itemCount = records.size
        // Footers appear only when there are more than two records. For example, 5 records
        // collapsed give 2 items and a "see more" footer, while 5 expanded give 5 items and a
        // "collapse" footer.
        if (itemCount > 2) {
            if (actionRecordList.size == 2) {
                var footView = LayoutInflater.from(this).inflate(R.layout.item_waybill_action_record_footview, rcl_actionRecord, false)
                var moreText: TextView = footView.findViewById(R.id.tv_footText)!!
                var moreImg: ImageView = footView.findViewById(R.id.img_foot)!!
                moreText.text = "点击查看更多信息"
                moreImg.setImageResource(R.mipmap.wb_ic_see_more)
                footView.setOnClickListener(ActionRecordsClickListener2(this))
                adapter.addFooterView(footView)
            }
            if (actionRecordList.size > 2) {
                var footView = LayoutInflater.from(this).inflate(R.layout.item_waybill_action_record_footview, rcl_actionRecord, false)
                var moreText: TextView = footView.findViewById(R.id.tv_footText)!!
                var moreImg: ImageView = footView.findViewById(R.id.img_foot)!!
                moreText.text = "点击收起"
                moreImg.setImageResource(R.mipmap.wb_ic_close_see_more)
                footView.setOnClickListener(CollapseActionRecordsListener(this))
                adapter.addFooterView(footView)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode. With 2011 and a non-empty remark, the remarks label is updated.
        // A null or empty remark leaves it as it was.
        when (resultCode) {
            2011 -> data?.let {
                val remark = it.getStringExtra("remark")
                if (TextUtils.isEmpty(remark)) return
                findViewById<TextView>(R.id.tv_remarksContent)!!.text = remark
            }
        }
    }

    /**
     * The time of the last accepted menu click, used to debounce the picture menu.
     */
    private var lastMenuClickTime = 0L

    override fun onToolBarMenuClick(menu: View?) {
        // Clicks less than 1000 ms after the last accepted one are ignored. For example, after a
        // click accepted at 5000 ms, a click at 5600 is dropped and one at 6000 is taken.
        if (System.currentTimeMillis() - lastMenuClickTime < 1000L) return
        lastMenuClickTime = System.currentTimeMillis()
        val postcard = Router2.getInstance().build("/cabinet/showPic")
        // picUrl is whatever the bill-picture reply stored, and it stays null until such a reply
        // with a URL has come in.
        postcard.bundle.putString("picUrl", picUrl)
        postcard.navigate()
    }


    override fun onViewClick(view: View?) {
        when (view?.id) {
            // Copies the bill code, or further down the pickup code, to the clipboard under
            // different labels. Nothing happens before the detail loads or when the field is null.
            R.id.img_copy, R.id.txt_bc -> {
                waybillDetail?.let {
                    val text = it.billCode
                    if (null != text) {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("billCode", text))
                        ToastUtils.showText("复制成功")
                    }
                }
            }
            R.id.img_code_copy, R.id.text_code -> {
                waybillDetail?.let {
                    val text = it.takeCode
                    if (null != text) {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("express_code", text))
                        ToastUtils.showText("复制成功")
                    }
                }
            }
        }
    }

    override fun onApiResult(t: Any?) {
        val result: ApiWrapperBean<*>? = t as ApiWrapperBean<*>?
        if (null == result || StringUtils.isEmpty(result.apiName)) {
            return
        }
        when (result.apiName) {
            wbDetailApi.apiName -> {
                waybillDetail = result.t as WaybillDetailBean
                // Replaces the server's expressStatus with the launch extra, so later branches in
                // onItemBind follow expStatus.
                waybillDetail?.expressStatus = this.expStatus
                binding?.waybillDetail = waybillDetail
                // The renew button shows only when reInboundType is exactly "0". A null value or
                // any other value hides it.
                if (null != waybillDetail!!.reInboundType) {
                    if ("0" == waybillDetail!!.reInboundType) {
                        findViewById<TextView>(R.id.txt_urged_reInbound)!!.visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.txt_urged_reInbound)!!.visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.txt_urged_reInbound)!!.visibility = View.GONE
                }
                var mobile = waybillDetail?.receiverMobile
                // receiverMobile must be non-null here. The call icon is made visible only when
                // the number has no asterisk. Otherwise it keeps the visibility set by the layout.
                var isContains: Boolean = mobile!!.contains("*")
                if (!isContains) {//不包含*不隐藏拨号图标
                    binding?.imgCall?.visibility = View.VISIBLE
                }
                val actionRecords = waybillDetail?.actionRecords
                if (actionRecords != null) {
                    // Every reload binds the collapsed view, so an expanded list folds back after
                    // a refresh.
                    bindActionRecords(actionRecords, false)
                }
            }
            mSavePhoneNoSendSmsApi.apiName -> {
                val success = result.t as Boolean
                val phone = mTempNumber
                if (success && phone != null) {
                    val txt_receiver_phone = findViewById<TextView>(R.id.txt_receiver_phone)!!
                    txt_receiver_phone.text = phone
                    // The label and the cached detail are updated together, so a later copy or
                    // call uses the new number.
                    waybillDetail?.receiverMobile = phone
                }
                // The fourth property of the request that was sent picks the message. DEFAULT_CODE
                // selects the save-only texts and 1 the save-and-send texts. Any other value shows
                // no toast.
                when ((mSavePhoneNoSendSmsApi.mDataRequ as SavePhoneNORequ).component4()) {
                    DEFAULT_CODE -> ToastUtils.showMessage(if (success) R.string.wb_save_phone_number_success else R.string.wb_save_phone_number_failed)
                    1 -> ToastUtils.showMessage(if (success) R.string.wb_save_and_send_sms_success else R.string.wb_save_and_send_sms_failed)
                }
            }
            mSendUrgeApi.apiName -> {
                val success = result.t as Boolean
                ToastUtils.showMessage(if (success) R.string.wb_sms_urge_success else R.string.wb_sms_urge_failed)
            }
            // A successful photo-retrieval application reloads the detail, so the item's retrieval
            // status is refreshed for the next click.
            mApplyForPhotoRetrievalApi.apiName -> loadWaybillDetail()
            mBillOcrPicApi.apiName -> {
                var billOcrPicResult = result.t as BillOcrPicResult
                // The title bar is rebuilt with the show-picture menu only when a URL exists.
                // Until then the menu click has no picUrl to pass.
                if (!billOcrPicResult.ocrPicUrl.isNullOrEmpty()) {
                    bindAction(Theme.light, R.string.wb_detail_title, R.string.show_pic, -1)
                    picUrl = billOcrPicResult.ocrPicUrl
                }
            }
            renewSingleApi.apiName -> {
                val success = result.t as Boolean
                // A false reply changes nothing and shows no message.
                if (success) {
                    findViewById<TextView>(R.id.txt_urged_reInbound)!!.visibility = View.GONE
                    loadWaybillDetail()
                    ToastUtils.showText("续费重投成功")
                }
            }
        }
    }
}
