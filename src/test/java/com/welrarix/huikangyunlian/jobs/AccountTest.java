package com.welrarix.huikangyunlian.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.AccountBindActivity;
import com.welrarix.huikangyunlian.activitys.BindPhoneActivity;
import com.welrarix.huikangyunlian.activitys.CommonUserListActivity;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.activitys.SystemSettingActivity;
import com.welrarix.huikangyunlian.im.IMHelper;
import com.welrarix.huikangyunlian.wxapi.WXEntryActivity;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, settings, account binding and blocked users. */
public class AccountTest extends AppCase {

    private static final String NEW_PHONE = "13900000009";

    @Test
    public void meTabWithoutTokenLogsInWithSmsCode() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_me);
        LoginActivity login = open(LoginActivity.class, started(LoginActivity.class));

        tap(login, R.id.tv_getCode);
        assertEquals("请输入手机号", toast());
        text(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_getCode);
        waitUntil(() -> server.store.smsCode("13800000001") != null);

        text(login, R.id.et_pw, "0000");
        tap(login, R.id.tv_login);
        assertEquals("请先勾选同意", toast());
        ((CheckBox) login.findViewById(R.id.checkOK)).setChecked(true);
        tap(login, R.id.tv_login);
        tapPositive();
        waitToast("验证码错误");
        assertEquals("", token());

        text(login, R.id.et_pw, server.store.smsCode("13800000001"));
        tap(login, R.id.tv_login);
        tapPositive();
        waitUntil(login::isFinishing);
        assertEquals(101, userOf(token()));
        waitUntil(() -> shows(main.getWindow().getDecorView(), "健康小助手"));
    }

    @Test
    public void newWechatAccountBindsAPhone() {
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkOK)).setChecked(true);
        tap(login, R.id.tv_wx);
        tapPositive();
        assertEquals("您未安装微信", toast());

        // WeChat answers the sign-in for an open id nobody has bound
        open(WXEntryActivity.class, wechatAuth("wxcode201"));
        Intent bind = started(BindPhoneActivity.class);
        assertEquals("wx-201", bind.getStringExtra("CODE"));
        BindPhoneActivity screen = open(BindPhoneActivity.class, bind);
        text(screen, R.id.et_phone, NEW_PHONE);
        tap(screen, R.id.tv_getCode);
        waitUntil(() -> server.store.smsCode(NEW_PHONE) != null);
        tap(screen, R.id.tv_bind);
        assertEquals("请输入验证码", toast());
        text(screen, R.id.et_code, server.store.smsCode(NEW_PHONE));
        tap(screen, R.id.tv_bind);
        started(MainActivity.class);
        JsonObject user = byPhone(NEW_PHONE);
        assertEquals("wx-201", user.get("wxOpenid").getAsString());
        assertEquals(user.get("id").getAsLong(), userOf(token()));
    }

    @Test
    public void boundWechatAndQqAccountsLogInAtOnce() {
        LoginActivity login = open(LoginActivity.class);
        open(WXEntryActivity.class, wechatAuth("wxcode101"));
        started(MainActivity.class);
        assertEquals(101, userOf(token()));

        SPUtil.remove(RuntimeEnvironment.getApplication(), "apptoken", "apptoken_key");
        login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkOK)).setChecked(true);
        tap(login, R.id.tv_qq);
        tapPositive();
        // QQ answers through the activity result, as its login screen does
        shadowOf(login).callOnActivityResult(11101, Activity.RESULT_OK,
                new Intent().putExtra(Tencent.KEY_RESPONSE, "{\"openid\":\"qq-102\",\"access_token\":\"tok\"}"));
        started(MainActivity.class);
        assertEquals(102, userOf(token()));
    }

    @Test
    public void unknownWechatCodeSignsNobodyIn() {
        open(LoginActivity.class);
        open(WXEntryActivity.class, wechatAuth("wxcode999"));
        settle();
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            assertEquals(WXEntryActivity.class.getName(), i.getComponent().getClassName());
        }
        assertEquals("", token());
    }

    @Test
    public void qqLoginAsSecondUserShowsOnMeTab() {
        login(101);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_me);
        waitUntil(() -> shows(main.getWindow().getDecorView(), "健康小助手"));
        SPUtil.remove(RuntimeEnvironment.getApplication(), "apptoken", "apptoken_key");
        qqLogin("qq-102");
        waitUntil(() -> shows(main.getWindow().getDecorView(), "营养师李敏"));
    }

    @Test
    public void newQqAccountBindsAPhone() {
        qqLogin("qq-new8");
        Intent bind = started(BindPhoneActivity.class);
        assertEquals("qq-new8", bind.getStringExtra("CODE"));
        assertEquals(1, bind.getIntExtra("TYPE", 0));
    }

    @Test
    public void settingsChangeFontAndLogOut() {
        login(101);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_me);
        waitUntil(() -> shows(main.getWindow().getDecorView(), "健康小助手"));
        TextView meText = main.findViewById(R.id.tv_nickname);
        TextView tabText = main.findViewById(R.id.rb_home);
        float meSize = meText.getTextSize();
        float tabSize = tabText.getTextSize();

        tap(main, R.id.iv_setting);
        SystemSettingActivity settings = open(SystemSettingActivity.class, started(SystemSettingActivity.class));
        ((SeekBar) settings.findViewById(R.id.seek_font)).setProgress(12);
        settle();
        assertEquals(24, SPUtil.getInt(settings, "INFOS", "INFOS_SYS_FONT_SIZE", 18));
        assertEquals(meSize * 1.3f, meText.getTextSize(), 0.5f);
        assertEquals(tabSize * 1.3f, tabText.getTextSize(), 0.5f);

        tap(settings, R.id.tv_logout);
        tapPositive();
        assertEquals(110, started(LoginActivity.class).getIntExtra("CODE", 0));
        assertEquals("", token());

        // back on Me, signed out: the profile loaded before no longer opens a header item
        tap(main, R.id.rb_home);
        tap(main, R.id.rb_me);
        tap(main, R.id.layout_friend);
        assertEquals("请先登录", toast());
    }

    @Test
    public void cancelAccountDeletesItAndLogsOut() {
        login(103);
        open(MainActivity.class);
        SystemSettingActivity settings = open(SystemSettingActivity.class);
        tap(settings, R.id.tv_cancel);
        tapPositive();
        started(LoginActivity.class);
        assertNull(byPhone("13800000003"));
        assertEquals("", token());
    }

    @Test
    public void logOutSignsImOut() {
        login(101);
        open(MainActivity.class);
        waitUntil(() -> IMHelper.getInstans().isLogined());
        SystemSettingActivity settings = open(SystemSettingActivity.class);
        tap(settings, R.id.tv_logout);
        tapPositive();
        started(LoginActivity.class);
        assertFalse(IMHelper.getInstans().isLogined());
    }

    @Test
    public void accountBindingShowsEachRowsState() {
        login(102);
        SystemSettingActivity settings = open(SystemSettingActivity.class);
        tap(settings, R.id.tv_bind);
        AccountBindActivity bind = open(AccountBindActivity.class, started(AccountBindActivity.class));
        TextView tel = bind.findViewById(R.id.tv_tel);
        waitUntil(() -> "13800000002".equals(tel.getText().toString()));
        assertEquals("未绑定", ((TextView) bind.findViewById(R.id.tv_wx)).getText().toString());
        assertEquals("已绑定", ((TextView) bind.findViewById(R.id.tv_qq)).getText().toString());
    }

    @Test
    public void bindingWechatShowsBoundAndCompletesTheTask() {
        login(102);
        AccountBindActivity bind = open(AccountBindActivity.class);
        TextView wx = bind.findViewById(R.id.tv_wx);
        waitUntil(() -> "未绑定".equals(wx.getText().toString()));
        tap(bind, R.id.layout_wx);
        assertEquals("您未安装微信", toast());
        open(WXEntryActivity.class, wechatAuth("wxcode201"));
        waitUntil(() -> "已绑定".equals(wx.getText().toString()));
        assertEquals("wx-201", byPhone("13800000002").get("wxOpenid").getAsString());
        boolean task = false;
        for (JsonElement p : table("pointRecords")) {
            task |= p.getAsJsonObject().get("userId").getAsLong() == 102 && p.getAsJsonObject().has("taskType")
                    && p.getAsJsonObject().get("taskType").getAsLong() == 12;
        }
        assertTrue(task);
    }

    @Test
    public void blockedUsersEmptyThenPagedAndUnblock() {
        login(101);
        SystemSettingActivity settings = open(SystemSettingActivity.class);
        tap(settings, R.id.tv_pingbi);
        CommonUserListActivity list = open(CommonUserListActivity.class, started(CommonUserListActivity.class));
        TextView msg = list.findViewById(R.id.base_tv_msg);
        waitUntil(() -> "暂无数据".equals(msg.getText().toString()));
        for (int i = 1; i <= 12; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", 9100 + i);
            u.addProperty("nickName", "屏蔽用户" + i);
            server.store.table("users").add(u);
            JsonObject s = new JsonObject();
            s.addProperty("id", 9200 + i);
            s.addProperty("userId", 101);
            s.addProperty("shieldInfoId", String.valueOf(9100 + i));
            s.addProperty("shieldingSource", 11);
            server.store.table("shields").add(s);
        }
        // a tap on the empty panel loads again
        tap(list, R.id.base_rl_status);
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitUntil(() -> rows(rv) == 10);
        assertEquals(android.view.View.GONE, list.findViewById(R.id.base_rl_status).getVisibility());
        assertEquals("我的屏蔽", ((TextView) list.findViewById(R.id.tv_nav_title)).getText().toString());

        // load more, once the refresh has settled
        waitUntil(((com.scwang.smartrefresh.layout.api.RefreshLayout) list.findViewById(R.id.refreshLayout))::autoLoadMore);
        waitUntil(() -> rows(rv) == 12);

        waitUntil(() -> rv.getChildCount() > 0);
        assertEquals("屏蔽用户12", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        tap(rv.getChildAt(0).findViewById(R.id.tv_cancel));
        waitUntil(() -> rows(rv) == 11);
        assertEquals(11, server.store.table("shields").size());
        for (JsonElement s : table("shields")) {
            assertTrue(s.getAsJsonObject().get("shieldInfoId").getAsLong() != 9112);
        }
    }

    // ---- helpers ----


    /** Waits for the app to start the given screen, passing over others it starts meanwhile. */
    private Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static int rows(RecyclerView rv) {
        return ((RecyclerAdapter<?>) rv.getAdapter()).getData().size();
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void tapPositive() {
        Dialog dialog = dialogWith(android.R.id.button1);
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            tap(((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        } else {
            tap(((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
    }

    private static String token() {
        return SPUtil.getString(RuntimeEnvironment.getApplication(), "apptoken", "apptoken_key", "");
    }

    private long userOf(String token) {
        for (JsonElement t : table("tokens")) {
            if (token.equals(t.getAsJsonObject().get("token").getAsString())) {
                return t.getAsJsonObject().get("userId").getAsLong();
            }
        }
        return -1;
    }

    private JsonObject byPhone(String phone) {
        for (JsonElement u : table("users")) {
            JsonElement p = u.getAsJsonObject().get("phone");
            if (p != null && phone.equals(p.getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** Signs in with QQ on the login screen; QQ answers through the activity result as it does. */
    private void qqLogin(String openid) {
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkOK)).setChecked(true);
        tap(login, R.id.tv_qq);
        tapPositive();
        shadowOf(login).callOnActivityResult(11101, Activity.RESULT_OK,
                new Intent().putExtra(Tencent.KEY_RESPONSE, "{\"openid\":\"" + openid + "\",\"access_token\":\"tok\"}"));
    }

    /** WeChat's answer to SendAuth, sent to the app's wxapi.WXEntryActivity as WeChat sends it. */
    private Intent wechatAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return started(WXEntryActivity.class);
    }
}
