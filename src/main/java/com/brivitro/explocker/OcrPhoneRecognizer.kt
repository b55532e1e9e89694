/*
 * Runs the express-receipt OCR predictor on an NV21 preview frame, copies the first recipient
 * phone number into one OcrResult, and always passes that result to the callback. Holder keeps one
 * shared recognizer and the ZBar scanner used for barcodes. ocrResult is updated in place, so
 * values from earlier calls stay until overwritten.
 */
package com.brivitro.explocker

import android.content.Context
import com.baidu.vis.ocrexpressreceipt.ExpressReceiptResult
import com.baidu.vis.ocrexpressreceipt.Predictor
import com.baidu.vis.ocrexpressreceipt.SDKExceptions
import com.brivitro.explocker.module.scanner.mvvm.bean.OcrResult
import java.util.regex.Pattern
import net.sourceforge.zbar.ImageScanner

/**
 * 面单手机号码识别
 */
class OcrPhoneRecognizer {
  var ocrResult: OcrResult

  init {
    OcrPhoneRecognizer::class.simpleName
    ocrResult = OcrResult()
  }

  object Holder {
    val instance = OcrPhoneRecognizer()
    val zbarScanner = ImageScanner()
  }

  interface PhoneCallback {
    fun onOcrResult(ocrResult: OcrResult)
  }

  /**
   * 识别 ocr 面单手机号
   *
   * @param context       上下文
   * @param imageData     待识别图片数据
   * @param phoneCallBack 识别结果回调
   */
  fun recognizePhone(
    context: Context, imageData: ByteArray?, rotation: Int, phoneCallBack: PhoneCallback
  ) {
    // Known SDK failures show a message and give null. Licence errors are also passed to
    // handleLicenseError, and not-initialised ones call initSdk; other exceptions reach the
    // caller.
    val result: ExpressReceiptResult? = try {
      Predictor.getInstance().predictWithNV21(
        context, imageData, CameraPreviewConfig.instance.previewWidth, CameraPreviewConfig.instance.previewHeight, 0, 10,
        context.resources.displayMetrics.widthPixels, rotation,
        Predictor.UIImageOrientation.UIImageOrientationRight, true
      )
    } catch (license: SDKExceptions.IlleagleLicense) {
      OcrSdkHelper.handleLicenseError(context)
      OcrSdkHelper.showMessage("OCR面单识别授权错误")
      null
    } catch (init: SDKExceptions.NotInit) {
      OcrSdkHelper.initSdk(context)
      OcrSdkHelper.showMessage("OCR面单识别未初始化")
      null
    } catch (match: SDKExceptions.NV21BytesLengthNotMatch) {
      OcrSdkHelper.showMessage("NV21字节长度不匹配")
      null
    } catch (match: SDKExceptions.RGBABytesLengthNotMatch) {
      OcrSdkHelper.showMessage("RGBA字节长度不匹配")
      null
    }
    result?.let {
      if (it.recipientPhoneNumber?.size!! > 0) {
        val phone = it.recipientPhoneNumber[0].result
        ocrResult = ocrResult.apply {
          // 完整的11位手机号，否则视为隐私号
          if (Pattern.matches("^1[0-9]{10}\$", phone)) {
            phoneNumber = phone
            isPrivacyNumber = false
          } else {
            privacyNumber = phone
            isPrivacyNumber = true
          }
        }
      }
    }
    // Reached also when prediction failed or found no number.
    phoneCallBack.onOcrResult(ocrResult)
  }
}
