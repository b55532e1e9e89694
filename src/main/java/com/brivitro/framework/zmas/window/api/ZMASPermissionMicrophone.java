/*
 * Exposes the audio-recording permission to window callers as ZMMicrophonePermission, with
 * "request" to ask for it and "check" to report it through the PermissionManager singleton. The
 * request context is cast to Activity, so it must be one.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.MicrophonePermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 麦克风权限组件
 */
@ZMASWindowApi(
    name = "ZMMicrophonePermission"
)
public class ZMASPermissionMicrophone {

    /**
     * Holds only RECORD_AUDIO, used by both methods.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        // MicrophonePermissionCallback wraps the caller's callback and delivers the outcome.
        PermissionManager.getInstance().request((Activity) request.getContext(),
            new MicrophonePermissionCallback(callBack), PERMISSIONS);
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(), PERMISSIONS);
        // Unlike the other permission components, check reports the microphone-specific
        // MICROPHONE_GRANTED or MICROPHONE_DENIED type strings. Callers comparing against the
        // plain GRANTED and DENIED values will not match here.
        result.status = check ? ZMASPermissionStatusType.MICROPHONE_GRANTED.getType() :
            ZMASPermissionStatusType.MICROPHONE_DENIED.getType();
        callBack.onCall(result);
    }
}
