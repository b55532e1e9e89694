/*
 * Starts face verification: initView fills the liveness action list and reads the isFromMe
 * argument into enableFlag. It sets the light title bar and binds the next and upload-again
 * buttons to one FaceIdentifyClickListener. It then initializes the face SDK with a license ID and
 * license file name. Injection runs in setupImmersionBar, onDestroyView disposes the held
 * Disposable, goBack navigates up, and request errors are ignored.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.FaceIdentifyClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.libhttp.bean.ApiWrapperBean
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import kotlinx.android.synthetic.main.user_frg_face_identify_main.*

/**
 * 人脸识别页面
 */
class FaceIdentifyMainFragment : ZtoBaseFragment() {
    // Errors are dropped with no toast or navigation.
    override fun onError(throwable: Throwable?) {}
    private val argsLazy = navArgs<FaceIdentifyMainFragmentArgs>()

    // Public JVM field; whatever Disposable is stored here is disposed in onDestroyView.
    @JvmField
    var disposable: Disposable? = null

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    // 活体集合
    val livenessTypes: MutableList<LivenessTypeEnum> = ArrayList()
    override fun initView(arguments: Bundle?) {
        // Clearing first keeps the list at seven actions if initView runs again; without it a
        // second call would leave fourteen.
        livenessTypes.clear()
        livenessTypes.add(LivenessTypeEnum.Eye)
        livenessTypes.add(LivenessTypeEnum.Mouth)
        livenessTypes.add(LivenessTypeEnum.HeadUp)
        livenessTypes.add(LivenessTypeEnum.HeadDown)
        livenessTypes.add(LivenessTypeEnum.HeadLeft)
        livenessTypes.add(LivenessTypeEnum.HeadRight)
        livenessTypes.add(LivenessTypeEnum.HeadLeftOrRight)
        // The safe call leaves enableFlag null when args is null; otherwise enableFlag takes
        // isFromMe.
        val args: FaceIdentifyMainFragmentArgs? = argsLazy.value
        enableFlag = args?.isFromMe
        bindAction(Theme.light, R.string.user_face_verification_title, -1, -1)
        ViewClickBinder.bindClick(
            FaceIdentifyClickListener(this),
            txt_next,
            txt_upload_again,
        )
        // 初始化人脸SDK：授权ID与授权文件名
        FaceSDKManager.getInstance()
            .initialize(requireContext(), "your-face-license-id", "idl-license.face-android")
    }

    @JvmField
    var enableFlag: Boolean? = null
    override fun onApiResult(res: Any) {
        // 仅校验结果类型
        res as ApiWrapperBean<*>
    }

    override fun goBack() {
        Navigation.findNavController(contentView).navigateUp()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_face_identify_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes only a non-null Disposable that is not yet disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    companion object {
        const val defaultCode = 0
    }

}
