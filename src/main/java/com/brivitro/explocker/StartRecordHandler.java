/*
 * Handles the startRecord bridge action from a web page. It checks three storage and audio
 * permissions in a fixed order. It asks for them through a dialog or the system prompt at the
 * first one that is missing. Once all are granted, it parses the JSON request and starts the
 * shared SoundRecorder. Replies go through the bridge callback, either as a success or as a
 * failure carrying a code and text.
 */
package com.brivitro.explocker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.request.SoundRecordInfo;

public class StartRecordHandler extends BaseBridgeHandler {

    @Override
    public void handle(final String json, final BridgeCallback2 callback) {
        // Only a WebActivity has the permission manager used here; any other host gets failure
        // 1018 and no permission check at all.
        Activity currentActivity = activity;
        if (currentActivity instanceof WebActivity) {
            ListenerHolder helper = ((WebActivity) currentActivity).permissionManager;
            WebActivity webActivity = (WebActivity) currentActivity;
            // This array's order sets the order of the checks below, and every request passes the
            // whole array, not only the missing entry.
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO};
            // The same object goes to the permission manager, to the recorder when recording
            // starts, and to the second request when that request is refused.
            SoundRecorder.Callback permissionCallback = new SoundRecorder.Callback() {
                public void onNotAllowed() {
                    BridgeCallback2 cb = callback;
                    BaseBridgeHandler handler = StartRecordHandler.this;
                    cb.respond(handler.response.onFail("1016", handler.getString(WebAppStrings.audio_record_permission_allow_not_start)));
                }

                public void onFailed() {
                    BridgeCallback2 cb = callback;
                    BaseBridgeHandler handler = StartRecordHandler.this;
                    cb.respond(handler.response.onFail("1003", handler.getString(WebAppStrings.audio_record_permission_fail)));
                }
            };
            if (currentActivity instanceof WebActivity) {
                // This is assigned before any request is made, and a later startRecord call
                // overwrites it with its own callback.
                helper.listener = permissionCallback;
                StringBuilder builder = new StringBuilder();
                int allChecked = 0;
                for (int i = 0; i < 3; i++) {
                    builder.append(permissions[i] + "\r\n");
                }
                int index = 0;
                int grantedCount = 0;
                // Count granted permissions; stop at the first missing one and ask for it
                while (true) {
                    // Example: both storage permissions are granted and RECORD_AUDIO is denied.
                    // grantedCount reaches 2 at index 2, the request branch runs, and the loop
                    // breaks with allChecked still 0, so the handler returns without replying.
                    if (index >= 3) {
                        allChecked = 1;
                        break;
                    }
                    String permission = permissions[index];
                    // Any value other than PERMISSION_DENIED counts as granted.
                    if (ContextCompat.checkSelfPermission(webActivity, permission) != PackageManager.PERMISSION_DENIED) {
                        grantedCount++;
                        index++;
                        continue;
                    }
                    // This is true when the user refused earlier without blocking further prompts.
                    // A non-cancelable dialog is then built, and its OK listener holds the
                    // manager, the activity and the permission array.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(webActivity, permission)) {
                        ZTPDialog.Builder dialogBuilder = new ZTPDialog.Builder(currentActivity);
                        String title = currentActivity.getString(WebAppStrings.dialog_permission_title);
                        dialogBuilder.params.title = title;
                        String message = currentActivity.getString(WebAppStrings.dialog_permission_tips);
                        dialogBuilder.params.content = message;
                        dialogBuilder.setPositiveButton(currentActivity.getString(WebAppStrings.dialog_permission_ok),
                                new PermissionDialogClickListener(helper, webActivity, permissions));
                        dialogBuilder.params.cancelable = false;
                        dialogBuilder.create();
                    } else {
                        // With no rationale to show, the system prompt opens directly with request
                        // code 1024.
                        ActivityCompat.requestPermissions(webActivity, permissions, 1024);
                    }
                    break;
                }
                if (grantedCount == 3) {
                    SoundRecorder.Callback grantedCallback = permissionCallback;
                    // The singleton's recording flag decides between starting and failure 1014.
                    if (!SoundRecorder.INSTANCE.recording) {
                        // The duration comes from the request JSON. When parsing yields null,
                        // nothing starts, yet success is still sent below.
                        SoundRecordInfo info = new Gson().fromJson(json, SoundRecordInfo.class);
                        if (info != null) {
                            SoundRecorder recorder = SoundRecorder.INSTANCE;
                            Activity recordActivity = activity;
                            long duration = info.getDuration();
                            if (!recorder.recording) {
                                // A negative length gets the parameter error; a throw would
                                // escape the bridge call and end the app.
                                if (duration < 0L) {
                                    callback.respond(response.onFail("1004", "录音时间不能小于0 "));
                                    return;
                                }
                                if (recordActivity == null) {
                                    throw new IllegalArgumentException("activity不能为空 ");
                                }
                                // The recorder starts only from this request's callback. A refusal
                                // calls onNotAllowed, which replies 1016.
                                PermissionRequester.INSTANCE.request(recordActivity,
                                        granted -> {
                                            if (granted) {
                                                recorder.start(recordActivity, duration, grantedCallback);
                                            } else {
                                                grantedCallback.onNotAllowed();
                                            }
                                        },
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                            }
                        }
                        // This is sent without waiting for the permission callback, so success
                        // does not confirm that recording began.
                        callback.respond(response.onSuccess());
                        return;
                    }
                    callback.respond(response.onFail("1014", getString(WebAppStrings.audio_record_started)));
                    return;
                }
                if (allChecked != 0) {
                    permissionCallback.onNotAllowed();
                }
                return;
            }
        } else {
            callback.respond(response.onFail("1018", "当前不是Web页面"));
        }
    }

    @Override
    public String getActionName() {
        return "startRecord";
    }
}
