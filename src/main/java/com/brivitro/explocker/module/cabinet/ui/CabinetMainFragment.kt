/*
 * Drives the phone-delivery screen for a parcel locker. The courier scans or picks a cabinet, the
 * waybill number and receiver phone are filled in by camera recognition or by hand, a box size is
 * chosen, and an inbound request opens a box. Every network call goes through the injected
 * ApiRequestViewModel and comes back to onApiResult or onError, which branch on the api name, so
 * one answer usually starts the next step: online check, then the waybill-to-phone lookup, then
 * handleBillCodeResult. Fields such as billCode, deviceCode, phoneInputType, canCheckBillCode and
 * canSubmit carry state between those steps, and resetInput and resetCabinetInfo return them to
 * their starting values.
 */
package com.brivitro.explocker.module.cabinet.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bilibili.boxing_impl.view.SpacesItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiObserver
import com.brivitro.explocker.ApiRequestViewModel
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.BeepManager
import com.brivitro.explocker.BillCodeEditorListener
import com.brivitro.explocker.CabinetMainFragmentTextWatcher
import com.brivitro.explocker.ReceiverMobileRequest
import com.brivitro.explocker.BoxClickListener
import com.brivitro.explocker.BusEvent
import com.brivitro.explocker.CabinetDialogCallback
import com.brivitro.explocker.CabinetDialogCallback1
import com.brivitro.explocker.CabinetDialogCallback2
import com.brivitro.explocker.CabinetDialogDismissListener
import com.brivitro.explocker.CabinetDialogDismissListener2
import com.brivitro.explocker.CabinetFrameCallback
import com.brivitro.explocker.CabinetInfoApi
import com.brivitro.explocker.CabinetInputListener
import com.brivitro.explocker.CabinetMainDialogCallback
import com.brivitro.explocker.CabinetRefreshTask
import com.brivitro.explocker.CabinetUploadCallback
import com.brivitro.explocker.CameraManager
import com.brivitro.explocker.DbApi
import com.brivitro.explocker.DismissDialogListener
import com.brivitro.explocker.EmptyCabinetDialogListener
import com.brivitro.explocker.EventSubscribe
import com.brivitro.explocker.EventUploadScheduler
import com.brivitro.explocker.InboundApi
import com.brivitro.explocker.InterceptTimerConsumer
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LockerEventBus
import com.brivitro.explocker.NumberCompletionDialog
import com.brivitro.explocker.OcrAccessTokenRequest
import com.brivitro.explocker.OcrPhoneRecognizer
import com.brivitro.explocker.OnlineCheckApi
import com.brivitro.explocker.PermissionConsumer
import com.brivitro.explocker.PermissionHelper
import com.brivitro.explocker.PhoneCheckDialog
import com.brivitro.explocker.PhoneNumberType
import com.brivitro.explocker.PhoneTextWatcher
import com.brivitro.explocker.PredictorWrapper
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.RecognizedImageTask
import com.brivitro.explocker.ReleaseOccupySubDeviceApi
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.VoicePermissionConsumer
import com.brivitro.explocker.db.ExpressCompany
import com.brivitro.explocker.manager.bean.WbAndOCRPointInfo
import com.brivitro.explocker.module.cabinet.adapter.BoxAdapter
import com.brivitro.explocker.module.cabinet.adapter.CompanyPopAdapter
import com.brivitro.explocker.module.cabinet.adapter.MatchMobilePopAdapter
import com.brivitro.explocker.module.cabinet.adapter.base.BoxSection
import com.brivitro.explocker.module.cabinet.adapter.base.DensityUtil
import com.brivitro.explocker.module.cabinet.adapter.base.GridRvSpaceItemDecoration
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.dialog.CheckWaitingDialog
import com.brivitro.explocker.module.cabinet.dialog.OpenBoxWaitingDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.BoxInfo
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetCourierBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetLockerBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.MatchMobile
import com.brivitro.explocker.module.cabinet.mvvm.bean.WaybillBaen
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.AppInboundRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.BillcodeToMobileRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.BoxBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetInfoRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CancelDeliveryRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.OnlineCheckReq
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.CabinetInfoResp
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.OnlineCheckRes
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.widget.popwindow.CustomPopWindow
import com.brivitro.filestorage.http.HttpRepository
import com.brivitro.filestorage.model.UploadRequest
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.sso.LocalStorage
import com.brivitro.sso.entity.TokenInfoResult

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.basic_frg_cabinet.*

import org.greenrobot.eventbus.ThreadMode

class CabinetMainFragment : ZtoBaseFragment(), View.OnClickListener, TextWatcher {
    /**
     * Raw bytes of the frame behind the last recognition. handleRecognizeResult sets it and hands
     * it to RecognizedImageTask, and resetInput clears it.
     */
    var scannedImageBytes: ByteArray? = null // 存储当前识别的图片
    /**
     * Torch state toggled by the light button; true means torch mode was requested and the
     * close-flash icon is shown.
     */
    var flashOn = false

    /**
     * Created on first use by showPhoneMaskDialog and reused after that, so its callback is
     * replaced each time it is shown.
     */
    var phoneMaskDialog: NumberCompletionDialog? = null
    /**
     * Created on first use by showPhoneConfirmDialog and reused after that; its view model values
     * and callback are set again on every call.
     */
    var phoneConfirmDialog: PhoneCheckDialog? = null
    /**
     * Path of the saved image file. The upload that follows an access-token response reads it with
     * !!, so it must be set before that response arrives.
     */
    var imageSavePath: String? = null
    var pendingPhone: String? = null

    /**
     * Bill code text at the last handled recognition. handleRecognizeResult starts a new image
     * task only when the current text differs from it, so the same waybill is not processed twice
     * in a row.
     */
    var lastBillCode: String? = null
    var boxAdapter: BoxAdapter? = null
    var openBoxWaitingDialog: OpenBoxWaitingDialog? = null
    var checkWaitingDialog: CheckWaitingDialog? = null
    /**
     * Gate for updateButtonState that allows one online check per armed state. Sending a check
     * clears it; resetInput, or typing a phone of 2 to 10 digits, sets it again.
     */
    var canCheckBillCode = true
    /**
     * False while an online check or phone lookup is running, and the delivery button then only
     * shows a wait toast. handleBillCodeResult, resetInput and most phone-lookup errors set it
     * back to true.
     */
    var canSubmit = true
    /**
     * Holds the access-token string from the OCR token response; it is set just before the upload
     * starts.
     */
    var imageUrl: String? = null
    var isSubCabinetEnable = false
    /**
     * Cancelled in onDestroy if it was set.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Single-sign-on token info parsed in initView. Its staffCode goes into the cabinet-info and
     * phone-lookup requests, and because the token may be absent it is read with ?.
     */
    var tokenInfo: TokenInfoResult? = null
    /**
     * Shared recognizer taken from OcrPhoneRecognizer.Holder in initView. resetInput and
     * handleRecognizeResult clear its OCR result, so initView has to run before either of them.
     */
    lateinit var instance: OcrPhoneRecognizer

    /**
     * Entry picked from the phone pop-up. Its weight decides whether the phone field gets locked,
     * and its decrypted receiver name goes into the inbound request.
     */
    var selectedMatchMobile: MatchMobile? = null
    /**
     * Last waybill-to-phone response. handleBillCodeResult may insert the typed number at index 0
     * of its matchMobiles list.
     */
    var billCodeResult: BillCodeToMobileResp? = null

    /**
     * One request code is shared by the cabinet scanner, the sub-cabinet picker, the retention
     * list and the result screen, so each of them returns through the same branch of
     * onActivityResult.
     */
    val scanRequestCode = 1011
    /**
     * Companies loaded from the local database. handleCompanyList replaces the list only with a
     * non-empty one.
     */
    var companyList: ArrayList<ExpressCompany> = arrayListOf()
    /**
     * Starts as an empty ExpressCompany. Its companyCode goes into the phone lookup, the inbound
     * request and the sticky cancel event.
     */
    var selectedCompany = ExpressCompany()
    /**
     * JSON text of the scanned cabinet QR code, received through the event bus and sent with
     * cabinet-info requests.
     */
    var qrCode = ""
    /**
     * Code of the cabinet in use. While it is empty, the delivery button asks for a cabinet scan
     * first.
     */
    var deviceCode = ""

    @JvmField
    val ocrEnabled = ObservableField(true)
    val lock = ReentrantLock()
    /**
     * Kept in preferences through PreferenceDelegate under the key shown; it reads 3 when nothing
     * has been stored yet.
     */
    var ocrRecognizeNumber by PreferenceDelegate("ocr_recognize_number", 3)
    val extraParams = hashMapOf<String, String>()

    @Inject
    lateinit var mDbApi: DbApi

    @Inject
    lateinit var mInboundApi: InboundApi

    @Inject
    lateinit var mInfoApi: CabinetInfoApi

    @Inject
    lateinit var mMobileApi: ReceiverMobileRequest

    @Inject
    lateinit var mOcrDfsAccessTokenApi: OcrAccessTokenRequest

