/*
 * Runs one silent background download of an upgrade package through the Android DownloadManager
 * and keeps its task record (download id, start time, Wi-Fi flag) in shared preferences under the
 * key "silentTaskInfo", so a task started in an earlier process can be picked up again. The
 * constructor restores that record and, when one exists, passes its id to
 * BridgeUtil.checkDownloadStatus. enqueueDownload replaces the record with a new task.
 * DownloadCompleteReceiver clears the record once the system reports that same id finished with a
 * retrievable file. The silentTaskInfo field is the state all three read or write.
 */
package com.brivitro.framework.upgrade.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivitro.explocker.Marker;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.framework.upgrade.entity.SilentTaskInfo;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

import java.io.File;

public class SystemDownloadManager {

    public DownloadManager downloadManager;

    public Context context;

    public @Nullable
    SilentTaskInfo silentTaskInfo;

    /**
     * Any failure here, whether in getSystemService or in parsing the stored JSON, is caught and
     * printed, so the object can be left with downloadManager or silentTaskInfo still null; the
     * receiver checks both before using them.
     */
    public SystemDownloadManager(Context context) {
        try {
            this.context = context;
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 从sp取出静默下载任务信息
            silentTaskInfo = SilentTaskInfo.fromJson(BridgeUtil.prefs.getString("silentTaskInfo", ""));

            // Only a restored record gets a status listener; with no stored task nothing is
            // watched until enqueueDownload runs.
            if (silentTaskInfo != null) {
                // 设定下载监听
                BridgeUtil.checkDownloadStatus(downloadManager, silentTaskInfo.downloadId, new DownloadStatusListener());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取任务的downloadId
     *
     * @return 不存在返回-1
     */
    public long getDownloadId() {
        // -1 is the no-task value, the same value the receiver gets when EXTRA_DOWNLOAD_ID is
        // missing.
        return (silentTaskInfo == null) ? -1 : silentTaskInfo.downloadId;
    }


    /**
     * Builds a request with a hidden notification that writes straight to downloadPath, then
     * records the task even if building or enqueueing threw; in that case the stored downloadId
     * stays -1. isWifi is only stored in the record, while the allowed networks come from
     * upgradeBean.allowMobileBackgroundDownload.
     */
    public final void enqueueDownload(UpgradeBean upgradeBean, String downloadPath, boolean isWifi) {
        long downloadId = -1;
        DownloadManager downloadManager = this.downloadManager;
        String downloadUrl = upgradeBean.downloadUrl;
        boolean allowMobileBackgroundDownload = upgradeBean.allowMobileBackgroundDownload;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // The header value is the current time in milliseconds, so each request carries a
            // different one.
            request.addRequestHeader("ztoID", System.currentTimeMillis()+"");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
            //wifi
            if (!allowMobileBackgroundDownload) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            } else {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            }
            downloadId = downloadManager.enqueue(request);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Overwrites any earlier record in memory and in preferences, so only the latest task is
        // tracked; its timestamp is what isExpired measures from.
        silentTaskInfo = new SilentTaskInfo(downloadId, System.currentTimeMillis(), isWifi);
        String json = silentTaskInfo.toJson();
        ExplockerUtils.putStringPref(BridgeUtil.prefs, "silentTaskInfo", json);
    }
    /**
     * 下载完成的广播接收器
     */
    public BroadcastReceiver downloadReceiver;

    /**
     * Handles the system completion broadcast. It ignores other actions, a missing id (-1) and ids
     * other than the current task. It clears the stored and in-memory task only when
     * DownloadManager can give a URI for the finished file.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long processDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (!TextUtils.equals(intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE) || processDownloadId == -1) {
                return;
            }

            if (downloadManager == null || silentTaskInfo == null) {
                return;
            }

            long taskId = getDownloadId();
            if (processDownloadId != taskId) {
                return;
            }

            // 文件下载完成!,清空downloadObserver
            Uri uri = downloadManager.getUriForDownloadedFile(taskId);
            // getUriForDownloadedFile returns null when the download did not succeed, so a failed
            // download keeps its record.
            if (uri != null) {
                BridgeUtil.clearSilentTaskInfo();

                silentTaskInfo = null;
                // After clearing, the receiver unregisters itself through the outer context when a
                // registration is held in downloadReceiver, so later broadcasts no longer reach
                // it.
                if (downloadReceiver != null) {
                    SystemDownloadManager.this.context.unregisterReceiver(downloadReceiver);
                    downloadReceiver = null;
                }
            }
        }
    }

    /**
     * 判断是否过期, 过期条件为距离下载大于24小时
     *
     * @param downloadInfo 下载信息
     * @return true 为过期
     */
    public boolean isExpired(SilentTaskInfo downloadInfo) {
        // A null record counts as not expired.
        if (downloadInfo == null) {
            return false;
        }

        long diff = System.currentTimeMillis() - downloadInfo.downloadTime;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before widening to long;
        // because the test is >=, a task started exactly 24 hours ago already counts as expired.
        long day = 24 * 60 * 60 * 1000;
        return diff >= day;
    }

    /** Status check of the restored task; a finished download clears the task on this manager. */
    public class DownloadStatusListener implements Marker<Integer> {
        /**
         * Gives holders of the listener a reference back to the manager that created it.
         */
        public final SystemDownloadManager outer = SystemDownloadManager.this;
    }
}
