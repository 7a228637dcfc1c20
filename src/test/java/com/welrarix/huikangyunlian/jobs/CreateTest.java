package com.welrarix.huikangyunlian.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.AnswerActivity;
import com.welrarix.huikangyunlian.activitys.CreateDongTaiActivity;
import com.welrarix.huikangyunlian.activitys.QuestionActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.YaoQingActivity;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.fragments.ShequNewFragment;
import com.welrarix.huikangyunlian.fragments.ShequTuijianFragment;
import com.welrarix.huikangyunlian.fragments.ShequWendaFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post, asking, answering and inviting answerers. */
public class CreateTest extends AppCase {

    /** A page of the community tab (ShequNewFragment), or the tab itself. */
    private static Fragment shequ(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShequNewFragment) {
                if (cls.isInstance(f)) return f;
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(c)) return c;
                }
            }
        }
        return null;
    }

    /** Main with the community tab's recommended feed (and, if asked, the Q&A page) loaded. */
    private MainActivity mainWithFeeds(boolean qa) {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_shequ);
        // the feed's footer row is a child before any post comes: the first post shows
        waitUntil(() -> {
            RecyclerView feed = shequ(main, ShequTuijianFragment.class).getView().findViewById(R.id.recycle);
            List<ShequTuijian.ListBean> posts = ((ShequTuijianAdapter) feed.getAdapter()).getData();
            return !posts.isEmpty() && shows(feed, posts.get(0).getContent());
        });
        if (qa) {
            ((TabLayout) shequ(main, ShequNewFragment.class).getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
            waitUntil(() -> shows(shequ(main, ShequWendaFragment.class).getView(), "跑步膝盖疼怎么办？"));
        }
        return main;
    }

    /** Home's write button, then a choice in its pop-up. */
    private static void write(MainActivity main, int choice) {
        tap(main, R.id.rb_home);
        tap(main, R.id.iv_shequ_wirte);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(choice));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Hands the activity's next started-for-result intent its answer. */
    private static void returnResult(Activity activity, Intent data) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void publishPostWithImageCommunityAndTopic() throws Exception {
        login(101);
        MainActivity main = mainWithFeeds(false);
        write(main, R.id.rl_dongtai);
        CreateDongTaiActivity create = open(CreateDongTaiActivity.class, nextStarted());

        // an empty post is refused
        tap(create, R.id.tv_publish);
        assertEquals("请输入内容", toast());

        type(create, R.id.et_content, "刚做的燕麦早餐");
        RecyclerView imgs = create.findViewById(R.id.rv_imgs);
        waitUntil(() -> imgs.getChildCount() > 0);
        tap(imgs.getChildAt(0).findViewById(R.id.iv_add));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File img = File.createTempFile("meal", ".png");
        Files.write(img.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        returnResult(create, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        waitUntil(() -> imgs.getChildCount() == 2);

        // the community and topic pickers answer under the keys ShequActivity and HuatiActivity put

        tap(create, R.id.iv_shequ);
        returnResult(create, new Intent().putExtra("CommunityId", 501).putExtra("CommunityTitle", "控糖互助社"));
        assertEquals("控糖互助社", create.<TextView>findViewById(R.id.iv_shequ).getText().toString());
        tap(create, R.id.iv_huati);
        HuaTiNew.ListBean topic = new Gson().fromJson("{id:601,title:'我的减脂餐',check:true}", HuaTiNew.ListBean.class);
        ArrayList<HuaTiNew.ListBean> topics = new ArrayList<>();
        topics.add(topic);
        returnResult(create, new Intent().putExtra("HuatiObj", topics));

        tap(create, R.id.tv_publish);
        waitUntil(create::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = last("dynamics");
        assertEquals("刚做的燕麦早餐", post.get("content").getAsString());
        assertEquals(501, post.get("communityId").getAsLong());
        assertEquals(601, post.getAsJsonArray("topicIds").get(0).getAsLong());
        String url = post.getAsJsonArray("imgList").get(0).getAsString();
        assertTrue(url.startsWith(server.url() + "/files/"));

        // the community feed reloads (it shuffles its page) and holds the new post
        tap(main, R.id.rb_shequ);
        RecyclerView feed = shequ(main, ShequTuijianFragment.class).getView().findViewById(R.id.recycle);
        waitUntil(() -> {
            for (ShequTuijian.ListBean bean : ((ShequTuijianAdapter) feed.getAdapter()).getData()) {
                if ("刚做的燕麦早餐".equals(bean.getContent()) && url.equals(bean.getImgList().get(0))) return true;
            }
            return false;
        });
    }

    private JsonObject last(String table) {
        JsonArray rows = server.store.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void askQuestionShowsInQaFeed() {
        login(102);
        MainActivity main = mainWithFeeds(true);
        write(main, R.id.rl_wenda);
        QuestionActivity ask = open(QuestionActivity.class, nextStarted());

        // a title is required
        type(ask, R.id.et_content1, "每天几点睡合适？");
        tap(ask, R.id.tv_publish);
        assertEquals("请输入问题标题", toast());

        type(ask, R.id.et_title1, "熬夜后怎么补觉？");
        // not public, with a topic
        tap(ask, R.id.tv_isExhibition);
        tap(ask, R.id.iv_huati);
        ArrayList<HuaTiNew.ListBean> topics = new ArrayList<>();
        topics.add(new Gson().fromJson("{id:603,title:'睡个好觉',check:true}", HuaTiNew.ListBean.class));
        returnResult(ask, new Intent().putExtra("HuatiObj", topics));
        tap(ask, R.id.tv_publish);
        waitUntil(ask::isFinishing);
        JsonObject q = last("questions");
        assertEquals("熬夜后怎么补觉？", q.get("title").getAsString());
        assertEquals("每天几点睡合适？", q.get("content").getAsString());
        assertEquals(102, q.get("userId").getAsLong());
        assertEquals(0, q.get("isExhibition").getAsInt());
        assertEquals(603, q.getAsJsonArray("topicIds").get(0).getAsLong());

        tap(main, R.id.rb_shequ);
        waitUntil(() -> shows(shequ(main, ShequWendaFragment.class).getView(), "熬夜后怎么补觉？"));
    }

    private SheQuWendaDetailActivity question(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SheQuWendaDetailActivity.class);
        intent.putExtra("ID", id);
        SheQuWendaDetailActivity detail = openLaidOut(SheQuWendaDetailActivity.class, intent);
        // the head's title, which its buttons wait for: each answer row shows the question's title too
        waitUntil(() -> "空腹血糖多少算正常？".equals(detail.<TextView>findViewById(R.id.tv_title).getText().toString()));
        return detail;
    }

    @Test
    public void answerQuestionShowsInAnswers() {
        login(102);
        SheQuWendaDetailActivity detail = question("701");
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "多运动也有帮助。"));

        tap(detail, R.id.anwser_man);
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        AnswerActivity answer = open(AnswerActivity.class, started);

        // an empty answer is refused
        tap(answer, R.id.tv_publish);
        assertEquals("请输入回答内容", toast());

        type(answer, R.id.et_content1, "少吃精米白面，饭后散步。");
        tap(answer, R.id.tv_publish);
        waitUntil(answer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        assertEquals(701, last("answers").get("questionId").getAsLong());

        shadowOf(detail).receiveResult(started, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "少吃精米白面，饭后散步。"));
    }

    @Test
    public void inviteUserToAnswerMarksRow() {
        login(101);
        SheQuWendaDetailActivity detail = question("701");
        tap(detail, R.id.yaoqing_man);
        YaoQingActivity invite = open(YaoQingActivity.class, nextStarted());
        RecyclerView list = invite.findViewById(R.id.recycle);
        waitUntil(() -> shows(list, "营养师李敏") && shows(list, "跑步达人"));

        // the nickname filter narrows the list; inviting from it shows the whole list again
        type(invite, R.id.et_content, "营养");
        waitUntil(() -> !shows(list, "跑步达人"));
        View row = list.getChildAt(0);
        assertTrue(shows(row, "营养师李敏"));
        assertFalse(shows(row, "已邀请"));
        tap(row.findViewById(R.id.tv_guanzhu));
        waitUntil(() -> shows(list, "跑步达人"));
        assertTrue(shows(list.getChildAt(0), "已邀请"));
        waitUntil(() -> server.store.table("invites").size() == 1);
        JsonObject inv = server.store.table("invites").get(0).getAsJsonObject();
        assertEquals(701, inv.get("questionId").getAsLong());
        assertEquals(102, inv.get("byUserId").getAsLong());
        assertFalse(shows(list.getChildAt(1), "已邀请"));
    }
}
