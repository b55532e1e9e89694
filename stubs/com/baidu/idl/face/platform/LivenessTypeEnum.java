// Stand-in for Baidu face's com.baidu.idl.face.platform.LivenessTypeEnum: the actions a liveness
// check can ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadLeftOrRight
}
