/*
 * Times one page load and holds its outcome: startRecord stores the page identifiers, clears any
 * earlier failure and stamps the start, and either end call turns that stamp into loadTime.
 */
package com.brivitro.framework.zrn.bean

class PageCatInfo {
    private var time: Long = 0
    var isWhite = false
    var isFailure = false

    var loadTime : Long = 0

    var url: String = ""
    var appKey: String = ""
    var version: String = ""
    var moduleName: String = ""
    var failureReason: String = ""

    fun startRecord(loadUrl: String, appKey: String, version: String, moduleName: String) {
        this.url = loadUrl
        this.appKey = appKey
        this.version = version
        this.moduleName = moduleName
        isFailure = false
        failureReason = ""
        // Epoch milliseconds; start 1000 and end 1250 give loadTime 250.
        time = System.currentTimeMillis()
    }

    fun endRecordForFailure(reason: String) {
        loadTime = System.currentTimeMillis() - time
        isFailure = true
        failureReason = reason
        time = 0
    }

    fun endRecordForSuccess() {
        loadTime = System.currentTimeMillis() - time
        time = 0
    }

}
