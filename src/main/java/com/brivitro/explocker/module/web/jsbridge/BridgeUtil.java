/*
 * Static helpers for an Android web-bridge layer that covers several jobs. They read device, app
 * and network facts, convert units, and handle files and hashes. They also serve cached H5 assets
 * to the web view, open the IAM login screen, return payment results to the page, and run the
 * image/video viewer's close transition. Most methods read the shared Application in appContext,
 * so initAppContext must run first, and the download-task helpers also need prefs to be set.
 * Cached assets flow from interceptCachedResource through downloadFile, which checks an MD5 before
 * writing the file. animateTransition drives fadeOutViewer and getViewLocation and flips
 * isTransitionRunning.
 */
package com.brivitro.explocker.module.web.jsbridge;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.brivitro.explocker.Callback2;
import com.brivitro.explocker.CachePathUtil;
import com.brivitro.explocker.ConfigHolder3;
import com.brivitro.explocker.DeviceIdentity;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.FileListCallback;
import com.brivitro.explocker.H5CacheManager;
import com.brivitro.explocker.Marker;
import com.brivitro.explocker.MediaFolder;
import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.PayCallbackImpl;
import com.brivitro.explocker.PayResult2;
import com.brivitro.explocker.PayResultRunnable;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.ResString;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.UserManager;
import com.brivitro.explocker.ViewIds;
import com.brivitro.explocker.WebCacheStore;
import com.brivitro.framework.imageviewer.adapter.holder.PhotoViewHolder;
import com.brivitro.framework.imageviewer.adapter.holder.VideoViewHolder;
import com.brivitro.framework.imageviewer.widgets.PhotoView2;
import com.brivitro.framework.imageviewer.widgets.video.TexturePlayer;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer2;
import com.brivitro.framework.pay.js.WebResponse;
import com.brivitro.framework.pay.js.WebResponseBean;
import com.brivitro.framework.upgrade.download.SystemDownloadManager;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;
import com.brivitro.framework.zmas.ZMASPackage;
import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.login.LoginFragment;
import com.brivitro.iamaccount.login.SmsLoginFragment;
import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.util.EncryptedPreferences;

