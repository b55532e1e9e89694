package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

/**
 * Local stand-in for the app's backend: the IAM (OneConnect) sign-in service. /mobile/login reads
 * "Authorization: Secret base64(RSA(mobile:password))", made with the public key of the app's
 * EncodedKeyHolder, whose private half is below; the password may also be the last SMS code sent
 * to that mobile by /mobile/send-sms, which "Authorization: Smsotp" logs in with alone. /mobile/config
 * gives an app's login settings (data table iamApps). Answers are {status, statusCode, error_code, error_message,
 * data}.
 */
public class Iam {
    static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALFxJ/EIKV4WwDCTrB8Oc/bilTeCSgChJiO51LYNS5bk3iGynZWXMiDHITvyak9xYVCYdP5TP36lu/zRl/1Yi57F1HIpNDjU2Iih4zYAs6Yl2EYugJ1D7gcI5CH6FNC0bVohv5I02MYmNIVWofyS10amPZH0RxcNyOu+L4YhZuZ5AgMBAAECgYAG8z60QzSTmeKHRJF+WeuS5QchOHo7khRTW+kIBHdMfsRwn3VqsZRmEkar+W/OkstUA9S5TXt0M3usiG0ioEA/tBIl8Ohih+awYRKpUm6h4W/6vUhM+9UtCHQxQVGhc/uGAJvseQoaRzZ8wW5ZWx7J28nHsZ83flPZQEn6AH3nAQJBAObNSrgxgH3g2bCezs4mpo7K5If2Hlqbiitmmf0haqiD46zPmVAAObTSI39H2Ilctx2AsI1xkBY7s1rhcKxqFBkCQQDE0ICXkpU1Cc5H05J4Q8Rx3jFbPi2FR6GAhaNcs0v04JanzkGZS4CkxGrTJzOMNPQAclYK5PkzQRIUMtRJ0LFhAkEAwnm9OhNMB8VM6MwHyiE7OxqvEflKfmKNPCDKJEbiDniDgXuz3XszJK/khT1Osf/TtCJZofVMyc8oQ62uOTlxEQJALLmpD0jLSXNCAkaNGXFk+e9hTffSRmBhziAQYKeKEkrbUaToeVqUEF1mXTeiWjFKZbOV5AHms4QNBLQMU/3t4QJAJfeoDvvNpR2TThwLh6txpdINOKHXEk2C4kYh/Ios/WD+qXDGjpqF8pYhGJWc8OPbvGPf3G226t/0qlORNeVm2w==";

    final Data db;
    final Random random = new Random();

    public Iam(Data db) {
        this.db = db;
    }

    JsonObject handle(String path, Map<String, String> query, String authorization, String body) {
        switch (path) {
            case "/mobile/login":
                return login(authorization);
            case "/mobile/userinfo":
                return userInfo(query.get("access_token"));
            case "/mobile/token":
                return refresh(query.get("refresh_token"));
            case "/mobile/config":
                return config(query.get("appid"));
            case "/mobile/send-sms":
                return sendSms(new JsonParser().parse(body).getAsJsonObject());
            default:
                return refused("not_found", "未知的接口 " + path);
        }
    }

    JsonObject login(String authorization) {
        if (authorization != null && authorization.startsWith("Smsotp ")) {
            return smsLogin(authorization.substring(7));
        }
        String credentials = decrypt(authorization);
        int colon = credentials == null ? -1 : credentials.indexOf(':');
        if (colon < 0) {
            return refused("invalid_request", "缺少登录凭据");
        }
        String mobile = credentials.substring(0, colon);
        String secret = credentials.substring(colon + 1);
        JsonObject courier = db.find("couriers", "mobile", mobile);
        if (courier == null || !(secret.equals(courier.get("password").getAsString()) || secret.equals(lastCode(mobile)))) {
            return refused("invalid_credentials", "账号或密码错误");
        }
        return tokens(courier);
    }

