/*
 * Pluggable image-processing hook, meant to run on the main thread, that takes a context, an app
 * id and JSON parameters and returns a string.
 */
package com.brivitro.framework.zmas.window.camera;

import android.content.Context;

import androidx.annotation.MainThread;

import com.alibaba.fastjson.JSONObject;

public interface ZMASWindowCameraAdapter {

    @MainThread
    public String processImage(Context context, String appid, JSONObject params);
}
