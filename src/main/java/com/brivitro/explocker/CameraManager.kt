/*
 * Drives the legacy android.hardware.Camera through two separate paths. In the surface path, the
 * SurfaceHolder callbacks configure and restart preview on the camera field, choosing a preview
 * size, display rotation and continuous focus and resizing the SurfaceView, and every frame goes
 * to frameListener. In the scanner path, openDriver, startPreview and requestPreviewFrame must run
 * in that order on openCamera, and each requested frame reaches a Handler once through
 * previewCallback. getFramingRect supplies the on-screen scan square, and the driver methods are
 * synchronized.
 */
package com.brivitro.explocker

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.RelativeLayout
import java.io.IOException
import kotlin.math.abs

class CameraManager() : SurfaceHolder.Callback, Camera.PreviewCallback {
    lateinit var surfaceView: SurfaceView
    /**
     * Camera of the surface path. While it is null, setupPreview, the stop in surfaceChanged and
     * turnOffFlash do nothing, and surfaceDestroyed sets it back to null after releasing it.
     */
    var camera: Camera? = null
    var context: Context? = null
    var previewConfig: BeepManager? = null
    var frameListener: PreviewFrameListener? = null
    val ocrImageQuality by PreferenceDelegate<Boolean>("ocr_image_quality", true)
    /**
     * Preferred preview size for findBestPreviewSize: an exact match wins, otherwise the size with
     * the closest width/height ratio (4:3 here).
     */
    var targetWidth = 640
    var targetHeight = 480

    /**
     * The web scanner's camera (framework.scan.ScanFragment), opened by openDriver: its frames go
     * one at a time through previewCallback to the decode thread. Cleared when the fragment pauses.
     */
    @JvmField var openCamera: CameraHandle? = null
    @JvmField var autoFocusManager: AutoFocusManager? = null
    @JvmField var previewing = false
    @JvmField var framingRect: Rect? = null
    @JvmField var framingRectInPreview: Rect? = null
    @JvmField val cameraConfiguration = CameraConfiguration()
    /**
     * Built around the same cameraConfiguration as the driver path; requestPreviewFrame sets its
     * handler and message before each one-shot frame.
     */
    @JvmField val previewCallback = CameraPreviewCallback(cameraConfiguration)

    /** The scanner's camera for scanCodeType (0 all formats, 1 Data Matrix, 2 1D and QR): the frame is the same square for each. */
    constructor(context: Context, scanCodeType: Int) : this() {
        this.context = context
    }

