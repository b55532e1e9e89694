/*
 * Runs the identity-verification screen, which takes ID-card photos (identifyType 0) or a salesman
 * work photo (identifyType 1), uploads them and shows whether the user may go on. initData lays
 * out the views for the chosen type, shows any stored work photo and sends taps to
 * IdentifyClickListener. A picked or captured image comes back through onActivityResult into
 * compressImage, which shows the compressed file, Base64-encodes it and sends it through
 * mViewModel. onApiResult then merges the recognised card fields and recolours the Next button.
 * currentPicTarget is shared state: it must hold 16, 17 or 18 before compression finishes, because
 * the success callback reads it only then.
 */
package com.brivitro.explocker.module.user.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import com.bilibili.boxing.model.entity.BaseMedia
import com.facebook.drawee.view.SimpleDraweeView
import com.lib.imageCompress.CompressBuilder
import com.lib.imageCompress.bean.CompressResultBean
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.BoxingConfigHolder
import com.brivitro.explocker.BoxingImageOptions
import com.brivitro.explocker.CameraPermissionClickListener
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.CompressListener
import com.brivitro.explocker.ConstraintHelper
import com.brivitro.explocker.DismissPopupListener
import com.brivitro.explocker.IdCardApi
import com.brivitro.explocker.IdentifyClickListener
import com.brivitro.explocker.ImageCompressor
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.MediaPicker
import com.brivitro.explocker.PhoneClickListener
import com.brivitro.explocker.PicObserver
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.PreferenceStore
import com.brivitro.explocker.ProcessCheckHelper
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SaleManPicApi
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.module.user.mvvm.bean.VerPicLvBean
import com.brivitro.explocker.module.user.mvvm.bean.req.PicRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.PicIdentifyBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.user.mvvm.vm.VerPicVm
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

import java.io.File
import javax.inject.Inject

class IdentifyMainFragment : ZtoBaseFragment(), PopupWindow.OnDismissListener {

    @Inject
    lateinit var mIdCardApi: IdCardApi
    @Inject
    lateinit var mSaleManPicApi: SaleManPicApi
    @Inject
    lateinit var mSso: SsoClient
    /**
     * All four injected fields are lateinit, so reading any of them before setupImmersionBar has
     * run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mViewModel: CertStatusViewModel
    /**
     * Read only when request code 4096 returns, so it must point at the written image file before
     * that result arrives.
     */
    var tempPicFile: File? = null
    private val args by navArgs<IdentifyMainFragmentArgs>()
    var verPicVm: VerPicVm? = null
    var verPicLvBean: VerPicLvBean? = null
    @JvmField
    var popupWindow: PopupWindow? = null
    /**
     * For type 1 this alone decides the Next button colour; a stored work photo or a successful
     * salesman upload sets it to true.
     */
    var hasWorkPhoto = false
    var workPhotoUrl: String? = null
    /**
     * 16 is the ID front, 17 the ID back and 18 the salesman photo; -1 matches no preview branch,
     * so an image compressed then still uploads through mIdCardApi with isFront false.
     */
    var currentPicTarget = -1
    var identifyType = 0
    var isFromMe = false
    /**
     * Starts with all seven fields empty and only gains values from ID-card API results, so it
     * collects data across the front and back uploads.
     */
    var picIdentifyBean = PicIdentifyBean("", "", "", "", "", "", "")
    /**
     * Kept in preferences under "id_front_64", so the value outlives this fragment; it is written
     * only for the front card.
     */
    private var frontPicBase64 by PreferenceDelegate("id_front_64", "")

