package com.welrarix.huikangyunlian.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ADSDetailActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.ReportActivity;
import com.welrarix.huikangyunlian.activitys.ShePLDetailActivity;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.fragments.ShequGuanzhuFragment;
import com.welrarix.huikangyunlian.fragments.ShequNewFragment;
import com.welrarix.huikangyunlian.fragments.ShequTuijianFragment;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community feeds, a full post, a comment thread and reporting. */
public class FeedTest extends AppCase {

    /** The page of MainActivity's community tab (ShequNewFragment) of this class. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShequNewFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(c)) return cls.cast(c);
                }
            }
        }
        return null;
    }

    private static List<ShequTuijian.ListBean> rows(RecyclerView list) {
        return ((ShequTuijianAdapter) list.getAdapter()).getData();
    }

    /** The on-screen row of the post with this id. */
    private static View row(RecyclerView list, int postId) {
        List<ShequTuijian.ListBean> data = rows(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == postId) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for post " + postId);
    }

    private int count(String table, String key, long value) {
        int n = 0;
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get(key).getAsLong() == value) n++;
        }
        return n;
    }

    /** The user taps the 社区 tab; its first page is 推荐. */
    private RecyclerView openFeed(MainActivity main) {
        tap(main, R.id.rb_shequ);
        RecyclerView list = page(main, ShequTuijianFragment.class).getView().findViewById(R.id.recycle);
        waitUntil(() -> rows(list).size() > 0);
        return list;
    }

    @Test
    public void recommendedFeedFillsPagesAndActsInline() {
        // twelve more posts by 103, so the feed has a second page
        JsonArray posts = server.store.table("dynamics");
        for (int i = 0; i < 12; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", 3001 + i);
            d.addProperty("userId", 103);
            d.addProperty("content", "打卡第" + i + "天");
            d.addProperty("type", 1);
            d.addProperty("dynamicType", 0);
            posts.add(d);
        }
        login(101);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = openFeed(main);
        tap(row(list, 3003).findViewById(R.id.tv_dianzan));
        waitUntil(() -> count("praises", "infoId", 3003) == 1);
        waitUntil(() -> "1".equals(((TextView) row(list, 3003).findViewById(R.id.tv_dianzan)).getText().toString()));
        tap(row(list, 3003).findViewById(R.id.tv_shoucang));
        waitUntil(() -> count("collects", "infoId", 3003) == 1);
        waitUntil(() -> "1".equals(((TextView) row(list, 3003).findViewById(R.id.tv_shoucang)).getText().toString()));
        tap(row(list, 3003).findViewById(R.id.tv_guanzhu));
        waitUntil(() -> count("follows", "byUserId", 103) == 1);
        // the row is redrawn when the answers come; the comment is typed into the row shown after
        waitToast("关注成功");
        View post = row(list, 3003);
        ((EditText) post.findViewById(R.id.v_edit)).setText("加油");
        tap(post.findViewById(R.id.tv_emmm));
        waitToast("评论成功");
        assertEquals(1, count("comments", "infoId", 3003));

        tap(row(list, 3004).findViewById(R.id.iv_pingbi));
        tap(dialogWith(R.id.ll_noin).findViewById(R.id.ll_noin));
        waitToast("已屏蔽该推荐");
        assertFalse(rows(list).stream().anyMatch(b -> b.getId() == 3004));
        assertEquals(1, count("shields", "shieldInfoId", 3004));

        // pulling up loads the next page
        assertEquals(9, rows(list).size());
        ((SmartRefreshLayout) page(main, ShequTuijianFragment.class).getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> rows(list).size() > 9);
    }

    private static Set<Integer> ids(RecyclerView list) {
        return rows(list).stream().map(ShequTuijian.ListBean::getId).collect(Collectors.toSet());
    }

    private static void showPage(MainActivity main, int index) {
        View tabsHost = page(main, ShequTuijianFragment.class).getParentFragment().getView();
        ((TabLayout) tabsHost.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followFeedShowsFollowedPeopleAndCommunities() {
        for (int user = 102; user <= 103; user++) {
            JsonObject collect = new JsonObject();
            collect.addProperty("userId", user);
            collect.addProperty("infoId", 404);
            server.store.table("collects").add(collect);
        }
        login(101);
        MainActivity main = open(MainActivity.class);
        RecyclerView tuijian = openFeed(main);
        showPage(main, 1);
        ShequGuanzhuFragment guanzhu = page(main, ShequGuanzhuFragment.class);
        RecyclerView list = guanzhu.getView().findViewById(R.id.recycle);
        waitUntil(() -> rows(list).size() > 0);
        // 102's posts and the post in 控糖互助社, which 101 joined
        assertEquals(new HashSet<>(Arrays.asList(401, 403, 404)), ids(list));

        // a comment shows in its row at once, also on a post that others collected twice
        View post = row(list, 404);
        ((EditText) post.findViewById(R.id.v_edit)).setText("学到了");
        tap(post.findViewById(R.id.tv_emmm));
        waitToast("评论成功");
        waitUntil(() -> shows(row(list, 404), "学到了"));

        // following 103 from 推荐, then pulling 关注 down brings 103's posts in
        showPage(main, 0);
        tap(row(tuijian, 402).findViewById(R.id.tv_guanzhu));
        waitToast("关注成功");
        showPage(main, 1);
        ((SmartRefreshLayout) guanzhu.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> ids(list).contains(402));
        assertEquals(new HashSet<>(Arrays.asList(401, 402, 403, 404, 405)), ids(list));

        // shielding a source reloads the feed without that person's posts
        tap(row(list, 402).findViewById(R.id.iv_pingbi));
        tap(dialogWith(R.id.tv_pingbi).findViewById(R.id.tv_pingbi));
        waitToast("已屏蔽该来源");
        waitUntil(() -> ids(list).equals(new HashSet<>(Arrays.asList(401, 403, 404))));
    }

    private DongTaiDetailActivity openPost(MainActivity main, int postId) {
        RecyclerView list = openFeed(main);
        tap(row(list, postId).findViewById(R.id.layout_root));
        Intent next = nextStarted();
        assertEquals(String.valueOf(postId), next.getStringExtra("ID"));
        return open(DongTaiDetailActivity.class, next);
    }

    /** Types into the app's comment dialog (DialogInputPL) and sends. */
    private static void send(String text) {
        Dialog input = dialogWith(R.id.et_content);
        ((EditText) input.findViewById(R.id.et_content)).setText(text);
        tap(input.findViewById(R.id.tv_send));
    }

    @Test
    public void fullPostCommentLikeCollectFollowAndDeleteMyComment() {
        login(103);
        MainActivity main = open(MainActivity.class);
        DongTaiDetailActivity post = openPost(main, 401);
        View screen = post.getWindow().getDecorView();
        RecyclerView comments = post.findViewById(R.id.recycle);
        // their text too: the count (footer row included) is met before the rows are laid out
        waitUntil(() -> comments.getAdapter().getItemCount() == 3 && shows(comments, "看起来很好吃！"));
        assertTrue(shows(screen, "营养师李敏"));
        assertTrue(shows(screen, "评论2"));
        // the ad banner fills with the stand-in's two ads
        ViewPager ads = (ViewPager) ((ViewGroup) post.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> ads.getAdapter() != null && ads.getAdapter().getCount() == 2);
        // a tap opens the ad's page with its title
        tap(ads.getChildAt(0));
        TextView adTitle = open(ADSDetailActivity.class, nextStarted()).findViewById(R.id.tv_title);
        waitUntil(() -> "体检套餐八折".equals(adTitle.getText().toString()));

        // the bottom bar's 评论 box (comment rows have a tv_content too)
        tap(((ViewGroup) post.findViewById(R.id.cb_dianzan).getParent()).findViewById(R.id.tv_content));
        send("收藏了，明天试试");
        waitUntil(() -> shows(screen, "评论3"));
        assertTrue(shows(comments, "收藏了，明天试试"));
        assertEquals(3, count("comments", "infoId", 401));

        // 103 had praised 401 already: the tap takes it back
        tap(post, R.id.cb_dianzan);
        waitUntil(() -> shows(screen, "点赞1"));
        assertEquals(1, count("praises", "infoId", 401));
        tap(post, R.id.cb_shouCang);
        waitUntil(() -> shows(screen, "收藏1"));
        assertEquals(1, count("collects", "infoId", 401));
        tap(post, R.id.tv_guanzhu);
        waitToast("关注成功");
        assertEquals(View.GONE, post.findViewById(R.id.tv_guanzhu).getVisibility());
        assertEquals(2, count("follows", "byUserId", 102));

        // long press on my comment → 删除
        comments.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout_root).performLongClick();
        tap(dialogWith(R.id.tv_del).findViewById(R.id.tv_del));
        waitToast("删除成功");
        assertTrue(shows(screen, "评论2"));
        assertEquals(2, count("comments", "infoId", 401));

        // long press on 102's reply → 回复: the new reply answers that comment, under this post
        View reply = comments.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(reply, "谢谢，做法很简单"));
        reply.findViewById(R.id.layout_root).performLongClick();
        tap(dialogWith(R.id.tv_huifu).findViewById(R.id.tv_huifu));
        send("确实简单");
        waitUntil(() -> count("comments", "byCommentId", 802) == 1);
        assertEquals(3, count("comments", "infoId", 401));
    }

    @Test
    public void postThatIsGoneShowsNothingToActOn() {
        login(101);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = openFeed(main);
        tap(row(list, 403).findViewById(R.id.layout_root));
        JsonArray posts = server.store.table("dynamics");
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getAsJsonObject().get("id").getAsInt() == 403) posts.remove(i);
        }
        int toasts = ShadowToast.shownToastCount();
        DongTaiDetailActivity post = open(DongTaiDetailActivity.class, nextStarted());
        // the backend's refusal is passed on; nothing of the post shows and nothing can be reported
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(shows(post.getWindow().getDecorView(), "控糖第30天"));
        assertEquals("", ((TextView) post.findViewById(R.id.tv_nickname)).getText().toString());
        tap(post, R.id.iv_pingbi);
        assertNull(nextStarted());
    }

    @Test
    public void commentThreadShowsRepliesAndTakesOne() {
        login(102);
        // as SheQuWendaDetailActivity opens the comments of answer 751
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShePLDetailActivity.class)
                .putExtra("ID", "751").putExtra("COMMENT_TYPE", "6");
        ShePLDetailActivity thread = open(ShePLDetailActivity.class, intent);
        RecyclerView list = thread.findViewById(R.id.recycle);
        waitUntil(() -> shows(list, "好的，谢谢"));

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_root));
        send("");
        assertEquals("请输入评论内容", toast());
        send("不客气");
        waitUntil(() -> shows(list, "不客气"));
        JsonObject reply = server.store.table("comments").get(server.store.table("comments").size() - 1).getAsJsonObject();
        assertEquals(804, reply.get("byCommentId").getAsInt());
        assertEquals(751, reply.get("infoId").getAsInt());
    }

    @Test
    public void reportFromAPostWithAndWithoutAReason() {
        login(101);
        MainActivity main = open(MainActivity.class);
        DongTaiDetailActivity post = openPost(main, 404);
        waitUntil(() -> shows(post.getWindow().getDecorView(), "营养师李敏"));
        tap(post, R.id.iv_pingbi);
        ReportActivity report = open(ReportActivity.class, nextStarted());
        RecyclerView reasons = ((RefreshRecyclerView) report.findViewById(R.id.refreshLayout)).getRecyclerView();
        waitUntil(() -> shows(reasons, "广告营销"));

        // a refused report (no reason ticked) keeps the screen and the typed text
        EditText why = report.findViewById(R.id.et_content);
        why.setText("像是广告");
        int toasts = ShadowToast.shownToastCount();
        tap(report, R.id.tv_publish);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(report.isFinishing());
        assertEquals("像是广告", why.getText().toString());

        tap(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_report1));
        tap(report, R.id.tv_publish);
        waitToast("已提交举报信息");
        assertTrue(report.isFinishing());
        JsonObject row = server.store.table("reports").get(0).getAsJsonObject();
        assertEquals(404, row.get("reportInfoId").getAsInt());
        assertEquals(3, row.get("reportSource").getAsInt());
        assertEquals("[2]", row.get("reportTitleIds").getAsString());
        assertEquals("像是广告", row.get("additionalExplanation").getAsString());
    }
}
