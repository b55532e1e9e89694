/*
 * Runs an enterprise certification form whose layout depends on args.enterpriseCertStatus: status
 * 0 shows the editable credit code and license image sections, while status 1 hides them and loads
 * the stored certification info. Every network call goes through the same pattern: set mDataRequ
 * on an injected request object, pass it to mViewModel.request, then read the reply in onApiResult
 * or onError by matching the reply's apiName against each request's apiName. A chosen license
 * image is compressed and previewed, an access token is requested, and the token reply uploads the
 * compressed file. Sending an SMS code needs a phone number and a graph code, and success disables
 * the send button for a 60 second countdown. The confirm button checks each field in a fixed order
 * and then saves; a successful save clears licensePath and opens the status screen.
 */
package com.brivitro.explocker.module.user.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.lib.imageCompress.CompressBuilder
import com.lib.imageCompress.bean.CompressResultBean
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.getUUID
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.BoxingConfigHolder
import com.brivitro.explocker.BoxingImageOptions
import com.brivitro.explocker.MediaPicker
import com.brivitro.explocker.CompressListener
import com.brivitro.explocker.CreditCodeFocusListener
import com.brivitro.explocker.CreditCodeKeyListener
import com.brivitro.explocker.EnterpriseCertInfoRequest
import com.brivitro.explocker.EnterpriseCertViewModel
import com.brivitro.explocker.GraphCodeApi
import com.brivitro.explocker.ImageCompressor
import com.brivitro.explocker.LegalPersonInfoRequest
import com.brivitro.explocker.LicenseClickListener
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.OcrAccessTokenRequest
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2 as Router
import com.brivitro.explocker.SaveEnterpriseCertInfoRequest
import com.brivitro.explocker.SendRegisterSmsCodeRequest
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UploadCallback
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.UserFrgEnterpriseCertBinding
import com.brivitro.explocker.module.user.mvvm.bean.EnterpriseCertInfo
import com.brivitro.explocker.module.user.mvvm.bean.LegalPersonInfo
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.req.LegalPersonReq
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.filestorage.http.HttpRepository
import com.brivitro.filestorage.model.UploadRequest
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_frg_enterprise_cert.*
import java.io.File
import javax.inject.Inject

/**
 * 企业认证
 */
class EnterpriseCertFragment : ZtoBaseFragment(), ViewItemListener<Any> {
    /**
     * Read in initView: enterpriseCertStatus becomes mode and isFromMe becomes fromMe, which is
     * later passed on to the result screen.
     */
    val args: EnterpriseCertFragmentArgs by navArgs()
    /**
     * Created along with the fragment, started only after the SMS request succeeds, and cancelled
     * in onDestroyView.
     */
    val countDownTimer = CertCodeCountDownTimer()

    @field:Inject
    lateinit var mViewModel: EnterpriseCertViewModel

    /**
     * Stays null until initView binds contentView, which is why every use goes through a null-safe
     * call.
     */
    var binding: UserFrgEnterpriseCertBinding? = null

    @field:Inject
    lateinit var mGraphCodeApi: GraphCodeApi<LifecycleEvent2>

    @field:Inject
    lateinit var mSmsCodeApi: SendRegisterSmsCodeRequest<LifecycleEvent2>

    @field:Inject
    lateinit var mEnterpriseCertInfoApi: EnterpriseCertInfoRequest

    @field:Inject
    lateinit var mOcrDfsAccessTokenApi: OcrAccessTokenRequest

    @field:Inject
    lateinit var mLegalPersonApi: LegalPersonInfoRequest

    @field:Inject
    lateinit var mEnterpriseCertApi: SaveEnterpriseCertInfoRequest

    var popupWindow: PopupWindow? = null
    /**
     * Used as the image path when result code 18 comes back in onActivityResult.
     */
    var photoFile: File? = null
    /**
     * Set by a successful compression; the access token reply later reads it with a non-null
     * assertion to build the upload file.
     */
    var compressedPath: String? = null
    /**
     * The confirm button will not submit while this is null or empty, and a successful save sets
     * it back to null.
     */
    var licensePath: String?=null
    var disposable: Disposable? = null
    /**
     * Only 0 and 1 change the layout; any other value leaves every view as the layout file defines
     * it.
     */
    var mode: Int? = null
    var fromMe = true

