package com.welrarix.huikangyunlian.jobs;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.InterestActivity;
import com.welrarix.huikangyunlian.activitys.SplashActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.activitys.VideoDetailActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.fragments.HomeJinghuaNewFragment;
import com.welrarix.huikangyunlian.fragments.HomeNewFragment;
import com.welrarix.huikangyunlian.utils.TimeManager;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.GsyvVideo;
import com.welrarix.huikangyunlian.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.Predicate;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing for points, a video, a share link and an in-feed ad. */
public class ShareVideoAdTest extends AppCase {

    private final Application app = RuntimeEnvironment.getApplication();

    private int rows(String table, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) n++;
        return n;
    }

    private VideoDetailActivity openVideo(String id) {
        VideoDetailActivity video = open(VideoDetailActivity.class, new Intent(app, VideoDetailActivity.class).putExtra("ID", id));
        waitUntil(() -> "八段锦完整版".equals(((TextView) video.findViewById(R.id.tv_title)).getText().toString()));
        return video;
    }

    private Intent started(Class<?> cls) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && cls.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** What WeChat sends back to the app's WXEntryActivity when a share ends. */
    private Intent wechatShareAnswer(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return started(WXEntryActivity.class);
    }

    private static void tabTap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tabTap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The view with the id that is not inside the skipped subtree (the comment rows reuse ids). */
    private static View outside(View root, int id, int skip) {
        if (root.getId() == id) return root;
        if (root.getId() == skip || !(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = outside(((ViewGroup) root).getChildAt(i), id, skip);
            if (found != null) return found;
        }
        return null;
    }

    /** The TextView under root that holds this text. */
    private static TextView holding(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = holding(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void wechatShareFromVideoEarnsTenPoints() {
        login(101);
        MainActivity main = open(MainActivity.class);
        VideoDetailActivity video = openVideo("301");
        tap(video, R.id.iv_fengxiang);
        View wx = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            wx = d.isShowing() && d.findViewById(R.id.tv_wx) != null ? d.findViewById(R.id.tv_wx) : wx;
        }
        tap(wx);
        // the WeChat SDK finds no WeChat app here
        waitToast("您未安装微信");
        assertTrue(com.welrarix.huikangyunlian.activitys.BaseActivity.isSharing);

        // WeChat answers: the share went through
        open(WXEntryActivity.class, wechatShareAnswer(BaseResp.ErrCode.ERR_OK));
        waitUntil(() -> rows("pointRecords", x -> x.get("userId").getAsLong() == 101 && x.get("points").getAsInt() == 10) == 1);
        // MainActivity shows the points earned
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog") != null);
        View points = ((android.support.v4.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog")).getDialog().getWindow().getDecorView();
        assertEquals("10", ((TextView) points.findViewById(R.id.tv_jifen)).getText().toString());
    }

    @Test
    public void cancelledWechatShareEarnsNothing() {
        login(101);
        open(MainActivity.class);
        open(WXEntryActivity.class, wechatShareAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        settle();
        assertEquals(0, rows("pointRecords", x -> x.get("points").getAsInt() == 10));
    }

    @Test
    public void qqShareFromVideoEarnsTenPoints() {
        login(101);
        open(MainActivity.class);
        VideoDetailActivity video = openVideo("301");
        tap(video, R.id.iv_fengxiang);
        tap(dialogWith(R.id.tv_qq).findViewById(R.id.tv_qq));
        // QQ answers the share through the activity result, as it returns to the app
        shadowOf(video).callOnActivityResult(10103, android.app.Activity.RESULT_OK,
                new Intent().putExtra(Tencent.KEY_RESPONSE, "{\"ret\":0}"));
        waitUntil(() -> rows("pointRecords", x -> x.get("userId").getAsLong() == 101 && x.get("points").getAsInt() == 10) == 1);
    }

    @Test
    public void videoShowsInfoRecordsViewLikesCollectsAndComments() {
        // the video's comment 803 carries an emoticon code
        server.store.table("comments").get(2).getAsJsonObject().addProperty("content", "每天跟练f001");
        login(101);
        VideoDetailActivity video = openVideo("301");
        assertEquals("健康课堂", ((TextView) video.findViewById(R.id.tv_laiyuan)).getText().toString());
        waitUntil(() -> video.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        // the player prepares and the view is recorded
        waitUntil(() -> rows("videos", x -> x.get("id").getAsLong() == 301 && x.get("playNum").getAsInt() == 121) == 1);

        View pager = video.findViewById(R.id.view_pager);
        tabTap(video.findViewById(R.id.tabs_layout), "相关搜索");
        waitUntil(() -> shows(pager, "养生操"));
        tabTap(video.findViewById(R.id.tabs_layout), "推荐观看");
        waitUntil(() -> shows(pager, "护腰小动作"));

        tap(video, R.id.cb_dianzan);
        waitUntil(() -> ShadowToast.showedToast("点赞成功"));
        tap(video, R.id.cb_dianzan);
        waitUntil(() -> ShadowToast.showedToast("取消点赞"));
        // user 101 has this video among their collections already
        tap(video, R.id.cb_shoucang);
        waitUntil(() -> ShadowToast.showedToast("取消收藏"));
        tap(video, R.id.cb_shoucang);
        waitUntil(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals(1, rows("collects", x -> x.get("userId").getAsLong() == 101 && x.get("infoId").getAsLong() == 301));

        tabTap(video.findViewById(R.id.tabs_layout), "相关评论");
        waitUntil(() -> holding(pager, "每天跟练f001") != null);
        CharSequence seeded = holding(pager, "每天跟练f001").getText();
        assertTrue(seeded instanceof Spanned && ((Spanned) seeded).getSpans(0, seeded.length(), ImageSpan.class).length == 1);
        tap(outside(video.getWindow().getDecorView(), R.id.tv_content, R.id.view_pager));
        // the watching-points dialog may pop up over the input
        android.app.Dialog input = dialogWith(R.id.et_content);
        ((EditText) input.findViewById(R.id.et_content)).setText("跟着练了一周");
        tap(input.findViewById(R.id.tv_send));
        waitUntil(() -> shows(pager, "跟着练了一周"));
        assertEquals(1, rows("comments", x -> x.get("content").getAsString().equals("跟着练了一周")));
    }

    /** The watch-time task (jumpType 7) pays every spaceTime seconds up to limitCount times, also when limitCount < spaceTime. */
    @Test
    public void videoWatchTimeAddsPointsUnderASmallLimit() {
        login(101);
        for (JsonElement t : server.store.table("tasks")) {
            if (t.getAsJsonObject().get("jumpType").getAsInt() == 7) {
                t.getAsJsonObject().addProperty("spaceTime", 2);
                t.getAsJsonObject().addProperty("limitCount", 1);
            }
        }
        View start = ((GsyLayout) openVideo("301").findViewById(R.id.gsy_layout)).getGsyvVideo().getStartButton();
        // the user pauses the video and plays it again
        tap(start);
        tap(start);
        waitUntil(() -> rows("pointRecords", x -> x.has("taskType") && x.get("taskType").getAsInt() == 7) == 1);
    }

    /** A tap on the playing video pauses it and the watch timer hears so; a second tap plays it again. */
    @Test
    public void tapOnTheVideoPausesAndResumesIt() {
        login(101);
        VideoDetailActivity video = openVideo("301");
        GsyvVideo player = ((GsyLayout) video.findViewById(R.id.gsy_layout)).getGsyvVideo();
        waitUntil(player::isInPlayingState);
        TimeManager time = ReflectionHelpers.getField(video, "mTimeManager");
        tap(player);
        assertFalse(player.isInPlayingState());
        assertEquals(0, time.getVideoStatus());
        tap(player);
        assertTrue(player.isInPlayingState());
        assertEquals(1, time.getVideoStatus());
    }

    /** A launch of SplashActivity goes on through InterestActivity to MainActivity, which opens the detail. */
    private Intent detailFrom(Intent launch, Class<?> detail) {
        SharedPreferencedUtils.setBoolean(app, "is_first_start", false);
        SplashActivity splash = open(SplashActivity.class, launch);
        tap(splash, R.id.tv_time);
        open(InterestActivity.class, started(InterestActivity.class));
        open(MainActivity.class, started(MainActivity.class));
        return started(detail);
    }

    @Test
    public void videoButtonsWaitForTheDetail() {
        login(101);
        VideoDetailActivity video = open(VideoDetailActivity.class, new Intent(app, VideoDetailActivity.class).putExtra("ID", "399"));
        waitToast("详情不存在");
        tap(video, R.id.cb_dianzan);
        tap(video, R.id.cb_shoucang);
        tap(video, R.id.iv_fengxiang);
        assertFalse(video.isFinishing());
    }

    @Test
    public void shareLinkOpensThePostOverMain() {
        // the link ShareUtils builds for post 403
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.app.example/app/common/share/page"
                + "?infoId=403&type=3030&detailId=&userId=101&hkylDeviceId=d1&reportSource=4")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Intent detail = detailFrom(link, DongTaiDetailActivity.class);
        assertEquals("403", detail.getStringExtra("ID"));
    }

    @Test
    public void openedPushOpensTheUser() {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"jpushType\":4001,\"infoId\":102}"));
        Intent splash = started(SplashActivity.class);
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(102, detailFrom(splash, UserDelActivity.class).getIntExtra("USER_ID", 0));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()));
        assertFalse(started(SplashActivity.class).getBooleanExtra("isShare", false));
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    private RecyclerView feed(FragmentActivity main) {
        HomeNewFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNewFragment) home = (HomeNewFragment) f;
        }
        RecyclerView grid = child(home, HomeJinghuaNewFragment.class).getView().findViewById(R.id.recycle);
        waitUntil(() -> grid.getChildCount() == 5);
        return grid;
    }

    private static View adRow(RecyclerView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shows(grid.getChildAt(i), title)) return grid.getChildAt(i).findViewById(R.id.linearLayout1);
        }
        throw new AssertionError("no ad " + title);
    }

    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** On a tall screen, where the feed shows in full height. */
    @Test
    @Config(qualifiers = "h900dp")
    public void feedAdReportsImpressionAndClickAndOpensItsPage() {
        MainActivity main = open(MainActivity.class);
        RecyclerView grid = feed(main);
        // the ad is the fifth post, below the fold until the user scrolls to it
        settle();
        assertEquals(0, rows("adEvents", x -> x.get("type").getAsInt() == 1));
        grid.smoothScrollToPosition(4);
        waitUntil(() -> rows("adEvents", x -> x.get("type").getAsInt() == 1) == 1);
        touch(adRow(grid, "运动手环新品"));
        Intent page = started(WebUrlNewActivity.class);
        assertEquals("https://landing.adx.example/bid1.html", page.getStringExtra("WEB_URL"));
        waitUntil(() -> rows("adEvents", x -> x.get("type").getAsInt() == 2) == 1);
    }

    @Test
    public void downloadAdAsksFirst() {
        JsonObject ad = server.store.table("bidAds").get(0).getAsJsonObject();
        ad.addProperty("interaction_type", "2");
        ad.addProperty("app_name", "运动手环");
        ad.addProperty("app_bundle", "com.example.band");
        MainActivity main = open(MainActivity.class);
        touch(adRow(feed(main), "运动手环新品"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "是否下载运动手环？"));
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        settle();
        assertEquals(0, rows("adEvents", x -> x.get("type").getAsInt() == 3));
    }

    /** Back from the installer that a downloaded ad opened, the user stays on their tab. */
    @Test
    public void returnFromTheInstallerKeepsTheTab() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_shequ);
        main.installAPK(main, new File(main.getCacheDir(), "band.apk").getPath(), "band.apk", "com.example.band");
        Intent installer = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(installer, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(ShadowToast.showedToast("无法获取定位权限"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_shequ)).isChecked());
    }
}
