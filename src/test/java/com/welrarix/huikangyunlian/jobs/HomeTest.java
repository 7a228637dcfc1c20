package com.welrarix.huikangyunlian.jobs;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.HealthAssessmentActivity;
import com.welrarix.huikangyunlian.activitys.HealthAssessmentListActivity;
import com.welrarix.huikangyunlian.activitys.HealthAssessmentResultActivity;
import com.welrarix.huikangyunlian.activitys.HealthDetailActivity;
import com.welrarix.huikangyunlian.activitys.HealthDetailItemActivity;
import com.welrarix.huikangyunlian.activitys.HomeSearchActivity;
import com.welrarix.huikangyunlian.activitys.ZixunDetailActivity;
import com.welrarix.huikangyunlian.activitys.PlayActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.adapters.HealthAssessmentHisListAdapter;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.fragments.HealthAssessmentFragment;
import com.welrarix.huikangyunlian.fragments.HomeChildFragment;
import com.welrarix.huikangyunlian.fragments.HomeJinghuaNewFragment;
import com.welrarix.huikangyunlian.fragments.HomeNewFragment;
import com.welrarix.huikangyunlian.fragments.HomeZixunFragment;
import com.welrarix.huikangyunlian.fragments.JingHuaPlayFragment;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.JifenDialog;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab. */
public class HomeTest extends AppCase {

    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    private static HomeNewFragment home(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNewFragment) return (HomeNewFragment) f;
        }
        return null;
    }

    private int rows(String table, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) n++;
        return n;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The java.util.Timer threads started since then that still run. */
    private static long timers(Set<Thread> before) {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    private RecyclerView essenceGrid(MainActivity main) {
        HomeJinghuaNewFragment feed = child(home(main), HomeJinghuaNewFragment.class);
        RecyclerView grid = feed.getView().findViewById(R.id.recycle);
        waitUntil(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() == 5);
        return grid;
    }

    /** The essence grid fills with the posts and one ad; like and block reach the stand-in. */
    @Test
    public void essenceFeedShowsAdLikesAndBlocks() {
        login(101);
        MainActivity main = open(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        RecyclerView grid = essenceGrid(main);
        assertTrue(shows(grid, "运动手环新品"));
        assertEquals(1, rows("adEvents", x -> x.get("type").getAsInt() == 0));

        tap(row(grid, "晨跑").findViewById(R.id.tv_dianzan));
        waitUntil(() -> "1".equals(((TextView) row(grid, "晨跑").findViewById(R.id.tv_dianzan)).getText().toString()));
        assertEquals(1, rows("praises", x -> x.get("infoId").getAsLong() == 402));

        View sleep = row(grid, "睡前");
        tap(sleep.findViewById(R.id.iv_more));
        tap(sleep.findViewById(R.id.tv_no_like));
        waitToast("已屏蔽该精华");
        assertEquals(1, rows("shields", x -> x.get("shieldInfoId").getAsString().equals("405")));
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    /** Pulling up loads the next page of essence posts, with a new ad; a post blocked on page 1 makes it skip none. */
    @Test
    public void essenceFeedLoadsMore() {
        login(101);
        for (int i = 0; i < 8; i++) {
            JsonObject d = server.store.table("dynamics").get(0).getAsJsonObject().deepCopy();
            d.addProperty("id", 9201 + i);
            d.addProperty("content", "精华" + i);
            server.store.table("dynamics").add(d);
        }
        MainActivity main = open(MainActivity.class);
        HomeJinghuaNewFragment feed = child(home(main), HomeJinghuaNewFragment.class);
        RecyclerView grid = feed.getView().findViewById(R.id.recycle);
        waitUntil(() -> grid.getAdapter().getItemCount() == 11 && grid.getChildCount() > 0);
        // 不感兴趣 on a post of page 1 (an ad is last in its page)
        View blocked = grid.getChildAt(0);
        tap(blocked.findViewById(R.id.iv_more));
        tap(blocked.findViewById(R.id.tv_no_like));
        waitToast("已屏蔽该精华");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> grid.getAdapter().getItemCount() > 10);
        settle();
        // the page after the first: the two posts not shown yet and an ad, after the 9 posts left and the ad
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(2, rows("adEvents", x -> x.get("type").getAsInt() == 0));
    }

    /** A tapped essence post opens full screen; like, collect, follow and a comment land. */
    @Test
    public void essencePostFullScreenLikeCollectFollowComment() {
        login(101);
        MainActivity main = open(MainActivity.class);
        View post = row(essenceGrid(main), "晨跑").findViewById(R.id.linearLayout1);
        long t = SystemClock.uptimeMillis();
        post.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent intent = nextStarted();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        JingHuaBean bean = App.getInstance().getJingHuaBeanArrayList().get(intent.getIntExtra("POS", -1));
        assertEquals(402, bean.getId());

        PlayActivity play = open(PlayActivity.class, intent);
        View v = fragmentAt(play, "position", intent.getIntExtra("POS", -1), JingHuaPlayFragment.class).getView();
        tap(v.findViewById(R.id.praiseTextView));
        waitUntil(() -> "1".equals(((TextView) v.findViewById(R.id.praiseTextView)).getText().toString()));
        tap(v.findViewById(R.id.likeTextView));
        waitUntil(() -> "1".equals(((TextView) v.findViewById(R.id.likeTextView)).getText().toString()));
        tap(v.findViewById(R.id.attentionImageView));
        waitUntil(() -> rows("follows", x -> x.get("userId").getAsLong() == 101 && x.get("byUserId").getAsLong() == 103) == 1);
        assertEquals(1, rows("praises", x -> x.get("userId").getAsLong() == 101 && x.get("infoId").getAsLong() == 402));
        assertEquals(1, rows("collects", x -> x.get("userId").getAsLong() == 101 && x.get("infoId").getAsLong() == 402));

        tap(v.findViewById(R.id.tv_content_comment));
        android.app.Dialog input = dialogWith(R.id.et_content);
        ((EditText) input.findViewById(R.id.et_content)).setText("坚持就是胜利");
        tap(input.findViewById(R.id.tv_send));
        waitUntil(() -> "1".equals(((TextView) v.findViewById(R.id.commentTextView)).getText().toString()));
        assertEquals(1, rows("comments", x -> x.get("infoId").getAsLong() == 402 && x.get("content").getAsString().equals("坚持就是胜利")));
        tap(v.findViewById(R.id.commentTextView));
        RecyclerView comments = v.findViewById(R.id.commentRecyclerView);
        waitUntil(() -> shows(comments, "坚持就是胜利"));
    }

    /** While a post plays, the watch-time task (jumpType 7) adds the watching points. */
    @Test
    public void essenceVideoWatchTimeAddsPoints() {
        login(101);
        for (JsonElement t : server.store.table("tasks")) {
            if (t.getAsJsonObject().get("jumpType").getAsInt() == 7) t.getAsJsonObject().addProperty("spaceTime", 1);
        }
        MainActivity main = open(MainActivity.class);
        View post = row(essenceGrid(main), "晨跑").findViewById(R.id.linearLayout1);
        long t = SystemClock.uptimeMillis();
        post.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, nextStarted()).setup();
        Predicate<JsonObject> watched = x -> x.has("taskType") && x.get("taskType").getAsInt() == 5;
        waitUntil(() -> rows("pointRecords", watched) >= 1);

        // the user leaves the app and comes back: watching counts again
        play.pause().stop();
        settle();
        int before = rows("pointRecords", watched);
        play.restart().resume();
        waitUntil(() -> rows("pointRecords", watched) > before);
    }

    private static <T> T fragmentAt(FragmentActivity a, String key, int pos, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getArguments().getInt(key) == pos) return cls.cast(f);
        }
        throw new AssertionError("no page " + pos);
    }

    private HomeZixunFragment newsTab(MainActivity main) {
        HomeNewFragment home = home(main);
        ((ViewPager) home.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        HomeZixunFragment news = child(home, HomeZixunFragment.class);
        waitUntil(() -> shows(news.getView().findViewById(R.id.tabLayout), "推荐"));
        return news;
    }

    /** The news tab lists the categories; an article shows with comments and recommendations; like, collect, comment. */
    @Test
    public void newsCategoryArticleLikeCollectComment() {
        login(101);
        MainActivity main = open(MainActivity.class);
        HomeZixunFragment news = newsTab(main);
        View pager = news.getView().findViewById(R.id.viewPager);
        waitUntil(() -> shows(pager, "糖尿病饮食误区"));
        RecyclerView list = child(news, HomeChildFragment.class).getView().findViewById(R.id.recyclerView);
        // a video news item opens in the player
        tap(row(list, "三分钟拉伸操").findViewById(R.id.layout_font));
        Intent[] play = new Intent[1];
        waitUntil(() -> (play[0] = nextStarted()) != null);
        assertEquals(PlayActivity.class.getName(), play[0].getComponent().getClassName());
        assertEquals(203, App.getInstance().getJingHuaBeanArrayList().get(0).getId());
        tap(row(list, "糖尿病饮食误区").findViewById(R.id.layout_root));
        Intent intent = nextStarted();
        assertEquals(ZixunDetailActivity.class.getName(), intent.getComponent().getClassName());

        ZixunDetailActivity art = open(ZixunDetailActivity.class, intent);
        waitUntil(() -> "糖尿病饮食误区".equals(((TextView) art.findViewById(R.id.tv_title)).getText().toString()));
        tap(art, R.id.cb_dianzan);
        waitUntil(() -> "1".equals(((TextView) art.findViewById(R.id.cb_dianzan)).getText().toString()));
        tap(art, R.id.cb_shoucang);
        waitUntil(() -> "1".equals(((TextView) art.findViewById(R.id.cb_shoucang)).getText().toString()));
        tap(art, R.id.tv_content);
        android.app.Dialog input = dialogWith(R.id.et_content);
        ((EditText) input.findViewById(R.id.et_content)).setText("学到了");
        tap(input.findViewById(R.id.tv_send));
        RecyclerView below = art.findViewById(R.id.recycle);
        waitUntil(() -> shows(below, "学到了"));
        assertEquals(1, rows("praises", x -> x.get("userId").getAsLong() == 101 && x.get("infoId").getAsLong() == 204));
        assertEquals(1, rows("collects", x -> x.get("userId").getAsLong() == 101 && x.get("infoId").getAsLong() == 204));

        tap(art, R.id.rb_recommend);
        waitUntil(() -> shows(below, "三分钟拉伸操"));

        // a row's block icon: 不感兴趣 shields the article and its row goes
        list.scrollToPosition(2);
        settle();
        tap(row(list, "高血压的日常管理").findViewById(R.id.iv_pingbi));
        tap(dialogWith(R.id.ll_noin).findViewById(R.id.ll_noin));
        waitToast("已屏蔽该资讯");
        waitUntil(() -> !shows(list, "高血压的日常管理"));
        assertEquals(1, rows("shields", x -> x.get("shieldInfoId").getAsString().equals("202")));
    }

    /** After the reading task's time and a scroll to the end, the reading points are added. */
    @Test
    public void readingToTheEndAddsPoints() {
        login(101);
        for (JsonElement t : server.store.table("tasks")) {
            if (t.getAsJsonObject().get("taskType").getAsInt() == 6) t.getAsJsonObject().addProperty("spaceTime", 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZixunDetailActivity.class);
        intent.putExtra("ID", 201);
        intent.putExtra("TYPE", 2);
        intent.putExtra("URL", "");
        intent.putExtra("CLASS_ID", "12");
        ZixunDetailActivity art = open(ZixunDetailActivity.class, intent);
        // Robolectric's WebView draws no article, so it is given the height of a long one.
        art.findViewById(R.id.webView).setMinimumHeight(5000);
        waitUntil(() -> SPUtil.getInt(art, "READ_TIME", "READ_TIME_KEY", 0) >= 1);
        assertEquals(0, rows("pointRecords", x -> x.has("taskType") && x.get("taskType").getAsInt() == 6));

        android.support.v4.widget.NestedScrollView scroll = art.findViewById(R.id.scrollView);
        scroll.scrollTo(0, 100000);
        waitUntil(() -> rows("pointRecords", x -> x.has("taskType") && x.get("taskType").getAsInt() == 6
                && x.get("points").getAsInt() == 10) == 1);
        // the points dialog shows what the stand-in added (it closes itself after 1.2 s)
        waitUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                TextView points = d.findViewById(R.id.tv_jifen);
                if (points != null && "10".equals(points.getText().toString())) return true;
            }
            return false;
        });
    }

    /** An H5 page resumed, started by its script, paused and resumed: one timer counts the time. */
    @Test
    public void h5PageCountsWithOneTimer() {
        login(101);
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<WebUrlNewActivity> page = Robolectric.buildActivity(WebUrlNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebUrlNewActivity.class).putExtra("WEB_URL", "").putExtra("WEB_TYPE", 6)).setup();
        TimeManager time = ReflectionHelpers.getField(page.get(), "timeManager");
        waitUntil(() -> time.getJifenBean() != null);
        page.get().startTime();
        page.pause().resume();
        waitUntil(() -> time.getJifenBean() != null);
        // the timers stopped on the way run out; the one left feeds the count
        waitUntil(() -> timers(before) == 1);
        waitUntil(() -> SPUtil.getInt(page.get(), "READ_TIME", "READ_TIME_KEY", 0) >= 1);
    }

    /** Answering each question submits the answers; the result offers communities and users to follow. */
    @Test
    public void assessmentAnswersGiveResultAndRecommendations() {
        login(101);
        MainActivity main = open(MainActivity.class);
        HomeZixunFragment news = newsTab(main);
        TextView card = news.getView().findViewById(R.id.title_jk);
        waitUntil(() -> card.getText().toString().endsWith("自测"));
        tap(card);
        Intent intent = nextStarted();
        int id = intent.getIntExtra("ID", 0);
        int questions = id == 1201 ? 3 : 2;
        HealthAssessmentActivity quiz = open(HealthAssessmentActivity.class, intent);
        waitUntil(() -> quiz.getSupportFragmentManager().getFragments().size() >= questions);
        for (int i = 0; i < questions; i++) {
            HealthAssessmentFragment page = fragmentAt(quiz, "HEALTH_POSITION", i, HealthAssessmentFragment.class);
            RecyclerView options = page.getView().findViewById(R.id.recyclerView);
            waitUntil(() -> options.getChildCount() > 1);
            tap(options.getChildAt(1).findViewById(R.id.layout_font));
        }
        assertTrue(quiz.isFinishing());
        Intent next = nextStarted();
        assertEquals(HealthAssessmentResultActivity.class.getName(), next.getComponent().getClassName());

        HealthAssessmentResultActivity result = open(HealthAssessmentResultActivity.class, next);
        String expected = id == 1201 ? "睡眠一般，注意作息规律。" : "饮食需改善，多蔬菜少糖。";
        waitUntil(() -> expected.equals(((TextView) result.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals(1, server.store.table("assessmentRecords").size());

        RecyclerView communities = result.findViewById(R.id.recycle);
        waitUntil(() -> shows(communities, "+ 加入"));
        int joins = server.store.table("joins").size();
        tap(row(communities, "+ 加入").findViewById(R.id.tv_status));
        waitToast("加入社区成功");
        assertEquals(joins + 1, server.store.table("joins").size());

        RecyclerView people = result.findViewById(R.id.recycleCom);
        waitUntil(() -> people.getChildCount() > 0);
        tap(people.getChildAt(0).findViewById(R.id.guanzhu));
        waitToast("已关注");
        assertEquals(1, rows("follows", x -> x.get("userId").getAsLong() == 101 && x.get("byUserId").getAsLong() == 103));
    }

    /** The catalogue lists the assessments; the history lists the user's results and opens one again. */
    @Test
    public void assessmentCatalogueAndHistoryReopenResult() {
        login(102);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", 9001);
        rec.addProperty("userId", 102);
        rec.addProperty("healthAssessmentId", 1202);
        rec.addProperty("chooseRecord", "A,A");
        rec.addProperty("result", "饮食健康。");
        server.store.table("assessmentRecords").add(rec);
        for (int i = 1; i <= 13; i++) {
            JsonObject older = rec.deepCopy();
            older.addProperty("id", 8000 + i);
            server.store.table("assessmentRecords").add(older);
        }

        HealthAssessmentListActivity all = open(HealthAssessmentListActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        waitUntil(() -> shows(list, "睡眠质量自测") && shows(list, "饮食习惯自测"));
        tap(all, R.id.iv_nav_right);
        Intent intent = nextStarted();
        assertTrue(intent.getBooleanExtra("HEALTH_IS_HISTORY", false));

        HealthAssessmentListActivity history = open(HealthAssessmentListActivity.class, intent);
        RecyclerView his = history.findViewById(R.id.recyclerView);
        waitUntil(() -> shows(his, "饮食习惯自测"));
        tap(row(his, "饮食习惯自测").findViewById(R.id.layout_font));
        Intent old = nextStarted();
        assertEquals(9001, old.getIntExtra("HEALTH_RECORD_ID", 0));
        HealthAssessmentResultActivity result = open(HealthAssessmentResultActivity.class, old);
        waitUntil(() -> "饮食健康。".equals(((TextView) result.findViewById(R.id.tv_content)).getText().toString()));

        // 14 records: pulling up adds the 4 of the second page, not the first page again
        List<?> shown = ((HealthAssessmentHisListAdapter) his.getAdapter()).getData();
        assertEquals(10, shown.size());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> shown.size() >= 14);
        settle();
        assertEquals(14, shown.size());
    }

    /** The 八点健康 card opens the header with its recipes; a recipe opens its page. */
    @Test
    public void dailyRecipeHeaderListAndRecipePage() {
        MainActivity main = open(MainActivity.class);
        HomeZixunFragment news = newsTab(main);
        TextView card = news.getView().findViewById(R.id.title_bd);
        waitUntil(() -> card.getText().toString().startsWith("八点健康"));
        tap(news.getView().findViewById(R.id.ly_bdjk));
        Intent intent = nextStarted();
        assertEquals(HealthDetailActivity.class.getName(), intent.getComponent().getClassName());

        HealthDetailActivity daily = open(HealthDetailActivity.class, intent);
        waitUntil(() -> "营养".equals(((TextView) daily.findViewById(R.id.tv_title1)).getText().toString()));
        RecyclerView list = daily.findViewById(R.id.recyclerView);
        boolean oats = card.getText().toString().contains("燕麦");
        String dish = oats ? "燕麦粥" : "小米百合粥";
        waitUntil(() -> shows(list, dish));
        tap(row(list, dish).findViewById(R.id.layout_font));
        HealthDetailItemActivity recipe = open(HealthDetailItemActivity.class, nextStarted());
        String ingredients = oats ? "燕麦50克" : "小米80克";
        waitUntil(() -> shows(recipe.getWindow().getDecorView(), ingredients));
    }

    /** An empty query is refused; a query fills each tab from the stand-in and goes into the local history. */
    @Test
    public void searchFillsTabsAndKeepsHistory() {
        HomeSearchActivity a = open(HomeSearchActivity.class);
        settle();
        EditText box = a.findViewById(R.id.et_content);
        box.setText(" ");
        assertEquals("请输入内容", toast());
        ViewPager vp = a.findViewById(R.id.vp);
        String[] queries = {"八段锦", "高血压", "晨跑", "营养师", "膝盖"};
        for (int i = 0; i < queries.length; i++) {
            vp.setCurrentItem(i);
            box.setText(queries[i]);
            String q = queries[i];
            waitUntil(() -> shows(vp, q));
        }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(SPUtil.getString(a, "search", "search_key", "").contains("膝盖"));

        // typed letter by letter on 视频, 资讯, 动态 and 问答: the answers for the earlier texts add no rows
        String[][] typed = {{"八段锦", "八段锦完整版"}, {"糖尿病", "糖尿病饮食误区"}, {"晨跑", "晨跑五公里"}, null, {"膝盖", "跑步膝盖疼"}};
        for (int i = 0; i < typed.length; i++) {
            if (typed[i] == null) continue;
            vp.setCurrentItem(i);
            for (int n = 1; n <= typed[i][0].length(); n++) box.setText(typed[i][0].substring(0, n));
            View tab = ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
            String row = typed[i][1];
            waitUntil(() -> shows(tab, row));
            settle();
            RecyclerView list = tab.findViewById(i == 1 ? R.id.recyclerView : R.id.recycle);
            assertEquals(row, 1, ((RecyclerAdapter<?>) list.getAdapter()).getData().size());
        }
    }

    /** Opening home signed in adds the daily-open points and offers the check-in. */
    @Test
    public void homeCheckInPopUpMarksTheDay() {
        login(101);
        JsonObject near = new JsonObject();
        near.addProperty("userId", 101);
        near.addProperty("points", 495);
        server.store.table("pointRecords").add(near);
        MainActivity main = open(MainActivity.class);
        HomeNewFragment home = home(main);
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("base_bottom_dialog") != null);
        // 995 + 5 for opening reaches grade 2
        assertTrue(home.getChildFragmentManager().findFragmentByTag("update_grade_dialog") != null);
        assertEquals(1, rows("pointRecords", x -> x.has("taskType") && x.get("taskType").getAsInt() == 13));
        View dialog = ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("base_bottom_dialog")).getView();
        tap(dialog.findViewById(R.id.tv_submit));
        waitToast("签到成功，获得5积分");
        assertEquals("您已连续签到1天", ((TextView) dialog.findViewById(R.id.tixian_text1)).getText().toString());
        assertEquals(1, server.store.table("signIns").size());

        // opened again the same day: no second daily-open points, no check-in pop-up
        MainActivity again = open(MainActivity.class);
        settle();
        assertNull(home(again).getChildFragmentManager().findFragmentByTag("base_bottom_dialog"));
        assertEquals(1, rows("pointRecords", x -> x.has("taskType") && x.get("taskType").getAsInt() == 13));
    }

    /** The screen of the points pop-up is closed at once; when the pop-up's time is up, no thread dies. */
    @Test
    public void pointsPopUpOutlivedByItsScreenEndsNoThread() {
        login(101);
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        List<Throwable> died = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> died.add(e));
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            android.support.v4.app.FragmentManager pop = home(screen.get()).getChildFragmentManager();
            waitUntil(() -> pop.getFragments().stream().anyMatch(f -> f instanceof JifenDialog));
            screen.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            waitUntil(() -> timers(before) == 0);
            assertEquals(List.of(), died);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
    }
}
