package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Local stand-in for the React Native bundle version service (ZRNService): /version/rn/query gives
 * the newest bundle of one appKey that the asking app version may load, /version/rn/query/app the
 * newest bundle of each appKey of one app package (the "stellar key"). Rows: table "rnBundles"
 * (data/zrn.json). The bundles' JS files are not in the tree, so their download addresses
 * (/rn/...) answer 404.
 */
public final class RnBundles {
    private final Data db;

    public RnBundles(Data db) {
        this.db = db;
    }

    public boolean handles(String path) {
        return path.startsWith("/version/rn/") || path.startsWith("/rn/");
    }

    /** The answer to a query (body: the RNVersion JSON), or null for a bundle download. */
    public JsonObject handle(String path, String body, String origin) {
        if (path.startsWith("/rn/")) {
            return null;
        }
        JsonObject ask = body == null || body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        String appKey = text(ask, "appKey");
        String appVersion = text(ask, "version");
        JsonObject answer = new JsonObject();
        if (appKey == null || appKey.isEmpty()) {
            answer.addProperty("status", false);
            answer.addProperty("statusCode", "RN100");
            answer.addProperty("message", "appKey为空");
            return answer;
        }
        answer.addProperty("status", true);
        answer.addProperty("statusCode", "SYS000");
        if (path.endsWith("/query/app")) {
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject row : db.where("rnBundles", "stellarKey", appKey)) {
                JsonObject best = newest.get(text(row, "appKey"));
                if (loadable(row, appVersion) && (best == null || code(row) > code(best))) {
                    newest.put(text(row, "appKey"), row);
                }
            }
            if (!newest.isEmpty()) {
                JsonObject result = new JsonObject();
                result.addProperty("appKey", appKey);
                JsonArray versions = new JsonArray();
                for (JsonObject row : newest.values()) {
                    versions.add(version(row, origin));
                }
                result.add("rnVersions", versions);
                answer.add("result", result);
            }
        } else if (path.endsWith("/query")) {
            JsonObject best = null;
            for (JsonObject row : db.where("rnBundles", "appKey", appKey)) {
                if (loadable(row, appVersion) && (best == null || code(row) > code(best))) {
                    best = row;
                }
            }
            if (best != null) {
                answer.add("result", version(best, origin));
            }
        } else {
            answer.addProperty("status", false);
            answer.addProperty("message", "未知接口 " + path);
        }
        return answer;
    }

    /** A bundle that names a lowest app version loads only in that version or a later one. */
    private static boolean loadable(JsonObject row, String appVersion) {
        String lowest = text(row, "minAppVersion");
        return lowest == null || appVersion == null || !appVersion.matches("[0-9]+(\\.[0-9]+)*")
                || Versions.compare(appVersion, lowest) >= 0;
    }

    private static JsonObject version(JsonObject row, String origin) {
        JsonObject version = new JsonObject();
        version.addProperty("appKey", text(row, "appKey"));
        version.addProperty("versionCode", text(row, "versionCode"));
        version.addProperty("versionDesc", text(row, "versionDesc"));
        version.addProperty("androidUrl", origin + "/rn/" + text(row, "appKey") + "-" + text(row, "versionCode") + ".zip");
        version.addProperty("preLoad", row.has("preLoad") && row.get("preLoad").getAsBoolean());
        version.addProperty("updateTime", row.has("updateTime") ? row.get("updateTime").getAsLong() : 0L);
        return version;
    }

    private static long code(JsonObject row) {
        return Long.parseLong(text(row, "versionCode"));
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }
}
