/*
 * Runs the login screen, which offers three ways in: a phone number plus SMS code, QQ, and WeChat.
 * Text watchers on the phone and code fields set the nameVal and psdVal flags, which style the
 * login button and gate login(). The QQ, WeChat and login buttons work only after the agreement
 * checkbox is ticked and the confirm dialog is accepted, and onResume clears that checkbox each
 * time. When a login succeeds, the app token is saved under "apptoken"/"apptoken_key",
 * ACTION_LONGIN_SUCCEE is broadcast, MainActivity opens unless mType is 110, and this screen
 * finishes. When a QQ or WeChat login is rejected by the backend, the user is sent to
 * BindPhoneActivity with the openid. The QQ result comes back through onActivityResult into
 * loginListener, and the WeChat result comes back as an ACTION_WX_LOGIN local broadcast.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.BindMemberReq;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.im.IMHelper;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.LoginWxParams;
import com.welrarix.huikangyunlian.params.QQParams;
import com.welrarix.huikangyunlian.params.SmsCodeParams;
import com.welrarix.huikangyunlian.params.SmsCodeVerifyParams;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.tencent.connect.UserInfo;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    TextView tv_getCode;

    EditText etPhone;

    EditText etPw;

    CheckBox checkOK;

    /**
     * Set to 1 only while the phone field holds exactly 11 characters matching REGEX_PHONE,
     * otherwise 0. The button styling and the agree handler of tv_login read it together with
     * psdVal.
     */
    int nameVal = 0;
    /**
     * Set to 1 while the code field holds more than 3 characters, otherwise 0. For example, "1234"
     * gives 1 and "123" gives 0.
     */
    int psdVal = 0;
    TextView tvLogin;
    private LoadingProgress loadingProgress;
    /**
     * Comes from the "CODE" extra and defaults to 0. A value of 1 shows the offline notice on
     * create, and 110 stops every success path from starting MainActivity, so the screen just
     * finishes back to the caller.
     */
    int mType;
    /**
     * Created only when the user agrees in the QQ dialog. The QQ error path later reuses it to
     * load the user's profile.
     */
    private Tencent mTencent;
    ImageView ivQQTips;
    ImageView ivWXTips;

    /**
     * Counts down for 120 seconds, ticking once per second, to lock the "get code" button. It is
     * started only after an SMS code request succeeds.
     */
    private CountDownTimer timer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            // Integer division drops the fraction, so 65400 ms remaining shows as "65S后发送".
            String val = millisUntilFinished / 1000 + "S后发送";
            tv_getCode.setText(val);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the original label comes back and the user can request a
            // new code.
            tv_getCode.setText("获取验证码");
            tv_getCode.setEnabled(true);
        }
    };

    /**
     * Registers for the two local actions handled in onReceive, and then wires up the view
     * listeners.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        //注册广播

        registeReceiver(
                "ACTION_LONGIN_SUCCEE",
                "ACTION_WX_LOGIN"

        );

        mType = getIntent().getIntExtra("CODE", 0);
        // The button starts gray. The checkbox listener and the text watchers both set its
        // background, so whichever of them ran last decides how it looks.
        tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray));
        checkOK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_cornor_background));
                } else {
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray));
                }
            }
        });
        // A value of 1 tells the user that the account was logged in on another phone.
        if (mType == 1) {
            new DialogConfirm(this)
                    .builder()
                    .setGone()
                    .setTitle("下线通知")
                    .setMsg("您的账号于另一台手机登录，请重新登录")
                    .setPositiveButton("确定", null)
                    .show();
        }
        ivQQTips.setVisibility(View.GONE);
        ivWXTips.setVisibility(View.GONE);
        // last_login is written by the QQ and WeChat agree handlers and marks the method used
        // before. A null or any other value leaves both tip icons hidden.
        String last_login = SharedPreferencedUtils.getString(this, "last_login");
        if (last_login!=null&&last_login.equals("wx")){
            ivWXTips.setVisibility(View.VISIBLE);
        }else if (last_login!=null&&last_login.equals("qq")){
            ivQQTips.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                // Any non-empty string that is not exactly 11 characters, or that fails the regex,
                // resets nameVal to 0. For example, "13800000000" passes and "1380000000" (10
                // digits) does not.
                if (TextUtils.isEmpty(s) || s.length() != 11 || !s.matches(REGEX_PHONE)) {
                    nameVal = 0;
                } else {
                    nameVal = 1;
                }
                // The button looks active only when both fields are valid. Each watcher repeats
                // this check because either field can change last.
                if (psdVal == 1 && nameVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.white));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.mipmap.login_btn_bg));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_hui));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.mipmap.unlogin_btn_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (!TextUtils.isEmpty(s) && s.length() > 3) {
                    psdVal = 1;
                } else {
                    psdVal = 0;
                }
                // This is the same styling rule as in the phone watcher, evaluated again after the
                // code field changes.
                if (psdVal == 1 && nameVal == 1) {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.white));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.mipmap.login_btn_bg));
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_hui));
                    tvLogin.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.mipmap.unlogin_btn_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * ACTION_LONGIN_SUCCEE closes this screen. This activity also sends that action itself, so
     * other screens listening for it close as well.
     */
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_LONGIN_SUCCEE".equals(action)) {
            finish();
        } else if ("ACTION_WX_LOGIN".equals(action)) {
            // The progress dialog cannot be cancelled. It is dismissed only in the error callback,
            // because the success path finishes the activity.
            loadingProgress = new LoadingProgress(this);
            loadingProgress.setCancelable(false);
            loadingProgress.show();
            // The sender must put a BindMemberReq under "BIND_INFOS". Its openid and token become
            // the WeChat login request, together with the stored "hkylDeviceId".
            final BindMemberReq bindMemberReq = (BindMemberReq) intent.getSerializableExtra("BIND_INFOS");
            LoginWxParams loginWxParams = new LoginWxParams();
            loginWxParams.setOpenid(bindMemberReq.getOpenid());
            loginWxParams.setAccessToken(bindMemberReq.getToken());
            loginWxParams.setHkylDeviceId(SharedPreferencedUtils.getString(LoginActivity.this, "hkylDeviceId"));
            api.loginByWx(new Gson().toJson(loginWxParams), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String apptoken) {
                    SPUtil.save(LoginActivity.this, "apptoken", "apptoken_key", apptoken);
                    sendLocalBroadCast(new Intent("ACTION_LONGIN_SUCCEE"));
                    if (mType != 110) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                    finish();
                }

                // When the backend rejects the WeChat openid, the user goes on to bind a phone.
                // TYPE 0 marks WeChat here, and the QQ path uses 1.
                @Override
                public void onRequestError(int errorCode, String message) {
                    super.onRequestError(errorCode, message);
                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }
                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra("CODE", bindMemberReq.getOpenid());
                    intent.putExtra("TYPE", 0);
                    startActivity(intent);
                    finish();
                }

            });
        }
    }

    /**
     * matches() has to cover the whole string, and the 11-character check comes first. A leading 0
     * would make 12 characters (1 + 2 + 9), so in practice only numbers starting with 13, 14, 15,
     * 17, 18 or 19 followed by 9 digits pass.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";

    /**
     * Dispatches by view id. One dialog builder is created per click, but only the QQ, WeChat and
     * login branches configure and show it.
     */
    public void onViewClicked(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        switch (view.getId()) {
            case R.id.tv_getCode:
                String phone = etPhone.getText().toString();
                // This is the same phone check the text watcher applies, repeated here so that no
                // SMS code is requested for an invalid number.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches(REGEX_PHONE)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                SmsCodeParams smsCodeParams = new SmsCodeParams();
                smsCodeParams.setHkylDeviceId(SharedPreferencedUtils.getString(LoginActivity.this, "hkylDeviceId"));
                smsCodeParams.setPhone(phone);
                // The countdown starts only on success, so if the request fails, the button stays
                // enabled for a retry.
                api.getSmsCode(new Gson().toJson(smsCodeParams), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                        timer.start();
                    }
                });
                break;

            case R.id.tv_qq:
                // Each third-party and phone login is blocked until the agreement checkbox is
                // ticked, and then needs a second confirmation in the dialog.
                if (!checkOK.isChecked()) {
                    ToastUtil.showShort(this, "请先勾选同意");
                    return;
                }
                builder.setTitle("是否确认用户协议");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencedUtils.setString(LoginActivity.this, "last_login", "qq");
                        // A new Tencent instance is created on each agreement. The login result
                        // comes back through onActivityResult, which forwards it to loginListener.
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginActivity.this.getApplicationContext());
                        mTencent.login(LoginActivity.this, "all", loginListener);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.tv_wx:
                if (!checkOK.isChecked()) {
                    ToastUtil.showShort(this, "请先勾选同意");
                    return;
                }
                builder.setTitle("是否确认用户协议");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencedUtils.setString(LoginActivity.this, "last_login", "wx");
