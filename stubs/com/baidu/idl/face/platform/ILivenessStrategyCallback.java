// Stand-in for Baidu face's com.baidu.idl.face.platform.ILivenessStrategyCallback: told of each
// step of a liveness check, with a hint to show and, on success, the best face images (Base64).
package com.baidu.idl.face.platform;

import java.util.HashMap;

public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap);
}
