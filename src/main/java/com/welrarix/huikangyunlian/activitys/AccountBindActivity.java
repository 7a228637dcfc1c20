package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.AccountBind;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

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
     * The WeChat and QQ rows only show their state: the Api has no bind request for them.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nav_back) {
            finish();
        }
    }
}
