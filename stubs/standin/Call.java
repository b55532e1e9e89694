package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Local stand-in for the app's backend: one gateway call as an operation sees it: the form field
 * "data" as JSON, the caller's token (header X-Token) and the data set.
 */
public class Call {
    public final String name;
    public final JsonObject data;
    public final String token;
    public final Data db;
    /** This server's own address, e.g. http://127.0.0.1:8099 (for links to its images). */
    public final String origin;

    public Call(String name, JsonObject data, String token, Data db, String origin) {
        this.name = name;
        this.data = data;
        this.token = token;
        this.db = db;
        this.origin = origin;
    }

    /** The signed-in courier, or a refusal that makes the app sign in again. */
    public JsonObject courier() throws Refusal {
        JsonObject courier = db.courierFor(token);
        if (courier == null) {
            throw new Refusal("S217", "登录已失效，请重新登录");
        }
        return courier;
    }

    /** A text field of the data, or null when it is absent or empty. */
    public String str(String field) {
        JsonElement e = data.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.getAsString();
        return s.isEmpty() ? null : s;
    }

    public int num(String field, int fallback) {
        JsonElement e = data.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
    }
}