    override fun setupImmersionBar() {
        // Injection happens here, not in an attach callback, so every use of the injected fields
        // depends on the base class calling this early.
        AppComponent.getValue(ZtoApp.getApplication()).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_identify_main
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun goBack() {
        _mActivity.finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()

        identifyType = args.identifyType
        isFromMe = args.isFromMe

        if (verPicLvBean == null) {
            verPicLvBean = VerPicLvBean("", "")
        }

        val json = PreferenceStore.getString("userBean")
        if (!StringUtils.isNullOrEmpty(json)) {
            val userBean = JsonUtils.fromJson(json, UserBean::class.java)
            workPhotoUrl = userBean.workPhoto
        }

        // When the activity is UserMainActivity and was opened from LoginActivity, -1 is passed in
        // place of the skip text resource.
        val skipText = when {
            _mActivity is UserMainActivity && (_mActivity as UserMainActivity).fromActionName == LoginActivity::class.simpleName -> -1
            else -> R.string.user_identity_verification_skip
        }

        bindAction(
            Theme.light,
            R.string.user_identity_verification_title,
            skipText,
            -1
        )
        if (identifyType == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.txt_title)!!.setText(R.string.user_verification_salesman_info_title)
        }
        // Only types 0 and 1 get image slots and hint texts; any other value leaves these views as
        // the layout defines them.
        when (identifyType) {
            0 -> {
                val configHolder = BoxingConfigHolder.getInstance()
                val idCardFrontOptions = BoxingImageOptions.Builder()
                    .placeholder(R.mipmap.user_ic_id_card_front)
                    .type(1)
                    .target(requireView().findViewById(R.id.sdv_id_card_front))
                    .build()
                configHolder.add(idCardFrontOptions)
                val idCardReverseOptions = BoxingImageOptions.Builder()
                    .placeholder(R.mipmap.user_ic_id_card_reverse)
                    .type(1)
                    .target(requireView().findViewById(R.id.sdv_id_card_reverse))
                    .build()
                configHolder.add(idCardReverseOptions)
                requireView().findViewById<AppCompatTextView>(R.id.txt_front_id_card_hint)!!
                    .visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.txt_reverse_id_card_hint)!!
                    .visibility = View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.sdv_id_card_reverse)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.sdv_id_card_front)!!.visibility =
                    View.VISIBLE
            }
            1 -> {
                val configHolder = BoxingConfigHolder.getInstance()
                val salesmanOptions = BoxingImageOptions.Builder()
                    .placeholder(R.mipmap.user_ic_ver_salesman_placeholder)
                    .type(1)
                    .target(requireView().findViewById(R.id.sdv_salesman))
                    .build()
                configHolder.add(salesmanOptions)
                requireView().findViewById<AppCompatTextView>(R.id.txt_salesman_hint)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.sdv_salesman)!!.visibility = View.VISIBLE
            }
        }
        when (identifyType) {
            0 -> {
                val colorBlue = resources.getColor(R.color.color_5977FF)
                val colorBlue1 = resources.getColor(R.color.color_5977FF)
                // The first span colours from 16 characters before the end up to 3 before it. The
                // second colours only the last character, so for a string of length 60 the ranges
                // are [44, 57) and [59, 60).
                val spannable = SpannableString("您好，根据国家邮政局的要求，您需完成实人认证才可以开展业务！如有疑问，可致电400 0000 000")
                spannable.setSpan(
                    ForegroundColorSpan(colorBlue),
                    spannable.length - (12 + 4),
                    spannable.length - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(colorBlue1),
                    spannable.length - 1,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<AppCompatTextView>(R.id.txt_top_des)!!.text = spannable;
                requireView().findViewById<AppCompatTextView>(R.id.txt_bottom_des)!!.setText(R.string.user_identity_verification_upload_pic_hint)
            }
            1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.txt_top_des)!!
                    .setText(R.string.user_verification_salesman_info_des)
                requireView().findViewById<AppCompatTextView>(R.id.txt_bottom_des)!!
                    .setText(R.string.user_verification_salesman_upload_pic_hint)
            }
        }

        // Moves txt_next to sit 93dp below the salesman hint. The set is cloned from the live
        // layout first, so only the top constraint of txt_next changes.
        if (this.identifyType == 1) {
            val constraintHelper = ConstraintHelper(requireView().findViewById<ConstraintLayout>(R.id.cl))
            synchronized(ConstraintHelper.ConstraintHolder::class.java) {
                if (constraintHelper.holder == null) {
                    constraintHelper.holder = constraintHelper.ConstraintHolder()
                }
            }
            constraintHelper.constraintSet.clone(constraintHelper.layout)
            constraintHelper.constraintSet.clear(R.id.txt_next, ConstraintSet.TOP)
            constraintHelper.constraintSet.connect(
                R.id.txt_next,
                ConstraintSet.TOP,
                R.id.txt_salesman_hint,
                ConstraintSet.BOTTOM
            )
            constraintHelper.constraintSet.setMargin(R.id.txt_next, ConstraintSet.TOP, StringUtils.dpToPx(_mActivity, 93f))
            constraintHelper.constraintSet.applyTo(constraintHelper.layout)
        }
        // Runs for any identifyType. A saved work photo fills sdv_salesman, shows sdv_add and sets
        // hasWorkPhoto, so after the next API result the button shows as ready for type 1.
        if (!workPhotoUrl.isNullOrBlank()) {
            val configHolder = BoxingConfigHolder.getInstance()
            val workPhotoOptions = BoxingImageOptions.Builder()
                .url(workPhotoUrl!!)
                .type(1)
                .target(requireView().findViewById(R.id.sdv_salesman))
                .build()
            configHolder.add(workPhotoOptions)
            requireView().findViewById<ImageView>(R.id.sdv_add)!!.visibility = View.VISIBLE
            hasWorkPhoto = true
        }
        // One listener serves all five views and must tell them apart by the view it receives.
        ViewClickBinder.bind(
            IdentifyClickListener(this),
            requireView().findViewById(R.id.sdv_id_card_front),
            requireView().findViewById(R.id.sdv_id_card_reverse),
            requireView().findViewById(R.id.sdv_salesman),
            requireView().findViewById(R.id.txt_next),
            requireView().findViewById(R.id.sdv_add)
        )
        if (verPicVm == null) {
            // Scoped to the activity, so other fragments of the same activity get this same
            // VerPicVm instance.
            verPicVm = ViewModelProviders.of(_mActivity).get(VerPicVm::class.java)
        }
        // Bound to the view lifecycle, so observation stops when the view is destroyed, even if
        // the fragment lives on.
        verPicVm?.bean?.observe(viewLifecycleOwner, PicObserver(this))
    }

    fun compressImage(picPath: String?) {
        // A null path, for example a missing tempPicFile, ends here without starting compression.
        picPath ?: return
        val builder = CompressBuilder(_mActivity)
            .setListener(object : CompressListener {
                override fun onSuccess(resultBean: CompressResultBean) {
                    val filePath = resultBean.filePath
                    val originalFilePath = resultBean.originalFilePath

                    // An empty result path skips both the preview and the upload.
                    if (StringUtils.isEmpty(filePath)) return
                    when (currentPicTarget) {
                        16 -> {
                            val holder = BoxingConfigHolder.getInstance()
                            holder.add(
                                BoxingImageOptions.Builder()
                                    .path(filePath)
                                    .type(1)
                                    .target(view?.findViewById(R.id.sdv_id_card_front))
                                    .build()
                            )
                            verPicLvBean?.frontPicPath = filePath!!
                        }

                        17 -> {
                            val holder = BoxingConfigHolder.getInstance()
                            holder.add(
                                BoxingImageOptions.Builder()
                                    .path(filePath)
                                    .type(1)
                                    .target(view?.findViewById(R.id.sdv_id_card_reverse))
                                    .build()
                            )
                            verPicLvBean?.reversePicPath = filePath!!
                        }
                        18 -> {
                            val holder = BoxingConfigHolder.getInstance()
                            holder.add(
                                BoxingImageOptions.Builder()
                                    .path(filePath)
                                    .type(1)
                                    .target(view?.findViewById(R.id.sdv_salesman))
                                    .build()
                            )
                            verPicLvBean?.salesmanPicPath = filePath!!
                        }
                    }
                    if (filePath != null) {
                        val isFront = currentPicTarget == 16
                        // The upload name is the user id followed by whatever getFileName returns,
                        // or that name alone when no user id is known.
                        val userId = mSso.getTokenInfo()?.userId
                        var uploadPic = StringUtils.getFileName(filePath)
                        if (!StringUtils.isEmpty(userId)) {
                            uploadPic = userId + uploadPic
                        }
                        val uploadPicExt = StringUtils.getFileExtension(filePath)
                        // Newlines are removed so the Base64 text travels as a single line in the
                        // request.
                        val pic64 = Base64ImageUtils.getValue(_mActivity).fileToBase64(filePath).replace("\n", "").replace("=", "=")
                        if (isFront) {//正面
                            frontPicBase64 = pic64
                        }
                        val picRequ = PicRequ(
                            pic64,
                            uploadPicExt,
                            uploadPic,
                            isFront
                        )

                        // Only the salesman target uses mSaleManPicApi; 16, 17 and any other value
                        // go to mIdCardApi, and the request body marks the front side.
                        if (currentPicTarget == 18) {
                            mSaleManPicApi.mDataRequ = picRequ
                            mSaleManPicApi.loadStyle = 0
                            mViewModel.request(mSaleManPicApi)
                        } else {
                            mIdCardApi.mDataRequ = picRequ
                            mIdCardApi.loadStyle = 0
                            mViewModel.request(mIdCardApi)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show(e.message ?: e.toString())
                }

            })
            .setPathList(picPath)
            .setMaxSize(100)
        val imageCompressor = ImageCompressor(builder)
        imageCompressor.compress()
    }

    override fun onError(e: Throwable) {
        e as ApiException
        ToastUtils.show(e.msg)
    }

    @SuppressLint("InflateParams")
    fun showPickPopup(v: View) {
        // Returns if a popup is already showing, so a second tap cannot stack another popup and
        // dim the window twice.
        if (popupWindow?.isShowing == true) {
            return
        }
        val popupView = LayoutInflater.from(_mActivity).inflate(R.layout.widget_select_pic, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The background drawable, with isOutsideTouchable, lets a touch outside the popup dismiss
        // it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        popupWindow?.animationStyle = R.style.PopupWindow
        // The popup is raised by the system navigation bar height, so it sits above that bar
        // instead of behind it.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = resources
            .getDimensionPixelSize(resourceId)
        popupWindow?.showAtLocation(v, Gravity.BOTTOM, 0, height)
        // Every dismissal, whether by cancel, outside touch or onDestroyView, reaches onDismiss,
        // which undoes the dimming applied below.
        popupWindow?.setOnDismissListener(this)
        val pick = popupView.findViewById<TextView>(R.id.tv_pick_phone)!!
        val take = popupView.findViewById<TextView>(R.id.tv_take_pic)!!
        val cancel = popupView.findViewById<TextView>(R.id.tv_cancel)!!
        pick.setOnClickListener(PhoneClickListener(this))
        take.setOnClickListener(CameraPermissionClickListener(this))
        cancel.setOnClickListener(DismissPopupListener(this))
        setWindowAlpha(0.5f)
    }

    /**
     * 设置窗口透明度 0.0--1.0
     */
    private fun setWindowAlpha(alpha: Float) {
        val layoutParams = _mActivity.window.attributes
        layoutParams.alpha = alpha
        // The attributes are assigned back because changing the copy alone does not update the
        // window.
        _mActivity.window.attributes = layoutParams
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so currentPicTarget and the previews stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4096 -> {
                    // Request code 4096 compresses the file prepared in tempPicFile.
                    compressImage(tempPicFile?.absolutePath)
                }
                2048 -> {
                    // Only the first picked item is used; a null or empty list does nothing.
                    val result: java.util.ArrayList<BaseMedia>? = MediaPicker.obtainMedia(data)
                    if (result != null && result.size > 0) {
                        val baseMedia = result[0]
                        val path = baseMedia.path
                        compressImage(path)
                    }
                }
            }
        }
    }

    override fun onClickMenu(v: View?) {
        // The cached user is cleared before leaving, so a later initData will not find the old
        // work photo.
        PreferenceStore.remove("userBean")
        Router2.getInstance().build("/main/homepage").navigate()
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes away, so it does not outlive the view it is
        // anchored to, and the alpha is restored through onDismiss.
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    override fun onDismiss() {
        setWindowAlpha(1f)
    }

    override fun onApiResult(result: Any?) {
        // A null result skips both merging and the button update.
        val apiReq = result as ApiWrapperBean<*>?
        apiReq?.apply {
            when (apiName) {
                mIdCardApi.apiName -> {
                    //获取结果
                    val data = apiReq.t
                    data?.let {
                        with (data as PicIdentifyBean) {
                            val processCheckHelper =
                                ProcessCheckHelper.getValue(_mActivity)
                            // Only non-empty fields overwrite earlier ones, so a back-side reply
                            // cannot wipe front-side data. For example, a front reply gives name
                            // and idNumber, and a later back reply with an empty name adds only
                            // issuingAuthority.
                            if (!StringUtils.isEmpty(name)) picIdentifyBean.name = name
                            if (!StringUtils.isEmpty(idNumber)) picIdentifyBean.idNumber = idNumber
                            if (!StringUtils.isEmpty(address)) picIdentifyBean.address = address
                            if (!StringUtils.isEmpty(durationStatus)) picIdentifyBean.durationStatus = durationStatus
                            if (!StringUtils.isEmpty(issuingAuthority)) picIdentifyBean.issuingAuthority = issuingAuthority
                            if (!StringUtils.isEmpty(identityFrontImg)) picIdentifyBean.identityFrontImg = identityFrontImg
                            if (!StringUtils.isEmpty(identityBackImg)) picIdentifyBean.identityBackImg = identityBackImg
                        }
                    }
                }
                mSaleManPicApi.apiName -> {
                    hasWorkPhoto = true
                }
            }

            // The button is recoloured after every API result, whichever API answered. Type 0
            // turns blue only when hasRequiredFields accepts the merged picIdentifyBean, and types
            // other than 0 or 1 always stay grey.
            if (identifyType == 0) {
                val resId =
                    if (ProcessCheckHelper.getValue(_mActivity).hasRequiredFields(picIdentifyBean)) {
                        R.drawable.basic_bg_corner_20_5977ff
                    } else {
                        R.drawable.basic_bg_corner_20_d3d7e5
                    }
                requireView().findViewById<AppCompatTextView>(R.id.txt_next)!!.setBackgroundResource(resId)
            } else if (identifyType == 1) {
                val resId = if (hasWorkPhoto) {
                    R.drawable.basic_bg_corner_20_5977ff
                } else {
                    R.drawable.basic_bg_corner_20_d3d7e5
                }
                requireView().findViewById<AppCompatTextView>(R.id.txt_next)!!.setBackgroundResource(resId)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.txt_next)!!
                    .setBackgroundResource(R.drawable.basic_bg_corner_20_d3d7e5)
            }
        }
    }
}
