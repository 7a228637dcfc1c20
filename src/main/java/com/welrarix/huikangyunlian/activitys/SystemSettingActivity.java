package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.huikangyunlian.views.seek.KBubbleSeekBar;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;

/**
 * Settings: font size (SPUtil INFOS/INFOS_SYS_FONT_SIZE, 12 to 24, announced with
 * ACTION_FONT_REFRASH), the INFOS switches, blocked users, account binding, cancelling the account
 * and logging out. Both of the last send LOGOUT, which MainActivity answers by clearing the stored
 * member and token and opening the login screen.
 */
public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The slider runs 0 to 12 and stands for sizes 12 to 24 sp.
     */
    private static final int MIN_FONT_SIZE = 12;

    private FontLayout layoutTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        KBubbleSeekBar seekFont = findViewById(R.id.seek_font);
        seekFont.setMax(12);
        seekFont.setProgress(SPUtil.getInt(this, "INFOS", "INFOS_SYS_FONT_SIZE", 18) - MIN_FONT_SIZE);
        seekFont.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                SPUtil.save(SystemSettingActivity.this, "INFOS", "INFOS_SYS_FONT_SIZE", progress + MIN_FONT_SIZE);
                layoutTitle.change();
                sendLocalBroadCast(new Intent("ACTION_FONT_REFRASH"));
            }
        });
        bindSwitch(R.id.switch_wifi, "INFOS_WIFI_AUTO_PLAY", false);
        bindSwitch(R.id.switch_personalise, "INFOS_PERSONALISE", true);
        bindSwitch(R.id.switch_sound, "INFOS_NOTICE_SOUND", true);
        bindSwitch(R.id.switch_vibrate, "INFOS_NOTICE_VIBRATE", true);
        for (int id : new int[]{R.id.iv_nav_back, R.id.tv_pingbi, R.id.tv_bind, R.id.tv_cancel, R.id.tv_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Shows and stores one boolean of the INFOS preferences; def matches what the readers assume.
     */
    private void bindSwitch(int id, String key, boolean def) {
        Switch sw = findViewById(id);
        sw.setChecked(SPUtil.getBoolean(this, "INFOS", key, def));
        sw.setOnCheckedChangeListener((button, checked) -> SPUtil.save(this, "INFOS", key, checked));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_pingbi:
                Intent intent = new Intent(this, CommonUserListActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
                break;
            case R.id.tv_bind:
                startActivity(new Intent(this, AccountBindActivity.class));
                break;
            case R.id.tv_cancel:
                new DialogConfirm(this).builder().setGone().setTitle("提示").setMsg("注销后账号数据将被删除，是否注销？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> api.desAbout(new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String code) {
                                logout();
                            }
                        })).show();
                break;
            case R.id.tv_logout:
                new DialogConfirm(this).builder().setGone().setTitle("提示").setMsg("是否退出登录？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> logout()).show();
                break;
        }
    }

    private void logout() {
        sendLocalBroadCast(new Intent("LOGOUT"));
        finish();
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("设置");
    }
}
