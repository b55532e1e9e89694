/*
 * Runs a camera-based face liveness check and submits the result for verification. Resuming the
 * fragment, or a change to the surface created in initView, starts the front-camera preview. Each
 * preview frame goes to a liveness strategy that is built on the first frame. The strategy reports
 * status through onLivenessCompletion, which updates the tips, the face ring and the check mark.
 * On an OK status it sends the best face image and a stored front picture through the injected
 * AuditRequest and view model, and an API result or error then navigates to the verification
 * status screen.
 */
package com.brivitro.explocker.module.face.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.baidu.aip.face.stat.Ast
import com.baidu.idl.face.platform.FaceConfig
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.FaceStatusEnum
import com.baidu.idl.face.platform.ILivenessStrategy
import com.baidu.idl.face.platform.ILivenessStrategyCallback
import com.baidu.idl.face.platform.ui.FaceSDKResSettings
import com.baidu.idl.face.platform.ui.utils.CameraUtils
import com.baidu.idl.face.platform.ui.utils.VolumeUtils
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView
import com.baidu.idl.face.platform.utils.APIUtils
import com.baidu.idl.face.platform.utils.CameraPreviewUtils
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppEventBus
import com.brivitro.explocker.AuditRequest
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.module.user.mvvm.bean.VerStatusEvent
import com.brivitro.explocker.module.user.mvvm.bean.req.FaceIdentRequ
import com.brivitro.explocker.module.user.ui.VerStatusFragmentArgs
import com.brivitro.libhttp.bean.ApiWrapperBean

import javax.inject.Inject

/**
 * Hosts the surface, camera, volume and liveness callbacks itself, so all camera and detection
 * state lives in the fields below and is shared between the lifecycle methods and those callbacks.
 */
