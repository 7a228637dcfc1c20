package com.welrarix.huikangyunlian.jobs;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ChatActivity;
import com.welrarix.huikangyunlian.activitys.MineFriendListActivity;
import com.welrarix.huikangyunlian.activitys.MineNewNotiActivity;
import com.welrarix.huikangyunlian.activitys.TheyFansActivity;
import com.welrarix.huikangyunlian.activitys.TheyGuanZhuActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.fragments.FriendFSFragment;
import com.welrarix.huikangyunlian.fragments.FriendGZFragment;
import com.welrarix.huikangyunlian.fragments.InteractionNewFragment;
import com.welrarix.huikangyunlian.fragments.NoticeNewFragment;
import com.welrarix.huikangyunlian.fragments.SessionNewFragment;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's profile, their fans and follows, messages, chat, my friends. */
public class PeopleTest extends AppCase {

    @Before
    public void signOutIM() {
        // The IM stand-in lives for the whole process; every test starts signed out.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private UserDelActivity profile(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDelActivity.class);
        intent.putExtra("USER_ID", userId);
        UserDelActivity a = open(UserDelActivity.class, intent);
        waitUntil(() -> shows(a.findViewById(R.id.tv_qianmin), "签名："));
        return a;
    }

    private Intent started(Class<?> cls) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static void confirmWarning() {
        tap(dialogWith(R.id.lib_tv_positive).findViewById(R.id.lib_tv_positive));
    }

    private static void confirmDialog() {
        tap(((AlertDialog) dialogWith(android.R.id.button1)).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> View page(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycle);
    }

    private RecyclerView rows(View root, String text) {
        RecyclerView list = list(root);
        // a row's text, not a count: the message adapters have a footer row, a child before any row
        waitUntil(() -> shows(list, text));
        return list;
    }

    private boolean follows(long userId, long byUserId) {
        for (JsonElement e : table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsLong() == userId && f.get("byUserId").getAsLong() == byUserId) return true;
        }
        return false;
    }

