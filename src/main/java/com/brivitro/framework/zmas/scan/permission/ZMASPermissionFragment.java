/*
 * Makes the permission request from inside the activity and turns each result into
 * PermissionListener calls. A grant or a plain refusal is reported at once. A refusal where no
 * rationale may be shown builds a non-cancelable dialog; its positive button stores the request
 * and opens the app's system settings page. When the fragment resumes after that, it rechecks the
 * stored permissions; if all are granted, it dismisses the dialog, reports the grant and clears
 * the stored state.
 */
package com.brivitro.framework.zmas.scan.permission;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.brivitro.explocker.CancelClickListener;
import com.brivitro.explocker.Permission;
import com.brivitro.explocker.PermissionHelper;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;
import com.brivitro.framework.zmas.scan.R;

@SuppressLint("ValidFragment")
public class ZMASPermissionFragment extends Fragment {
    
    /**
     * Main-looper handler, so the delayed work after returning from settings runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * mPermissions and mPermissionListener are set only when the user taps the settings button,
     * and they are cleared once a grant is seen on resume.
     */
    private String[] mPermissions;
    private ZTPDialog mZtpDialog;
    private PermissionListener mPermissionListener;
    
    
    public static final int PERMISSION_REQUEST_CODE = 0;
    
    /**
     * True only if every named permission is granted; an empty list returns true.
     */
    public boolean check(String... permissions) {
        for (String permission : permissions) {
            if (!new PermissionHelper(getActivity()).isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its pending request state across configuration changes.
        setRetainInstance(true);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // All three fields must be set, which happens only after the settings button was tapped.
        // If the user comes back without granting, nothing runs and the dialog stays. After 300 ms
        // the grant is reported and the fields are cleared, so a later resume does not report it
        // again.
        if (mPermissions != null && mPermissionListener != null && mZtpDialog != null && check(mPermissions)) {
            handler.postDelayed(() -> {
                mZtpDialog.dismiss();
                mPermissionListener.accept(true);
                mPermissionListener.settingPass();
                mPermissions = null;
                mZtpDialog = null;
                mPermissionListener = null;
            }, 300);
        }
    }
    
    @SuppressLint("CheckResult")
    public void request(String[] permissions, PermissionListener listener) {
        new PermissionHelper(getActivity())
                .request(permissions)
                .subscribe(permission -> handlePermissionResult(listener, permissions, permission));
    }
    
    /**
     * A null listener drops the result. The branches follow the Permission fields: granted; denied
     * with shouldShowRequestPermissionRationale false; and denied otherwise.
     */
    public void handlePermissionResult(PermissionListener listener, String[] permissions, Permission permission) {
        if (listener == null) {
            return;
        }
        if (permission.granted) {
            // 用户已经同意了该权限
            listener.accept(true);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限, 并且选中「不再询问」
            ZTPDialog.Builder builder = new ZTPDialog.Builder(getActivity());
            builder.params.titleText = getString(R.string.str_zscan_tip);
            String message = getString(R.string.str_zscan_permission_message);
            ZTPDialogController.ZTPDialogParams params = builder.params;
            params.contentText = message;
            // The dialog cannot be closed by the back key or an outside touch, so the user must
            // pick one of its two buttons.
            params.cancelable = false;
            params.canceledOnTouchOutside = false;
            builder.setNegativeButton(getString(R.string.str_zscan_cancel), new CancelClickListener(listener));
            builder.setPositiveButton(getString(R.string.str_zscan_permission_apply), dialog -> {
                // 添加临时的权限申请监听回调
                mPermissions = permissions;
                mPermissionListener = listener;
                // 跳转到系统设置权限页面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
                // toSetting is called after the settings screen is started. The grant itself is
                // reported later, from onResume.
                listener.toSetting();
            });
            mZtpDialog = builder.create();
        } else {
            // 用户拒绝了该权限
            listener.accept(false);
        }
    }
    
}
