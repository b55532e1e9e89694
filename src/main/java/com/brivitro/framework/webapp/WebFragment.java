/*
 * Hosts a web page inside a fragment and bridges it to native code. initView reads the arguments,
 * creates a ZTOBridgeWebView in the binding's container and calls loadPage. loadPage configures
 * the page, pushes URL query options to the host, installs cookies and registers bridge handlers
 * and two JavaScript interfaces; it then loads the URL directly, or hands the load to the H5 cache
 * manager when the URL yields an app key. Lifecycle callbacks send show/hide events to the page
 * once jsReady is set and report page stats through ZMASCat. A white-screen check and
 * reportWebError fill pageState, which onPause reports.
 */
package com.brivitro.framework.webapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.brivitro.explocker.AlertHandler;
import com.brivitro.explocker.ArrayRes;
import com.brivitro.explocker.BaseBridgeHandler;
import com.brivitro.explocker.BridgeCallbacks;
import com.brivitro.explocker.BrowserNavigator;
import com.brivitro.explocker.CachePathUtil;
import com.brivitro.explocker.CallPhoneHandler;
import com.brivitro.explocker.ChooseImageHandler;
import com.brivitro.explocker.ClearStorageHandler;
import com.brivitro.explocker.CloseScanIdCardsHandler;
import com.brivitro.explocker.CloseWindowHandler;
import com.brivitro.explocker.ConfirmHandler;
import com.brivitro.explocker.CopyTextHandler;
import com.brivitro.explocker.DownloadFileHandler;
import com.brivitro.explocker.DrawSizeCallback;
import com.brivitro.explocker.ExtendHandler;
import com.brivitro.explocker.FileChooser;
import com.brivitro.explocker.FragmentWebViewClient;
import com.brivitro.explocker.GetAppInfoHandler;
import com.brivitro.explocker.GetDeviceInfoHandler;
import com.brivitro.explocker.GetLocationHandler;
import com.brivitro.explocker.GetNetworkTypeHandler;
import com.brivitro.explocker.GetStorageHandler;
import com.brivitro.explocker.GetSystemInfoHandler;
import com.brivitro.explocker.GetUserInfoHandler;
import com.brivitro.explocker.H5CacheFetchCallback;
import com.brivitro.explocker.H5CacheListener;
import com.brivitro.explocker.H5CacheManager;
import com.brivitro.explocker.H5CacheUpdateCallback;
import com.brivitro.explocker.HideLoadingHandler;
import com.brivitro.explocker.HostActivity;
import com.brivitro.explocker.ImageLongClickListener;
import com.brivitro.explocker.DialogState;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.LogHandler;
import com.brivitro.explocker.MainThreadPoster;
import com.brivitro.explocker.Marker7;
import com.brivitro.explocker.OpenMapHandler;
import com.brivitro.explocker.OpenUrlHandler;
import com.brivitro.explocker.OpenWindowHandler;
import com.brivitro.explocker.PageEventListener;
import com.brivitro.explocker.PlayVoiceHandler;
import com.brivitro.explocker.PreviewImageHandler;
import com.brivitro.explocker.PrintHandler;
import com.brivitro.explocker.RecordCancelCallback;
import com.brivitro.explocker.RecordManager;
import com.brivitro.explocker.RemoveStorageHandler;
import com.brivitro.explocker.SaveImageHandler;
import com.brivitro.explocker.ScanCodeHandler;
import com.brivitro.explocker.ScanCodeHandler2;
import com.brivitro.explocker.ScanIdCardsHandler;
import com.brivitro.explocker.SendSmsHandler;
import com.brivitro.explocker.SessionHelper;
import com.brivitro.explocker.SetBackHandler;
import com.brivitro.explocker.SetCloseHandler;
import com.brivitro.explocker.SetMenuHandler;
import com.brivitro.explocker.SetNavigationBarColorHandler;
import com.brivitro.explocker.SetNavigationStatusHandler;
import com.brivitro.explocker.SetStatusBarStyleHandler;
import com.brivitro.explocker.SetStorageHandler;
import com.brivitro.explocker.SetTitleHandler;
import com.brivitro.explocker.ShareHandler;
import com.brivitro.explocker.ShowLoadingHandler;
import com.brivitro.explocker.ShowToastHandler;
import com.brivitro.explocker.StartRecordHandler;
import com.brivitro.explocker.StopRecordHandler;
import com.brivitro.explocker.UploadFileHandler;
import com.brivitro.explocker.VibrateHandler;
import com.brivitro.explocker.WebActivityHolder;
import com.brivitro.explocker.WebDownloadListener;
import com.brivitro.explocker.WebLifecycleListener;
import com.brivitro.explocker.WebPageCallback;
import com.brivitro.explocker.WebPreloader;
import com.brivitro.explocker.WebViewChromeClient;
import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.explocker.WebViewStateListener;
import com.brivitro.explocker.WhiteScreenCheckTask;
import com.brivitro.explocker.WorkQueue;
import com.brivitro.explocker.ZmasWindowCallback;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.bridge.WebDrawSizeInterface;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheTag;
import com.brivitro.framework.webapp.bridge.bean.h5cache.H5Version;
import com.brivitro.framework.webapp.databinding.FragmentWebBinding;
import com.brivitro.framework.webapp.ui.H5AbstractFragment;
import com.brivitro.framework.webapp.ui.viewmodel.BaseViewModel;
import com.brivitro.framework.zmas.ZMASCat;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type is parameterized with the generated binding for the layout returned by getLayoutId,
 * whose webContainer and customViewContainer views are used below.
 */
