package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Local stand-in for the upgrade service (UpgradeApi, /versions/*): the latest version of the app
 * in the "appVersions" table (its package only when it is above the asking version), and the
 * count of each version's reports.
 */
public final class Versions {
    private final Data db;

    public Versions(Data db) {
        this.db = db;
    }

    public JsonObject handle(String path, Map<String, String> form, String origin) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("statusCode", "SYS000");
        if (path.endsWith("/queryByBundleIdAndPlatform")) {
            JsonObject latest = null;
            for (JsonObject row : db.table("appVersions")) {
                if (latest == null || compare(row.get("version").getAsString(), latest.get("version").getAsString()) > 0) {
                    latest = row;
                }
            }
            if (latest == null) {
                answer.addProperty("status", false);
                answer.addProperty("message", "暂无版本信息");
                return answer;
            }
            JsonObject result = latest.deepCopy();
            // Only a version above the asking one comes with its package.
            String asking = form.get("version");
            if (asking != null && asking.matches("[0-9]+(\\.[0-9]+)*")
                    && compare(result.get("version").getAsString(), asking) <= 0) {
                result.addProperty("downloadUrl", "");
            } else {
                result.addProperty("downloadUrl", origin + "/static/app-" + result.get("version").getAsString() + ".apk");
            }
            answer.add("result", result);
        } else if (path.endsWith("/download/count")) {
            JsonObject row = db.find("appVersions", "version", form.get("version"));
            if (row != null) {
                row.addProperty("reports", (row.has("reports") ? row.get("reports").getAsInt() : 0) + 1);
            }
            answer.addProperty("result", row != null);
        } else {
            answer.addProperty("status", false);
            answer.addProperty("message", "未知接口 " + path);
        }
        return answer;
    }

    /** Compares dotted version numbers part by part as numbers; missing parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
