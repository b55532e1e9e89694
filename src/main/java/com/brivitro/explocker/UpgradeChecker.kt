/*
 * Checks for an app upgrade through the shared UpgradeManager3 singleton. checkUpgrade first
 * writes the user, the gray-scale rules, a notifier and a version callback into the singleton. It
 * then cancels any pending check and enqueues a new query tagged with the gray-scale map and the
 * system language. When the stored UPLOAD_VERSION differs from the running version, it also
 * enqueues a download-count report. If the query succeeds with a newer version, the listener shows
 * a dialog whose confirm starts the download. Because this state lives in the singleton, each call
 * replaces the previous callback and notifier.
 */
package com.brivitro.explocker

import android.app.Activity
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.net.HttpResult
import com.brivitro.framework.upgrade.entity.CollectUpgradeRequest
import com.brivitro.framework.upgrade.entity.GrayScale
import com.brivitro.framework.upgrade.entity.UpgradeBean
import com.brivitro.framework.upgrade.entity.UpgradeRequest
import retrofit2.Call
import java.util.Locale

class UpgradeChecker(val listener: UpgradeListener, val activity: Activity) {

    private val tag = UpgradeChecker::class.simpleName

    fun checkUpgrade(appKey: String?, upgradeKey: String?) {
        // Without a logged-in user bean, nothing is configured or sent.
        val courier: UserBean = AppRoleConfig.getUserBean() ?: return
        val manager = UpgradeManager3.INSTANCE.apply {
            userCode = AppRoleConfig.getUserId()
            grayScale.setUserId(appKey)
            setGrayRule("staffCode", upgradeKey)
            setGrayRule("province", courier.province)
            setGrayRule("city", courier.city)
            setGrayRule("county", courier.county)
            setGrayRule("courierType", courier.courierType.toString())
            notifier = DownloadProgressHandler(this@UpgradeChecker)
            callback = object : VersionCallback {
                override fun onSuccess(upgradeEntity: UpgradeBean) {
                    // A response missing the version or the download URL shows no dialog.
                    if (upgradeEntity.version.isNullOrEmpty() || upgradeEntity.downloadUrl.isNullOrEmpty()) return
                    //版本大于当前版本
                    if (compareVersions(BridgeUtil.getVersionName(), upgradeEntity.version) < 0) {
                        listener.showUpdateDialog(
                            upgradeEntity.version, upgradeEntity.versionDesc,
                            upgradeEntity.downloadUrl, upgradeEntity.mustUpdate,
                            object : CancelableCallback {
                                override fun onCancel() {
                                    listener.dismiss()
                                }

                                // Confirming downloads the package; its progress reaches the
                                // listener through the manager's notifier.
                                override fun onConfirm() {
                                    // Because of the safe calls, nothing starts if the manager has
                                    // no updater or upgrade manager after init.
                                    UpgradeManager3.INSTANCE.init(activity.application, BridgeUtil.getVersionCode().toInt(), false)
                                        .updater?.upgradeManager?.startUpgrade(activity, upgradeEntity, false)
                                }
                            })
                    }
                }

                override fun onError(errMsg: String) {
                }
            }
        }

        // The controller is reset only when its downloader request still has a listener attached.
        if (manager.controller.downloader.request.listener != null) {
            manager.controller.reset()
        }
        val controller = manager.controller
        val userCode = manager.userCode
        val grayScale: GrayScale = manager.grayScale
        // 取消未完成的检查请求
        val pendingCall: Call<HttpResult<UpgradeBean>>? = controller.repository.upgradeCall
        if (pendingCall != null) {
            pendingCall.cancel()
            // Clearing the stored call keeps the next checkUpgrade from cancelling a finished
            // request.
            controller.repository.upgradeCall = null
        }
        val repository = controller.repository
        val resultCallback = CheckResultCallback(controller, activity, false, false)
        // Takes the first system locale, and any exception falls back to the default locale. For
        // language en and country US the tag is en_US, sent uppercased as EN_US; a null locale
        // yields an empty string.
        val locale: Locale? = try {
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        } catch (e: Exception) {
            Locale.getDefault()
        }
        val lang = if (locale != null) locale.language + "_" + locale.country else ""
        val request = UpgradeRequest()
        // Locale.ROOT keeps the uppercasing independent of the device locale.
        request.lang = lang.toUpperCase(Locale.ROOT)
        request.setUserCode(userCode)
        request.setTag(grayScale.toMap())
        val upgradeCall = repository.api.queryUpgrade(request.toMap())
        // Stored so that a later checkUpgrade can cancel it.
        repository.upgradeCall = upgradeCall
        upgradeCall.enqueue(CheckUpgradeCallback(repository, resultCallback))

        // 当前版本未上报过时上报
        val collectController = manager.controller
        // An absent preference reads as an empty string, so it differs from any non-empty version
        // name and the report is sent.
        if (BridgeUtil.prefs.getString("UPLOAD_VERSION", "") != BridgeUtil.getVersionName()) {
            val pendingCollectCall: Call<HttpResult<Boolean>>? = collectController.repository.collectCall
            if (pendingCollectCall != null) {
                pendingCollectCall.cancel()
                collectController.repository.collectCall = null
            }
            val collectRepository = collectController.repository
            val collectCallback = CollectResultCallback(collectController)
            val collectRequest = CollectUpgradeRequest()
            val collectCall = collectRepository.api.countDownload(collectRequest.toMap())
            collectRepository.collectCall = collectCall
            collectCall.enqueue(CollectUpgradeCallback(collectRepository, collectCallback))
        }
    }

    /**
     * 比较版本号，待比较版本高于当前版本返回负数，低于当前版本返回正数，相等返回0
     *
     * @param curVer 当前版本
     * @param newVer 待比较版本
     * @return 待比较版本高于当前版本返回负数，低于当前版本返回正数，相等返回0
     */
    private fun compareVersions(curVer: String?, newVer: String?): Int {
        // Null, or anything other than dot-separated digits, throws IllegalArgumentException; a
        // part too large for Int throws NumberFormatException at toInt.
        requireNotNull(curVer) { "Version can not be null" }
        require(curVer.matches("[0-9]+(\\.[0-9]+)*".toRegex())) { "Invalid version format" }
        requireNotNull(newVer) { "Version can not be null" }
        require(newVer.matches("[0-9]+(\\.[0-9]+)*".toRegex())) { "Invalid version format" }
        val curVers = curVer.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val newVers = newVer.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val maxLen = maxOf(curVers.size, newVers.size)
        var dif = 0
        for (i in 0 until maxLen) {
            // Missing parts count as 0, so 1.2 and 1.2.0 compare equal. The first differing part
            // decides, and only -1, 0 or 1 is returned.
            val curVerItem = if (i < curVers.size) curVers[i].toInt() else 0
            val newVerItem = if (i < newVers.size) newVers[i].toInt() else 0
            if (curVerItem < newVerItem) {
                dif = -1
                break
            } else if (curVerItem > newVerItem) {
                dif = 1
                break
            }
        }
        return dif
    }

    /**
     * Receives the dialog request from the version callback, and the dismiss call when that dialog
     * is cancelled.
     */
    interface UpgradeListener {
        fun showUpdateDialog(
            version: String,
            versionDesc: String,
            downloadUrl: String,
            mustUpdate: Boolean,
            callback: CancelableCallback
        )

        fun dismiss()

        fun onProgress(progress: Int)
    }
}
