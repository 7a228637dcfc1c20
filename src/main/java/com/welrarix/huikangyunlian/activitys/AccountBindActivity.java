package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.beans.AccountBind;
import com.welrarix.huikangyunlian.beans.BindMemberReq;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.LoginWxParams;
import com.welrarix.huikangyunlian.params.QQParams;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Description: 账号绑定页面. Shows whether the phone, WeChat and QQ are bound to the account.
 */
public class AccountBindActivity extends BaseActivity {

    TextView tvNavTitle;
    FontLayout layoutTitle;
    TextView tv_tel;
    TextView tv_wx;
    TextView tv_qq;
    UnderLineLayout layout_wx;
    UnderLineLayout layout_qq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_bind;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("账号绑定");
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        registeReceiver("ACTION_WX_LOGIN");
        bindData();
    }

    private void bindData() {
        api.getAccoutBindInfo(new IBaseRequestImp<AccountBind>() {
            @Override
            public void onRequestSuccess(AccountBind data) {
                if (tv_tel == null || data == null) {
                    return;
                }
                tv_tel.setText(TextUtils.isEmpty(data.getPhone()) ? "未绑定" : data.getPhone());
                tv_wx.setText(data.getIsBindingWx() == 1 ? "已绑定" : "未绑定");
                tv_qq.setText(data.getIsBindingQq() == 1 ? "已绑定" : "未绑定");
            }
        });
    }

    /**
     * The WeChat and QQ rows start that sign-in as LoginActivity does. Its answer goes to the same
     * login request, which carries the signed-in user's token and so binds the account to this user.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nav_back) {
            finish();
        } else if (view.getId() == R.id.layout_wx) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            iwxapi.registerApp("YOUR_WX_APP_ID");
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtil.showShort(this, "您未安装微信");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = getString(R.string.app_name) + "绑定";
            iwxapi.sendReq(req);
        } else if (view.getId() == R.id.layout_qq) {
            Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext()).login(this, "all", qqListener);
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_WX_LOGIN".equals(action)) {
            BindMemberReq bindMemberReq = (BindMemberReq) intent.getSerializableExtra("BIND_INFOS");
            LoginWxParams loginWxParams = new LoginWxParams();
            loginWxParams.setOpenid(bindMemberReq.getOpenid());
            loginWxParams.setAccessToken(bindMemberReq.getToken());
            api.loginByWx(new Gson().toJson(loginWxParams), bound);
        }
    }

    private final IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            JSONObject jsonResponse = (JSONObject) o;
            QQParams qqParams = new QQParams();
            qqParams.setAccessToken(jsonResponse.optString("access_token"));
            qqParams.setOpenid(jsonResponse.optString("openid"));
            api.loginByQq(new Gson().toJson(qqParams), bound);
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    /** A bound account shows 已绑定 once the state is loaded again. */
    private final IBaseRequestImp<String> bound = new IBaseRequestImp<String>() {
        @Override
        public void onRequestSuccess(String apptoken) {
            bindData();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
