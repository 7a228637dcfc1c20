/*
 * Password-reset screen driven by phone number and SMS code. Tapping tv_getCode requests a code
 * and, only on success, starts a two-minute countdown that keeps that button disabled and shows
 * the seconds left. Tapping tv_finish checks that all four inputs are non-empty, sends them, and
 * closes the screen on success. Taps reach onViewClicked through
 * ForgotPasswordActivity_ViewBinding, and onDestroy cancels the countdown.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

public class ForgotPasswordActivity extends BaseActivity {
    TextView tvNavTitle;
    FontLayout layoutTitle;
    EditText etPhone;
    EditText etCode;
    TextView tv_getCode;
    EditText etNewPw;
    EditText etConfirmNewPw;

    /**
     * Runs 2 * 60 * 1000 = 120000 ms with a tick every 1000 ms; seconds come from integer
     * division, so 119600 ms left shows as 119S后发送.
     */
    private CountDownTimer timer = new CountDownTimer(2 * 60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button off for the whole countdown, so no second
            // code can be requested meanwhile.
            tv_getCode.setEnabled(false);
            String text = millisUntilFinished / 1000 + "S后发送";
            tv_getCode.setText(text);
        }

        public void onFinish() {
            // When the countdown ends, the original label comes back and the button is enabled
            // again.
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * Nothing to set up beyond the title; all behaviour starts from clicks.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("忘记密码");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_getCode:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                // The countdown starts only in the success callback, so a failed request leaves
                // the button enabled for a retry.
                api.getSmsCode(phone, "2", new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        timer.start();
                    }
                });
                break;
            case R.id.tv_finish:
                String phone1 = etPhone.getText().toString();
                String code = etCode.getText().toString();
                String newPw = etNewPw.getText().toString();
                String confirmNewPw = etConfirmNewPw.getText().toString();
                // The fields are checked in screen order; the first empty one shows its own prompt
                // and stops the submit.
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPw)) {
                    ToastUtil.showShort(this, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmNewPw)) {
                    ToastUtil.showShort(this, "请再次输入新密码");
                    return;
                }
                // All four values go to the server as entered, and the screen closes only on
                // success.
                api.forgotPw(phone1, code, newPw, confirmNewPw, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching tv_getCode once the activity is gone; the
        // null check covers a repeated destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