import io.reactivex.observers.DisposableObserver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BridgeUtil {

    /**
     * Set once by initAppContext and read by most helpers here; until it is set those helpers
     * throw NullPointerException, except getAppString and getColorSafe, which catch the failure
     * and return their fallbacks.
     */
    public static Application appContext;

    public static String pendingUrl;

    /** WebViewJavascriptBridge.js, read from the assets once for every page. */
    public static String scriptCache;

    /**
     * Set true when the viewer close transition starts and false when it ends; a cancelled
     * transition leaves it unchanged, because onTransitionCancel is empty.
     */
    public static boolean isTransitionRunning = false;
    public static boolean isTransitioning;
    /**
     * Holds the silentTaskInfo entry and the values written by putLongPref; it must be assigned
     * before putLongPref, clearSilentTaskInfo, removeDownload or checkDownloadStatus run.
     */
    public static SharedPreferences prefs; // 用于持久化保存任务信息

    public static DisposableObserver<PayResult2> payResultObserver;

    /**
     * Tries three sources in order: the system dimen status_bar_height, then StatusBarUtil's
     * fallback if that is positive, then 25dp rounded to px. At density 3.0 the last step gives
     * (int)(75 + 0.5) = 75. getStatusBarHeightOrDefault repeats the same steps.
     */
    public static int getStatusBarHeight(Context context) {
        Integer statusBarHeight = null;
        try {
            int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                statusBarHeight = identifier <= 0 ? null : Resources.getSystem().getDimensionPixelSize(identifier);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // 再次尝试其他方式获取
        if (statusBarHeight == null) {
            // A zero or negative fallback is treated as not found, so the 25dp default below still
            // applies.
            int sbHeight = StatusBarUtil.fallbackStatusBarHeight(context);
            if (sbHeight > 0) statusBarHeight = sbHeight;
        }
        // 最后使用默认值 25dp 换算成 px
        if (statusBarHeight == null) {
            statusBarHeight = (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return statusBarHeight;
    }

    /**
     * Any failure, including an unknown id or appContext not yet set, returns an error text built
     * from the prefix and the id instead of throwing.
     */
    public static String getAppString(int resId) {
        try {
            return appContext.getString(resId);
        } catch (Throwable e) {
            return ExplockerUtils.concatInt("Error get str:", resId);
        }
    }

    /**
     * null when no user is logged in; otherwise whatever access_token the stored login holds,
     * which may itself be null.
     */
    public static String getAccessToken() {
        LoginInfo loginInfo = UserManager.getLoginInfo();
        if (loginInfo == null)
            return null;
        return loginInfo.access_token;
    }

    /** The access token, under the name the account QR code and the web token provider use. */
    public static String getToken() {
        return getAccessToken();
    }

    /**
     * Returns Chinese labels: no network when there is no active or available network, WiFi,
     * 2G/3G/4G from the mobile subtype, or unknown for every other case, including non-mobile,
     * non-WiFi networks such as Ethernet.
     */
    public static String getNetworkType(Context context) {
        String netWorkType = "";
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isAvailable()) {
            netWorkType = "无网络";
        } else {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netWorkType = "WiFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_LTE:  // 4G
                    // IWLAN is grouped with LTE, so it is reported as 4G.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netWorkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:  // 3G
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        netWorkType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:  // 2G
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        netWorkType = "2G";
                        break;
                    default:
                        // Unlisted subtypes are judged by name, case-insensitively: TD-SCDMA,
                        // WCDMA or CDMA2000 give 3G, and any other name gives unknown.
                        String subtypeName = networkInfo.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netWorkType = "3G";
                        } else {
                            netWorkType = "未知状态";
                        }
                        break;
                }
            } else {
                netWorkType = "未知状态";
            }
        }
        return netWorkType;
    }

    @SuppressWarnings("unused")
    public static long getVersionCode() {
        long longVersionCode = 0; // 初始化版本号为0
        try {
            // 获取PackageInfo对象
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(BridgeUtil.getPackageName(), 0);

            // 检查Android版本是否为Pie（28）或更高版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 使用getLongVersionCode()方法获取版本号
                longVersionCode = packageInfo.getLongVersionCode();
            } else {
                // 使用versionCode属性获取版本号
                longVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(); // 处理异常
        }
        return longVersionCode; // 返回版本号
    }

    /**
     * Falls back to 1.0.0 only when the lookup fails; a package without a versionName yields null
     * here, unlike getAppVersionName.
     */
    public static String getVersionName() {
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(BridgeUtil.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    /**
     * 获取App的版本名
     */
    public static String getAppVersionName(Context context) {
        // Stays null if the package lookup fails, while a package without versionName gives "0".
        String versionName = null;

        try {
            // Get the package info using the PackageManager
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // Use a ternary operator to determine the version name
            versionName = (packageInfo.versionName != null) ? packageInfo.versionName : "0";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Only acts when the activity has a focused view, because hiding needs that view's window
     * token; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
     */
    public static void hideSoftKeyboard(Activity activity) {
        // 隐藏键盘
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when all of these hold: the remote config under that key is present, has
     * data, and its enable value passes isTrueValue; the data list is non-empty; and no entry
     * matches the URL. Every other case returns false, including missing config, a disabled flag,
     * an empty list or any exception.
     */
    public static boolean isUrlAllowed(String url) {
        try {
            Map valueMap = ZMASPackage.getValue("com.brivitro.web.shitelist", "jsbridge_hook", null);
            if (valueMap != null && valueMap.containsKey("data") && BridgeUtil.isTrueValue(valueMap.get("enable"))) {
                List<String> blockList = (List<String>) valueMap.get("data");
                if (blockList != null && !blockList.isEmpty()) {
                    String host = Uri.parse(url).getHost();
                    for (String blockUrl : blockList) {
                        // An entry matches either by equalling the URL's host exactly or by
                        // matching the whole URL string as a case-insensitive regex. Each pattern
                        // is compiled on every call, and a malformed one throws and ends in the
                        // false result below.
                        if (TextUtils.equals(host, blockUrl)
                                || Pattern.compile(blockUrl, Pattern.CASE_INSENSITIVE).matcher(url).matches()
                        ) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
        return false;
    }

    /**
     * Also treats the literal text null in any case as blank, such as NULL; text made only of
     * spaces is not blank.
     */
    public static boolean isBlankString(String str) {
        return str == null || str.length() == 0 || str.equalsIgnoreCase("null") || str.isEmpty() || str.equals("");
    }

    /**
     * Returns false for null or empty paths, and on any error, instead of throwing.
     */
    public static boolean fileExists(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File f = new File(filePath);
                return f.exists();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Converts the value with String.valueOf, so Boolean.TRUE and the Integer 1 are true, while
     * the Double 1.0 becomes "1.0" and is false.
     */
    public static boolean isTrueValue(Object value) {
        return value != null && parseBoolean(String.valueOf(value));
    }

    /**
     * Accepts only true or yes in any case, or exactly 1; values with spaces around them, such as
     * " true", are false.
     */
    public static boolean parseBoolean(@Nullable String value) {
        // 检查字符串是否为空或 null
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        // 将字符串转换为小写以进行不区分大小写的比较
        String lowerCaseValue = value.toLowerCase();

        // 检查字符串是否表示布尔值 true
        return "true".equals(lowerCaseValue) || "yes".equals(lowerCaseValue) || "1".equals(value);
        // 注意：这里不需要转换为小写来进行 "1" 的比较，因为 "1" 已经是小写的。
    }

    /**
     * Sorts the three values by String order, joins them without a separator, and returns the
     * SHA-1 of the joined bytes as 40 uppercase hex characters via toHex. Example: ("b", "c", "a")
     * hashes "abc", so argument order does not change the result. getBytes uses the platform
     * default charset.
     */
    public static String sha1OfSorted(@NonNull String value1, @NonNull String value2, @NonNull String value3) throws NoSuchAlgorithmException {
        String[] values = {
                value1,
                value2,
                value3};
        Arrays.sort(values);

        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes());
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw e;
        }
    }

    /** After the password changed with OneConnect on: back to the IAM login the user last used. */
    public static void openHome(Context context) {
        startLoginByMode(context);
    }

    /**
     * Only PASSWORD and SMS open a screen; any other mode, such as UNKNOWN or null, starts
     * nothing.
     */
    public static void startLogin(Context context, AvailableLoginMethod.LoginMode loginMode) {
        if (loginMode == AvailableLoginMethod.LoginMode.PASSWORD) {
            LoginFragment.start(context, null);
        } else if (loginMode == AvailableLoginMethod.LoginMode.SMS) {
            SmsLoginFragment.start(context, null);
        }
    }

    /**
     * 将支付结果回传给 H5
     *
     * @param resultCode 支付结果代码
     */
    public static void onPayResult(ConfigHolder3.Callback2 callback, int resultCode) {
        String resultMsg;
        switch (resultCode) {
            case 200:
                resultMsg = "订单支付成功";
                break;
            case 202:
                resultMsg = "正在处理中，请查询商户订单列表中订单的支付状态";
                break;
            case 201:
                resultMsg = "支付结果未知,请查询商户订单列表中订单的支付状态";
                break;
            case 1002:
                resultMsg = "网络连接出错";
                break;
            case 1013:
                resultMsg = "app没有安装";
                break;
            case 1008:
                resultMsg = "用户中途取消";
                break;
            case 30001:
                resultMsg = "授权失败";
                break;
            case 30002:
                resultMsg = "签名错误";
                break;
            case 30003:
                resultMsg = "其他异常";
                break;
            case 30004:
                resultMsg = "请求失败";
                break;
            case 30005:
                resultMsg = "订单支付失败";
                break;
            case 30006:
                resultMsg = "重复请求";
                break;
            default:
                resultMsg = "其它支付错误";
        }
        // callback must be a PayCallbackImpl or the cast throws; its eventName is set as the event
        // of the response.
        PayCallbackImpl callbackImpl = (PayCallbackImpl) callback;
        WebResponseBean responseBean = new WebResponseBean<>();
        responseBean.setEvent(callbackImpl.eventName);
        // Codes up to 202 go out through success and all larger codes through fail. An unlisted
        // code at or below 202, such as 0, is therefore sent as a success carrying the fallback
        // message.
        if (resultCode <= 202) {
            responseBean.success(new WebResponse(resultCode + "", resultMsg));
        } else {
            responseBean.fail(resultCode + "", resultMsg);
        }
        // The response is delivered by PayResultRunnable on the UI thread of the activity held by
        // the callback's outer object.
        callbackImpl.outer.activity.runOnUiThread(new PayResultRunnable(callbackImpl, responseBean));
    }

    public static void putLongPref(String name, long value) {
        // apply() writes asynchronously, so a read right after may still see the old value only in
        // other processes; prefs must be set first.
        prefs.edit().putLong(name, value).apply();
    }

    /**
     * Rounds to the nearest whole dp: 300 px at density 3.0 gives (int)(100 + 0.5) = 100, and 301
     * px gives (int)(100.33 + 0.5) = 100.
     */
    public static int pxToDp(float pxValue) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @SuppressWarnings("unused")
    public static int pxToSp(float pxValue) {
        // scaledDensity includes the user's font scale: 42 px at scaledDensity 2.625 gives
        // (int)(16 + 0.5) = 16.
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * The finally block clears the stored silentTaskInfo even when remove throws, so the saved
     * task is forgotten either way.
     */
    public static void removeDownload(DownloadManager downloadManager, long downloadId) {
        try {
            downloadManager.remove(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            clearSilentTaskInfo();
        }
    }

    public static void clearSilentTaskInfo() {
        // Removes only the silentTaskInfo key; other values in prefs stay.
        prefs.edit().remove("silentTaskInfo").apply();
    }

    public static void initAppContext(Application application) {
        // Only the first call stores the application; later calls keep the first one.
        if (appContext == null) {
            appContext = application;
        }
    }

    // 将根布局顶部内边距设为状态栏高度
    public static void applyStatusBarPadding(Activity act) {
        // 获取根布局
        View rootView = act.findViewById(android.R.id.content);
        // If the content view is not found nothing changes; otherwise only the top padding is
        // replaced and the other three sides are kept.
        if (rootView != null) {
            // 获取状态栏高度
            int statusBarHeight = BridgeUtil.getStatusBarHeight(act);
            // 设置根布局的顶部内边距以避开状态栏
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    statusBarHeight,
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }
    }

    /**
     * color is a color resource id, not a color int, because it passes through
     * ContextCompat.getColor; the top padding uses the same three-step height as
     * applyStatusBarPadding.
     */
    public static void setStatusBarColor(Activity act, int color) {
        // 获取根布局
        View rootView = act.findViewById(android.R.id.content);
        if (rootView != null) {
            // 设置根布局背景为参数color
            rootView.setBackgroundColor(ContextCompat.getColor(act, color));

            // 获取状态栏高度
            int statusBarHeight = BridgeUtil.getStatusBarHeightOrDefault(act);

            // 设置根布局的顶部内边距以避开状态栏
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    statusBarHeight,
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }
    }

    /**
     * Serves web view requests from the local H5 cache. A request is handled only if three things
     * hold: its last path segment has an extension listed in CachePathUtil.mime, CachePathUtil
     * finds a bucket for it, and the URL is on the loopback address or one of the two hosts
     * checked below. A missing file is fetched from the URL in the bucket's CacheFile entry and
     * checked by downloadFile. A null return means no cached response is supplied.
     */
    public static WebResourceResponse interceptCachedResource(Uri uri, String fileExtension) {
        String urlString = uri.toString();
        boolean isResourceExit;

        //判断是否有对应的资源类型
        String lastPathSegment = uri.getLastPathSegment();
        String[] split;
        // The suffix is the text after the last dot of the segment, so app.min.js gives .js. A
        // segment without a dot, or ending in one so that split leaves a single part, counts as
        // having no extension.
        if (!TextUtils.isEmpty(lastPathSegment) && lastPathSegment.contains(".")
                && (split = lastPathSegment.split("\\.")).length > 1) {
            String suffix = split[split.length - 1];
            isResourceExit = CachePathUtil.mime.containsKey("." + suffix);
        } else {
            isResourceExit = false;
        }
        // A request with an unknown type or no bucket is reported as a miss before returning.
        if (!isResourceExit || TextUtils.isEmpty(CachePathUtil.getBucket(urlString))) { //判断请求文件后缀
            WebCacheStore.getInstance().onCacheMiss(urlString);
            return null;
        }

        try {
            // Only these URL prefixes are read from disk; every other request skips to the
            // cache-miss report at the end.
            boolean isOnlineReq = urlString != null && (urlString.startsWith("http://127.0.0.1/") || urlString.contains("static-cdn.example") || urlString.startsWith("https://storage.example"));
            if (isOnlineReq) { // 拦截在线请求的文件
                String bucket = CachePathUtil.getBucket(urlString);
                String cachedPath = CachePathUtil.getRelativePath(urlString);
                String absolutePath = CachePathUtil.getAbsolutePath(bucket, cachedPath);
                InputStream stream = null;
                File file = new File(absolutePath);
                if (!file.exists()) { //不存在对应的文件，则从云端下载
                    CacheFile cacheFile;
                    // The bucket's manifest is searched for the entry whose path equals the
                    // relative path, and the first match wins.
                    cacheFile = H5CacheManager.instance.getCacheFile(bucket);
                    CacheFile.FileBean bean = null;
                    if (cacheFile != null && cacheFile.getFiles() != null) {
                        for (CacheFile.FileBean f : cacheFile.getFiles()) {
                            if (f.getPath().equals(cachedPath)) {
                                bean = f;
                                break;
                            }
                        }
                    }

                    // downloadFile writes the file to absolutePath only when the MD5 matches, so a
                    // later request for the same URL takes the existing-file branch.
                    byte[] bytes = downloadFile(bean.getUrl(), bean.getHash(), absolutePath);

                    // A failed or mismatched download returns null here without calling
                    // onCacheMiss.
                    if (bytes != null) {
                        try {
                            String mime = CachePathUtil.getMimeType(urlString);
                            stream = new ByteArrayInputStream(bytes);
                            return new WebResourceResponse(mime, "UTF-8", stream);
                        } catch (Throwable e) {

                        }
                    }
                    return null;
                } else {
                    try {
                        // The file is served as a buffered stream, with the MIME type looked up
                        // from the URL.
                        String mime = CachePathUtil.getMimeType(urlString);
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            stream = new BufferedInputStream(fileInputStream);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return new WebResourceResponse(mime, "UTF-8", stream);
                    } catch (Throwable e) {

                    }
                    return null;
                }
            }
        } catch (Throwable e) {
            // 出错时按未命中缓存处理
        }
        // Reached for requests outside the prefixes above and after any throwable in the block
        // above.
        WebCacheStore.getInstance().onCacheMiss(urlString);
        return null;
    }

    /**
     * Chooses the login screen. It uses the mode stored under sp_key_login_mode if the current
     * config still offers it; otherwise the first known mode in config order; otherwise
     * DEFAULT_LOGIN_MODE, which is also used when there is no config. Example: methods [SMS,
     * PASSWORD] with PASSWORD stored opens PASSWORD, and with nothing stored opens SMS.
     */
    public static void startLoginByMode(Context context) {
        ConfigInfo config = UserManager.getConfigInfo();
        AvailableLoginMethod.LoginMode willUseMode = null;
        if (config != null && config.availableLoginMethod != null) {
            // 上一次用户的登陆模式
            AvailableLoginMethod.LoginMode statusMode = null;
            final int readDefault = -1;
            EncryptedPreferences preferences = UserManager.preferences;
            // The key's presence is checked first, so a missing value leaves statusMode null
            // instead of converting the -1 default.
            if (preferences.sharedPreferences.contains(preferences.storedKey("sp_key_login_mode"))) {
                Integer value = (Integer) preferences.get("sp_key_login_mode", 0, readDefault);
                statusMode = AvailableLoginMethod.LoginMode.valueOf(value);
            }
            // 待开登陆登陆的页面
            AvailableLoginMethod.LoginMode unknownMode = null;
            for (AvailableLoginMethod loginMethod : config.availableLoginMethod) {
                if (loginMethod == null) {
                    continue;
                }
                AvailableLoginMethod.LoginMode mode = AvailableLoginMethod.getLoginMode(loginMethod);
                // null and UNKNOWN entries never become candidates.
                if (mode == AvailableLoginMethod.LoginMode.UNKNOWN) {
                    continue;
                }
                // A stored mode found in the list ends the loop at once; until then the first
                // candidate is kept as the fallback.
                if (statusMode != null && statusMode.getValue() == mode.getValue()) {
                    unknownMode = statusMode;
                    break;
                }
                if (willUseMode == null) {
                    willUseMode = mode;
                }
            }
            if (unknownMode != null) {
                willUseMode = unknownMode;
            }
            if (willUseMode == null) {
                willUseMode = AvailableLoginMethod.DEFAULT_LOGIN_MODE;
            }
        } else {
            willUseMode = AvailableLoginMethod.DEFAULT_LOGIN_MODE;
        }

        BridgeUtil.startLogin(context, willUseMode);
    }

    /**
     * Looks up one download by id. When its status is STATUS_SUCCESSFUL, it clears silentTaskInfo
     * both in prefs and on the listener's owning manager. listener must be a
     * SystemDownloadManager.DownloadStatusListener. Any other status, a missing row (read as -1)
     * or a query error changes nothing.
     */
    public static void checkDownloadStatus(DownloadManager downloadManager, long lastDownloadId, Marker<Integer> listener) {
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(lastDownloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                int downId;
                if (cursor.moveToFirst()) {
                    downId = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                } else {
                    downId = -1;
                }
                if (downId == DownloadManager.STATUS_SUCCESSFUL) {
                    BridgeUtil.clearSilentTaskInfo();
                    ((SystemDownloadManager.DownloadStatusListener) listener).outer.silentTaskInfo = null;
                }
                cursor.close();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static int pxToSpRounded(float pxValue) {
        // Same arithmetic as pxToSp, for example 42 px at scaledDensity 2.625 gives 16.
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * A null argument is ignored and an IOException is only printed; runtime exceptions from close
     * still propagate. closeSafely behaves the same way.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void closeSafely(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opaque URIs, those with no slash after the scheme such as mailto ones, have no parsed query
     * and give false. Names match exactly and case-sensitively, and a bare ?x with no value still
     * counts as present.
     */
    public static boolean hasQueryParameter(@Nullable String url, String paramName) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramName)) {
            Uri uri = Uri.parse(url);
            if (uri.isOpaque()) {
                return false;
            } else {
                Set<String> names = uri.getQueryParameterNames();
                return names != null && names.contains(paramName);
            }
        } else {
            return false;
        }
    }

    /**
     * Creates missing parent folders too; a failed mkdirs is not reported, because its boolean
     * result is ignored.
     */
    public static void createDirectory(String directoryPath) {
        File directory = new File(directoryPath);

        if (!directory.exists()) {
            try {
                directory.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The path is resolved under the app's external files dir for type (null for its root). Parent
     * folders are not created, so a missing one makes createNewFile fail; the error is printed and
     * the File is still returned.
     */
    public static File createExternalFile(String path, @Nullable String type) {
        File file = new File(appContext.getExternalFilesDir(type), path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Works depth-first: children are deleted before their directory, because File.delete only
     * removes empty directories. null and non-existent files are ignored, and failed deletes are
     * not reported.
     */
    public static void deleteRecursively(File file) {
        try {
            if (file != null && file.isFile()) {
                file.delete();
            } else {
                if (file != null && file.isDirectory()) {
                    File[] childFiles = file.listFiles();
                    if (childFiles == null || childFiles.length == 0) {
                        file.delete();
                        return;
                    }

                    for (int i = 0; i < childFiles.length; ++i) {
                        deleteRecursively(childFiles[i]);
                    }

                    file.delete();
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a file or a folder path; a folder is removed together with everything inside it.
     */
    public static void deletePath(String filePath) {
        File file = new File(filePath);
        deleteRecursively(file);
    }

    /**
     * 下载文件
     */
    public static byte[] downloadFile(String url, String md5, String dir) {
        // Runs the request synchronously with a new client, so it must be called off the main
        // thread. Returns the body only when the call succeeds and its MD5 matches md5. Despite
        // its name, dir is the target file path, not a folder.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                // The whole body is held in memory, because it is both hashed and returned.
                byte[] bytes = response.body().bytes();
                String fileMd5 = null;
                try {
                    // 判断文件md5一致
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(bytes);
                    byte[] mdBytes = messageDigest.digest();
                    // BigInteger.toString drops leading zero digits, so the hex can be shorter
                    // than 32 characters; isSameHexDigest compares numerically to allow for that.
                    BigInteger bigInt = new BigInteger(1, mdBytes);
                    fileMd5 = bigInt.toString(16);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // A null md5 or a failed digest counts as a mismatch.
                if (fileMd5 != null && md5 != null && isSameHexDigest(md5, fileMd5)) {
                    try {
                        File file = new File(dir);
                        //如果目标文件已经存在，则删除。产生覆盖旧文件的效果（兜底删除）
                        if (file.exists()) {
                            file.delete();
                        }
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            outputStream.write(bytes);
                        } finally {
                            outputStream.close();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // The bytes are returned even if writing the file failed, because that error
                    // is swallowed above.
                    return bytes;
                } else {
                    // On a mismatch any file already at the target path is deleted, so
                    // interceptCachedResource will not serve an old copy from it.
                    deletePath(dir);
                }
            } else if (response != null) {
                response.close();
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Compares two hex strings as numbers, so "0A1b" and "a1B" are equal regardless of case and
     * leading zeros. Only expected is trimmed, and empty or non-hex input gives false.
     */
    private static boolean isSameHexDigest(String expected, String actual) {
        try {
            return new BigInteger(expected.trim(), 16).equals(new BigInteger(actual, 16));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int dpToPx(float dpValue) {
        // 16 dp at density 2.625 gives (int)(42 + 0.5) = 42.
        final float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Plays the viewer's close animation: the photo or video view shrinks back to startView's size
     * and screen position, and the dialog is dismissed when the transition ends. Without startView
     * the view is scaled to 2 and faded out in place instead. holder.itemView must be a ViewGroup,
     * and in the photo case startView must be an ImageView.
     */
    public static void animateTransition(DialogFragment dialog, View startView, RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoViewHolder) { //若开始是视频预览，则调整视频播放器的预览状态
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            VideoPlayer2 videoPlayer2 = viewHolder.itemView.findViewById(ViewIds.videoPlayer);
            VideoPlayer videoPlayer = videoPlayer2.videoPlayer;
            // Controls and the video surface are hidden and the preview is shown, so the animated
            // view carries a still frame.
            videoPlayer.loadingView.setVisibility(View.GONE);
            videoPlayer.startButton.setVisibility(View.GONE);
            videoPlayer.bottomLayout.setVisibility(View.GONE);
            videoPlayer.videoView.setVisibility(View.GONE);
            videoPlayer.preview.setVisibility(View.VISIBLE);
        }


        // 确保在布局变化之前完成Transition配置
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                TransitionSet transition = new TransitionSet();
                transition.addTransition(new ChangeBounds());
                transition.addTransition(new ChangeImageTransform());
                transition.addTransition(new ChangeTransform());
                // The 300 ms length pairs with fadeOutViewer, which makes the view transparent
                // after 280 ms, just before the transition ends.
                transition.setDuration(300);
                transition.setInterpolator(new DecelerateInterpolator());

                transition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {
                        isTransitionRunning = true;
                    }

                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        isTransitionRunning = false;
                        // dismissAllowingStateLoss does not throw if the dialog's state has
                        // already been saved.
                        dialog.dismissAllowingStateLoss(); // 动画结束时关闭 Dialog
                    }

                    @Override
                    public void onTransitionCancel(@NonNull Transition transition) {
                    }

                    @Override
                    public void onTransitionPause(@NonNull Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(@NonNull Transition transition) {
                    }
                });

                // beginDelayedTransition records the current layout first; the size, margin and
                // scale changes made after it in this run are what the transition animates.
                TransitionManager.beginDelayedTransition((ViewGroup) holder.itemView, transition);

                if (holder instanceof PhotoViewHolder) {

                    PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                    PhotoView2 photoView2 = photoViewHolder.itemView.findViewById(ViewIds.photoView);

                    if (startView != null) {
                        photoView2.setScaleType(((ImageView) startView).getScaleType());
                    } else {
                        photoView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    photoView2.setTranslationX(0f);
                    photoView2.setTranslationY(0f);
                    // With no start view, the scale of 2 and the fade make the view grow and
                    // vanish in place.
                    photoView2.setScaleX(startView != null ? 1f : 2f);
                    photoView2.setScaleY(startView != null ? 1f : 2f);

                    fadeOutViewer(holder, startView);

                    ViewGroup.LayoutParams layoutParams = photoView2.getLayoutParams();
                    if (startView != null) {
                        layoutParams.width = startView.getWidth();
                        layoutParams.height = startView.getHeight();
                    }
                    int[] tmpLoc = new int[2];
                    // Margins are set to the start view's screen coordinates; a null startView
                    // gives (0, 0).
                    getViewLocation(startView, tmpLoc);
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.setMarginStart(tmpLoc[0]);
                        params.topMargin = tmpLoc[1];
                        photoView2.setLayoutParams(params);
                    } else {
                        photoView2.setLayoutParams(layoutParams);
                    }

                } else if (holder instanceof VideoViewHolder) {
                    VideoViewHolder viewHolder = (VideoViewHolder) holder;
                    VideoPlayer2 videoPlayer2 = viewHolder.itemView.findViewById(ViewIds.videoPlayer);

                    videoPlayer2.setTranslationX(0f);
                    videoPlayer2.setTranslationY(0f);
                    videoPlayer2.setScaleX(startView != null ? 1f : 2f);
                    videoPlayer2.setScaleY(startView != null ? 1f : 2f);

                    fadeOutViewer(holder, startView);

                    // 停止并释放播放器，避免残留音频
                    TexturePlayer playerView = videoPlayer2.videoPlayer.videoView;
                    if (playerView.mediaPlayer != null) {
                        // 释放MediaPlayer资源
                        playerView.mediaPlayer.stop();
                        playerView.mediaPlayer.release();
                        // Clearing the field after release keeps later code from using the
                        // released player.
                        playerView.mediaPlayer = null;
                    }

                    ViewGroup.LayoutParams layoutParams = videoPlayer2.getLayoutParams();
                    if (startView != null) {
                        layoutParams.width = startView.getWidth();
                        layoutParams.height = startView.getHeight();
                    }
                    int[] tmpLoc = new int[2];
                    getViewLocation(startView, tmpLoc);
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.setMarginStart(tmpLoc[0]);
                        params.topMargin = tmpLoc[1];
                        videoPlayer2.setLayoutParams(params);
                    } else {
                        videoPlayer2.setLayoutParams(layoutParams);
                    }
                }
            }
        };
        // The setup runs 10 ms later on the itemView's thread instead of inside this call, while
        // the video-control changes above take effect at once.
        holder.itemView.postDelayed(runnable, 10);


        // 生命周期变化时结束未完成的转场
        Lifecycle lifecycle = dialog.getLifecycle();
        // The observer ends any running transition on every lifecycle event of the dialog, not
        // only on destroy, and it is not stored anywhere for later removal.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            TransitionManager.endTransitions((ViewGroup) holder.itemView);
        });
    }

    /**
     * Picks an integer divisor so the longer side ends near 1000 px: the ratio is the longer side
     * over 1000, rounded, with a minimum of 1. Examples: 4000x3000 gives ratio 4 and 1000x750;
     * 1600x1200 gives 2.1, so 2 and 800x600; 1400x900 gives 1.9, so 1, and keeps its size. Integer
     * division truncates odd sizes.
     */
    public static int[] thumbnailSize(Bitmap bitmap) {
        int[] size = new int[2];
        int ratio;
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        if (originWidth < originHeight) {
            float scale = originHeight / 1000f;
            if (scale < 1) {
                ratio = 1;
            } else {
                ratio = (int) (scale + 0.5f);
            }
        } else {
            float scale = originWidth / 1000f;
            if (scale < 1) {
                ratio = 1;
            } else {
                ratio = (int) (scale + 0.5f);
            }
        }
        size[0] = bitmap.getWidth() / ratio;
        size[1] = bitmap.getHeight() / ratio;
        return size;
    }

    /**
     * With a start view, the view turns transparent at once after 280 ms, so it disappears just as
     * the 300 ms transition finishes; without one it fades out over 300 ms. Math.max(280, 0) is
     * simply 280.
     */
    public static void fadeOutViewer(RecyclerView.ViewHolder holder, View startView) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            PhotoView2 photoView2 = photoViewHolder.itemView.findViewById(ViewIds.photoView);
            if (startView != null) {
                photoView2.animate()
                        .setDuration(0)
                        .setStartDelay(Math.max(280, 0))
                        .alpha(0f).start();
            } else {
                photoView2.animate()
                        .setDuration(300)
                        .alpha(0f).start();
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            VideoPlayer2 videoPlayer2 = viewHolder.itemView.findViewById(ViewIds.videoPlayer);
            if (startView != null) {
                videoPlayer2.animate()
                        .setDuration(0)
                        .setStartDelay(Math.max(280, 0))
                        .alpha(0f).start();
            } else {
                videoPlayer2.animate()
                        .setDuration(300)
                        .alpha(0f).start();
            }
        }

    }

    /**
     * Returns 0, a fully transparent color, when the id is unknown or appContext is unset.
     */
    public static int getColorSafe(@ColorRes int colorResId) {
        try {
            return ContextCompat.getColor(appContext, colorResId);
        } catch (Throwable throwable) {
            return 0; // 如果发生异常，返回0
        }
    }

    /**
     * Reads only the DATA column of the first row. Returns null when nothing matches, the column
     * is missing or the query fails, and the cursor is closed in every case.
     */
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return path;
    }
    /**
     * Builds a name-based UUID from ANDROID_ID, unless that ID equals the fixed value compared
     * below. In that case the telephony device ID is used, or a random UUID if there is none.
     * nameUUIDFromBytes maps the same input to the same UUID, but the random case gives a new
     * value on each call.
     */
    public static String getDeviceId(){
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        final String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID deviceUuid = null;
        try {
            if (!"9774d56d682e549c".equals(androidId)) {
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
            } else {
                String deviceId = tm.getDeviceId();
                if (deviceId != null) {
                    deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                } else {
                    deviceUuid = UUID.randomUUID();
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // 返回DEVICEID（设备唯一标识）
        return deviceUuid == null ? DeviceIdentity.getIdentity() : deviceUuid.toString();
    }

    /**
     * Ends with a separator, so callers can append a file name directly.
     */
    public static String getH5CacheDir() {
        return appContext.getCacheDir().getPath() + File.separator + "h5Cache" + File.separator;
    }


    /**
     * 获取View的位置，需要附带上 tag 中的额外位置，因为在viewer转场时候，可以指定附加的位置
     */
    public static void getViewLocation(View v, int[] tmpLoc) {
        // Fills tmpLoc with the view's screen position. A coordinate that reads 0 is replaced by
        // the Integer stored in the matching viewer tag, if one is set, and a null view gives (0,
        // 0). Example: on screen at (0, 340) with a location_0 tag of 24 gives (24, 340). The tags
        // must hold Integer values or the cast throws.
        if (v != null) {
            v.getLocationOnScreen(tmpLoc);
            if (tmpLoc[0] == 0) {
                Object tag = v.getTag(ViewIds.viewer_start_view_location_0);
                if (tag != null) {
                    tmpLoc[0] = (int) tag;
                }
            }
            if (tmpLoc[1] == 0) {
                Object tag = v.getTag(ViewIds.viewer_start_view_location_1);
                if (tag != null) {
                    tmpLoc[1] = (int) tag;
                }
            }
        } else {
            tmpLoc[0] = 0;
            tmpLoc[1] = 0;
        }
    }

    /**
     * 获取View的位置，需要附带上 tag 中的额外位置，因为在viewer转场时候，可以指定附加的位置
     */
    public static void getViewLocationOnScreen(View v, int[] tmpLoc) {
        // Same steps and result as getViewLocation.
        if (v != null) {
            v.getLocationOnScreen(tmpLoc);
            if (tmpLoc[0] == 0) {
                Object tag = v.getTag(ViewIds.viewer_start_view_location_0);
                if (tag != null) {
                    tmpLoc[0] = (int) tag;
                }
            }
            if (tmpLoc[1] == 0) {
                Object tag = v.getTag(ViewIds.viewer_start_view_location_1);
                if (tag != null) {
                    tmpLoc[1] = (int) tag;
                }
            }
        } else {
            tmpLoc[0] = 0;
            tmpLoc[1] = 0;
        }
    }

    /**
     * Returns lowercase hex of the MD5 of the default-charset bytes without leading zeros, so
     * results can be under 32 characters. A null input or any error returns null.
     */
    public static String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            return new BigInteger(1, md.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    // 按文件夹归类媒体数据，每个文件夹包含名称、封面和媒体列表
    public static List<MediaFolder> buildMediaFolders(Context context, ArrayList<MediaItem> imageItems, ArrayList<MediaItem> videoItems) {
        // Every item goes into a folder with id -1, whose cover is the newest item and whose name
        // follows the selector's media type. Only images are also grouped by folderId, and each
        // such folder's cover is the first image of that folder in input order. Folders are
        // returned largest first, and ties keep HashMap iteration order because the sort is
        // stable.
        Map<Integer, MediaFolder> folderMap = new HashMap<>();

        // 合并图片和视频列表
        ArrayList<MediaItem> allItems = new ArrayList<>();
        if (imageItems != null) {
            allItems.addAll(imageItems);
        }
        if (videoItems != null) {
            allItems.addAll(videoItems);
        }

        // 通过日期排序（最新的在最前面）
        Collections.sort(allItems, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                // Larger dateToken sorts first, so the list runs newest to oldest.
                if (o1.dateToken > o2.dateToken) {
                    return -1;
                } else if (o1.dateToken < o2.dateToken) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        if (!allItems.isEmpty()) {
            // 构建所有图片或视频的文件夹
            PhotoPermissionHelper helper = PhotoPermissionHelper.getInstance();
            MediaType3 mediaType = helper.selector.mediaType;
            // The generic all-media label is kept unless the selector is limited to photos or to
            // videos.
            String allMediaFolderName = context.getString(ResString.all_media);
            if (mediaType == MediaType3.PHOTO) {
                allMediaFolderName = context.getString(ResString.all_photo);
            } else if (mediaType == MediaType3.VIDEO) {
                allMediaFolderName = context.getString(ResString.all_video);
            }
            // 取最新一个的封面
            MediaFolder fileFolder = new MediaFolder(-1, allMediaFolderName, allItems.get(0).path, allItems);
            folderMap.put(-1, fileFolder);
        }

        // 构建图片文件夹
        if (imageItems != null && !imageItems.isEmpty()) {
            for (MediaItem item : imageItems) {
                int folderId = item.folderId;
                MediaFolder mediaFolder = folderMap.get(folderId);
                if (mediaFolder == null) {
                    // The first image seen for a folderId supplies that folder's name and cover
                    // path.
                    mediaFolder = new MediaFolder(folderId, item.folderName, item.path, new ArrayList<MediaItem>());
                }
                ArrayList<MediaItem> items = mediaFolder.items;
                items.add(item);
                mediaFolder.items = items;
                folderMap.put(folderId, mediaFolder);
            }
        }

        List<MediaFolder> folderList = new ArrayList<MediaFolder>();
        for (Integer integer : folderMap.keySet()) {
            folderList.add(folderMap.get(integer));
        }
        Collections.sort(folderList, new Comparator<MediaFolder>() {
            @Override
            public int compare(MediaFolder o1, MediaFolder o2) {
                int size1 = o1.items.size();
                int size2 = o2.items.size();
                if (size1 > size2) {
                    return -1;
                } else if (size1 < size2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return folderList;
    }

    /**
     * Returns null when the key is missing or its value is not a string; the "" default only
     * survives when the package lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Strips every whitespace character, so a model named A B C becomes ABC.
     */
    public static String getDeviceModel() {
        String DEVICE_MODEL = "";
        if (Build.MODEL != null) {
            DEVICE_MODEL = Build.MODEL.trim().replaceAll("\\s*", "");
        }
        return DEVICE_MODEL;

    }

    public static String getPackageName() {
        return appContext.getPackageName();
    }

    /**
     * Returns the decoded first value of the parameter, or null for a null or opaque URL or a
     * missing parameter. The value is always a String, so T must be String at the call site or the
     * caller gets a ClassCastException.
     */
    public static <T> T getQueryParam(String url, String paramName) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return null;
        }

        return (T) uri.getQueryParameter(paramName);
    }

    /**
     * 根据Uri获取文件路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // Handles three kinds of URI. Media documents use a docId such as image:42, whose id 42 is
        // looked up in the images table; download document ids must parse as a long; plain content
        // URIs are queried directly. file URIs return their path, and anything else returns null.
        String filePath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = null;
            docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Only the images table is queried, whatever type prefix the document id has.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = queryFilePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The download id is appended to the public downloads URI and its DATA column
                // read.
                Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                filePath = queryFilePath(context, downloadUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = queryFilePath(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * Same three steps and result as getStatusBarHeight.
     */
    public static int getStatusBarHeightOrDefault(Context context) {
        Integer statusBarHeight = null;
        try {
            int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                statusBarHeight = identifier <= 0 ? null : Resources.getSystem().getDimensionPixelSize(identifier);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // 再次尝试其他方式获取
        if (statusBarHeight == null) {
            int sbHeight = StatusBarUtil.fallbackStatusBarHeight(context);
            if (sbHeight > 0) statusBarHeight = sbHeight;
        }
        // 最后使用默认值 25dp 换算成 px
        if (statusBarHeight == null) {
            statusBarHeight = (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return statusBarHeight;
    }

    /**
     * 字节数组转16进制字符串
     */
    public static String toHex(byte[] bytes) {
        // Builds two uppercase hex digits per byte, high nibble first; >>> 4 & 15 keeps only that
        // nibble, so byte -1 (0xFF) gives FF and 0x0A gives 0A.
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            result = ExplockerUtils.newBuilder(result).append("0123456789ABCDEF".toCharArray()[bytes[i] >>> 4 & 15])
                    .append("0123456789ABCDEF".toCharArray()[bytes[i] & 15])
                    .toString();
        }
        return result;
    }

    /**
     * Reads an asset as one string with the line breaks removed; lines whose first non-blank
     * characters are // are left out. Returns null if the asset cannot be read.
     */
    public static String readAssetText(Context context, String fileName) {
        InputStream inputStream = null;
        String text = null;
        try {
            inputStream = context.getAssets().open(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null
                    || line != null) {
                // Only whole-line comments are removed; code followed by // on the same line is
                // kept as it is.
                if (!line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }
            }
            br.close();
            inputStream.close();
            text = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return text;
    }

    /**
     * 为给定的 URL 添加查询参数。
     *
     * @param url 原始 URL。
     * @param key 要添加的查询参数的键。
     * @param val 查询参数的值。
     * @return 新的 URL，包含添加的查询参数，如果提供的参数无效或 URL 无法处理，则返回原始 URL。
     */
    public static String appendQueryParam(String url, String key, String val) {
        // Example: page?x=1 with key y and val a b gives page?x=1&y=a%20b, because the builder
        // encodes the value.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            Uri uri = Uri.parse(url);
            if (!uri.isOpaque()) {
                url = uri.buildUpon().appendQueryParameter(key, val).build().toString();
            }
        }
        return url;
    }

    /**
     * Called as downloads finish. Only when fileMap holds as many entries as downloadList does it
     * call onSuccess, passing the files stored under keys 0 to size-1 in key order. Keys must be
     * Integer indexes, and a missing index or null value is skipped.
     */
    public static void collectFiles(final Map fileMap, final List downloadList, final @NonNull FileListCallback listListener) {
        if (fileMap.size() == downloadList.size()) {
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < fileMap.size(); i++) {
                final File target = (File) fileMap.get(i);
                if (target != null) {
                    files.add(target);
                }
            }
            int size = files.size();
            listListener.onSuccess(files);
        }
    }
}