//微信登录
                        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WX_APP_ID"); //第二个参数为自己申请的微信appid
                        iwxapi.registerApp("YOUR_WX_APP_ID"); //这一步记得要进行appid注册操作

                        // The method returns before building the auth request when WeChat is
                        // missing, but last_login has already been saved as "wx".
                        if (!iwxapi.isWXAppInstalled()) {
                            ToastUtil.showShort(LoginActivity.this, "您未安装微信");
                            return;
                        }
                        // Only the request is sent here. This class never reads the WeChat
                        // response directly, and it continues only when an ACTION_WX_LOGIN
                        // broadcast arrives.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        // The state is the app name followed by "登录".
                        req.state = getString(R.string.app_name) + "登录";
                        iwxapi.sendReq(req);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.tv_login:
                if (!checkOK.isChecked()) {
                    ToastUtil.showShort(this, "请先勾选同意");
                    return;
                }

                builder.setTitle("是否确认用户协议");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If either flag is 0, agreeing just closes the dialog and no request is
                        // sent.
                        if (psdVal == 1 && nameVal == 1) {
                            login();

                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.tv_disagree:
                finish();
                break;
            // Fetches the user agreement text and shows it in WebActivity under "CONTENT". This
            // branch does not react to a failed request.
            case R.id.tv_protocol:

                api.getInterestYonghu(new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String content) {

                        Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                        intent.putExtra("CONTENT", content);
                        startActivity(intent);
                    }
                });


                break;
            // Works like tv_protocol, but loads the privacy text instead.
            case R.id.tv_yinsi:
                api.getInterestYinsi(new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String content) {

                        Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                        intent.putExtra("CONTENT", content);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Unticking the box on every resume, for example after coming back from the WebActivity text,
     * forces the user to agree again. It also fires the checkbox listener, which turns the button
     * gray.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkOK.setChecked(false);
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    /**
     * 登录认证的监听器
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //由于要获取到openId,因此这里需要强转为JSONObject
            final JSONObject jsonResponse = (JSONObject) o;
            // This progress dialog is shown before the backend call, and is dismissed only on
            // error because success finishes the activity.
            loadingProgress = new LoadingProgress(LoginActivity.this);
            loadingProgress.setCancelable(false);
            loadingProgress.show();
            QQParams qqParams = new QQParams();
            qqParams.setAccessToken(jsonResponse.optString("access_token"));
            qqParams.setCode(jsonResponse.optString(""));
            qqParams.setExpiresIn(jsonResponse.optString(""));
            qqParams.setOpenid(jsonResponse.optString("openid"));
            qqParams.setRefreshToken(jsonResponse.optString(""));
            qqParams.setState("");
            qqParams.setHkylDeviceId(SharedPreferencedUtils.getString(LoginActivity.this, "hkylDeviceId"));
            api.loginByQq(new Gson().toJson(qqParams), new IBaseRequestImp<String>() {


                // This success handling is the same as on the WeChat and SMS paths: save the
                // token, broadcast, open MainActivity unless mType is 110, and finish.
                @Override
                public void onRequestSuccess(String apptoken) {
                    SPUtil.save(LoginActivity.this, "apptoken", "apptoken_key", apptoken);
                    sendLocalBroadCast(new Intent("ACTION_LONGIN_SUCCEE"));
                    if (mType != 110) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                    finish();
                }

                // When the backend rejects the QQ account, the QQ session is restored from the
                // saved response so the profile can be read before moving on to phone binding.
                @Override
                public void onRequestError(int errorCode, String message) {
                    super.onRequestError(errorCode, message);

                    if (loadingProgress != null) {
                        loadingProgress.dismiss();
                    }

                    // openid and the token with its expiry must be set before getQQToken() is used
                    // by UserInfo.
                    mTencent.setOpenId(jsonResponse.optString("openid"));
                    mTencent.setAccessToken(jsonResponse.optString("access_token"), jsonResponse.optString("expires_in"));

                    UserInfo info = new UserInfo(LoginActivity.this, mTencent.getQQToken());

                    info.getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object object) {
                            // A null profile response returns here, leaving the user on this
                            // screen with the progress dialog already dismissed.
                            if (object == null) {
                                return;
                            }

                            JSONObject obj = (JSONObject) object;
                            String name = obj.optString("nickname");
                            String headUrl = obj.optString("figureurl_qq");
                            String openId = jsonResponse.optString("openid");
                            BindMemberReq bindMemberReq = new BindMemberReq();
                            bindMemberReq.setOpenid(openId);
                            bindMemberReq.setName(name);
                            bindMemberReq.setHeadimgurl(headUrl);
                            // A type of "2" is used for QQ. The Intent below carries only the
                            // openid, under "CODE", with TYPE 1.
                            bindMemberReq.setType("2");

                            Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                            intent.putExtra("CODE", bindMemberReq.getOpenid());
                            intent.putExtra("TYPE", 1);
                            startActivity(intent);
                            finish();
                        }


                        @Override
                        public void onError(UiError uiError) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Passing the result to the Tencent SDK is what delivers the QQ login outcome to
     * loginListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a non-cancellable progress dialog, then sends the phone number and the code typed into
     * etPw for verification. On success it uses the same token-saving path as the QQ and WeChat
     * logins.
     */
    private void login() {
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        String phone = etPhone.getText().toString();
        String code = etPw.getText().toString();
        if (TextUtils.isEmpty(phone) && phone.length() != 11 && !phone.matches(REGEX_PHONE)) {
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code) && code.length() != 4) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }
        SmsCodeVerifyParams smsCodeVerifyParams = new SmsCodeVerifyParams();
        smsCodeVerifyParams.setPhone(phone);
        smsCodeVerifyParams.setMsgCode(code);
        // The success value is the app token, stored with the same keys that the third-party login
        // paths use.
        api.getSmsCodeVerify(new Gson().toJson(smsCodeVerifyParams), new IBaseRequestImp<String>() {


            @Override
            public void onRequestSuccess(String apptoken) {

                SPUtil.save(LoginActivity.this, "apptoken", "apptoken_key", apptoken);
                sendLocalBroadCast(new Intent("ACTION_LONGIN_SUCCEE"));
                if (mType != 110) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }
                finish();
            }

            // On failure, only the progress dialog is dismissed, so the user can correct the code
            // and try again.
            @Override
            public void onRequestError(int errorCode, String message) {
                super.onRequestError(errorCode, message);

                if (loadingProgress != null) {
                    loadingProgress.dismiss();
                }
            }
        });
    }

    private void loginIM(String userId, String userSig) {
        IMHelper.getInstans().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (loadingProgress != null) {
                    loadingProgress.dismiss();
                }
                ToastUtil.showShort(LoginActivity.this, code + ".." + desc);
            }

            @Override
            public void onSuccess() {
                if (loadingProgress != null) {
                    loadingProgress.dismiss();
                }
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                sendLocalBroadCast(new Intent("ACTION_LONGIN_SUCCEE"));
                if (mType != 110) {
                    startActivity(intent);
                }
                finish();
            }
        });
    }
    /**
     * Cancelling the countdown stops onTick and onFinish from touching tv_getCode after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();

    }
}
