package com.brivitro.explocker;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

/**
 * Stops the MQTT connection: no more reconnects, pending connects cancelled, the client
 * disconnected when it is connected.
 */
public class DisconnectTask implements Runnable {
    public final PushConnector owner;

    public DisconnectTask(PushConnector connector) {
        owner = connector;
    }

    @Override
    public void run() {
        owner.enabled = false;
        owner.workQueue.cancel(owner.connectTask);
        MqttAsyncClient client = owner.mqttManager.mqttClient;
        if (client != null && client.isConnected()) {
            try {
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        owner.connecting = false;
    }
}
