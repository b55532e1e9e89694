/*
 * Builds a request body from the caller's tokens and flags, posts it as raw bytes over HTTP or
 * HTTPS, and turns the server's JSON reply into a Result that carries a status code and a payload.
 * request gets the body from an external call and sends it with postBytes. It then reads a numeric
 * code and a nested object from the reply, and passes that object through a second external call
 * to get the payload text. Each failure maps to its own code, and when nothing usable comes back,
 * the URL-safe Base64 of the request body itself is returned under code 201. decryptString
 * produces the text constants used for the JSON keys, the TLS protocol, the request method, a
 * header and the charset.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.mobsec.xs.network.Result;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one endpoint and one timeout in final fields, so an instance keeps no other state between
 * requests.
 */
public class HttpRequester
{
    final public Context context;
    final public String url;
    final public int timeout;

    /**
     * The timeout is clamped to 500..10000 ms: 20000 becomes 10000, 100 becomes 500, and 3000 is
     * kept.
     */
    public HttpRequester(Context context, String url, int timeout)
    {
        this.context = context;
        this.url = url;
        if (timeout >= 10000)
            timeout = 10000;
        else if (timeout < 500)
            timeout = 500;
        this.timeout = timeout;
    }

    /**
     * The do/while(false) block lets each failure break straight to the single return with its
     * Result already set; the flags are forwarded unchanged to the body builder.
     */
    public Result request(String version, String dataJson, String localtoken, String remotetoken, boolean getUDID, boolean getUUID, boolean useCacheAppId, boolean getMac,
                   boolean allowEmpty)
    {
        Result result = null;
        byte[] data = null;
        String decrypted = null;
        int code;

        // Without a context or a local token no body is built, so data stays null and the call
        // ends with code 1000 before any network work.
        if (this.context != null && !TextUtils.isEmpty(localtoken))
        {
            data = com.netease.mobsec.xs.poly.a.aec4f0df9b91(context, version, dataJson, localtoken, remotetoken, getUDID, getUUID, 0, useCacheAppId, getMac, allowEmpty);
        }
        // This check also catches an empty body returned by the builder.
        if (data == null || data.length <= 0)
        {
            return Result.fromCode(1000);
        }

        try
        {
            do
            {
                // Posting and receiving.
                if (!DeviceIds.isHttpUrl(url))
                {
                    // A URL rejected by DeviceIds.isHttpUrl ends with code 1003, and nothing is
                    // sent.
                    result = Result.fromCode(1003);
                    break;
                }

                String response = postBytes(url,
                        timeout,
                        data);
                // postBytes returns null on any non-200 status, I/O error or timeout, so all of
                // these reach this branch and yield code 201 with the request body in URL-safe
                // Base64 ('-' and '_' instead of '+' and '/') with no line breaks.
                if (TextUtils.isEmpty(response))
                {
                    // No response: hand back the encoded request itself.
                    response = Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
                    result = new Result(201, response);
                    break;
                }

                // Parse results.
                JSONObject jsonResponse = new JSONObject(response);
                // Malformed JSON, or a missing or non-numeric status key, throws JSONException,
                // which the catch below turns into code 1002.
                code = jsonResponse.getInt(
                        decryptString(new char[]{},
                        ""));
                // Any server code other than 200 is passed through as the Result code with an
                // empty payload.
                if (code != 200)
                {
                    result = new Result(code, "");
                    break;
                }

                // The nested object is turned back into text before it is handed on; if the object
                // is missing, JSONException gives code 1002.
                String dataObjectJson = jsonResponse.getJSONObject(
                        decryptString(new char[]{},
                        "")).toString();
                if (context != null && !dataObjectJson.isEmpty())
                {
                    decrypted = com.netease.mobsec.xs.poly.a.wwy66f7bc987(context, dataObjectJson);
                }
                // decrypted stays null when context is null or the object text is empty, so those
                // cases give code 1005, as does an empty result from the call.
                if (TextUtils.isEmpty(decrypted))
                {
                    result = new Result(1005, "");
                }
                else
                {
                    result = new Result(code, decrypted);
                }
            }
            while (false);
        }
        catch (JSONException e)
        {
            result = Result.fromCode(1002);
        }
        catch (Exception e)
        {
            // Any non-JSON exception falls back the same way as the empty-response case: code 201
            // with the encoded request body.
            String encoded = Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
            result = new Result(201, encoded);
        }

        return result;
    }

