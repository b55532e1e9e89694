package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * The answer of ZMPushPermission.request, handed back to the page.
 */
public class PushPermissionCallback extends PermissionResultListener {
    public PushPermissionCallback(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        super(callBack);
    }
}