public class WebFragment extends H5AbstractFragment<FragmentWebBinding, BaseViewModel> {

  public static final int DEFAULT_CODE;
  /**
   * Wrapper view; its inner webView field can be null, so each direct use of webView.webView below
   * is guarded separately.
   */
  public ZTOBridgeWebView webView;
  /**
   * Full-screen view and its callback, set together by the chrome client and cleared together in
   * hideCustomView.
   */
  public IX5WebChromeClient.CustomViewCallback customViewCallback;
  public View customView;

  /**
   * Passed to every bridge handler during loadPage and notified by onLoadError with code 0.
   */
  public PageEventListener pageLoadListener;
  /**
   * Compared against by isRedirectPage and passed to canNavigateBack in handleBackPressed.
   */
  public String currentUrl;

  /**
   * Created in initView; sees every activity result after the matching plugin has had its turn.
   */
  public FileChooser activityResultHandler;
  public WebActivityHolder bridgeConfig;

  public Marker7 cacheHelper;
  public WebLifecycleListener navHelper;
  /**
   * When set and the URL is non-empty, loadPage pushes the page's query options (full screen,
   * menu, navigation bar colour, title and title size) to it.
   */
  public WebViewStateListener host;
  /**
   * Receives the new web view before loadPage runs, so any setting it changes that loadPage also
   * sets is overwritten.
   */
  public WebViewEventListener setupListener;
  public SessionHelper sessionHelper;
  public WebPageCallback pageCallback;
  /**
   * When true, loadPage makes the web view transparent and sets its alpha to 0.
   */
  public boolean transparentBackground;
  /**
   * Receives the chosen URIs, or null, for request code 11103 in onActivityResult.
   */
  public ValueCallback<Uri[]> fileChooserCallback;
  public String unusedText;
  public String pageName;
  public String unusedName;
  /**
   * Copy of url taken in initView; isRedirectPage also checks it for "redirect_uri".
   */
  public String originUrl;
  public DialogState imageShareDialog;
  /**
   * Taken from the "url" argument, defaulting to "" when the arguments lack it.
   */
  public String url;
  public String downloadUrl;
  public boolean miniEnabled;
  /**
   * Preferred over pageName as the page title reported in onPause.
   */
  public String miniTitle;
  /**
   * Set by loadPage when the full-screen query option parses as true.
   */
  public boolean fullScreen = false;
  /**
   * Read from arguments before the web view is built because the ZTOBridgeWebView constructor
   * takes it.
   */
  public boolean nestedScroll = false;
  public boolean authorized = true;
  /**
   * Rebuilt by loadPage; onActivityResult walks it in order and stops at the first handler with a
   * matching request code.
   */
  public final List<BaseBridgeHandler> plugins = new ArrayList<>();
  /**
   * Gates callJs, so show/hide events are dropped until this is set.
   */
  public boolean jsReady = false;
  public boolean bridgeInjected = false;
  /**
   * From the "version" argument; when empty, reportWebError fills it from the cached package
   * version for appKey.
   */
  public String version;
  /**
   * Set by loadPage only for URLs that yield an app key; used as the key for stats and error
   * reports.
   */
  public String appKey = "";
  public PageState pageState = new PageState();
  /**
   * Worker queue for captureRunnable; onDestroy cancels any queued capture.
   */
  public final WorkQueue whiteThread = new WorkQueue("webapp-white-thread");
  /**
   * Timestamps in milliseconds; onDestroy reports endTime minus startTime only when both are above
   * zero.
   */
  public long createTime = 0L;
  public long loadTime = 0L;
  public long startTime = 0L;
  public long endTime = 0L;

