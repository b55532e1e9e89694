/*
 * Hosts a web page inside a fragment and connects it to a title bar, a loading indicator and an
 * error panel. initPage reads the routed request's nativeParams and creates the web fragment with
 * arguments and listener objects. It builds the three views for the type getPlatformType returns,
 * registers a navigation listener with ZMASWindowApiManager, and attaches the fragment last. The
 * fragment reports progress, titles, colors and errors through those listeners, and the views
 * change to match. updateTitle resolves the shown title from four fields that several callbacks
 * write. The navigation listener is removed in onDestroy, and the saved fragment class name is
 * checked again on restore.
 */
package com.brivitro.framework.webapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.brivitro.explocker.ActionNavigationBar;
import com.brivitro.explocker.ActivityCloseListener;
import com.brivitro.explocker.BackActionClickListener;
import com.brivitro.explocker.BackClickHandler;
import com.brivitro.explocker.BridgeInitializer;
import com.brivitro.explocker.BrowserNavigator;
import com.brivitro.explocker.ErrorCloseHandler;
import com.brivitro.explocker.ErrorReloadHandler;
import com.brivitro.explocker.HomeClickHandler;
import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.LayoutType;
import com.brivitro.explocker.LeftActionClickListener;
import com.brivitro.explocker.ListenerHolder;
import com.brivitro.explocker.MoreActionClickListener;
import com.brivitro.explocker.NavigationActionClickListener;
import com.brivitro.explocker.PageEventListener;
import com.brivitro.explocker.PageListChangedRunnable;
import com.brivitro.explocker.PermissionAuthorizeAction;
import com.brivitro.explocker.PermissionCancelAction;
import com.brivitro.explocker.PermissionRequester;
import com.brivitro.explocker.ResourceIds;
import com.brivitro.explocker.RootClickHandler;
import com.brivitro.explocker.SharePanelItemListener;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.StringRes2;
import com.brivitro.explocker.WebActivityHolder;
import com.brivitro.explocker.WebLifecycleListener;
import com.brivitro.explocker.WebShareClickListener;
import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.explocker.WebViewStateListener;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.framework.share.panel.PanelAction;
import com.brivitro.framework.share.panel.SharePanelManager;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;
import com.brivitro.framework.webapp.databinding.ActivityWebBinding;
import com.brivitro.framework.webapp.ui.H5AbstractActivity;
import com.brivitro.framework.webapp.ui.error.WebErrorLayout;
import com.brivitro.framework.webapp.ui.load.H5LoadingView;
import com.brivitro.framework.webapp.ui.load.MiniWaitingView;
import com.brivitro.framework.webapp.ui.load.PopWaitingView;
import com.brivitro.framework.webapp.ui.load.WebLoadLayout;
import com.brivitro.framework.webapp.ui.title.WebNavigationBar;
import com.brivitro.framework.webapp.ui.title.h5.H5TitleLayout;
import com.brivitro.framework.webapp.ui.title.mini.MiniTitleLayout;
import com.brivitro.framework.webapp.ui.title.pop.PopTitleLayout;
import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionView;
import com.brivitro.framework.webapp.ui.viewmodel.BaseViewModel;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.api.navigation.NavigationListener;
import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionOnClickListener;
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener;
import com.brivitro.router.RouterActivityCallBack;
import com.brivitro.router.RouterRequest;
import com.brivitro.router.ZRouter;
import com.brivitro.router.annotation.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Router(path = "zmas://com.brivitro.webapp")
public class WebActivity extends H5AbstractActivity<ActivityWebBinding, BaseViewModel> {

  public static final int defaultFlag = 0;

