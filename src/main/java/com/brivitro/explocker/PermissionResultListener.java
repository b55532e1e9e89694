/*
 * Turns a yes/no permission answer into a ZMASPermissionResult whose status is the type of GRANTED
 * or DENIED, and passes it to the page's callback once per answer.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.permission.PermissionListener;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * Hands the answer of a window API permission request back to the page: GRANTED or DENIED.
 */
public class PermissionResultListener implements PermissionListener {
    public final ZMASWindowApiCallBack<ZMASPermissionResult> callBack;

    public PermissionResultListener(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        this.callBack = callBack;
    }

    /**
     * Overridable mapping from the answer to a status. accept uses it for every answer.
     */
    protected ZMASPermissionStatusType status(boolean granted) {
        return granted ? ZMASPermissionStatusType.GRANTED : ZMASPermissionStatusType.DENIED;
    }

    @Override
    public void accept(boolean granted) {
        // A fresh result is built for each answer, so no state is carried between calls.
        ZMASPermissionResult result = new ZMASPermissionResult();
        result.status = status(granted).getType();
        callBack.onCall(result);
    }
}
