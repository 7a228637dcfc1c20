package backend;

import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.Store.num;
import static backend.Store.str;

/**
 * Part of the backend stand-in: the community tab (communities and joining, posts, topics,
 * questions and answers), comments, praise, collect, follow, user pages and follower lists,
 * recommendations, reports and file uploads.
 */
final class CircleRoutes extends Views {

    CircleRoutes(BackendServer srv) {
        super(srv);
    }

    @Override
    void register() {
        communities();
        posts();
        questions();
        actions();
        people();
    }

    private JsonObject posts(Req r, Predicate<JsonObject> p, String cursor) {
        JsonObject u = viewer(r);
        return page(map(visible(desc(st.where("dynamics", p)), u), d -> dyn(d, u)), cursor);
    }

    /** Posts ranked by praises plus comments, paged by page number. */
    private JsonObject hot(Req r, Predicate<JsonObject> p) {
        JsonObject u = viewer(r);
        List<JsonObject> rows = map(visible(desc(st.where("dynamics", p)), u), d -> dyn(d, u));
        rows.sort((a, b) -> Long.compare(num(b, "praiseNum") + num(b, "commentsNum"), num(a, "praiseNum") + num(a, "commentsNum")));
        return page(rows, r.s("pageNo"));
    }

    // ---- communities ----

