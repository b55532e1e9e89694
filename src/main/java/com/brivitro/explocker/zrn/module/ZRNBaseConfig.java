/*
 * Exposes app and device information, user session data and login handling to React Native
 * JavaScript under the module name ZRNBaseConfig. Most methods are blocking synchronous calls.
 * They build a WritableMap or string on the spot from build constants, display metrics, system
 * resources, WifiInfo, the SSO client and the shared user config. The SSO client is taken from the
 * app graph once in the constructor and reused for token reads and writes. saveLoginInfo runs
 * token storage, account storage, push registration, navigation to the home page and closing of
 * the current activity, in that order.
 */
package com.brivitro.explocker.zrn.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.AppRoleConfig;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.JsonUtil2;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.Router2;
import com.brivitro.explocker.SsoClient;
import com.brivitro.explocker.StringCallback2;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;
import com.brivitro.framework.zrn.utils.LanguageUtil;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.UUID;

public class ZRNBaseConfig extends LegoRNJavaModule  {
    /**
     * Obtained once at construction; getToken, getUser and saveLoginInfo all go through this one
     * instance.
     */
    public SsoClient mSso;
    public ZRNBaseConfig(ReactApplicationContext reactContext) {
        super(reactContext);
        mSso = ZtoApp.getAppGraph().getSsoClient();
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript looks the module up by this exact string.
        return "ZRNBaseConfig";
    }

    /**
     * Returns null when the system has no Wi-Fi service, so callers must check before using the
     * result.
     */
    private WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) getReactApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != wifiManager) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    private String getToken() {
        // Reads the access token from the SSO client's stored token info; getUser adds it to the
        // user map.
        return mSso.getTokenInfo().getAccessToken();
    }

    /**
     * JavaScript waits for this map as a direct return value rather than through a promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap envs() {
        WritableMap envs = Arguments.createMap();
        // The build flags, version fields and endpoints are fixed literals here, while appVersion
        // and buildVersion below come from BridgeUtil.getVersionName and getVersionCode.
        envs.putBoolean("debug", false);
        envs.putString("buildType", "release");
        envs.putInt("versionCode", 91);
        envs.putString("versionName", "2.38.1");
        envs.putString("serverUrl", "https://api.example/gateway.do/");
        envs.putString("webUrl", "https://web.example/#/");

        // scale is the raw density; the size values go through BridgeUtil.pxToDp, and each bar
        // height is 0 when its system resource is absent.
        DisplayMetrics dm = BridgeUtil.appContext.getResources().getDisplayMetrics();
        envs.putDouble("scale", dm.density);
        envs.putDouble("screenW", BridgeUtil.pxToDp(dm.widthPixels));
        envs.putDouble("screenH", BridgeUtil.pxToDp(dm.heightPixels));
        envs.putInt("stateBarH", BridgeUtil.pxToDp(getStatusBarHeight()));
        envs.putInt("navigationH", BridgeUtil.pxToDp(getNavigationBarHeight()));
        // areaH repeats the navigation bar height, so it always equals navigationH.
        envs.putInt("areaH", BridgeUtil.pxToDp(getNavigationBarHeight()));

        envs.putString("bundleId", getReactApplicationContext().getPackageName());
        envs.putString("appVersion", BridgeUtil.getVersionName());
        envs.putString("buildVersion", String.valueOf(BridgeUtil.getVersionCode()));
        envs.putString("lang", LanguageUtil.getLanguage());
        envs.putBoolean("isProduction", true);
        envs.putString("deviceId", DeviceUtil.getDeviceId());
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The manufacturer is prefixed only when the model does not already start with it, and the
        // check is case-sensitive. Manufacturer "Maker" with model "X1" gives "Maker X1", while
        // model "Maker X1" is kept as is.
        if (!model.startsWith(manufacturer)) {
            model = ExplockerUtils.concatThree(manufacturer, " ", model);
        }
        envs.putString("deviceName", model);
        // Concatenating with an empty string turns a missing global DEVICE_NAME setting (null)
        // into the text "null" instead of a null value.
        envs.putString("deviceVersion", "" + Settings.Global.getString(getContext().getContentResolver(), Settings.Global.DEVICE_NAME));
        return envs;
    }

    @ReactMethod
    public void getIpAddress(Promise promise) {
        // Resolves with the same string as the synchronous variant and never rejects, since
        // failures already yield "unknown".
        promise.resolve(getIpAddressSync());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getIpAddressSync() {
        String ipAddress = "unknown";
        try {
            WifiInfo wifiInfo = getWifiInfo();
            if (null != wifiInfo) {
                int ip = wifiInfo.getIpAddress();
                ipAddress = InetAddress.getByAddress(
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ip).array()).getHostAddress();
            }
        } catch (Exception e) {

        }
        // Stays "unknown" when there is no Wi-Fi info or when the conversion throws.
        return ipAddress;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getUUID() {
        // A fresh random UUID on each call; nothing is stored, so repeated calls return different
        // values.
        return UUID.randomUUID().toString();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getUser() {
        // Serializes the stored user info to JSON and converts it into a bridge map. It then puts
        // the current access token under "token", replacing any field of that name.
        WritableMap user = ReadableMapUtil.toWritableMap(JsonUtil2.toJson(AppRoleConfig.instance.getUserInfo()));
        user.putString("token", getToken());
        return user;
    }

    @ReactMethod
    public void logout() {
        // Without a current activity the call does nothing.
        Activity activity = getCurrentActivity();
        if (null != activity) {
            AppRoleConfig.instance.logout(activity);
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void saveLoginInfo(ReadableMap params) {
        String account = params.getString("account");
        String pass = params.getString("pwd");
        String tokenInfo = params.getString("tokenInfo");
        // The token is saved first, so it is stored even when account is blank.
        mSso.saveTokenInfo(mSso.parseTokenInfo(tokenInfo));
        // Account, password and push registration happen only for a non-blank account; the
        // password is stored exactly as passed in.
        if (!BridgeUtil.isBlankString(account)) {
            AppRoleConfig.instance.setAccount(account);
            AppRoleConfig.instance.setPassword(pass);
            registerPush(account);
        }
        // Navigation to the home page starts before the current activity is finished, so the
        // calling screen closes only after the new route is launched.
        Router2.getInstance()
                .navigate("/main/homepage")
                .navigate();
        Activity activity = getCurrentActivity();
        if (null != activity) {
            activity.finish();
        }
    }

    private static void registerPush(final String account) {
        // Registers a one-element list holding the account. The callback reports the account as
        // its token, and its success and error results are not acted on.
        PushManager.INSTANCE.register(Collections.singletonList(account), new StringCallback2() {
            @Override
            public String getToken() {
                return account;
            }

            @Override
            public void onSuccess(String bindId) {

            }

            @Override
            public void onError(String err) {

            }
        });
    }
    private int getStatusBarHeight() {
        Resources resources = BridgeUtil.appContext.getResources();
        // getIdentifier returns 0 when the platform has no such resource, and the height is then
        // 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }
    private int getNavigationBarHeight() {

        Resources resources = BridgeUtil.appContext.getResources();
        //获取NavigationBar是否显示的id
        int barShowId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing config flag is handled the same as a hidden navigation bar.
        if (barShowId == 0 || !resources.getBoolean(barShowId)) {
            //手机无NavigationBar
            return 0;
        }
        //手机有NavigationBar
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }
}