    /** "Smsotp " + URL-encoded country code + mobile + ":" + the last code sent to that mobile. */
    JsonObject smsLogin(String credentials) {
        int colon = credentials.lastIndexOf(':');
        if (colon < 0) {
            return refused("invalid_request", "缺少登录凭据");
        }
        String number;
        try {
            number = URLDecoder.decode(credentials.substring(0, colon), "UTF-8");
        } catch (Exception e) {
            return refused("invalid_request", "缺少登录凭据");
        }
        String mobile = number.startsWith("+86") ? number.substring(3) : number;
        JsonObject courier = db.find("couriers", "mobile", mobile);
        if (courier == null || !credentials.substring(colon + 1).equals(lastCode(mobile))) {
            return refused("invalid_sms_code", "验证码错误");
        }
        return tokens(courier);
    }

    /** The login settings the data holds for that app: its login ways, register and reset-password pages. */
    JsonObject config(String appId) {
        JsonObject app = appId == null ? null : db.find("iamApps", "appid", appId);
        if (app == null) {
            return refused("invalid_client", "应用不存在");
        }
        JsonObject config = new JsonObject();
        com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement type : app.getAsJsonArray("loginMethods")) {
            JsonObject method = new JsonObject();
            method.add("type", type);
            methods.add(method);
        }
        config.add("availableLoginMethod", methods);
        config.add("availableIdpMethod", new com.google.gson.JsonArray());
        config.add("registerUrl", app.get("registerUrl"));
        config.add("resetPasswordLink", app.get("resetPasswordLink"));
        return ok(config);
    }

    JsonObject userInfo(String accessToken) {
        JsonObject courier = db.courierFor(accessToken);
        if (courier == null) {
            return refused("invalid_access_token", "登录已失效");
        }
        JsonObject user = new JsonObject();
        user.add("username", courier.get("mobile"));
        user.add("mobile", courier.get("mobile"));
        user.add("nickname", courier.get("name"));
        user.addProperty("country_code", "86");
        user.addProperty("app_access_permission", true);
        user.addProperty("enable_status", 1);
        JsonObject fields = new JsonObject();
        fields.add("staffCode", courier.get("staffCode"));
        user.add("self_customized_fields", fields);
        return ok(user);
    }

    JsonObject refresh(String refreshToken) {
        String mobile = refreshToken == null ? null : db.tokens.remove("refresh:" + refreshToken);
        JsonObject courier = mobile == null ? null : db.find("couriers", "mobile", mobile);
        return courier == null ? refused("invalid_refresh_token", "登录已失效") : tokens(courier);
    }

    /** Sends (records) a 6-digit code to a known mobile. */
    JsonObject sendSms(JsonObject request) {
        String mobile = request.has("mobile") ? request.get("mobile").getAsString() : null;
        if (mobile == null || db.find("couriers", "mobile", mobile) == null) {
            return refused("user_not_found", "手机号未注册");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("id", db.nextId("smsCodes"));
        sms.addProperty("mobile", mobile);
        sms.addProperty("action", request.has("action") ? request.get("action").getAsString() : "login");
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        db.table("smsCodes").add(sms);
        return ok(null);
    }

    String lastCode(String mobile) {
        List<JsonObject> codes = db.where("smsCodes", "mobile", mobile);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).get("code").getAsString();
    }

    JsonObject tokens(JsonObject courier) {
        JsonObject login = new JsonObject();
        String access = db.signIn(courier);
        String refresh = db.signIn(courier);
        db.tokens.put("refresh:" + refresh, courier.get("mobile").getAsString());
        login.addProperty("access_token", access);
        login.addProperty("refresh_token", refresh);
        login.addProperty("union_id", "u" + courier.get("id").getAsString());
        return ok(login);
    }

    static String decrypt(String authorization) {
        try {
            String secret = URLDecoder.decode(authorization, "UTF-8");
            if (!secret.startsWith("Secret ")) {
                return null;
            }
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(secret.substring(7).trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("statusCode", "SYS000");
        if (data instanceof JsonObject) {
            answer.add("data", (JsonObject) data);
        }
        return answer;
    }

    static JsonObject refused(String errorCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("statusCode", "S401");
        answer.addProperty("error_code", errorCode);
        answer.addProperty("error_message", message);
        return answer;
    }
}
