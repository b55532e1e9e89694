package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Local stand-in for the app's backend: its data set. Every *.json file of the data folder is an
 * object of tables ({"couriers": [rows...], ...}); files that name the same table add rows to it.
 * Rows are JSON objects, changed in place by the operations; sign-in tokens map to couriers.
 */
public class Data {
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();

    public static Data load(File dir) throws IOException {
        Data data = new Data();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder " + dir);
        }
        Arrays.sort(files);
        for (File file : files) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                JsonObject root = new JsonParser().parse(in).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                    List<JsonObject> rows = data.table(table.getKey());
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        }
        return data;
    }

    /** The rows of a table (an empty table when no file names it). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose field equals value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && row.has(field) && value.equals(row.get(field).getAsString())) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One past the largest "id" of the table. */
    public long nextId(String table) {
        long max = 0;
        for (JsonObject row : table(table)) {
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** Page pageIndex (from 0) of pageSize rows. */
    public static JsonArray page(List<JsonObject> rows, int pageIndex, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, pageIndex) * pageSize;
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** A new token for the courier with this mobile. */
    public String signIn(JsonObject courier) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, courier.get("mobile").getAsString());
        return token;
    }

    public JsonObject courierFor(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : find("couriers", "mobile", mobile);
    }
}
