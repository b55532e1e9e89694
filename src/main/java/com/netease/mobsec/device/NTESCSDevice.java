/*
 * Singleton entry point that obtains a device token for an app id and secret, optionally caching
 * it for up to 59 minutes. initV2 validates its inputs, takes the service URL from the config or a
 * built-in default, and sends an environment report. It then stores the config in static fields,
 * verifies the environment and builds the HTTP client, and the token methods read those statics.
 * Both token paths check TokenCache first, and after a successful fetch with caching enabled they
 * store the new token. The asynchronous path fetches on one worker thread and reports on the main
 * thread; the synchronous path refuses to run on the main thread.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.mobsec.xs.network.Result;
import com.netease.mobsec.xs.poly.EnvChecker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Device token SDK entry point with optional token caching.
 */
public class NTESCSDevice {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Token cache lifetime in minutes, set only when initialization succeeds; 0 means tokens are
     * never cached.
     */
    public static volatile int cacheMinutes = 0;
    public volatile boolean initialized = false;
    public HttpRequester client;

    // for v2
    public static String appId = "";
    /**
     * Request parameters copied from the config by initV2 and read by fetchToken. Being static,
     * they are shared by every instance and hold the last values initV2 stored.
     */
    public static String secret = "";
    public static boolean devInfoEnabled = true;
    public static boolean overseasEnabled = false;
    public static boolean collectWifiEnabled = false;
    public static boolean collectLocationEnabled = false;
    public static boolean collectGatewayEnabled = true;


    /**
     * Initiate with context and app id
     *
     * @return status code
     */
    public int initV2(Context context, String challenge) {
        // The second argument is passed on as the app id, with an empty secret and the default
        // config.
        return this.initV2(context, challenge, "", null);
    }

    public int initV2(Context context, String appId, String secret) {
        return this.initV2(context, appId, secret, null);
    }

    /**
     * Initializes the SDK with the given config
     *
     * @param config 配置参数的对象引用
     * @return status code
     */
    public synchronized int initV2(Context context, String appId, String secret, NTESCSConfig config) {
        // The app id must be exactly 32 characters; a null context or any other app id gives 1007
        // before anything else is checked.
        if (context == null || TextUtils.isEmpty(appId) || appId.length() != 32) {
            return 1007;
        }
        if (!DeviceIds.matchesProcessPackage(context) || DeviceIds.isSandboxedUid()) {
            return 1008;
        }

        // After a successful init, later calls return 200 without applying their new config or
        // credentials.
        if (initialized) {
            return 200;
        }
        if (config == null) {
            config = new NTESCSConfig();
        }

        // check url
        String url = config.getUrl();
        // An explicit URL is only validated; an empty one is replaced by one of two built-in
        // endpoints, chosen by the overseas flag.
        if (!TextUtils.isEmpty(url)) {
            if (!DeviceIds.isHttpUrl(url)) {
                return 1009;
            }
        }
        else {
            if (config.isOverseas()) {
                url = decodeString(new char[]{}, "");
            }
            else {
                url = decodeString(new char[]{}, "");
            }
        }

        // A report failure returns 1010 before any config is stored, so the statics keep their
        // earlier values.
        try {
            // init reporter
            String metricUrl = decodeString(new char[]{}, "");
            new EnvReporter(new DeviceInfoCollector(), new NetworkProbe()).report(context, metricUrl, null, null);
        }
        catch(Exception ex) {
            return 1010;
        }

        // init device identity
        try {
            DeviceIdentity.init(context);

            // store config
            boolean sdtLog = config.isDevInfo();
            boolean overseas = config.isOverseas();
            boolean collectWifi = config.getCollectWifiInfo();
            boolean collectLocation = config.getCollectLocationInfo();
            boolean collectGateway = config.getCollectGatewayInfo();
            NTESCSDevice.appId = appId;
            NTESCSDevice.secret = secret;
            devInfoEnabled = sdtLog;
            overseasEnabled = overseas;
            collectWifiEnabled = collectWifi;
            collectLocationEnabled = collectLocation;
            collectGatewayEnabled = collectGateway;

            // init status
            initialized = EnvChecker.verify(context);

            // init request client
            client = new HttpRequester(context.getApplicationContext(), url, config.getTimeout());

            // The cache time is clamped to 0..59 minutes and applied only when the environment
            // check passes. For example, a config value of 30 stays 30, giving 30*60*1000 =
            // 1800000 ms per cached token.
            if (initialized) {
                // set token cache duration
                cacheMinutes = config.getCacheTime();
                if (cacheMinutes <= 0) {
                    cacheMinutes = 0;
                }
                else {
                    if (cacheMinutes >= 59) {
                        cacheMinutes = 59;
                    }
                }
            }
        }
        catch(Exception ex) {
        }

        // Exceptions from the block above are swallowed, so the result depends only on
        // initialized: 200 or 1011.
        if (initialized) {
            return 200;
        }
        else {
            return 1011;
        }
    }

