/*
 * Requests permissions through PermissionHelper and reports the outcome to a PermissionListener. A
 * grant reports true. A denial the system would still explain reports false. A denial with no
 * rationale builds a non-cancelable dialog whose positive button opens the app's system settings
 * page. Pressing it stores the permissions and listener. When the fragment next resumes with all
 * of them granted, it dismisses the dialog after 300 ms, reports true and clears that state. If
 * they are still missing, nothing is reported and the state stays for the next resume.
 */
package com.brivitro.framework.zmas.window.api.permission;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.brivitro.explocker.Permission;
import com.brivitro.explocker.PermissionCancelListener;
import com.brivitro.explocker.PermissionHelper;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.window.api.R;

@SuppressLint("ValidFragment")
public class ZMASPermissionFragment extends Fragment {
    public static final int REQUEST_CODE;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ZTPDialog mZtpDialog;
    private PermissionListener mPermissionListener;
    private String[] mPermissions;


    /**
     * Return if the permission has been granted.
     * 判断权限是否授权
     */
    public boolean check(String... permissions) {
        // A new PermissionHelper is built for each permission. An empty array returns true.
        for (String permission : permissions) {
            boolean isGranted = new PermissionHelper(getActivity()).isGranted(permission);
            if (!isGranted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the stored permissions, listener and dialog across activity
        // recreation, such as a rotation while the settings page is open.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three fields are set only after the dialog was built and its settings button was
        // pressed, so ordinary resumes do nothing.
        if (mPermissions != null && mPermissionListener != null && mZtpDialog != null) {
            boolean done = check(mPermissions);
            if (done) {
                // Runs on the main looper 300 ms later. Clearing the fields afterwards keeps a
                // later resume from reporting success twice.
                handler.postDelayed(() -> {
                    mZtpDialog.dismiss();
                    mPermissionListener.accept(true);
                    mPermissions = null;
                    mZtpDialog = null;
                    mPermissionListener = null;
                }, 300);
            }
        }
    }

    /**
     * Request permissions.
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public void request(final String[] permissions, final PermissionListener listener) {
        new PermissionHelper(getActivity())
                .request(permissions)
                .subscribe(permission -> handlePermissionResult(listener, permissions, permission));
    }

    public void handlePermissionResult(PermissionListener listener, String[] permissions, Permission permission) {
        // With no listener, the result is dropped and no dialog is built.
        if (listener == null) return;
        if (permission.granted) {
            listener.accept(true);
        } else {
            // After a denial, a false rationale flag usually means the system will not prompt
            // again, so only the settings page can grant the permission.
            if (!permission.shouldShowRequestPermissionRationale) {
                ZTPDialog.Builder builder = new ZTPDialog.Builder(getActivity());
                ZTPDialogController.ZTPDialogParams params = builder.params;
                params.titleText = getString(R.string.str_zmas_tip);
                params.contentText = getString(R.string.str_zmas_permission_message);
                // Neither back nor an outside touch closes the dialog, so the user has to choose
                // one of its two buttons.
                params.cancelable = false;
                params.canceledOnTouchOutside = false;
                builder.setNegativeButton(getString(R.string.str_zmas_cancel), new PermissionCancelListener(listener));
                builder.setPositiveButton(getString(R.string.str_zmas_permission_apply), dialog -> {
                    // Storing state here, just before leaving for settings, is what arms the
                    // recheck in onResume.
                    mPermissions = permissions;
                    mPermissionListener = listener;
                    Intent intent = new Intent();
                    // Opens the system details screen for this app's own package, identified by a
                    // package URI.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                mZtpDialog = builder.create();
            } else {
                listener.accept(false);
            }
        }
    }

    static {
        REQUEST_CODE = 0;
    }
}
