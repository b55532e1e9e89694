/*
 * Lets the user pick or shoot a bust photo, compresses it, shows it in sdv_bust and uploads it as
 * base64 through mUploadPicApi, whose response supplies bustPicName. Tapping txt_next sends
 * mUpdatePicApi; when that response returns, bustPicName is copied into the VerPicLvBean shared
 * through the activity-scoped VerPicVm, a VerStatusEvent is posted and navigation moves to the
 * status screen. The popup, the activity result codes 2048 and 4096 and compressImage form the
 * photo path, while onApiResult routes both API responses by name. bustPicName is the state shared
 * between the upload and the submit.
 */
package com.brivitro.explocker.module.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.bilibili.boxing.model.entity.BaseMedia
import com.lib.imageCompress.CompressBuilder
import com.lib.imageCompress.bean.CompressResultBean
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.CameraPermissionClickListener2
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.CompressListener
import com.brivitro.explocker.EventBus as EventDispatcher
import com.brivitro.explocker.HandTakeIdCardPhotoSubmitRequest
import com.brivitro.explocker.ImageCompressor
import com.brivitro.explocker.MediaPicker
import com.brivitro.explocker.BoxingConfigHolder
import com.brivitro.explocker.BoxingImageOptions
import com.brivitro.explocker.R
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UploadTakeIdCardPhotoRequest
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.module.user.mvvm.bean.VerPicLvBean
import com.brivitro.explocker.module.user.mvvm.bean.VerStatusEvent
import com.brivitro.explocker.module.user.mvvm.bean.req.PicRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.BustPicResult
import com.brivitro.explocker.module.user.mvvm.vm.VerPicVm
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.user_frg_manual_check.*

class ManualCheckFragment : ZtoBaseFragment(), PopupWindow.OnDismissListener {
    // Filled by the injection in setupImmersionBar; the userId in its token info prefixes uploaded
    // file names.
    @Inject
    lateinit var mSso: SsoClient

    // Built in initView and stays null until then, so the click handler reaches it through a safe
    // call.
    @JvmField
    var popupWindow: PopupWindow? = null

    @Inject
    lateinit var mViewModel: CertStatusViewModel

    @Inject
    lateinit var mUpdatePicApi: HandTakeIdCardPhotoSubmitRequest

    @Inject
    lateinit var mUploadPicApi: UploadTakeIdCardPhotoRequest

    // Read as the camera result path for request 4096; nothing in this class assigns it, so while
    // it is null compressImage returns at once.
    var photoFile: File? = null

    var verPicVm: VerPicVm? = null

    var verPicBean: VerPicLvBean? = null