    private void communities() {
        on("/app/circle/community_class/list", r -> arr(st.rows("communityClasses")));
        on("/app/circle/community/class_page", r -> {
            JsonObject u = viewer(r);
            // The first class (推荐) lists every community.
            long cls = r.n("communityClassId");
            boolean all = cls == id(st.rows("communityClasses").get(0)) || cls == 0;
            List<JsonObject> rows = map(st.where("communities", x -> all || num(x, "communityClassId") == cls), c -> community(c, u));
            rows.sort((a, b) -> Long.compare(num(b, "sort"), num(a, "sort")));
            for (JsonObject c : rows) put(c, "joinCommunityId", num(rel("joins", id(u), "communityId", id(c)), "id"));
            return page(rows, r.s("communityId"));
        });
        on("/app/circle/community/info", r -> community(need("communities", r.n("communityId")), viewer(r)));
        on("/app/circle/community/my_page", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject j : desc(st.where("joins", "userId", id(u)))) {
                JsonObject c = st.find("communities", num(j, "communityId"));
                if (c != null) rows.add(community(c, u));
            }
            return page(rows, r.s("communityId"));
        });
        on("/app/circle/community_user/join", r -> {
            JsonObject u = me(r);
            long cid = id(need("communities", r.n("communityId")));
            if (rel("joins", id(u), "communityId", cid) == null) st.insert("joins", obj("userId", id(u), "communityId", cid));
            return "加入社区成功";
        });
        on("/app/circle/community_user/leave", r -> {
            long uid = id(me(r));
            st.remove("joins", x -> num(x, "userId") == uid && num(x, "communityId") == r.n("communityId"));
            return "退出社区成功";
        });
        on("/app/circle/dynamic/community_all_page", r -> posts(r, x -> num(x, "communityId") == r.n("communityId"), r.s("dynamicId")));
        on("/app/circle/dynamic/community_hot_page", r -> hot(r, x -> num(x, "communityId") == r.n("communityId")));
        on("/app/common/recommend/list", r -> {
            JsonObject u = viewer(r);
            if (r.n("type") == 2) {
                return page(map(st.rows("communities"), c -> community(c, u)), r.s("page")).get("list");
            }
            // Users hid the recommended-users strip with shielding source 13.
            if (u != null && st.first("shields", x -> num(x, "userId") == id(u) && num(x, "shieldingSource") == 13) != null) {
                return new JsonArray();
            }
            List<JsonObject> rows = map(st.where("users", x -> id(x) != id(u) && !follows(id(u), id(x))), x -> {
                JsonObject v = user(x, u);
                put(v, "followNum", String.valueOf(count("follows", "byUserId", id(x))));
                return v;
            });
            return page(rows, r.s("page"), "userId").get("list");
        });
        on("/app/app/community/community", r -> {
            JsonObject names = new JsonObject();
            for (JsonObject c : st.rows("communities")) names.addProperty(str(c, "id"), str(c, "title"));
            return names;
        });
    }

    // ---- posts and topics ----

    private static JsonArray list(Req r, String... keys) {
        for (String k : keys) {
            JsonElement e = r.json.get(k);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            if (!r.s(k).isEmpty()) return strings(obj(k, r.s(k)), k);
        }
        return new JsonArray();
    }

    private JsonObject topic(JsonObject t, JsonObject viewer) {
        JsonObject v = t.deepCopy();
        put(v, "newestNumber", st.where("dynamics", d -> contains(strings(d, "topicIds"), id(t))).size());
        put(v, "check", false);
        put(v, "type", 2);
        put(v, "dynamicType", 2);
        return author(social(v, viewer), num(t, "userId"), viewer);
    }

    private void posts() {
        on("/app/circle/dynamic/hot_page", r -> posts(r, x -> true, r.s("dynamicId")));
        on("/app/circle/dynamic/follow_page", r -> {
            long uid = id(viewer(r));
            return posts(r, x -> follows(uid, num(x, "userId")) || rel("joins", uid, "communityId", num(x, "communityId")) != null,
                    r.s("dynamicId"));
        });
        on("/app/circle/dynamic/user_page", r -> posts(r, x -> num(x, "userId") == r.n("userId"), r.s("dynamicId")));
        on("/app/circle/dynamic/info", r -> {
            JsonObject u = viewer(r);
            JsonObject d = need("dynamics", r.n("dynamicId"));
            seen(u, id(d));
            return dyn(d, u);
        });
        on("/app/circle/dynamic/addplayNum", r -> {
            JsonObject d = need("dynamics", r.n("dynamicId"));
            d.addProperty("playNum", num(d, "playNum") + 1);
            return "ok";
        });
        on("/app/circle/dynamic/publish", r -> {
            JsonObject u = me(r);
            JsonArray imgs = list(r, "imgList", "imgs", "images");
            JsonArray topics = list(r, "topicIds", "topicId", "topicList");
            String video = r.s("video").isEmpty() ? r.s("videoUrl") : r.s("video");
            if (r.s("content").isEmpty() && imgs.size() == 0 && video.isEmpty()) throw fail("请输入内容");
            long community = r.n("communityId");
            st.insert("dynamics", obj("userId", id(u), "title", r.s("title"), "content", r.s("content"), "imgList", imgs,
                    "video", video, "videoCover", r.s("videoCover"), "videoTime", r.s("videoTime"),
                    "width", r.n("width"), "height", r.n("height"),
                    "type", !video.isEmpty() ? 3 : imgs.size() > 0 ? 2 : 1,
                    "dynamicType", community > 0 ? 1 : topics.size() > 0 ? 2 : 0,
                    "communityId", community, "topicIds", topics, "playNum", 0, "forwardNum", 0, "essence", 0));
            return "发布成功";
        });
        on("/app/circle/topic/hot_page", r -> {
            JsonObject u = viewer(r);
            List<JsonObject> rows = map(st.rows("topics"), t -> topic(t, u));
            rows.sort((a, b) -> Long.compare(num(b, "newestNumber"), num(a, "newestNumber")));
            return page(rows, r.s("pageNo"));
        });
        on("/app/circle/topic/info", r -> topic(need("topics", r.n("topicId")), viewer(r)));
        on("/app/circle/dynamic/topic_all_page", r -> posts(r, x -> contains(strings(x, "topicIds"), r.n("topicId")), r.s("dynamicId")));
        on("/app/circle/dynamic/topic_hot_page", r -> hot(r, x -> contains(strings(x, "topicIds"), r.n("topicId"))));
    }

    // ---- questions and answers ----

    private void questions() {
        on("/app/circle/question/page", r -> {
            JsonObject u = viewer(r);
            return page(map(visible(desc(st.rows("questions")), u), q -> question(q, u)), r.s("pageNo"));
        });
        on("/app/circle/question/user_page", r -> {
            JsonObject u = viewer(r);
            return page(map(visible(desc(st.where("questions", "userId", r.n("userId"))), u), q -> question(q, u)), r.s("questionId"));
        });
        on("/app/circle/question/info", r -> {
            JsonObject u = viewer(r);
            JsonObject q = need("questions", r.n("questionId"));
            seen(u, id(q));
            return question(q, u);
        });
        on("/app/circle/question/addplayNum", r -> {
            for (String t : new String[]{"questions", "answers"}) {
                JsonObject x = st.find(t, r.n("infoId"));
                if (x != null) x.addProperty("playNum", num(x, "playNum") + 1);
            }
            return "ok";
        });
        on("/app/circle/answer/page", r -> {
            JsonObject u = viewer(r);
            List<JsonObject> rows = map(desc(st.where("answers", "questionId", r.n("questionId"))), a -> answer(a, u));
            // sortType 1 is the classic order (most praised first), 2 the newest first.
            if (!"2".equals(r.s("sortType"))) rows.sort((a, b) -> Long.compare(num(b, "praiseNum"), num(a, "praiseNum")));
            // The answer a message points at (answerRecordId) comes first.
            rows.sort((a, b) -> Boolean.compare(id(b) == r.n("answerRecordId"), id(a) == r.n("answerRecordId")));
            return page(rows, r.s("pageNo"));
        });
        on("/app/circle/question/ask", r -> {
            JsonObject u = me(r);
            if (r.s("title").isEmpty()) throw fail("请输入问题标题");
            JsonArray imgs = list(r, "imgList", "imgs", "images");
            String video = r.s("video").isEmpty() ? r.s("videoUrl") : r.s("video");
            st.insert("questions", obj("userId", id(u), "communityId", r.n("communityId"), "title", r.s("title"),
                    "content", r.s("content"), "imgList", imgs, "video", video, "videoCover", r.s("videoCover"),
                    "videoTime", r.s("videoTime"), "type", !video.isEmpty() ? 3 : imgs.size() > 0 ? 2 : 1, "playNum", 0,
                    "topicIds", list(r, "topicIds"), "isExhibition", r.n("isExhibition")));
            return "发布成功";
        });
        on("/app/circle/answer/reply", r -> {
            JsonObject u = me(r);
            JsonObject q = need("questions", r.n("questionId"));
            if (r.s("content").isEmpty()) throw fail("请输入回答内容");
            JsonObject a = st.insert("answers", obj("questionId", id(q), "userId", id(u), "content", r.s("content"),
                    "imgList", list(r, "imgList", "imgs", "images"), "video", r.s("video")));
            notify(num(q, "userId"), u, 3, "回答了你的问题", r.s("content"), id(q), id(a), 0);
            return "回答成功";
        });
        on("/app/circle/question/recommend_user", r -> {
            JsonObject u = me(r);
            JsonObject q = need("questions", r.n("questionId"));
            return arr(map(st.where("users", x -> id(x) != id(u) && id(x) != num(q, "userId")), x -> {
                JsonObject v = user(x, u);
                put(v, "isInvite", st.first("invites", i -> num(i, "questionId") == id(q) && num(i, "byUserId") == id(x)) != null ? 1 : 0);
                return v;
            }));
        });
        on("/app/circle/question/invite_answer", r -> {
            JsonObject u = me(r);
            JsonObject q = need("questions", r.n("questionId"));
            long to = id(need("users", r.n("byUserId")));
            if (st.first("invites", i -> num(i, "questionId") == id(q) && num(i, "byUserId") == to) == null) {
                st.insert("invites", obj("userId", id(u), "questionId", id(q), "byUserId", to));
                notify(to, u, 5, "邀请你回答", str(q, "title"), id(q), 0, 0);
            }
            return "邀请成功";
        });
    }

    // ---- comments, praise, collect, report, upload ----

    /** Whoever owns the content id, and the message type that points at it. */
    private long[] owner(long infoId) {
        String[] tables = {"dynamics", "questions", "answers", "comments"};
        int[] types = {2, 3, 4, 4};
        for (int i = 0; i < tables.length; i++) {
            JsonObject x = st.find(tables[i], infoId);
            if (x != null) return new long[]{num(x, "userId"), types[i], num(x, "type")};
        }
        return new long[]{0, 0, 0};
    }

    private void actions() {
        on("/app/common/comment/page", r -> {
            JsonObject u = viewer(r);
            return page(map(desc(st.where("comments", "infoId", r.n("infoId"))), c -> comment(c, u)), r.s("id")).get("list");
        });
        on("/app/common/comment/add", r -> {
            JsonObject u = me(r);
            if (r.s("content").isEmpty()) throw fail("请输入评论内容");
            long by = r.n("byCommentId") > 0 ? r.n("byCommentId") : r.n("type") == 2 ? r.n("id") : 0;
            JsonObject c = st.insert("comments", obj("infoId", r.n("infoId"), "commentType", r.n("commentType"),
                    "type", by > 0 ? 2 : 1, "userId", id(u), "content", r.s("content"), "byCommentId", by));
            long[] o = owner(r.n("infoId"));
            notify(o[0], u, (int) o[1], "评论了你", r.s("content"), r.n("infoId"), id(c), o[2]);
            if (by > 0) notify(num(st.find("comments", by), "userId"), u, 4, "回复了你的评论", r.s("content"), r.n("infoId"), id(c), 0);
            return comment(c, u);
        });
        on("/app/common/comment/delete", r -> {
            long uid = id(me(r));
            if (st.remove("comments", x -> id(x) == r.n("id") && num(x, "userId") == uid) == 0) throw fail("评论不存在");
            return "删除成功";
        });
        on("/app/common/praise/operate", r -> toggle(r, "praises", "praiseType", "点赞成功", "取消点赞"));
        on("/app/common/collect/operate", r -> toggle(r, "collects", "collectionType", "收藏成功", "取消收藏"));
        on("/app/common/report_title/list", r -> arr(map(st.rows("reportTitles"), x -> {
            JsonObject v = x.deepCopy();
            put(v, "select", false);
            return v;
        })));
        on("/app/common/report_record/report", r -> {
            JsonObject u = me(r);
            if (list(r, "reportTitleIds").size() == 0) throw fail("请选择举报原因");
            st.insert("reports", obj("userId", id(u), "reportInfoId", r.n("reportInfoId"), "reportSource", r.n("reportSource"),
                    "additionalExplanation", r.s("additionalExplanation"), "reportTitleIds", r.s("reportTitleIds")));
            return "已提交举报信息";
        });
        on("/app/app/tool/uploadImage", r -> {
            me(r);
            return arr(store(r));
        });
        on("/app/app/tool/uploadVideo", r -> {
            me(r);
            return arr(map(store(r), url -> obj("url", url, "videoUrl", url, "videoCover", srv.url() + "/files/cover.png")));
        });
        on("/app/app/ad_banner/index", r -> obj("data", arr(map(st.rows("ads"), a -> obj("article_id", id(a),
                "img", strings(a, "coverPicture").get(0).getAsString())))));
        on("/app/app/ad_article/index", r -> {
            JsonObject a = need("ads", r.n("id"));
            return obj("title", str(a, "title"), "computing_time", str(a, "createTime"),
                    "content", "<img src=\"" + strings(a, "coverPicture").get(0).getAsString() + "\">");
        });
    }

    private String toggle(Req r, String table, String kindKey, String done, String undone) {
        JsonObject u = me(r);
        long info = r.n("infoId");
        st.remove(table, x -> num(x, "userId") == id(u) && num(x, "infoId") == info);
        if (r.n("type") == 2) return undone;
        st.insert(table, obj("userId", id(u), "infoId", info, "kind", r.n(kindKey)));
        if (table.equals("praises")) {
            long[] o = owner(info);
            notify(o[0], u, (int) o[1], "赞了你", "", info, 0, o[2]);
        }
        return done;
    }

    /** Keeps each uploaded file and returns its URL on this server. */
    private List<String> store(Req r) {
        List<String> urls = new ArrayList<>();
        for (String part : r.files.keySet()) {
            String name = r.fileNames.get(part);
            String file = st.nextId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            srv.files.put(file, r.files.get(part));
            urls.add(srv.url() + "/files/" + file);
        }
        if (urls.isEmpty()) throw fail("请选择文件");
        return urls;
    }

    // ---- people ----

    private List<JsonObject> followRows(Predicate<JsonObject> p, String whoKey, JsonObject viewer) {
        return map(desc(st.where("follows", p)), f -> {
            JsonObject v = user(st.find("users", num(f, whoKey)), viewer);
            put(v, "userFollowId", id(f));
            return v;
        });
    }

    private void people() {
        on("/app/common/follow/focus", r -> {
            JsonObject u = me(r);
            long to = id(need("users", r.n("byUserId")));
            if (to == id(u)) throw fail("不能关注自己");
            if (!follows(id(u), to)) {
                st.insert("follows", obj("userId", id(u), "byUserId", to));
                notify(to, u, 1, "关注了你", "", 0, 0, 0);
            }
            return "关注成功";
        });
        on("/app/common/follow/cancel", r -> {
            long uid = id(me(r));
            st.remove("follows", x -> num(x, "userId") == uid && num(x, "byUserId") == r.n("byUserId"));
            return "取消关注成功";
        });
        on("/app/common/follow/user_info", r -> {
            JsonObject u = viewer(r);
            JsonObject x = need("users", r.n("userId"));
            long uid = id(x);
            JsonObject v = user(x, u);
            put(v, "dynamicNum", count("dynamics", "userId", uid));
            put(v, "questionAnswerNum", count("questions", "userId", uid) + count("answers", "userId", uid));
            long praised = 0;
            for (String t : new String[]{"dynamics", "questions", "answers"}) {
                for (JsonObject c : st.where(t, "userId", uid)) praised += count("praises", "infoId", id(c));
            }
            put(v, "praiseMeNum", praised);
            return v;
        });
        on("/app/common/follow/user_focus_page", r -> {
            JsonObject u = viewer(r);
            return page(followRows(f -> num(f, "userId") == r.n("userId"), "byUserId", u), r.s("userFollowId"), "userFollowId");
        });
        on("/app/my/setting/my_focus_page", r -> {
            JsonObject u = me(r);
            return page(followRows(f -> num(f, "userId") == id(u), "byUserId", u), r.s("userFollowId"), "userFollowId");
        });
        on("/app/my/setting/my_fans_page", r -> {
            JsonObject u = me(r);
            long of = r.n("userId") > 0 ? r.n("userId") : id(u);
            return page(followRows(f -> num(f, "byUserId") == of, "userId", u), r.s("userFollowId"), "userFollowId");
        });
        on("/app/app/user/getfriendinfo", r -> {
            JsonObject x = st.first("users", u -> str(u, "phone").equals(r.s("phone")) || str(u, "id").equals(r.s("phone")));
            if (x == null) throw fail("用户不存在");
            return obj("id", str(x, "id"), "name", str(x, "nickName"), "avatar", str(x, "avatar"), "phone", str(x, "phone"),
                    "sex", str(x, "sex"), "address", "", "interests", str(x, "hobbyIds"), "card_ident_status", 0);
        });
    }
}
