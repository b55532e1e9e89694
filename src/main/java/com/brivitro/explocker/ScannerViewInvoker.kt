/*
 * Provides the native TRN_ScannerView to React Native pages. createView starts a TxRnScannerView's
 * camera and keeps that view for the actions and the lifecycle hooks. Each scan is dispatched
 * through ModuleHost as onGetScanResult with the first code, or with null when the list is empty.
 */
package com.brivitro.explocker

import android.view.View
import com.facebook.react.uimanager.ThemedReactContext
import com.prirato.adapter_kdcs.scan.TxRnScannerView

/**
 * The native view "TRN_ScannerView": a camera scanner whose codes go to the page as
 * "onGetScanResult" {barCode}, with the actions startCamera, stopCamera and flashLight {isOpen}.
 */
class ScannerViewInvoker : ViewModule() {
    private var scanner: TxRnScannerView? = null

    override fun createView(moduleContext: ThemedReactContext, parentViewId: Int, params: HashMap<String, Any?>): View? {
        val view = TxRnScannerView(moduleContext)
        view.setResultHandler { codes, _ ->
            ModuleHost.getInstance().dispatch(
                ViewEvent(moduleContext, parentViewId, "onGetScanResult", hashMapOf("barCode" to codes.firstOrNull()))
            )
        }
        view.startCamera()
        // A later createView replaces this reference, so actions and lifecycle hooks then reach
        // only the newest view.
        scanner = view
        return view
    }

    /**
     * The actions are closures over the kept scanner, so they do nothing before createView or
     * after release; flashLight turns the flash on only when isOpen is exactly true.
     */
    override fun getActions(id: String, params: HashMap<String, Any?>): Map<String, () -> kotlin.Unit>? {
        return mapOf(
            "startCamera" to fun() { scanner?.startCamera() },
            "stopCamera" to fun() { scanner?.stopCamera() },
            "flashLight" to fun() { scanner?.setFlash(params["isOpen"] == true) }
        )
    }

    override fun onHostResume() {
        scanner?.resume()
    }

    override fun onHostPause() {
        scanner?.pause()
    }

    override fun onHostDestroy() {
        release()
    }

    override fun release() {
        scanner?.stopCamera()
        scanner = null
    }
}
