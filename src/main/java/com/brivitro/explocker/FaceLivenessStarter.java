/*
 * Runs once a permission request has resolved. When permission is granted, it tunes the face SDK's
 * shared liveness configuration and navigates from the identify screen to the liveness screen.
 * Otherwise it shows a toast about the missing permission. The fragment supplies the liveness
 * action list, the fromMe flag and the view used to find the navigation controller.
 */
package com.brivitro.explocker;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.brivitro.explocker.module.face.ui.FaceLivenessFragArgs;
import com.brivitro.explocker.module.user.ui.FaceIdentifyMainFragment;

import java.util.HashMap;

public final class FaceLivenessStarter implements Runnable {
    public final Boolean granted;

    public final FaceIdentifyMainFragment fragment;

    @Override
    public final void run() {
        Boolean granted = this.granted;
        FaceIdentifyMainFragment fragment = this.fragment;
        // granted is a boxed Boolean, so a null value throws on unboxing here.
        if (granted.booleanValue()) {
            FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
            config.setLivenessTypeList(fragment.getLivenessTypes());
            // Random mode is on with a count of 3, and the actions come from the list set just
            // above.
            config.setLivenessRandom(true);
            config.setLivenessRandomCount(3);
            // These quality thresholds cover blur, brightness, crop size, the three head pose
            // angles, minimum face size, the no-face score and occlusion. Changing any of them
            // changes how strict capture is.
            config.setBlurnessValue(0.5f);
            config.setBrightnessValue(40.0f);
            config.setCropFaceValue(400);
            config.setHeadPitchValue(10);
            config.setHeadRollValue(10);
            config.setHeadYawValue(10);
            config.setMinFaceSize(200);
            config.setNotFaceValue(0.6f);
            config.setOcclusionValue(0.5f);
            config.setCheckFaceQuality(true);
            config.setFaceDecodeNumberOfThreads(2);
            // Writes the modified config back so the SDK singleton holds these settings.
            FaceSDKManager.getInstance().setFaceConfig(config);
            boolean fromMe = fragment.enableFlag;
            HashMap map = new HashMap<>();
            // Carries the fragment's enableFlag to the liveness screen under the key fromMe.
            map.put("fromMe", fromMe);
            FaceLivenessFragArgs faceLivenessFragArgs = new FaceLivenessFragArgs(map, null);
            Bundle bundle = new Bundle();
            // Only keys present in the args map are copied into the Bundle. fromMe is always put
            // above, so the bundle always carries it.
            if (faceLivenessFragArgs.values.containsKey("fromMe")) {
                bundle.putBoolean("fromMe", (Boolean) faceLivenessFragArgs.values.get("fromMe"));
            }
            // The nav controller is found from the txt_next view. requireView throws if the
            // fragment has no view, so this must run while the view exists.
            Navigation.findNavController((AppCompatTextView) fragment.requireView().findViewById(R.id.txt_next))
                    .navigate(R.id.action_nav_face_identify_main_frag_to_nav_face_liveness_frag, bundle);
        } else {
            ToastUtils.show("您没有授权该权限，请在设置中打开授权");
        }
    }

    public FaceLivenessStarter(Boolean granted, FaceIdentifyMainFragment fragment) {
        this.granted = granted;
        this.fragment = fragment;
    }
}
