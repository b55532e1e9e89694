/*
 * Singleton front end for app upgrades. init builds the UpgradeManager2 updater once and stores
 * the token and package name. Setters configure the server URL and gray-scale rules fluently, and
 * checkUpgrade re-validates the updater's current upgrade bean. A successful init must come before
 * checkUpgrade, which dereferences updater.
 */
package com.brivitro.explocker;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.upgrade.entity.GrayScale;

public class UpgradeManager3 {

    public static final UpgradeManager3 INSTANCE = new UpgradeManager3();
    public final GrayScale grayScale = new GrayScale();
    public boolean enabled = true;
    public UpgradeConfig config;
    public DownloadProgressHandler notifier;
    public UpgradeManager2 updater;
    public String serverUrl;
    public String taskTitle = "下载任务";
    public String taskDescription = "下载任务详情";
    public String token;
    public String userCode;
    public String bundleId;
    public VersionCallback callback;
    public final UpgradeController controller = new UpgradeController();

    public static UpgradeManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * 设置升级server域名
     */
    public UpgradeManager3 setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    /**
     * 手动检查升级
     */
    public void checkUpgrade() {
        this.updater.validateBean(updater.upgradeBean);
    }

    /**
     * 初始化
     */
    public UpgradeManager3 init(Application application, int versionCode, boolean autoCheckAndShow) {
        // The guard makes init idempotent, so later calls return without touching the updater,
        // token or bundle id. If construction throws, the error is only printed and updater stays
        // null, so a later init tries again.
        if (updater == null) {
            try {
                BridgeUtil.initAppContext(application);
                // Preferences are opened under UPGRADE_CONFIG only when BridgeUtil has none yet,
                // which keeps any instance already set.
                if (BridgeUtil.prefs == null) {
                    BridgeUtil.prefs = application
                        .getSharedPreferences("UPGRADE_CONFIG", Context.MODE_PRIVATE);
                }
                token = BridgeUtil.getToken();
                bundleId = application.getPackageName();
                updater = new UpgradeManager2(application, versionCode, autoCheckAndShow);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 设置指定灰度规则
     */
    public UpgradeManager3 setGrayRule(final String key, final String value) {
        // A rule whose key or value is null or empty is ignored without notice.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            grayScale.setGrayRule(key, value);
        }
        return this;
    }

}
