/*
 * Registers the device with the push backend and makes the server calls for messages, badges, read
 * status and receipts. The constructor picks a channel from Build.MANUFACTURER, initialises it,
 * then starts MQTT or posts a disconnect task. register() stores tags and a listener and runs
 * registerInternal, which builds a PushRegister, signs its JSON and enqueues it. A failure
 * schedules a retry one minute later; a success clears the retry flag and saves the user id and
 * registration id to PushPreferences. The message-list, read, badge and unregister calls read that
 * saved id through getRegisterId, sign their payload with the TokenClient and enqueue the matching
 * api call.
 */
package com.brivitro.framework.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.msp.push.HeytapPushManager;
import com.brivitro.explocker.Callback3;
import com.brivitro.explocker.ChannelPush;
import com.brivitro.explocker.DisconnectTask;
import com.brivitro.explocker.EventTracker;
import com.brivitro.explocker.GetBadgeCallback;
import com.brivitro.explocker.GetMessagesCallback;
import com.brivitro.explocker.MainThreadPoster;
import com.brivitro.explocker.MessagesListener;
import com.brivitro.explocker.MqttPushManager;
import com.brivitro.explocker.OppoPush;
import com.brivitro.explocker.PushConnector;
import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.PushPreferences;
import com.brivitro.explocker.ReSubmitTask;
import com.brivitro.explocker.ReadMessageCallback;
import com.brivitro.explocker.ReceiptCallback;
import com.brivitro.explocker.RegisterCallback;
import com.brivitro.explocker.DeviceIdentity2;
import com.brivitro.explocker.ServerBadgeListener;
import com.brivitro.explocker.SetBadgeCallback;
import com.brivitro.explocker.SetBadgeListener;
import com.brivitro.explocker.StringCallback2;
import com.brivitro.explocker.StringUtils;
import com.brivitro.explocker.TokenClient;
import com.brivitro.explocker.UnregisterCallback;
import com.brivitro.explocker.UnregisterListener;
import com.brivitro.explocker.VivoPush;
import com.brivitro.explocker.XiaomiPushInitializer;
import com.brivitro.framework.push.base.bean.GetMessage;
import com.brivitro.framework.push.base.bean.PushRegister;
import com.brivitro.framework.push.base.bean.PushUnregister;
import com.brivitro.framework.push.base.bean.ReadMessage;
import com.brivitro.framework.push.base.bean.ReceiptMessage;
import com.brivitro.framework.push.base.bean.SetBadge;
import com.brivitro.huawei.push.HuaweiPush;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Push模块的入口类，包括push注册，注销，消息列表请求等
 */
@Keep
public class PushHelper {

  /**
   * Preference key for the registration id returned by the server; getRegisterId reads it back
   * when the in-memory copy is empty.
   */
  public static final String KEY_REGISTER_ID = "KEY_ZPUSH_REGISTER_ID";
  /**
   * Preference key for the user id sent with the last successful registration, read back by
   * getUserId.
   */
  public static final String USER_ID = "ZPUSH_USER_ID";
  /**
   * Delay in milliseconds before retryRegister runs registerInternal again after a failed
   * registration.
   */
  private static final int ONE_MIN = 60 * 1000;

  /**
   * Client for every backend request here: it signs payloads and exposes the api whose calls are
   * enqueued.
   */
  private final TokenClient mPushRepository;
  @Nullable
  private final ChannelPush mChannelPush;
  /**
   * Set whenever registerInternal passes its retry-flag check and cleared by clearRegisterId;
   * registerAfterBrandRegSuccess does nothing while it is false.
   */
  private boolean isCustomerRegister = false;
  /**
   * True from register() until unregister(); doActionAfterJpush and registerAfterBrandRegSuccess
   * only re-arm the retry flag while it is set.
   */
  private volatile boolean mRegisterCalled = false;
  /**
   * Gate for registerInternal and retryRegister: true while a registration is still wanted, false
   * after a success or unregister(). It is a boxed Boolean, so each check unboxes it.
   */
  private volatile Boolean mNeedRetryFlag = Boolean.TRUE;
  /**
   * The tags and listener from the last register() call are reused by every later retry and
   * re-registration.
   */
  private List<String> mTags;
  private StringCallback2 mPushRegisterListener;
  private String mUserId;
  /**
   * In-memory copy of the server registration id, set on a successful registration and loaded
   * lazily from preferences.
   */
  private String mZPushRegisterId;

