package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.JifenAdapter;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.QiandaoBean;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面: the seven day cells, the streak, the reminder switch, the rules link and the task
 * list. Tapping today's cell signs in.
 */
public class QianDaoActivity extends BaseActivity {

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    Switch switchWifi;
    LinearLayout mQiandaoLayout1;
    TextView mQiandaoText1;
    LinearLayout mQiandaoLayout2;
    TextView mQiandaoText2;
    LinearLayout mQiandaoLayout3;
    TextView mQiandaoText3;
    LinearLayout mQiandaoLayout4;
    TextView mQiandaoText4;
    LinearLayout mQiandaoLayout5;
    TextView mQiandaoText5;
    LinearLayout mQiandaoLayout6;
    TextView mQiandaoText6;
    LinearLayout mQiandaoLayout7;
    TextView mQiandaoText7;
    TextView qiandao_tips;
    TextView sign_day;
    RecyclerView recycleview;

    private QiandaoDayBean qiandaoDayBean;
    private List<JifenBean.ListBean> taskList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiandao;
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
        tvNavTitle.setText("签到");
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        JifenAdapter jifenAdapter = new JifenAdapter(this, R.layout.jifen_adapter_item, taskList);
        recycleview.setAdapter(jifenAdapter);
        api.getJifenLisTask("", new IBaseRequestImp<JifenBean>() {
            @Override
            public void onRequestSuccess(JifenBean data) {
                if (data != null && data.getList() != null) {
                    jifenAdapter.replaceData(data.getList());
                }
            }
        });
        bindData();
    }

    private void bindData() {
        api.getUserSign(new IBaseRequestImp<QiandaoDayBean>() {
            @Override
            public void onRequestSuccess(QiandaoDayBean data) {
                if (sign_day == null || data == null) {
                    return;
                }
                qiandaoDayBean = data;
                switchWifi.setChecked(data.getSignInTip() == 1);
                List<QiandaoDayBean.ListBean> days = data.getSignInDaysList();
                LinearLayout[] layouts = {mQiandaoLayout1, mQiandaoLayout2, mQiandaoLayout3, mQiandaoLayout4, mQiandaoLayout5, mQiandaoLayout6, mQiandaoLayout7};
                TextView[] texts = {mQiandaoText1, mQiandaoText2, mQiandaoText3, mQiandaoText4, mQiandaoText5, mQiandaoText6, mQiandaoText7};
                for (int i = 0; days != null && i < days.size() && i < layouts.length; i++) {
                    // Same colours as the sign-in dialog: signed days in the indicator colour.
                    boolean signed = days.get(i).getIsSignIn() == 1;
                    layouts[i].setBackgroundColor(ContextCompat.getColor(QianDaoActivity.this, signed ? R.color.color_indicator : R.color.color_bule10));
                    texts[i].setTextColor(ContextCompat.getColor(QianDaoActivity.this, signed ? R.color.white : R.color.color_yellow));
                    texts[i].setText("+" + days.get(i).getBonusPoints());
                }
            }
        });
        api.getToolTip(new IBaseRequestImp<QiandaoDayBean>() {
            @Override
            public void onRequestSuccess(QiandaoDayBean data) {
                if (sign_day != null && data != null) {
                    sign_day.setText(data.getTitle());
                }
            }
        });
    }

    private void signIn(int day) {
        if (qiandaoDayBean == null) {
            return;
        }
        if (qiandaoDayBean.isTodaySignIn()) {
            ToastUtil.showShort(this, "今日已签到");
            return;
        }
        // Only today's cell, the one after the signed days, signs in.
        if (day != qiandaoDayBean.getSevenDays()) {
            return;
        }
        api.getUserSignMy(new IBaseRequestImp<QiandaoBean>() {
            @Override
            public void onRequestSuccess(QiandaoBean data) {
                ToastUtil.showShort(QianDaoActivity.this, "签到成功");
                bindData();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.switch_wifi:
                // The switch has already toggled when the click arrives: 1 turns the reminder on.
                api.openQiandao(switchWifi.isChecked() ? 1 : 0, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                    }
                });
                break;
            case R.id.qiandao_tips:
                if (qiandaoDayBean != null) {
                    Intent intent = new Intent(this, WebUrlNewActivity.class);
                    intent.putExtra("WEB_TITLE", "签到规则");
                    intent.putExtra("WEB_URL", qiandaoDayBean.getSignInRuleUrl());
                    startActivity(intent);
                }
                break;
            case R.id.layout_qiandao_count1:
                signIn(0);
                break;
            case R.id.layout_qiandao_count2:
                signIn(1);
                break;
            case R.id.layout_qiandao_count3:
                signIn(2);
                break;
            case R.id.layout_qiandao_count4:
                signIn(3);
                break;
            case R.id.layout_qiandao_count5:
                signIn(4);
                break;
            case R.id.layout_qiandao_count6:
                signIn(5);
                break;
            case R.id.layout_qiandao_count7:
                signIn(6);
                break;
        }
    }
}