class FaceLivenessFrag :
    ZtoBaseFragment(),
    SurfaceHolder.Callback,
    Camera.PreviewCallback,
    Camera.ErrorCallback,
    VolumeUtils.VolumeCallback,
    ILivenessStrategyCallback {
    /**
     * Set once a frame reports OK and never cleared, so later frames and completion callbacks are
     * dropped.
     */
    protected var livenessDone = false
    /**
     * Non-null only between a successful startCameraPreview and the next stopCameraPreview or
     * failed preview start.
     */
    protected var camera: Camera? = null
    protected var cameraParameters: Camera.Parameters? = null
    /**
     * Index of the camera actually opened, used by startCameraPreview to read its facing and
     * orientation.
     */
    protected var cameraId = 0
    protected var previewWidth = 0
    protected var previewHeight = 0
    /**
     * Rotation in degrees from startCameraPreview, given to the strategy so frames are read
     * upright.
     */
    protected var previewDegree = 0
    protected var volumeReceiver: BroadcastReceiver? = null
    /**
     * Copied from the navigation arguments and passed on to the status screen.
     */
    protected var fromMe = false
    private var surfaceLayout: FrameLayout? = null
    private var surfaceView: SurfaceView? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var successImage: ImageView? = null
    private var topTips: TextView? = null
    private var bottomTips: TextView? = null
    private var faceRoundView: FaceDetectRoundView? = null

    protected var faceConfig: FaceConfig? = null
    /**
     * Created lazily in onPreviewFrame and set to null in stopCameraPreview, so each new preview
     * session builds a fresh, newly configured strategy.
     */
    protected var livenessStrategy: ILivenessStrategy? = null

    protected var screenWidth = 0
    protected var screenHeight = 0
    protected var warningIcon: Drawable? = null

    /**
     * Volatile so a write from the volume callback is seen by any thread that reads it; sound
     * stays off whenever the music stream is muted.
     */
    @Volatile
    var soundEnabled = true

    override fun getLayoutId(): Int = R.layout.face_frag_liveness

    /**
     * Uses mViewModel, so injection in setupImmersionBar must already have run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        val displayMetrics = DisplayMetrics()
        _mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        FaceSDKResSettings.initializeResId()
        faceConfig = FaceSDKManager.getInstance().faceConfig
        fromMe = args.fromMe

        // 检测SDK返回的音频值是否静音，获取AudioManager服务
        val audioManager = _mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With the music volume at 0, sound is off whatever the config says; above 0 it follows
        // faceConfig.isSound.
        soundEnabled = if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            faceConfig!!.isSound
        } else {
            false
        }
        bindAction(Theme.light, R.string.user_face_verification_title, -1, -1)

        // Depends on the fragment view already being inflated from getLayoutId; otherwise every
        // lookup below yields null.
        surfaceLayout = view?.findViewById(R.id.liveness_surface_layout)

        // The SurfaceView is created in code; registering this fragment as holder callback makes
        // surfaceChanged start the preview once the surface has a size.
        surfaceHolder = SurfaceView(_mActivity).also { surfaceView = it }.holder
        surfaceHolder?.setSizeFromLayout()
        surfaceHolder?.addCallback(this)
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        // 获取手机屏幕分辨率， 初始化SurfaceView大小
        val width = screenWidth
        val height = screenHeight
        // Sized to the full screen in pixels, the same size later used to choose the preview
        // resolution.
        val layoutParams = FrameLayout.LayoutParams(width, height)

        surfaceView?.layoutParams = layoutParams
        surfaceLayout?.addView(surfaceView)

        topTips = view?.findViewById(R.id.liveness_top_tips)
        bottomTips = view?.findViewById(R.id.liveness_bottom_tips)

        successImage = view?.findViewById(R.id.liveness_success_image)

        val resultImageLayout = view?.findViewById<LinearLayout>(R.id.liveness_result_image_layout)

        faceRoundView = view?.findViewById(R.id.liveness_face_round)
        imageCache?.clear()
    }

    override fun setupImmersionBar() {
        // Injection of mApi and mViewModel happens here rather than in initView.
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun goBack() {
        Navigation.findNavController(contentView).navigateUp()
    }

    override fun isEnabled2(): Boolean = true

    //---------------------- ext
    private val args by navArgs<FaceLivenessFragArgs>()

    @Inject
    lateinit var mApi: AuditRequest

    @Inject
    lateinit var mViewModel: CertStatusViewModel
    /**
     * Created at construction, so the clear in initView always finds a map.
     */
    private var imageCache: HashMap<String, String>? = HashMap()

    /**
     * Posts the status event before navigating, passing 0 and fromMe as the status screen's
     * arguments.
     */
    private fun navigateToVerStatus() {
        AppEventBus.getDefault().post(VerStatusEvent())
        VerStatusFragmentArgs.Builder(
            0,
            fromMe
        ).build().toBundle().let {
            Navigation.findNavController(contentView)
                .navigate(R.id.action_nav_face_liveness_frag_to_nav_ver_status_frag, it)
        }
    }

    /**
     * Shows or hides the check mark; the layout is positioned only the first time.
     */
    private fun updateSuccessImage(visibility: Boolean) {
        // The tag marks that margins were already applied, so the position is computed only once
        // per view.
        if (successImage!!.tag == null) {
            // 获取识别头像的区域
            val faceRectF = faceRoundView!!.getFaceRoundRect()
            val params = successImage!!.layoutParams as RelativeLayout.LayoutParams
            // Centers the image horizontally on the ring's center and vertically on its top edge,
            // e.g. ring center x 540, image 60 wide gives a left margin of 510.
            params.setMargins(
                faceRectF.centerX() - successImage!!.width / 2,
                faceRectF.top - successImage!!.height / 2,
                0,
                0
            )
            successImage?.layoutParams = params
            successImage?.tag = "setlayout"
        }
        successImage?.visibility = View.VISIBLE.takeIf { visibility } ?: View.INVISIBLE
    }

    /**
     * Red-warning mode always shows the fixed detect_standard text; otherwise showText replaces
     * the text only when it is not empty.
     */
    private fun updateTopTips(isShowRedWarn: Boolean, showText: String?) {
        if (isShowRedWarn) {
            if (warningIcon == null) {
                // The icon is loaded once and cached in warningIcon for later calls.
                warningIcon = resources.getDrawable(R.mipmap.ic_warning)
                if (warningIcon != null) {
                    // Bounds are 70 % of the intrinsic minimum size, e.g. 40x40 becomes 28x28;
                    // without bounds setCompoundDrawables would draw nothing.
                    val scaleWidth =
                        (0.7f * warningIcon!!.minimumWidth).toInt()
                    val scaleHeight =
                        (0.7f * warningIcon!!.minimumHeight).toInt()
                    warningIcon?.setBounds(
                        0,
                        0,
                        scaleWidth,
                        scaleHeight
                    )
                }
                // Padding is set only when the icon is first loaded.
                topTips?.compoundDrawablePadding = 15
            }

            topTips?.setBackgroundResource(R.drawable.bg_tips)
            topTips?.setText(R.string.detect_standard)
            topTips?.setCompoundDrawables(
                warningIcon,
                null,
                null,
                null
            )
        } else {
            topTips?.setBackgroundResource(R.drawable.bg_tips_no)
            topTips?.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            if (!TextUtils.isEmpty(showText)) {
                topTips?.text = showText
            }
        }
    }

    /**
     * Any request error still moves on to the status screen.
     */
    override fun onError(throwable: Throwable?) {
        navigateToVerStatus()
    }

    override fun onError(error: Int, camera: Camera) {}

    /**
     * 打开前置摄像头
     *
     * 没有前置摄像头时打开 0 号摄像头
     *
     * @return 相机 Camera 实例
     */
    protected open fun openFrontCamera(): Camera? {
        // Returns null when the device reports no cameras.
        val numberOfCameras = Camera.getNumberOfCameras()
        if (numberOfCameras == 0) {
            return null
        }
        // Scans indices in order and stops at the first front-facing camera; e.g. with 2 cameras
        // where index 1 faces front, the loop ends at 1.
        var cameraIndex = 0
        while (cameraIndex < numberOfCameras) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(cameraIndex, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break
            }
            cameraIndex++
        }

        //1.小于摄像头总个数, 打开指定摄像头
        //2.否则打开 0 号摄像头
        val camera = if (cameraIndex < numberOfCameras) {
            // If no front camera was found the index equals the camera count, so camera 0 is
            // opened instead; cameraId records the choice.
            Camera.open(cameraIndex).also { cameraId = cameraIndex }
        } else {
            Camera.open(0).also { cameraId = 0 }
        }
        return camera
    }

    /**
     * 开启相机
     */
    protected open fun startCameraPreview() {
        // Re-registers this fragment on the current holder, since stopCameraPreview removes the
        // callback.
        if (surfaceView != null && surfaceView?.holder != null) {
            surfaceHolder = surfaceView?.holder
            surfaceHolder?.addCallback(this)
        }
        // Reuses an already open camera; a failed open leaves camera null and the method returns
        // below.
        if (camera == null) {
            try {
                // 获取前置摄像头
                camera = openFrontCamera()
            } catch (e: RuntimeException) {
                // 没有检查到摄像头或者无法连接
                e.printStackTrace()
            } catch (e: Exception) {
                // 可能有些摄像头需要连接的不会抛出RuntimeException
                e.printStackTrace()
            }
        }

        if (camera == null) {
            // 没有检查到摄像头
            return
        }

        // Parameters are read once and kept, so later starts reuse the same object.
        if (cameraParameters == null) {
            cameraParameters = camera!!.parameters
        }

        cameraParameters?.pictureFormat = ImageFormat.JPEG

        // 设置相机旋转角度，使页面显示是直立的
        var rotation: Int =
            _mActivity.getSystemService(Context.WINDOW_SERVICE).let {
                val display = (it as WindowManager).defaultDisplay
                // Maps the display rotation to degrees; unknown values count as 0.
                when (display.rotation) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                }
            }

        //后置 保持和手机旋转方向一致
        var result = (0 - rotation + 360) % 360
        // Front cameras are mirrored, so their angle is computed in reverse: orientation 270 at
        // rotation 0 gives (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90.
        if (APIUtils.hasGingerbread()) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            //前置是反着计算的
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + rotation) % 360
                result = (360 - result) % 360
            } else {
                // Back camera example: orientation 90 at rotation 90 gives (90 - 90 + 360) % 360 =
                // 0.
                result = (info.orientation - rotation + 360) % 360
            }
        }
        // 设置相机显示旋转角度
        camera?.setDisplayOrientation(result)
        // Stores the same angle as the picture rotation parameter.
        cameraParameters?.set("rotation", result)
        previewDegree = result
        val width = screenWidth
        val height = screenHeight

        // 设置最佳相机分辨率
        val point = CameraPreviewUtils.getBestPreview(cameraParameters, Point(width, height))
        // The chosen size becomes the preview size; previewRect is then set with right =
        // previewHeight and bottom = previewWidth, i.e. with width and height swapped.
        previewWidth = point.x
        previewHeight = point.y
        // Only affects a strategy that already exists; a new one takes previewDegree in
        // onPreviewFrame.
        livenessStrategy?.setPreviewDegree(previewDegree)

        // 初始化预览区域
        previewRect[0, 0, previewHeight] = previewWidth

        // 设置相机预览宽高
        cameraParameters?.setPreviewSize(
            previewWidth,
            previewHeight
        )
        camera?.parameters = cameraParameters

        // Any failure while attaching or starting releases the camera and nulls it, so the next
        // start reopens it.
        try {
            // 配置SurfaceHolder
            camera?.setPreviewDisplay(surfaceHolder)
            // Stops any running preview before the callbacks are attached and the preview
            // restarts.
            camera?.stopPreview()
            camera?.setErrorCallback(this)
            camera?.setPreviewCallback(this)
            // 开启相机预览
            camera?.startPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            // 释放资源
            CameraUtils.releaseCamera(camera)
            camera = null
        } catch (e: Exception) {
            e.printStackTrace()
            // 释放资源
            CameraUtils.releaseCamera(camera)
            camera = null
        }
    }

    /**
     * 停止相机预览
     */
    protected open fun stopCameraPreview() {
        // Callbacks are cleared before stopping so no more frames or errors arrive, and the camera
        // is released in every case.
        if (camera != null) {
            try {
                camera?.setErrorCallback(null)
                camera?.setPreviewCallback(null)
                camera?.stopPreview()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // 释放资源
                CameraUtils.releaseCamera(camera)
                camera = null
            }
        }
        // Safe to call twice, as onPause and onStop both do: a second call finds camera null and
        // only repeats the removal.
        surfaceHolder?.removeCallback(this)
        // Dropping the strategy forces onPreviewFrame to rebuild and reconfigure it next session.
        if (livenessStrategy != null) {
            livenessStrategy = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles every status from the strategy; the when groups statuses by enum ordinal to choose
     * the tip style, ring state and check mark.
     */
    override fun onLivenessCompletion(
        faceStatusEnum: FaceStatusEnum,
        message: String,
        base64ImageMap: HashMap<String, String?>?
    ) {
        // 如果识别结束，不处理下一帧数据
        if (livenessDone) {
            return
        }
        // 按 SDK 状态的序号分组处理
        when (faceStatusEnum.ordinal) {
            // These ordinals show the red warning tip, put the message in the bottom tip and draw
            // the ring in its true state with no check mark.
            11, 12, 13, 14 -> {
                updateTopTips(true, message)
                bottomTips?.text = message
                faceRoundView?.processDrawState(true)
                // 隐藏动作成功对号
                updateSuccessImage(false)
            }
            // These ordinals show the message as a plain tip, clear the bottom tip, draw the ring
            // false and show the check mark.
            0, 30, 31 -> {
                // 更新提示语
                updateTopTips(false, message)
                bottomTips?.text = ""
                faceRoundView?.processDrawState(false)
                // 显示动作成功对号
                updateSuccessImage(true)
            }
            // Same as the previous group but the check mark stays hidden.
            19, 23, 24, 25, 26, 27, 28, 29 -> {
                // 更新提示语
                updateTopTips(false, message)
                bottomTips?.text = ""
                faceRoundView?.processDrawState(false)
                // 隐藏动作成功对号
                updateSuccessImage(false)
            }
            else -> {
                // 更新提示语
                updateTopTips(false, message)
                bottomTips?.text = ""
                faceRoundView?.processDrawState(true)
                // 隐藏动作成功对号
                updateSuccessImage(false)
            }
        }

        // 检测成功、超时、动作活体超时
        if (faceStatusEnum === FaceStatusEnum.OK) {
            // Marking done here makes the guard above ignore all later callbacks and frames.
            livenessDone = true
        }
        Ast.getInstance().faceHit("liveness")

        if (faceStatusEnum === FaceStatusEnum.OK
            && livenessDone
        ) {
            // 获取最优的抠图
            val baseImg = base64ImageMap?.get("bestImage0")
            // Only the bestImage0 entry is sent; if it is absent nothing is submitted, yet
            // livenessDone stays true.
            if (baseImg != null) {
                // Pairs the stored front picture with the captured face image.
                val request = FaceIdentRequ(frontPicBase64, baseImg)
                mApi.mDataRequ = request
                // loadStyle is set before the request is handed to the view model; the reply
                // arrives in onApiResult or onError.
                mApi.loadStyle = 1
                mViewModel.request(mApi)
                return
            }
        } else if (faceStatusEnum === FaceStatusEnum.Error_DetectTimeout ||
            faceStatusEnum === FaceStatusEnum.Error_LivenessTimeout ||
            faceStatusEnum === FaceStatusEnum.Error_Timeout
        ) {

        }
    }

    /**
     * The camera is released as soon as the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        stopCameraPreview()
    }

    /**
     * Called for each preview frame; frames are ignored once liveness is done.
     */
    override fun onPreviewFrame(bytes: ByteArray, camera: Camera) {
        // 如果识别结束，不处理下一帧数据
        if (livenessDone) {
            return
        }

        // The strategy is configured on the first frame so it uses the preview size, degree and
        // sound setting from the current session.
        if (livenessStrategy == null) {
            livenessStrategy = FaceSDKManager.getInstance().livenessStrategyModule
            livenessStrategy!!.setPreviewDegree(previewDegree)

            // 设置动作活体声音
            livenessStrategy!!.setLivenessStrategySoundEnable(soundEnabled)

            // 获取人脸检测框
            val rect = FaceDetectRoundView
                .getPreviewDetectRect(
                    screenWidth,
                    previewHeight,
                    previewWidth
                )
            // Configured with the action list from faceConfig, the full preview rectangle, the
            // detect rectangle and this fragment as callback.
            livenessStrategy!!.setLivenessStrategyConfig(
                faceConfig!!.livenessTypeList,  // 动作活体项
                previewRect,  // 预览区域
                rect,  // 人脸检测框
                this
            )
        }

        // 活体检测：把帧数据数据传给动作检测接口
        livenessStrategy!!.livenessStrategy(bytes)
    }

    /**
     * Unregisters any earlier receiver before registering a new one, so only one volume receiver
     * is active.
     */
    override fun onResume() {
        super.onResume()
        _mActivity.volumeControlStream = AudioManager.STREAM_MUSIC
        volumeReceiver?.let { VolumeUtils.unRegisterVolumeReceiver(_mActivity, it) }
        volumeReceiver = VolumeUtils.registerVolumeReceiver(_mActivity, this)
        topTips?.setText(R.string.detect_face_in)
        startCameraPreview()
    }

    /**
     * Resets the strategy and drops the volume receiver before releasing the camera.
     */
    override fun onStop() {
        livenessStrategy?.reset()
        VolumeUtils.unRegisterVolumeReceiver(_mActivity, volumeReceiver)
        volumeReceiver = null
        super.onStop()
        stopCameraPreview()
    }

    override fun onApiResult(result: Any?) {
        val bean = result as ApiWrapperBean<*>?
        if (bean != null && bean.apiName == mApi.apiName) {
            // Only a result whose apiName matches mApi leads to navigation; other results are
            // ignored.
            navigateToVerStatus()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    /**
     * Starts the preview only when the holder has a real surface; an open camera is reused.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) {
            return
        }
        startCameraPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    /**
     * Written in startCameraPreview and passed to the strategy in onPreviewFrame, so a preview
     * must start before the strategy is configured.
     */
    val previewRect =
        Rect()

    /**
     * 音量调节监听
     */
    override fun volumeChanged() {
        // Recomputes sound with the same rule as initView and pushes it to any live strategy.
        try {
            val audioManager =
                _mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Example: volume 0 turns sound off even when faceConfig.isSound is true.
                soundEnabled = currentVolume > 0 && faceConfig!!.isSound
                livenessStrategy?.setLivenessStrategySoundEnable(soundEnabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Preference-backed value under key id_front_64, read through the delegated property below.
     */
    private val frontPicDelegate = PreferenceDelegate("id_front_64", "")
    /**
     * Read when the liveness request is built, as the front picture in FaceIdentRequ.
     */
    private val frontPicBase64 by frontPicDelegate
}
