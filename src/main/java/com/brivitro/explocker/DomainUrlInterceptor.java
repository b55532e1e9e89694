/*
 * An OkHttp interceptor that moves every non-whitelisted request onto the host of the gateway URL
 * held by the shared DomainUrlManager, then inspects the result to decide whether to re-test
 * network lines. The whitelist, error-code sets and current domain are read from the manager
 * singleton on each call, so changes there apply to the next request. HTTP, body and exception
 * failures are passed to trackEvent and may also start a speed check.
 */
package com.brivitro.explocker;

import android.net.Uri;
import android.text.TextUtils;

import com.welretro.netswitch.db.bean.DomainUrlBean;

import java.io.IOException;

import kotlin.text.StringsKt;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * @description 域名拦截器
 */
public final class DomainUrlInterceptor implements Interceptor {

    /**
     * Body statusCode values counted as success, but only when the body's boolean status field is
     * also true.
     */
    public static final Set<String> SUCCESS_CODES = new LinkedHashSet<>(Arrays.asList("200", "SYS000", "404"));


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        /**
         * 获取请求Url
         */
        String requestUrl = request.url().toString();
        /**
         * 判断是否需要拦截处理域名切换的情况
         */
        boolean inWhiteList;
        if (!TextUtils.isEmpty(requestUrl)) {
            String matched = null;
            // A URL is whitelisted when it contains an entry as a case-sensitive substring;
            // whitelisted requests skip host rewriting and all reporting.
            Iterator<String> iterator = DomainUrlManager.Holder.instance.config.getWhiteList().iterator();
            while (iterator.hasNext()) {
                String entry = iterator.next();
                if (StringsKt.contains(requestUrl, entry, false)) {
                    matched = entry;
                    break;
                }
            }
            inWhiteList = !TextUtils.isEmpty(matched);
        } else {
            inWhiteList = false;
        }
        if (inWhiteList) {
            return chain.proceed(request);
        }
        /**
         * 替换域名
         */
        String domain = request.url().host();
        DomainUrlManager manager = DomainUrlManager.Holder.instance;
        String domainUrl = "";
        DomainUrlBean domainUrlBean = manager.currentDomain;
        String gatewayUrl;
        // Without a current domain or gateway URL, the parsed host is null and the request keeps
        // its own host.
        if (domainUrlBean != null && (gatewayUrl = domainUrlBean.getGatewayUrl()) != null) {
            domainUrl = gatewayUrl;
        }
        String host = Uri.parse(domainUrl).getHost();
        if (!(host == null || StringsKt.isBlank(host)) && !Objects.equals(host, domain)) {
            String newUrl = StringsKt.replace(requestUrl, domain, host, false);
            request = request.newBuilder().url(newUrl).build();
        }
        /**
         * 获取当前请求信息,用于上报
         */
        String zopName = request.header("X-Zop-Name") != null ? request.header(
            "X-Zop-Name"
        ) : request.url().encodedPath();
        String apiVersion = request.header("X-Ca-Version");
        try {
            //开始请求
            Response response = chain.proceed(request);
            // Responses with HTTP 200 to 299 are still checked for business errors, while other
            // codes are reported by number.
            if (response.isSuccessful()) {
                //请求成功，处理statusCode
                parseOuterCode(zopName, apiVersion, response);
            } else {
                //请求失败埋点并测速
                trackEvent(zopName, apiVersion, String.valueOf(response.code()));
                manager.checkNetSpeed(false);
            }
            return response;
        } catch (Exception e) {
            // On failure, report the message, or empty text when there is none, re-test lines,
            // then rethrow so the caller still sees the error.
            String message = e.getMessage();
            trackEvent(zopName, apiVersion, message != null ? message : "");
            Logger.log("DomainUrlManager", "接口发生异常了，检测线路:");
            DomainUrlManager.Holder.instance.checkNetSpeed(false);
            throw e;
        }
    }

    public final void trackEvent(String zopName, String apiVersion, String message) {
        Objects.requireNonNull(DomainUrlManager.Holder.instance);
    }

    /**
     * A missing or non-JSON body is caught and reported with a JSONObject prefix, so parsing never
     * alters what intercept returns.
     */
    public final void parseOuterCode(String zopName, String apiVersion, Response response) {
        try {
            ResponseBody body = response.body();
            String result = null;
            BufferedSource source;
            if (body == null) {
                source = null;
            } else {
                source = body.source();
            }
            if (source != null) {
                // Buffers the whole body so the clone holds all of it; reading the clone leaves
                // the original intact for the caller.
                source.request(Long.MAX_VALUE);
            }
            if (source != null) {
                Buffer buffer = source.getBuffer();
                if (buffer != null) {
                    // 读取副本，不消耗原响应体
                    Buffer copy = buffer.clone();
                    if (copy != null) {
                        result = copy.readString(Charset.forName("UTF-8"));
                    }
                }
            }
            JSONObject jsonObject = new JSONObject(result == null ? "" : result);
            String statusCode = jsonObject.optString("statusCode");
            // Example: status true with statusCode E1 and message busy fails because E1 is not a
            // success code, and is reported as E1-busy.
            if (!(jsonObject.optBoolean("status") && SUCCESS_CODES.contains(statusCode))) {
                String message = jsonObject.optString("message");
                String codeAndMessage = statusCode + "-" + message;
                trackEvent(zopName, apiVersion, codeAndMessage);
                DomainUrlManager manager = DomainUrlManager.Holder.instance;
                // Service codes are checked first, so a code in both sets runs only the full
                // check; a code in neither is only reported.
                if (manager.config.serviceErrorCodes.contains(statusCode)) {
                    Logger.log(
                        "DomainUrlManager", "返回了服务错误码，检测线路" + statusCode
                    );
                    manager.checkNetSpeed(false);
                } else if (manager.config.gatewayErrorCodes.contains(statusCode)) {
                    Logger.log(
                        "DomainUrlManager", "返回了网关错误码，只检测逃生线路:" + statusCode
                    );
                    manager.checkNetSpeed(true);
                }
            }
        } catch (Exception e) {
            trackEvent(zopName, apiVersion, "JSONObject：" + e.getMessage());
        }
    }
}
