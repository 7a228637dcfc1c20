package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Store.num;
import static backend.Store.str;

/**
 * Part of the backend stand-in: what the route groups share. Caller lookup by token, relation
 * checks (praise, collect, follow, shield), paging, and the views that turn stored rows into the
 * JSON the app's beans read (keys = bean field names), with counts and flags computed from the
 * store for the calling user.
 */
abstract class Views {

    static final int PAGE = 10;
    final BackendServer srv;
    final Store st;

    Views(BackendServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    abstract void register();

    void on(String path, Handler h) {
        srv.on(path, h);
    }

    // ---- caller ----

    JsonObject viewer(Req r) {
        if (r.token.isEmpty()) return null;
        JsonObject t = st.first("tokens", x -> r.token.equals(str(x, "token")));
        return t == null ? null : st.find("users", num(t, "userId"));
    }

    /** The calling user; answers code 108 (the app's re-login path) when there is none. */
    JsonObject me(Req r) {
        JsonObject u = viewer(r);
        if (u == null) throw new Fail("108", "请先登录");
        return u;
    }

    static long id(JsonObject o) {
        return o == null ? 0 : num(o, "id");
    }

    static Fail fail(String msg) {
        return new Fail("1", msg);
    }

    JsonObject need(String table, long id) {
        JsonObject o = st.find(table, id);
        if (o == null) throw new Fail("2", "详情不存在");
        return o;
    }

    // ---- relations ----

    /** Records that the viewer opened the content (for the history lists). */
    void seen(JsonObject viewer, long infoId) {
        if (viewer == null) return;
        st.remove("history", x -> num(x, "userId") == id(viewer) && num(x, "infoId") == infoId);
        st.insert("history", obj("userId", id(viewer), "infoId", infoId));
    }


    JsonObject rel(String table, long userId, String key, long value) {
        return st.first(table, x -> num(x, "userId") == userId && num(x, key) == value);
    }

    boolean has(String table, long userId, long infoId) {
        return userId > 0 && rel(table, userId, "infoId", infoId) != null;
    }

    boolean follows(long userId, long byUserId) {
        return userId > 0 && rel("follows", userId, "byUserId", byUserId) != null;
    }

    int count(String table, String key, long value) {
        return st.where(table, key, value).size();
    }

    /** True when the viewer shielded the item itself or (source 11) its author. */
    boolean hidden(JsonObject viewer, JsonObject item) {
        long me = id(viewer);
        return me > 0 && st.first("shields", s -> num(s, "userId") == me
                && (num(s, "shieldingSource") == 11 ? num(s, "shieldInfoId") == num(item, "userId")
                : num(s, "shieldInfoId") == id(item))) != null;
    }

    /** Rows not hidden from the viewer; a question asked not public (isExhibition 0) shows to its author only. */
    List<JsonObject> visible(List<JsonObject> rows, JsonObject viewer) {
        return rows.stream().filter(x -> !hidden(viewer, x)
                && !("0".equals(str(x, "isExhibition")) && num(x, "userId") != id(viewer))).collect(Collectors.toList());
    }

    // ---- paging ----

    static List<JsonObject> desc(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject x) -> num(x, "id")).reversed());
        return rows;
    }

    /**
     * One page of ten as {"list":[..],"hasNext":..}. The cursor is either the key of the last row
     * the app holds (ids are 100 and up) or a 1-based page number; empty or 0 is the first page.
     */
    static JsonObject page(List<JsonObject> rows, String cursor, String key) {
        long c;
        try {
            c = (long) Double.parseDouble(cursor.trim());
        } catch (NumberFormatException e) {
            c = 0;
        }
        int from = 0;
        if (c >= 100) {
            from = -1;
            for (int i = 0; i < rows.size(); i++) if (num(rows.get(i), key) == c) from = i + 1;
            // A cursor row since shielded or deleted: on from the first row with a smaller key
            // (the lists run newest first).
            for (int i = 0; from < 0 && i <= rows.size(); i++) if (i == rows.size() || num(rows.get(i), key) < c) from = i;
        } else if (c > 1) {
            from = (int) Math.min(rows.size(), (c - 1) * PAGE);
        }
        int to = Math.min(rows.size(), from + PAGE);
        return obj("list", arr(rows.subList(from, to)), "hasNext", to < rows.size());
    }

    static JsonObject page(List<JsonObject> rows, String cursor) {
        return page(rows, cursor, "id");
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement) a.add((JsonElement) x);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    static <T> List<JsonObject> map(List<T> rows, Function<T, JsonObject> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    static JsonArray strings(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        for (String s : str(o, key).split(",")) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    static String joined(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return String.join(",", out);
    }

    static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && (long) e.getAsDouble() == v) return true;
        return false;
    }

    static boolean matches(JsonObject row, String text, String... keys) {
        if (text.isEmpty()) return true;
        for (String k : keys) if (str(row, k).contains(text)) return true;
        return false;
    }

    // ---- views ----

    /** Author fields (both the userNickName and the nickName spellings) and isFollow. */
    JsonObject author(JsonObject view, long userId, JsonObject viewer) {
        JsonObject u = st.find("users", userId);
        put(view, "userId", userId);
        put(view, "userNickName", str(u, "nickName"));
        put(view, "userAvatar", str(u, "avatar"));
        put(view, "nickName", str(u, "nickName"));
        put(view, "avatar", str(u, "avatar"));
        put(view, "isFollow", follows(id(viewer), userId) ? 1 : 0);
        return view;
    }

    /** Praise, collect and comment counts of the row, and whether the viewer praised/collected. */
    JsonObject social(JsonObject view, JsonObject viewer) {
        long id = id(view);
        put(view, "praiseNum", count("praises", "infoId", id));
        put(view, "collectionNum", count("collects", "infoId", id));
        put(view, "commentsNum", count("comments", "infoId", id));
        put(view, "isPraise", has("praises", id(viewer), id) ? 1 : 0);
        put(view, "isCollection", has("collects", id(viewer), id) ? 1 : 0);
        return view;
    }

    JsonObject user(JsonObject u, JsonObject viewer) {
        long uid = id(u);
        JsonObject v = obj("id", uid, "signature", str(u, "signature"),
                "followNum", count("follows", "userId", uid), "followMeNum", count("follows", "byUserId", uid));
        return author(v, uid, viewer);
    }

    JsonArray firstComments(long infoId) {
        List<JsonObject> top = st.where("comments", "infoId", infoId);
        return arr(map(top.subList(0, Math.min(2, top.size())), c -> obj("userId", num(c, "userId"),
                "nickName", str(st.find("users", num(c, "userId")), "nickName"), "content", str(c, "content"))));
    }

    /** A post (动态); essence items are posts too. */
    JsonObject dyn(JsonObject d, JsonObject viewer) {
        JsonObject v = d.deepCopy();
        JsonArray imgs = strings(d, "imgList");
        v.add("imgList", imgs);
        // The feeds read imgs as a JSON string array.
        put(v, "imgs", imgs.toString());
        put(v, "dynamicId", id(d));
        put(v, "communityTitle", str(st.find("communities", num(d, "communityId")), "title"));
        JsonArray topics = new JsonArray();
        for (JsonElement t : strings(d, "topicIds")) {
            JsonObject topic = st.find("topics", (long) t.getAsDouble());
            if (topic != null) topics.add(obj("id", id(topic), "title", str(topic, "title")));
        }
        v.add("topicList", topics);
        v.add("commentList", firstComments(id(d)));
        put(v, "reportSource", 3);
        put(v, "videoTitle", str(d, "content"));
        put(v, "videoUrl", str(d, "video"));
        return author(social(v, viewer), num(d, "userId"), viewer);
    }

    JsonObject video(JsonObject x, JsonObject viewer) {
        JsonObject v = x.deepCopy();
        put(v, "type", 2);
        put(v, "videoSource", 1);
        put(v, "title", str(x, "videoTitle"));
        put(v, "videoImage", str(x, "videoCover"));
        return social(v, viewer);
    }

    /** A news article (资讯). */
    JsonObject info(JsonObject a, JsonObject viewer) {
        JsonObject v = a.deepCopy();
        // The news lists read imgs as a JSON string array.
        put(v, "imgs", strings(a, "imgList").toString());
        put(v, "informationType", num(a, "type"));
        put(v, "playNum", count("history", "infoId", id(a)));
        return social(v, viewer);
    }

    JsonObject question(JsonObject q, JsonObject viewer) {
        JsonObject v = q.deepCopy();
        // The Q&A lists read imgs as a JSON string array.
        put(v, "imgs", strings(q, "imgList").toString());
        social(v, viewer);
        put(v, "commentsNum", count("answers", "questionId", id(q)));
        put(v, "answerNum", count("answers", "questionId", id(q)));
        return author(v, num(q, "userId"), viewer);
    }

    JsonObject answer(JsonObject a, JsonObject viewer) {
        JsonObject v = a.deepCopy();
        put(v, "imgs", strings(a, "imgList").toString());
        put(v, "title", str(st.find("questions", num(a, "questionId")), "title"));
        put(v, "type", 1);
        v.add("commentList", firstComments(id(a)));
        return author(social(v, viewer), num(a, "userId"), viewer);
    }

    JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        long by = num(c, "byCommentId");
        if (by > 0) {
            JsonObject target = st.find("comments", by);
            long byUser = target == null ? num(c, "byUserId") : num(target, "userId");
            put(v, "byUserId", byUser);
            put(v, "byNickName", str(st.find("users", byUser), "nickName"));
            put(v, "byReplyContent", target == null ? str(c, "byReplyContent") : str(target, "content"));
            // 2 tells the app that the comment replied to has been deleted.
            put(v, "isDel", target == null ? 2 : 0);
        }
        put(v, "isDelete", num(c, "userId") == id(viewer) ? 1 : 0);
        return author(social(v, viewer), num(c, "userId"), viewer);
    }

    JsonObject community(JsonObject c, JsonObject viewer) {
        long cid = id(c);
        boolean joined = rel("joins", id(viewer), "communityId", cid) != null;
        JsonObject v = c.deepCopy();
        put(v, "communityId", cid);
        put(v, "joinNum", String.valueOf(count("joins", "communityId", cid)));
        put(v, "newestNumber", count("dynamics", "communityId", cid));
        put(v, "isJoin", joined ? 1 : 0);
        put(v, "join", joined);
        put(v, "isCheck", false);
        return v;
    }

    /** Adds an interaction message for the owner of something the caller acted on. */
    void notify(long toUser, JsonObject from, int type, String typeName, String title, long infoId, long detailId, long dynamicType) {
        if (toUser <= 0 || toUser == id(from)) return;
        st.insert("messages", obj("userId", toUser, "kind", "interaction", "type", type, "typeName", typeName,
                "title", title, "operationUserId", id(from), "infoId", infoId, "detailId", detailId,
                "dynamicType", dynamicType, "isLook", 0));
    }
}
