/*
 * Sets up push messaging as a process-wide singleton. init must run first: it stores the flags,
 * reads the app id and secret key from manifest meta-data and creates the PushHelper that
 * register, the id getters and receipts depend on. It also creates a notification channel and
 * hooks foreground and connectivity events. Coming to the foreground calls reconnect, which, like
 * connect, needs MQTT enabled and non-empty user and register ids before it posts a task for
 * PushConnector.
 */
package com.brivitro.explocker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.push.NetworkWatcherReceiver;
import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.PushHelperListener;
import com.brivitro.framework.push.base.bean.NotifyChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public class PushManager {
  public static final PushManager INSTANCE = new PushManager();
  public boolean debug;
  public Application application;
  public int logLevel = 10;
  public PushHelper pushHelper;

  public static String appKey;
  public static String appKeyCache;
  public static String brand;
  public static String secretKey;
  public static String appId;
  public static String appName;

  public final HashMap<Integer, String> channelNames = new HashMap<>();
  public final List<NotifyChannel> notifyChannels = new ArrayList<>();
  public boolean foregroundEnabled = true;
  public boolean reconnectEnabled = true;
  public NetworkWatcherReceiver networkWatcher;
  public boolean mqttEnabled = false;

  public static PushManager getInstance() {
    return INSTANCE;
  }

  /**
   * Static so the foreground listener can call it; it posts, with no delay, only when the
   * connector reports a pending state, and it does nothing before init because the ids are then
   * empty.
   */
  public static void reconnect(PushManager manager) {
    if (manager.mqttEnabled && !TextUtils.isEmpty(manager.getUserId())
        && !TextUtils.isEmpty(manager.getRegisterId())) {
      PushConnector connector = PushConnector.INSTANCE;
      if (connector.pending) {
        ThreadUtil.postDelayed(new ReconnectTask(connector), 0L);
      }
    }
  }

  public void init(final Application application, boolean debug,
                   boolean foregroundEnabled, boolean reconnectEnabled, boolean mqttEnabled) {
    try {
      this.application = application;
      BridgeUtil.initAppContext(application);
      this.debug = debug;

      this.foregroundEnabled = foregroundEnabled;
      this.reconnectEnabled = reconnectEnabled;
      this.mqttEnabled = mqttEnabled;

      appName = BridgeUtil.getMetaData(application, "zto_push_app_name");
      // The debug flag chooses between the debug and release meta-data keys, for both the app id
      // and the secret key.
      appId = BridgeUtil.getMetaData(application, debug ? "zto_push_appId_debug" : "zto_push_appId_release");
      // The push service names the same key appKey (request header, signature, receipts).
      appKey = appId;
      secretKey = BridgeUtil.getMetaData(application, debug ? "zto_push_secretKey_debug" : "zto_push_secretKey_release");

      pushHelper = new PushHelper(application, debug);
      NotificationManager notificationManager = (NotificationManager)
          this.application.getSystemService(Context.NOTIFICATION_SERVICE);
      // Uses channel id zpush at high importance; creating it again on a later init leaves the
      // existing channel in place.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//If this is 版本O或更高的版本，创建一个通道
        String channelId = "zpush";
        String channelName = "默认通知";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
            NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(notificationChannel);
      }


      ForegroundTracker foregroundTracker = ForegroundTracker.INSTANCE;
      ForegroundTracker.Listener listener = new ForegroundTracker.Listener() {
        @Override
        public void onForeground() {
          reconnect(PushManager.this);
        }

        @Override
        public void onBackground() {
        }
      };
      // Each init replaces the listener, while the static registered flag, checked under the
      // tracker's lock, keeps the lifecycle callbacks from being registered twice.
      synchronized (foregroundTracker) {
        foregroundTracker.listener = listener;
        // activity lifecycle callbacks are registered only once
        if (!ForegroundTracker.registered) {
          ForegroundTracker.registered = true;
          application.registerActivityLifecycleCallbacks(foregroundTracker.lifecycleCallbacks);
        }
      }

      // A second init keeps the first receiver instead of registering another; its connect and
      // disconnect callbacks do nothing.
      if (networkWatcher == null) {
        NetworkWatcherReceiver receiver = new NetworkWatcherReceiver();
        networkWatcher = receiver;
        Context context = this.application;
        NetworkWatcherReceiver.Callback callback = new NetworkWatcherReceiver.Callback() {
          @Override
          public void onConnected() {
          }

          @Override
          public void onDisconnected() {
          }
        };
        if (receiver.callback == null) {
          receiver.callback = callback;
          IntentFilter filter = new IntentFilter();
          filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
          // Registered on the application context for CONNECTIVITY_ACTION broadcasts.
          context.getApplicationContext().registerReceiver(receiver, filter);
        } else {
          PushLog.log("NetworkWatcherReceiver, register called but listener no-null and do you call unRegister()\uff1f");
        }
      }
    } catch (Throwable e) {
      // Any failure, errors included, is logged and swallowed, so init can leave partial state,
      // for example ids read but pushHelper still null.
      e.printStackTrace();
      PushLog.log("PushManager, init called but error=" + e.getMessage());
    }
  }

  public PushHelperListener getPushListener() {
    return pushHelper != null ? pushHelper.getPushListener() : null;
  }

  /**
   * Returns an empty string rather than null before init, so the TextUtils.isEmpty checks in
   * connect and reconnect reject it.
   */
  public String getRegisterId() {
    return pushHelper != null ? pushHelper.getRegisterId() : "";
  }

  public String getUserId() {
    return pushHelper != null ? pushHelper.getUserId() : "";
  }

  /**
   * Fails at once through the callback when init has not created pushHelper. At that point
   * callback must be non-null, even though the wrapper below checks for null.
   */
  public void register(final List<String> tags, final StringCallback2 callback) {
    if (pushHelper == null) {
      callback.onError("init not called");
      return;
    }
    // Wraps the caller's callback so each method tolerates a null callback; a successful
    // registration first asks the helper to request notification permission.
    pushHelper.register(tags, new StringCallback2() {
      @Override
      public String getToken() {
        if (callback != null) {
          return callback.getToken();
        }
        return null;
      }

      @Override
      public void onSuccess(String response) {
        if (pushHelper != null) {
          pushHelper.requestOppoNotificationPermission();
        }
        if (callback != null) {
          callback.onSuccess(response);
        }

      }

      @Override
      public void onError(String message) {
        if (callback != null) {
          callback.onError(message);
        }
      }
    });
  }

  /**
   * Each guard returns silently: MQTT off, connector without a context, missing ids, or a client
   * already connected. A null client counts as not connected.
   */
  public void connect() {
    if (!mqttEnabled) return;
    PushConnector connector = PushConnector.INSTANCE;
    if (!connector.hasContext()) {
      return;
    }

    if (TextUtils.isEmpty(getUserId()) || TextUtils.isEmpty(getRegisterId())) {
      return;
    }

    MqttAsyncClient client = connector.mqttManager.mqttClient;
    if (client != null && client.isConnected()) {
      return;
    }
    ThreadUtil.postDelayed(new ReSubmitTask(connector), 0L);
  }


  public void sendReceipt(String alarmId, String traceId, int success, String message) {
    if (pushHelper != null) {
      pushHelper.receiptMessage(alarmId, traceId, success, message);
    }
  }


  /**
   * Sets PushLog's static flag, which is separate from the debug field that init uses to choose
   * keys.
   */
  public PushManager setDebug(boolean debug) {
    PushLog.debug = debug;
    return this;
  }

  /**
   * Only stores the value and returns this for chaining.
   */
  public PushManager setLogLevel(int logLevel) {
    this.logLevel = logLevel;
    return this;
  }
}
