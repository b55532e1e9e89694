package com.brivitro.explocker;

import com.brivitro.explocker.module.user.ui.FaceIdentifyMainFragment;

import io.reactivex.functions.Consumer;

/**
 * The camera and storage permissions for the face check: granted, the liveness screen opens
 * (FaceLivenessStarter); refused, a toast says so.
 */
public final class CameraPermissionConsumer implements Consumer<Boolean> {
    public final FaceIdentifyMainFragment fragment;

    public CameraPermissionConsumer(FaceIdentifyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        new FaceLivenessStarter(granted, fragment).run();
    }
}
