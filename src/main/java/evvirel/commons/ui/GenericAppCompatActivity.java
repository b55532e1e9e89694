/*
 * Base activity that handles three things: refresh handlers registered with a shared receiver,
 * restarts deferred until the activity is resumed, and runtime permission requests whose callbacks
 * are looked up by request code. onCreate binds the refresh map and onDestroy unbinds this
 * activity from the receiver. isResumed is set in onResume and cleared in onPause; refresh() reads
 * it to restart now or to set a flag that the next onResume consumes. Subclasses that override
 * bindRefreshTypes must call super, or onCreate throws.
 */
package evvirel.commons.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import evvirel.commons.telephony.TelephonyMgr;

public class GenericAppCompatActivity extends AppCompatActivity {
    public boolean isResumed = false;

    /**
     * Set only by the base bindRefreshTypes; onCreate checks it to confirm that an override called
     * super.
     */
    private boolean mCalled = false;

    /**
     * Overrides add refresh types to map and must call super.
     */
    public void bindRefreshTypes(Map<String, RefreshTypeCallback> map) {
        mCalled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, RefreshTypeCallback> refreshMap = new GenericActivity.RefreshTypeMap();
        // Cleared before the call, so only a super call made during this bindRefreshTypes passes
        // the check below.
        mCalled = false;
        bindRefreshTypes(refreshMap);
        if (!mCalled) throw new IllegalStateException("super not called in 'bindRefreshTypes'.");
        // The receiver is looked up, or registered if absent, only when at least one refresh type
        // was bound.
        if (refreshMap.size() > 0) {
            GenericActivity.RefreshBroadcastReceiver refreshReceiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
            if (refreshReceiver == null) refreshReceiver = GenericActivity.RefreshBroadcastReceiver.registerReceiver(this);
            refreshReceiver.bindRefreshTypes(this, refreshMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GenericActivity.RefreshBroadcastReceiver receiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
        if (receiver != null) receiver.unBindRefreshTypes(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Pending callbacks keyed by request code; each entry is removed when its result arrives, so a
     * callback fires at most once per request.
     */
    private Map<Integer, PermissionCallback> mPermissionCallbacks = new HashMap<>();

    private int mPermissionRequestCode = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for codes with no stored callback are ignored.
        final PermissionCallback callback = mPermissionCallbacks.remove(requestCode);
        if (callback != null) {
            List<String> deniedList = new ArrayList<>(permissions.length);
            String permission;
            int grant;
            // Only DENIED entries are collected. For example, permissions [A, B] with results
            // [GRANTED, DENIED] give deniedList [B] and onDenied. An empty result array gives an
            // empty list and onGranted.
            for (int i = 0; i < grantResults.length; i++) {
                grant = grantResults[i];
                if (grant == PackageManager.PERMISSION_DENIED) {
                    permission = permissions[i];
                    deniedList.add(permission);
                }
            }
            if (deniedList.isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied(this, callback.getDeniedMsg(this), deniedList);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A refresh requested while paused runs here, once. Otherwise the receiver runs its cached
        // work for this activity.
        if (shouldRefreshNextTime) {
            shouldRefreshNextTime = false;
            refreshImmediately();
        } else {
            GenericActivity.RefreshBroadcastReceiver receiver = GenericActivity.RefreshBroadcastReceiver.findReceiver();
            if (receiver != null) receiver.executeCache(this);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void recreate() {
        // Below that API level, the activity is restarted through refresh instead.
        if (TelephonyMgr.getSDKVersion() >= Build.VERSION_CODES.HONEYCOMB) {
            super.recreate();
        } else {
            refresh();
        }
    }

    private boolean shouldRefreshNextTime = false;

    public void refresh() {
        if (isResumed) {
            refreshImmediately();
        } else {
            shouldRefreshNextTime = true;
        }
    }

    // Restarts this activity with the same intent, without transition animations.
    private void refreshImmediately() {
        Intent intent = getIntent();
        // Suppresses transition animations on both the finish and the start; the same intent is
        // reused, so its extras carry over.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void requestPermissionsIfNeeded(String[] permissions, PermissionCallback callback) {
        List<String> deniedList = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            // Permissions already held are skipped; if none remain, onGranted runs at once and no
            // request is made.
            if (callback.hasPermission(this, permission)) continue;
            deniedList.add(permission);
        }
        if (deniedList.isEmpty()) {
            callback.onGranted();
        } else {
            // keep request codes within a small positive range
            if (mPermissionRequestCode >= PermissionCallback.MAX_REQUEST_CODE) mPermissionRequestCode = 0;
            int code = ++mPermissionRequestCode;
            ActivityCompat.requestPermissions(this, deniedList.toArray(new String[deniedList.size()]), code);
            mPermissionCallbacks.put(code, callback);
        }
    }
}
