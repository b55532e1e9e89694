/*
 * Manages one scanner view for a React host. createViewInstance stores the context and tag,
 * creates the view lazily, applies drawScanLine, and attaches a result handler and a state
 * listener that both receive this manager. buildActionMap returns named closures that the caller
 * runs to drive the scanner. The closures read scannerView, bitmap, reactContext and viewTag when
 * they run, not when the map is built. After onDropViewInstance clears the view, the view-bound
 * actions do nothing through safe calls, and a later createViewInstance builds a fresh view.
 */
package com.brivitro.explocker

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.facebook.react.uimanager.ThemedReactContext
import com.prirato.adapter_kdcs.scan.TxRnScannerView
import com.brivitro.framework.fastscan.ScannerView
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

class ScannerViewManager : ViewLifecycleHost {
    /**
     * Null before createViewInstance and after onDropViewInstance; every use goes through a safe
     * call.
     */
    @JvmField var scannerView: ScannerView? = null
    @JvmField var reactContext: ThemedReactContext? = null
    @JvmField var viewTag = 0
    @JvmField var scanResultEnabled = true
    /**
     * getLocalBitmap does nothing while this is null.
     */
    @JvmField var bitmap: Bitmap? = null

    override fun createViewInstance(
        context: ThemedReactContext,
        viewTag: Int,
        params: HashMap<String, Any>
    ): View {
        this.reactContext = context
        this.viewTag = viewTag

        // A repeated call before onDropViewInstance reuses the existing view; the new context is
        // then only stored in reactContext.
        if (scannerView == null) {
            scannerView = TxRnScannerView(context)
        }

        // The as? cast means a missing or non-Boolean value, such as the string "true", leaves the
        // laser setting untouched.
        val drawScanLine = params["drawScanLine"] as? Boolean
        drawScanLine?.let {
            Log.e("info", "drawScanLine>>>" +params)
            scannerView?.setEnableLaser(it)
        }
        scannerView?.d()
        scannerView?.setEnableOutOfBitmap(true)
        // The handler and listener are given this manager, so they can reach its fields.
        scannerView?.setResultHandler(
            ScanResultHandler(
                this@ScannerViewManager,
                context,
                viewTag
            )
        )
        scannerView?.i = ScanStateListener(this@ScannerViewManager)
        // The elvis fallback only satisfies the non-null return type, since scannerView was
        // assigned above.
        return scannerView ?: View(context)
    }

    override fun onDropViewInstance() {
        // e() must run before the field is cleared, or the safe call would skip it.
        scannerView?.e()
        scannerView = null
    }

    /**
     * 按名称返回可调用的方法
     *
     * @param funcName 方法名
     * @param params 参数
     */
    override fun buildActionMap(
        funcName: String,
        params: HashMap<String, Any>
    ): Map<String, () -> Unit> {

        // The map is rebuilt on every call, and each closure captures that call's params.
        return mapOf<String, () -> Unit>(
            "goClick1" to {
                Log.e("info", "getParams>>>" + params)
                scannerView?.狗子你变了()
            },
            "goClick2" to {
                Log.e("info", "getParams>>>" + params)
                scannerView?.くそったれ()
            },
            "flashLight" to {
                Log.e("info", "getParams>>>" + params)
                // A missing or non-Boolean isOpen leaves the flash unchanged.
                val isOpen = params["isOpen"] as? Boolean
                isOpen?.let {
                    scannerView?.setFlash(it)
                }
            },
            "clickRescanButton" to {
                scannerView?.c()
            },
            "startCamera" to {
                scannerView?.d()
            },
            "stopCamera" to {
                scannerView?.e()
            },
            "startCameraPreview" to {
                scannerView?.狗子你变了()
            },
            "stopCameraPreview" to {
                // Only sets the flag r; no call on the view is made.
                scannerView?.r = true
            },

            "getLocalBitmap" to {
                bitmap?.let {
                    // The pair is used as width [0] and height [1], and false turns off filtering
                    // when scaling.
                    val bitPair = BridgeUtil.thumbnailSize(it)
                    val drr = Bitmap.createScaledBitmap(
                        it,
                        bitPair[0],
                        bitPair[1],
                        false
                    )
                    // The name is FileNames.format applied to the current millis followed by the
                    // device identity, with ".jpg" appended.
                    val imageFile = BridgeUtil.createExternalFile(
                        FileNames.format(
                            System.currentTimeMillis().toString() + DeviceIdentity.getIdentity()
                        ) + ".jpg",
                        "trn_lib_compress_disk_cache"
                    )
                    try {
                        val os = FileOutputStream(imageFile)
                        val fos = BufferedOutputStream(os)
                        // use closes the buffered stream and, with it, os; the JPEG is written at
                        // quality 75.
                        fos.use {
                            drr.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                            fos.flush()
                        }
                        val picPath = imageFile.absolutePath
                        // On success, the event carries status true and the file's absolute path.
                        ReactEventSender.getInstance().post(
                            LocalPicEvent(
                                reactContext, viewTag,
                                "onGetLocalPic",
                                hashMapOf("status" to true, "picPath" to picPath)
                            )
                        )
                    } catch (e: IOException) {
                        e.toString()
                        // On IOException, the partial file is deleted and the event carries only
                        // status false.
                        imageFile.delete()
                        val picPath = imageFile.absolutePath
                        ReactEventSender.getInstance().post(
                            LocalPicEvent(
                                reactContext, viewTag,
                                "onGetLocalPic",
                                hashMapOf("status" to false)
                            )
                        )

                    }
                }
            },
            "addWaterMark" to {

            },
            "enableScanResult" to {
                // Non-Boolean values are ignored; after storing the flag, c() is called, the same
                // call that clickRescanButton makes.
                params["enableScanResult"]?.let {
                    if (it is Boolean) {
                        scanResultEnabled = it
                        scannerView?.c()
                    }
                }

            },
        )
    }

    /**
     * Host lifecycle callbacks have no effect here.
     */
    override fun onHostResume() {}
    override fun onHostPause() {}
    override fun onHostDestroy() {}

}
