package com.welrarix.huikangyunlian.jobs;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.InterestActivity;
import com.welrarix.huikangyunlian.activitys.SplashActivity;
import com.welrarix.huikangyunlian.activitys.WebActivity;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** First run, Splash → Interest → Main. */
public class FirstRunTest extends AppCase {

    @Test
    public void firstRunAcceptsTermsPicksInterestsAndOpensMain() {
        open(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(InterestActivity.class.getName(), next[0].getComponent().getClassName());
        InterestActivity interest = open(InterestActivity.class, next[0]);
        waitUntil(() -> shows(interest.getWindow().getDecorView(), "养生"));

        tap(interest, R.id.tv_submit);
        assertEquals("请先勾选同意", toast());

        ((CheckBox) interest.findViewById(R.id.checkOK)).setChecked(true);
        tap(interest, R.id.tv_submit);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(true, interest.findViewById(R.id.iv_gomain).isEnabled());

        // two interests chosen, then on to the main screen
        android.support.v7.widget.RecyclerView list = interest.findViewById(R.id.rv_list);
        tap(list.getChildAt(0).findViewById(R.id.iv_img));
        tap(list.getChildAt(1).findViewById(R.id.iv_img));
        tap(interest, R.id.iv_gomain);
        waitUntil(() -> interest.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // signed out, Home's unread-badge request answers "nothing unread" and logs nobody out
        open(MainActivity.class);
        settle();
        assertNull(nextStarted());
        assertEquals(1, server.store.table("devices").size());
        JsonObject device = server.store.table("devices").get(0).getAsJsonObject();
        assertEquals("1,2", device.get("hobbyIds").getAsString());
        assertEquals("hkyl" + device.get("id").getAsLong(),
                SharedPreferencedUtils.getString(interest, "hkylDeviceId"));

        // the next start goes straight to the main screen
        open(SplashActivity.class);
        waitUntil(() -> (next[0] = nextStarted()) != null);
        InterestActivity again = open(InterestActivity.class, next[0]);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementAndPrivacyOpenInWebActivity() {
        InterestActivity interest = open(InterestActivity.class);
        tap(interest, R.id.tv_yonghu);
        Intent[] web = new Intent[1];
        waitUntil(() -> (web[0] = nextStarted()) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("CONTENT").contains("用户协议"));

        tap(interest, R.id.tv_yinsi);
        waitUntil(() -> (web[0] = nextStarted()) != null);
        assertTrue(web[0].getStringExtra("CONTENT").contains("隐私政策"));
        open(WebActivity.class, web[0]);
    }

}
