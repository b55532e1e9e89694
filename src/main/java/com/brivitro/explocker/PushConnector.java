/*
 * Singleton that keeps an MQTT push connection up. connectTask checks that pushing is enabled,
 * that no attempt is in progress and that the network is up. It then fetches a token through
 * PushManager's push helper and connects over a WebSocket URL built from that token. Success
 * clears the connecting flag and the failure count. A failed attempt, a thrown error or a
 * reconnect request from the connection manager all go through scheduleReconnect, which posts a
 * ReconnectTask to the main thread. Incoming messages go to whatever listener is set when they
 * arrive.
 */
package com.brivitro.explocker;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brivitro.framework.push.PushHelper;
import com.brivitro.framework.push.base.bean.mqtt.MqttTokenResp;
import com.brivitro.framework.push.base.bean.mqtt.RequestToken;

public class PushConnector {
    @SuppressLint("StaticFieldLeak")
    public static final PushConnector INSTANCE = new PushConnector();

    public final WorkQueue workQueue = new WorkQueue("lego_push_work_thread");
    public final MqttConnectionManager mqttManager = new MqttConnectionManager();
    public final StringListHolder stringList = new StringListHolder();

    public Context context;
    public volatile Boolean connecting = false;
    public boolean isPlainText;
    public MessageListener listener;

    public volatile Boolean enabled = true;
    /**
     * Set from the value connecting has at construction, false, and not linked to it afterwards.
     */
    public volatile Boolean pending = connecting;
    public volatile int failureCount = 0;

    public final Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            if (!pending) {
                pending = true;
            }
            if (!enabled) {
                return;
            }

            // This flag stops overlapping attempts; it is set before the token request and cleared
            // by success, by failure and by the catch below.
            if (connecting) {
                return;
            }

            if (!NetworkUtils.isNetworkConnected()) {
                return;
            }

            connecting = true;

            try {
                RequestToken requestToken = RequestToken.create();
                PushHelper pushHelper = PushManager.INSTANCE.pushHelper;
                MqttTokenResp mqttTokenResp = (pushHelper != null ? pushHelper.getPushRepository() : null)
                        .requestToken(requestToken);

                mqttManager.connect(
                        context,
                        buildMqttUrl(PushConnector.this, mqttTokenResp),
                        mqttTokenResp.getClientId(),
                        mqttTokenResp.getUserId(),
                        mqttTokenResp.getToken(),
                        new ConnectCallback() {
                            public void onConnectResult(boolean reconnect) {
                                workQueue.cancel(connectTask);
                                connecting = false;
                                failureCount = 0;
                                EventTracker.logEvent("zpush_connect_mqtt_success", EventTracker.params("mqtt", ""));
                            }

                            public void onFailure(String reason) {
                                // A failure that arrives after the attempt was already settled is
                                // ignored, so one attempt schedules at most one reconnect from
                                // here.
                                if (!connecting) {
                                    return;
                                }

                                workQueue.cancel(connectTask);
                                connecting = false;
                                scheduleReconnect(PushConnector.this);//重连
                                EventTracker.logEvent("zpush_connect_mqtt_failed", EventTracker.params("mqtt", reason));
                            }
                        });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // Any error from the token request or the connect call clears the flag, so the
                // next scheduled attempt is not blocked.
                connecting = false;
                throwable.getMessage();
                scheduleReconnect(PushConnector.this);
            }
        }
    };

    public PushConnector() {
        mqttManager.connectionListener = new ConnectionListener() {
            @Override
            public void scheduleReconnect() {
                PushConnector.scheduleReconnect(PushConnector.this);
            }
        };
        mqttManager.messageListener = new MessageListener() {

            @Override
            public void onMessage(String message) {
                MessageListener listener = PushConnector.this.listener;
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
        };
    }

    public static String buildMqttUrl(PushConnector client, MqttTokenResp tokenResp) {

        return (client.isPlainText ? "ws://" : "wss://") +
                tokenResp.getIp() +
                ":" +
                tokenResp.getPort() +
                "/mqtt?appKey=" +
                PushManager.appKey +
                "&isPush=true";
    }

    public static void scheduleReconnect(PushConnector connector) {

        // A zero delay still defers the reconnect to a later main-thread turn instead of running
        // it inline.
        MainThreadPoster.postDelayed(new ReconnectTask(connector), 0L);
    }

    public boolean hasContext() {
        return context != null;
    }
}