    /**
     * Returns the response body as text, or null on every failure, so a caller cannot tell a
     * refused connection from a non-200 status.
     */
    public final String postBytes(String requestUrl, int timeout, byte[] data) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(requestUrl);
            // Proxy.NO_PROXY sends the connection direct and ignores any system proxy settings.
            conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            if (conn instanceof HttpsURLConnection) {
                SSLContext sslcontext = SSLContext.getInstance(decryptString(new char[]{},
                        ""));
                // Null key and trust managers make the context use the platform defaults, and a
                // fresh SecureRandom supplies its randomness.
                sslcontext.init(null, null, new SecureRandom());
                SSLSocketFactory socketFactory = sslcontext.getSocketFactory();
                ((HttpsURLConnection)conn).setSSLSocketFactory(socketFactory);
            }
            conn.setRequestMethod(decryptString(new char[]{},
                    ""));
            conn.setRequestProperty(decryptString(new char[]{},
                    ""),
                    decryptString(new char[]{},
                    ""));
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // The same value bounds the connect phase and each blocking read separately, so a slow
            // transfer can take longer than timeout in total.
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            // Fixed-length mode declares data.length as the body size and streams it unbuffered;
            // writing a different byte count fails, and the outer catch turns that into null.
            conn.setFixedLengthStreamingMode(data.length);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.write(data);
            out.flush();
            out.close();

            int responseCode = conn.getResponseCode();
            // Only HTTP 200 yields a body; every other status, including other 2xx codes, returns
            // null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                String charSet = decryptString(new char[]{},
                        "");
                if (is == null) return null;
                // A blank charset name gives no result.
                boolean blank = true;
                // An empty charset name also counts as blank, since the loop never runs.
                for (int i = 0; i < charSet.length(); i++) {
                    if (!Character.isWhitespace(charSet.charAt(i))) {
                        blank = false;
                        break;
                    }
                }
                if (blank) return null;
                try {
                    return new String(DeviceIds.readAllBytes(is), charSet);
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                // disconnect runs on every path, including the early returns inside the try.
                conn.disconnect();
            }
        }
    }

    /**
     * Rewrites chars in place, so the caller's array is overwritten, and returns it as a new
     * String. A character above 0xFF is XORed with the low byte of the key character at index i
     * modulo the key length. Any other character goes through an 8-bit pipeline: rotate right 1,
     * add then XOR the index, add 187, rotate right 1, subtract 69, rotate left 5, XOR the key
     * character, keep the low byte. A non-empty array needs a non-empty key, because the index is
     * reduced modulo the key length.
     */
    public static String decryptString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0, length = chars.length; i < length; ++i) {
            int ch = chars[i];
            if (ch > 0xFF) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % keyLength) & 0xFF)) & 0xFFFF);
            } else {
                // Because & binds tighter than ^, this reads as ((rotr1(ch) + i) & 255) ^ i.
                int val = ((((ch << 7 | ch >> 1) & 255) + i) & 255 ^ i) & 255;
                val = ((val + 187) & 255);
                val = ((((val << 7) & 255) ^ ((val >> 1) & 255)) & 255);
                val = ((val - 69) & 255);
                val = ((((val << 5) & 255) | ((val >> 3) & 255)) & 255);
                chars[i] = (char) ((val ^ key.charAt(i % keyLength)) & 255);
            }
        }
        return new String(chars);
    }

}
