/*
 * Reacts to a permission answer before encoding a file. A refusal reports a PERMISSION_REJECT
 * error to the callback. A grant reads the file path from the request parameters and runs
 * encodeFileAsync on a new thread, passing the same callback for the result.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ZMASEncode;
import com.brivitro.framework.zmas.window.api.permission.PermissionListener;
import com.brivitro.framework.zmas.window.api.request.ZMASFileEncodeBean;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.Objects;

public final class FileEncodePermissionCallback implements PermissionListener {
    public final ZMASEncode encode;
    public final ZMASWindowApiCallBack callBack;
    public final ZMASWindowRequest request;

    @Override
    public final void accept(boolean isGranted) {
        ZMASEncode encode = this.encode;
        ZMASWindowApiCallBack callBack = this.callBack;
        ZMASWindowRequest request = this.request;
        // This check runs before the branch, so a null encoder throws even when permission is
        // refused.
        Objects.requireNonNull(encode);
        if (!isGranted) {
            callBack.onError(ZMASError.exception(ZMASExceptionType.PERMISSION_REJECT));
        } else {
            // The request's params must be a ZMASFileEncodeBean, or the cast throws before any
            // thread starts.
            String path = ((ZMASFileEncodeBean) request.getParams()).path;
            // Encoding runs off the calling thread.
            new Thread(() -> encode.encodeFileAsync(path, callBack)).start();
        }
    }

    public FileEncodePermissionCallback(ZMASEncode encode, ZMASWindowApiCallBack callBack, ZMASWindowRequest request) {
        this.encode = encode;
        this.callBack = callBack;
        this.request = request;
    }
}
