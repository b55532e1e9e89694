/*
 * Base callback for a permission request: subclasses supply onGranted, and the class provides a
 * denial message, a grant check, a denial dialog and a jump to a settings screen. onDenied shows a
 * two-button dialog, and the click handler tells jumpAfterDenied whether the positive button was
 * pressed. jumpAfterDenied picks a brand-specific permission editor from Build.BRAND, or the
 * general system settings, and falls back to general settings if that activity cannot be found.
 * hasPermission adds an app-ops check on one brand to the standard runtime check.
 */
package evvirel.commons.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

import evvirel.commons.R;
import evvirel.commons.telephony.TelephonyMgr;
import evvirel.commons.ui.dialog.DialogManager;
import evvirel.commons.util.LogManager;

public abstract class PermissionCallback {

    public static final int MAX_REQUEST_CODE = 30000;

    /**
     * Compared with Build.BRAND through TextUtils.equals, which is case-sensitive, so
     * jumpAfterDenied also tests an uppercase literal in one branch.
     */
    private static final String XIAOMI = "Xiaomi";
    private static final String HUAWEI = "Huawei";
    private static final String MEIZU = "Meizu";
    private static final String VIVO = "vivo";
    private static final String OPPO = "oppo";

    /**
     * if all request permissions granted, this function will be called
     */
    public abstract void onGranted();

    /**
     * Returns the message shown when a permission is denied.
     */
    public String getDeniedMsg(Context context) {
        return context.getString(R.string.xcodingcommons_permission_deniedmsg);
    }

    /**
     * user could override this method to customize judgement about current
     * status whether granted or not.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean hasPermission(Context context, String permission) {
        // Only a granted result is checked further, so the extra check can turn true into false
        // but never false into true.
        boolean result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        if (result) {
            try {
                // Either location permission is reported as denied when the fine-location app op
                // is MODE_IGNORED for this uid and package, even though the runtime grant says
                // granted.
                if (TextUtils.equals(Build.BRAND, XIAOMI)
                        && TelephonyMgr.getSDKVersion() >= Build.VERSION_CODES.KITKAT) {
                    // on Xiaomi the location grant must also be checked against app ops.
                    if ((permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) && AppOpsManager.MODE_IGNORED //
                            == ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkOp(AppOpsManager.OPSTR_FINE_LOCATION, //
                            android.os.Process.myUid(), context.getPackageName())) {
                        result = false;
                    }
                }
            } catch (Exception e) {
                // Any failure in the app-ops check is logged and the runtime grant result is
                // returned unchanged.
                LogManager.logE(PermissionCallback.class, "check xiaomi permission failed.", e);
            }
        }
        return result;
    }

    /**
     * Jump to dest permission setting activity after Action Denied Perssions.
     */
    public void jumpAfterDenied(Context context, boolean jump) {
        // False, as passed when the dialog's cancel button is pressed, leaves the method without
        // starting anything.
        if (!jump)
            return;

        String brand = Build.BRAND;
        try {
            if (TextUtils.equals(brand, XIAOMI)) { // xiaomi
                String classname;
                // The editor activity class name depends on whether the device runs API level M or
                // later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    classname = "com.miui.permcenter.permissions.PermissionsEditorActivity";
                else
                    classname = "com.miui.permcenter.permissions.AppPermissionsEditorActivity";
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setComponent(new ComponentName("com.miui.securitycenter", classname));
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
            } else if (TextUtils.equals(brand, HUAWEI) || TextUtils.equals(brand, "HUAWEI")) {
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (TextUtils.equals(brand, MEIZU)) {
                Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("packageName", context.getPackageName());
                context.startActivity(intent);
            } else if (TextUtils.equals(brand, VIVO)) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (TextUtils.equals(brand, OPPO)) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else {
                // Any brand not matched above opens the general system settings screen.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught. The fallback start sits outside the try,
            // so an exception it throws reaches the caller.
            LogManager.logE(PermissionCallback.class, "start permission setting failed, use default.", e);
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }

    /**
     * if one of request permissions denied while requesting, this function will
     * be called
     *
     * @param permission          message shown in the dialog
     * @param deniedPermissionMap denied permissions
     */
    public void onDenied(final Context context, String permission, List<String> deniedPermissionMap) {
        // The permission argument is shown as the dialog message with no title, and the buttons
        // are settings then cancel. The click handler passes whether the pressed button is
        // BUTTON_POSITIVE to jumpAfterDenied, so any other button leads to no jump.
        DialogManager.showAlertDialog(context, null, permission, //
                new String[]{context.getString(R.string.xcodingcommons_generic_setting), context.getString(R.string.xcodingcommons_generic_cancel)}, //
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // jump to dest setting.
                        jumpAfterDenied(context, which == DialogInterface.BUTTON_POSITIVE);
                    }
                }, false, false);
    }

}