  /**
   * Main-thread handler; page-list changes are posted through it with a delay instead of being
   * handled inside the fragment's callback.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Created in initPage; it stays null if the intent lacks extras, a router request or
   * nativeParams, a case that getBridgeWebView and onKeyDown check for.
   */
  public WebFragment webFragment;
  public WebErrorLayout errorLayout;
  public WebLoadLayout loadLayout;
  public WebNavigationBar navigationBar;
  /**
   * Created in initPage; onRequestPermissionsResult casts its listener to
   * PermissionRequester.Callback and passes the holder to both dialog actions.
   */
  public ListenerHolder permissionManager;
  /**
   * Lowest-priority title source; updateTitle prefers singleName, then appTitle, then appName, and
   * only then this value.
   */
  public String pageTitle;
  public String singleName;
  public String appName;
  public String appIcon;
  public String appDesc;
  public String appTitle;
  /**
   * When true, getPlatformType picks the MINI layouts, and showSharePanel offers reopen and about
   * instead of share channels unless shareChannels is set.
   */
  public boolean miniEnabled;
  /**
   * These defaults hold when the request omits the matching key, because initPage only overwrites
   * them when the key is present.
   */
  public boolean shareEnabled = true;
  public boolean menuVisible = true;
  /**
   * Read by showSharePanel, where a non-empty array decides the offered actions before any other
   * rule.
   */
  public String[] shareChannels;
  public ShareContent shareContent;
  public ShareContent shareContentBackup;


  @Override
  public int getLayoutId() {
    return LayoutRes3.activity_web;
  }

