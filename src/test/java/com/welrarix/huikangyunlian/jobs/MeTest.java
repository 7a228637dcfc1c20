package com.welrarix.huikangyunlian.jobs;

import android.content.Intent;
import android.widget.TextView;

import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J41–J49: the Me tab and the screens it opens. */
public class MeTest extends AppCase {

    private MainActivity me() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_me);
        return main;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsMyProfileAndCounts() {
        login(101);
        MainActivity main = me();
        waitUntil(() -> "健康小助手".equals(text(main, R.id.tv_nickname)));
        assertEquals("2", text(main, R.id.tv_coll_count));
        assertEquals("0", text(main, R.id.tv_zan_count));
        assertEquals("3", text(main, R.id.tv_publish_count));
        assertEquals("2", text(main, R.id.tv_friend_count));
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
}
