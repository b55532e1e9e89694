/*
 * Keeps one Paho MqttAsyncClient and connects it on a worker thread, reporting through a
 * ConnectCallback. connect reuses the client while the server URI, client ID, user name and
 * password match the last ones it created a client with. Otherwise it tears the old client down
 * and builds a new one with file persistence. The shared mqttCallback sets up the offline buffer
 * on each connection, asks connectionListener to reconnect after a loss, and hands each payload to
 * messageListener as a string.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.io.File;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttConnectionManager {
    public MqttAsyncClient mqttClient;
    public ConnectionListener connectionListener;
    public MessageListener messageListener;

    public String serverUri;
    public String clientId;
    public String userName;
    public String password;

    /**
     * Options read the stored userName and password fields, so connect must have set them first,
     * and password must be non-null.
     */
    public MqttConnectOptions createConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        // 禁用自动重连
        options.setAutomaticReconnect(false);
        options.setConnectionTimeout(10); // 连接超时时间（秒）
        options.setKeepAliveInterval(20); // 心跳间隔（秒）
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        // With cleanSession false, the broker keeps subscriptions and queued QoS 1 and 2 messages
        // for this client ID across reconnects. The will publishes a retained "client_dead" at QoS
        // 1 to push/status if the client drops without a clean disconnect.
        options.setCleanSession(false);
        options.setWill("push/status","client_dead".getBytes(),1,true);
        return options;
    }

    public final MqttCallback mqttCallback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverUri) {
            // This runs on every completed connect, so the buffer options are reapplied each time.
            // The buffer holds 100 messages in memory and never drops old ones, so publishes made
            // while disconnected beyond that count are rejected.
            if (mqttClient != null) {
                DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                // 开启离线消息缓存
                disconnectedBufferOptions.setBufferEnabled(true);
                // 设置缓存容量
                disconnectedBufferOptions.setBufferSize(100);
                // 设置不将消息持久化到本地
                disconnectedBufferOptions.setPersistBuffer(false);
                // 当缓存满时，不剔除最早的消息
                disconnectedBufferOptions.setDeleteOldestMessages(false);
                mqttClient.setBufferOpts(disconnectedBufferOptions);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            cause.getMessage();
            cause.printStackTrace();
            if(connectionListener!=null){
                // Automatic reconnect is off, so the code relies on this listener to restore the
                // connection.
                connectionListener.scheduleReconnect();
            }
            EventTracker.logEvent("zpush_mqtt_connection_lost",EventTracker.params("mqtt",""));
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            String content = new String(message.getPayload());
            if (messageListener != null) {
                messageListener.onMessage(content);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };


    @WorkerThread
    public void connect(
            Context context,
            String serverUri,
            String clientId,
            String userName,
            String password,
            ConnectCallback connectCallback) {
        // Without a network the call fails at once and leaves the existing client untouched.
        if (!NetworkUtils.isNetworkConnected()) {
            connectCallback.onFailure("no network");
            return;
        }
        // A matching set of values reuses the current client even when it is disconnected, and the
        // code below then reconnects it.
        boolean needRecreate = mqttClient == null ||
                !TextUtils.equals(serverUri, this.serverUri) ||
                !TextUtils.equals(clientId, this.clientId) ||
                !TextUtils.equals(userName, this.userName) ||
                !TextUtils.equals(password, this.password);
        if (needRecreate) {
            if (mqttClient != null) {
                // The callback is detached first, so tearing down the discarded client cannot
                // trigger connectionLost and a reconnect.
                mqttClient.setCallback(null);
                try {
                    // No quiesce and at most a second for the disconnect, so the new connect is not
                    // held up behind the old client's pending work.
                    mqttClient.disconnectForcibly(0, 1000);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    mqttClient.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                mqttClient = null;
            }

            MqttDefaultFilePersistence persistence = null;
            try {
                // External app storage is preferred, with internal files as the fallback. Any
                // error here leaves persistence null.
                File dir = context.getExternalFilesDir(null);
                if (dir == null) {
                    dir = context.getFilesDir();
                }

                if (dir != null) {
                    File tmpDir = new File(dir, "MqttConnection");
                    if (!tmpDir.exists()) {
                        try {
                            tmpDir.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    persistence = new MqttDefaultFilePersistence(tmpDir.getAbsolutePath());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // 若无可用存储，则直接返回
            if (persistence == null) {
                connectCallback.onFailure( "No storage available");
                return;
            }

            try {
                mqttClient = new MqttAsyncClient(serverUri, clientId, persistence);
            } catch (MqttException e) {
                e.printStackTrace();
                connectCallback.onFailure(e.getMessage());
                return;
            }
            mqttClient.setCallback(mqttCallback);

            // These values are recorded only after creation succeeds. After a failure mqttClient
            // is null, so the next call recreates the client.
            this.serverUri = serverUri;
            this.clientId = clientId;
            this.userName = userName;
            this.password = password;
        }

        // 若已连接，则直接回调
        if (mqttClient != null && mqttClient.isConnected()) {
            connectCallback.onConnectResult(true);
        } else {
            try {
                IMqttToken token = mqttClient.connect(createConnectOptions());
                // This blocks until the connect finishes, hence the worker-thread rule. A failure
                // can surface as a thrown exception or through getException, and both reach
                // onFailure.
                token.waitForCompletion();
                if (token.getException() == null) {
                    connectCallback.onConnectResult(false);
                } else {
                    MqttException exception = token.getException();
                    exception.getMessage();
                    connectCallback.onFailure( exception.getMessage());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                e.getMessage();
                connectCallback.onFailure( e.getMessage());
            }
        }
    }
}