  static {
    DEFAULT_CODE = 0;
  }

  /**
   * Per-page outcome read by onPause: white-screen and error flags, extra stats and the last
   * error's details.
   */
  public static class PageState {
    public boolean isWhite;
    public boolean isError;
    public Map<String, Object> extras = new HashMap<>();
    public Map<String, Object> errorInfo = new HashMap<>();

    public PageState() {
      this.isWhite = false;
    }
  }

  /**
   * True only while the fragment is attached and has an activity; captureRunnable stops early
   * otherwise because it reads views and resources.
   */
  public static boolean isActive(WebFragment webFragment) {
    if (!webFragment.isAdded() || webFragment.getActivity() == null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("NewApi")
  public void initView(Bundle savedInstanceState) {
    this.createTime = System.currentTimeMillis();
    this.startTime = System.currentTimeMillis();
    Bundle bundle = getArguments();
    if (bundle != null) {
      this.url = bundle.getString("url", "");
      this.downloadUrl = bundle.getString("downloadUrl");
      this.miniEnabled = bundle.getBoolean("zmini_enabled", false);
      this.miniTitle = bundle.getString("zmini_title");
      this.nestedScroll = bundle.getBoolean("isNestedScroll", false);
      this.authorized = bundle.getBoolean("zmini_authorized", true);
      this.version = bundle.getString("version");
    }

    // Taken before loadPage, so originUrl keeps the launch URL.
    this.originUrl = url;
    this.webView = new ZTOBridgeWebView(activity, this.nestedScroll);
    binding.webContainer.addView(this.webView);

    if (this.setupListener != null) {
      this.setupListener.onWebViewCreated(this.webView);
    }

    // 处理其他activity回调
    this.activityResultHandler = new FileChooser(this.getActivity());
    // activityResultHandler is created before loading so results from pages that open other
    // activities can reach it.
    loadPage(this.webView, url);
  }

  /**
   * Kept for callers; does nothing.
   */
  @Deprecated
  public void reload() {
  }

  /**
   * Empty hooks that do nothing in this class; subclasses may override them.
   */
  public void onPrepare() throws Exception {
  }

  public void onLoaded() throws Exception {
  }

  public void onRecycle() throws Exception {
  }

  public boolean isSwipeEnabled() {
    return false;
  }

  @Override
  public int getEmptyLayoutId() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return LayoutRes3.fragment_web;
  }

  /**
   * Returns true when there is no web view or it cannot go back from currentUrl, so the caller
   * should handle the back press itself; otherwise goes back inside the page and returns false.
   */
  @Deprecated
  public boolean handleBackPressed() {
    if (this.webView == null || !this.webView.canNavigateBack(this.currentUrl)) {
      return true;
    }
    if (this.webView.webView != null) {
      this.webView.webView.goBack();
    }
    return false;
  }

  /**
   * Moves back by the current history index, i.e. to the first entry: at index 3 it calls
   * goBackOrForward(-3) and lands on entry 0. Any throwable is routed to onLoadError.
   */
  public void goBack() {
    if (webView != null) {
      try {
        if (webView.webView != null) {
          WebBackForwardList backForwardList = webView.webView.copyBackForwardList();
          if (backForwardList.getSize() > 0) {
            webView.webView.goBackOrForward(-backForwardList.getCurrentIndex());
          }
        }
      } catch (Throwable ex) {
        onLoadError(ex);
      }
    }
  }

  /**
   * True when currentUrl is non-null and either it or the launch URL contains "redirect_uri".
   */
  public boolean isRedirectPage() {
    return currentUrl != null && (currentUrl.contains("redirect_uri") || originUrl.contains("redirect_uri"));
  }

  /**
   * Removes the full-screen view and hides its container, tells the callback once and clears it,
   * then forces portrait orientation; returns at once when no custom view is showing.
   */
  public void hideCustomView() {
    try {
      if (this.customView != null) {
        this.customView.setVisibility(View.GONE);
        binding.customViewContainer.removeView(this.customView);
        this.customView = null;
        binding.customViewContainer.setVisibility(View.GONE);
        IX5WebChromeClient.CustomViewCallback callback = this.customViewCallback;
        if (callback != null) {
          callback.onCustomViewHidden();
          this.customViewCallback = null;
        }
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
        return;
      }
    } catch (Throwable ex) {
      onLoadError(ex);
    }
  }

  /**
   * Settings, listeners, handlers and interfaces are applied to this.webView, while the final
   * direct load and the cache listener use the view argument.
   */
  public void loadPage(ZTOBridgeWebView view, String url) {
    boolean loadedFromCache = false;
    if (this.transparentBackground) {
      this.webView.setBackgroundColor(Color.TRANSPARENT);
      this.webView.setAlpha(0.0f);
    }

    // These three named JavaScript interfaces are removed from the page before the fragment adds
    // its own.
    if (this.webView.webView != null) {
      this.webView.webView.removeJavascriptInterface("accessibility");
    }

    if (this.webView.webView != null) {
      this.webView.webView.removeJavascriptInterface("accessibilityTraversal");
    }

    if (this.webView.webView != null) {
      this.webView.webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    if (this.webView.webView != null) {
      // JavaScript, DOM storage, geolocation and file access are on, while universal and file-URL
      // cross access are off; zoom works by gesture without on-screen controls.
      WebSettings webSettings = this.webView.webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
      webSettings.setAllowFileAccess(true);
      webSettings.setGeolocationEnabled(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setSupportZoom(true);
      webSettings.setBuiltInZoomControls(true);
      webSettings.setDisplayZoomControls(false);
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      webSettings.setAllowUniversalAccessFromFileURLs(false);
      webSettings.setAllowFileAccess(true);
      webSettings.setAllowFileAccessFromFileURLs(false);
      webSettings.setNeedInitialFocus(false);
      webSettings.setMediaPlaybackRequiresUserGesture(false);
      webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      // Mixed content and third-party cookies are only configured from API 21 onward.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView.webView, true);
      }
    }

    if (!TextUtils.isEmpty(null)) {
      String userAgentString = this.webView.getUserAgentString();
      this.webView.setUserAgentString(userAgentString + ';' + null);
    }

    BrowserNavigator.getInstance();
    if (!TextUtils.isEmpty(null) && (!TextUtils.equals(null, null))) {
      String userAgentString = this.webView.getUserAgentString();
      BrowserNavigator.getInstance();
      this.webView.setUserAgentString(userAgentString + ';' + null);
    }

    this.webView.setNestedScrollingEnabled(true);

    if (this.webView.webView != null) {
      this.webView.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Each client and listener gets the fragment itself, so they act on its fields directly.
    this.webView.setWebChromeClient(new WebViewChromeClient(this));
    this.webView.setWebViewClient(new FragmentWebViewClient(this));

    this.webView.setDownloadListener(new WebDownloadListener(this));
    if (this.webView != null) {
      this.webView.setWebViewOnLongClickListener(new ImageLongClickListener(this));
    }

    // Page UI options passed as query parameters; a zmini_* value overrides the zt_* one
    if (this.host != null && !TextUtils.isEmpty(this.url)) {
      Uri uri = Uri.parse(this.url);
      // Opaque URIs such as "mailto:" have no query, and Android's getQueryParameter throws on
      // them, so they skip all options.
      if (!uri.isOpaque()) {
        String fullScreenParam = uri.getQueryParameter("zt_full_screen");
        String miniFullScreenParam = uri.getQueryParameter("zmini_full_screen");
        if (!TextUtils.isEmpty(miniFullScreenParam)) {
          fullScreenParam = miniFullScreenParam;
        }

        if (BridgeUtil.parseBoolean(fullScreenParam)) {
          fullScreen = true;
          this.host.showFullScreen();
        }

        String showMenuParam = uri.getQueryParameter("zt_show_menu");
        String miniShowMenuParam = uri.getQueryParameter("zmini_show_menu");
        if (!TextUtils.isEmpty(miniShowMenuParam)) {
          showMenuParam = miniShowMenuParam;
        }

        // Menu visibility is only changed when a value is given; otherwise the host keeps its own
        // state.
        if (!TextUtils.isEmpty(showMenuParam)) {
          int visibility = BridgeUtil.parseBoolean(showMenuParam) ? View.VISIBLE : View.GONE;
          this.host.setMoreVisibility(visibility);
        }

        String navBgColorParam = uri.getQueryParameter("zt_nav_bgcolor");
        String miniNavBgColorParam = uri.getQueryParameter("zmini_nav_bgcolor");
        if (!TextUtils.isEmpty(miniNavBgColorParam)) {
          navBgColorParam = miniNavBgColorParam;
        }

        if (!TextUtils.isEmpty(navBgColorParam)) {
          try {
            // The colour is given without "#": zt_nav_bgcolor=FF0000 becomes "#FF0000"; a value
            // Color.parseColor rejects is ignored and the bar keeps its colour.
            int color = Color.parseColor("#" + navBgColorParam);
            this.host.setNavigationBackgroundColor(color);
          } catch (Exception e) {
            e.getMessage();
          }
        }

        String navTitleParam = uri.getQueryParameter("zt_nav_title");
        String miniTitleParam = uri.getQueryParameter("zmini_title");
        if (!TextUtils.isEmpty(miniTitleParam)) {
          navTitleParam = miniTitleParam;
        }
        if (!TextUtils.isEmpty(navTitleParam)) {
          this.host.setNavigationTitle(navTitleParam);
        }

        String navTitleColorParam = uri.getQueryParameter("zt_nav_title_color");
        String miniNavTitleColorParam = uri.getQueryParameter("zmini_nav_title_color");
        if (!TextUtils.isEmpty(miniNavTitleColorParam)) {
          navTitleColorParam = miniNavTitleColorParam;
        }

        if (!TextUtils.isEmpty(navTitleColorParam)) {
          try {
            int titleColor = Color.parseColor("#" + navTitleColorParam);
            this.host.setNavigationTitleColor(titleColor);
          } catch (Exception e) {
            e.getMessage();
          }
        }

        String navTitleSizeParam = uri.getQueryParameter("zt_nav_title_size");
        String miniNavTitleSizeParam = uri.getQueryParameter("zmini_nav_title_size");
        if (!TextUtils.isEmpty(miniNavTitleSizeParam)) {
          navTitleSizeParam = miniNavTitleSizeParam;
        }

        if (!TextUtils.isEmpty(navTitleSizeParam)) {
          try {
            // A value such as "18" becomes 18.0f; a non-numeric value is ignored.
            float titleSize = Float.parseFloat(navTitleSizeParam);
            this.host.setNavigationTitleSize(titleSize);
          } catch (Exception e) {
            e.getMessage();
          }
        }
      }
    }

    // Each entry maps a URL to a cookie string; flush is called once after all of them are set.
    Map<String, String> cookies = BrowserNavigator.getInstance().cookies;
    GsonUtil.toJson(cookies);
    if (!cookies.isEmpty()) {
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      for (String cookieUrl : cookies.keySet()) {
        String cookie = cookies.get(cookieUrl);
        cookieManager.setCookie(cookieUrl, cookie);
      }
      cookieManager.flush();
    }

    // Built-in bridge handlers; handlers from BrowserNavigator's extraHandlers are appended after
    // them and registered later.
    Class<?>[] handlerClasses = new Class[]{ClearStorageHandler.class, CloseWindowHandler.class, GetStorageHandler.class, ConfirmHandler.class, SetStorageHandler.class, GetLocationHandler.class, GetNetworkTypeHandler.class, ChooseImageHandler.class, AlertHandler.class, OpenWindowHandler.class, RemoveStorageHandler.class, ScanCodeHandler.class, ScanCodeHandler2.class, ShowToastHandler.class, ShowLoadingHandler.class, HideLoadingHandler.class, SetTitleHandler.class, GetDeviceInfoHandler.class, GetUserInfoHandler.class, CallPhoneHandler.class, CopyTextHandler.class, OpenMapHandler.class, PreviewImageHandler.class, SetNavigationStatusHandler.class, OpenUrlHandler.class, SaveImageHandler.class, VibrateHandler.class, SendSmsHandler.class, GetSystemInfoHandler.class, StartRecordHandler.class, StopRecordHandler.class, PlayVoiceHandler.class, UploadFileHandler.class, SetStatusBarStyleHandler.class, HostActivity.class, ExtendHandler.class, DownloadFileHandler.class, CloseScanIdCardsHandler.class, SetMenuHandler.class, ScanIdCardsHandler.class, GetAppInfoHandler.class, SetBackHandler.class, SetCloseHandler.class, SetNavigationBarColorHandler.class, ShareHandler.class, PrintHandler.class, LogHandler.class};

    ArrayList<Class<?>> classList = new ArrayList<>(Arrays.asList(handlerClasses));
    Map<String, Class<?>> map = BrowserNavigator.getInstance().extraHandlers;

    if (map != null && !map.isEmpty()) {
      for (String key : map.keySet()) {
        classList.add(map.get(key));
      }
    }
    // Cleared so a repeated loadPage does not leave duplicates in plugins.
    this.plugins.clear();

    for (Class<?> clazz : classList) {
      try {
        // Needs a public no-argument constructor; a class that fails to instantiate or is not a
        // BaseBridgeHandler is skipped, and the remaining classes still register.
        BaseBridgeHandler bridgeHandler = (BaseBridgeHandler) clazz.newInstance();
        // The handler's links to the fragment, activity, listener and config are filled before it
        // is registered under its action name.
        bridgeHandler.fragment = this;
        bridgeHandler.activity = this.getActivity();
        bridgeHandler.pageListener = this.pageLoadListener;

        bridgeHandler.bridgeConfig = this.bridgeConfig;
        this.plugins.add(bridgeHandler);
        this.webView.handlerMap.put(bridgeHandler.getActionName(), bridgeHandler);
      } catch (Exception e) {
        clazz.getSimpleName();
        e.getMessage();
      }
    }

    classList.size();
    this.plugins.size();

    // Removing before adding means a repeated loadPage does not leave the previous interface
    // object bound under this name.
    if (this.webView.webView != null) {
      this.webView.webView.removeJavascriptInterface("__zmas__window");
    }

    ZMASWindowInterface windowInterface = new ZMASWindowInterface(this.webView.getWebView(), activity, new ZmasWindowCallback(this));

    if (this.webView.webView != null) {
      this.webView.webView.addJavascriptInterface(windowInterface, "__zmas__window");
    }

    if (this.webView.webView != null) {
      this.webView.webView.removeJavascriptInterface("_WebDrawSize");
    }

    WebDrawSizeInterface webDrawSizeInterface = new WebDrawSizeInterface(new DrawSizeCallback(this));

    if (this.webView.webView != null) {
      this.webView.webView.addJavascriptInterface(webDrawSizeInterface, "_WebDrawSize");
    }

    // Pages with an app key go through the H5 package cache, which loads the page itself
    if (!TextUtils.isEmpty(CachePathUtil.getAppKey(url))) {
      String appKey = CachePathUtil.getAppKey(url);
      this.appKey = appKey;
      H5CacheManager h5CacheManager = H5CacheManager.instance;
      H5CacheListener h5CacheListener = new H5CacheListener(this, view, url);
      CacheFile cacheFile = h5CacheManager.getCacheFile(appKey);
      // A cached package counts as fresh for 90000 ms (90 s) with useShortCache, else 600000 ms
      // (10 min); one synced 5 minutes ago is fresh only without the short cache.
      if (cacheFile != null
          && System.currentTimeMillis() - cacheFile.getSyncTime() < (h5CacheManager.useShortCache ? 90000L : 600000L)) {
        Log.e("H5CacheManager", "执行回调成功");
        h5CacheListener.onCacheHit();
      } else {
        BrowserNavigator.getInstance();
        // With no stored package a full fetch is requested with an empty version; otherwise an
        // update check is sent with the stored version.
        CacheFile storedCacheFile = h5CacheManager.getCacheFile(appKey);
        if (storedCacheFile == null) {
          H5Version fetchRequest = new H5Version();
          fetchRequest.setVersion("");
          fetchRequest.setUserCode(null);
          fetchRequest.setAppKey(appKey);
          fetchRequest.setTag(new CacheTag());
          h5CacheManager.api.fetchVersion(fetchRequest).enqueue(new H5CacheFetchCallback(h5CacheManager, h5CacheListener, appKey));
        } else {
          H5Version updateRequest = new H5Version();
          updateRequest.setVersion(storedCacheFile.getVersion());
          updateRequest.setTag(new CacheTag());
          updateRequest.setUserCode(null);
          updateRequest.setAppKey(appKey);
          h5CacheManager.api.fetchVersion(updateRequest).enqueue(new H5CacheUpdateCallback(h5CacheManager, h5CacheListener, appKey, storedCacheFile));
        }
      }
      // Set even while a network request is still pending, because the cache callbacks and
      // listener do the actual load.
      loadedFromCache = true;
    }

    if (!loadedFromCache) {
      // Without an app key the preloader is prepared for the URL and the page is loaded directly.
      WebPreloader.getInstance().prepare(url);
      BrowserNavigator.getInstance();
      if (view.webView != null) {
        view.webView.loadUrl(url);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    try {
      for (BaseBridgeHandler plugin : this.plugins) {
        if (plugin.requestCode == requestCode) {
          plugin.onActivityResult(resultCode, data);
          break;
        }
      }

      if (this.activityResultHandler != null) {
        this.activityResultHandler.handleActivityResult(requestCode, resultCode, data);
      }

      // Result of the file chooser opened for an <input type="file">
      if (requestCode == 11103) {
        Uri[] uris = null;
        // A cancelled result or one without data passes null to the callback.
        if (resultCode == Activity.RESULT_OK && data != null) {
          String dataString = data.getDataString();
          ClipData clipData = data.getClipData();
          if (clipData != null) {
            uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); ++i) {
              uris[i] = clipData.getItemAt(i).getUri();
            }
          }
          // When both clip data and a data string are present, the single data string replaces the
          // clip list, so a three-item selection with a data string yields one URI.
          if (dataString != null) {
            uris = new Uri[]{Uri.parse(dataString)};
          }
        }

        if (this.fileChooserCallback != null) {
          this.fileChooserCallback.onReceiveValue(uris);
        }
      }
    } catch (Throwable ex) {
      onLoadError(ex);
    }
  }

  @Override
  public void onDestroy() {
    try {
      if (RecordManager.INSTANCE.isRecording()) {
        if (this.webView != null) {
          this.webView.callHandler("recordCancel", "", new RecordCancelCallback(this));
        }
      }

      MainThreadPoster.removeCallbacks(this.postCaptureRunnable);
      this.whiteThread.cancel(this.captureRunnable);
      ZMASCat.clearArgs(this);

      if (this.endTime > 0 && startTime > 0) {
        // With startTime 1000 and endTime 6000 this reports 5000 ms.
        ZMASCat.startDuration(this.appKey, this.endTime - this.startTime);
      }

      if (this.webView != null) {
        ViewParent parent = this.webView.getParent();
        if (parent != null) {
          ((ViewGroup)parent).removeView(this.webView);
        }

        this.webView.destroyWebView();
      }
    } catch (Throwable ex) {
      // Exceptions are only printed, so super.onDestroy always runs.
      ex.printStackTrace();
    }

    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (this.pageState != null) {
      try {
        String title = TextUtils.isEmpty(this.miniTitle) ? this.pageName : this.miniTitle;
        if (TextUtils.isEmpty(title)) {
          title = "unknown name";
        }

        // When pageState.extras exists it is filled in place, so its values stay in the map across
        // later pauses.
        Map<String, Object> extras = this.pageState.extras;
        if (extras == null) {
          extras = new HashMap<>();
        }

        extras.put("loadTime", loadTime);
        extras.put("type", "H5");
        extras.put("isWhite", this.pageState.isWhite);
        extras.put("url", url);
        boolean isFailure = false;
        if (this.pageState.isWhite || this.pageState.isError) {
          isFailure = true;
        }

        extras.put("isFailure", isFailure);
        if (isFailure) {
          String errMsg = "";
          if (this.pageState.errorInfo != null && this.pageState.errorInfo.containsKey("errorMsg")) {
            errMsg = this.pageState.errorInfo.get("errorMsg").toString();
          }
          extras.put("failureReason", TextUtils.isEmpty(errMsg) ? "" : errMsg);
        } else {
          extras.put("failureReason", "");
        }

        ZMASCat.updateArgs(this, title, this.appKey, "", extras);
        ZMASCat.leavePage(this);
        GsonUtil.toJson(extras);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    callJs("show");
    ZMASCat.enterPage(this);
  }

  @Override
  public void onStop() {
    RecordManager recordManager = RecordManager.INSTANCE;
    if (recordManager.recording) {
      recordManager.isRecording();
      if (this.webView != null) {
        this.webView.callHandler("recordCancel", "", new RecordCancelCallback(this));
      }
    }
    callJs("hide");
    super.onStop();
  }

  /**
   * Does nothing until jsReady is set; sends an empty payload with the default callback.
   */
  public final void callJs(String handlerName) {
    if (this.webView != null && this.jsReady) {
      this.webView.callHandler(handlerName, "", BridgeCallbacks.DEFAULT_CALLBACK);
    }
  }

  /**
   * Runs the capture synchronously on whichever thread executes it; onDestroy removes it from
   * MainThreadPoster.
   */
  public final Runnable postCaptureRunnable = new Runnable() {
    @Override
    public void run() {
      if (WebFragment.this.whiteThread != null) {
        Thread.currentThread().getName();
        WebFragment.this.captureRunnable.run();
      }
    }
  };

  // White-screen check: draws a quarter-size snapshot of the page and flags it
  // as white when more than 99.5% of its pixels are pure white.
  public final Runnable captureRunnable = new Runnable() {

    @Override
    public void run() {
      // Returns without touching pageState when the fragment is detached.
      if (!WebFragment.isActive(WebFragment.this)) {
        return;
      }

      View contentView = WebFragment.this.webView.getWebView();
      Thread.currentThread().getName();
      Bitmap bitmap = null;
      if (contentView != null) {
        // The drawing cache is enabled only for this snapshot and, once a non-recycled bitmap is
        // read, destroyed and disabled again in both outcomes.
        contentView.setDrawingCacheEnabled(true);
        Bitmap bmp = contentView.getDrawingCache();
        if (bmp != null) {
          if (!bmp.isRecycled()) {
            Drawable drawable = new BitmapDrawable(contentView.getResources(), bmp);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width > 0 && height > 0) {
              // A 1080x1920 snapshot is drawn into a 270x480 RGB_565 bitmap.
              int scaledWidth = (int) (width * 0.25F);
              int scaledHeight = (int) (height * 0.25F);
              Bitmap scaledBmp = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
              Canvas canvas = new Canvas(scaledBmp);
              // The drawable's bounds are saved and restored around drawing it at the scaled size.
              Rect bounds = drawable.getBounds();
              int left = bounds.left;
              int top = bounds.top;
              int right = bounds.right;
              int bottom = bounds.bottom;
              drawable.setBounds(0, 0, scaledWidth, scaledHeight);
              drawable.draw(canvas);
              drawable.setBounds(left, top, right, bottom);
              bitmap = scaledBmp;
            }
            if (bitmap == null) {
              contentView.destroyDrawingCache();
              contentView.setDrawingCacheEnabled(false);
            } else {
              contentView.destroyDrawingCache();
              contentView.setDrawingCacheEnabled(false);
            }
          }
        }
      }

      boolean result = false;
      // With no snapshot the page is marked not white and no WhiteScreenCheckTask is posted.
      if (bitmap == null) {
        WebFragment.this.pageState.isWhite = false;
        return;
      }

      try {
        if (!bitmap.isRecycled()) {
          int width = bitmap.getWidth();
          int height = bitmap.getHeight();
          System.currentTimeMillis();
          int pixelCount = 0;
          for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
              if (bitmap.getPixel(i, j) == Color.WHITE) {
                ++pixelCount;
              }
            }
          }

          System.currentTimeMillis();
          double whiteRatio = 0.0;
          if (pixelCount > 0) {
            // With 270x480 = 129600 pixels and 129000 white ones the ratio is about 99.537, which
            // exceeds 99.5 and marks the page white.
            whiteRatio = 100.0F * (float) pixelCount / (float) width / (float) height;
          }

          if (!bitmap.isRecycled()) {
            bitmap.recycle();
          }

          result = whiteRatio > 99.5;
        }

        // The verdict goes to WhiteScreenCheckTask on the main thread with no delay; a recycled
        // bitmap still posts with result false.
        MainThreadPoster.postDelayed(new WhiteScreenCheckTask(WebFragment.this, result), 0L);
      } catch (Exception e) {
        e.getMessage();
      }
    }
  };

  /**
   * An errorMsg containing any string from the web_page_error array is reported at ERROR with
   * errorMsg as the message; otherwise it is reported at WARN with the description as the message.
   * The first match ends the search.
   */
  public static void reportError(WebFragment webFragment, String errorMsg, String description, String failingUrl, String currentUrl) {
    String[] webPageErrors = webFragment.getResources().getStringArray(ArrayRes.web_page_error);

    for (String pageError : webPageErrors) {
      if (errorMsg.contains(pageError)) {
        webFragment.reportWebError(errorMsg, description, failingUrl, currentUrl, ErrorLevelEnum.ERROR);
        return;
      }
    }
    webFragment.reportWebError(description, description, failingUrl, currentUrl, ErrorLevelEnum.WARN);
  }

  /**
   * Replaces any earlier error details, so only the latest error is kept; setting isError makes
   * onPause report the page as a failure.
   */
  public final void reportWebError(String message, String description, String failingUrl, String currentUrl, ErrorLevelEnum errorLevel) {
    if (this.pageState != null) {
      this.pageState.errorInfo.clear();
      this.pageState.errorInfo.put("errorMsg", description);
      this.pageState.errorInfo.put("errorData", failingUrl);
      this.pageState.errorInfo.put("currentUrl", currentUrl);
      this.pageState.errorInfo.put("url", this.url);

      if (TextUtils.isEmpty(this.version)) {
        CacheFile cacheFile = H5CacheManager.instance.getCacheFile(this.appKey);
        this.version = cacheFile != null ? cacheFile.getVersion() : null;
      }

      // The "code" entry carries the page version, taken from the cached package when no version
      // argument was given.
      this.pageState.errorInfo.put("code", this.version);
      this.pageState.isError = true;
      ZMASCat.webError(this.appKey, message, errorLevel, this.pageState.errorInfo);
    }
    GsonUtil.toJson(this.pageState.errorInfo);
  }

  /**
   * Forwards the throwable's message to the page listener with code 0.
   */
  public final void onLoadError(Throwable throwable) {
    throwable.getMessage();
    PageEventListener pageEventListener = this.pageLoadListener;
    if (pageEventListener != null) {
      pageEventListener.onPageLoadError(0, throwable.getMessage());
    }
  }
}
