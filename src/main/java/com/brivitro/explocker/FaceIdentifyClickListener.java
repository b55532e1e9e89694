/*
 * Routes clicks on the face identification screen. The next button asks for camera and storage
 * permissions and passes the results to a CameraPermissionConsumer. The upload-again button pops
 * the navigation back stack to one of two destinations.
 */
package com.brivitro.explocker;

import android.view.View;

import androidx.navigation.Navigation;

import com.brivitro.explocker.module.user.ui.FaceIdentifyMainFragment;

public final class FaceIdentifyClickListener implements ViewClickBinder.ClickCallback<View> {
    public final FaceIdentifyMainFragment fragment;

    public FaceIdentifyClickListener(FaceIdentifyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FaceIdentifyMainFragment owner = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
        // A null view gives a null id, which matches neither button, so the click is ignored.
        Integer viewId = view == null ? null : view.getId();
        if (viewId == null || viewId != R.id.txt_next) {
            if (viewId != null && viewId == R.id.txt_upload_again) {
                // enableFlag chooses which identification destination to return to; passing false
                // to popBackStack keeps that destination on the stack.
                if (owner.enableFlag) {
                    Navigation.findNavController(view).popBackStack(R.id.nav_me_identify_main_frag, false);
                } else {
                    Navigation.findNavController(view).popBackStack(R.id.nav_identify_main_frag, false);
                }
            }
        } else {
            owner.disposable = (new PermissionHelper(owner.requireActivity())).requestEach(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new CameraPermissionConsumer(owner));
        }
    }
}
