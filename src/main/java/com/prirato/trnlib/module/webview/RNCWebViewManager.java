/*
 * Holds the chrome client for the embedded web view, which answers a page's camera, microphone and
 * protected-media requests. onPermissionRequest grants what the app may already use. When system
 * permissions are missing, it keeps the page's request and the already granted resources on the
 * client and asks the activity through requestPermissions, passing the client to
 * WebPermissionListener. requestingPermissions marks a running system request, during which
 * further permissions are queued in pendingPermissions.
 */
package com.prirato.trnlib.module.webview;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brivitro.explocker.WebPermissionListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面内嵌网页：网页申请摄像头、麦克风时先申请对应的系统权限，再授予网页
 */
public class RNCWebViewManager {

    private static final int PERMISSION_REQUEST_CODE = 3;

    public static class ChromeClient extends WebChromeClient {

        private final ReactContext reactContext;

        /** 等待系统权限结果时为 true */
        public boolean requestingPermissions;
        /** 正在处理的网页权限请求 */
        public PermissionRequest permissionRequest;
        /** 已授予网页的资源 */
        public List<String> grantedPermissions;
        /** 排队等待申请的系统权限 */
        public List<String> pendingPermissions = new ArrayList<>();

        public ChromeClient(ReactContext reactContext) {
            this.reactContext = reactContext;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            List<String> granted = new ArrayList<>();
            List<String> needed = new ArrayList<>();
            // Only audio capture, video capture and protected media are considered; any other
            // requested resource is skipped and never granted.
            for (String resource : request.getResources()) {
                String permission = null;
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                    permission = Manifest.permission.RECORD_AUDIO;
                } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                    permission = Manifest.permission.CAMERA;
                } else if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                    // Protected media has no system permission, so it is granted without asking.
                    permission = PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID;
                }
                if (permission == null) {
                    continue;
                }
                if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(permission)
                        || ContextCompat.checkSelfPermission(reactContext, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(resource);
                } else {
                    needed.add(permission);
                }
            }
            if (needed.isEmpty()) {
                // With nothing to ask for, the page gets the known resources at once; this is an
                // empty grant if none were known.
                request.grant(granted.toArray(new String[0]));
                return;
            }
            // While one page request waits on system permissions, a second request that also needs
            // them is denied.
            if (requestingPermissions && permissionRequest != null) {
                request.deny();
                return;
            }
            grantedPermissions = granted;
            permissionRequest = request;
            requestPermissions(needed);
        }

        /**
         * Asks for the permissions through the current activity; while a request is running,
         * further permissions wait in pendingPermissions.
         */
        public void requestPermissions(List<String> permissions) {
            if (requestingPermissions) {
                pendingPermissions.addAll(permissions);
                return;
            }
            Activity activity = reactContext.getCurrentActivity();
            // Without a PermissionAwareActivity, nothing is asked and requestingPermissions stays
            // false.
            if (!(activity instanceof PermissionAwareActivity)) {
                return;
            }
            List<String> asking = new ArrayList<>(permissions);
            // Permissions now being asked are taken out of the queue so they are not asked again
            // later.
            pendingPermissions.removeAll(asking);
            // Set before the request so that calls arriving meanwhile are queued.
            requestingPermissions = true;
            ((PermissionAwareActivity) activity).requestPermissions(asking.toArray(new String[0]),
                    PERMISSION_REQUEST_CODE, new WebPermissionListener(this));
        }
    }
}
