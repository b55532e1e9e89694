/*
 * Specialises PermissionObserver for ManualCheckFragment. Its one override stores the file the
 * observer hands it.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.user.ui.ManualCheckFragment;

import java.io.File;

/**
 * 人工审核“拍照”的相机权限结果：与实名认证首页相同，照片存到 photoFile（结果码 4096，由
 * onActivityResult 压缩）
 */
public final class CameraPermissionObserver1 extends PermissionObserver {

    public CameraPermissionObserver1(ManualCheckFragment fragment) {
        super(fragment);
    }

    /**
     * The cast is needed because the base class holds the fragment under a more general type. The
     * file becomes the fragment's photoFile.
     */
    @Override
    protected void keep(File file) {
        ((ManualCheckFragment) fragment).setPhotoFile(file);
    }
}
