// Stand-in for Baidu face's com.baidu.idl.face.platform.FaceSDKManager, the face liveness service.
// Face detection is a device service that is not rebuilt here, and the service runs only under a
// licence, which is always refused: its liveness check answers every frame with
// Error_LicenseRefused.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Loads the licence of the face service: no licence is ever valid. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public ILivenessStrategy getLivenessStrategyModule() {
        return new RefusedLivenessStrategy();
    }

    private static final class RefusedLivenessStrategy implements ILivenessStrategy {
        private ILivenessStrategyCallback callback;

        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean enable) {
        }

        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect, ILivenessStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void livenessStrategy(byte[] imageData) {
            if (callback != null) {
                callback.onLivenessCompletion(FaceStatusEnum.Error_LicenseRefused, "人脸识别未授权，无法检测", null);
            }
        }

        @Override
        public void reset() {
        }
    }
}