    override fun getLayoutId(): Int {
        return R.layout.user_frg_manual_check
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        // Placeholder with four empty strings so later writes have a target until the observer
        // delivers the shared bean.
        if (verPicBean == null) verPicBean =
            VerPicLvBean("", "", "", "")
        bindAction(Theme.light, R.string.user_identity_verification_title, -1, -1)
        if (verPicVm == null) {
            // Scoped to the hosting activity, so other fragments of the same activity share this
            // instance and its bean.
            verPicVm = ViewModelProviders.of(_mActivity).get(VerPicVm::class.java)
        }
        // Each emitted bean replaces the local reference, so the submit step writes into the
        // latest shared object.
        verPicVm?.bean?.observe(viewLifecycleOwner, Observer { bean ->
            verPicBean = bean
        })
        val imageLoader = BoxingConfigHolder.getInstance()
        val options = BoxingImageOptions.Builder()
            .placeholder(R.mipmap.user_ic_bust_placeholder)
            .type(1)
            .target(sdv_bust).build()
        imageLoader.load(options)
        // The bust photo's popup: album (2048), camera (4096) or cancel.
        popupWindow = PopupWindow(LayoutInflater.from(_mActivity).inflate(R.layout.widget_select_pic, null),
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // A background drawable together with isOutsideTouchable lets a tap outside the popup
            // dismiss it.
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            isOutsideTouchable = true
            // The dismiss callback restores the window alpha that the click handler lowered.
            setOnDismissListener(this@ManualCheckFragment)
            contentView.findViewById<View>(R.id.tv_pick_phone)!!.setOnClickListener {
                dismiss()
                // Code 2048 routes the picked image into compressImage in onActivityResult.
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 2048)
            }
            contentView.findViewById<View>(R.id.tv_take_pic)!!.setOnClickListener(CameraPermissionClickListener2(this@ManualCheckFragment))
            contentView.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        }
        ViewClickBinder.bindClickListener(View.OnClickListener { view ->
            if (view == sdv_bust) {
                popupWindow?.let {
                    it.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                    // Dims the window to half opacity while the popup shows; onDismiss sets it
                    // back to 1.0.
                    setBackgroundAlpha(0.5f)
                }
            } else if (view == txt_next) {
                // Submits with whatever name bustPicName holds at this moment, which is empty
                // while an upload is still pending.
                mViewModel.request(mUpdatePicApi)
            }
        }, sdv_bust, txt_next)
    }

    override fun setupImmersionBar() {
        // Injection runs from this hook, so the injected fields are filled only after it has been
        // called.
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    fun compressImage(photoUrl: String?) {
        photoUrl ?: return
        // The old name is kept and bustPicName is cleared, so a submit made during compression or
        // upload does not send the previous picture's name; onError puts it back.
        val previousPicName = bustPicName
        bustPicName = ""
        val builder = CompressBuilder(_mActivity)
        builder.setListener(object : CompressListener {
            override fun onSuccess(resultBean: CompressResultBean) {
                val filePath = resultBean.filePath
                val originalFilePath = resultBean.originalFilePath
                // An empty result path is ignored, and compression errors restore the earlier
                // upload name, so the previous picture and upload state stay as they were.
                if (!StringUtils.isEmpty(filePath)) {
                    val imageLoader = BoxingConfigHolder.getInstance()
                    val build = BoxingImageOptions.Builder()
                        .path(filePath)
                        .type(1)
                        .target(sdv_bust).build()
                    imageLoader.load(build)
                    verPicBean?.apply {
                        this.bustPicPath = filePath!!
                    }
                    filePath?.let {
                        // With userId "42", the upload name becomes "42_" followed by the result
                        // of StringUtils.getFileName; with an empty userId, that result is used
                        // alone.
                        val userId = mSso.getTokenInfo()?.userId
                        var fileName: String = StringUtils.getFileName(it)
                        if (!StringUtils.isEmpty(userId)) {
                            fileName = "${userId}_${fileName}"
                        }
                        val extension: String = StringUtils.getFileExtension(it)
                        // Newlines are removed so the base64 text goes into the request as one
                        // unbroken string.
                        val base64 = Base64ImageUtils.getValue(_mActivity)
                            .fileToBase64(it).replace("\n", "").replace(
                                "=",
                                "="
                            )
                        mUploadPicApi.mDataRequ = (
                            PicRequ(
                                base64, extension, fileName, false
                            )
                            )
                        // DEFAULT_VALUE is 0, set as the loading style of the upload request.
                        mUploadPicApi.loadStyle = DEFAULT_VALUE
                        mViewModel.request(mUploadPicApi)
                    }
                }
            }

            override fun onError(e: Throwable) {
                bustPicName = previousPicName
                e.message?.let { ToastUtils.show(it) }
            }
        })
        // Exactly one path is queued, so the listener reports at most this one image; the limit of
        // 100 uses the library's own size unit.
        builder.getPathList().add(photoUrl)
        builder.setMaxSize(100)
        ImageCompressor(builder).compress()

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onError(e: Throwable?) {
        // Shows the message of the error, treated as an ApiException.
        ToastUtils.show((e as ApiException).msg)

    }

    fun setBackgroundAlpha(alpha: Float) {
        val lp = _mActivity.window.attributes
        lp.alpha = alpha
        // The attributes are assigned back to the window, which is what makes the new alpha take
        // effect.
        _mActivity.window.attributes = lp
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker or camera, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // picked from the album
                2048 -> {
                    val result = MediaPicker.obtainMedia(data)
                    // Only the first selected item is used; a null or empty selection is ignored.
                    if (result != null && result.size > 0) {
                        val baseMedia: BaseMedia = result[0]
                        compressImage(baseMedia.path)

                    }
                }
                // taken with the camera
                4096 -> {
                    compressImage(photoFile?.absolutePath)
                }
            }
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()

    }

    // The name returned by the upload response; it is empty from the start of compressImage until
    // that response arrives.
    var bustPicName: String = ""

    override fun onDismiss() {
        setBackgroundAlpha(1.0f)
    }

    override fun onApiResult(t: Any?) {
        // Responses are told apart by comparing apiName with each request's name.
        val apiWrapper = t as ApiWrapperBean<*>?
        if (apiWrapper != null) {
            val apiName = apiWrapper.apiName
            if (apiName == mUploadPicApi.getApiName()) {
                val data = apiWrapper.t


                data?.let {
                    // The upload's data is cast to BustPicResult, and its handIdentifyImg becomes
                    // the name sent on submit.
                    bustPicName = (it as BustPicResult).handIdentifyImg

                }

            } else if (apiName == mUpdatePicApi.getApiName()) {
                // The shared bean receives the name before setBean so that observers of VerPicVm
                // see it.
                verPicBean?.bustPicName = bustPicName
                verPicVm?.setBean(verPicBean!!)
                EventDispatcher.getDefault().post(VerStatusEvent())
                // The status screen is opened with the arguments 0 and false, built into a Bundle.
                val args: Bundle = VerStatusFragmentArgs.Builder(0, false).build().toBundle()
                Navigation.findNavController(contentView).navigate(
                        R.id.action_nav_manual_check_frag_to_nav_ver_status_frag, args)
            }
        }


    }
}