    @Inject
    lateinit var mOnlineCheckApi: OnlineCheckApi

    @Inject
    lateinit var mReleaseOccupySubDeviceApi: ReleaseOccupySubDeviceApi

    @Inject
    lateinit var mViewModel: ApiRequestViewModel

    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        sendRequest(mViewModel, this@CabinetMainFragment, this@CabinetMainFragment)
        deviceNo = activity?.intent?.getStringExtra("deviceNo")//设置deviceNo 判断是子柜还是主柜
        // Runs CabinetRefreshTask on the three-thread pool. onDestroy later calls shutdownNow on
        // that pool, which interrupts the task.
        executor.execute(CabinetRefreshTask(this))
        userBean = AppRoleConfig.instance.userInfo()
        // Without an activity or a stored value, the JSON is null or empty and Gson then returns
        // null, so tokenInfo may stay null.
        val tokenInfoJson = activity?.let { LocalStorage(it).prefs.getString("sso_token_info", "") }
        tokenInfo = Gson().fromJson(tokenInfoJson, TokenInfoResult::class.java)

        mDbApi.loadStyle = 1
        val baseApi = mDbApi
        // The company query uses the same view model, so its answer reaches the mDbApi branch of
        // onApiResult and fills companyList through handleCompanyList.
        mViewModel.attachApi(baseApi)
        mViewModel.queryHolder.queryAll(ExpressCompany::class.java)
            .subscribe(ApiObserver(baseApi))

        // X/Y 扫描密度为 3；先关闭全部码制，再只启用 CODE39、CODE93、CODE128 与 QRCODE
        val scanner = OcrPhoneRecognizer.Holder.zbarScanner
        scanner.setConfig(0, 256, 3)
        scanner.setConfig(0, 257, 3)
        scanner.setConfig(0, 0, 0)
        scanner.setConfig(39, 0, 1)
        scanner.setConfig(93, 0, 1)
        scanner.setConfig(128, 0, 1)
        scanner.setConfig(64, 0, 1)
        instance = OcrPhoneRecognizer.Holder.instance
        // The isRegistered check keeps a repeated initView from registering the same subscriber
        // twice; onDestroy unregisters it.
        if (!LockerEventBus.getDefault().isRegistered(this)) {
            LockerEventBus.getDefault().register(this)
        }

        // All these views share onClick, which branches on the view id.
        iv_scanCabinet.setOnClickListener(this@CabinetMainFragment)
        iv_back.setOnClickListener(this@CabinetMainFragment)
        tv_delivery.setOnClickListener(this@CabinetMainFragment)
        tv_expressCompany.setOnClickListener(this@CabinetMainFragment)
        iv_voicePhone.setOnClickListener(this@CabinetMainFragment)
        tv_cleanRecanner.setOnClickListener(this@CabinetMainFragment)
        et_phone.setOnClickListener(this@CabinetMainFragment)
        et_billcode.setOnClickListener(this@CabinetMainFragment)

        // The fragment's own watcher only calls updateButtonState. The extra watchers added below
        // also run on the same edits.
        et_billcode.addTextChangedListener(this@CabinetMainFragment)
        et_phone.addTextChangedListener(this@CabinetMainFragment)

        // --- 运单号输入框 ---
        et_billcode.addTextChangedListener(CabinetMainFragmentTextWatcher(this@CabinetMainFragment))

        // --- 手机号输入框 ---
        et_phone.addTextChangedListener(PhoneTextWatcher(this@CabinetMainFragment))

        ll_sub_layout.setOnClickListener(this@CabinetMainFragment)
        imageView_light.setOnClickListener(this@CabinetMainFragment)

        // Keyboard actions and the clear icon of the waybill field are handled by helper listeners
        // that are given this fragment.
        et_billcode.setOnEditorActionListener(BillCodeEditorListener(this@CabinetMainFragment))
        et_billcode.setOnClearListener(CabinetInputListener(this@CabinetMainFragment))

        val expressList = arrayListOf<BoxSection>()
        boxAdapter = BoxAdapter(expressList)
        // Starts as a four-column grid; updateBoxList replaces the layout manager with one column
        // per box type once cabinet data arrives.
        rcl_boxInfo.layoutManager = GridLayoutManager(activity, 4)
        // A 10 dp gap is converted to pixels for the device density.
        rcl_boxInfo.addItemDecoration(GridRvSpaceItemDecoration(DensityUtil.dp2px(activity, 10f)))
        boxAdapter!!.setOnItemClickListener(BoxClickListener(this@CabinetMainFragment))
        rcl_boxInfo.adapter = boxAdapter

        val hostActivity = activity
        // Camera setup needs an activity for the context and for the beep helper, so it is skipped
        // when the fragment has no host.
        if (hostActivity != null) {
            val cameraManager = CameraManager.getInstance()
            val surfaceView = preview_view
            val callBack = CabinetFrameCallback(this)
            cameraManager.context = hostActivity
            cameraManager.surfaceView = surfaceView
            cameraManager.frameListener = callBack
            // These are only target frame sizes handed to CameraManager: 640x480 when
            // ocrImageQuality is set, otherwise 1920x1080.
            if (cameraManager.ocrImageQuality) {
                cameraManager.targetWidth = 640
                cameraManager.targetHeight = 480
            } else {
                cameraManager.targetWidth = 1920
                cameraManager.targetHeight = 1080
            }
            // The BeepManager stored as previewConfig is what handleRecognizeResult later uses for
            // the beep and the vibration. The cast relies on the context set just above being the
            // activity.
            cameraManager.previewConfig = BeepManager(cameraManager.context as Activity)
            // The manager receives the surface lifecycle callbacks, while the camera itself is
            // opened in onResume.
            cameraManager.surfaceView.holder?.addCallback(cameraManager)
        }

        // Draws the starting state: no box selected and a grey delivery button.
        refreshBoxSelection()