    /**
     * Old version init function
     *
     * @return whether the init operation was successful
     */
    @Deprecated
    public boolean init(Context context, String appId) {
        return this.init(context, appId, "", null);
    }

    /**
     * Old version init function
     *
     * @return whether the init operation was successful
     */
    @Deprecated
    public boolean init(Context context, String appId, String secret) {
        return this.init(context, appId, secret, null);
    }

    /**
     * Old version init function
     *
     * @return whether the init operation was successful
     */
    @Deprecated
    public boolean init(Context context, String appId, String secret, NTESCSConfig config) {
        // These deprecated wrappers reduce the status code to a boolean, so the caller cannot tell
        // which failure occurred.
        return initV2(context, appId, secret, config) == 200;
    }

    /**
     * Decodes an obfuscated string with the given key.
     */
    @SuppressWarnings("all")
    public static String decodeString(char[] chars, String testStr) {
        // Same per-character scheme as NEDevice.decodeString, differing only in the constants
        // added and subtracted on the 8-bit path.
        int currentLen = testStr.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (0xff & testStr.charAt(i % currentLen))) & 0xffff);
                continue;
            }
            chars[i] = (char) ((((((((chars[i] << 7 | chars[i] >> 1) & 0xff) + i) & 0xff) ^ i) & 0xff) + 130) & 0xff);
            chars[i] = (char) ((((((chars[i] << 7) & 0xff) ^ ((chars[i] >> 1) & 0xff)) & 0xff) - 126) & 0xff);
            chars[i] = (char) (((((chars[i] << 5) & 0xff) | ((chars[i] >> 3) & 0xff)) & 0xff) ^ testStr.charAt(i % currentLen));
            chars[i] = (char) (chars[i] & 0xff);
        }
        return new String(chars);
    }

    /**
     * Get singleton instance
     *
     * @return singleton instance
     *
     */
    public static NTESCSDevice get() {
        return InstanceHolder.instance;
    }

    /**
     * Created on the first call to get, with thread-safe creation guaranteed by class
     * initialization.
     */
    public static class InstanceHolder {
        public static final NTESCSDevice instance = new NTESCSDevice();
    }

    /**
     * Get the SDK version.
     */
    public String getSDKVersion() {
        return decodeString(new char[]{}, "");
    }

    // get token from cache or server
    public void getToken(final NECallback callback) {
        if (callback == null) {
            throw new NEDeviceErrorException(decodeString(new char[]{}, ""));
        }

        // check whether the sdk is initialized
        if (!initialized) {
            callback.onResult(Result.error(1003));
            return;
        }

        // A cached, unexpired token is returned on the caller's thread without using the worker.
        String tok = TokenCache.getCachedToken();
        if (!TextUtils.isEmpty(tok)) {
            callback.onResult(new Result(200, tok));
            return;
        }

        try {
            executor.execute(new Runnable() {
                public void run() {
                    final Result result = fetchToken();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The cache is written on the main thread before the callback runs,
                            // and only for a 200 result while caching is enabled.
                            if (result.getCode() == 200) {
                                if (cacheMinutes > 0) {
                                    TokenCache.cacheToken(result.getToken(), cacheMinutes * 60 * 1000L);
                                }
                            }

                            callback.onResult(result);
                        }
                    });
                }
            });
        }
        catch (Exception ex) {
            // If the executor rejects the task, the failure is reported at once with 1008.
            callback.onResult(Result.error(1008));
        }
    }

    public final Result getToken() {
        int err;
        if (!initialized) {
            err = 1003;
        }
        else if (Looper.myLooper() == Looper.getMainLooper()) {
            // Checked before the cache, so even a cached token is refused on the main thread.
            err = 1006;
        }
        else {
            String tok = TokenCache.getCachedToken();
            if (!TextUtils.isEmpty(tok)) {
                return new Result(200, tok);
            }

            // fetch token
            Result result = fetchToken();
            if (result.getCode() == 200) {
                if (cacheMinutes > 0) {
                    // The product is computed in long; at the maximum of 59 minutes it is 3540000
                    // ms.
                    TokenCache.cacheToken(result.getToken(), cacheMinutes * 60 * 1000L);
                }
            }
            return result;
        }

        return Result.error(err);
    }

    public final Result fetchToken() {
        // fetch token
        DeviceIdentity.refresh();
        String deviceId = DeviceIdentity.getDeviceId();
        String deviceKey = DeviceIdentity.getDeviceKey();
        // Uses the static credentials and flags stored by initV2; the device id and key are
        // refreshed first so each request carries current values.
        return client.request(deviceId, deviceKey, appId, secret, devInfoEnabled,
                overseasEnabled, collectWifiEnabled, collectLocationEnabled, collectGatewayEnabled);
    }
}
