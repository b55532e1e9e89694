/*
 * Handles the result of a photo or camera permission request for a web bridge call. When access is
 * granted and the source type is 0, it fills the shared picker options from the request and opens
 * the photo selector. Any other source type opens the camera for images instead. When access is
 * denied, it answers the bridge at once with failure code "1003". In each granted branch, the
 * callback and bean travel inside the result callbacks, so the selection or capture answers the
 * same request.
 */
package com.brivitro.explocker;

import com.brivitro.framework.photo.take.CameraFragment;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ChooseImagesInfo;

import java.util.Objects;

public final class ChooseImagesPermissionListener implements PermissionManager2.PermissionCallback2 {
    public final BridgeCallback2 callback;
    public final TuXiPick2Activity owner;
    public final ChooseImagesInfo imagesInfo;
    public final WebResponseBean bean;

    public ChooseImagesPermissionListener(TuXiPick2Activity owner, ChooseImagesInfo imagesInfo, BridgeCallback2 callback, WebResponseBean bean) {
        this.owner = owner;
        this.imagesInfo = imagesInfo;
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onPermissionResult(boolean isGranted) {
        TuXiPick2Activity owner = this.owner;
        ChooseImagesInfo imagesInfo = this.imagesInfo;
        BridgeCallback2 callback = this.callback;
        WebResponseBean bean = this.bean;
        // Throws NullPointerException before any branch if no owner was given.
        Objects.requireNonNull(owner);

        if (isGranted) {
            if (imagesInfo.getSourceType() == 0) {
                // Asset type 0 selects photos and 1 selects videos; any other value, for example
                // 2, selects all media.
                MediaType3 mediaType = imagesInfo.getAssetType() == 0 ? MediaType3.PHOTO : (imagesInfo.getAssetType() == 1 ? MediaType3.VIDEO : MediaType3.ALL);
                // Zero or negative counts fall back to the defaults; a max select count of 0
                // becomes 4, and a row count of -1 becomes 3.
                int maxSelectCount = imagesInfo.getMaxSelectCount() > 0 ? imagesInfo.getMaxSelectCount() : 4;
                int rowCount = imagesInfo.getRowCount() > 0 ? imagesInfo.getRowCount() : 3;
                // A missing preview flag counts as true, and a missing original-image flag counts
                // as false.
                boolean isCanPreviewImage = imagesInfo.isCanPreviewImage() != null ? imagesInfo.isCanPreviewImage().booleanValue() : true;
                boolean isShowGetOriginalImage = imagesInfo.isShowGetOriginalImage() != null ? imagesInfo.isShowGetOriginalImage().booleanValue() : false;

                PhotoPermissionHelper instance = PhotoPermissionHelper.getInstance();
                PickMode2 pickMode2 = PickMode2.MULTI;
                // The options object belongs to the singleton, so each call overwrites the
                // settings left by the previous one.
                PickerOptions2 pickerOptions2 = instance.selector;

                // Set values individually without using a builder
                pickerOptions2.selectionMode = pickMode2;
                pickerOptions2.mediaType = mediaType;
                pickerOptions2.maxCount = maxSelectCount;
                pickerOptions2.spanCount = rowCount;
                pickerOptions2.enableCompress = isShowGetOriginalImage;
                pickerOptions2.showCamera = isCanPreviewImage;
                pickerOptions2.themeConfig = new SelectCallback(callback, bean);
                pickerOptions2.imageLoader = ImageLoaders.DEFAULT;

                instance.openPhotoSelect(owner.activity);
                return;
            }
            // Reached for every source type other than 0.
            CameraLauncher cameraLauncher = new CameraLauncher(owner.activity);
            MediaType2 mediaType2 = MediaType2.IMAGE;

            CameraFragment cameraFragment = cameraLauncher.fragment;
            cameraFragment.mediaType = mediaType2;
            cameraFragment.callback = new CameraCallback(callback, bean);
            cameraLauncher.launch();
        } else {
            callback.respond(bean.fail("1003", owner.getString(StringRes2.no_permission)).toString());
        }
    }
}
