/*
 * Answers the IAM paths by dispatching on the path in handle, and builds every reply through ok or
 * refused. Secret, SMS and refresh sign-ins all end in tokens, which issues an access token
 * through Data.signIn and stores a refresh token in the same token map under a "refresh:" key, so
 * the gateway's courierFor can resolve the access token. Refresh removes that key before issuing
 * new tokens, so each refresh token works once. SMS login depends on order: sendSms must first
 * append a code row to smsCodes for a registered mobile, and lastCode compares against the newest
 * row for that mobile once a leading +86 is stripped.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Local stand-in for the app's backend: the IAM (OneConnect) sign-in service, a plain stand-in. It
 * cannot read the app's encrypted credentials, so /mobile/login with "Authorization: Secret ..."
 * signs in the IAM account that the data names for the app (iamApps' account), whatever was typed;
 * "Authorization: Smsotp" carries the mobile readable and signs in that courier with the last SMS
 * code sent to it by /mobile/send-sms. /mobile/config gives an app's login settings (data table
 * iamApps). Answers are {status, statusCode, error_code, error_message, data}.
 */
public class Iam {
    final Data db;
    final Random random = new Random();

    public Iam(Data db) {
        this.db = db;
    }

    JsonObject handle(String path, Map<String, String> query, String authorization, String body) {
        switch (path) {
            case "/mobile/login":
                return login(authorization, query.get("appid"));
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

    JsonObject login(String authorization, String appId) {
        if (authorization != null && authorization.startsWith("Smsotp ")) {
            return smsLogin(authorization.substring(7));
        }
        if (authorization == null || !authorization.startsWith("Secret")) {
            return refused("invalid_request", "缺少登录凭据");
        }
        JsonObject app = appId == null ? null : db.find("iamApps", "appid", appId);
        JsonObject courier = app == null ? null : db.find("couriers", "mobile", app.get("account").getAsString());
        return courier == null ? refused("invalid_client", "应用不存在") : tokens(courier);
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
        fields.addProperty("userId", courier.get("id").getAsString());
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
