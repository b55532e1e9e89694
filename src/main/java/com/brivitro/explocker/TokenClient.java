/*
 * Fetches a push-service token over HTTP. The constructor picks a test or production base address
 * from the debug flag, adds an interceptor and the appKey header, and builds the TokenApi.
 * requestToken turns the request into JSON, signs that string, posts it synchronously and turns a
 * missing or failed response into an exception. Signing reads the key and secret from
 * PushManager's static fields, so these must be set before any call.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.brivitro.framework.push.base.bean.mqtt.MqttTokenResp;
import com.brivitro.framework.push.base.bean.mqtt.RequestToken;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TokenClient {
    public final TokenApi api;

    public TokenClient(boolean isDebug) {
        String baseUrl;
        if (isDebug) {
            baseUrl = "http://push-test.example";
        } else {
            baseUrl = "https://push-api.example";
        }
        ApiClient client = new ApiClient(baseUrl);
        // The address follows the app's "okhttp" setting when it is set, as the other services do.
        client.interceptors.add(new ApiInterceptor());
        client.debug = isDebug;
        // The key is read once here, so a key set on PushManager after construction is not sent in
        // the header.
        String appKey = PushManager.appKey;
        client.headers.put("appKey", appKey);
        api = client.create(TokenApi.class);
    }

    /**
     * Blocks on execute(), so it must run off the main thread. The signature covers the exact JSON
     * string sent as the body, so both come from one string.
     */
    @WorkerThread
    public MqttTokenResp requestToken(RequestToken token) throws Exception {
        String requestBody = DeviceIdentity2.toJson(token);
        String sign = sign(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        MqttTokenResp resp = api.getToken(body, sign).execute().body();
        if (resp != null) {
            resp.toString();
        }
        // A missing body gets a generic message. A body whose status is false carries the server's
        // own error message.
        if (resp == null) {
            throw new Exception("Unknown exception");
        }
        if (!resp.isStatus()) {
            throw new Exception(resp.getErrorMsg());
        }
        return resp;
    }

    // HMAC-SHA256 of appKey + content + secret, keyed with the secret, as upper-case hex
    public final String sign(String content) {
        String secret = PushManager.secretKey;
        String message = PushManager.appKey + content + PushManager.secretKey;
        Gson gson = DeviceIdentity2.GSON;
        String hex;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(keySpec);
            byte[] digest = mac.doFinal(message.getBytes("UTF-8"));
            byte[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            byte[] hexBytes = new byte[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking turns the signed byte into 0 to 255. For example, byte -1 gives 255,
                // with high nibble 15 and low nibble 15, which write 'f' and 'f' before
                // upper-casing.
                int value = digest[i] & 0xff;
                int pos = i * 2;
                hexBytes[pos] = hexDigits[value >>> 4];
                hexBytes[pos + 1] = hexDigits[value & 0xf];
            }
            hex = new String(hexBytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return hex.toUpperCase();
    }

    public interface Callback2<T> {

        void onFailure(@NonNull String errorMsg);

        void onSuccess(@NonNull T resp);

    }
}