    @Synchronized
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        // Reuses a camera that is already open, so repeated calls open it only once. Camera.open()
        // yields null when there is no back-facing camera, and that null becomes an IOException.
        val handle = openCamera ?: CameraHandle(Camera.open() ?: throw IOException("no camera")).also { openCamera = it }
        handle.camera.setPreviewDisplay(holder)
        // context must be set first, as the two-argument constructor does; the instance from
        // getInstance leaves it null, and then this line throws.
        cameraConfiguration.init(context!!, handle.camera)
    }

    @Synchronized
    fun startPreview() {
        val handle = openCamera ?: return
        // Only the first call while previewing starts the camera and builds an AutoFocusManager;
        // without openDriver the method returns at once.
        if (!previewing) {
            handle.camera.startPreview()
            previewing = true
            autoFocusManager = AutoFocusManager(handle.camera)
        }
    }

    /** The next preview frame goes to handler as message. */
    @Synchronized
    fun requestPreviewFrame(handler: Handler, message: Int) {
        val handle = openCamera ?: return
        if (previewing) {
            previewCallback.previewHandler = handler
            previewCallback.previewMessage = message
            // The callback is one-shot, so only the next frame is delivered and the caller must
            // request again for each further frame.
            handle.camera.setOneShotPreviewCallback(previewCallback)
        }
    }

    /**
     * The scan frame on screen, a centred square 5/8 of the screen's narrow side, kept once made.
     * offset places it down the view of the given height (screen height if 0) in tenths of the
     * free space: 1 near the top, 5 centred, 9 near the bottom.
     */
    @Synchronized
    fun getFramingRect(height: Int, offset: Int): Rect? {
        // Once the first rectangle is built, the height and offset of later calls have no effect;
        // null comes back until the screen resolution is known.
        framingRect?.let { return it }
        val screen = cameraConfiguration.screenResolution ?: return null
        val side = Math.min(screen.x, screen.y) * 5 / 8
        val left = (screen.x - side) / 2
        // E.g. screen 1080x1920, height 0, offset 5: side 675, left 202, top (1920-675)*5/10 =
        // 622, giving Rect(202, 622, 877, 1297).
        val top = ((if (height > 0) height else screen.y) - side) * offset / 10
        return Rect(left, top, left + side, top + side).also { framingRect = it }
    }

    interface PreviewFrameListener {
        fun onFrame(data: ByteArray?)
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        // Called for every frame because setupPreview registers this object with
        // setPreviewCallback; a frame is dropped when no listener is set.
        frameListener?.onFrame(data)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        setupPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (surfaceView.holder?.surface == null) {
            return
        }
        //停止预览效果
        try {
            // Preview is stopped before setupPreview changes the size and parameters; a failure
            // here is only logged.
            camera?.stopPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //重新设置预览效果
        setupPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.e(TAG, "surface:  surfaceDestroyed")
        camera?.run {
            // The callback is cleared before release so no frame arrives on a released camera.
            setPreviewCallback(null)
            stopPreview()
            release()
            camera = null
        }
    }

    private fun setupPreview() {
        camera?.run {
            try {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(0, cameraInfo)
                setPreviewCallback(this@CameraManager)
                val parameters = parameters
                val sizes = parameters.supportedPreviewSizes
                // With an empty size list this return leaves setupPreview without starting
                // preview.
                val optimalSize = findBestPreviewSize(sizes) ?: return
                val previewHeight = optimalSize.height
                val previewWidth = optimalSize.width
                CameraPreviewConfig.instance.previewWidth = previewWidth
                CameraPreviewConfig.instance.previewHeight = previewHeight
                val sWidth = Resources.getSystem().displayMetrics.widthPixels
                val sHeight = Resources.getSystem().displayMetrics.heightPixels
                // The preview is landscape, so its height maps to the view width and its width to
                // the view height, and the larger ratio keeps both within the screen. E.g. 640x480
                // on 1080x1920: scale = max(480/1080, 640/1920) = 0.444, so the view becomes 1080
                // wide and 1440 tall.
                var scale: Float = previewHeight / sWidth.toFloat()
                val heightScale: Float = previewWidth / sHeight.toFloat()
                if (scale < heightScale) {
                    scale = heightScale
                }
                val sh = previewHeight / scale
                val sw = previewWidth / scale
                setCameraDisplayOrientation(0, this)
                if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
                parameters.setPreviewSize(optimalSize.width, optimalSize.height)
                setParameters(parameters)
                setPreviewDisplay(surfaceView.holder)
                // The cast throws unless the SurfaceView sits in a RelativeLayout.
                val lyParam =
                    surfaceView.layoutParams as RelativeLayout.LayoutParams
                lyParam.width = sh.toInt()
                lyParam.height = sw.toInt()
                surfaceView.layoutParams = lyParam
                startPreview()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun setCameraDisplayOrientation(cameraId: Int, camera: Camera) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val display: Display? = context?.let {
            (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
        val rotation = display!!.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        // E.g. a back camera with orientation 90 on a display rotated 90 gives (90-90+360)%360 =
        // 0; a front camera with orientation 270 at rotation 0 gives 270, mirrored to 90.
        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {
            // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    private fun findBestPreviewSize(sizes: List<Camera.Size>): Camera.Size? {
        for (size in sizes) {
            if ((size.width == targetWidth) && (size.height == targetHeight)) {
                return size
            }
        }
        // E.g. sizes 1280x720 and 800x600 against 640x480 (ratio 1.333) have ratios 1.778 and
        // 1.333, so 800x600 wins; on an equal difference the earlier size is kept.
        val targetRatio = targetWidth / targetHeight.toFloat()
        var diff = Float.MAX_VALUE
        var optimalSize: Camera.Size? = null
        for (size in sizes) {
            val ratio = size.width.toFloat() / size.height.toFloat()
            val ratioDiff = abs(targetRatio - ratio)
            if (ratioDiff < diff) {
                diff = ratioDiff
                optimalSize = size
            }
        }
        return optimalSize
    }

    /**
     * 关闭闪光灯
     */
    fun turnOffFlash() {
        // Acts only on the surface path's camera, not on openCamera; errors such as an unsupported
        // flash mode are logged and ignored.
        camera?.run {
            try {
                val parameters = parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                setParameters(parameters)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val TAG: String = CameraManager::class.java.simpleName

        /**
         * Returns one shared instance, built with the no-argument constructor on first use; its
         * context stays null until assigned.
         */
        @JvmStatic
        fun getInstance() = SingletonHolder.instanceLazy.value
    }

    private object SingletonHolder {
        val instanceLazy = lazy { CameraManager() }
    }
}
