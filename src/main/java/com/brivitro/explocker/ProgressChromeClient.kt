/*
 * A WebChromeClient whose progress callback only forwards to the base class and adds nothing.
 */
package com.brivitro.explocker

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

}
