/*
 * Singleton entry point that, once initialized, requests a device token from a server using the
 * current device identifiers and a caller-supplied 32-character key. init must succeed first: it
 * checks the context and process, sends an environment report, sets up device identity, records
 * whether the environment check passes and builds the HTTP client. Tokens can then be fetched
 * asynchronously, with the network call on a single worker thread and the result delivered on the
 * main thread, or synchronously from a non-main thread. Failures come back as numeric status codes
 * wrapped in Result.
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
 * Device token SDK entry point.
 */
public class NEDevice {

    /**
     * Static, so one main-thread handler delivers callbacks and one single-threaded executor runs
     * asynchronous token requests one at a time, in submission order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile so the unsynchronized getToken methods see the value written by the synchronized
     * init.
     */
    public volatile boolean initialized = false;
    public HttpRequester client;

    /**
     * Initiate with context
     *
     * @return status code
     */
    public synchronized int init(Context context) {
        // context
        if (context == null) {
            return 1007;
        }
        // Runs before the already-initialized shortcut, so a package mismatch or a sandboxed uid
        // gives 1008 on every call.
        if (!DeviceIds.matchesProcessPackage(context) || DeviceIds.isSandboxedUid()) {
            return 1008;
        }
        if (initialized) {
            return 200;
        }
        // A failure in the report step returns 1010 with initialized still false, so init can be
        // called again.
        try {
            String url = decodeString(new char[]{}, "");
            // init reporter
            new EnvReporter(new DeviceInfoCollector(), new NetworkProbe()).report(context, url, null, null);
        }
        catch(Exception ex) {
            return 1010;
        }

        // init device identity
        try {
            // Exceptions from identity setup, the environment check or client creation are
            // swallowed; the result then depends only on initialized, giving 1011 if it is still
            // false.
            DeviceIdentity.init(context);

            // init status
            initialized = EnvChecker.verify(context);

            // init request client
            client = new HttpRequester(context.getApplicationContext(),
                    decodeString(new char[]{}, ""),
                    5000);
        }
        catch(Exception ex) {
        }

        if (initialized) {
            return 200;
        }
        else {
            return 1011;
        }
    }

    /**
     * Decodes an obfuscated string with the given key.
     */
    @SuppressWarnings("all")
    public static String decodeString(char[] chars, String testStr) {
        // A char above 255 is XORed with the low byte of the key char at the same index modulo the
        // key length. Every other char goes through fixed rotations, index-dependent additions and
        // XORs, and a final XOR with the key char, and is kept to 8 bits.
        int currentLen = testStr.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (0xff & testStr.charAt(i % currentLen))) & 0xffff);
                continue;
            }
            chars[i] = (char) ((((((((chars[i] << 7 | chars[i] >> 1) & 0xff) + i) & 0xff) ^ i) & 0xff) + 149) & 0xff);
            chars[i] = (char) ((((((chars[i] << 7) & 0xff) ^ ((chars[i] >> 1) & 0xff)) & 0xff) - 107) & 0xff);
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
    public static NEDevice get() {
        return InstanceHolder.instance;
    }

    /**
     * Holder-class idiom: the instance is created on the first call to get, and class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final NEDevice instance = new NEDevice();
    }

    /**
     * Get the SDK version.
     */
    public String getSDKVersion() {
        return decodeString(new char[]{}, "");
    }

    public void getToken(String token, NECallback callback) {
        this.getToken(token, "", callback);
    }

    // check conditions and fetch the token on a worker thread
    public void getToken(final String token, final String content, final NECallback callback) {
        // A null callback throws instead of producing a code, since there would be nowhere to
        // deliver one.
        if (callback == null) {
            throw new NEDeviceErrorException(decodeString(new char[]{}, ""));
        }

        // Holds the failure code; the success path returns early after scheduling work, so only
        // failures reach the final callback. A call before init gives 1003 before the key is
        // examined, and a key that is null, empty or not exactly 32 characters gives 1007.
        int err;

        // has been initialized
        if (!initialized) {
            // not init
            err = 1003;
        }
        else {
            // parameter validation
            if (TextUtils.isEmpty(token) || token.length() != 32) {
                err = 1007;
            }
            else {
                try {
                    executor.execute(new Runnable() {
                        public void run() {
                            final Result result = fetchToken(token, content);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResult(result);
                                }
                            });
                        }
                    });
                }
                catch (Exception ex) {
                    // If the executor rejects the task, the callback runs at once on the caller's
                    // thread with 1008.
                    callback.onResult(Result.error(1008));
                }

                return;
            }
        }

        callback.onResult(Result.error(err));
    }

    public final Result getToken(String p) {
        return this.getToken(p, "");
    }

    public final Result getToken(String p, String extend) {
        int err;
        if (!initialized) {
            err = 1003;
        }
        else if (Looper.myLooper() == Looper.getMainLooper()) {
            // Blocking network work is refused on the main thread; callers must use a background
            // thread or the callback overload.
            err = 1006;
        }
        else if (TextUtils.isEmpty(p) || p.length() != 32) {
            err = 1007;
        }
        else {
            return this.fetchToken(p, extend);
        }

        return Result.error(err);
    }

    public final Result fetchToken(String publicKey, String extend) {
        // fetch token
        DeviceIdentity.refresh();
        // Identity is refreshed before it is read, so each request carries the current device id
        // and key.
        String deviceId = DeviceIdentity.getDeviceId();
        String deviceKey = DeviceIdentity.getDeviceKey();
        // A null or empty extend becomes an empty string before the request.
        if (TextUtils.isEmpty(extend)) {
            extend = "";
        }
        // The public key goes in the argument position NTESCSDevice uses for the app id, and
        // extend in the secret position. The five trailing flags are fixed to true, false, false,
        // false, false instead of being read from a config.
        return client.request(deviceId, deviceKey, publicKey, extend,
                true, false, false, false, false);
    }
}
