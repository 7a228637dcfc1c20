package com.welrarix.huikangyunlian.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.AboutUsActivity;
import com.welrarix.huikangyunlian.activitys.FanKuiActivity;
import com.welrarix.huikangyunlian.activitys.JifenActivity;
import com.welrarix.huikangyunlian.activitys.JifenHisActivity;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.activitys.MineCollActivity;
import com.welrarix.huikangyunlian.activitys.ModifyInfoActivity;
import com.welrarix.huikangyunlian.activitys.PersionnalInfoActivity;
import com.welrarix.huikangyunlian.activitys.QianDaoActivity;
import com.welrarix.huikangyunlian.activitys.SystemHelpActivity;
import com.welrarix.huikangyunlian.activitys.TixianActivity;
import com.welrarix.huikangyunlian.activitys.TixianHistoryActivity;
import com.welrarix.huikangyunlian.activitys.WebActivity;
import com.welrarix.huikangyunlian.activitys.ZixunDetailActivity;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.beans.JifenTxBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and the screens it opens. */
public class MeTest extends AppCase {

    private MainActivity me() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_me);
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the Me row and opens the screen it starts, with the intent the app built. */
    private <T extends Activity> T openFrom(MainActivity main, int row, Class<T> cls) {
        tap(main, row);
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Shows tab i of a MineCollActivity and waits for its list to show the text. */
    private RecyclerView tab(MineCollActivity coll, int i, String text) {
        ViewPager pager = coll.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        RecyclerView list = ((Adapter_ViewPager) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycle);
        waitUntil(() -> shows(list, text));
        return list;
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void returnResult(Activity parent, Intent request, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The latest AlertDialog (the request layer's progress dialog is a plain Dialog). */
    private static AlertDialog dialog() {
        AlertDialog last = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                last = (AlertDialog) d;
            }
        }
        return last;
    }

    private static boolean has(JsonArray rows, String key, long value) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void headerShowsMyProfileAndCounts() {
        login(101);
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));
        assertEquals("2", text(main, R.id.tv_coll_count));
        assertEquals("1", text(main, R.id.tv_zan_count));
        assertEquals("3", text(main, R.id.tv_publish_count));
        assertEquals("1", text(main, R.id.tv_friend_count));
    }

    @Test
    public void withoutLoginTheTabOpensLoginAndTapsAskToLogIn() {
        MainActivity main = me();
        settle();
        Intent next;
        boolean login = false;
        while ((next = nextStarted()) != null) {
            login |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertEquals(true, login);
        tap(main, R.id.rl_jf);
        assertEquals("请先登录", toast());
    }

    @Test
    public void editedNicknameAndSignatureShowOnMe() {
        login(101);
        server.store.table("users").get(0).getAsJsonObject().addProperty("hobbyIds", "1,3");
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));
        PersionnalInfoActivity info = openFrom(main, R.id.riv_head, PersionnalInfoActivity.class);
        waitUntil(() -> "每天一点健康知识".equals(text(info, R.id.tv_sign)));
        // the saved interests show, and the birthday picker starts at the saved day
        waitUntil(() -> "养生、饮食".equals(text(info, R.id.tv_aihao)));
        tap(info, R.id.layout_birthday);
        // the picker is the dialog holding a DatePicker: the Me tab's check-in pop-ups may show after it
        android.app.Dialog picker = null;
        DatePicker day = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
            if (content instanceof DatePicker) {
                picker = d;
                day = (DatePicker) content;
            }
        }
        assertEquals("1990-0-1", day.getYear() + "-" + day.getMonth() + "-" + day.getDayOfMonth());
        picker.dismiss();

        tap(info, R.id.layout_name);
        Intent nameIntent = nextStarted();
        ModifyInfoActivity name = open(ModifyInfoActivity.class, nameIntent);
        EditText ed = name.findViewById(R.id.ed_name);
        ed.setText("一二三四五六七八九十一二三四五六");
        assertEquals("昵称超过限定字数", toast());
        ed.setText("新昵称");
        tap(name, R.id.btn_sbmit_name);
        waitUntil(name::isFinishing);

        tap(info, R.id.layout_sign);
        Intent signIntent = nextStarted();
        ModifyInfoActivity sign = open(ModifyInfoActivity.class, signIntent);
        ((EditText) sign.findViewById(R.id.ed_sign)).setText("多喝水");
        tap(sign, R.id.btn_sbmit_sign);
        waitUntil(sign::isFinishing);
        returnResult(info, signIntent, sign);
        waitUntil(() -> "新昵称".equals(text(main, R.id.tv_nickname)));
        waitUntil(() -> "多喝水".equals(text(info, R.id.tv_sign)));

        // interests: the picker starts at the saved ones, the picked one is added
        tap(info, R.id.layout_aihao);
        waitUntil(() -> dialog() != null && dialog().isShowing());
        dialog().getListView().performItemClick(null, 1, 1);
        tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> "养生、运动、饮食".equals(text(info, R.id.tv_aihao)));
        assertEquals("1,2,3", server.store.table("users").get(0).getAsJsonObject().get("hobbyIds").getAsString());
    }

    @Test
    public void collectionsLikesAndHistoryListAndRemove() {
        login(101);
        JsonObject seen = new JsonObject();
        seen.addProperty("id", 9001);
        seen.addProperty("userId", 101);
        seen.addProperty("infoId", 402);
        server.store.table("history").add(seen);
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));

        MineCollActivity coll = openFrom(main, R.id.layout_coll, MineCollActivity.class);
        RecyclerView news = tab(coll, 0, "春季养肝小常识");
        // an article without an H5 page opens as an article, not a blank web page
        tap(news.getChildAt(0).findViewById(R.id.fontLayout));
        assertEquals(ZixunDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(news.getChildAt(0).findViewById(R.id.iv_pingbi));
        assertEquals(true, shows(dialog().getWindow().getDecorView(), "是否删除我的收藏"));
        tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> !has(table("collects"), "infoId", 201));
        waitUntil(() -> !shows(news, "春季养肝小常识"));
        tab(coll, 1, "八段锦完整版");

        MineCollActivity zan = openFrom(main, R.id.layout_zan, MineCollActivity.class);
        RecyclerView posts = tab(zan, 2, "今天的减脂午餐");

        MineCollActivity his = openFrom(main, R.id.rl_his, MineCollActivity.class);
        RecyclerView seenPosts = tab(his, 2, "晨跑五公里打卡");
    }

    /** Taps the row's delete button, confirms, and waits for the row to leave the list. */
    private void deleteRow(RecyclerView list, int deleteId, String text) {
        tap(list.getChildAt(0).findViewById(deleteId));
        tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> !shows(list, text));
    }

    @Test
    public void publishedPostsVideosAndQuestionsListAndDelete() {
        login(101);
        JsonObject video = new JsonObject();
        video.addProperty("id", 9002);
        video.addProperty("userId", 101);
        video.addProperty("content", "我的跟练视频");
        video.addProperty("type", 3);
        video.addProperty("video", "v.mp4");
        server.store.table("dynamics").add(video);
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));
        MineCollActivity mine = openFrom(main, R.id.layout_publish, MineCollActivity.class);
        assertEquals("我的发布", text(mine, R.id.tv_nav_title));

        RecyclerView videos = tab(mine, 1, "我的跟练视频");
        deleteRow(videos, R.id.iv_pingbi, "我的跟练视频");
        assertEquals(false, has(table("dynamics"), "id", 9002));

        RecyclerView posts = tab(mine, 2, "控糖第30天");
        deleteRow(posts, R.id.iv_pingbi, "控糖第30天");
        assertEquals(false, has(table("dynamics"), "id", 403));

        // my answer comes first, then my question
        RecyclerView questions = tab(mine, 3, "我的回答：先休息");
        deleteRow(questions, R.id.img_del, "我的回答：先休息");
        assertEquals(false, has(table("answers"), "id", 752));
        waitUntil(() -> shows(questions, "空腹血糖多少算正常"));
        deleteRow(questions, R.id.img_del, "空腹血糖多少算正常");
        assertEquals(false, has(table("questions"), "id", 701));
    }

    /** Logs 101 in, opens the Me tab and waits for the header and the home tab's daily points. */
    private MainActivity myTab() {
        login(101);
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));
        waitUntil(() -> has(table("pointRecords"), "taskType", 13));
        return main;
    }

    /** The row at the position, scrolled into view. */
    private View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void pointsCentreShowsBalanceTasksAndRecord() {
        MainActivity main = myTab();
        JifenActivity jifen = openFrom(main, R.id.rl_jf, JifenActivity.class);
        // 500 from the seed and 5 for opening the app today
        waitUntil(() -> "505".equals(text(jifen, R.id.tixian_num)));
        assertEquals("5.05元", text(jifen, R.id.tixian_shuom1));
        waitUntil(() -> shows(list(jifen, R.id.recycleview), "邀请好友"));

        tap(jifen, R.id.tixian_num_mingxi);
        JifenHisActivity his = open(JifenHisActivity.class, nextStarted());
        waitUntil(() -> shows(list(his, R.id.recycleview), "每日打开"));
        assertEquals(true, shows(list(his, R.id.recycleview), "新人奖励"));
    }

    /** Sends the screen's ticker request again through an Api that keeps it unanswered; the test answers it. */
    private static List<IBaseRequestImp<JifenTxBean>> holdTicker(JifenActivity jifen) {
        List<IBaseRequestImp<JifenTxBean>> held = new ArrayList<>();
        jifen.api = new Api(jifen) {
            @Override
            public void getWeiChatGun(IBaseRequestImp<JifenTxBean> callback) {
                held.add(callback);
            }
        };
        jifen.onReceive("ACTION_WX_LOGIN", new Intent("ACTION_WX_LOGIN"));
        return held;
    }

    @Test
    public void tickerAnswerWithoutListLeavesTheTicker() {
        MainActivity main = myTab();
        JifenActivity jifen = openFrom(main, R.id.rl_jf, JifenActivity.class);
        RecyclerView ticker = list(jifen, R.id.recycleview_tx);
        waitUntil(() -> ticker.getAdapter() != null);
        RecyclerView.Adapter<?> shown = ticker.getAdapter();
        holdTicker(jifen).get(0).onRequestSuccess(new JifenTxBean());
        assertEquals(shown, ticker.getAdapter());
    }

    @Test
    public void tickerAnswerAfterLeavingDoesNotPollAgain() {
        MainActivity main = myTab();
        tap(main, R.id.rl_jf);
        ActivityController<JifenActivity> screen = Robolectric.buildActivity(JifenActivity.class, nextStarted()).setup();
        List<IBaseRequestImp<JifenTxBean>> held = holdTicker(screen.get());
        screen.get().finish();
        screen.pause().stop().destroy();
        held.get(0).onRequestSuccess(new Gson().fromJson("{\"list\":[{\"paymentAmount\":\"1\"}]}", JifenTxBean.class));
        assertEquals(false, ReflectionHelpers.<Boolean>getField(list(screen.get(), R.id.recycleview_tx), "running"));
    }

    @Test
    public void inviteTaskShowsQrCodeRulesAndShare() throws Exception {
        MainActivity main = myTab();
        JifenActivity jifen = openFrom(main, R.id.rl_jf, JifenActivity.class);
        RecyclerView tasks = list(jifen, R.id.recycleview);
        waitUntil(() -> shows(tasks, "邀请好友"));
        tap(tasks.getChildAt(0).findViewById(R.id.fif_yuan1));
        assertEquals(View.VISIBLE, jifen.findViewById(R.id.yaoqing_alert).getVisibility());
        waitUntil(() -> text(jifen, R.id.tv_yaoqing_content).contains("每邀请一位好友得100积分"));
        tap(jifen, R.id.tv_yaoqing_guizei);
        String rule = nextStarted().getStringExtra("WEB_URL");
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(rule).openConnection();
        assertEquals(true, page.getContentType().startsWith("text/html"));
        assertEquals(true, new String(page.getInputStream().readAllBytes(), "UTF-8").contains("每邀请一位好友注册得100积分"));

        tap(jifen, R.id.tv_yaoqing_btn);
        assertEquals(true, dialog().isShowing());
        assertEquals(true, dialog().findViewById(R.id.tv_wx) != null);
    }

    @Test
    public void checkInMarksTodayAddsPointsAndSavesReminder() {
        MainActivity main = myTab();
        assertEquals("签到", text(main, R.id.tv_nav_right));
        QianDaoActivity qd = openFrom(main, R.id.tv_nav_right, QianDaoActivity.class);
        // the streak and the day cells come in separate answers
        waitUntil(() -> "已连续签到0天".equals(text(qd, R.id.sign_day)) && !text(qd, R.id.qiandao_count1).isEmpty());
        assertEquals("+5", text(qd, R.id.qiandao_count1));
        tap(qd, R.id.layout_qiandao_count1);
        waitToast("签到成功");
        waitUntil(() -> "已连续签到1天".equals(text(qd, R.id.sign_day))
                && ((TextView) qd.findViewById(R.id.qiandao_count1)).getCurrentTextColor() == android.graphics.Color.WHITE);
        assertEquals(1, server.store.table("signIns").size());
        assertEquals(true, has(table("pointRecords"), "points", 5));
        tap(qd, R.id.layout_qiandao_count2);
        waitToast("今日已签到");

        // the reminder is on for 101; switching it off is saved
        android.widget.Switch remind = qd.findViewById(R.id.switch_wifi);
        assertEquals(true, remind.isChecked());
        tap(remind);
        waitUntil(() -> server.store.table("users").get(0).getAsJsonObject().get("signTip").getAsLong() == 0);
    }

    @Test
    public void withdrawChecksAmountTransfersAndLists() {
        MainActivity main = myTab();
        TixianActivity tx = openFrom(main, R.id.layout_jifen, TixianActivity.class);
        RecyclerView amounts = list(tx, R.id.recycleview);
        waitUntil(() -> "5.05".equals(text(tx, R.id.tixian_num)) && amounts.getAdapter().getItemCount() == 4);

        tap(tx, R.id.layout_qiandao_count);
        assertEquals("请选择提现金额", toast());

        // more than the balance: the refusal is passed on and the balance stays
        tap(cell(amounts, 3).findViewById(R.id.five_yuan));
        int toasts = ShadowToast.shownToastCount();
        tap(tx, R.id.layout_qiandao_count);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("5.05", text(tx, R.id.tixian_num));

        tap(cell(amounts, 1).findViewById(R.id.five_yuan));
        tap(tx, R.id.layout_qiandao_count);
        waitUntil(() -> "4.05".equals(text(tx, R.id.tixian_num)));

        tap(tx, R.id.tv_nav_right);
        TixianHistoryActivity his = open(TixianHistoryActivity.class, nextStarted());
        waitUntil(() -> shows(list(his, R.id.recycleview), "金额 1"));
        assertEquals(true, shows(list(his, R.id.recycleview), "提现成功"));
    }

    @Test
    public void withdrawHistoryLoadsMoreAndRefreshes() {
        login(102);
        for (int id = 1352; id <= 1361; id++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("userId", 102);
            row.addProperty("paymentAmount", 1);
            row.addProperty("resultCode", "0");
            server.store.table("transfers").add(row);
        }
        TixianHistoryActivity his = open(TixianHistoryActivity.class);
        RecyclerView rows = list(his, R.id.recycleview);
        com.scwang.smartrefresh.layout.api.RefreshLayout pull = his.findViewById(R.id.refreshLayout);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // the next page follows the last row shown; a pull-down shows the first page once again
        pull.autoLoadMore();
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        pull.autoRefresh();
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void feedbackHelpAndAboutUs() {
        MainActivity main = myTab();
        FanKuiActivity fk = openFrom(main, R.id.rl_fankui, FanKuiActivity.class);
        tap(fk, R.id.tv_commit);
        assertEquals("请输入反馈信息", toast());
        ((EditText) fk.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        tap(fk, R.id.tv_commit);
        waitUntil(fk::isFinishing);
        FanKuiActivity again = openFrom(main, R.id.rl_fankui, FanKuiActivity.class);
        waitUntil(() -> shows(again.findViewById(R.id.refreshLayout), "希望增加夜间模式"));

        SystemHelpActivity help = openFrom(main, R.id.rl_help, SystemHelpActivity.class);
        RecyclerView items = list(help, R.id.recycle);
        waitUntil(() -> shows(items, "如何获得积分？"));
        tap(items.getChildAt(0).findViewById(R.id.fontLayout));
        Intent page = nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("完成积分中心的任务即可获得积分。", page.getStringExtra("CONTENT"));

        AboutUsActivity about = openFrom(main, R.id.rl_about, AboutUsActivity.class);
        waitUntil(() -> "健康云联，陪你科学管理健康。".equals(text(about, R.id.tv_content)));
    }
}
