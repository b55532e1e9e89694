package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Local stand-in for the push service (TokenClient's host, reached through the app's "okhttp"
 * setting): device registration (/push/register into "pushDevices": the courier's user id and
 * tags, answered with its registration id) and MQTT tokens (/mqtt/token for a registered courier:
 * client id, token, and the broker's address). Requests are checked as the app signs them (header
 * "sign": HMAC-SHA256 of appKey + body + secret, keyed with the secret of the appKey in "pushApps").
 * The broker is Moquette, started with the first token on 127.0.0.1: secure web sockets at the
 * path the app asks for (its certificate, data/push.p12, is made trusted on this machine, as a
 * phone trusts the push service's) and plain MQTT for the service itself. It takes a connection
 * with the token issued to its client id; a token's client is subscribed to its courier's topic
 * (push/USERID) as it is issued, and publish sends a message there.
 */
public final class Push {
    private static final String PASSWORD = "standin";
    private final Data db;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private Server broker;
    private int tcpPort;
    private int wssPort;

    public Push(Data db) {
        this.db = db;
    }

    public boolean handles(String path) {
        return path.equals("/push/register") || path.equals("/mqtt/token");
    }

    public synchronized JsonObject handle(String path, String appKey, String sign, String body) throws IOException {
        JsonObject app = appKey == null ? null : db.find("pushApps", "appKey", appKey);
        if (app == null || !sign(appKey + body + app.get("secretKey").getAsString(), app.get("secretKey").getAsString()).equals(sign)) {
            return refused("签名校验失败");
        }
        JsonObject request = new JsonParser().parse(body).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (path.equals("/push/register")) {
            String userId = text(request, "userId");
            if (userId.isEmpty()) {
                return refused("userId不能为空");
            }
            JsonObject device = db.find("pushDevices", "userId", userId);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("registrationId", "rid-" + UUID.randomUUID().toString().substring(0, 8));
                device.addProperty("userId", userId);
                db.table("pushDevices").add(device);
            }
            device.add("tags", request.get("tags"));
            device.add("brandRegId", request.get("brandRegId"));
            answer.addProperty("status", true);
            answer.add("result", device.get("registrationId"));
            return answer;
        }
        String userId = text(request, "partnerUserId");
        JsonObject device = db.find("pushDevices", "userId", userId);
        if (device == null) {
            return refused("设备未注册");
        }
        String clientId = text(request, "clientId").isEmpty() ? device.get("registrationId").getAsString() : text(request, "clientId");
        String token = UUID.randomUUID().toString();
        tokens.put(clientId, token);
        start(appKey);
        subscribe(clientId, userId, token);
        answer.addProperty("status", true);
        answer.addProperty("clientId", clientId);
        answer.addProperty("userId", userId);
        answer.addProperty("token", token);
        answer.addProperty("ip", "127.0.0.1");
        answer.addProperty("port", wssPort);
        answer.addProperty("expireTime", 7200);
        return answer;
    }

    /** Sends a message (the push's JSON) to the courier's topic. */
    public void publish(String userId, String message) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName("push/" + userId).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(message.getBytes(StandardCharsets.UTF_8))).build(), "standin");
    }

    public synchronized void stop() {
        if (broker != null) {
            broker.stopServer();
            broker = null;
        }
    }

    private void start(String appKey) throws IOException {
        if (broker != null) {
            return;
        }
        String keyStore = new File(StandInServer.dataFolder(), "push.p12").getAbsolutePath();
        System.setProperty("javax.net.ssl.trustStore", keyStore);
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        tcpPort = freePort();
        wssPort = freePort();
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(tcpPort));
        config.setProperty("secure_websocket_port", String.valueOf(wssPort));
        config.setProperty("websocket_path", "/mqtt?appKey=" + appKey + "&isPush=true");
        config.setProperty("jks_path", keyStore);
        config.setProperty("key_store_type", "pkcs12");
        config.setProperty("key_store_password", PASSWORD);
        config.setProperty("key_manager_password", PASSWORD);
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("data_path", Files.createTempDirectory("push-broker").toString());
        broker = new Server();
        broker.startServer(new MemoryConfig(config), Collections.emptyList(), null,
                (clientId, userName, password) -> password != null && new String(password, StandardCharsets.UTF_8).equals(tokens.get(clientId)), null);
    }

    /** The client's session keeps its subscription to the courier's topic for when the device connects. */
    private void subscribe(String clientId, String userId, String token) throws IOException {
        try {
            MqttClient client = new MqttClient("tcp://127.0.0.1:" + tcpPort, clientId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(false);
            options.setUserName(userId);
            options.setPassword(token.toCharArray());
            client.connect(options);
            client.subscribe("push/" + userId, 1);
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            throw new IOException(e);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static String sign(String message, String secret) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject refused(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("errorMsg", message);
        return answer;
    }
}
