/*
 * OkHttp interceptor that, on each request, reads the package name, app version, SDK level, device
 * model, a device UUID and the current network type, then forwards a copy of the request carrying
 * them as headers. The network type is found in two steps: the active connection is first mapped
 * to an int code, and that code is then turned into a label string.
 */
package com.brivitro.libhttp.http.okhttp.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brivitro.explocker.DeviceUuid;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @desc   : 对于请求中的头部进行基本信息的拦截补充
 */
public class BasicHeaderInterceptor implements Interceptor {
    public Context context;
    public BasicHeaderInterceptor(Context context){
        this.context = context;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取手机信息 设置到头部
        String pkgName = context.getPackageName();
        // All values are read on each intercept call rather than cached, so a network change is
        // reflected on the next request.
        String versionName = BridgeUtil.getAppVersionName(context);
        String os = String.valueOf(Build.VERSION.SDK_INT);
        String phone = Build.MODEL;
        String uuid = DeviceUuid.getUUID(context);
        // Codes: -1 no usable network, 1 Wi-Fi, 2, 3 and 4 for 2G, 3G and 4G mobile, 5 any other
        // connection.
        int netWorkState = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null result or an unavailable network ends in the else below with code -1, sent as
        // NETWORK_NO.
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netWorkState = 1;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by generation; LTE and IWLAN both count as 4.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        netWorkState = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netWorkState = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netWorkState = 4;
                        break;
                    default: // 三种3G制式按名称判断
                        // Unlisted subtypes are matched by name, ignoring case: a subtype named
                        // "wcdma" gives 3, any other name gives 5.
                        String subTypeName = info.getSubtypeName();
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                || subTypeName.equalsIgnoreCase("WCDMA")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            netWorkState = 3;
                        } else {
                            netWorkState = 5;
                        }
                        break;
                }
            } else {
                netWorkState = 5;
            }
        } else {
            netWorkState = -1;
        }
        String network = "NETWORK_UNKNOWN";
        // Code 5 has no case here, so it keeps NETWORK_UNKNOWN; for example, an Ethernet
        // connection is neither Wi-Fi nor mobile, reaches 5 at the outer else, and is sent as
        // NETWORK_UNKNOWN.
        switch (netWorkState) {
            case -1:
                network = "NETWORK_NO";
                break;
            case 1:
                network = "NETWORK_WIFI";
                break;
            case 2:
                network = "NETWORK_2G";
                break;
            case 3:
                network = "NETWORK_3G";
                break;
            case 4:
                network = "NETWORK_4G";
                break;
        }
        Request request = chain.request();
        // addHeader appends rather than replaces, so a same-named header already on the request is
        // kept next to the new one; the URL is copied unchanged.
        Request.Builder builder = request.newBuilder()
                .url(request.url())
                .addHeader("User-Agent", "android")
                .addHeader("X-APP", pkgName)
                .addHeader("X-VER", versionName)
                .addHeader("X-BUILD", phone)
                .addHeader("X-UUID", uuid)
                .addHeader("X-OS", os)
                .addHeader("X-NET", network);
        if (!TextUtils.isEmpty("")) {
            builder.addHeader("x-dubbo-tag", "");
        }
        return chain.proceed(builder.build());
    }
}
