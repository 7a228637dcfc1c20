package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;

import static backend.Store.num;
import static backend.Store.str;

/**
 * Part of the backend stand-in: sign-in (SMS code, WeChat/QQ, phone binding), first-run
 * interests and texts, the IM identity, the Me tab (profile, my lists and their deletes,
 * blocked users, settings, help, feedback), points, check-in, withdrawal and messages.
 */
final class AccountRoutes extends Views {

    AccountRoutes(BackendServer srv) {
        super(srv);
    }

    @Override
    void register() {
        auth();
        me();
        points();
        messages();
    }

    // ---- sign-in ----

    private void auth() {
        on("/app/auth/login/send_msg_code", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = st.newCode();
            st.remove("sms", x -> phone.equals(str(x, "phone")));
            st.insert("sms", obj("phone", phone, "code", code));
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        on("/app/auth/login/v2/verify_msg_code", r -> {
            String phone = r.s("phone");
            checkCode(phone, r.s("msgCode"));
            JsonObject u = st.first("users", x -> phone.equals(str(x, "phone")));
            return login(u != null ? u : newUser(phone, "", ""));
        });
        // The server exchanges a code that WeChat gave out, with the app secret that it alone holds,
        // for its open id and a token.
        on("/app/login/getToken", r -> {
            JsonObject a = st.first("wxCodes", x -> r.s("code").equals(str(x, "code")));
            if (a == null) throw fail("invalid code");
            return obj("access_token", st.newToken(), "expires_in", 7200, "openid", str(a, "openid"), "scope", "snsapi_userinfo");
        });
        // An openid nobody has bound answers an error code; the app then opens BindPhoneActivity.
        // With a signed-in user's token the openid is bound to that user (账号绑定).
        on("/app/auth/login/weixin_self", r -> login(byOpenid(r, "wxOpenid", r.s("openid"), "该微信未绑定手机号")));
        on("/app/auth/login/qq", r -> login(byOpenid(r, "qqOpenid", r.s("openid"), "该QQ未绑定手机号")));
        on("/app/app/auth/register", r -> {
            String phone = r.s("username");
            checkCode(phone, r.s("code"));
            JsonObject u = st.first("users", x -> phone.equals(str(x, "phone")));
            if (u == null) u = newUser(phone, r.s("name"), r.s("avatar"));
            u.addProperty("1".equals(r.s("reg_type")) ? "qqOpenid" : "wxOpenid", r.s("openid"));
            return obj("id", id(u), "name", str(u, "nickName"), "avatar", str(u, "avatar"), "phone", phone,
                    "sex", str(u, "sex"), "address", "", "interests", str(u, "hobbyIds"), "card_ident_status", 0,
                    "token", login(u));
        });
        on("/app/init/page/refreshToken", r -> {
            JsonObject old = st.first("tokens", x -> r.s("token").equals(str(x, "token")));
            if (old == null) throw new Fail("108", "请先登录");
            st.remove("tokens", x -> x == old);
            return login(st.find("users", num(old, "userId")));
        });
        on("/app/init/page/start", r -> str(st.first("startPages", x -> "start".equals(str(x, "kind"))), "img"));
        on("/app/init/page/ad", r -> st.first("startPages", x -> "ad".equals(str(x, "kind"))));
        on("/app/init/page/hobby_list", r -> arr(st.rows("hobbies")));
        on("/app/init/page/user_agreement", r -> text("user_agreement"));
        on("/app/init/page/privacy_policy", r -> text("privacy_policy"));
        on("/app/init/page/hobby", r -> {
            JsonElement q = r.json.get("androidDeviceQuery");
            JsonObject d = st.insert("devices", obj("hobbyIds", r.s("hobbyIds"),
                    "jPushId", q != null && q.isJsonObject() ? str(q.getAsJsonObject(), "JPushId") : ""));
            JsonObject u = viewer(r);
            if (u != null) u.addProperty("hobbyIds", r.s("hobbyIds"));
            return "hkyl" + id(d);
        });
        on("/app/common/im/get", r -> {
            String uid = String.valueOf(id(me(r)));
            return obj("userId", uid, "userSig", UUID.nameUUIDFromBytes(("im-sig:" + uid).getBytes(StandardCharsets.UTF_8)).toString());
        });
        on("/app/common/im/is_send_message", r -> {
            if (!follows(id(me(r)), r.n("byUserId"))) throw fail("关注后才可以私信");
            return "1";
        });
    }

    private void checkCode(String phone, String code) {
        String sent = st.smsCode(phone);
        try {
            if (sent != null && Long.parseLong(sent) == Long.parseLong(code.trim())) {
                st.remove("sms", x -> phone.equals(str(x, "phone")));
                return;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the error
        }
        throw fail("验证码错误");
    }

    private JsonObject byOpenid(Req r, String key, String openid, String msg) {
        JsonObject u = openid.isEmpty() ? null : st.first("users", x -> openid.equals(str(x, key)));
        JsonObject me = viewer(r);
        if (me != null && u != null && u != me) throw fail("该账号已绑定其他用户");
        if (me != null) {
            me.addProperty(key, openid);
            if (key.equals("wxOpenid")) award(me, 12);
            return me;
        }
        if (u == null) throw new Fail("1001", msg);
        return u;
    }

    private JsonObject newUser(String phone, String name, String avatar) {
        JsonObject u = st.insert("users", obj("phone", phone,
                "nickName", name.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : name,
                "avatar", avatar, "signature", "", "sex", "", "birthday", "", "wxOpenid", "", "qqOpenid", "", "signTip", 1));
        st.copyNotices(u);
        return u;
    }

    private String login(JsonObject u) {
        String token = st.newToken();
        st.insert("tokens", obj("token", token, "userId", id(u)));
        return token;
    }

    private String text(String key) {
        return str(st.first("texts", x -> key.equals(str(x, "key"))), "content");
    }

    // ---- Me tab ----

    private void me() {
        on("/app/my/setting/info", r -> {
            JsonObject u = me(r);
            long uid = id(u);
            JsonObject v = user(u, u);
            for (String k : new String[]{"phone", "sex", "birthday", "signature"}) put(v, k, str(u, k));
            put(v, "collectNum", count("collects", "userId", uid));
            put(v, "praiseNum", count("praises", "userId", uid));
            put(v, "publishNum", count("dynamics", "userId", uid) + count("questions", "userId", uid) + count("answers", "userId", uid));
            put(v, "friendNum", count("follows", "userId", uid));
            put(v, "points", points(u));
            return v;
        });
        on("/app/my/setting/update_user", r -> {
            JsonObject u = me(r);
            for (String k : new String[]{"nickName", "signature", "avatar", "sex", "birthday"}) {
                if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            }
            return "修改成功";
        });
        // Older format: the data object wraps the interests in its own "data".
        on("/app/app/interest/index", r -> obj("data", arr(map(st.rows("hobbies"),
                h -> obj("id", String.valueOf(id(h)), "name", str(h, "hobbiesTitle"))))));
        on("/app/app/user/setinfo", r -> {
            me(r).addProperty("hobbyIds", r.s("interests"));
            return "修改成功";
        });
        on("/app/my/setting/set_up", r -> {
            JsonObject u = me(r);
            return obj("id", id(u), "phone", str(u, "phone"), "isBindingWx", str(u, "wxOpenid").isEmpty() ? 0 : 1,
                    "isBindingQq", str(u, "qqOpenid").isEmpty() ? 0 : 1, "isPrivateLetter", 1, "isSendMsg", 1);
        });
        on("/app/my/setting/cancel", r -> {
            long uid = id(me(r));
            st.remove("tokens", x -> num(x, "userId") == uid);
            st.remove("users", x -> id(x) == uid);
            return "账号已注销";
        });
        // The list shows description (the question); itemValue is the page the item opens.
        on("/app/my/setting/sys_help", r -> arr(map(st.rows("helps"),
                h -> obj("id", id(h), "description", str(h, "title"), "itemValue", str(h, "description")))));
        on("/app/my/setting/about_us", r -> st.rows("aboutUs").get(0));
        on("/app/common/feedback/save", r -> {
            JsonObject u = me(r);
            if (r.s("content").isEmpty()) throw fail("请输入反馈信息");
            st.insert("feedbacks", obj("userId", id(u), "title", r.s("content")));
            return "提交成功";
        });
        // Older list format: the data object wraps the rows in its own "data".
        on("/app/app/feedback/index", r -> {
            long uid = id(me(r));
            if ("DELETE".equals(r.method)) {
                st.remove("feedbacks", x -> id(x) == r.n("id") && num(x, "userId") == uid);
                return "删除成功";
            }
            JsonObject p = page(desc(st.where("feedbacks", "userId", uid)), r.s("page"));
            return obj("data", p.get("list"), "total", count("feedbacks", "userId", uid));
        });

        // my collections, praises and history (records carry recordId, the paging cursor)
        String[][] kinds = {{"information", "articles"}, {"video", "videos"}, {"dynamic", "dynamics"}, {"faq", "questions"}};
        for (String[] k : kinds) {
            BiFunction<JsonObject, JsonObject, JsonObject> view = k[1].equals("articles") ? this::info
                    : k[1].equals("videos") ? this::video : k[1].equals("dynamics") ? this::dyn : this::question;
            on("/app/my/setting/collect_" + k[0] + "_page", r -> mine(r, "collects", k[1], view));
            on("/app/my/setting/praise_" + k[0] + "_page", r -> mine(r, "praises", k[1], view));
            on("/app/my/setting/history_" + (k[0].equals("faq") ? "question" : k[0]) + "_page", r -> mine(r, "history", k[1], view));
        }
        on("/app/my/setting/publish_dynamic_page", r -> published(r, x -> true));
        on("/app/my/setting/publish_article_page", r -> published(r, x -> num(x, "type") != 3));
        on("/app/my/setting/publish_video_page", r -> {
            // The delete button sends infoId back for videoSource 1 (a video post).
            JsonObject p = published(r, x -> num(x, "type") == 3);
            for (JsonElement e : p.getAsJsonArray("list")) {
                put(e.getAsJsonObject(), "infoId", id(e.getAsJsonObject()));
                put(e.getAsJsonObject(), "videoSource", 1);
            }
            return p;
        });
        on("/app/my/setting/publish_question_page", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : st.where("questions", "userId", id(u))) {
                rows.add(withAnswer(question(q, u), 0, 0, "", id(q)));
            }
            for (JsonObject a : st.where("answers", "userId", id(u))) {
                JsonObject q = st.find("questions", num(a, "questionId"));
                if (q != null) rows.add(withAnswer(question(q, u), id(a), id(u), str(a, "content"), id(a)));
            }
            rows.sort((a, b) -> Long.compare(num(b, "recordId"), num(a, "recordId")));
            return page(rows, cur(r, "page", "pageNo"), "recordId");
        });
        on("/app/my/setting/delete_history", r -> {
            long uid = id(me(r));
            st.remove("history", x -> num(x, "userId") == uid && num(x, "infoId") == r.n("infoId"));
            return "删除成功";
        });
        on("/app/my/setting/delete_dynamic", r -> deleteMine(r, "dynamics", r.n("dynamicId")));
        on("/app/my/setting/delete_video", r -> deleteMine(r, "dynamics", r.n("infoId")));
        on("/app/my/setting/delete_question_answer", r -> r.n("answerId") > 0
                ? deleteMine(r, "answers", r.n("answerId")) : deleteMine(r, "questions", r.n("questionId")));

        // blocked users
        on("/app/common/shielding/add", r -> {
            long uid = id(me(r));
            String info = r.s("shieldInfoId");
            long source = r.n("shieldingSource");
            if (st.first("shields", x -> num(x, "userId") == uid && str(x, "shieldInfoId").equals(info)
                    && num(x, "shieldingSource") == source) == null) {
                st.insert("shields", obj("userId", uid, "shieldInfoId", info, "shieldingSource", source));
            }
            return "屏蔽成功";
        });
        on("/app/common/shielding/select_shielding", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : desc(st.where("shields", x -> num(x, "userId") == id(u) && num(x, "shieldingSource") == 11))) {
                JsonObject other = st.find("users", num(s, "shieldInfoId"));
                if (other == null) continue;
                JsonObject v = user(other, u);
                put(v, "name", str(other, "nickName"));
                put(v, "shieldInfoId", num(s, "shieldInfoId"));
                put(v, "shieldingSource", 11);
                put(v, "recordId", id(s));
                rows.add(v);
            }
            return page(rows, r.s("page"), "recordId");
        });
        on("/app/common/shielding/delete_shielding", r -> {
            long uid = id(me(r));
            st.remove("shields", x -> num(x, "userId") == uid && num(x, "shieldInfoId") == r.n("shieldInfoId")
                    && num(x, "shieldingSource") == r.n("shieldingSource"));
            return "已取消屏蔽";
        });
    }

    private static String cur(Req r, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty() && !"0".equals(r.s(k))) return r.s(k);
        return "";
    }

    private JsonObject mine(Req r, String table, String contentTable, BiFunction<JsonObject, JsonObject, JsonObject> view) {
        JsonObject u = me(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : desc(st.where(table, "userId", id(u)))) {
            JsonObject c = st.find(contentTable, num(rec, "infoId"));
            if (c == null) continue;
            JsonObject v = view.apply(c, u);
            put(v, "recordId", id(rec));
            rows.add(v);
        }
        return page(rows, cur(r, "recordId", "informationId", "dynamicId", "page"), "recordId");
    }

    private JsonObject published(Req r, java.util.function.Predicate<JsonObject> kind) {
        JsonObject u = me(r);
        List<JsonObject> rows = map(desc(st.where("dynamics", x -> num(x, "userId") == id(u) && kind.test(x))), d -> dyn(d, u));
        return page(rows, cur(r, "dynamicId", "pageNo", "page"));
    }

    private static JsonObject withAnswer(JsonObject v, long answerId, long answerUserId, String content, long recordId) {
        put(v, "answerId", answerId);
        put(v, "answerUserId", answerUserId);
        put(v, "answerContent", content);
        put(v, "questionId", id(v));
        put(v, "state", answerId > 0 ? 2 : 1);
        put(v, "recordId", recordId);
        return v;
    }

    private String deleteMine(Req r, String table, long id) {
        long uid = id(me(r));
        if (st.remove(table, x -> id(x) == id && num(x, "userId") == uid) == 0) throw fail("内容不存在");
        if (table.equals("questions")) st.remove("answers", x -> num(x, "questionId") == id);
        return "删除成功";
    }

    // ---- points, check-in, withdrawal ----

    private long points(JsonObject u) {
        long sum = 0;
        for (JsonObject p : st.where("pointRecords", "userId", id(u))) sum += num(p, "points");
        return sum;
    }

    private JsonObject task(JsonObject t, JsonObject u) {
        long done = st.where("pointRecords", x -> num(x, "userId") == id(u) && num(x, "taskType") == num(t, "taskType")
                && (num(t, "limitType") != 1 || str(x, "createTime").startsWith(Store.today()))).size();
        JsonObject v = t.deepCopy();
        put(v, "completedCount", done);
        put(v, "isComplete", done >= num(t, "limitCount") ? 1 : 0);
        return v;
    }

    private JsonObject taskOf(long type) {
        JsonObject t = st.first("tasks", x -> num(x, "jumpType") == type || num(x, "taskType") == type);
        if (t == null) throw fail("任务不存在");
        return t;
    }

    private JsonObject award(JsonObject u, long type) {
        JsonObject t = task(taskOf(type), u);
        JsonObject res = obj("success", false, "points", 0, "msg", "今日任务已完成", "openTip", false);
        if (num(t, "isComplete") == 0) {
            st.insert("pointRecords", obj("userId", id(u), "points", num(t, "singlePoints"), "taskTitle", str(t, "taskTitle"),
                    "taskType", num(t, "taskType")));
            put(res, "success", true);
            put(res, "points", num(t, "singlePoints"));
            put(res, "msg", "恭喜获得" + num(t, "singlePoints") + "积分");
        }
        put(res, "gradeResultVO", grade(u, num(res, "points")));
        JsonObject sign = signInfo(u);
        put(res, "openTip", type == 13 && num(u, "signTip") == 1 && !sign.get("todaySignIn").getAsBoolean());
        put(res, "signInTipVO", sign);
        return res;
    }

    /** The grade after the points just added; upgrade when they raised it. */
    private JsonObject grade(JsonObject u, long added) {
        long p = Math.max(0, points(u));
        return obj("nowGrade", 1 + p / 1000, "minPoints", (p / 1000) * 1000, "privilegeDesc", "积分可兑换现金",
                "upgrade", p / 1000 > Math.max(0, points(u) - added) / 1000);
    }

    private Set<String> signDays(JsonObject u) {
        Set<String> days = new HashSet<>();
        for (JsonObject s : st.where("signIns", "userId", id(u))) days.add(str(s, "date"));
        return days;
    }

    /** Consecutive check-in days up to today (or up to yesterday while today is still open). */
    private int streak(JsonObject u) {
        Set<String> days = signDays(u);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        if (!days.contains(f.format(c.getTime()))) c.add(Calendar.DATE, -1);
        int n = 0;
        while (days.contains(f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DATE, -1);
        }
        return n;
    }

    private JsonObject signInfo(JsonObject u) {
        boolean today = signDays(u).contains(Store.today());
        int streak = streak(u);
        int pos = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        if (!today && pos == 7) pos = 0;
        JsonArray list = new JsonArray();
        long next = 0;
        for (JsonObject rule : st.rows("signRules")) {
            long day = num(rule, "days");
            if (day == pos + 1) next = num(rule, "bonusPoints");
            list.add(obj("id", id(rule), "days", day, "bonusPoints", num(rule, "bonusPoints"), "isExtra", num(rule, "isExtra"),
                    "isSignIn", day <= pos ? 1 : 0, "showStyle", 1, "ceateTime", ""));
        }
        return obj("title", "已连续签到" + streak + "天", "signInDays", streak, "sevenDays", pos, "todaySignIn", today,
                "signInTip", num(u, "signTip"), "signInRuleUrl", srv.url() + "/files/sign_rule.html", "userId", id(u),
                "tooltip", today ? "明天签到可得" + next + "积分" : "今天签到可得" + next + "积分",
                "signInDaysList", list, "list", list);
    }

    private void points() {
        on("/app/points/points/get_my_points", r -> {
            long p = points(me(r));
            return obj("points", p, "money", String.format("%.2f", p / 100.0), "pointsRuleUrl", srv.url() + "/files/points_rule.html");
        });
        on("/app/points/task/list", r -> {
            JsonObject u = me(r);
            return obj("list", arr(map(st.rows("tasks"), t -> task(t, u))));
        });
        on("/app/points/task/get_task", r -> task(taskOf(r.n("type")), me(r)));
        on("/app/points/points/add_points", r -> award(me(r), r.n("type")));
        on("/app/points/points/my_points_record", r -> page(desc(st.where("pointRecords", "userId", id(me(r)))), r.s("id")));
        on("/app/points/task/get_invite_qrcode", r -> {
            long uid = id(me(r));
            return obj("qrCode", srv.url() + "/files/invite-" + uid + ".png", "inviteDesc", "每邀请一位好友得"
                    + num(taskOf(1), "singlePoints") + "积分，邀请好友注册，双方各得积分", "inviteRule", srv.url() + "/files/invite_rule.html");
        });
        on("/app/points/sign_in/days", r -> signInfo(me(r)));
        on("/app/points/sign_in/tooltip", r -> signInfo(me(r)));
        on("/app/points/sign_in/tip_switch", r -> {
            me(r).addProperty("signTip", r.n("type"));
            return "设置成功";
        });
        on("/app/points/sign_in/sign_in", r -> {
            JsonObject u = me(r);
            JsonObject res = obj("success", false, "msg", "今日已签到", "points", 0);
            if (!signDays(u).contains(Store.today())) {
                st.insert("signIns", obj("userId", id(u), "date", Store.today()));
                int day = (streak(u) - 1) % 7 + 1;
                long bonus = num(st.first("signRules", x -> num(x, "days") == day), "bonusPoints");
                st.insert("pointRecords", obj("userId", id(u), "points", bonus, "taskTitle", "签到", "taskType", 0));
                res = obj("success", true, "msg", "签到成功，获得" + bonus + "积分", "points", bonus);
            }
            put(res, "gradeResultVO", grade(u, num(res, "points")));
            for (Map.Entry<String, JsonElement> e : signInfo(u).entrySet()) res.add(e.getKey(), e.getValue());
            return res;
        });

        // resultCode "0" is a paid transfer; the history shows "1" as 提现失败.
        on("/app/pay/wechat/list_transfer_record", r -> obj("list", arr(map(desc(st.where("transfers",
                x -> "0".equals(str(x, "resultCode")))), t -> obj("paymentAmount", num(t, "paymentAmount"),
                "paymentTime", str(t, "paymentTime"), "nickName", str(st.find("users", num(t, "userId")), "nickName"))))));
        on("/app/pay/wechat/my_transfer_amount", r -> {
            long p = points(me(r));
            JsonArray list = new JsonArray();
            for (JsonObject a : st.rows("amounts")) {
                list.add(obj("id", id(a), "amount", a.get("amount").getAsDouble(), "select", false));
            }
            return obj("money", String.format("%.2f", p / 100.0), "paymentAmountList", list,
                    "transferRuleUrl", srv.url() + "/files/transfer_rule.html");
        });
        on("/app/pay/wechat/transfer", r -> {
            JsonObject u = me(r);
            double amount;
            try {
                amount = Double.parseDouble(r.s("paymentAmount"));
            } catch (NumberFormatException e) {
                throw fail("请选择提现金额");
            }
            if (st.first("amounts", x -> Math.abs(x.get("amount").getAsDouble() - amount) < 0.001) == null) {
                throw fail("提现金额不正确");
            }
            long cost = Math.round(amount * 100);
            if (cost > points(u)) throw fail("余额不足");
            st.insert("transfers", obj("userId", id(u), "paymentAmount", amount, "paymentTime", Store.now(), "resultCode", "0"));
            st.insert("pointRecords", obj("userId", id(u), "points", -cost, "taskTitle", "提现", "taskType", 0));
            return "提现成功";
        });
        on("/app/pay/wechat/my_transfer_record", r -> page(desc(st.where("transfers", "userId", id(me(r)))), r.s("pageNo")));
    }

    // ---- messages ----

    private List<JsonObject> messages(JsonObject u, String kind) {
        return desc(st.where("messages", x -> num(x, "userId") == id(u) && kind.equals(str(x, "kind"))));
    }

    private boolean unread(JsonObject u, String kind) {
        return messages(u, kind).stream().anyMatch(x -> num(x, "isLook") == 0);
    }

    private void messages() {
        // Home asks this signed out too: a signed-out caller has nothing unread.
        on("/app/common/message/select_message", r -> {
            JsonObject u = viewer(r);
            return u != null && (unread(u, "interaction") || unread(u, "notice")) ? "2" : "1";
        });
        // "1" opens the interactions tab first, "2" the notices tab.
        on("/app/common/message/priority_type", r -> {
            JsonObject u = me(r);
            return !unread(u, "interaction") && unread(u, "notice") ? "2" : "1";
        });
        on("/app/common/message/interaction_page", r -> {
            JsonObject u = me(r);
            return page(map(messages(u, "interaction"), m -> {
                JsonObject v = m.deepCopy();
                JsonObject from = st.find("users", num(m, "operationUserId"));
                put(v, "nickName", str(from, "nickName"));
                put(v, "avatar", str(from, "avatar"));
                return v;
            }), r.s("messageId"));
        });
        on("/app/common/message/notice_page", r -> page(messages(me(r), "notice"), r.s("messageId")));
        on("/app/common/message/already_read", r -> {
            long uid = id(me(r));
            // Without a messageId it is 全部已读 of one page: type 2 the interactions, 1 the notices.
            String kind = r.n("type") == 2 ? "interaction" : "notice";
            for (JsonObject m : st.where("messages", x -> num(x, "userId") == uid
                    && (r.s("messageId").isEmpty() ? kind.equals(str(x, "kind")) : id(x) == r.n("messageId")))) {
                m.addProperty("isLook", 1);
            }
            return "已读";
        });
        on("/app/common/message/delete_message", r -> {
            long uid = id(me(r));
            st.remove("messages", x -> num(x, "userId") == uid && id(x) == r.n("messageId"));
            return "删除成功";
        });
    }
}