    override fun getLayoutId(): Int {
        return R.layout.user_frg_enterprise_cert
    }

    override fun initView(bundle: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        mode = args.enterpriseCertStatus
        fromMe = args.isFromMe
        bindAction(Theme.light, R.string.business_cert_enterprise_certification, -1, -1)
        binding = DataBindingUtil.bind<UserFrgEnterpriseCertBinding>(contentView)
        binding?.let {
            it.handler = ViewClickWrapper(this)
            when (mode) {
                0 -> {
                    // Only the editable status 0 gets a single-line credit code field, with focus
                    // and key listeners that are given this fragment and the EditText.
                    it.satCreditCode.findViewById<EditText>(R.id.edt_value)!!.let { edit ->
                        edit.setSingleLine(true)
                        edit.setLines(1)
                        edit.setOnFocusChangeListener(CreditCodeFocusListener(this, edit))
                        edit.setOnKeyListener(CreditCodeKeyListener(this, edit))
                    }

                    it.layoutLicense.visibility = View.VISIBLE
                    it.layoutExtra.visibility = View.VISIBLE
                    it.layoutFront.visibility = View.VISIBLE
                    // The license preview stays hidden until compressLicense has an image to show
                    // in it.
                    drawViewLicense.visibility = View.GONE
                    textViewAddPic.visibility = View.VISIBLE
                    img_right.visibility = View.VISIBLE
                    it.layoutBack.setOnClickListener(LicenseClickListener(this))
                }
                1 -> {
                    it.layoutLicense.visibility = View.GONE
                    it.layoutExtra.visibility = View.GONE
                    it.layoutFront.visibility = View.GONE
                }
            }
        }
        // A graph code is requested in both modes, because sending an SMS code always needs one.
        requestGraphCode()
        if (1 == mode) {
            // Status 1 asks for the saved certification with an InvaildReq body, and the reply
            // fills the form in onApiResult.
            mEnterpriseCertInfoApi.mDataRequ = InvaildReq()
            mViewModel.request(mEnterpriseCertInfoApi)
        }
    }

    override fun setupImmersionBar() {
        AppComponent.getValue(ZtoApp.getApplication()).inject(this)
    }

    /**
     * A null or empty path returns at once. On success the compressed image is shown and the token
     * request starts, so the upload always uses the compressed file and never the original one.
     */
    fun compressLicense(path: String?) {
        if (TextUtils.isEmpty(path)) return
        val builder = CompressBuilder(_mActivity)
        builder.compressListener = object : CompressListener {
            override fun onSuccess(bean: CompressResultBean) {
                compressedPath = bean.filePath
                bean.originalFilePath
                compressedPath?.let {

                    if (it.isNotEmpty()) {
                        val optionsBuilder = BoxingImageOptions.Builder()
                        optionsBuilder.url = it
                        optionsBuilder.type = 1
                        optionsBuilder.view = drawViewLicense
                        BoxingConfigHolder.getInstance().display(BoxingImageOptions(optionsBuilder))
                        drawViewLicense.visibility = View.VISIBLE
                        textViewAddPic.visibility = View.GONE
                    }
                }
                // The token request has no body, and its reply is what starts the upload of
                // compressedPath.
                mOcrDfsAccessTokenApi.mDataRequ = null
                mViewModel.request(mOcrDfsAccessTokenApi)
            }

            override fun onError(e: Throwable) {
                ToastUtils.show("营业执照图片处理失败，请重新选择")
            }
        }
        builder.pathList.add(path)
        // Passed to the compressor unchanged; its unit is set by ImageCompressor.
        builder.maxSize = 100
        val compressor = ImageCompressor(builder)
        compressor.compress()
    }


    override fun onError(e: Throwable?) {
        // Each error is cast to ApiException, because its apiName tells which request failed.
        val error = e as ApiException
        ToastUtils.show(error.msg)
        // When SMS sending fails, the button gets its label back and becomes usable again, and a
        // new graph code is requested.
        if (error.apiName == mSmsCodeApi.apiName) {
            txt_phone_ver_code?.let {
                it.setText(R.string.user_register_get_graph_validate_code)
                it.isClickable = true
                it.isEnabled = true
            }
            requestGraphCode()
        } else if (error.apiName == mLegalPersonApi.apiName) {
            // When the lookup fails, the company name and legal person fields are emptied, so the
            // confirm button then stops with the "未查询到企业信息" toast.
            binding?.let {
                it.infoItemCode.value = ""
                it.infoItemAddress.value = ""
            }
        }
    }

