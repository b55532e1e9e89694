/*
 * Maps the granted flag to microphone status values for PermissionResultListener, and passes the
 * window-API callback to the superclass unchanged.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * The answer of ZMMicrophonePermission.request, in the microphone's own statuses.
 */
public class MicrophonePermissionCallback extends PermissionResultListener {
    public MicrophonePermissionCallback(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        super(callBack);
    }

    @Override
    protected ZMASPermissionStatusType status(boolean granted) {
        // true gives MICROPHONE_GRANTED and false gives MICROPHONE_DENIED.
        return granted ? ZMASPermissionStatusType.MICROPHONE_GRANTED : ZMASPermissionStatusType.MICROPHONE_DENIED;
    }
}