    private JsonObject message(long id) {
        for (JsonElement e : table("messages")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private long notices(long userId) {
        int n = 0;
        for (JsonElement e : table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsLong() == userId && "notice".equals(m.get("kind").getAsString())) n++;
        }
        return n;
    }

    private static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text.equals(String.valueOf(((TextView) root).getText()))
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void profileFollowMessageUnfollowAndBlock() {
        login(101);
        UserDelActivity a = profile(103);
        assertEquals("跑步达人", ((TextView) a.findViewById(R.id.tv_nickname)).getText().toString());
        tap(a, R.id.tv_sixin);
        assertEquals("关注后才可以私信", toast());

        tap(a, R.id.tv_guanzhu);
        confirmWarning();
        waitToast("已关注");
        assertTrue(follows(101, 103));
        tap(a, R.id.tv_sixin);
        assertEquals("103", ((com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo)
                started(ChatActivity.class).getSerializableExtra("CHAT_INFO")).getId());

        tap(a, R.id.tv_guanzhu);
        confirmWarning();
        waitToast("取消关注");
        assertFalse(follows(101, 103));

        RecyclerView posts = a.findViewById(R.id.viewPager).findViewById(R.id.recycle);
        waitUntil(() -> shows(posts, "睡前不看手机，一夜好眠。"));
        tap(posts.getChildAt(0).findViewById(R.id.iv_pingbi));
        tap(dialogWith(R.id.tv_pingbi).findViewById(R.id.tv_pingbi));
        waitToast("已屏蔽该用户");
        assertEquals("103", server.store.table("shields").get(0).getAsJsonObject().get("shieldInfoId").getAsString());
    }

    @Test
    public void theirFansAndFollowsFlipFollow() {
        login(103);
        UserDelActivity a = profile(101);
        tap(a, R.id.layout_publish);
        TheyFansActivity fans = open(TheyFansActivity.class, started(TheyFansActivity.class));
        RecyclerView fanRows = rows(fans.getWindow().getDecorView(), "跑步达人");
        assertTrue(shows(fanRows, "营养师李敏") && shows(fanRows, "跑步达人"));

        tap(a, R.id.layout_friend1);
        TheyGuanZhuActivity gz = open(TheyGuanZhuActivity.class, started(TheyGuanZhuActivity.class));
        RecyclerView row = rows(gz.getWindow().getDecorView(), "营养师李敏");
        TextView button = row.getChildAt(0).findViewById(R.id.tv_guanzhu);
        assertEquals("关注", button.getText().toString());
        tap(button);
        waitUntil(() -> "已关注".equals(((TextView) row.getChildAt(0).findViewById(R.id.tv_guanzhu)).getText().toString()));
        assertTrue(follows(103, 102));
        tap(row.getChildAt(0).findViewById(R.id.tv_guanzhu));
        waitUntil(() -> "关注".equals(((TextView) row.getChildAt(0).findViewById(R.id.tv_guanzhu)).getText().toString()));
        assertFalse(follows(103, 102));
    }

    @Test
    public void messagesReadDeleteAndBadge() {
        login(101);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View badge = main.get().findViewById(R.id.tv_count);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        tap(main.get(), R.id.iv_message);
        Intent intent = started(MineNewNotiActivity.class);
        assertEquals("1", intent.getStringExtra("JUMP_NOTICE_PAGE"));
        MineNewNotiActivity noti = open(MineNewNotiActivity.class, intent);

        RecyclerView interactions = rows(page(noti, InteractionNewFragment.class), "关注了你");
        View row = interactions.getChildAt(0);
        assertTrue(shows(row, "营养师李敏") && shows(row, "关注了你"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_count).getVisibility());
        tap(row.findViewById(R.id.layut_content_rel));
        assertEquals(102, started(UserDelActivity.class).getIntExtra("USER_ID", 0));
        waitUntil(() -> message(1401).get("isLook").getAsInt() == 1);
        assertEquals(View.GONE, interactions.getChildAt(0).findViewById(R.id.tv_count).getVisibility());

        ((TabLayout) noti.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView notices = rows(page(noti, NoticeNewFragment.class), "欢迎使用健康云联");
        String first = ((TextView) notices.getChildAt(0).findViewById(R.id.shequ_name)).getText().toString();
        longPress(notices.getChildAt(0).findViewById(R.id.layut_content_rel));
        confirmDialog();
        waitUntil(() -> !shows(notices, first));
        assertEquals(2, notices(101));

        // 全部已读 on the notices page reads the rest; back on Home the badge is gone
        waitUntil(() -> noti.findViewById(R.id.tv_nav_right).getVisibility() == View.VISIBLE);
        tap(noti, R.id.tv_nav_right);
        // the notices are marked read before Home asks again
        waitUntil(() -> {
            for (JsonElement e : table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsLong() == 101 && "notice".equals(m.get("kind").getAsString()) && m.get("isLook").getAsInt() == 0) return false;
            }
            return true;
        });
        main.pause().resume();
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void chatFromProfileAndConversationList() {
        login(101);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        UserDelActivity a = profile(102);
        tap(a, R.id.tv_sixin);
        ChatActivity chat = open(ChatActivity.class, started(ChatActivity.class));
        View root = chat.getWindow().getDecorView();
        find(root, EditText.class, "请输入消息").setText("周末一起跑步吗");
        tap(find(root, Button.class, "发送"));
        assertTrue(shows(root, "周末一起跑步吗"));

        MineNewNotiActivity noti = open(MineNewNotiActivity.class);
        ((TabLayout) noti.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView list = ((RefreshRecyclerView) page(noti, SessionNewFragment.class).findViewById(R.id.refreshLayout)).getRecyclerView();
        waitUntil(() -> shows(list, "周末一起跑步吗"));
        // the IM knows the backend's users: the conversation shows the peer's nickname
        assertTrue(shows(list, "营养师李敏"));
        longPress(list.getChildAt(0).findViewById(R.id.layut_content));
        // the long press asks to delete and opens no chat
        assertEquals(null, nextStarted());
        confirmDialog();
        waitUntil(() -> !shows(list, "周末一起跑步吗"));
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void myFollowsFansFilterAndUnfollow() {
        JsonObject extra = new JsonObject();
        extra.addProperty("id", 9901);
        extra.addProperty("userId", 101);
        extra.addProperty("byUserId", 103);
        server.store.table("follows").add(extra);
        login(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineFriendListActivity.class);
        intent.putExtra("USER_ID", 101);
        MineFriendListActivity a = open(MineFriendListActivity.class, intent);
        View following = page(a, FriendGZFragment.class);
        RecyclerView rows = rows(following, "跑步达人");
        assertEquals("关注共2人", ((TextView) following.findViewById(R.id.tv_info_num)).getText().toString());
        assertEquals(2, rows(page(a, FriendFSFragment.class), "跑步达人").getAdapter().getItemCount());

        EditText filter = following.findViewById(R.id.et_content);
        filter.setText("跑步");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows, "跑步达人"));
        filter.setText("");
        waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);

        View runner = shows(rows.getChildAt(0), "跑步达人") ? rows.getChildAt(0) : rows.getChildAt(1);
        longPress(runner.findViewById(R.id.layout_font));
        waitToast("取消关注成功");
        assertFalse(follows(101, 103));
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("关注共1人", ((TextView) following.findViewById(R.id.tv_info_num)).getText().toString());
    }

    @Test
    public void followFromTheRecommendationStripDropsThatPerson() {
        login(103);
        server.store.table("follows").remove(1); // 103 follows nobody: 101 and 102 are recommended
        UserDelActivity a = profile(102);
        RecyclerView strip = a.findViewById(R.id.recycleCom);
        waitUntil(() -> strip.getAdapter().getItemCount() == 2 && shows(strip, "健康小助手"));
        tap(strip.getChildAt(0).findViewById(R.id.guanzhu));
        waitToast("已关注");
        assertTrue(follows(103, 101));
        assertEquals(1, strip.getAdapter().getItemCount());
        assertFalse(shows(strip, "健康小助手"));
    }

    @Test
    public void profileQuestionsTabAndClosedFriendEntry() {
        login(101);
        UserDelActivity a = profile(103);
        tap(a, R.id.layout_friend);
        assertEquals("此功能暂未开放", toast());

        // the 问答 tab lists their questions
        tap(find(a.findViewById(R.id.tabsLayout), android.widget.RadioButton.class, "问答"));
        waitUntil(() -> shows(a.findViewById(R.id.viewPager), "跑步膝盖疼怎么办？"));
    }

    @Test
    public void messageCentreSignsInToIMWhenMainNeverRan() {
        login(103);
        MineNewNotiActivity noti = open(MineNewNotiActivity.class);
        ((TabLayout) noti.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View sessions = page(noti, SessionNewFragment.class);
        waitUntil(() -> shows(sessions, "暂无数据"));
        assertEquals("103", TIMManager.getInstance().getLoginUser());
    }
}