  /**
   * Turns each arriving notification or pass-through message into an in-app broadcast, with
   * actionType telling the two apart.
   */
  private final PushHelperListener mPushListener = new PushHelperListener(this) {

    @Override
    public void onNotifyMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
      sendBroadcast(pushNotificationMessage, "onNotifyMessageArrived");
    }

    @Override
    public void onMessage(Context context, PushNotificationMessage pushNotificationMessage) {
      sendBroadcast(pushNotificationMessage, "onMessage");
    }
  };

  /**
   * The channel is initialised before initDefaultPush, so the channel's init always runs first.
   */
  public PushHelper(Application application, boolean debug) {
    mPushRepository = new TokenClient(debug);
    mChannelPush = getChannelPush(application, debug);

    if (mChannelPush != null) {
      mChannelPush.init();
    }

    initDefaultPush(application, debug);
  }

  /**
   * After this, getRegisterId and getUserId reload from preferences and get "", and
   * registerAfterBrandRegSuccess is blocked until registerInternal runs again.
   */
  private void clearRegisterId() {
    isCustomerRegister = false;

    mUserId = null;
    mZPushRegisterId = null;
    PushPreferences store = PushPreferences.INSTANCE;
    store.prefs.edit().remove(USER_ID).apply();
    store.prefs.edit().remove(KEY_REGISTER_ID).apply();
  }

  /**
   * Example: brand "huawei", id "abc" and MQTT on give pushBrand "huawei" and brandRegId
   * {huawei=abc, mqtt=""}; an empty id with MQTT on gives pushBrand "mqtt"; with MQTT off,
   * pushBrand stays unset and the map is empty.
   */
  private PushRegister createPushRegister(String userId, String pushBrand, String pushRegId, String extra, List<String> tags) {
    PushRegister data = new PushRegister();
    data.userId = userId;
    data.tags = tags;
    HashMap<String, String> brandRegId = new HashMap<>();
    if (!TextUtils.isEmpty(pushBrand) && !TextUtils.isEmpty(pushRegId)) {
      data.pushBrand = pushBrand;
      data.pushRegId = pushRegId;
      brandRegId.put(pushBrand, pushRegId);
    } else if (PushManager.INSTANCE.mqttEnabled) {
      data.pushBrand = "mqtt";
      data.pushRegId = "";
    }
    if (PushManager.INSTANCE.mqttEnabled) {
      brandRegId.put("mqtt", "");
    }
    data.brandRegId = brandRegId;
    return data;
  }

  @Nullable
  private ChannelPush getChannelPush(Application application, boolean debug) {
    String manu = Build.MANUFACTURER.toLowerCase();
    if (TextUtils.isEmpty(manu)) {
      return null;
    }
    // "oneplus" shares the oppo branch; oppo and vivo only get a channel when their PushManager
    // flag is on, otherwise they break out and return null like any other maker.
    switch (manu) {
      case "huawei":
        return new HuaweiPush(application, debug);
      case "xiaomi":
        return new XiaomiPushInitializer(application, debug);
      case "oneplus":
      case "oppo":
        if (PushManager.INSTANCE.foregroundEnabled) {
          return new OppoPush(application, debug);
        }
        break;
      case "vivo":
        if (PushManager.INSTANCE.reconnectEnabled) {
          return new VivoPush(application, debug);
        }
        break;
      default:
    }
    return null;
  }

  /**
   * An empty actionName marks a final result, logged as a success or failure text; a non-empty one
   * is logged as the action's name. errorMsg is only added when non-empty.
   */
  private Map<String, Object> getLogMap(String actionName, boolean isSuccess, String errorMsg) {
    Map<String, Object> map = new HashMap<>();

    map.put("userId", mUserId);
    map.put("zpush_brand_registerid", mZPushRegisterId);

    if (TextUtils.isEmpty(actionName)) {
      map.put("zpush_action_result", isSuccess ? "注销成功" : "注销失败");
    } else {
      map.put("zpush_action_name", actionName);
    }

    if (!TextUtils.isEmpty(errorMsg)) {
      map.put("zpush_unregister_failed", errorMsg);
    }
    return map;
  }

  /**
   * The "extra" entry carries the serialized register request, so the logged event shows exactly
   * what was sent.
   */
  private Map<String, Object> getRegisterBrandMap(String userId, String mPushRepositoryRid, String errorMsg) {
    Map<String, Object> map = new HashMap<>();
    map.put("userId", userId);
    map.put("zpush_brand", PushManager.brand);
    map.put("zpush_brandRegisterId", PushManager.appKeyCache);
    map.put("extra", mPushRepositoryRid);

    if (!TextUtils.isEmpty(errorMsg)) {
      map.put("zpush_register_failed_msg", errorMsg);
    }
    return map;
  }

  private void initDefaultPush(Application application, boolean debug) {
    // With MQTT on, the MQTT manager is started; otherwise a DisconnectTask is posted, and any
    // exception from posting it is only printed.
    if (PushManager.INSTANCE.mqttEnabled) {
      new MqttPushManager(application, debug).init();
    } else {
      try {
        MainThreadPoster.postDelayed(new DisconnectTask(PushConnector.INSTANCE), 0L);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void registerInternal() {
    // Once a registration has succeeded, or unregister() has run, this flag is false and every
    // later trigger returns here until register(), or a jpush or brand callback after register(),
    // sets it back to true.
    if (!mNeedRetryFlag) {
      return;
    }
    // Marks that a registration attempt has happened, which registerAfterBrandRegSuccess requires
    // before it will re-register.
    isCustomerRegister = true;

    // The listener's token is sent as the user id; with no listener it is null.
    String userId = mPushRegisterListener != null ? mPushRegisterListener.getToken() : null;
    String mPushRepositoryRid = PushManager.appKeyCache;
    // PushManager.brand and PushManager.appKeyCache are passed as the brand and its registration
    // id; extra is always null here.
    registerInternal(userId, PushManager.brand, PushManager.appKeyCache, null, mTags, new StringCallback2() {
      @Override
      public String getToken() {
        return userId;
      }

      @Override
      public void onSuccess(String rid) {
        // Clearing the flag stops any retry already scheduled and makes later triggers return
        // early.
        mNeedRetryFlag = Boolean.FALSE;

        if (mPushRegisterListener != null) {
          mPushRegisterListener.onSuccess(rid);
        }

        // After a successful registration with MQTT on, a ReSubmitTask is posted on PushConnector.
        if (PushManager.INSTANCE.mqttEnabled) {
          MainThreadPoster.postDelayed(new ReSubmitTask(PushConnector.INSTANCE), 0L);
        }
      }

      @Override
      public void onError(String errorMsg) {
        if (mPushRegisterListener != null) {
          mPushRegisterListener.onError(errorMsg);
        }
        // Only the error path schedules a retry, so retries repeat once a minute until a success
        // or unregister() clears the flag.
        retryRegister();
      }
    });
  }

  /**
   * 注册失败重试逻辑
   */
  private void retryRegister() {
    // The flag may have been cleared by unregister() between the failure and this call, in which
    // case no retry is scheduled.
    if (!mNeedRetryFlag) {
      return;
    }

    // The delayed task calls registerInternal, which checks the flag again when it runs, so a
    // retry queued before unregister() sends nothing.
    MainThreadPoster.postDelayed(new Runnable() {
      @Override
      public void run() {
        registerInternal();
      }
    }, ONE_MIN);
  }

  /**
   * Scoped to the app's own package through setPackage and a category equal to the package name;
   * receivers read actionType and the message extra.
   */
  public final void sendBroadcast(PushNotificationMessage pushNotificationMessage, String actionType) {
    Context appContext = PushManager.INSTANCE.application;
    Intent intent = new Intent();
    intent.setPackage(appContext.getPackageName());
    intent.setAction("com.brivitro.lego.intent.RECEIVE_MESSAGE");
    intent.addCategory(appContext.getPackageName());
    intent.putExtra("actionType", actionType);
    intent.putExtra("pushNotificationMessage", pushNotificationMessage);
    appContext.sendBroadcast(intent);
  }

  /**
   * jpush之后执行注册
   */
  public void doActionAfterJpush() {
    // Ignored until register() has been called, and ignored with MQTT on; otherwise it re-arms the
    // flag so a finished registration is sent again.
    if (!mRegisterCalled) {
      return;
    }
    if (PushManager.INSTANCE.mqttEnabled) {
      return;
    }
    mNeedRetryFlag = Boolean.TRUE;
    registerInternal();
  }

  /**
   * 请求消息列表
   *
   * @param messageId :  最后一条的消息id
   * @param isHadRead :  历史消息列表
   */
  public void getAllMessage(boolean isHadRead, final Long messageId, final MessagesListener messagesListener) {
    String log = "PushHelper, getAllMessage called history=" + isHadRead + " messageId=" + messageId;
    // The id comes from getRegisterId(), which loads it from preferences when the cache is empty.
    GetMessage getMessage = new GetMessage(isHadRead, getRegisterId(), messageId);
    TokenClient.Callback2 callback = new TokenClient.Callback2() {
      @Override
      public void onFailure(@NonNull String error) {
        if (messagesListener != null) {
          messagesListener.onFailure();
        }
      }

      @Override
      public void onSuccess(@NonNull Object result) {
        // The result is cast to List; GetMessagesCallback determines what the elements are.
        List list = (List) result;
        if (messagesListener != null) {
          messagesListener.onSuccess(list);
        }
      }
    };
    // The signature is computed over the exact JSON string placed in the body, so both must come
    // from the same serialization.
    String json = DeviceIdentity2.toJson(getMessage);
    String sign = mPushRepository.sign(json);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    mPushRepository.api.getUserMessageList(body, sign).enqueue(new GetMessagesCallback(mPushRepository, callback));
  }

  public PushHelperListener getPushListener() {
    return mPushListener;
  }

  @NonNull
  public TokenClient getPushRepository() {
    return mPushRepository;
  }

  public String getRegisterId() {
    // An empty cache triggers a preference read each time, so a device that never registered
    // always gets "" here.
    if (TextUtils.isEmpty(mZPushRegisterId)) {
      mZPushRegisterId = PushPreferences.INSTANCE.prefs.getString(KEY_REGISTER_ID, "");
    }

    return mZPushRegisterId;
  }

  /**
   * 获取服务器端未读消息数量
   */
  public void getServerBadge(final ServerBadgeListener listener) {
    String registerId = getRegisterId();
    TokenClient.Callback2 callback = new TokenClient.Callback2() {
      @Override
      public void onFailure(@NonNull String error) {
        if (listener != null) {
          listener.onError(error);
        }
      }

      @Override
      public void onSuccess(@NonNull Object result) {
        // The result is cast to Integer and passed on without a null check.
        Integer count = (Integer) result;
        if (listener != null) {
          listener.onSuccess(count);
        }
      }
    };
    HashMap<String, String> params = new HashMap<>();
    params.put("registrationId", registerId);
    // This GET call signs the string "registrationId=<id>" instead of a JSON body, matching the
    // single query parameter.
    String signContent = StringUtils.concat("registrationId=", registerId);
    mPushRepository.api.getServerBadge(params, mPushRepository.sign(signContent))
        .enqueue(new GetBadgeCallback(mPushRepository, callback));
  }


  public String getUserId() {
    if (TextUtils.isEmpty(mUserId)) {
      mUserId = PushPreferences.INSTANCE.prefs.getString(USER_ID, "");
    }
    return mUserId;
  }

  /**
   * 消息已读
   */
  public void readMessage(List<String> messageIds, final Callback3 listener) {
    // A null or empty list reports "msgId is empty" and sends nothing.
    if (messageIds == null || messageIds.size() == 0) {
      if (listener != null) {
        listener.onError("msgId is empty");
      }
      return;
    }

    try {
      ArrayList<Long> msgIds = new ArrayList<>();

      for (String messageId : messageIds) {
        // Each id is trimmed and parsed as a Long; for [" 12 ", "x"] parsing "x" throws, the catch
        // below reports its message, and no request is sent.
        msgIds.add(Long.parseLong(messageId.trim()));
      }

      ReadMessage readMessage = new ReadMessage(msgIds, getRegisterId());
      TokenClient.Callback2 callback = new TokenClient.Callback2() {
        @Override
        public void onFailure(@NonNull String error) {
          if (listener != null) {
            listener.onError(error);
          }
        }

        @Override
        public void onSuccess(@NonNull Object result) {
          if (listener != null) {
            listener.onDone();
          }
        }
      };
      String json = DeviceIdentity2.toJson(readMessage);
      String sign = mPushRepository.sign(json);
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
      mPushRepository.api.markMessageReadStatus(body, sign).enqueue(new ReadMessageCallback(mPushRepository, callback));
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      if (listener != null) {
        listener.onError(throwable.getMessage());
      }
    }
  }

  public void receiptMessage(String msId, String traceId, int msgType, String pushBrand) {
    // Nothing is sent when msId is empty.
    if (!TextUtils.isEmpty(msId)) {
      PushManager manager = PushManager.INSTANCE;
      // Debug builds post to the test host; the path ends with the brand, such as
      // "/callback/mqtt".
      String url = StringUtils.concatAll(manager.debug ? "http://callback.push-test.example" : "https://callback.push.example",
          "/callback/", pushBrand);
      ReceiptMessage receiptMessage = new ReceiptMessage();
      receiptMessage.appKey = PushManager.appKey;
      // The registration id comes from PushManager rather than this helper's cached copy.
      receiptMessage.registrationId = manager.getRegisterId();
      receiptMessage.msgId = msId;
      receiptMessage.type = msgType;
      // traceId is only attached for MQTT receipts.
      if (pushBrand.equals("mqtt")) {
        receiptMessage.traceId = traceId;
      }
      // No callback is passed, so the outcome of the receipt is never reported to a caller.
      mPushRepository.api.receiptMessage(url, receiptMessage).enqueue(new ReceiptCallback(mPushRepository, null));
    }
  }

  /**
   * 注册push，推送注册id上传至服务器
   */
  public void register(List<String> mTags, StringCallback2 mPushRegisterListener) {
    // Both flags are set before registerInternal so its gate passes even after an earlier success
    // or unregister().
    mRegisterCalled = true;
    mNeedRetryFlag = Boolean.TRUE;

    this.mTags = mTags;
    this.mPushRegisterListener = mPushRegisterListener;
    registerInternal();
  }

  /**
   * 推送品牌注册成功之后的回调
   */
  public void registerAfterBrandRegSuccess() {
    // Only acts after a registration attempt, and only when the listener supplies a non-empty
    // token to send as the user id.
    if (!isCustomerRegister) {
      return;
    }
    if (TextUtils.isEmpty(mPushRegisterListener != null ? mPushRegisterListener.getToken() : null)) {
      return;
    }

    // Without a prior register() the flag is left alone, so registerInternal returns early if it
    // is already false.
    if (mRegisterCalled) {
      mNeedRetryFlag = Boolean.TRUE;
    }
    registerInternal();
  }

  /**
   * 欧珀手机申请通知权限
   */
  public void requestOppoNotificationPermission() {
    if (mChannelPush == null) {
      return;
    }
    // Only the Oppo channel triggers the request, and any Throwable from it is printed and
    // swallowed.
    if (mChannelPush instanceof OppoPush) {
      try {
        HeytapPushManager.requestNotificationPermission();
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }
  }

  /**
   * 设置服务器端未读消息数量
   */
  public void setServerBadge(int msgNum, final SetBadgeListener listener) {
    // Negative counts are rejected with an error; zero is accepted and sent.
    if (msgNum < 0) {
      if (listener != null) {
        listener.onError("请输入合法数字");
      }
      return;
    }
    SetBadge setBadge = new SetBadge(getRegisterId(), msgNum);
    TokenClient.Callback2 callback = new TokenClient.Callback2() {
      @Override
      public void onFailure(@NonNull String error) {
        if (listener != null) {
          listener.onError(error);
        }
      }

      @Override
      public void onSuccess(@NonNull Object result) {
        if (listener != null) {
          listener.onSuccess();
        }
      }
    };
    String json = DeviceIdentity2.toJson(setBadge);
    String sign = mPushRepository.sign(json);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    mPushRepository.api.setServerBadge(body, sign).enqueue(new SetBadgeCallback(mPushRepository, callback));
  }

  /**
   * 取消注册
   */
  public void unregister(final UnregisterListener listener) {
    // Clearing both flags first makes any retry still queued, and any later jpush or brand
    // trigger, return early.
    mRegisterCalled = false;
    mNeedRetryFlag = Boolean.FALSE;

    // The disconnect is posted even when there is no registration id to unregister.
    MainThreadPoster.postDelayed(new DisconnectTask(PushConnector.INSTANCE), 0L);
    String pushRegisterId = getRegisterId();

    // With no saved id the method returns here and the listener is never called.
    if (TextUtils.isEmpty(pushRegisterId)) {
      return;
    }

    EventTracker.logEvent("zpush_unregister_push", getLogMap("开始注销操作", true, ""));

    PushUnregister pushUnregister = new PushUnregister(pushRegisterId);

    TokenClient.Callback2 callback = new TokenClient.Callback2() {
      @Override
      public void onFailure(@NonNull String error) {
        if (listener != null) {
          listener.onFailure();
        }

        EventTracker.logEvent("zpush_unregister_push", getLogMap("", false, error));
      }

      @Override
      public void onSuccess(@NonNull Object result) {
        if (listener != null) {
          listener.onSuccess();
        }
        EventTracker.logEvent("zpush_unregister_push", getLogMap("", true, ""));
      }
    };
    String json = DeviceIdentity2.toJson(pushUnregister);
    String sign = mPushRepository.sign(json);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    mPushRepository.api.unregister(body, sign).enqueue(new UnregisterCallback(mPushRepository, callback));

    // Local ids are cleared right after enqueueing; the request body already holds the id.
    clearRegisterId();
  }

  private void registerInternal(final String userId, String brand, String pushRegId, String extra, List<String> tags, final StringCallback2 listener) {
    // The request is built once so the sent JSON and both log events describe the same data.
    final PushRegister pushRegister = createPushRegister(userId, brand, pushRegId, extra, tags);

    TokenClient.Callback2 callback = new TokenClient.Callback2() {
      @Override
      public void onSuccess(@NonNull Object result) {
        // On success the returned id and the user id are cached and saved, so getRegisterId and
        // getUserId return them afterwards.
        String rid = (String) result;
        mUserId = userId;
        mZPushRegisterId = rid;
        PushPreferences prefs = PushPreferences.INSTANCE;
        StringUtils.putStringPref(prefs.prefs, USER_ID, mUserId);
        StringUtils.putStringPref(prefs.prefs, KEY_REGISTER_ID, mZPushRegisterId);

        if (listener != null) {
          listener.onSuccess(rid);
        }

        // The event is logged after the listener runs, using the serialized request as "extra".
        EventTracker.logEvent("zpush_register_push_success", getRegisterBrandMap(userId, DeviceIdentity2.toJson(pushRegister), ""));
      }

      @Override
      public void onFailure(@NonNull String error) {
        if (listener != null) {
          listener.onError(error);
        }

        EventTracker.logEvent("zpush_register_push_failed", getRegisterBrandMap(userId, DeviceIdentity2.toJson(pushRegister), error));
      }
    };
    String json = DeviceIdentity2.toJson(pushRegister);
    String sign = mPushRepository.sign(json);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    mPushRepository.api.requestPushRegisterInfo(body, sign).enqueue(new RegisterCallback(mPushRepository, callback));
  }
}
