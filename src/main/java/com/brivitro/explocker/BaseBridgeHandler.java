package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * A native call of the web container (chooseImage, getStorage, closeWindow ...). WebFragment makes
 * one of each, hands it the page, the activity and the host, and registers it under its action
 * name. A call's data (JSON) is read into the request type P when the handler names one, else
 * handed on as the text; a handler answers through the callback, built from response.
 */
public abstract class BaseBridgeHandler<P, R> implements MessageHandler {
    public WebFragment fragment;
    public Activity activity;
    public PageEventListener pageListener;
    public WebActivityHolder bridgeConfig;
    /** The request code of the screen this handler opens; its result comes back to onActivityResult. */
    public int requestCode;
    /** The answer channel of the call in progress. */
    public BridgeCallback2 callback;
    public WebResponseBean<R> response = new WebResponseBean<>();

    public abstract String getActionName();

    @Override
    public void handle(String data, BridgeCallback2 callback) {
        this.callback = callback;
        this.response = new WebResponseBean<>();
        Type type = getClass().getGenericSuperclass();
        Object params = data;
        if (type instanceof ParameterizedType) {
            Type requestType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (requestType != Object.class && requestType != String.class) {
                try {
                    params = new Gson().fromJson(TextUtils.isEmpty(data) ? "{}" : data, requestType);
                } catch (RuntimeException e) {
                    params = null;
                }
                if (params == null) {
                    callback.respond(response.onFail("1004", "参数解析异常"));
                    return;
                }
            }
        }
        handle(params, callback);
    }

    /** The call with its data read into the request type. */
    public void handle(Object params, BridgeCallback2 callback) {
    }

    public void onActivityResult(int resultCode, Intent data) {
    }

    /** The text of a field of the call's data, or null when the page left it out. */
    protected static String text(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }
}
