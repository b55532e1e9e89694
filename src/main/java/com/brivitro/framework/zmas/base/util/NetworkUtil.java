/*
 * Static helpers for network tracing and reporting. They turn a map of event timestamps into
 * per-phase durations, report the device's IPv4 address and connection type, and test a
 * slow-request threshold kept in preferences. They also check the JVM proxy properties and format
 * a byte count as a SpannableString whose unit letters are drawn at half size.
 * transformToTraceDetail calls getEventCostTime once per phase, and isTimeout reads its threshold
 * through getSettingTimeout. getNetworkState needs ApplicationManager to already hold the
 * Application, and no state is kept between calls.
 */
package com.brivitro.framework.zmas.base.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.net.interceptor.data.NetworkTraceBean;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkUtil {
    /**
     * The four labels getNetworkState can return. Unknown covers a missing Application, a denied
     * permission and any connection type other than Wi-Fi or mobile.
     */
    private static final String NETWORK_NONE = "NoNetwork";
    private static final String NETWORK_WIFI = "WiFi";
    private static final String NETWORK_WWAN = "WWAN";
    private static final String NETWORK_UNKNOW = "Unknown";

    /**
     * Returns the end timestamp minus the start timestamp for one phase, or 0 when either key is
     * absent, so a phase that never started or never finished shows as 0. For example, start 120
     * and end 185 give 65.
     */
    public static long getEventCostTime(Map<String, Long> eventListener, String keyStart, String keyEnd) {
        if (eventListener.containsKey(keyStart) && eventListener.containsKey(keyEnd)) {
            Long endTime = eventListener.get(keyEnd);
            Long startTime = eventListener.get(keyStart);
            return endTime - startTime;
        }
        return 0;
    }

    public static String getIPAddress() {
        try {
            // Walks every interface and every address in enumeration order and returns the first
            // match. On a device with several IPv4 interfaces, the result depends on the order the
            // platform lists them.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // A textual form without a colon is taken as IPv4; IPv6 text forms contain
                        // colons and are skipped.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (isIPv4) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no non-loopback IPv4 address exists or when the enumeration threw.
        return "0.0.0.0";
    }

    public static String getNetworkState() {
        // Before ApplicationManager has been given the Application, the answer is Unknown.
        final Application context = ApplicationManager.getInstance().getApplication();
        if (context == null) {
            return NETWORK_UNKNOW;
        }
        final PackageManager packageManager = context.getPackageManager();
        // 权限检查
        final String permission = "android.permission.ACCESS_NETWORK_STATE";
        // The ConnectivityManager query needs this permission, so without it the method answers
        // Unknown instead of querying.
        final int permRes = packageManager.checkPermission(permission, context
                .getPackageName());
        if (permRes != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，应用不具备获取当前网络状态的权限
            return NETWORK_UNKNOW;

        } else {
            // 具备权限
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                // 无网络连接
                return NETWORK_NONE;
            }
            NetworkInfo networkInfo;
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }catch (Exception e){
                // Any failure of the query is treated the same as having no active network.
                networkInfo = null;
            }
            if (networkInfo == null) {
                // 无网络连接
                return NETWORK_NONE;
            } else {
                final int nType = networkInfo.getType();
                // 1 and 0 are the values of ConnectivityManager.TYPE_WIFI and TYPE_MOBILE; other
                // types, such as Ethernet or VPN, fall through to Unknown.
                if (nType == 1) {
                    // WIFI网络
                    return NETWORK_WIFI;
                } else if (nType == 0) {
                    // 移动网络
                    return NETWORK_WWAN;
                } else {
                    return NETWORK_UNKNOW;
                }
            }
        }
    }

    /**
     * 根据文件大小通过SpannableString设置相应文字大小与单位
     *
     * @param fileSize 文件大小
     * @return SpannableString
     */
    public static SpannableString getPrintSizeForSpannable(long fileSize) {
        // One half-size span serves whichever branch runs. It always covers just the unit letters
        // (one for B, two for KB, MB or GB) and leaves the number at normal size.
        RelativeSizeSpan relativeSize = new RelativeSizeSpan(0.5f);
        // Negative sizes also land here and print as bytes.
        if (fileSize < 1024) {
            SpannableString string = new SpannableString(String.valueOf(fileSize) + "B");
            string.setSpan(relativeSize, string.length() - 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return string;
        } else {
            // Integer division truncates, so both 1536 and 2047 bytes print as 1KB.
            long fileSizeByte = fileSize / 1024;
            if (fileSizeByte < 1024) {
                SpannableString string = new SpannableString(String.valueOf(fileSizeByte) + "KB");
                string.setSpan(relativeSize, string.length() - 2, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return string;
            } else {
                long fileSizeMb = fileSizeByte / 1024;
                if (fileSizeMb < 1024) {
                    // 以百分之一 MB 为单位
                    long scaledSize = fileSizeByte * 100 / 1024;
                    SpannableString string = new SpannableString((scaledSize / 100) + "." + (scaledSize % 100 < 10 ? "0" : "") + (scaledSize % 100) + "MB");
                    string.setSpan(relativeSize, string.length() - 2, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    return string;
                } else {
                    // 以百分之一 GB 为单位
                    long scaledSize = fileSizeMb * 100 / 1024;
                    SpannableString string = new SpannableString((scaledSize / 100) + "." + (scaledSize % 100 < 10 ? "0" : "") + (scaledSize % 100) + "GB");
                    string.setSpan(relativeSize, string.length() - 2, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    return string;
                }
            }
        }
    }

    /**
     * Reads the threshold, stored as a string in the default SharedPreferences under the given
     * key. A missing key yields 0, and an unparsable value is logged and also yields 0.
     */
    private static int getSettingTimeout(Context context, String slowRequest) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPreferences.getString(slowRequest, "0");
        int timeout = 0;
        try {
            timeout = Integer.parseInt(result);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return timeout;
    }

    /**
     * A threshold of 0 or less turns the check off, so unset or malformed preferences never flag a
     * request. Otherwise only a value strictly above the threshold counts, in whatever unit the
     * stored value uses: with 3000, a time of 3000 is not a timeout but 3001 is.
     */
    public static boolean isTimeout(Context context, String timeoutKey, Long biggestTime) {
        int timeout = getSettingTimeout(context, timeoutKey);
        if (timeout <= 0)
            return false;
        if (biggestTime == null)
            return false;
        return biggestTime > timeout;
    }

    /**
     * 查看当前设备是否使用代理。
     *
     * @return 如果设备指定了代理，返回true,否则返回false
     */
    public static boolean isWifiProxy(Context context) {
        // Reads the JVM-wide http proxy properties, not anything from context. A missing port maps
        // to -1, and either an empty host or a -1 port means no proxy.
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static LinkedHashMap<String, Long> transformToTraceDetail(Map<String, Long> eventListener) {
        // LinkedHashMap keeps insertion order. Callers iterating the result see total first, then
        // DNS, TLS handshake, connect, request headers, request body, response headers and
        // response body, with 0 for any phase lacking both timestamps.
        LinkedHashMap<String, Long> costMap = new LinkedHashMap<>();
        //总耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_TOTAL, getEventCostTime(eventListener, NetworkTraceBean.CALL_START, NetworkTraceBean.CALL_END));
        //DNS解析耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_DNS, getEventCostTime(eventListener, NetworkTraceBean.DNS_START, NetworkTraceBean.DNS_END));
        //https握手耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_SECURE_CONNECT, getEventCostTime(eventListener, NetworkTraceBean.SECURE_CONNECT_START, NetworkTraceBean.SECURE_CONNECT_END));
        //连接耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_CONNECT, getEventCostTime(eventListener, NetworkTraceBean.CONNECT_START, NetworkTraceBean.CONNECT_END));
        //请求头耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_HEADERS, getEventCostTime(eventListener, NetworkTraceBean.REQUEST_HEADERS_START, NetworkTraceBean.REQUEST_HEADERS_END));
        //Request耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_BODY, getEventCostTime(eventListener, NetworkTraceBean.REQUEST_BODY_START, NetworkTraceBean.REQUEST_BODY_END));
        //response头耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_HEADERS, getEventCostTime(eventListener, NetworkTraceBean.RESPONSE_HEADERS_START, NetworkTraceBean.RESPONSE_HEADERS_END));
        //报文耗时
        costMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_BODY, getEventCostTime(eventListener, NetworkTraceBean.RESPONSE_BODY_START, NetworkTraceBean.RESPONSE_BODY_END));
        return costMap;
    }
}