    fun requestLegalPerson(creditCodeEdit: EditText) {
        mLegalPersonApi.mDataRequ =
            LegalPersonReq(creditCodeEdit.text.trim().toString())
        mViewModel.request(mLegalPersonApi)
    }

    fun requestGraphCode() {
        // The phone and code are left empty here; the SMS request later sends the same
        // getUUID(_mActivity) value together with the phone number and the typed graph code.
        val requ =
            RegisterRequ(
                getUUID(
                    _mActivity
                ), "", ""
            )
        mGraphCodeApi.mDataRequ = requ
        mViewModel.request(mGraphCodeApi)
    }


    fun setWindowAlpha(alpha: Float) {
        _mActivity.window.attributes.apply {
            this.alpha = alpha
            // The changed attributes object must be assigned back to the window, because changing
            // its alpha field alone does not update a window that is already showing.
            _mActivity.window.attributes = this
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and cancelled camera captures are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only the first item the picker returns is used; an empty or null result is
                // ignored.
                17 -> {
                    val result = MediaPicker.obtainMedia(data)
                    if (result != null && result.size > 0) {
                        compressLicense(result[0].path)
                    }
                }
                18 -> {
                    // The camera writes its image to photoFile; if that is null, compressLicense
                    // gets a null path and returns.
                    compressLicense(photoFile?.absolutePath)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is disposed and the timer cancelled, so neither can reach views after
        // they are destroyed.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        countDownTimer.cancel()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.img_graph_code -> requestGraphCode()
            // The phone number must be present and pass StringUtils.isMobile, and the graph code
            // must not be empty, before an SMS request is sent.
            R.id.txt_phone_ver_code -> {
                binding?.infoItemPhone?.let {
                    val phone = (it.value ?: "").trim()
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.show("请输入手机号")
                        return
                    }
                    if (!StringUtils.isMobile(phone)) {
                        ToastUtils.show("手机号格式不正确")
                        return
                    }
                    val graphCode = edt_graph_code.text?.trim().toString()
                    if (StringUtils.isEmpty(graphCode)) {
                        ToastUtils.show("请输入图形验证码")
                        return
                    }
                    val requ =
                        RegisterRequ(
                            getUUID(
                                _mActivity
                            ), phone, graphCode
                        )
                    mSmsCodeApi.mDataRequ = requ
                    mSmsCodeApi.loadStyle = 0
                    mViewModel.request(mSmsCodeApi)
                }
            }
            R.id.btnNoCert -> {
                Router.getInstance().build("/main/homepage").navigate()
            }
            R.id.btnConfirmCert -> {
                // Checks run in this order and stop at the first failure, with one toast each:
                // credit code, then company name and legal person together, then ID number,
                // license, phone and SMS code. For example, a typed credit code whose lookup
                // failed stops at the second check.
                binding?.apply {
                    val creditCode = (satCreditCode.value ?: "")
                    if (TextUtils.isEmpty(creditCode)) {
                        ToastUtils.show("请输入社会统一信用代码")
                        return
                    }
                    val companyName = (infoItemCode.value ?: "")
                    val address = (infoItemAddress.value ?: "")
                    if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(address)) {
                        ToastUtils.show("未查询到企业信息")
                        return
                    }
                    // Although the view is named infoItemEmail, the value in it is sent as the
                    // legal person's ID number.
                    val idCard = (infoItemEmail.value ?: "")
                    if (TextUtils.isEmpty(idCard)) {
                        ToastUtils.show("请输入法人身份证号码")
                        return
                    }
                    if (licensePath.isNullOrEmpty()) {
                        ToastUtils.show("请上传营业执照")
                        return
                    }
                    val phone = (infoItemPhone.value ?: "")
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("请输入法人手机号")
                        return
                    }
                    val code = nameInput.text ?: ""
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("请输入短信验证码")
                        return
                    }
                    mEnterpriseCertApi.mDataRequ =
                        EnterpriseCertInfo(
                            creditCode,
                            licensePath,
                            idCard, phone, code.toString()
                        )
                    mEnterpriseCertApi.loadStyle = 1
                    mViewModel.request(mEnterpriseCertApi)
                }
            }
        }
    }

    override fun onApiResult(any: Any?) {
        // Each reply carries the apiName of the request that produced it, and the when below
        // compares it with each injected request's name to choose how to handle the payload.
        val wrapper = (any as ApiWrapperBean<*>?)
        wrapper?.also {
            when (it.apiName) {
                mGraphCodeApi.apiName -> {
                    try {
                        // The graph code comes back as base64 and is decoded into the clearButton
                        // image; a decoding failure shows a toast and is logged.
                        val bitmap = Base64ImageUtils.getValue(_mActivity)
                            .base64ToBitmap(
                                (wrapper.t as GraphCodeBean)
                                    .base64Code
                            )
                        binding?.clearButton?.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        ToastUtils.show("图形验证码加载失败")
                        Log.e("EnterpriseCertFragment", "updateResult: mGraphCodeApi GraphCodeBean : $wrapper.t")
                    }
                }
                mSmsCodeApi.apiName -> {
                    ToastUtils.show("验证码发送成功")
                    // The button is disabled here and is enabled again only by the timer's
                    // onFinish or by an SMS error.
                    txt_phone_ver_code
                        .let { button ->
                            button.isClickable = false
                            button.isEnabled = false
                        }
                    countDownTimer.start()
                }
                mLegalPersonApi.apiName -> {
                    val legal = (wrapper.t as LegalPersonInfo)
                    val companyName = legal.companyName
                    val legalPerson = legal.legalPerson
                    binding?.apply {
                        // The company name is stored in infoItemCode and the legal person in
                        // infoItemAddress, which are the same two fields the confirm button
                        // requires.
                        infoItemCode.value = companyName
                        infoItemAddress.value = legalPerson
                    }
                }

                mEnterpriseCertInfoApi.apiName -> {
                    val info = wrapper.t as EnterpriseCertInfo
                    binding?.apply {
                        satCreditCode.setTypedValue(info.unifiedSocialCreditCode,2)
                        infoItemCode.value = info.enterpriseName
                        infoItemAddress.value = info.legalPersonName
                        infoItemEmail.setTypedValue(info.legalPersonIdNumber,2)
                        infoItemPhone.setTypedValue(info.legalPersonMobile,2)
                        // The license image is shown only when its string is not empty; any
                        // exception thrown while parsing or showing it is ignored.
                        info.licenseImg?.let { licenseImg ->
                            if (licenseImg.isNotEmpty()) {
                                try {
                                    val uri = Uri.parse(info.licenseImg)
                                    uri?.let {
                                        avatarImage.setImageURI(it)
                                        avatarImage.visibility = View.VISIBLE
                                    }
                                } catch (ignore: Exception) {
                                }
                            }
                        }
                    }
                }
                mEnterpriseCertApi.apiName -> {
                    licensePath=null
                    // The fromMe flag is passed on to the status screen in the arguments bundle.
                    val bundle = EnterpriseCertResultFragmentArgs.Builder(fromMe).build().toBundle()
                    Navigation.findNavController(contentView).navigate(R.id.nav_to_enterprise_cert_status_frag,bundle)
                }
                mOcrDfsAccessTokenApi.apiName -> {
                    // The token is used both as the first argument to uploadFile and inside the
                    // UploadRequest, which is marked private before it is sent.
                    val token = wrapper.t as String
                    val file = File(compressedPath!!)
                    HttpRepository.getInstance()
                        .uploadFile(
                            token,
                            "YOUR_DFS_APP_ID",
                            UploadRequest(
                                file, token
                            ).apply {
                                isPrivate = true
                            },
                            UploadCallback(this, file)
                        )
                }
            }
        }
    }

    override fun onItemBind(view: View?, data: Any?) {

    }

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Counts down for 60 seconds and ticks once every second.
     */
    inner class CertCodeCountDownTimer() : CountDownTimer(60 * 1000L, 1000L) {
        override fun onFinish() {
            txt_phone_ver_code.run {
                this.setText(R.string.user_register_get_graph_validate_code)
                this.isClickable = true
                this.isEnabled = true
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // The remaining milliseconds are divided down to whole seconds for the label, so 59400
            // ms shows as 59.
            val seconds = millisUntilFinished / 1000
            txt_phone_ver_code
                .setText(getString(R.string.user_register_count_down_ms, seconds.toString()))
        }

    }
}
