/*
 * Sends debug events to a remote collector while a scanned debug session is switched on. A lazily
 * created singleton holds the session state: the on flag, the app key, the debug type and the
 * environment, which defaults to "pro". socket, network and post all go through postData. postData
 * does nothing while the flag is off; otherwise it schedules an HTTP POST on the main thread 300
 * ms later.
 */
package com.brivitro.framework.zmas.debug;

import android.os.Handler;
import android.os.Looper;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.zmas.base.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class WebDebugManager {
    private boolean debugIng;
    public static final String WEB_SOCKET_ROUTER = "https://portal.example/debug/index.html";
    public static final String WEB_SOCKET_ENV_ROUTER = "https://portal.example/debugger/index.html";
    public static final String WEB_SOCKET_NETWORK_URL = "https://devops.example/ws/post";
    public static final String WEB_SOCKET_APPKEY = "appKey";
    public static final String WEB_SOCKET_TYPE = "type";
    public static final String WEB_SOCKET_ENV = "env";
    public static final String WEB_SOCKET_TYPE_SOCKET = "socket";
    public static final String WEB_SOCKET_TYPE_NETWORK = "network";
    public String debugType;
    public String debugEnv = "pro";
    public String appKey;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static WebDebugManager webDebugManager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WebDebugManager getInstance() {

        if (webDebugManager == null) {
            synchronized (WebDebugManager.class) {
                if (webDebugManager == null) {
                    webDebugManager = new WebDebugManager();
                }
            }
        }
        return webDebugManager;
    }

    private WebDebugManager() {
    }


    public boolean isDebugIng() {
        return debugIng;
    }


    public void enable(boolean enable) {
        this.debugIng = enable;
    }


    public void setDebugType(String type) {
        debugType = type;
    }

    public void setDebugAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDebugEnv(String env) {
        this.debugEnv = env;
    }

    public void socket(Map<String, Object> value) {
        postData(WEB_SOCKET_TYPE_SOCKET, value);
    }


    public void network(Map<String, Object> value) {
        postData(WEB_SOCKET_TYPE_NETWORK, value);
    }

    public void post(String type, Map<String, Object> value) {
        postData(type, value);
    }

    /**
     * The runnable reads appKey, debugType and debugEnv and serializes the caller's map when it
     * runs, not when it is posted, so changes made within the 300 ms delay are what get sent. The
     * content field is itself a JSON string, so the body is double-encoded, for example
     * {"appKey":"k","type":"network","env":"pro","content":"{\"type\":\"socket\",\"value\":{}}"}.
     */
    private void postData(final String type, final Map<String, Object> value) {
        if (!debugIng) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> postData = new HashMap<>(3);
                postData.put(WEB_SOCKET_APPKEY, appKey);
                postData.put(WEB_SOCKET_TYPE, debugType);
                postData.put(WEB_SOCKET_ENV, debugEnv);

                Map<String, Object> contentData = new HashMap<>(2);
                contentData.put("type", type);
                contentData.put("value", value);
                String content = GsonUtil.toJson(contentData);
                postData.put("content", content);
                String postBody = GsonUtil.toJson(postData);
                ZNet.postString()
                        .url(WEB_SOCKET_NETWORK_URL)
                        .content(postBody)
                        .execute(new Callback<Object>() {

                            @Override
                            public void onError(Exception e) {
                                e.getMessage();
                            }

                            @Override
                            public void onResponse(Object response) {
                                response.toString();
                            }
                        });
            }
        }, 300);
    }


}
