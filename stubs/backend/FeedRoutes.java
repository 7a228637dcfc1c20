package backend;

import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Store.num;
import static backend.Store.str;

/**
 * Part of the backend stand-in: the Home tab (essence feed, news, videos, assessments, the daily
 * recipe), search, the Discover tab (modules, recipes by effect, hospitals and their filters),
 * banner ads and the ad exchange's /api/bind with its trackers.
 */
final class FeedRoutes extends Views {

    FeedRoutes(BackendServer srv) {
        super(srv);
    }

    @Override
    void register() {
        home();
        assessments();
        search();
        find();
        ads();
    }

    private static JsonArray texts(JsonObject row) {
        JsonArray out = new JsonArray();
        for (JsonElement t : strings(row, "texts")) out.add(obj("text", t.getAsString()));
        return out;
    }

    private void home() {
        on("/app/home/essence/v2/page", r -> {
            JsonObject u = viewer(r);
            List<JsonObject> essence = desc(st.where("dynamics", x -> num(x, "essence") == 1));
            List<JsonObject> all = visible(essence, u);
            if (r.n("type") == 2) {
                // Type 2 starts at the given post (the one the user tapped), then the feed after it;
                // a news video (type 3 news) starts at itself, then the news videos after it.
                JsonObject d = st.find("dynamics", r.n("essenceId"));
                if (d == null) {
                    List<JsonObject> news = desc(st.where("articles", x -> num(x, "type") == 3));
                    int at = news.indexOf(st.find("articles", r.n("essenceId")));
                    if (at < 0) throw new BackendServer.Fail("2", "详情不存在");
                    return page(map(news.subList(at, news.size()), x -> newsVideo(x, u)), "");
                }
                List<JsonObject> rows = new ArrayList<>();
                rows.add(d);
                int at = all.indexOf(d);
                rows.addAll(all.subList(at + 1, all.size()));
                return page(map(rows, x -> dyn(x, u)), "");
            }
            // The feed shows each page shuffled and sends the last id it shows: the answer is the
            // page after the page holding that id, counted among all essence posts, less the viewer's
            // hidden ones.
            long last = r.n("essenceId");
            int from = last < 100 ? 0 : ((int) essence.stream().filter(x -> id(x) > last).count() / PAGE + 1) * PAGE;
            int to = Math.min(essence.size(), from + PAGE);
            List<JsonObject> rows = visible(essence.subList(Math.min(from, to), to), u);
            return obj("list", arr(map(rows, x -> dyn(x, u))), "hasNext", to < essence.size());
        });
        on("/app/home/information/v2/class_list", r -> arr(st.rows("newsClasses")));
        on("/app/home/information/v2/page", r -> {
            JsonObject u = viewer(r);
            JsonObject cls = st.find("newsClasses", r.n("classificationId"));
            List<JsonObject> rows = visible(desc(st.where("articles", x -> cls == null || num(cls, "isTop") == 1
                    || num(x, "classificationId") == id(cls))), u);
            return page(map(rows, x -> info(x, u)), r.s("informationId"));
        });
        on("/app/home/information/v2/info", r -> {
            JsonObject u = viewer(r);
            JsonObject a = need("articles", r.n("id"));
            seen(u, id(a));
            return info(a, u);
        });
        on("/app/home/information/v2/info_recommend", r -> {
            JsonObject u = viewer(r);
            return page(map(desc(st.rows("articles")), x -> info(x, u)), r.s("page")).get("list");
        });
        on("/app/home/information/info_texts", r -> texts(need("articles", r.n("id"))));
        on("/app/home/information/v2/recommend_list", r -> {
            JsonObject u = viewer(r);
            return arr(map(visible(desc(st.rows("articles")), u), x -> info(x, u)));
        });
        on("/app/common/share/add_share_number", r -> {
            for (String t : new String[]{"dynamics", "articles", "videos", "questions"}) {
                JsonObject c = st.find(t, r.n("infoId"));
                if (c != null) c.addProperty("forwardNum", num(c, "forwardNum") + 1);
            }
            return "分享成功";
        });

        on("/app/home/video/info", r -> {
            JsonObject u = viewer(r);
            JsonObject v = need("videos", r.n("id"));
            seen(u, id(v));
            return video(v, u);
        });
        on("/app/home/video/info_recommend", r -> {
            JsonObject u = viewer(r);
            return page(map(desc(st.rows("videos")), x -> video(x, u)), r.s("page")).get("list");
        });
        on("/app/home/video/info_texts", r -> texts(need("videos", r.n("id"))));
        on("/app/home/video/add_record", r -> {
            JsonObject v = need("videos", r.n("id"));
            v.addProperty("playNum", num(v, "playNum") + 1);
            return "ok";
        });
        on("/app/home/video/v2/page", r -> {
            JsonObject u = viewer(r);
            return page(map(desc(st.rows("videos")), x -> video(x, u)), first(r, "videoId", "pageId", "page", "pageNo"));
        });

        on("/app/home/recipes/recommen_info", r -> {
            List<JsonObject> days = st.rows("recipeDaily");
            return days.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % days.size());
        });
        on("/app/home/recipes/cooking_page", r -> page(recipes(x -> num(x, "ingredientsId") == r.n("ingredientsId")), r.s("page")));
        on("/app/home/recipes/cooking_info", r -> need("recipes", r.n("cookingId")));
    }

    /** A news video as the player's pages read it (the essence post fields). */
    private JsonObject newsVideo(JsonObject a, JsonObject viewer) {
        JsonObject v = info(a, viewer);
        put(v, "content", str(a, "title"));
        put(v, "video", str(a, "videoUrl"));
        put(v, "videoCover", str(a, "videoImage"));
        put(v, "userNickName", str(a, "source"));
        return v;
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty()) return r.s(k);
        return "";
    }

    private List<JsonObject> recipes(java.util.function.Predicate<JsonObject> p) {
        return map(st.where("recipes", p), x -> {
            JsonObject v = x.deepCopy();
            put(v, "imgs", joined(strings(x, "imgList")));
            return v;
        });
    }

    // ---- health assessments ----

    private JsonObject assessment(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("results");
        put(v, "joinNum", String.valueOf(num(a, "baseJoin") + count("assessmentRecords", "healthAssessmentId", id(a))));
        put(v, "totalQuestions", a.getAsJsonArray("problemEntitys").size());
        return v;
    }

    private JsonObject record(JsonObject rec) {
        JsonObject v = assessment(need("assessments", num(rec, "healthAssessmentId")));
        put(v, "result", str(rec, "result"));
        put(v, "recordId", id(rec));
        put(v, "chooseRecord", str(rec, "chooseRecord"));
        return v;
    }

    private void assessments() {
        on("/app/home/assessment/recommend", r -> {
            List<JsonObject> all = st.rows("assessments");
            return assessment(all.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size()));
        });
        on("/app/home/assessment/info", r -> assessment(need("assessments", r.n("id"))));
        on("/app/home/assessment/page", r -> page(map(st.rows("assessments"), this::assessment), r.s("healthAssessmentId")));
        on("/app/home/assessment/add", r -> {
            JsonObject u = me(r);
            JsonObject a = need("assessments", r.n("healthAssessmentId"));
            JsonArray problems = a.getAsJsonArray("problemEntitys");
            List<String> picks = new ArrayList<>();
            for (String s : r.s("chooseRecord").split(",")) if (!s.trim().isEmpty()) picks.add(s.trim());
            // A page answered twice adds its answer twice, so the last answers count.
            picks = picks.subList(Math.max(0, picks.size() - problems.size()), picks.size());
            if (picks.size() < problems.size()) throw fail("请完成全部题目");
            long score = 0;
            for (String pick : picks) score += Math.max(0, pick.toUpperCase().charAt(0) - 'A');
            String result = "";
            for (JsonElement e : a.getAsJsonArray("results")) {
                if (score >= num(e.getAsJsonObject(), "min")) result = str(e.getAsJsonObject(), "text");
            }
            return record(st.insert("assessmentRecords", obj("userId", id(u), "healthAssessmentId", id(a),
                    "chooseRecord", String.join(",", picks), "result", result)));
        });
        on("/app/home/assessment/history_page", r -> page(map(desc(st.where("assessmentRecords", "userId", id(me(r)))),
                this::record), r.s("page"), "recordId"));
        on("/app/home/assessment/history_info", r -> {
            JsonObject rec = need("assessmentRecords", r.n("recordId"));
            if (num(rec, "userId") != id(me(r))) throw fail("记录不存在");
            return record(rec);
        });
    }

    // ---- search ----

    private void search() {
        on("/app/search/global/hots", r -> obj("list", arr(st.rows("searchHots").stream().map(x -> str(x, "text")).collect(Collectors.toList()))));
        on("/app/search/global/video", r -> {
            JsonObject u = viewer(r);
            return page(map(desc(st.where("videos", x -> matches(x, r.s("text"), "videoTitle", "source"))), x -> video(x, u)), r.s("pageId"));
        });
        on("/app/search/global/information", r -> {
            JsonObject u = viewer(r);
            return page(map(visible(desc(st.where("articles", x -> matches(x, r.s("text"), "title", "content"))), u),
                    x -> info(x, u)), r.s("pageId"));
        });
        on("/app/search/global/dynamic", r -> {
            JsonObject u = viewer(r);
            return page(map(visible(desc(st.where("dynamics", x -> matches(x, r.s("text"), "title", "content"))), u),
                    x -> dyn(x, u)), r.s("pageId"));
        });
        on("/app/search/global/friends", r -> {
            JsonObject u = viewer(r);
            return page(map(st.where("users", x -> matches(x, r.s("text"), "nickName") && id(x) != id(u)), x -> user(x, u)),
                    r.s("pageId"), "userId");
        });
        on("/app/search/global/faq", r -> {
            JsonObject u = viewer(r);
            return page(map(visible(desc(st.where("questions", x -> matches(x, r.s("text"), "title", "content"))), u),
                    x -> question(x, u)), r.s("pageId"));
        });
    }

    // ---- Discover ----

    /** Metres between two [longitude, latitude] points. */
    private static double metres(JsonArray a, String lng, String lat) {
        try {
            double x1 = Math.toRadians(Double.parseDouble(a.get(0).getAsString()));
            double y1 = Math.toRadians(Double.parseDouble(a.get(1).getAsString()));
            double x2 = Math.toRadians(Double.parseDouble(lng));
            double y2 = Math.toRadians(Double.parseDouble(lat));
            double h = Math.pow(Math.sin((y2 - y1) / 2), 2) + Math.cos(y1) * Math.cos(y2) * Math.pow(Math.sin((x2 - x1) / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Hospitals sorted by distance from the caller's [longitude, latitude]; distance in km. */
    private JsonArray hospitals(java.util.function.Predicate<JsonObject> p, String lng, String lat, double min, double max) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : st.where("hospitals", p)) {
            double m = metres(h.getAsJsonArray("loc"), lng, lat);
            if (m < min || m > max) continue;
            JsonObject v = h.deepCopy();
            put(v, "metres", m);
            put(v, "distance", String.format("%.1f", m / 1000));
            v.add("imgs", arr(List.of(str(h, "img"))));
            rows.add(v);
        }
        rows.sort((a, b) -> Double.compare(a.get("metres").getAsDouble(), b.get("metres").getAsDouble()));
        return arr(rows);
    }

    private static String at(Req r, int i, String fallback) {
        JsonElement loc = r.json.get("loc");
        return loc != null && loc.isJsonArray() && loc.getAsJsonArray().size() > i && !loc.getAsJsonArray().get(i).isJsonNull()
                ? loc.getAsJsonArray().get(i).getAsString() : fallback;
    }

    private static double limit(Req r, String key, double fallback) {
        try {
            return Double.parseDouble(r.s(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Lookup rows with their name under "name" and the bean's own key (provinceName, ...). */
    private JsonArray names(String table, String nameKey, java.util.function.Predicate<JsonObject> p) {
        return arr(map(st.where(table, p), x -> obj("id", str(x, "id"), "name", str(x, "name"), nameKey, str(x, "name"), "checked", false)));
    }

    private void find() {
        on("/app/find/module/v2/module_list", r -> arr(st.rows("modules")));
        on("/app/find/recipes/class_list", r -> {
            Date d = new Date();
            return obj("effectListVo", arr(st.rows("recipeClasses")), "time", new SimpleDateFormat("MM月dd日").format(d),
                    "year", new SimpleDateFormat("yyyy").format(d));
        });
        on("/app/find/recipes/recipes_page", r -> page(recipes(x -> contains(strings(x, "effectIds"), r.n("effectId"))), r.s("page")));

        on("/app/find/hospital/hospital_list", r -> hospitals(x -> true, r.s("longitude"), r.s("latitude"), 0, Double.MAX_VALUE));
        on("/app/find/hospital/query_hospital", r -> {
            String type = r.s("hspitalTypeId").isEmpty() ? r.s("hospitalTypeId") : r.s("hspitalTypeId");
            return hospitals(x -> (r.s("provinceId").isEmpty() || str(x, "provinceId").equals(r.s("provinceId")))
                            && (r.s("cityId").isEmpty() || str(x, "cityId").equals(r.s("cityId")))
                            && (r.s("countyId").isEmpty() || str(x, "countyId").equals(r.s("countyId")))
                            && (r.s("hospitalLevelId").isEmpty() || str(x, "hospitalLevelId").equals(r.s("hospitalLevelId")))
                            && (type.isEmpty() || str(x, "hospitalTypeId").equals(type)),
                    at(r, 0, "0"), at(r, 1, "0"), limit(r, "minDistance", 0), limit(r, "maxDistance", Double.MAX_VALUE));
        });
        on("/app/find/hospital/content_query", r -> hospitals(x -> matches(x, r.s("hospitalsName"), "name", "address"),
                at(r, 0, "0"), at(r, 1, "0"), 0, Double.MAX_VALUE));
        on("/app/find/hospital/hospital_info", r -> {
            JsonObject h = need("hospitals", r.n("id"));
            JsonObject v = h.deepCopy();
            put(v, "distance", Math.round(metres(h.getAsJsonArray("loc"), r.s("longitude"), r.s("latitude"))));
            v.add("imgs", arr(List.of(str(h, "img"))));
            return v;
        });
        on("/app/find/hospital/province_list", r -> names("provinces", "provinceName", x -> true));
        on("/app/find/hospital/city_list", r -> names("cities", "cityName", x -> str(x, "provinceId").equals(r.s("provinceId"))));
        on("/app/find/hospital/county_list", r -> names("counties", "countyName", x -> str(x, "cityId").equals(r.s("cityId"))));
        on("/app/find/hospital/type_list", r -> names("hospitalTypes", "typeName", x -> true));
        on("/app/find/hospital/level_list", r -> names("hospitalLevels", "levelName",
                x -> r.s("hospitalTypeId").isEmpty() || str(x, "hospitalTypeId").equals(r.s("hospitalTypeId"))));
    }

    // ---- ads ----

    private void ads() {
        on("/app/common/advertising/banner_list", r -> arr(st.where("ads", "type", r.n("type"))));
        // The exchange fills one ad per requested slot, taking the ads in turn.
        on("/api/bind", r -> {
            JsonElement slots = r.json.get("slot");
            int n = slots != null && slots.isJsonArray() ? Math.max(1, slots.getAsJsonArray().size()) : 1;
            List<JsonObject> pool = st.rows("bidAds");
            JsonArray ads = new JsonArray();
            for (int i = 0; i < n; i++) {
                long served = count("adEvents", "type", 0);
                JsonObject ad = pool.get((int) (served % pool.size())).deepCopy();
                st.insert("adEvents", obj("type", 0, "ad", str(ad, "id"), "bid", r.s("id")));
                JsonArray trackers = new JsonArray();
                for (int type : new int[]{1, 2, 3, 5, 8, 9, 10}) {
                    trackers.add(obj("type", type, "urls", arr(List.of(srv.url() + "/api/track?type=" + type + "&ad=" + str(ad, "id")
                            + "&clickid=__CLICK_ID__"))));
                }
                ad.add("trackers", trackers);
                ads.add(ad);
            }
            return obj("ads", ads);
        });
        on("/api/track", r -> {
            st.insert("adEvents", obj("type", r.n("type"), "ad", r.s("ad"), "clickid", r.s("clickid")));
            return "ok";
        });
    }
}
