/*
 * Sets up upgrade handling from the app context: the options, a file provider authority and the
 * download manager. showUpgradeDialog records when a mandatory update was first offered, then
 * shows an upgrade dialog that cannot be dismissed and offers a background download.
 * clearFileProvider stops any download, and onCancel forgets the offered upgrade.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

public class UpgradeManager2 {


    public final UpgradeOptions settings;
    @Nullable
    public UpgradeBean upgradeBean;
    public final UpgradeManager upgradeManager;
    public String authority;


    public UpgradeManager2(Application context, int versionCode, boolean autoCheckAndShow) {
        this.settings = new UpgradeOptions(versionCode, autoCheckAndShow);
        // For example, the package com.example gives the authority com.example.fileProvider.
        authority = context.getPackageName() + ".fileProvider";
        upgradeManager = new UpgradeManager(context, authority);
    }



    public final void showUpgradeDialog(Activity activity, UpgradeBean upgradeBean) {
        // Remember when the mandatory update was offered for the first time
        long fristMustupdateTime = BridgeUtil.prefs.getLong("FRIST_MUSTUPDATE_TIME", -1);
        long nowTime = System.currentTimeMillis();
        // True only when no time has been stored yet, so the first offer time is written once and
        // never moved forward.
        boolean isOufOfTime = fristMustupdateTime == -1;
        if (isOufOfTime) {
            BridgeUtil.putLongPref("FRIST_MUSTUPDATE_TIME", nowTime);
        }

        // This changes the caller's bean, not a copy of it.
        upgradeBean.allowMobileBackgroundDownload = true;
        String title = String.format(activity.getString(UpgradeStrings.find_new_version), upgradeBean.version);
        String message = upgradeBean.versionDesc;
        activity.getString(UpgradeStrings.upgrade_later);

        String positive = activity.getString(UpgradeStrings.background_download);
        UpgradeDialogFragment dialog = new UpgradeDialogFragment();
        dialog.title = title;
        dialog.message = message;
        // The dialog offers no negative button text
        dialog.negativeText = "";
        dialog.negativeListener = new NegativeListener();
        dialog.positiveText = positive;
        dialog.positiveListener = new PositiveListener(activity);
        // With both settings off, neither an outside touch nor the back button closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // For any other Activity type the dialog is built but never shown.
        if (activity instanceof FragmentActivity) {
            dialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }





    public void clearFileProvider() {
        if (this.upgradeManager != null) {
            this.upgradeManager.stopDownload();
        }
    }

    public final void validateBean(@Nullable UpgradeBean bean) {
    }

    /**
     * The download was cancelled: the offered upgrade is forgotten, so the next check offers it
     * again.
     */
    public void onCancel(@Nullable UpgradeBean bean) {
        // The check compares references, so an equal but distinct bean leaves the stored one in
        // place.
        if (upgradeBean == bean) {
            upgradeBean = null;
        }
    }







}