  @Override
  public void initPage(Bundle savedInstanceState) {
    // Constructed with this activity; no reference to the instance is kept.
    new BridgeInitializer(this);
    Bundle bundle = getIntent().getExtras();
    // Each early return below leaves the page without a fragment, title bar, loading view, error
    // panel or navigation listener; only the bridge initializer above has run.
    if (bundle == null) {
      return;
    }
    RouterRequest request = bundle.getParcelable("ROUTER_REQUEST_KEY");
    GsonUtil.toJson(request);
    if (request == null) {
      return;
    }
    Map<String, Object> params = request.nativeParams;
    if (params == null) {
      return;
    }
    // Unlike the two flags below, zmini_enabled has no containsKey guard, so it is always
    // recomputed from the params.
    this.miniEnabled = BridgeUtil.isTrueValue(params.get("zmini_enabled"));
    if (params.containsKey("zmini_show_menu")) {
      this.menuVisible = BridgeUtil.isTrueValue(params.get("zmini_show_menu"));
    }
    if (params.containsKey("zmini_shared")) {
      this.shareEnabled = BridgeUtil.isTrueValue(params.get("zmini_shared"));
    }
    // These casts require string values; a non-null value of another type throws
    // ClassCastException.
    this.appName = (String) params.get("zmini_name");
    this.appIcon = (String) params.get("zmini_icon");
    this.appDesc = (String) params.get("zmini_desc");
    this.appTitle = (String) params.get("zmini_title");
    Object shareParams = params.get("share");
    // The share object is serialized to JSON and parsed back, turning whatever map or object the
    // params hold into a ShareContent.
    this.shareContent = GsonUtil.parse(GsonUtil.toJson(shareParams), ShareContent.class);
    // Use the configured fragment class, falling back to the default one
    BrowserNavigator navigator = BrowserNavigator.getInstance();
    WebFragment fragment;
    // Any Throwable from reflective creation, such as a class that cannot be instantiated or is
    // not a WebFragment, prints its stack trace and falls back to a plain WebFragment.
    try {
      fragment = (WebFragment) navigator.fragmentClass.newInstance();
    } catch (Throwable e) {
      e.printStackTrace();
      fragment = new WebFragment();
    }
    this.webFragment = fragment;
    Bundle arguments = new Bundle();
    arguments.putString("url", (String) params.get("url"));
    arguments.putString("downloadUrl", (String) params.get("downloadUrl"));
    arguments.putBoolean("zmini_enabled", this.miniEnabled);
    arguments.putString("zmini_title", (String) params.get("zmini_title"));
    // isNestedScroll and zmini_authorized are written only when present, so an absent key stays
    // absent in the arguments instead of becoming false.
    if (params.containsKey("isNestedScroll")) {
      arguments.putBoolean("isNestedScroll", BridgeUtil.isTrueValue(params.get("isNestedScroll")));
    }
    if (params.containsKey("zmini_authorized")) {
      arguments.putBoolean("zmini_authorized", BridgeUtil.isTrueValue(params.get("zmini_authorized")));
    }
    arguments.putString("version", (String) params.get("version"));
    webFragment.setArguments(arguments);
    // pageLoadListener, setupListener, bridgeConfig, host and navHelper are all assigned before
    // the fragment is attached at the end of initPage.
    webFragment.pageLoadListener = new PageEventListener() {
      @Override
      public void onPageListChanged(boolean singlePage) {
        // Posted on the main handler with a 100 ms delay rather than run immediately.
        handler.postDelayed(new PageListChangedRunnable(WebActivity.this, singlePage), 100);
      }

      @Override
      public void onPageLoadError(int errorCode, String message) {
        // A null message falls back to a fixed default text.
        errorLayout.setError(message == null ? "页面加载异常" : message);
      }

      @Override
      public void onPageStatusChanged(boolean success) {
        // Only the panel's visibility changes here; its text comes from onPageLoadError.
        errorLayout.setVisibility(success ? View.GONE : View.VISIBLE);
      }

      @Override
      public void onPageTitleBackgroundColorChanged(int color) {
        WebActivity.this.navigationBar.setBackgroundColor(color);
        // The color is also applied to the window content, which is then padded by the status bar
        // height so the page starts below the status bar while that strip shows the same color.
        ViewGroup content = findViewById(android.R.id.content);
        content.setBackgroundColor(color);
        content.setPadding(0, StatusBarUtil.getStatusBarHeight(WebActivity.this), 0, 0);
        BridgeUtil.applyStatusBarPadding(WebActivity.this);
      }

      @Override
      public void onPageTitleChanged(String title) {
        // The page title is stored and the title re-resolved, so it only appears while no
        // higher-priority title source is set.
        WebActivity.this.pageTitle = title;
        updateTitle();
      }

      @Override
      public void onPageTitleColorChanged(int color) {
        WebActivity.this.navigationBar.setTitleColor(color);
      }

      @Override
      public void onProgressChanged(int progress) {
        // The loading layout shows only for progress 1 to 94: 50 shows it, while 0 or 95 hide it,
        // the latter even before onPageFinished arrives.
        loadLayout.setVisibility((progress > 0 && progress < 95) ? View.VISIBLE : View.GONE);
        loadLayout.setProgress(progress);
      }
    };
    webFragment.setupListener = new WebViewEventListener() {
      @Override
      public void onReceivedError(int errorCode, String description) {
        // These callbacks drive the same loadLayout as onProgressChanged, so whichever callback
        // runs last decides its visibility.
        loadLayout.setVisibility(View.GONE);
      }

      @Override
      public void onPageStarted(ZTOBridgeWebView view) {
        loadLayout.setVisibility(View.VISIBLE);
      }

      @Override
      public void onPageFinished() {
        loadLayout.setVisibility(View.GONE);
      }
    };
    webFragment.bridgeConfig = new WebActivityHolder(this);
    webFragment.host = new WebViewStateListener() {};
    webFragment.navHelper = new WebLifecycleListener() {};

    // The title bar gets a child layout for the platform type, also stored in bar.navigationBar,
    // which the navigation listener later checks for ActionNavigationBar.
    WebNavigationBar bar = findViewById(IdRes2.title);
    this.navigationBar = bar;
    LayoutType titleType = getPlatformType();
    ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    FrameLayout titleView = null;
    if (titleType == LayoutType.H5) {
      H5TitleLayout h5Title = new H5TitleLayout(bar.context);
      bar.navigationBar = h5Title;
      titleView = h5Title;
    } else if (titleType == LayoutType.MINI) {
      MiniTitleLayout miniTitle = new MiniTitleLayout(bar.context);
      bar.navigationBar = miniTitle;
      titleView = miniTitle;
    } else if (titleType == LayoutType.POP) {
      PopTitleLayout popTitle = new PopTitleLayout(bar.context);
      bar.navigationBar = popTitle;
      titleView = popTitle;
    }
    bar.addView(titleView, titleParams);
    // Runs once the bar exists, so appTitle and appName read from the params can already be shown.
    this.updateTitle();
    this.navigationBar.setBackClickListener(new BackClickHandler(WebActivity.this));
    this.navigationBar.setHomeClickListener(new HomeClickHandler(WebActivity.this));
    this.navigationBar.setCloseClickListener(new ActivityCloseListener(WebActivity.this));
    // The more button is shown only when zmini_show_menu allowed it or the key was absent.
    this.navigationBar.setMoreVisibility((menuVisible ? View.VISIBLE : View.GONE));
    this.navigationBar.setMoreClickListener(new WebShareClickListener(WebActivity.this));

    binding.rootLayout.setOnClickListener(new RootClickHandler(WebActivity.this));

    // Same pattern as the title bar: the loading child matches the platform type, and the app icon
    // and name from the params are passed on.
    WebLoadLayout load = findViewById(IdRes2.loading);
    this.loadLayout = load;
    LayoutType loadType = getPlatformType();
    load.layoutType = loadType;
    FrameLayout loadingView = null;
    if (loadType == LayoutType.H5) {
      H5LoadingView h5Loading = new H5LoadingView(load.context);
      load.loadingView = h5Loading;
      loadingView = h5Loading;
    } else if (loadType == LayoutType.MINI) {
      MiniWaitingView miniWaiting = new MiniWaitingView(load.context);
      load.loadingView = miniWaiting;
      loadingView = miniWaiting;
    } else if (loadType == LayoutType.POP) {
      PopWaitingView popWaiting = new PopWaitingView(load.context);
      load.loadingView = popWaiting;
      loadingView = popWaiting;
    }
    load.addView(loadingView);
    this.loadLayout.setWebAppIcon(appIcon);
    this.loadLayout.setWebAppName(appName);

    WebErrorLayout error = findViewById(IdRes2.webError);
    this.errorLayout = error;
    View errorView;
    // Only the non-POP error layout binds close and reload buttons to fields; both variants bind
    // the error text view.
    if (getPlatformType() == LayoutType.POP) {
      errorView = LayoutInflater.from(error.context).inflate(LayoutRes3.webapp_pop_error_layout, error, true);
    } else {
      errorView = LayoutInflater.from(error.context).inflate(LayoutRes3.webapp_error_layout, error, true);
      error.closeButton = (Button) errorView.findViewById(IdRes2.errorClose);
      error.reloadButton = (Button) errorView.findViewById(IdRes2.errorReload);
    }
    error.errorText = (TextView) errorView.findViewById(IdRes2.errorText);
    // Listeners are set after the inflated views are bound to the error layout's fields.
    this.errorLayout.setCloseOnClickListener(new ErrorCloseHandler(WebActivity.this));
    this.errorLayout.setReloadOnClickListener(new ErrorReloadHandler(WebActivity.this));

    this.permissionManager = new ListenerHolder();

    // Registered against this activity and removed in onDestroy; through it the manager can add
    // buttons, change title, colors and back button, hide the bar or close the page.
    ZMASWindowApiManager.getInstance().addNavigationListener(WebActivity.this, new NavigationListener() {
      @Override
      public void addLeftButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener) {
        NavigationBarActionView action = new NavigationBarActionView(WebActivity.this);
        action.imageUrl = actionStyle.url;
        action.refresh();
        action.setText(actionStyle.text);
        action.setOnClickListener(new LeftActionClickListener(listener));
        // The button is only added when the current title layout is an ActionNavigationBar; the
        // view is created and its layout params read either way.
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).addLeftViews(new NavigationBarActionView[]{action});
        }
        ViewGroup.LayoutParams layoutParams = action.getLayoutParams();
        // Width and height override the params only when positive; 0 or a negative value keeps the
        // current size.
        if (actionStyle.width > 0) {
          layoutParams.width = actionStyle.width;
        }
        if (actionStyle.height > 0) {
          layoutParams.height = actionStyle.height;
        }
        action.setLayoutParams(layoutParams);
      }

