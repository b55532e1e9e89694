/*
 * Static queries on connectivity and Wi-Fi state, all made through BridgeUtil.appContext, which
 * must be set first; PushManager.init sets it through BridgeUtil.initAppContext.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

public class NetworkUtils {

  public static boolean isWifiConnected() {
    boolean result = false;
    ConnectivityManager manager = (ConnectivityManager) BridgeUtil.appContext
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // No connectivity service or no active network yields false.
    if (manager != null && manager.getActiveNetworkInfo() != null) {
      NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
      result = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    return result;
  }

  public static boolean isNetworkConnected() {
    boolean result = true;
    ConnectivityManager manager = (ConnectivityManager) BridgeUtil.appContext
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeInfo = manager.getActiveNetworkInfo();
    // A missing active network and one not yet connected both count as offline.
    if (activeInfo == null || !activeInfo.isConnected()) {
      result = false;
    }

    return result;
  }

  public static String getWifiSsid() {
    String ssid = "unknown id";

    // This range admits only API level 27, where the SSID comes from the active network's extra
    // info; "unknown id" is returned when that is absent or the network is down.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
        ConnectivityManager connectivityManager = (ConnectivityManager)BridgeUtil.appContext.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
          if (networkInfo.getExtraInfo() != null) {
            // Strips the quotes, so "\"home\"" becomes home.
            ssid = networkInfo.getExtraInfo().replace("\"","");
          }
        }
      }
      return ssid;
    }
    // Every other API level reads the SSID from WifiManager's current connection, with quotes
    // removed the same way.
    WifiManager mWifiManager = (WifiManager) BridgeUtil.appContext.getApplicationContext()
        .getSystemService(Context.WIFI_SERVICE);
    return mWifiManager.getConnectionInfo().getSSID().replace("\"", "");
  }

  public static String getSystemId() {
    return BridgeUtil.getDeviceId();
  }
}
