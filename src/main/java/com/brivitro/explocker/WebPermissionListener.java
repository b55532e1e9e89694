/*
 * Handles Android runtime permission results for a React Native web view chrome client and answers
 * the page's stored resource request. Each granted audio, camera or protected-media permission
 * adds the matching web resource name to the client's granted list. Once any of these appears in
 * the results, the stored request is granted with that list and both fields are cleared. It then
 * either asks for the client's queued permissions and returns false, or returns true when nothing
 * is queued.
 */
package com.brivitro.explocker;

import android.Manifest;
import android.content.pm.PackageManager;

import com.facebook.react.modules.core.PermissionListener;
import com.prirato.trnlib.module.webview.RNCWebViewManager;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import java.util.List;

public final class WebPermissionListener implements PermissionListener {

    public final RNCWebViewManager.ChromeClient request;

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RNCWebViewManager.ChromeClient client = this.request;
        boolean result = false;
        // The in-progress flag is lowered before any follow-up request below is issued.
        client.requestingPermissions = false;
        boolean shouldAnswer = false;
        for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];
            // grantResults must be at least as long as permissions; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            boolean granted = grantResults[index] == PackageManager.PERMISSION_GRANTED;
            // The location result is compared but not acted on here.
            permission.equals(Manifest.permission.ACCESS_FINE_LOCATION);
            // shouldAnswer is set for a recognised permission whether or not it was granted, so
            // denials still produce an answer.
            if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                if (granted) {
                    List<String> grantedPermissions = client.grantedPermissions;
                    if (grantedPermissions != null) {
                        grantedPermissions.add("android.webkit.resource.AUDIO_CAPTURE");
                    }
                }
                shouldAnswer = true;
            }
            if (permission.equals(Manifest.permission.CAMERA)) {
                if (granted) {
                    List<String> grantedPermissions = client.grantedPermissions;
                    if (grantedPermissions != null) {
                        grantedPermissions.add("android.webkit.resource.VIDEO_CAPTURE");
                    }
                }
                shouldAnswer = true;
            }
            // The protected-media id is matched as given and passed through unchanged as its web
            // resource name.
            if (permission.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                if (granted) {
                    List<String> grantedPermissions = client.grantedPermissions;
                    if (grantedPermissions != null) {
                        grantedPermissions.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                    }
                }
                shouldAnswer = true;
            }
        }
        if (shouldAnswer) {
            PermissionRequest permissionRequest = client.permissionRequest;
            // Without a stored request or granted list, nothing is answered and the fields stay as
            // they are. If every recognised permission was denied, the request is granted with an
            // empty array.
            if (permissionRequest != null) {
                List<String> grantedPermissions = client.grantedPermissions;
                if (grantedPermissions != null) {
                    permissionRequest.grant(grantedPermissions.toArray(new String[0]));
                    // Clearing both fields keeps a later result from granting the same request
                    // again.
                    client.permissionRequest = null;
                    client.grantedPermissions = null;
                }
            }
        }
        // While permissions remain queued, they are requested again and the method returns false.
        // It returns true only when the queue is empty.
        if (!client.pendingPermissions.isEmpty()) {
            client.requestPermissions(client.pendingPermissions);
        } else {
            result = true;
        }
        return result;
    }

    public WebPermissionListener(RNCWebViewManager.ChromeClient request) {
        this.request = request;
    }
}
