package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * The answer of ZMContactPermission.request, handed back to the page.
 */
public class ContactPermissionCallback extends PermissionResultListener {
    public ContactPermissionCallback(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        super(callBack);
    }
}
