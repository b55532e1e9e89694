package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Local stand-in for the app's backend: the SSO token service. POST /sso/token with the form
 * fields username (the mobile) and password gives the token info that SsoClient keeps under
 * "sso_token_info" (accessToken, refreshToken, openid, userId, staffCode, expiresIn); a wrong password
 * answers HTTP 400 {error, error_description, message}.
 */
public class Sso {
    final Data db;

    public Sso(Data db) {
        this.db = db;
    }

    JsonObject handle(String path, Map<String, String> form) {
        if (!"/sso/token".equals(path)) {
            return error("invalid_request", "未知的接口 " + path);
        }
        JsonObject courier = db.find("couriers", "mobile", form.get("username"));
        if (courier == null || !courier.get("password").getAsString().equals(form.get("password"))) {
            return error("invalid_grant", "账号或密码错误");
        }
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", db.signIn(courier));
        token.addProperty("refreshToken", db.signIn(courier));
        token.addProperty("openid", "o" + courier.get("id").getAsString());
        token.addProperty("userId", courier.get("id").getAsString());
        token.add("staffCode", courier.get("staffCode"));
        token.add("mobile", courier.get("mobile"));
        token.add("name", courier.get("name"));
        token.addProperty("expiresIn", 7200);
        return token;
    }

    static JsonObject error(String error, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("error_description", message);
        answer.addProperty("message", message);
        return answer;
    }
}
