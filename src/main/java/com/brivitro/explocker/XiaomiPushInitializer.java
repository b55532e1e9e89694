/*
 * Sets up Xiaomi push for the app. The constructor reads the app id and key from manifest
 * metadata. init registers with MiPushClient only when both values are present and the current
 * process is the app's main process, and it returns whether registration was started.
 */
package com.brivitro.explocker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.Iterator;
import java.util.List;

public class XiaomiPushInitializer extends ChannelPush {

    public String appId;
    public String appKey;

    public XiaomiPushInitializer(Application app, boolean debug) {
        super(app, debug);
        appId = BridgeUtil.getMetaData(app, "XIAOMI_PUSH_APPID");
        appKey = BridgeUtil.getMetaData(app, "XIAOMI_PUSH_APPKEY");
        // Spaces are stripped only when both values are present. replaceAll treats the space as a
        // regex, which for a single space matches the same text as replace.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            //去除appId和appKey中的空格
            appId = appId.replaceAll(" ", "");
            appKey = appKey.replace(" ", "");
        }
    }

    @Override
    public boolean init() {
        // Missing credentials skip registration and return false before any process lookup.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return false;
        }
        Gson gson = DeviceIdentity2.GSON;
        PushManager manager = PushManager.INSTANCE;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) manager.application.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        String packageName = manager.application.getPackageName();
        int myPid = android.os.Process.myPid();
        // 判断当前是否为主进程
        boolean isMainProcess = false;
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            // A process counts as main when its pid is ours and its name equals the package name.
            // Any other process ends with a false result.
            if (info.pid == myPid && packageName.equals(info.processName)) {
                isMainProcess = true;
                break;
            }
        }
        if (isMainProcess) {
            MiPushClient.registerPush(mApplication, appId, appKey);
            return true;
        }
        return false;
    }
}
