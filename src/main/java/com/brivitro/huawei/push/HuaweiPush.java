/*
 * Huawei push channel. The constructor reads the HMS app id from manifest meta-data. init starts a
 * token fetch on a worker thread only when the app id is present and the EMUI API level is above
 * 11. On success, fetchToken publishes the token to PushManager and starts registration; on an
 * empty result it posts mRunnable to the main looper one second later, and mRunnable decides
 * whether to try again based on mCount.
 */
package com.brivitro.huawei.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.ChannelPush;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.PushLog;
import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.PushNotificationMessage;

import java.util.Objects;

public class HuaweiPush extends ChannelPush {
    private static final int MAX_RETRY_COUNT = 3;
    private String token;
    private final String appId;
    private int mCount = 0;
    private Handler mHandler;

    /**
     * mCount is incremented on every run, and a retry happens only while it is below 3. Together
     * with the first attempt, that allows at most four getToken calls, spaced 1 s apart. Retries
     * are scheduled on the main looper, and each one calls getToken on a new worker thread.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (HuaweiPush.this.mCount < MAX_RETRY_COUNT) {
                new Thread() {
                    @Override
                    public void run() {
                        HuaweiPush.this.fetchToken();
                    }
                }.start();
            }
            mCount = HuaweiPush.this.mCount + 1;
        }
    };

    public HuaweiPush(Application context, boolean isTest) {
        super(context, isTest);
        appId = BridgeUtil.getMetaData(context, "com.huawei.hms.client.appid");
    }

    @SuppressLint("PrivateApi")
    private int getEmuiApiLevel() {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            String version = (String) clz.getDeclaredMethod("get", String.class).invoke(clz, "ro.build.hw_emui_api_level");
            return Integer.parseInt(version);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return 0;
        }
    }

    private void fetchToken() {
        try {
            HmsInstanceId instance = HmsInstanceId.getInstance(mApplication);
            // Any failure is caught, so control still reaches the empty check below and a failure
            // is retried in the same way as an empty token.
            token = instance.getToken(appId, "HCM");
        } catch (Throwable e) {
            e.printStackTrace();
            PushLog.log("HuaweiPush, getToken failed and errorMsg=" + e.getMessage());
        }
        if (TextUtils.isEmpty(token)) {
            // fetchToken first runs on a worker thread without a Looper
            if (mHandler == null) {
                // One handler is created lazily and then reused for every retry post.
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.postDelayed(mRunnable, 1000);
        } else {
            // Publishes the token in the same way as HuaWeiPushService.onNewToken.
            PushManager pushManager = PushManager.INSTANCE;
            Objects.requireNonNull(pushManager);
            PushManager.appKeyCache = token;
            PushManager.brand = "huawei";

            PushHelper pushHelper = pushManager.pushHelper;
            if (null != pushHelper) {
                pushHelper.registerAfterBrandRegSuccess();
            }
        }
    }

    @Override
    public boolean init() {
        // For example, with an app id present but an EMUI level of 11, init returns false and no
        // fetch starts. A true result means only that the fetch has begun, not that a token was
        // obtained.
        if (!TextUtils.isEmpty(appId) && getEmuiApiLevel() > 11) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    fetchToken();
                }
            };
            thread.start();
            return true;
        }
        return false;
    }


    /**
     * Huawei aliases are ignored; this override does nothing.
     */
    @Override
    public void setAlias(String alias, PushNotificationMessage message) {

    }
}
