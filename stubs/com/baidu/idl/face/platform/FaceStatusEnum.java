// Stand-in for Baidu face's com.baidu.idl.face.platform.FaceStatusEnum: what a liveness check
// reports. The app groups them by position: 0, 30, 31 success; 11-14 errors; 19 and 23-29 the
// actions asked for; the rest hints about the face in the frame.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Detect_NoFace,
    Detect_FaceOutOfFrame,
    Detect_TooDark,
    Detect_Blurred,
    Detect_Occluded,
    Detect_TooFar,
    Detect_TooClose,
    Detect_HeadTurned,
    Detect_MultipleFaces,
    Detect_Moving,
    Error_LicenseRefused,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
    Detect_PitchUp,
    Detect_PitchDown,
    Detect_YawLeft,
    Detect_YawRight,
    Liveness_Prepare,
    Detect_TooBright,
    Detect_FaceTooSmall,
    Detect_KeepStill,
    Liveness_Eye,
    Liveness_Mouth,
    Liveness_HeadUp,
    Liveness_HeadDown,
    Liveness_HeadLeft,
    Liveness_HeadRight,
    Liveness_HeadLeftOrRight,
    Liveness_OK,
    Liveness_Completion
}