      @Override
      public void addRightButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener) {
        NavigationBarActionView action = new NavigationBarActionView(WebActivity.this);
        action.imageUrl = actionStyle.url;
        action.refresh();
        action.setText(actionStyle.text);
        action.setOnClickListener(new NavigationActionClickListener(listener));
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).addMenuViews(new NavigationBarActionView[]{action});
        }
        ViewGroup.LayoutParams layoutParams = action.getLayoutParams();
        if (actionStyle.width > 0) {
          layoutParams.width = actionStyle.width;
        }
        if (actionStyle.height > 0) {
          layoutParams.height = actionStyle.height;
        }
        action.setLayoutParams(layoutParams);
      }

      @Override
      public int getHeight() {
        // Returns the measured height, which is 0 before the bar has been measured.
        return WebActivity.this.navigationBar.getMeasuredHeight();
      }

      @Override
      public void onClose() {
        WebActivity.this.finish();
      }

      @Override
      public void onHidden(boolean hidden) {
        WebActivity.this.setNavigationHidden(hidden);
      }

      @Override
      public void setBackgroundColor(int color) {
        WebActivity.this.navigationBar.setBackgroundColor(color);
      }

      @Override
      public void setLeftButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener) {
        // Replaces the existing back button's image, text and listener instead of adding a new
        // view as addLeftButton does.
        WebActivity.this.navigationBar.setBackImage(actionStyle.url);
        WebActivity.this.navigationBar.setBackText(actionStyle.text);
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).setBackSize(actionStyle.width, actionStyle.height);
        }
        WebActivity.this.navigationBar.setBackClickListener(new BackActionClickListener(listener));
      }

      @Override
      public void setLeftButtons(@NonNull ActionStyle[] actionStyle, NavigationActionsOnClickListener listener) {
        // Existing left views are cleared, then each style is added with a listener that reports
        // its index; with three styles, a click on the second calls onClick(1, style).
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).clearLeftViews();
        }
        for (int i = 0; i < actionStyle.length; i++) {
          final ActionStyle style = actionStyle[i];
          final int index = i;
          addLeftButton(style, () -> listener.onClick(index, style));
        }
      }

      @Override
      public void setRightButton(@NonNull ActionStyle actionStyle, NavigationActionOnClickListener listener) {
        WebActivity.this.navigationBar.setMoreImage(actionStyle.url);
        WebActivity.this.navigationBar.setMoreText(actionStyle.text);
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).setMoreSize(actionStyle.width, actionStyle.height);
        }
        WebActivity.this.navigationBar.setMoreClickListener(new MoreActionClickListener(listener));
      }

      @Override
      public void setRightButtons(@NonNull ActionStyle[] actionStyle, NavigationActionsOnClickListener listener) {
        // Same as setLeftButtons, but the menu views on the right are cleared and refilled.
        if (WebActivity.this.navigationBar.navigationBar instanceof ActionNavigationBar) {
          ((ActionNavigationBar) WebActivity.this.navigationBar.navigationBar).clearMenuViews();
        }
        for (int i = 0; i < actionStyle.length; i++) {
          final ActionStyle style = actionStyle[i];
          final int index = i;
          addRightButton(style, () -> listener.onClick(index, style));
        }
      }

      @Override
      public void setSingleName(String name) {
        // singleName has the highest title priority, so once set it overrides appTitle, appName
        // and the page title.
        WebActivity.this.singleName = name;
        WebActivity.this.updateTitle();
      }

      @Override
      public void setTitle(String title) {
        // Overwrites appTitle, which was first read from zmini_title in initPage.
        WebActivity.this.appTitle = title;
        WebActivity.this.updateTitle();
      }

      @Override
      public void setTitleColor(int color) {
        WebActivity.this.navigationBar.setTitleColor(color);
      }
    });

    // The fragment is attached last, into the fl_webview container, after its arguments and
    // listeners are in place.
    FragmentSwitcher.switchFragment(this.getSupportFragmentManager(), IdRes2.fl_webview, this.webFragment);
  }

  public ZTOBridgeWebView getBridgeWebView() {
    // Null when initPage returned early without creating a fragment.
    return webFragment == null ? null : webFragment.webView;
  }

  public void setNavigationHidden(boolean hidden) {
    navigationBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
  }

  /**
   * Picks the first non-null of singleName, appTitle, appName and pageTitle; if all are null the
   * bar's title is left as it was. With appName set, a page title arriving later is stored but
   * appName stays shown.
   */
  public final void updateTitle() {
    if (singleName != null) {
      this.setTitleText(singleName);
    } else if (appTitle != null) {
      this.setTitleText(appTitle);
    } else if (appName != null) {
      this.setTitleText(appName);
    } else if (pageTitle != null) {
      this.setTitleText(pageTitle);
    }
  }

  public final void setTitleText(String title) {
    // Null is shown as an empty title.
    if (title == null) {
      title = "";
    }
    this.navigationBar.setTitle(title);
  }

  @Override
  public int getNavigationMode() {
    return 0;
  }

  @RouterActivityCallBack
  @Keep
  public void __onCallback(final Object object) {
    ZMASWindowApiManager.getInstance().onRouterCallBack(this, object);
  }

  public final void showSharePanel(String url, String title, String text, String thumb) {
    List<PanelAction> actions = new ArrayList<>();
    // With all four arguments null, only a refresh action is offered.
    if (url == null && title == null && text == null && thumb == null) {
      actions.add(new PanelAction("refresh", getString(StringRes2.zmas_webapp_share_refresh), ResourceIds.icon_web_share_refresh));
    } else {
      // Priority: a non-empty shareChannels, then mini mode, then the default list. Unknown names
      // are skipped and order is kept, so {wechat, foo, link} yields wechat then link; a repeated
      // name adds a repeated action.
      if (this.shareChannels != null && this.shareChannels.length > 0) {
        for (String channel : this.shareChannels) {
          switch (channel) {
            case "wechat":
              actions.add(new PanelAction("wechat", getString(StringRes2.zmas_webapp_share_wechat), ResourceIds.icon_web_share_wechat));
              break;
            case "moments":
              actions.add(new PanelAction("moments", getString(StringRes2.zmas_webapp_share_moments), ResourceIds.icon_web_share_moment));
              break;
            case "dingding":
              actions.add(new PanelAction("dingding", getString(StringRes2.zmas_webapp_share_dingding), ResourceIds.icon_web_share_dingding));
              break;
            case "browser":
              actions.add(new PanelAction("browser", getString(StringRes2.zmas_webapp_share_browser), ResourceIds.icon_web_share_browser));
              break;
            case "link":
              actions.add(new PanelAction("link", getString(StringRes2.zmas_webapp_share_link), ResourceIds.icon_web_share_link));
              break;
            case "refresh":
              actions.add(new PanelAction("refresh", getString(StringRes2.zmas_webapp_share_refresh), ResourceIds.icon_web_share_refresh));
              break;
            default:
              break;
          }
        }
      } else if (miniEnabled) {
        // In mini mode, about is offered only when both the app icon and the app name are
        // non-empty.
        actions.add(new PanelAction("reopen", getString(StringRes2.zmas_webapp_share_reopen), ResourceIds.icon_web_share_reopen));
        if (!TextUtils.isEmpty(appIcon) && !TextUtils.isEmpty(appName)) {
          actions.add(new PanelAction("about", getString(StringRes2.zmas_webapp_share_about), ResourceIds.icon_web_share_about));
        }
      } else {
        // shareEnabled only removes the three social channels; browser, link and refresh are
        // offered either way.
        if (shareEnabled) {
          actions.add(new PanelAction("wechat", getString(StringRes2.zmas_webapp_share_wechat), ResourceIds.icon_web_share_wechat));
          actions.add(new PanelAction("moments", getString(StringRes2.zmas_webapp_share_moments), ResourceIds.icon_web_share_moment));
          actions.add(new PanelAction("dingding", getString(StringRes2.zmas_webapp_share_dingding), ResourceIds.icon_web_share_dingding));
        }
        actions.add(new PanelAction("browser", getString(StringRes2.zmas_webapp_share_browser), ResourceIds.icon_web_share_browser));
        actions.add(new PanelAction("link", getString(StringRes2.zmas_webapp_share_link), ResourceIds.icon_web_share_link));
        actions.add(new PanelAction("refresh", getString(StringRes2.zmas_webapp_share_refresh), ResourceIds.icon_web_share_refresh));
      }
    }
    // The panel title uses appName, else the host of url, else the host of the fragment's
    // originUrl; it stays null or empty when none of these applies.
    String hostname = appName;
    if (TextUtils.isEmpty(hostname)) {
      if (url != null) {
        hostname = Uri.parse(url).getHost();
      } else if (webFragment != null && webFragment.originUrl != null) {
        hostname = Uri.parse(webFragment.originUrl).getHost();
      }
    }
    // The item listener receives the same four values the action list was chosen from.
    SharePanelManager.getInstance().create(WebActivity.this)
      .title(getString(StringRes2.zmas_webapp_share_title_source, hostname))
      .appActions(actions)
      .otherActionsVisibility(false)
      .onItemClickListener(new SharePanelItemListener(WebActivity.this, url, title, text, thumb, null))
      .show();
  }

  public LayoutType getPlatformType() {
    // Only MINI or H5 is returned, based on miniEnabled alone.
    return this.miniEnabled ? LayoutType.MINI : LayoutType.H5;
  }

  @Override
  public void finish() {
    super.finish();
    // The router is told after the activity itself has been finished.
    ZRouter.finish(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go to every fragment currently held by the fragment manager, not only the web
    // fragment.
    if (!getSupportFragmentManager().getFragments().isEmpty()) {
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the addNavigationListener call in initPage.
    ZMASWindowApiManager.getInstance().removeNavigationListener(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Without a fragment there is no page to go back in, so back finishes the activity.
    if (KeyEvent.KEYCODE_BACK == keyCode && webFragment == null) {
      finish();
      return true;
    }

    // A visible custom view (e.g. fullscreen content) is closed first
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      // Back handling order: hide a visible custom view, finish on a redirect page, then hand the
      // key to the fragment.
      boolean customView = webFragment.binding.customViewContainer.getVisibility() == View.VISIBLE;
      if (customView) {
        webFragment.hideCustomView();
        return true;
      }
    }
    // A redirect page finishes the activity instead of navigating back.
    if (KeyEvent.KEYCODE_BACK == keyCode && webFragment.isRedirectPage()) {
      finish();
      return true;
    }
    // While the error panel is hidden, back goes to handleBackPressed; a false result consumes the
    // key with nothing else done. If the panel is shown or handleBackPressed returns true, the
    // default key handling runs.
    if (KeyEvent.KEYCODE_BACK == keyCode && !errorLayout.isShown() && !webFragment.handleBackPressed()) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ListenerHolder holder = this.permissionManager;
    StringBuilder builder = new StringBuilder();
    for (String permission : permissions) {
      builder.append(permission + "\r\n");
    }
    // Only request code 1024 is handled; any other result only reaches the superclass.
    if (requestCode == 1024) {
      boolean allGranted = true;
      // The loop stops at the first denied entry. For results [granted, denied], index 1 sets
      // allGranted false, then either the dialog is built or onDenied is called, and onGranted is
      // not called.
      for (int index = 0; index < grantResults.length; index++) {
        if (grantResults[index] != PackageManager.PERMISSION_DENIED) {
          continue;
        }
        allGranted = false;
        // When a rationale may still be shown, onDenied is called directly instead of building the
        // dialog.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
          // The system will no longer ask: offer the user to authorize through a dialog
          ZTPDialog.Builder dialogBuilder = new ZTPDialog.Builder(this);
          dialogBuilder.params.title = getString(StringRes2.dialog_permission_title);
          dialogBuilder.params.content = getString(StringRes2.dialog_permission_fail);
          // Both actions receive the holder, so the permission callback remains reachable from
          // either button.
          dialogBuilder.setPositiveButton(getString(StringRes2.dialog_permission_authorization), new PermissionAuthorizeAction(holder, this));
          dialogBuilder.setNegativeButton(getString(StringRes2.dialog_permission_cancel), new PermissionCancelAction(holder));
          dialogBuilder.params.cancelable = false;
          dialogBuilder.create();
        } else {
          ((PermissionRequester.Callback) holder.listener).onDenied();
        }
        break;
      }
      // onGranted is called only when no entry was denied, which includes an empty result array.
      if (allGranted) {
        ((PermissionRequester.Callback) holder.listener).onGranted();
      }
    }
  }


  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // A restored activity finishes itself when the saved fragment class name differs from the
    // class BrowserNavigator currently configures.
    if (!BrowserNavigator.getInstance().fragmentClass.getName().equals(savedInstanceState.getString("currentFragmentName"))) {
      finish();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the configured fragment class name for the comparison in onRestoreInstanceState.
    outState.putString("currentFragmentName", BrowserNavigator.getInstance().fragmentClass.getName());
  }
}
