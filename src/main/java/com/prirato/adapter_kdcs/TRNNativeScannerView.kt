/*
 * Exposes a native barcode scanner to React Native as the TRNNativeScannerView component.
 * createViewInstance builds the scanner, starts its camera and wires two handlers: one keeps the
 * latest preview bitmap in imageData, and the other turns each decoded result into an
 * onGetScanResult event that may carry a JPEG thumbnail path. JS then drives the view through the
 * single onTxReact2NativeAction command, whose first argument names an action and whose second
 * carries that action's data. enableScanResult and lastScanResult are shared between the result
 * handler and receiveCommand, so once a result is delivered, further results are dropped until JS
 * re-enables them.
 */
package com.prirato.adapter_kdcs

import android.graphics.Bitmap
import android.util.Log
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.prirato.adapter_kdcs.scan.TxRnScannerView
import com.brivitro.explocker.DeviceIdentity
import com.brivitro.explocker.Hashing
import com.brivitro.explocker.LocalPicCallback
import com.brivitro.explocker.ModuleHost
import com.brivitro.explocker.ViewEvent
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.components.LegoRNViewManager
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class TRNNativeScannerView: LegoRNViewManager<TxRnScannerView>() {

    /**
     * Gate for the result handler. It is set false after each delivered result and is set back
     * only by the enableScanResult command.
     */
    private var enableScanResult:Boolean = true
    /**
     * First code of the last delivered result. A new result with the same first code is ignored
     * even after scanning is re-enabled, so the same code is never reported twice in a row.
     */
    private  var lastScanResult:String? = null
    /**
     * Latest preview frame written by bitmapHandler. The getLocalBitmap command reads it and does
     * nothing while it is still null.
     */
    private var imageData:Bitmap? = null
    /**
     * Assigned in createViewInstance and used to address every dispatched ViewEvent, so events
     * need a view to have been created first.
     */
    private lateinit var mContext: ThemedReactContext

    /**
     * Most recently created scanner. Commands and events act on this view rather than on the root
     * passed to receiveCommand; drawScanLine is the only exception.
     */
    private var nativeView: TxRnScannerView? = null
    override fun getName(): String {
        return "TRNNativeScannerView"
    }
    /**
     * Maps the single command name to id 101, while receiveCommand matches on the string name.
     */
    override fun getCommandsMap(): Map<String, Int>? {
        return MapBuilder.builder<String, Int>()
            .put("onTxReact2NativeAction", 101)
            .build()
    }

    /**
     * Registers the topTxNative2ReactAction direct event under the JS prop onTxNative2ReactAction.
     * It adds to whatever the superclass already exports, or to a fresh map when the superclass
     * exports none.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any?>? {
        var  export = super.getExportedCustomDirectEventTypeConstants();
        if (export == null) {
            export = MapBuilder.newHashMap();
        }
        export?.put("topTxNative2ReactAction", MapBuilder.of("registrationName", "onTxNative2ReactAction"))
        return export;
    }

    /**
     * Stops the camera of the current view when the React instance is torn down, then drops the
     * reference.
     */
    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        nativeView?.stopCamera();
        nativeView = null
    }

    /**
     * Prop form of the drawScanLine command; both toggle the laser line on the given view.
     */
    @ReactProp(name = "drawScanLine")
    fun  setDrawScanLine(host: TxRnScannerView, value:Boolean) {
        host.setEnableLaser(value)
    }


    /**
     * Each call replaces nativeView, so only the newest instance receives commands and dispatches
     * result events.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): TxRnScannerView {
        mContext = reactContext
        nativeView =TxRnScannerView(reactContext)
        nativeView!!.startCamera();
        nativeView?.setEnableOutOfBitmap(true)
        nativeView?.setResultHandler { rawResult,  bitmap ->

            if (!enableScanResult)return@setResultHandler
            // Drops a result whose first code equals the last delivered one. Example: scanning
            // code A, re-enabling, then scanning A again dispatches nothing.
            if (lastScanResult ==  rawResult.firstOrNull())return@setResultHandler
            Log.e("info","${rawResult.firstOrNull()}")
            // 启动压缩任务->
            var picPath : String? = null
            // With no bitmap, imagePath stays null in the event.
            bitmap?.let {
                // The frame is scaled to BridgeUtil.thumbnailSize and saved as a quality-75 JPEG
                // in the trn_lib_compress_disk_cache directory, under a name hashed from the
                // current time and the device identity.
                val (w, h) = BridgeUtil.thumbnailSize(it)
                val tmpBitmap = Bitmap.createScaledBitmap(
                    it,
                    w,
                    h,
                    false
                )
                val fileName = Hashing.hash(System.currentTimeMillis().toString() + DeviceIdentity.getIdentity()) + ".jpg"
                val cropImageFile = BridgeUtil.createExternalFile(fileName,"trn_lib_compress_disk_cache")
                // picPath is set only after the stream closes without an IOException; if writing
                // fails, the event carries a null imagePath.
                try {
                    BufferedOutputStream(FileOutputStream(cropImageFile)).use { os ->
                        tmpBitmap.compress(Bitmap.CompressFormat.JPEG,75, os)
                        os.flush()
                    }
                    picPath = cropImageFile.absolutePath
                } catch (e: IOException) {
                    e.toString()
                    cropImageFile.absolutePath
                }
            }
            // Sent with the view id, so JS receives barCode (the first decoded string, or null if
            // there is none) together with imagePath.
            ModuleHost.getInstance().dispatch(
                ViewEvent(mContext,nativeView!!.id, "onGetScanResult",
                    hashMapOf(
                        "barCode" to rawResult.firstOrNull(),
                        "imagePath" to picPath
                    ))
            )
            // Recorded after dispatch and then gated off; scanning delivers again only after JS
            // sends enableScanResult true.
            lastScanResult = rawResult.firstOrNull()
            enableScanResult = false
        }

        // Keeps only the latest frame, since each new preview frame overwrites the previous one.
        nativeView?.bitmapHandler = {
            imageData = it
        }
        return nativeView as TxRnScannerView
    }

    override fun receiveCommand(
        root: TxRnScannerView, commandId: String?, args: ReadableArray?
    ) {
        // Acts only on the named command with exactly two arguments, an action name string and a
        // data map; the superclass still receives every call.
        if (commandId == "onTxReact2NativeAction" && args?.size() == 2) {
            var funcName = args?.getString(0)
            var dataMap = args?.getMap(1)
            Log.e("info","funcName>>>"+ funcName)
            // flashLight, drawScanLine and enableScanResult need a non-null data map because of
            // the !! on dataMap. Unknown action names are ignored.
            when(funcName){
                "startCamera"-> { nativeView?.startCamera()}
                "stopCamera"-> {  nativeView?.stopCamera()}
                "startCameraPreview"-> {  nativeView?.startPreview()}
                "stopCameraPreview"-> {  nativeView?.stopPreview()}
                "clickRescanButton"-> { nativeView?.rescan()}
                "flashLight"-> { nativeView?.setFlash(dataMap!!.getBoolean("isOpen"))}
                "drawScanLine"-> { root.setEnableLaser(dataMap!!.getBoolean("drawScanLine"))}
                "enableScanResult"-> {
                    // Re-arms or disarms delivery, and restarts scanning in both cases.
                    enableScanResult = dataMap!!.getBoolean("enableScanResult")
                    nativeView?.rescan()
                }
                "getLocalBitmap"-> {
                    // Works on the last preview frame seen, using the same scaling, JPEG quality
                    // 75 and cache directory as scan results.
                    val bitmap = imageData
                    if (bitmap != null) {
                        // Reports through onGetLocalPic: status true with picPath on success, or
                        // status false alone on failure.
                        val  callback = object : LocalPicCallback {
                            override fun onSuccess(picPath: String, bitmap:Bitmap) {
                                ModuleHost.getInstance().dispatch(
                                    ViewEvent(mContext,nativeView!!.id, "onGetLocalPic",
                                        hashMapOf(
                                            "status" to true,
                                            "picPath" to picPath
                                        ))
                                )
                            }
                            override fun onFailure(error: String, picPath: String) {
                                ModuleHost.getInstance().dispatch(
                                    ViewEvent(mContext,nativeView!!.id, "onGetLocalPic",
                                        hashMapOf(
                                            "status" to false
                                        ))
                                )
                            }
                        };
                        val (w, h) = BridgeUtil.thumbnailSize(bitmap)
                        val tmpBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            w,
                            h,
                            false
                        )
                        val fileName = Hashing.hash(System.currentTimeMillis().toString() + DeviceIdentity.getIdentity()) + ".jpg"
                        val cropImageFile = BridgeUtil.createExternalFile(fileName,"trn_lib_compress_disk_cache")

                        try {
                            BufferedOutputStream(FileOutputStream(cropImageFile)).use { os ->
                                tmpBitmap.compress(Bitmap.CompressFormat.JPEG,75, os)
                                os.flush()
                            }
                            // Success is reported only after the file is fully written and closed.
                            callback.onSuccess(cropImageFile.absolutePath, tmpBitmap)
                        } catch (e: IOException) {
                            val error: String = e.toString()
                            callback.onFailure(error, cropImageFile.absolutePath)
                        }
                    }
                }
            }
        }
        // Every command, handled here or not, is also forwarded to the superclass.
        super.receiveCommand(root, commandId, args)
    }

}
