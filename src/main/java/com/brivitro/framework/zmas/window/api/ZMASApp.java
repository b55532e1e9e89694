/*
 * ZMApp.info reads the app's label, package name and version data from the package manager for the
 * app's own package. It returns them directly rather than through a callback.
 */
package com.brivitro.framework.zmas.window.api;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.response.ZMASAppInfoResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * ZMApp: the app's name, package and version.
 */
@ZMASWindowApi(name = "ZMApp")
public class ZMASApp {

    @ZMASWindowMethod(name = "info")
    public ZMASAppInfoResult appInfo(ZMASWindowRequest<Object> request) throws Exception {
        Context context = request.getContext();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        ZMASAppInfoResult result = new ZMASAppInfoResult();
        result.name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        result.bundleId = context.getPackageName();
        result.version = info.versionName;
        // The integer versionCode is returned as text, for example 42 becomes "42".
        result.buildVersion = String.valueOf(info.versionCode);
        return result;
    }
}
