/*
 * Answers each path that handles() accepts with a reply built by ok(), or throws a Refusal
 * carrying a code when the request is bad. Upload tokens live only in the in-memory issued map, so
 * /file/getUploadTokenAndParam must come first. /UploadFile removes the token before it checks the
 * signature, so each token serves one attempt, whether it passes or fails. The three file paths
 * share store(), which numbers each file from zmasFiles and puts that id in front of its name and
 * address. /userOpinion/upload then accepts only attachment addresses already in that table. App
 * rows go through withOrigin, which rewrites a serialized copy, so the stored rows keep their
 * placeholder.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Local stand-in for the ZMAS developer services (outside servers): the app package service
 * (/versions/query and /versions/querySubApps, from the "zmasApps" table; "{origin}" in a content
 * becomes this server), the upload token and file services (/file/getUploadTokenAndParam, then
 * /UploadFile, which checks the SHA-1 signature of the issued token), the feedback service
 * (/file/upload, /userOpinion/upload into "feedbacks"), the log pull service (/pull/query,
 * /pull/update over "logPulls") and the cat collector (/cat/upload into "catTracks").
 * Uploaded files are kept in "zmasFiles" (name, size, text when it is text).
 */
public final class Zmas {
    private final Data db;
    private final Map<String, JsonObject> issued = new HashMap<>();

    public Zmas(Data db) {
        this.db = db;
    }

    public boolean handles(String path) {
        return path.equals("/versions/query") || path.equals("/versions/querySubApps") || path.startsWith("/file/")
                || path.equals("/UploadFile") || path.equals("/userOpinion/upload") || path.startsWith("/pull/")
                || path.equals("/cat/upload") || path.equals("/upload");
    }

    public JsonObject handle(String path, String contentType, byte[] body, Map<String, String> query, String origin) throws Refusal {
        String text = new String(body, StandardCharsets.UTF_8);
        switch (path) {
            case "/versions/query":
                return app(json(text).getAsJsonObject().get("appKey"), origin);
            case "/versions/querySubApps": {
                JsonObject byType = new JsonObject();
                for (JsonObject row : db.table("zmasApps")) {
                    String type = row.get("type").getAsString();
                    if (!byType.has(type)) {
                        byType.add(type, new JsonArray());
                    }
                    byType.getAsJsonArray(type).add(withOrigin(row, origin));
                }
                return ok(byType);
            }
            case "/file/getUploadTokenAndParam": {
                JsonObject token = new JsonObject();
                token.addProperty("appId", "zmas");
                token.addProperty("nonce", UUID.randomUUID().toString().substring(0, 8));
                token.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
                token.addProperty("uploadToken", UUID.randomUUID().toString().replace("-", ""));
                token.addProperty("expires", 600);
                issued.put(token.get("uploadToken").getAsString(), token);
                return ok(token);
            }
            case "/UploadFile": {
                Map<String, Object> parts = Multipart.parse(contentType, body);
                JsonObject token = issued.remove(String.valueOf(parts.get("upload_token")));
                if (token == null) {
                    throw new Refusal("F401", "上传口令无效");
                }
                if (!signature(token).equals(parts.get("signature"))) {
                    throw new Refusal("F402", "签名错误");
                }
                JsonObject file = store(parts.get("uploadfile"), String.valueOf(parts.get("ext")), origin);
                return ok(file);
            }
            case "/file/upload": {
                Map<String, Object> parts = Multipart.parse(contentType, body);
                JsonObject file = store(parts.get("file"), null, origin);
                return ok(file.get("url"));
            }
            case "/upload": {
                // The file storage service (HttpRepository.uploadFile): keeps the file, answers its name and address.
                return ok(store(Multipart.parse(contentType, body).get("file"), null, origin));
            }
            case "/userOpinion/upload": {
                JsonObject opinion = json(text).getAsJsonObject();
                if (!opinion.has("desc") || opinion.get("desc").isJsonNull() || opinion.get("desc").getAsString().trim().isEmpty()) {
                    throw new Refusal("F400", "反馈内容不能为空");
                }
                if (opinion.has("urls") && !opinion.get("urls").isJsonNull()) {
                    for (String url : opinion.get("urls").getAsString().split(",")) {
                        if (db.find("zmasFiles", "url", url) == null) {
                            throw new Refusal("F404", "附件不存在: " + url);
                        }
                    }
                }
                opinion.addProperty("id", db.nextId("feedbacks"));
                db.table("feedbacks").add(opinion);
                return ok(opinion.get("id"));
            }
            case "/pull/query": {
                JsonObject pull = pull(query);
                return ok(pull == null ? null : pull.get("status"));
            }
            case "/pull/update": {
                JsonObject pull = pull(query);
                if (pull == null) {
                    throw new Refusal("P404", "无日志拉取任务");
                }
                pull.addProperty("status", Boolean.parseBoolean(query.get("status")));
                return ok(true);
            }
            case "/cat/upload": {
                JsonArray tracks = json(text).getAsJsonArray();
                for (JsonElement track : tracks) {
                    JsonObject row = track.getAsJsonObject();
                    if (!row.has("messageId") || db.find("catTracks", "messageId", row.get("messageId").getAsString()) == null) {
                        db.table("catTracks").add(row);
                    }
                }
                return ok(tracks.size());
            }
            default:
                throw new Refusal("S404", "未知接口 " + path);
        }
    }

    private JsonObject app(JsonElement appKey, String origin) throws Refusal {
        JsonObject row = appKey == null || appKey.isJsonNull() ? null : db.find("zmasApps", "appKey", appKey.getAsString());
        if (row == null) {
            throw new Refusal("V404", "应用不存在");
        }
        return ok(withOrigin(row, origin));
    }

    private static JsonObject withOrigin(JsonObject row, String origin) {
        return json(row.toString().replace("{origin}", origin)).getAsJsonObject();
    }

    private JsonObject pull(Map<String, String> form) {
        for (JsonObject row : db.where("logPulls", "appKey", form.get("appKey"))) {
            if (row.get("userId").getAsString().equals(form.get("userId"))) {
                return row;
            }
        }
        return null;
    }

    private JsonObject store(Object part, String ext, String origin) throws Refusal {
        if (!(part instanceof Multipart.FilePart)) {
            throw new Refusal("F400", "缺少文件");
        }
        Multipart.FilePart file = (Multipart.FilePart) part;
        JsonObject row = new JsonObject();
        long id = db.nextId("zmasFiles");
        row.addProperty("id", id);
        row.addProperty("fileName", id + "_" + file.name);
        row.addProperty("url", origin + "/static/" + id + "_" + file.name);
        row.addProperty("group", "private");
        row.addProperty("size", file.bytes.length);
        if (ext != null) {
            row.addProperty("ext", ext);
        }
        row.addProperty("text", new String(file.bytes, StandardCharsets.UTF_8));
        db.table("zmasFiles").add(row);
        return row;
    }

    /** SHA-1 of nonce, timeStamp and uploadToken in text order, upper-case hex. */
    static String signature(JsonObject token) {
        String[] parts = {token.get("nonce").getAsString(), token.get("timeStamp").getAsString(), token.get("uploadToken").getAsString()};
        Arrays.sort(parts);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement json(String text) {
        return new JsonParser().parse(text);
    }

    private static JsonObject ok(Object result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("statusCode", "SYS000");
        answer.add("result", new Gson().toJsonTree(result));
        return answer;
    }
}
