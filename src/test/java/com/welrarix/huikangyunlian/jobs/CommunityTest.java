package com.welrarix.huikangyunlian.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.CreateDongTaiActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuatiActivity;
import com.welrarix.huikangyunlian.activitys.MyShequActivity;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.ShequActivity;
import com.welrarix.huikangyunlian.fragments.ShequNewFragment;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import q.rorbin.verticaltablayout.VerticalTabLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Communities, topics and Q&A. */
public class CommunityTest extends AppCase {

    private static Intent intent(Class<?> cls, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("ID", id);
    }

    /** Confirms the app's DialogWarning that the last tap opened. */
    private static void confirm() {
        Dialog dialog = dialogWith(com.welrarix.lib_base.R.id.lib_tv_positive);
        tap(dialog.findViewById(com.welrarix.lib_base.R.id.lib_tv_positive));
    }

    /** Whether the stand-in holds a row of the table with these two values. */
    private boolean has(String table, String k1, long v1, String k2, long v2) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get(k1).getAsLong() == v1 && row.get(k2).getAsLong() == v2) return true;
        }
        return false;
    }

    private boolean joined(long userId, long communityId) {
        return has("joins", "userId", userId, "communityId", communityId);
    }

    /** Data rows of one of the app's RecyclerAdapter lists. */
    private static int rows(RecyclerView list) {
        return ((RecyclerAdapter<?>) list.getAdapter()).getData().size();
    }

    private static TextView rowText(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void allCommunitiesByClassJoinAndLeave() {
        login(103);
        ShequActivity act = open(ShequActivity.class);
        VerticalTabLayout tabs = act.findViewById(R.id.tabLayout);
        RecyclerView list = act.findViewById(R.id.recycle);
        waitUntil(() -> tabs.getTabCount() == 3 && rows(list) == 3 && shows(list, "控糖互助社"));
        assertEquals("慢病", tabs.getTabAt(1).getTitleView().getText().toString());
        assertEquals("控糖互助社", rowText(list, 0, R.id.tv_name).getText().toString());

        TextView status = rowText(list, 0, R.id.tv_status);
        assertEquals("+ 加入", status.getText().toString());
        tap(status);
        confirm();
        waitToast("加入社区成功");
        waitUntil(() -> "已加入".equals(rowText(list, 0, R.id.tv_status).getText().toString()));
        assertTrue(joined(103, 501));

        tap(rowText(list, 0, R.id.tv_status));
        confirm();
        waitToast("退出社区成功");
        waitUntil(() -> "+ 加入".equals(rowText(list, 0, R.id.tv_status).getText().toString()));
        assertFalse(joined(103, 501));

        // the 运动 class holds one community, which the user already joined
        tap(tabs.getTabAt(2));
        waitUntil(() -> rows(list) == 1 && "晨跑打卡".equals(rowText(list, 0, R.id.tv_name).getText().toString()));
        assertEquals("已加入", rowText(list, 0, R.id.tv_status).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.layout_font));
        Intent next = nextStarted();
        assertEquals(SheQuDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("ID"));
    }

    @Test
    public void withoutPersonalisationTheRecommendedClassIsDropped() {
        SPUtil.save(RuntimeEnvironment.getApplication(), "INFOS", "INFOS_PERSONALISE", false);
        ShequActivity act = open(ShequActivity.class);
        VerticalTabLayout tabs = act.findViewById(R.id.tabLayout);
        RecyclerView list = act.findViewById(R.id.recycle);
        waitUntil(() -> tabs.getTabCount() == 2 && rows(list) == 2 && shows(list, "+ 加入"));
        assertEquals("慢病", tabs.getTabAt(0).getTitleView().getText().toString());
        assertEquals("+ 加入", rowText(list, 0, R.id.tv_status).getText().toString());
    }

    @Test
    public void anEmptyClassAfterATwoPageOneHasNoMoreToLoad() {
        // eleven more communities give 推荐 a second page; the new class 饮食 has none
        for (int i = 0; i < 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 511 + i);
            c.addProperty("communityClassId", 3);
            c.addProperty("title", "健步走" + i);
            server.store.table("communities").add(c);
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("id", 4);
        empty.addProperty("className", "饮食");
        server.store.table("communityClasses").add(empty);
        ShequActivity act = open(ShequActivity.class);
        VerticalTabLayout tabs = act.findViewById(R.id.tabLayout);
        RecyclerView list = act.findViewById(R.id.recycle);
        waitUntil(() -> tabs.getTabCount() == 4 && rows(list) == 10);
        tap(tabs.getTabAt(3));
        waitUntil(() -> shows(act.getWindow().getDecorView(), "暂无数据"));
        SmartRefreshLayout more = act.findViewById(R.id.refreshLayout);
        more.autoLoadMore();
        settle();
        assertFalse(more.autoLoadMore());
    }

    @Test
    public void communityShowsInfoPostsAndGatesPublishing() {
        login(103);
        SheQuDetailActivity act = open(SheQuDetailActivity.class, intent(SheQuDetailActivity.class, "501"));
        waitUntil(() -> "控糖互助社".equals(((TextView) act.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("一起科学控糖", ((TextView) act.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("2", ((TextView) act.findViewById(R.id.tv_count)).getText().toString());
        // one tab per page: 全部 and 精华
        assertEquals(2, ((TabLayout) act.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView all = pageList(act, 0);
        waitUntil(() -> rows(all) > 0);

        tap(act, R.id.tv_publish);
        assertEquals("请先加入社区", toast());
        assertEquals(null, nextStarted());

        tap(act, R.id.tv_join);
        waitToast("加入社区成功");
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_tuichu).getVisibility());
        assertTrue(joined(103, 501));
        tap(act, R.id.tv_publish);
        Intent next = nextStarted();
        assertEquals(CreateDongTaiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("COMMUNITY_ID"));

        // the 精华 tab loads the hot posts
        ((TabLayout) act.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView hot = pageList(act, 1);
        waitUntil(() -> rows(hot) > 0);

        tap(act, R.id.tv_tuichu);
        waitToast("退出社区成功");
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_join).getVisibility());
        assertFalse(joined(103, 501));
        tap(act, R.id.tv_publish);
        assertEquals("请先加入社区", toast());
    }

    /** The list on one page of the screen's view pager. */
    private static RecyclerView pageList(Activity act, int page) {
        return ((ViewPager) act.findViewById(R.id.viewPager)).getChildAt(page).findViewById(R.id.recycle);
    }

    /** The outermost list under the view. */
    private static RecyclerView findList(View root) {
        Deque<View> queue = new ArrayDeque<>(Collections.singleton(root));
        while (!(queue.peek() instanceof RecyclerView)) {
            View v = queue.poll();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return (RecyclerView) queue.peek();
    }

    @Test
    public void myCommunitiesLeaveRemovesTheRow() {
        login(101);
        MyShequActivity act = open(MyShequActivity.class);
        RecyclerView list = act.findViewById(R.id.recycle);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("控糖互助社", rowText(list, 0, R.id.tv_nickname).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.layout_font));
        assertEquals("501", nextStarted().getStringExtra("ID"));

        tap(list.getChildAt(0).findViewById(R.id.tv_guanzhu));
        confirm();
        waitToast("退出社区成功");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(joined(101, 501));
        // the list reloads after the leave and then shows the empty page
        waitUntil(() -> shows(act.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void hotTopicsAndOneTopicWithItsPosts() {
        HuatiActivity topics = open(HuatiActivity.class);
        RecyclerView list = topics.findViewById(R.id.recycle);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3 && list.getChildCount() > 0);
        assertEquals("我的减脂餐", rowText(list, 0, R.id.tv_head).getText().toString());
        tap(list.getChildAt(0));
        Intent next = nextStarted();
        assertEquals(HuaTiDetailActivity.class.getName(), next.getComponent().getClassName());

        HuaTiDetailActivity act = open(HuaTiDetailActivity.class, next);
        waitUntil(() -> "我的减脂餐".equals(((TextView) act.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("1条更新", ((TextView) act.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("晒出你的健康餐", ((TextView) act.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView all = pageList(act, 0);
        waitUntil(() -> rows(all) == 1);
        // one tab per page: 全部 and 精华
        assertEquals(2, ((TabLayout) act.findViewById(R.id.tabLayout)).getTabCount());
        ((TabLayout) act.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView hot = pageList(act, 1);
        waitUntil(() -> rows(hot) == 1 && shows(hot, "今天的减脂午餐"));

        // a topic that is gone
        open(HuaTiDetailActivity.class, intent(HuaTiDetailActivity.class, "999"));
        waitToast("详情不存在");
    }

    /** The list of the 问答 page of MainActivity's community tab. */
    private RecyclerView questionsTab(MainActivity main) {
        tap(main, R.id.rb_shequ);
        ShequNewFragment shequ = (ShequNewFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShequNewFragment).findFirst().get();
        ((TabLayout) shequ.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        ViewPager pages = shequ.getView().findViewById(R.id.view_pager);
        return findList(pages.getChildAt(2));
    }

    @Test
    public void questionsFeedFollowAndCollect() {
        login(102);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = questionsTab(main);
        // the footer row is a child before the questions come: wait for what they show
        waitUntil(() -> rows(list) == 2 && shows(list, "跑步膝盖疼怎么办？"));
        assertEquals("跑步膝盖疼怎么办？", rowText(list, 0, R.id.tv_title).getText().toString());

        TextView follow = rowText(list, 0, R.id.tv_guanzhu);
        assertEquals("+ 关注", follow.getText().toString());
        tap(follow);
        waitToast("关注成功");
        waitUntil(() -> "已关注".equals(rowText(list, 0, R.id.tv_guanzhu).getText().toString()));
        assertTrue(has("follows", "userId", 102, "byUserId", 103));

        tap(rowText(list, 0, R.id.tv_shoucang_btn));
        waitUntil(() -> "1".equals(rowText(list, 0, R.id.tv_shoucang_btn).getText().toString()));
        assertTrue(has("collects", "userId", 102, "infoId", 702));

        tap(list.getChildAt(0).findViewById(R.id.layout_root));
        Intent next = nextStarted();
        assertEquals(SheQuWendaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("702", next.getStringExtra("ID"));
    }

    @Test
    public void questionAnswersSortsCommentLikeCollectAndFollow() {
        login(102);
        JsonArray follows = server.store.table("follows");
        for (int i = 0; i < follows.size(); i++) { // 102 no longer follows the asker 101
            if (follows.get(i).getAsJsonObject().get("id").getAsLong() == 903) follows.remove(i);
        }
        SheQuWendaDetailActivity act = openLaidOut(SheQuWendaDetailActivity.class, intent(SheQuWendaDetailActivity.class, "701"));
        RecyclerView list = act.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 2 && list.getChildCount() >= 2
                && "空腹血糖多少算正常？".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("健康小助手", ((TextView) act.findViewById(R.id.tv_nickname)).getText().toString());

        // like the older answer (751), then the classic order puts it first, the time order last
        View older = list.getChildAt(1);
        assertTrue(shows(older, "偏高"));
        tap(older.findViewById(R.id.tv_dianzan));
        waitUntil(() -> "1".equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_dianzan)).getText().toString()));
        assertTrue(has("praises", "userId", 102, "infoId", 751));
        tap(act, R.id.jingdian_paixu);
        waitUntil(() -> rows(list) == 2 && shows(list.getChildAt(0), "偏高"));
        tap(act, R.id.time_paixu);
        waitUntil(() -> rows(list) == 2 && shows(list.getChildAt(0), "多运动"));

        // a comment on the first answer
        ((EditText) list.getChildAt(0).findViewById(R.id.v_edit)).setText("说得对");
        tap(list.getChildAt(0).findViewById(R.id.tv_emmm));
        waitToast("评论成功");
        assertTrue(has("comments", "userId", 102, "infoId", 753));

        tap(act, R.id.tv_shoucang_ques);
        waitToast("收藏成功");
        tap(act, R.id.tv_shoucang_ques);
        waitToast("取消收藏");

        tap(act, R.id.tv_guanzhu);
        waitToast("已关注");
        assertEquals(View.GONE, act.findViewById(R.id.tv_guanzhu).getVisibility());
        assertTrue(has("follows", "userId", 102, "byUserId", 101));
    }
}