        // Both waiting dialogs are built once here and reused by onlineCheck, the phone lookup and
        // the inbound request. They stay null when there is no activity.
        openBoxWaitingDialog = activity?.let { OpenBoxWaitingDialog(it) }
        checkWaitingDialog = activity?.let { CheckWaitingDialog(it) }
        // Camera permission is requested on start, and PermissionConsumer handles the answer.
        PermissionHelper(_mActivity).requestEach(Manifest.permission.CAMERA)
            .subscribe(PermissionConsumer())
        if (deviceNo == null) { //主柜
            ll_sub_layout.visibility = View.GONE
        } else { //子柜
            tv_device_no.text = "${deviceNo}柜"
        }
    }

    /**
     * Set only for a sub-cabinet. Null means the main cabinet: the sub-cabinet row is hidden, back
     * closes the screen directly, and no release request is sent.
     */
    var deviceNo: String? = null
    @JvmField
    var hasPhoneData = false

    /**
     * Finds a child of the root view, or returns null once the view is gone.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)
    /**
     * True while a recognised waybill waits for the phone number recognition.
     */
    var isChecking = false
    override fun setupImmersionBar() {
        (AppComponent.instance.getAppGraph(ZtoApp.getApplication()) as AppComponent).onInject(this)
    }


    /**
     * Clears everything tied to one parcel but keeps the cabinet: the default company, both input
     * fields, the recognition caches and result, the phone-field lock used for virtual numbers,
     * the tracking data, and the check and submit gates.
     */
    fun resetInput() {
        // Applies the user's own company again when companyList contains it; otherwise the current
        // selectedCompany stays.
        handleCompanyList(companyList)
        billCodeResult = null
        // Clearing the texts fires the watchers, so updateButtonState runs before canCheckBillCode
        // is re-armed below; with an empty bill code it sends nothing.
        et_billcode.setText("")
        et_phone.setText("")
        // A virtual number locks the phone field, and unlocking it here lets the next parcel's
        // number be typed.
        if (!et_phone.isEnabled) {
            et_phone.isEnabled = true
        }
        et_phone.setClearIconVisible(true)
        StringUtils.clearCache(_mActivity)
        scannedImageBytes = null
        instance.ocrResult.cleanEntry()
        tv_recognize_number.text = ""
        // 4 is also the value manual typing sets; while it holds, handleBillCodeResult skips every
        // phone suggestion.
        phoneInputType = 4
        canCheckBillCode = true
        canSubmit = true
        pointInfo = null
        iv_scan.visibility = View.VISIBLE
        iv_upload_success.visibility = View.GONE
        iv_upload_fail.visibility = View.GONE
        iv_voicePhone.visibility = View.VISIBLE
        tv_tip.visibility = View.GONE
        check_label.visibility = View.GONE
        iv_image.visibility = View.GONE
        tv_cleanRecanner.visibility = View.GONE
        // Turns recognition back on after handleRecognizeResult switched it off.
        ocrEnabled.set(true)
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    /** A parcel refused by the cabinet (an important user's, or one this cabinet may not take) is dropped from the form. */
    fun onDialogDismissed() = resetInput()

    /**
     * Returns the cabinet area to an empty locker with no boxes and a zero courier entry;
     * updateBoxList then clears the selected box and empties the grid.
     */
    fun resetCabinetInfo() {
        tv_cabinetName.text = ""
        cabinetInfo = CabinetInfoResp(CabinetLockerBean(arrayListOf(), "", "", ""), CabinetCourierBean(0, "0"), arrayListOf())
        updateBoxList(cabinetInfo!!.locker.boxList)
        tv_balance.text = ""
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit in either field re-checks the button colour and whether an online check can be
     * sent.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateButtonState()
    }

    /**
     * Errors are routed by api name. The cast expects every error delivered here to be an
     * ApiException.
     */
    override fun onError(err: Throwable?) {
        val error = err as ApiException
        when (error.apiName) {
            mInfoApi.apiName -> {
                when (error.errorCode) {
                    "100041" -> {
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = error.msg
                        dialog?.confirmText = "我已知晓"
                        dialog!!.listener = EmptyCabinetDialogListener()
                        dialog.show()
                    }

                    "100042" -> {
                        // Fixed notice saying this cabinet does not support phone delivery;
                        // CabinetDialogCallback is given this fragment.
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = "该柜机暂不支持手机投递"
                        dialog?.confirmText = "我已知晓"
                        dialog!!.listener = CabinetDialogCallback(this)
                        dialog.show()
                    }
                    "300101" -> {
                        // The courier has no permission for this cabinet: the nearby-locker screen
                        // opens with fromFlag 1 and the rejected deviceCode, and the cabinet area
                        // is cleared.
                        val deviceCode = this.deviceCode
                        println("----go2NearbyLockerAct---没有此柜机权限:deviceCode = $deviceCode")
                        val routeCard = Router2.getInstance().navigate("/locker/nearby_locker")
                        routeCard.bundle.putInt("fromFlag", 1)
                        routeCard.bundle.putString("deviceCode", deviceCode)
                        routeCard.navigate()
                        resetCabinetInfo()
                    }
                    else -> {
                        ToastUtils.showToast(error.msg)
                    }
                }
            }

            mMobileApi.apiName -> {
                // The wait dialog opened by onlineCheck or requestBillCodeToMobile is closed on
                // every phone-lookup error.
                checkWaitingDialog?.takeIf { it.isShowing }?.dismiss()
                // Code 200028 drops the whole parcel input. Any other error keeps the input,
                // allows submitting again and moves the cursor to the phone field for manual
                // entry.
                if (error.errorCode == "200028") {
                    resetInput()
                    ToastUtils.showToast(error.msg)
                } else {
                    if (!canSubmit) {
                        canSubmit = true
                    }
                    et_phone.requestFocus()
                    ToastUtils.showToast(error.msg)
                }
            }
            mInboundApi.apiName -> {
                // The open-box wait dialog is closed before any message about the failed inbound
                // request is shown.
                openBoxWaitingDialog?.dismiss()
                when (error.errorCode) {
                    "100034" -> {
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = "该用户为重要用户，要求送货上门，被禁止入柜"
                        dialog?.confirmText = "我已知晓"
                        // Notice that an important user requires door delivery;
                        // CabinetMainDialogCallback is given this fragment.
                        dialog!!.listener = CabinetMainDialogCallback(this)
                        dialog.show()
                    }
                    "100040" -> {
                        val spannable = SpannableString("该包裹被禁止投递此柜，请及时电联客户或送货上门")
                        val colorGreen = Color.parseColor("#FF4200")
                        val colorSpan = ForegroundColorSpan(colorGreen)
                        // Colours characters 4 through 9 (the end index 10 is exclusive), the part
                        // of the text saying delivery to this cabinet is forbidden.
                        spannable.setSpan(colorSpan, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = spannable
                        dialog?.confirmText = "我已知晓"
                        dialog!!.listener = CabinetMainDialogCallback(this)
                        dialog.show()
                    }
                    "100044" -> {//现在是派件高峰期
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = "现在是派件高峰期，你看中的格口，被别的小哥先抢到了，请稍后再试"
                        dialog?.confirmText = "我已知晓"
                        // Busy-period notice for when the chosen box was taken by another courier.
                        // Its listener gets no reference to this fragment.
                        dialog!!.listener = CabinetDialogDismissListener2()
                        dialog.show()
                    }
                    "200019" -> {
                        val spannable = SpannableString("余额不足，无法完成此次投递，请及时充值。")
                        val colorGreen = Color.parseColor("#FF4200")
                        val colorSpan = ForegroundColorSpan(colorGreen)
                        // Colours the first four characters, the words for insufficient balance.
                        spannable.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val balanceNotEnough = BaseDialog(_mActivity)
                        balanceNotEnough.title = "余额不足"
                        balanceNotEnough.content = spannable
                        balanceNotEnough.cancelText = "取消"
                        balanceNotEnough.confirmText = "去充值"
                        // Both buttons of this balance dialog have empty handlers here.
                        balanceNotEnough.listener = object : BaseDialog.BaseDialogListener() {
                            override fun onCancel(dialog: Dialog?) {

                            }

                            override fun onConfirm(dialog: Dialog?) {

                            }
                        }
                        balanceNotEnough.show()
                    }

                    else -> {
                        ToastUtils.showToast(error.msg)
                    }
                }
            }
            // A failed online check does not hold the parcel back: the phone lookup runs anyway
            // and the intercept label is hidden.
            mOnlineCheckApi.apiName -> {
                requestBillCodeToMobile()
                check_label.visibility = View.GONE
            }
            // Whether the sub-cabinet release fails or succeeds, the activity closes; a failure
            // only adds a toast first.
            mReleaseOccupySubDeviceApi.apiName -> {
                ToastUtils.showToast(error.msg)
                activity?.finish()
            }
        }
    }

    /**
     * Applies a waybill-to-phone response. First the company whose code matches
     * expressCompanyCode, ignoring case, is selected. Then, unless phoneInputType is 4 (typed by
     * hand), the matched phones are compared with the field: several candidates open a pop-up, a
     * single candidate is handled by its weight, and no candidate only checks the typed number's
     * format. canSubmit is set back to true at the end of every path.
     */
    fun handleBillCodeResult(updateResult: BillCodeToMobileResp) {
        billCodeResult = updateResult
        if (!TextUtils.isEmpty(billCodeResult!!.expressCompanyCode)) {
            // The first match wins; an unknown or empty code leaves the current company selected.
            for (company in companyList) {
                if (billCodeResult!!.expressCompanyCode.equals(company.companyCode, true)) {
                    selectedCompany = company
                    tv_expressCompany.text = selectedCompany.companyName
                    break
                }
            }
        }

        // With phoneInputType 4, the typed number is kept as it is and no candidate is offered.
        if (phoneInputType != 4) {
            if (billCodeResult!!.matchMobiles.isNotEmpty()) {
                if (billCodeResult!!.matchMobiles.size != 1) {
                    // Example: candidates A and B with C typed give [C, A, B], while A typed
                    // leaves the list unchanged; the pop-up opens in both cases.
                    var typedNumberMissing = true
                    for (m in billCodeResult!!.matchMobiles) {
                        if (et_phone.text.toString() == m.receiveMobile) {
                            typedNumberMissing = false
                            break
                        }
                    }
                    if (typedNumberMissing) {
                        //OCR识别手机号不在推荐手机列表中，追加到手机列表中。
                        billCodeResult!!.matchMobiles.add(
                            0,
                            MatchMobile(et_phone.text.toString(), 2, null, null)
                        )
                    }
                    //多个手机号，弹出推荐手机号列表
                    showMatchMobilePop(lly_input_Phone, billCodeResult!!.matchMobiles, false)
                } else {
                    //单个手机号
                    //matchMobilesVal -> matchMobiles集合第一条的手机号
                    var matchMobilesVal = ""
                    var weightVal = 0
                    // A null receiveMobile leaves the value empty and the weight at 0, and that
                    // weight picks the branch below.
                    if (billCodeResult!!.matchMobiles[0].receiveMobile != null) {
                        matchMobilesVal = billCodeResult!!.matchMobiles[0].decryptMatchMobiles
                        weightVal = billCodeResult!!.matchMobiles[0].weight
                    }

                    when (weightVal) {
                        PhoneNumberType.ORDER_CENTER.type -> {
                            // Only a full 11-digit number starting with 1 is used; any other
                            // candidate opens the correction dialog for the typed number instead.
                            if (Pattern.matches("^1[0-9]{10}$", matchMobilesVal)) {
                                // An empty field gets the candidate and phoneInputType becomes 1.
                                // A different typed number is put ahead of the candidate and the
                                // pop-up asks the courier to choose. The same number changes
                                // nothing.
                                if (et_phone.text.toString().isEmpty()) {
                                    et_phone.setText(matchMobilesVal)
                                    phoneInputType = 1
                                } else if (matchMobilesVal.isNotEmpty() && et_phone.text.toString() != matchMobilesVal) {
                                    //OCR识别手机号不在推荐手机列表中，追加到手机列表中。
                                    billCodeResult!!.matchMobiles.add(
                                        0,
                                        MatchMobile(
                                            et_phone.text.toString(),
                                            2,
                                            null,
                                            null
                                        )
                                    )
                                    showMatchMobilePop(
                                        lly_input_Phone,
                                        billCodeResult!!.matchMobiles,
                                        false
                                    )
                                }
                            } else {
                                //展示纠错手机框
                                showPhoneMaskDialog()
                            }
                        }

                        PhoneNumberType.COMPLETE_PHONE.type -> {
                            // A different typed number asks for confirmation with fromVal true, so
                            // accepting it sets phoneInputType to 5; an equal number just sets 2.
                            if (et_phone.text.toString() != matchMobilesVal) {
                                showPhoneConfirmDialog(true, matchMobilesVal)
                            } else {
                                phoneInputType = 2
                            }
                        }

                        PhoneNumberType.VIRTUAL_NUMBER.type -> {
                            // A virtual number is forced into the field, and the field is locked,
                            // the tip shown and voice input hidden until resetInput unlocks it.
                            et_phone.setText(matchMobilesVal)
                            tv_tip.visibility = View.VISIBLE
                            iv_voicePhone.visibility = View.GONE
                            et_phone.isEnabled = false
                            et_phone.setClearIconVisible(false)
                            phoneInputType = 3
                        }

                        PhoneNumberType.NO_VIRTUAL_NUMBER_CAN_BE_SENT_INSTEAD.type -> {
                            //输入的手机号与返回手机号的前后缀一致时可直接使用，否则弹出确认框
                            val phoneNumber = et_phone.text.toString()
                            var canReplace = false
                            if (phoneNumber.isNotEmpty() && matchMobilesVal.isNotEmpty()) {
                                // Only an 11-character candidate is split into a prefix (phonePrefix)
                                // and a suffix (phoneSuffix). The "mask span" runs from the first to
                                // the last '*', so any digits between two separate star runs count
                                // toward its length.
                                if (matchMobilesVal.length == 11) {
                                    //手机号前缀
                                    val phonePrefix = if (matchMobilesVal.length == 11) {
                                        // Example prefixes: "138****5678" has stars at indexes 3
                                        // to 6, a span of 4, so the prefix is "138"; "1381234****"
                                        // has its stars at 7 to 10, so the prefix is the first
                                        // seven characters; spans of 6 or 10 give "1"; any other
                                        // span, including 11 stars, gives no prefix; a number with
                                        // no star gives its first three characters.
                                        if (!matchMobilesVal.contains("*")) {
                                            matchMobilesVal.substring(0, 3)
                                        } else {
                                            val firstStarIndex = matchMobilesVal.indexOf("*")
                                            val lastStarIndex = matchMobilesVal.lastIndexOf("*")
                                            matchMobilesVal.substring(firstStarIndex, lastStarIndex + 1).length
                                                .run {
                                                    when (this) {
                                                        4, 5 -> {
                                                            if (firstStarIndex >= 7 && lastStarIndex <= 10) matchMobilesVal.substring(
                                                                0,
                                                                7
                                                            )
                                                            else matchMobilesVal.substring(0, 3)
                                                        }

                                                        6, 10 -> "1"
                                                        else -> {
                                                            ""
                                                        }
                                                    }

                                                }

                                        }
                                    } else {
                                        ""
                                    }
                                    //手机号后缀
                                    val phoneSuffix = if (matchMobilesVal.length == 11) {
                                        // Example suffixes: "138****5678" (span 4, stars starting
                                        // before index 7) gives "5678"; "138*****678" (span 5)
                                        // gives "678"; "1381234****" gives none because its stars
                                        // lie in 7 to 10; spans of 10 or 11 give none; a number
                                        // with no star gives its last four characters.
                                        if (matchMobilesVal.contains("*")) {
                                            val firstStarIndex = matchMobilesVal.indexOf("*")
                                            val lastStarIndex = matchMobilesVal.lastIndexOf("*")
                                            matchMobilesVal.substring(firstStarIndex, lastStarIndex + 1).length
                                                .run {
                                                    when (this) {
                                                        5 -> {
                                                            matchMobilesVal.substring(8, 11)
                                                        }

                                                        10, 11 -> {
                                                            ""
                                                        }

                                                        else -> {
                                                            if (firstStarIndex >= 7 && lastStarIndex <= 10) ""
                                                            else matchMobilesVal.substring(7, 11)
                                                        }
                                                    }

                                                }


                                        } else {
                                            matchMobilesVal.substring(7, 11)
                                        }
                                    } else {
                                        ""
                                    }

                                    // Compares the tail of the typed number, as long as phoneSuffix,
                                    // against phoneSuffix. When phoneSuffix is empty both sides are empty,
                                    // so this part always matches.
                                    val lastFour =
                                        phoneNumber.substring(phoneNumber.length - phoneSuffix.length)
                                    // Worked case: candidate "138****5678" with "13812345678"
                                    // typed: take(3) is "138" and the last four are "5678", so
                                    // canReplace is true and no dialog opens. With "13912345678"
                                    // typed, the prefix fails and the confirm dialog opens with
                                    // fromVal false.
                                    canReplace = if (phonePrefix.isEmpty()) {
                                        lastFour == phoneSuffix
                                    } else {
                                        val matchPrefix = phoneNumber.take(phonePrefix.length)
                                        matchPrefix == phonePrefix && lastFour == phoneSuffix
                                    }
                                }
                            }
                            // Also reached when either string is empty or the candidate is not 11
                            // characters long, because canReplace then stays false.
                            if (!canReplace) {
                                showPhoneConfirmDialog(false, matchMobilesVal)
                            }
                        }

                        // Both collide types follow the same fill-or-choose rule as an
                        // order-centre number, but without the format check.
                        PhoneNumberType.COLLIDE.type, PhoneNumberType.COLLIDE_.type -> {
                            if (et_phone.text.toString().isEmpty()) {
                                et_phone.setText(matchMobilesVal)
                                phoneInputType = 1
                            } else if (matchMobilesVal.isNotEmpty() && et_phone.text.toString() != matchMobilesVal) {
                                //OCR识别手机号不在推荐手机列表中，追加到手机列表中。
                                billCodeResult!!.matchMobiles.add(
                                    0,
                                    MatchMobile(
                                        et_phone.text.toString(),
                                        2,
                                        null,
                                        null
                                    )
                                )
                                showMatchMobilePop(
                                    lly_input_Phone,
                                    billCodeResult!!.matchMobiles,
                                    false
                                )
                            }
                        }

                        else -> {
                            // Any other weight only moves the cursor to the phone field when it is
                            // empty.
                            if (et_phone.text.toString().isEmpty()) {
                                et_phone.requestFocus()
                            }
                        }
                    }
                }
            } else {
                //只处理手机号不是正确格式的 其他不处理
                if (et_phone.text.toString().isNotEmpty()) {
                    val phone = et_phone.text.toString()
                    if (!Pattern.matches("^1[0-9]{10}$", phone)) {
                        showPhoneMaskDialog()
                    }
                }

            }
        }
        // Reached on every path, so the delivery button works again even while a dialog or pop-up
        // opened above is still on screen.
        canSubmit = true
    }

    /**
     * Starts as an empty locker, so reads of boxList and courier work before the first cabinet
     * response arrives.
     */
    var cabinetInfo: CabinetInfoResp? = CabinetInfoResp(CabinetLockerBean(arrayListOf(), "", "", ""), CabinetCourierBean(0, "0"), arrayListOf())

    /**
     * Starts at 1. updateRecognizeType sets 2 while recognizing and 3 when finished, and
     * updateButtonState uses 3 to allow the online check before the phone number is complete.
     */
    var recognizeType = 1

    /**
     * Recomputes the delivery button colour and decides whether to send the online check. The
     * button is blue only when both fields have non-blank text and a box is selected; otherwise it
     * is grey. At most one check goes out per armed canCheckBillCode, and only when a bill code
     * exists and either the phone has 11 characters or recognition has finished with a phone that
     * was not typed by hand.
     */
    fun updateButtonState() {
        val billCodeColorRes =
            if (TextUtils.isEmpty(et_billcode.text.toString().trim())) R.color.color_D3D7E5 else R.color.color_5977FF
        val phoneColorRes =
            if (TextUtils.isEmpty(et_phone.text.toString().trim())) R.color.color_D3D7E5 else billCodeColorRes
        val deliveryColorRes = if (selectedBox != null) {
            phoneColorRes
        } else {
            R.color.color_D3D7E5
        }
        tv_delivery.setBackgroundResource(deliveryColorRes)

        val phone = et_phone.text.toString()
        val billcode = et_billcode.text.toString()
        // Typing 2 to 10 digits means the phone is being edited, so the check is re-armed and the
        // number counts as manual again. Example: deleting one digit from an 11-digit number
        // leaves 10 digits and re-arms the check, and typing the digit back sends a new check.
        if (phone.length >= 2 && phone.length <= 10) {
            val regex = "[0-9]*".toRegex()
            if (Pattern.matches(regex.pattern, phone)) {
                if (!canCheckBillCode) {
                    canCheckBillCode = true
                }
                if (phoneInputType != 4) {
                    phoneInputType = 4
                }
            }

        }
        if (billcode.isNotEmpty()) {
            if (canCheckBillCode) {
                if (recognizeType != 3) {

                    // Before recognition finishes, the phone must have 11 characters; for example,
                    // bill code "123" with a 10-digit phone sends nothing yet.
                    if (phone.length == 11) {
                        onlineCheck(billcode)
                        canCheckBillCode = false
                    }
                } else {

                    // After recognition, a recognised or matched phone lets the check go out at
                    // once, even with an incomplete number.
                    if (phoneInputType != 4) {
                        onlineCheck(billcode)
                        canCheckBillCode = false
                    } else {
                        if (phone.length == 11) {
                            onlineCheck(billcode)
                            canCheckBillCode = false
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshBoxSelection() {
        updateButtonState()
        if (selectedBox == null) {
            tv_selectState.text = "未选择"
            tv_selectCabnet.text = ""
        } else {
            tv_selectState.text = "已选择"
            tv_selectCabnet.text = "（${selectedBox!!.typeToBox()}）"
        }
    }

    /**
     * Normalised bill code of the last online check. requestBillCodeToMobile sends this value, so
     * onlineCheck has to run before the phone lookup.
     */
    var billCode = ""
    /**
     * Starts the chain: the online check, then the phone lookup from onApiResult or onError.
     * Dashes and outer spaces are removed, so " 12-34 " becomes "1234". canSubmit stays false
     * until handleBillCodeResult or a phone-lookup error turns it back on.
     */
    fun onlineCheck(billCode: String) {
        // The clear-recognition button appears as soon as a check is under way.
        if (tv_cleanRecanner.visibility == View.GONE) {
            tv_cleanRecanner.visibility = View.VISIBLE
        }
        val onlineCheckReq = OnlineCheckReq()
        onlineCheckReq.billCode = billCode.trim().replace("-", "")
        this.billCode = onlineCheckReq.billCode
        onlineCheckReq.deviceCode = this.deviceCode
        mOnlineCheckApi.mDataRequ = onlineCheckReq
        canSubmit = false
        checkWaitingDialog?.show()//开启等待弹窗
        mViewModel.loadData(mOnlineCheckApi)
    }

    /**
     * Time of the last delivery tap, used by the 500 ms double-tap guard.
     */
    var lastClickTime = 0L
    /**
     * Tracking data for the current parcel. When it is set, a delivery tap sends two tracking
     * events before the inbound request; resetInput clears it.
     */
    var pointInfo: WbAndOCRPointInfo? = null
    /**
     * Handles every screen started with scanRequestCode. Result 103 clears the QR code and the
     * cabinet and stops there. Every other code first clears as listed, may take a new deviceCode
     * or deviceNo from the intent, and then reloads the cabinet info with the codes now set; an
     * unlisted code, such as a plain cancel, just reloads the current cabinet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.scanRequestCode) {
            if (resultCode == 103) {
                qrCode = ""
                resetCabinetInfo()
            } else {
                when (resultCode) {
                    101 -> {
                        resetCabinetInfo()
                        resetInput()
                    }

                    104 -> {
                        resetCabinetInfo()
                    }

                    102, 105 -> {
                        resetCabinetInfo()
                        resetInput()
                        // These results must carry a deviceCode extra, as the !! requires.
                        deviceCode = data?.getStringExtra("deviceCode")!!
                    }

                    106 -> {
                        resetCabinetInfo()
                        resetInput()
                        // A result without deviceNo switches the screen back to the main cabinet;
                        // with one, the sub-cabinet row is shown again with its number.
                        deviceNo = data?.getStringExtra("deviceNo")
                        deviceCode = data?.getStringExtra("deviceCode")!!
                        if (deviceNo == null) { //主柜
                            ll_sub_layout.visibility = View.GONE
                        } else { //子柜
                            ll_sub_layout.visibility = View.VISIBLE
                            tv_device_no.text = "${deviceNo}柜"
                        }
                    }
                }
                requestCabinetInfo()
            }
        }
    }

    /**
     * Asks the server to release the sub-cabinet held under deviceCode; both its success and its
     * error close the activity.
     */
    fun requestReleaseOccupy() {
        mReleaseOccupySubDeviceApi.loadStyle = 1
        val cabinetInfoRequ = CabinetInfoRequ()
        cabinetInfoRequ.deviceCode = deviceCode
        mReleaseOccupySubDeviceApi.mDataRequ = cabinetInfoRequ
        mViewModel.loadData(mReleaseOccupySubDeviceApi)
    }

    /**
     * Loads the cabinet for the current qrCode, deviceCode, deviceNo and staff code. The answer
     * fills the name, balance and box grid in onApiResult, or opens the retention list when
     * parcels are stranded.
     */
    fun requestCabinetInfo() {
        mInfoApi.loadStyle = 1
        val cabinetInfoRequ = CabinetInfoRequ()
        cabinetInfoRequ.qrCode = qrCode
        cabinetInfoRequ.deviceCode = deviceCode
        cabinetInfoRequ.deviceNo = deviceNo
        cabinetInfoRequ.staffCode = tokenInfo?.staffCode
        mInfoApi.mDataRequ = cabinetInfoRequ
        mViewModel.loadData(mInfoApi)
    }

    /**
     * Looks up receiver phones for billCode, the value saved by onlineCheck, together with the
     * selected company, the cabinet and the staff code, and shows the wait dialog if it is not
     * already open. The answer reaches onApiResult, sometimes after a warning dialog, or onError.
     */
    fun requestBillCodeToMobile() {
        if (!checkWaitingDialog?.isShowing!!) {
            checkWaitingDialog?.show()
        }
        mMobileApi.mDataRequ = BillcodeToMobileRequ(billCode, selectedCompany.companyCode, deviceCode, tokenInfo?.staffCode)
        mViewModel.loadData(mMobileApi)
    }

    //显示手机号纠错对话框
    fun showPhoneMaskDialog() {
        // Opens the phone-correction dialog for a typed number that is not 11 digits starting with
        // 1; empty or valid numbers are ignored. For 10 or more characters the dialog is filled
        // with a masked form, prefix, suffix and mask length. Cancel resets the whole input;
        // completing writes the number in and marks it as typed by hand.
        val phone = et_phone.text.toString()
        if (TextUtils.isEmpty(phone)) return

        //如果手机号不是正确格式，则弹纠错框
        if (!Pattern.matches("^1[0-9]{10}$", phone)) {
            if (phoneMaskDialog == null) {
                phoneMaskDialog = NumberCompletionDialog(_mActivity)
            }
            phoneMaskDialog?.let { dialog ->
                if (phone.length >= 10) {
                    if (phone.contains("*")) {//已经有*，按*的位置拆出前后缀
                        // With stars, the number is kept as typed. The prefix and suffix follow
                        // the same span rules as the candidate check in handleBillCodeResult and
                        // are filled only for 11 characters, so a 10-character masked number gets
                        // empty ones.
                        dialog.viewModel.maskedPhone.set(phone)
                        dialog.viewModel.phonePrefix.set(
                            if (phone.length == 11 && phone.contains("*")) {
                                val firstStarIndex = phone.indexOf("*")
                                val lastStarIndex = phone.lastIndexOf("*")
                                phone.substring(firstStarIndex, lastStarIndex + 1).length
                                    .run {
                                        when (this) {
                                            4, 5 -> {
                                                if (firstStarIndex >= 7 && lastStarIndex <= 10) phone.substring(
                                                    0,
                                                    7
                                                ) else phone.substring(0, 3)
                                            }

                                            6, 10 -> "1"
                                            else -> ""
                                        }

                                    }

                            } else ""
                        )
                        dialog.viewModel.phoneSuffix.set(
                            if (phone.length == 11 && phone.contains("*")) {
                                val firstStarIndex = phone.indexOf("*")
                                val lastStarIndex = phone.lastIndexOf("*")
                                phone.substring(
                                    firstStarIndex,
                                    lastStarIndex + 1
                                ).length
                                    .run {
                                        when (this) {
                                            5 -> phone.substring(8, 11)

                                            10, 11 -> ""

                                            else -> {
                                                if (firstStarIndex >= 7 && lastStarIndex <= 10) ""
                                                else phone.substring(7, 11)
                                            }
                                        }

                                    }

                            } else {
                                ""
                            }
                        )
                        // The mask length counts from the first star to the last; "138****5678"
                        // gives 4.
                        val maskText = if (!(phone.isEmpty()) && phone.contains("*")) {
                            phone.substring(
                                phone.indexOf("*"),
                                phone.lastIndexOf("*") + 1
                            )
                        } else ""
                        dialog.viewModel.maskLength.set(maskText.length)

                    } else {
                        //没有*，取前三位与后四位，中间以****拼接
                        val prefix = phone.substring(0, 3)
                        val suffix = phone.substring(phone.length - 4, phone.length)

                        // Example: "1381234567" (10 digits) gives prefix "138", suffix "4567",
                        // masked form "138****4567" and mask length 4.
                        dialog.viewModel.maskedPhone.set("$prefix****$suffix")
                        dialog.viewModel.phonePrefix.set(prefix)
                        dialog.viewModel.phoneSuffix.set(suffix)
                        dialog.viewModel.maskLength.set(4)
                    }
                }
                // The callback is set again on every call because the dialog instance is reused.
                dialog.callback = object : NumberCompletionDialog.Callback {
                    override fun onCancel() {
                        resetInput()
                    }

                    override fun onComplete(phone: String) {
                        et_phone.setText(phone)
                        // A corrected number counts as typed by hand, so handleBillCodeResult will
                        // not offer suggestions over it.
                        phoneInputType = 4
                    }
                }

                dialog.show()

            }
        }
    }

    //显示手机号确认弹窗
    fun showPhoneConfirmDialog(fromVal: Boolean, toVal: String) {
        // Shows a confirmation comparing the typed phone with toVal. If the typed text is not a
        // valid 11-digit number, toVal is written in without asking. fromVal true gives
        // phoneInputType 5 and false gives 3, both here and on confirm; cancel resets the whole
        // parcel input.
        if (!Pattern.matches("^1[0-9]{10}$", et_phone.text.toString())) {
            et_phone.setText(toVal)
            phoneInputType = if (fromVal) 5 else 3
            return
        }
        if (phoneConfirmDialog == null) {
            phoneConfirmDialog = PhoneCheckDialog(_mActivity)
        }
        phoneConfirmDialog?.let { dialog ->
            dialog.viewModel.scanPhone.set(
                et_phone.text.toString().ifEmpty { "无" })
            dialog.viewModel.resultPhone.set(toVal)
            dialog.callback = object : PhoneCheckDialog.Callback {
                override fun confirm() {
                    et_phone.setText(toVal)
                    phoneInputType = if (fromVal) 5 else 3
                }

                override fun cancel() {
                    resetInput()
                }
            }

            dialog.show()
        }


    }


    /**
     * Builds a list pop-up under the anchor, of companies when popCompany is true and of phone
     * candidates otherwise. It is as wide as the anchor; with more than five entries it is five
     * anchor heights tall, so a 120 px anchor and seven candidates give 600 px, and with five or
     * fewer it wraps its content.
     */
    fun showMatchMobilePop(anchor: View, matchMobiles: List<MatchMobile>?, popCompany: Boolean) {
        val inflate = layoutInflater.inflate(R.layout.base_cabinet_pop, null, false)
        var adapter: BaseQuickAdapter<*, *>?
        val mHeight =
            if ((popCompany && companyList.size > 5) || (!popCompany && matchMobiles != null && matchMobiles.size > 5)) {
                anchor.height * 5
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

        val windowPopupBuilder = CustomPopWindow.PopupWindowBuilder(activity)
            .setContentView(inflate)
            .setSize(anchor.width, mHeight)
        val popupWindow = windowPopupBuilder.build()

        val rcl_cabinet_pop = inflate.findViewById<RecyclerView>(R.id.rcl_cabinet_pop)!!
        rcl_cabinet_pop.layoutManager = LinearLayoutManager(activity)

        // Shared by both lists; the position indexes companyList or matchMobiles depending on
        // popCompany.
        val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            adapter.notifyDataSetChanged()
            if (popupWindow != null) {
                popupWindow.dismissPopup()
                if (popCompany) {
                    val expressCompany = companyList[position]
                    tv_expressCompany.text = expressCompany.companyName
                    selectedCompany = expressCompany
                } else {
                    if (matchMobiles != null) {
                        selectedMatchMobile = matchMobiles[position]
                        // The decrypted number goes into the field. A virtual number also locks
                        // the field as handleBillCodeResult does and hides the clear-recognition
                        // button as well.
                        et_phone.setText(selectedMatchMobile!!.decryptMatchMobiles)
                    }

                    if (selectedMatchMobile!!.weight == PhoneNumberType.VIRTUAL_NUMBER.type) {
                        et_phone.setClearIconVisible(false)
                        et_phone.isEnabled = false
                        tv_tip.visibility = View.VISIBLE
                        iv_voicePhone.visibility = View.GONE
                        tv_cleanRecanner.visibility = View.GONE
                        phoneInputType = 3
                    }

                }
            }
        }
        if (popCompany) {
            inflate.findViewById<TextView>(R.id.tv_hint_pop)!!.visibility = View.GONE
            adapter = CompanyPopAdapter(companyList)
            adapter.setOnItemClickListener(onItemClickListener)
            rcl_cabinet_pop.adapter = adapter
        } else {
            // The hint row is shown only for phone candidates.
            inflate.findViewById<TextView>(R.id.tv_hint_pop)!!.visibility = View.VISIBLE
            adapter = matchMobiles?.let { MatchMobilePopAdapter(it) }
            adapter?.setOnItemClickListener(onItemClickListener)
            rcl_cabinet_pop.adapter = adapter
        }

        // Placed under the anchor at its window x, and at y plus height plus 3 px: an anchor at y
        // 400 with height 120 opens at 523.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val xOffset = location[0]
        val yOffset = location[1] + anchor.height + 3
        val popup = popupWindow.popupWindow
        if (popup != null) {
            // Dismisses first so that a pop-up already on screen is not shown twice.
            popupWindow.dismissPopup()
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // For a sub-cabinet, the screen closes only after the release request answers.
            R.id.iv_back -> {
                if (deviceNo == null) { //主柜
                    activity?.finish()
                } else {//子柜 需要发送请求释放子柜
                    requestReleaseOccupy()
                }
            }

            // Opens the QR scanner for a result, which comes back to onActivityResult under
            // scanRequestCode.
            R.id.iv_scanCabinet -> {
                val requestCode = scanRequestCode
                val value = ScannerQrFragment.TAG
                val routeCard = Router2.getInstance().navigate("/scanner/main/activity")
                routeCard.bundle.putString("fragName", value)
                routeCard.bundle.putString("title", "手机投递")
                if ("ScannerStoreFragment" == value && requestCode == 546) {
                    routeCard.bundle.putBoolean("searchUnnable", true)
                }
                // Resolves the route's destination class so an explicit intent can be built for
                // startActivityForResult.
                LogisticsCenter.completion(routeCard)
                val intent = Intent(activity, routeCard.destination)
                intent.putExtras(routeCard.bundle)
                intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true)
                startActivityForResult(intent, requestCode)
            }


            // Submit path: blocked while a check is running, then a 500 ms double-tap guard, then
            // checks in order for cabinet, bill code, phone and box. Only the first failing check
            // is reported.
            R.id.tv_delivery -> {
                if (canSubmit) {
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis()
                        if (TextUtils.isEmpty(deviceCode)) {
                            ToastUtils.showToast("请扫描快递柜的登录二维码")
                        } else if (TextUtils.isEmpty(et_billcode.text.toString().trim())) {
                            ToastUtils.showToast("运单号不能为空")
                        } else if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
                            ToastUtils.showToast("请输入手机号")
                        } else if (selectedBox == null) {
                            ToastUtils.showToast("请选择格口")
                        } else {
                            // Two tracking events, one for the bill code and one for the phone, go
                            // through the same scheduler strategy; without a strategy, each is
                            // only logged.
                            val info = pointInfo
                            if (info != null) {
                                val event = "billcodePointInfo"
                                val params = mapOf(
                                    "aBillCode" to info.billCode,
                                    "bAlg" to info.alg,
                                    "cTimeConsuming" to info.timeConsuming,
                                    "dManuallyModify" to info.manuallyModify,
                                    "eBillCodeBeforeModify" to info.billCodeBeforeModify
                                )
                                val scheduler = EventUploadScheduler.getInstance()
                                val strategy = scheduler.strategy
                                if (strategy != null) {
                                    strategy.onEvent(ZtoApp.getApplication(), event, params)
                                } else {
                                    Log.e("TrackManager", "未设置上报策略")
                                }

                                val mobileEvent = "mobilePointInfo"
                                val mobileParams = mapOf(
                                    "aBillCode" to info.billCode,
                                    "bPhone" to info.phone,
                                    "cTimeConsuming" to info.ocrTimeConsuming,
                                    "dManuallyModify" to info.manuallyModifyPhone,
                                    "ePhoneBeforeModify" to info.phoneBeforeModify
                                )
                                val mobileStrategy = scheduler.strategy
                                if (mobileStrategy != null) {
                                    mobileStrategy.onEvent(ZtoApp.getApplication(), mobileEvent, mobileParams)
                                } else {
                                    Log.e("TrackManager", "未设置上报策略")
                                }
                            }
                            // Uses the receiver name only when a candidate was picked from the
                            // pop-up; otherwise the name is empty.
                            val name = if (selectedMatchMobile != null) {
                                "${selectedMatchMobile!!.decryptReceiveName}"
                            } else {
                                ""
                            }
                            mInboundApi.loadStyle = 1
                            // The bill code is sent without dashes, as in onlineCheck, and the
                            // phone trimmed.
                            val waybillBaen = WaybillBaen(
                                et_billcode.text.toString().trim().replace("-", ""),
                                name, et_phone.text.toString().trim(), selectedCompany.companyCode
                            )
                            // Without a depot code no box bean is built, and the request body then
                            // becomes null.
                            val boxBean = cabinetInfo?.locker?.depotCode?.let { depotCode ->
                                BoxBean(
                                    depotCode,
                                    "${selectedBox?.specifications}", selectedBox?.cabinetType, selectedBox?.deviceNo
                                )
                            }
                            openBoxWaitingDialog?.show()
                            // The device's local time in this pattern is sent as the delivery
                            // time.
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            mInboundApi.mDataRequ = if (boxBean == null) {
                                null
                            } else {
                                AppInboundRequ(
                                    waybillBaen,
                                    boxBean,
                                    format.format(Date()),
                                    deviceCode, phoneInputType
                                )
                            }
                            mViewModel.loadData(mInboundApi)
                        }
                    } else {
                        // Too-fast taps also move the timestamp, so a run of taps less than 500 ms
                        // apart keeps being refused.
                        lastClickTime = System.currentTimeMillis()
                        ToastUtils.showToast("亲，你点击太快了，请稍后重试")
                    }
                } else {
                    ToastUtils.showToast("数据校验中，请稍后")
                }
            }

            // Full-width company picker at the bottom of the screen in two columns; choosing an
            // entry sets selectedCompany and closes the picker.
            R.id.tv_expressCompany -> {
                val inflate = layoutInflater.inflate(R.layout.base_cabinet_company_pop, null, false)
                val windowPopupBuilder = CustomPopWindow.PopupWindowBuilder(activity)
                    .setContentView(inflate)
                windowPopupBuilder.popWindow.focusable = true
                windowPopupBuilder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val popupWindow = windowPopupBuilder.build()
                val rcl_cabinet_pop = inflate.findViewById<RecyclerView>(R.id.rcl_cabinet_pop)!!
                rcl_cabinet_pop.layoutManager = GridLayoutManager(context, 2)
                rcl_cabinet_pop.addItemDecoration(SpacesItemDecoration(30, 2))
                val onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                        adapter.notifyDataSetChanged()
                        if (popupWindow != null) {
                            popupWindow.dismissPopup()
                            val expressCompany = companyList[position]
                            tv_expressCompany.text = expressCompany.companyName
                            selectedCompany = expressCompany
                        }
                    }
                val adapter: BaseQuickAdapter<*, *> = CompanyPopAdapter(companyList)
                adapter.setOnItemClickListener(onItemClickListener)
                rcl_cabinet_pop.adapter = adapter
                inflate.findViewById<ImageView>(R.id.img_close)!!.setOnClickListener {
                    if (popupWindow != null) {
                        popupWindow.dismissPopup()
                    }
                }
                val popup = popupWindow.popupWindow
                if (popup != null) {
                    popupWindow.dismissPopup()
                    popup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
                }
            }

            // Voice input needs the recording and audio-settings permissions;
            // VoicePermissionConsumer handles the answer.
            R.id.iv_voicePhone -> {
                PermissionHelper(_mActivity)
                    .requestEach(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                    )
                    .subscribe(VoicePermissionConsumer(this))
            }

            R.id.tv_cleanRecanner -> {
                //清空全部识别内容
                resetInput()
            }

            // Opens the sub-cabinet picker for the current cabinet; its result comes back through
            // onActivityResult.
            R.id.ll_sub_layout -> {
                val routeCard = Router2.getInstance().navigate("/scanner/cabinet/sub")
                routeCard.bundle.putString("deviceCode", deviceCode)
                routeCard.bundle.putBoolean("isMainSelect", true)
                routeCard.navigateFrom(activity, scanRequestCode)
            }
            // Turning the torch on sets the flash mode to torch when a camera is open; a
            // RuntimeException from the camera is logged, and the icon changes either way.
            R.id.imageView_light -> {
                flashOn = !flashOn
                if (flashOn) {
                    imageView_light.setImageResource(R.mipmap.ic_close_flash)
                    val cameraManager = CameraManager.getInstance()
                    try {
                        val camera = cameraManager.camera
                        if (camera != null) {
                            val parameters = camera.parameters
                            parameters.flashMode = "torch"
                            camera.parameters = parameters
                        }
                    } catch (e: RuntimeException) {
                        Log.e(CameraManager.TAG, " open light error")
                    }
                } else {
                    imageView_light.setImageResource(R.mipmap.ic_open_flash)
                    val cameraManager = CameraManager.getInstance()
                    cameraManager.turnOffFlash()
                }
            }
        }

    }

    /**
     * Teardown: clears the shared extra-params map, leaves the event bus, releases the predictor
     * on a separate thread, cancels the timer and stops the thread pool.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZtoApp.extraParams.clear()
        LockerEventBus.getDefault().unregister(this)
        Thread { PredictorWrapper.release() }.start()
        // 1. 关闭定时器（避免泄漏）
        countDownTimer?.cancel()
        // 2. 关闭线程池
        if (!executor.isTerminated) {
            executor?.shutdownNow()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Returning false lets the host handle back for a main cabinet; true keeps the screen open
     * until the release request answers.
     */
    override fun onBackPressed(): Boolean {
        if (deviceNo == null) { //主柜
            return false
        } else {//子柜 需要发送请求释放子柜
            requestReleaseOccupy()
            return true
        }
    }

    /**
     * Box chosen in the grid; updateBoxList clears it whenever the grid is rebuilt.
     */
    var selectedBox: BoxInfo? = null
    /**
     * User info whose company name picks the default entry in handleCompanyList.
     */
    var userBean: UserBean? = null

    @EventSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMsagEvent(eventBean: BusEvent) {
        when (eventBean.code) {
            4097, 4099 -> {
                qrCode = eventBean.data ?: ""
                deviceCode = JsonUtils.fromJson(qrCode, QrLoginRequ::class.java).deviceCode
                requestCabinetInfo()
            }

            4100 -> {//子柜返回选择的deviceCode
                deviceCode = eventBean.data ?: ""
                requestCabinetInfo()
            }
        }
    }

    /**
     * Stops the preview and releases the camera whenever the screen pauses, and clears the
     * manager's reference so that onResume opens the camera again.
     */
    override fun onPause() {
        super.onPause()
        val cameraManager = CameraManager.getInstance()
        val camera = cameraManager.camera
        if (camera != null) {
            camera.setPreviewCallback(null)
            camera.stopPreview()
            camera.release()
            cameraManager.camera = null
        }
        CameraManager.getInstance().turnOffFlash()
    }

    override fun onResume() {
        super.onResume()
        val cameraManager = CameraManager.getInstance()
        try {
            // Opens camera 0; if that fails, for example without permission, the error is only
            // logged.
            cameraManager.camera = Camera.open(0)
        } catch (e: Exception) {
            Log.e(CameraManager.TAG, "无法打开相机 ，请查看设备的相机 权限设置")
        }

    }

    /**
     * Rebuilds the box grid and clears the selection. Entries with a negative availableQuantity
     * are dropped, and the grid gets one column per remaining entry, so three box sizes give three
     * columns; with no entries, the old layout manager stays.
     */
    fun updateBoxList(boxList: List<BoxInfo>) {
        selectedBox = null
        val queryCabinetBeans = ArrayList<BoxSection>()
        for (bean in boxList) {
            if (bean.availableQuantity >= 0) {
                val cabinetSection = BoxSection(bean)
                queryCabinetBeans.add(cabinetSection)
            }
        }
        if (queryCabinetBeans.size > 0) {
            rcl_boxInfo.layoutManager = GridLayoutManager(activity, queryCabinetBeans.size)
        }
        boxAdapter!!.data.clear()
        boxAdapter!!.data.addAll(queryCabinetBeans)
        boxAdapter!!.notifyDataSetChanged()
        refreshBoxSelection()
    }

    /**
     * Source of the phone number sent with the inbound request. 4 means manual typing and is the
     * reset value; 1, 2, 3 and 5 are set where a recognised or matched number is accepted.
     */
    var phoneInputType = 4

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_frg_cabinet
    }

    /**
     * Success counterpart of onError: the wrapper's apiName picks the branch.
     */
    override fun onApiResult(t: Any?) {
        val wrapper = t as ApiWrapperBean<*>?
        if (wrapper != null && !StringUtils.isEmpty(wrapper.apiName)) {
            when (wrapper.apiName) {
                mInfoApi.apiName -> {
                    val payload = wrapper.t
                    val result = payload as CabinetInfoResp
                    cabinetInfo = result
                    val lockerName = result.locker.lockerName
                    // Names longer than 15 characters are cut, so a 20-character name shows its
                    // first 15 characters followed by "...".
                    val displayName =
                        if (lockerName?.length!! > 15) {
                            StringBuilder("").append(lockerName.subSequence(0, 15))
                                .append("...").toString()
                        } else lockerName
                    tv_cabinetName.text = displayName
                    tv_balance.text = "余额：￥${cabinetInfo!!.courier.balance}"
                    // Stranded parcels come first: the retention list opens, the locker id is
                    // posted on the event bus, and the cabinet and input are cleared instead of
                    // showing boxes.
                    if (cabinetInfo!!.courier.strandParcelQuantity > 0) {//滞留
                        val routeCard = Router2.getInstance().navigate("/cabinet/retentionlist")
                        routeCard.bundle.putString("devicecode", deviceCode)
                        routeCard.bundle.putString("DEPOTCODE", cabinetInfo?.locker?.depotCode)
                        routeCard.navigateFrom(activity, scanRequestCode)
                        LockerEventBus.getDefault().post(cabinetInfo!!.locker.lockerId)

                        resetCabinetInfo()
                        resetInput()

                    } else {
                        updateBoxList(cabinetInfo!!.locker.boxList)
                    }

                }
                mDbApi.apiName -> {
                    val payload = wrapper.t
                    handleCompanyList(payload as ArrayList<ExpressCompany>)
                }
                mMobileApi.apiName -> {
                    checkWaitingDialog?.takeIf { it.isShowing }?.dismiss()
                    val info = wrapper.t as BillCodeToMobileResp
                    // A warning tip or a privacy waybill first needs the courier's decision in a
                    // dialog whose callback receives the response; otherwise the response is
                    // applied at once.
                    if (info.warnTip) {
                        MobclickAgent.onEvent(activity, "secret_billcode_dialog")
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "重要提醒"
                        dialog?.content = "在此柜投递该包裹可能会产生投诉，请先电联客户进行确认。"
                        dialog?.cancelText = "继续投递"
                        dialog?.confirmText = "放弃投递"
                        dialog!!.listener = CabinetDialogCallback1(this, info)
                        dialog.show()
                    } else if (info.isSecretWayBill) {
                        val dialog = activity?.let { CabinetDialog(it) }
                        dialog?.title = "隐私面单提醒"
                        dialog?.content = "该包裹面单为隐私面单，面单上显示的号码为隐私号，严禁填写此号码，请电联客户确认正确手机号"
                        dialog?.cancelText = "已电联,继续投递"
                        dialog?.confirmText = "放弃投递"
                        dialog!!.listener = CabinetDialogCallback2(this, info)
                        dialog.show()


                    } else {
                        handleBillCodeResult(info)
                    }
                }
                //释放子柜
                mReleaseOccupySubDeviceApi.apiName -> {
                    activity?.finish()
                }
                mInboundApi.apiName -> {
                    openBoxWaitingDialog?.dismiss()
                    // The result screen is started with scanRequestCode, so its outcome comes back
                    // to onActivityResult.
                    val intent = Intent(activity, CabinetResultActivity::class.java)
                    startActivityForResult(intent, scanRequestCode)
                    var openDoorCode = ""
                    openDoorCode += et_billcode.text.toString().replace("-", "")

                    // Posted as sticky so a subscriber registered later still receives it. It
                    // carries the bill code without dashes, the company, the device code, an empty
                    // field, the response string and the extra parameter stored for this bill
                    // code.
                    LockerEventBus.getDefault().postSticky(
                        CancelDeliveryRequ(
                            openDoorCode,
                            selectedCompany.companyCode,
                            deviceCode, "",
                            wrapper.t as String, ZtoApp.extraParams[openDoorCode]
                        )
                    )
                }
                mOnlineCheckApi.apiName -> {
                    val onlineCheckRes = wrapper.t as OnlineCheckRes
                    // For intervened parcels, a hard intercept shows a toast and ends through
                    // InterceptTimerConsumer after 2 seconds. A soft one shows the label and
                    // continues to the phone lookup only when the courier confirms.
                    if (onlineCheckRes.isHasIntervene) {//当前快件已被拦截
                        checkWaitingDialog?.takeIf { it.isShowing }?.dismiss()//在线校验请求成功 结束进度条弹窗
                        if (onlineCheckRes.isIntercept) {
                            val toast = Toast(_mActivity)
                            val view = View.inflate(_mActivity, R.layout.view_no_delivery_toast, null)
                            view.findViewById<TextView>(R.id.toast_tv)!!.text = "特殊快件禁止入库！"
                            toast.view = view

                            // The toast spans the width and sits half a screen height below the
                            // top.
                            toast.setGravity(
                                Gravity.TOP or Gravity.FILL_HORIZONTAL,
                                0,
                                _mActivity.windowManager.defaultDisplay.height / 2
                            )
                            toast.show()
                            Flowable.timer(2000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(InterceptTimerConsumer(this))
                        } else {
                            check_label.visibility = View.VISIBLE
                            val dialog = activity?.let { BaseDialog(it) }
                            dialog?.cancelable = true
                            dialog?.setCanceledOnTouchOutside(true)
                            dialog?.content = "继续投递入柜可能会引起用户投诉，请确保已和用户取得联系，对方已同意放入自提柜"
                            dialog?.cancelText = "取消投递"
                            dialog?.confirmText = "继续投递"
                            dialog?.title = "拦截件，请确认是否投递"
                            // Only the confirm button continues the flow; the cancel handler is
                            // empty.
                            dialog!!.listener = object : BaseDialog.BaseDialogListener() {
                                override fun onCancel(dialog: Dialog?) {
                                }

                                override fun onConfirm(dialog: Dialog?) {
                                    requestBillCodeToMobile()
                                }
                            }
                            dialog.show()
                        }

                    } else {
                        check_label.visibility = View.GONE
                        requestBillCodeToMobile()
                    }
                }
                // The token is stored as imageUrl and, when present, used to upload the saved
                // image as a private file; CabinetUploadCallback receives the outcome together
                // with the file.
                mOcrDfsAccessTokenApi.apiName -> {
                    //开始上传
                    val token = wrapper.t as String?
                    imageUrl = token
                    if (token != null) {
                        val file = File(this.imageSavePath!!)
                        val uploadRequest = UploadRequest(file, token)
                        uploadRequest.isPrivate = true
                        HttpRepository.getInstance().uploadFile(
                            token, "YOUR_DFS_APP_ID",
                            uploadRequest, CabinetUploadCallback(this, file)
                        )
                    }
                }
            }

        }
    }

    /**
     * An empty list is ignored, so the earlier companies remain. Otherwise the list is stored, and
     * the entry whose name equals the user's company becomes the selection; without such an entry
     * the selection does not change.
     */
    fun handleCompanyList(data: ArrayList<ExpressCompany>) {
        if (data.size == 0) {
            return
        }
        companyList = data
        for (company in data) {
            if (company.companyName == userBean?.company) {
                tv_expressCompany.text = company.companyName
                selectedCompany = company
                break
            }
        }
    }

    /**
     * Stores the recognition stage used by updateButtonState and shows its label: 2 is
     * recognizing, 3 is finished, and any other value means no waybill was detected. The label is
     * skipped once the view is gone.
     */
    fun updateRecognizeType(type: Int) {
        recognizeType = type
        val view = tv_recognize_type
        if (view != null) {
            val text = when (type) {
                2 -> "识别中"
                3 -> "识别结束"
                else -> "未检测到面单"
            }
            view.text = text
        }
    }

    /**
     * Called when a recognition completes. It marks the stage as finished, sets phoneInputType to
     * 2, stops further recognition, keeps the frame, and signals with a beep and a 200 ms
     * vibration. The image task runs on a new thread only for a bill code different from the last
     * one handled.
     */
    fun handleRecognizeResult(data: ByteArray, rotateImage: String) {
        tv_cleanRecanner.visibility = View.VISIBLE
        updateRecognizeType(3)
        phoneInputType = 2
        // 停止扫描
        this.instance.ocrResult.cleanEntry()

        ocrEnabled.set(false) // 结束流程
        scannedImageBytes = data // 保存识别的原始图片字节
        val beepManager = CameraManager.getInstance().previewConfig!!
        beepManager.mediaPlayer?.start()
        beepManager.vibrator.vibrate(200L)
        val billCodeText = et_billcode.text
        if (billCodeText != null && lastBillCode != billCodeText.toString()) {
            lastBillCode = billCodeText.toString()
            scannedImageBytes?.let { imageData ->
                Thread(RecognizedImageTask(this, imageData, rotateImage)).start()
            }
        }
    }

    /**
     * Three worker threads for background work such as CabinetRefreshTask; onDestroy shuts them
     * down.
     */
    val executor = Executors.newFixedThreadPool(3)

    companion object {
        // Static helper for callers that hold the fragment: shows a cancelable notice about
        // insufficient balance, closed through DismissDialogListener.
        @JvmStatic
        fun showBalanceDialog(fragment: CabinetMainFragment) {
            val dialog = BaseDialog(fragment._mActivity)
            dialog.title = "提醒"
            dialog.cancelable = true
            dialog.content = "您的账户余额不足，请充值使用，或更换格口使用"
            dialog.confirmText = "我已知晓"
            dialog.listener = DismissDialogListener()
            dialog.show()
        }
    }
}
