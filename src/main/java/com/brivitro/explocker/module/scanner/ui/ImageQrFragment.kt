/*
 * Shows a QR code that carries the user's login token, for presenting on the phone. initView
 * registers the view model, binds click events and builds a JSON payload tagged "APP_CABINET". The
 * payload's token source depends on the OneConnect preference. It then renders that payload into a
 * square bitmap as wide as the screen minus 100 px. The persisted "canPlay" flag drives the sound:
 * clicks toggle it, onResume redraws the icon from it and onPause releases the player.
 * setupImmersionBar calls the app component's inject on this fragment; mViewModel must be set
 * before initView reads it, since reading an unset lateinit throws.
 */
package com.brivitro.explocker.module.scanner.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.baidu.idl.face.platform.utils.SoundPlayer
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ImageQrViewModel
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.UserHolder
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.FrgQrImageBinding
import com.brivitro.explocker.module.scanner.mvvm.bean.QrOneLoginBean
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.sso.LocalStorage
import com.brivitro.sso.entity.TokenInfoResult

/**
 * description：图片二维码
 */
class ImageQrFragment : ZtoBaseFragment(), ViewItemListener<Any?> {
    override fun getLayoutId(): Int = R.layout.frg_qr_image

    override fun isEnabled2(): Boolean = true

    /**
     * Runs on each view creation, so the code is rebuilt whenever the view comes back. The sound
     * plays once here only if the stored flag allows it.
     */
    override fun initView(bundle: Bundle?) {
        sendRequest(mViewModel, this, this)
        bindAction(Theme.light, "手机投递", -1, -1)
        binding = DataBindingUtil.bind(contentView)
        if (binding != null) {
            binding!!.setItem(EventHandler(this))
        }
        if (isCanPlay) {
            SoundPlayer.play(getContext(), R.raw.sound1)
        }
        val windowManager = activity?.windowManager
        if (windowManager != null) {
            val defaultDisplay = windowManager.defaultDisplay
            if (defaultDisplay != null) {
                val width = defaultDisplay.width
                val qrOneLoginBean: QrOneLoginBean
                // With OneConnect on, the payload uses the bridge token and the current user's
                // union id. Otherwise it reads the stored "sso_token_info" JSON and uses its
                // access token and openid, passing empty strings as the two middle arguments.
                if (mOneConnectEnable) {
                    val token = BridgeUtil.getToken()
                    val unionId = UserHolder.getUser().unionId
                    qrOneLoginBean = QrOneLoginBean(token, unionId)
                } else {
                    val tokenInfo = ExplockerUtils.fromJson2(
                        LocalStorage(getContext()).prefs.getString("sso_token_info", ""), TokenInfoResult::class.java
                    ) as TokenInfoResult
                    Log.e("openid", tokenInfo.openid.toString())
                    qrOneLoginBean = QrOneLoginBean(tokenInfo.accessToken, "", "", tokenInfo.openid)
                }
                // The action is set after construction so it goes into the serialized JSON for
                // both token sources.
                qrOneLoginBean.action = "APP_CABINET"
                val payload = JsonUtils.toJson(qrOneLoginBean)
                // For example, a 1080 px wide display gives a 980 x 980 code and an int array of
                // 960,400 pixels.
                val qrSize = width - 100
                var qrBitmap: Bitmap? = null
                if (!TextUtils.isEmpty(payload)) {
                    val imageArgb = IntArray(qrSize * qrSize)
                    val hints =
                        HashMap<EncodeHintType, Any?>()
                    // UTF-8 keeps any non-ASCII text in the JSON intact. Level M is the error
                    // correction, and margin 0 asks for no quiet-zone border around the modules.
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
                    hints[EncodeHintType.MARGIN] = 0
                    try {
                        val bitMatrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, qrSize, qrSize, hints)
                        // bitMatrix[x, y] takes the column first. The pixels are stored row-major.
                        // For example, on a side of 980, pixel x=5, y=2 goes to index 2*980+5 = 1965.
                        for (row in 0 until qrSize) {
                            for (column in 0 until qrSize) {
                                if (bitMatrix[column, row]) {
                                    imageArgb[row * qrSize + column] = Color.BLACK
                                } else {
                                    imageArgb[row * qrSize + column] = Color.WHITE
                                }
                            }
                        }
                        // RGB_565 has no alpha channel, which is enough since only pure black and
                        // white are written.
                        qrBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.RGB_565)
                        qrBitmap!!.setPixels(imageArgb, 0, qrSize, 0, 0, qrSize, qrSize)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // If the JSON is empty or encoding throws, qrBitmap stays null and the image
                // is cleared.
                requireView().findViewById<ImageView>(R.id.qr_img)!!.setImageBitmap(qrBitmap)
            }
        }
    }

    /**
     * Used here for dependency injection rather than any bar styling.
     */
    override fun setupImmersionBar() {
        AppComponent.instanceHolder.getValue(ZtoApp.getApplication()).inject(this)
    }

    override fun onError(th: Throwable?) {}
    override fun onApiResult(result: Any?) {}
    /**
     * On the sound icon, the flag is read before it flips. If sound was on, the player is released
     * and the muted icon is shown; if it was off, the sound plays and the speaker icon is shown.
     * The sys_ll view simply goes back.
     */
    override fun onViewClick(view: View?) {
        when (if (view == null) null else view.id) {
            R.id.sound_img -> {
                if (isCanPlay) {
                    SoundPlayer.release()
                    view!!.setBackgroundResource(R.mipmap.icon_jy_black)
                } else {
                    SoundPlayer.play(getContext(), R.raw.sound1)
                    view!!.setBackgroundResource(R.mipmap.icon_yy)
                }
                isCanPlay = !isCanPlay
            }
            R.id.sys_ll -> _mActivity.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemBind(view: View?, any: Any?) {}
    val TAG = ImageQrFragment::class.simpleName

    /**
     * Stored under "canPlay" with default true. Only this class can change it, and only
     * onViewClick does.
     */
    var isCanPlay: Boolean by PreferenceDelegate<Boolean>("canPlay", true)
        private set

    /**
     * Releasing here stops the sound once the fragment leaves the screen; onResume only redraws
     * the icon and does not replay it.
     */
    override fun onPause() {
        super.onPause()
        SoundPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        if (isCanPlay) {

            requireView().findViewById<ImageView>(R.id.sound_img)!!.setBackgroundResource(R.mipmap.icon_yy)
        } else {
            requireView().findViewById<ImageView>(R.id.sound_img)!!.setBackgroundResource(R.mipmap.icon_jy_black)
        }
    }

    lateinit var mViewModel: ImageQrViewModel

    /**
     * Read under "OneConnectEnable" with default false. It chooses the token source in initView.
     */
    private val mOneConnectEnable: Boolean by PreferenceDelegate<Boolean>("OneConnectEnable", false)

    var binding: FrgQrImageBinding? = null


}
