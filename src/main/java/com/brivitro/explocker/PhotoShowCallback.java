/*
 * A refusal becomes a PERMISSION_REJECT error to the page. A grant configures the shared picker
 * options and opens the picker from the request's context, which must be an Activity. The picked
 * paths come back through the options' themeConfig callback.
 */
package com.brivitro.explocker;

import android.app.Activity;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ZMASPhoto;
import com.brivitro.framework.zmas.window.api.request.ZMASPhotoBean;
import com.brivitro.framework.zmas.window.api.response.ZMASPhotoResult;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * ZMPhoto.show after the storage permission answer: opens the photo picker for up to count
 * photos (9 when not given); the picked files' info goes back to the page, compressed by quality.
 */
public class PhotoShowCallback implements PermissionManager2.PermissionCallback2 {
    public final ZMASPhoto owner;
    public final ZMASWindowApiCallBack<ZMASPhotoResult> callBack;
    public final ZMASWindowRequest<ZMASPhotoBean> request;

    public PhotoShowCallback(ZMASPhoto owner, ZMASWindowApiCallBack<ZMASPhotoResult> callBack, ZMASWindowRequest<ZMASPhotoBean> request) {
        this.owner = owner;
        this.callBack = callBack;
        this.request = request;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted) {
            callBack.onError(ZMASError.exception(ZMASExceptionType.PERMISSION_REJECT));
            return;
        }
        ZMASPhotoBean bean = request.getParams();
        PhotoPermissionHelper helper = PhotoPermissionHelper.getInstance();
        // The helper's single options object is changed in place, so the fields set here replace
        // whatever an earlier call left.
        PickerOptions2 options = helper.selector;
        options.selectionMode = PickMode2.MULTI;
        options.mediaType = MediaType3.PHOTO;
        options.action = PickMode.SELECT;
        // A count of 0 or below falls back to 9. For example, count 3 allows 3 photos and count 0
        // allows 9.
        options.maxCount = bean.count > 0 ? bean.count : 9;
        // Reading and compressing the picked files runs on a new thread, off the thread that
        // delivers the pick.
        options.themeConfig = (paths, isCompress) -> new Thread(() ->
                owner.replyWithMediaInfo(bean.quality, paths, request, isCompress, callBack)).start();
        helper.openPhotoSelect((Activity) request.getContext());
    }
}
