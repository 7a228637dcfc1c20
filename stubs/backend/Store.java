package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app backend's database: named tables (JsonArray of JsonObject records) seeded
 * from seed.json. Record ids are unique across all tables, so a praise, collect, comment or
 * history row can point at any content by infoId alone. Seed strings starting with "/files/" are
 * made absolute against the server's address.
 */
public final class Store {

    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 2000;

    Store(String base) {
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonArray rows = (JsonArray) absolute(e.getValue(), base);
            tables.put(e.getKey(), rows);
            for (JsonElement row : rows) {
                long id = num(row.getAsJsonObject(), "id");
                if (id > lastId) lastId = id;
            }
        }
        for (JsonObject u : rows("users")) copyNotices(u);
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Source-tree copy, when the build does not put seed.json on the class path.
            return new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("backend seed.json not found", e);
        }
    }

    private static JsonElement absolute(JsonElement el, String base) {
        if (el.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : el.getAsJsonArray()) out.add(absolute(x, base));
            return out;
        }
        if (el.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) out.add(e.getKey(), absolute(e.getValue(), base));
            return out;
        }
        if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() && el.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + el.getAsString());
        }
        return el;
    }

    /** The live rows of a table (created empty when unknown); tests may read them. */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The last code send_msg_code made for this phone, or null. */
    public synchronized String smsCode(String phone) {
        JsonObject row = first("sms", r -> phone.equals(str(r, "phone")));
        return row == null ? null : str(row, "code");
    }

    /** The HTML of a stored page (table "pages", by file name), or null. */
    String page(String name) {
        JsonObject row = first("pages", r -> name.equals(str(r, "name")));
        return row == null ? null : str(row, "html");
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> where(String name, String key, long value) {
        return where(name, r -> num(r, key) == value);
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject r : rows(name)) if (p.test(r)) return r;
        return null;
    }

    JsonObject find(String name, long id) {
        return first(name, r -> num(r, "id") == id);
    }

    long nextId() {
        return ++lastId;
    }

    /** Adds the row with a fresh id (and createTime when missing) and returns it. */
    JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId());
        if (!row.has("createTime")) row.addProperty("createTime", now());
        table(name).add(row);
        return row;
    }

    int remove(String name, Predicate<JsonObject> p) {
        JsonArray t = table(name);
        int n = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (p.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                n++;
            }
        }
        return n;
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** Gives a user a personal, unread copy of every system notice. */
    void copyNotices(JsonObject user) {
        for (JsonObject n : rows("notices")) {
            JsonObject m = n.deepCopy();
            m.addProperty("userId", num(user, "id"));
            m.addProperty("kind", "notice");
            m.addProperty("isLook", 0);
            insert("messages", m);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
