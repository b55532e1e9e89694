/*
 * Runs an app upgrade download in one of two modes. A silent download goes through
 * SystemDownloadManager: it registers a completion receiver once and enqueues a task unless an
 * unexpired silent task is already recorded, and stopDownload removes that task and unregisters
 * the receiver. A foreground download hands a DownloadCallback to upgradeState and reports
 * progress either to the notifier set on UpgradeManager3 or to a dialog with a progress view that
 * cannot be dismissed. The target file is the download directory joined with the last path segment
 * of the URL.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;
import com.brivitro.framework.upgrade.dialog.UpgradeProgressView;
import com.brivitro.framework.upgrade.download.SystemDownloadManager;
import com.brivitro.framework.upgrade.entity.SilentTaskInfo;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * 版本升级
 */
public class UpgradeManager {
    /**
     * Formats numbers with exactly two decimals, so 0.5 becomes "0.50".
     */
    public static final DecimalFormat PROGRESS_FORMAT = new DecimalFormat("0.00");
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Handed to every DownloadCallback created for a foreground download.
     */
    public String downloadKey;
    public SystemDownloadManager downloadManager;
    /**
     * Starts as IDLE, and every foreground download is started through its download method.
     */
    public UpgradeState upgradeState;
    /**
     * Holds the dialog built by the latest foreground download that had no external notifier, and
     * stays null until then.
     */
    public UpgradeDialogFragment upgradeDialog;

    public UpgradeManager(Context context, String downloadKey) {
        this.downloadKey = downloadKey;
        this.upgradeState = UpgradeState.IDLE;
        this.downloadManager = new SystemDownloadManager(context);
    }

    /**
     * 创建文件下载地址.
     *
     * @param activity Context用于获取下载目录
     * @param downloadUrl 下载地址
     */
    public String buildDownloadPath(Activity activity, String downloadUrl) {
        final Context appContext = activity.getApplicationContext();
        // 返回下载完整地址
        return MediaScanner.getDownloadDir(appContext) + getFileName(downloadUrl);
    }

    private String getFileName(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return "";
        } else {
            int pos = downloadUrl.lastIndexOf('/');
            if (pos != -1) {
                return downloadUrl.substring(pos);
            }
            return "";
        }
    }

    /**
     * 开始更新
     *
     * @param bean UpgradeBean
     */
    public void startUpgrade(final Activity activity, final UpgradeBean bean, final boolean silentDownload) {
        // An empty URL returns without starting anything, and the call only requires the
        // UpgradeManager3 singleton to exist.
        if (TextUtils.isEmpty(bean.downloadUrl)) {
            Objects.requireNonNull(UpgradeManager3.INSTANCE);
            return;
        }
        final String filePath = buildDownloadPath(activity, bean.downloadUrl);
        if (silentDownload) {
            Objects.requireNonNull(UpgradeManager3.INSTANCE);
            final SystemDownloadManager manager = downloadManager;
            // With no system DownloadManager the silent request is dropped without notice.
            if (manager.downloadManager != null) {
                // The null check keeps the completion receiver from being registered twice, and
                // stopDownload clears it so a later silent start registers it again.
                if (manager.downloadReceiver == null) {
                    final IntentFilter filter = new IntentFilter();
                    filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    manager.downloadReceiver = manager.new DownloadCompleteReceiver();
                    manager.context.registerReceiver(manager.downloadReceiver, filter);
                }
                // Readiness is read once here and passed into whichever enqueue call runs below.
                final boolean ready = DownloadEnvironment.isReady();
                final SilentTaskInfo task = manager.silentTaskInfo;
                // With a task already recorded, a new download starts only if that task is
                // expired, and the old entry is removed first; an unexpired task leaves everything
                // as it is.
                if (task != null) {
                    // 已有静默任务时, 按需移除旧任务后重新下载
                    if (manager.isExpired(task)) {
                        BridgeUtil.removeDownload(manager.downloadManager, manager.silentTaskInfo.downloadId);
                        manager.enqueueDownload(bean, filePath, ready);
                    }
                } else {
                    manager.enqueueDownload(bean, filePath, ready);
                }
            }
        } else {
            final UpgradeManager3 upgradeManager = UpgradeManager3.INSTANCE;
            Objects.requireNonNull(upgradeManager);
            final DownloadCallback callback = new DownloadCallback(activity, downloadKey);
            // When an external notifier is set, it receives the callback's progress and gets the
            // callback's starting counts at once, and no dialog is built.
            final DownloadProgressHandler progressCallback = upgradeManager.notifier;
            if (progressCallback != null) {
                callback.progressCallback = progressCallback;
                progressCallback.onProgress(callback.downloadedBytes, callback.totalBytes, callback.succeeded);
            } else {
                final UpgradeProgressView progressView = new UpgradeProgressView(activity);
                progressView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                // Progress updates reach the progress view through this listener, which also gets
                // the bean and the activity.
                callback.listener = new DialogProgressListener(this, null, progressView, bean, activity);
                final String dialogTitle = String.format(activity.getString(UpgradeStrings.downloading), bean.version);
                final String cancelButtonTitle = !bean.mustUpdate ? activity.getString(UpgradeStrings.cancel_download) : ""; // 强制更新不显示取消按钮
                final UpgradeDialogFragment dialog = new UpgradeDialogFragment();
                dialog.title = dialogTitle;
                dialog.customView = progressView;
                dialog.negativeText = "";
                dialog.negativeListener = null;
                // The cancel action sits on the positive button, and the negative button is left
                // empty with no listener.
                final UpgradeCancelListener cancelListener = new UpgradeCancelListener(this);
                dialog.positiveText = cancelButtonTitle;
                dialog.positiveListener = cancelListener;
                // Together with setCancelable(false), this keeps the dialog from closing on an
                // outside touch or a back press.
                dialog.setCanceledOnTouchOutside(false);
                upgradeDialog = dialog;
                dialog.setCancelable(false);
                // The dialog is shown only for a FragmentActivity; in any other activity it is
                // built but never shown, and the download still starts.
                if (activity instanceof FragmentActivity) {
                    upgradeDialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
                }
            }
            // Reached on both progress paths, so the foreground download always starts once the
            // URL is non-empty.
            upgradeState.download(bean.downloadUrl, filePath, callback);
        }
    }

    /**
     * 停止静默下载并注销下载完成广播
     */
    public void stopDownload() {
        final SystemDownloadManager manager = downloadManager;
        if (manager != null) {
            manager.getDownloadId();
            Objects.requireNonNull(UpgradeManager3.INSTANCE);
            // Removal and unregistering happen only while a silent task is recorded; without one,
            // a registered receiver stays registered.
            if (manager.silentTaskInfo != null) {
                final DownloadManager systemManager = manager.downloadManager;
                if (systemManager != null) {
                    BridgeUtil.removeDownload(systemManager, manager.getDownloadId());
                }
                // Clearing the record makes the next silent startUpgrade enqueue a new task
                // without an expiry check.
                manager.silentTaskInfo = null;
                final BroadcastReceiver receiver = manager.downloadReceiver;
                if (receiver != null) {
                    manager.context.unregisterReceiver(receiver);
                    manager.downloadReceiver = null;
                }
            }
        }
    }
}
