package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SmsCodeParams;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;

/**
 * Binds a phone number, checked with an SMS code, to a WeChat (TYPE 0) or QQ (TYPE 1) account
 * that has none yet; CODE is its open id. On success the user is signed in as on the login screen.
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private View layoutTitle;
    private EditText et_phone;
    private EditText et_code;
    private TextView tv_getCode;
    private String openid;
    private int type;

    /**
     * One SMS resend per 120 seconds, as on the login screen.
     */
    private CountDownTimer timer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            tv_getCode.setText(millisUntilFinished / 1000 + "S后发送");
        }

        @Override
        public void onFinish() {
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        openid = getIntent().getStringExtra("CODE");
        type = getIntent().getIntExtra("TYPE", 0);
        layoutTitle = findViewById(R.id.layout_title);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_getCode = findViewById(R.id.tv_getCode);
        for (int id : new int[]{R.id.iv_nav_back, R.id.tv_getCode, R.id.tv_bind}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        String phone = et_phone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_getCode:
                if (!phone.matches(LoginActivity.REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                SmsCodeParams smsCodeParams = new SmsCodeParams();
                smsCodeParams.setHkylDeviceId(SharedPreferencedUtils.getString(this, "hkylDeviceId"));
                smsCodeParams.setPhone(phone);
                api.getSmsCode(new Gson().toJson(smsCodeParams), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        timer.start();
                    }
                });
                break;
            case R.id.tv_bind:
                String code = et_code.getText().toString();
                if (!phone.matches(LoginActivity.REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(this, "请输入验证码");
                    return;
                }
                // SMS sign-in has no password; reg_type follows TYPE (0 WeChat, 1 QQ).
                api.bindPhone(phone, code, "", "", String.valueOf(type), "", "", openid, new IBaseRequestImp<Member>() {
                    @Override
                    public void onRequestSuccess(Member member) {
                        SPUtil.save(BindPhoneActivity.this, "apptoken", "apptoken_key", member.getToken());
                        sendLocalBroadCast(new Intent("ACTION_LONGIN_SUCCEE"));
                        startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("绑定手机号");
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
