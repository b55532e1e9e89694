// Stand-in for Baidu face's com.baidu.idl.face.platform.ui.FaceSDKResSettings, which hands the face
// service the app's sounds and hint texts. The stand-in service plays and shows none of its own.
package com.baidu.idl.face.platform.ui;

public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}
