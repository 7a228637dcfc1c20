/*
 * Shows the withdrawable balance and a horizontal row of preset amounts, lets the user pick one
 * and submit a withdrawal, then reloads the summary. bindData fetches the summary. If the summary
 * has a non-empty amount list, it shows the balance and builds the row; otherwise it shows the
 * shared empty-state layout. Tapping an amount stores its value in mAmount, which onViewClicked
 * reads when the submit layout is tapped, and a zero value blocks the request. mTixianBean keeps
 * the last summary so the rules link can be opened later.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.TixianAdapter;
import com.welrarix.huikangyunlian.beans.TixianBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */

public class TixianActivity extends BaseActivity {

    TextView tvNavTitle;
    TextView tv_nav_right;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    TextView tixian_shuom;
    TextView tixian_num;
    RecyclerView recycleview;
    LinearLayout layout_qiandao_count;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;

    /**
     * 0.0 stands for nothing chosen yet, and the submit branch tests for exactly this value.
     */
    private double mAmount = 0.0d;
    /**
     * This stays null until the first successful summary, and the rules branch in onViewClicked
     * relies on that.
     */
    private TixianBean mTixianBean;
    TixianAdapter qiandaoAdapter;
    private List<TixianBean.ListBean> distanceBeanList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        bindData();
    }


    private void bindData() {
        api.getWeiChatAmount("", new IBaseRequestImp<TixianBean>() {
            @Override
            public void onRequestSuccess(TixianBean tixianBean) {
                mTixianBean = tixianBean;
                // The short-circuit && keeps a null bean away from getPaymentAmountList. An empty
                // list is treated like a null bean and leads to the empty state.
                if (tixianBean != null && tixianBean.getPaymentAmountList().size()>0) {
                    tixian_num.setText(tixianBean.getMoney());
                    initRecycleview(tixianBean.getPaymentAmountList());
                }else {
                    // The view fields are null before binding and after unbind, so a late callback
                    // only touches the empty-state views when all three still exist.
                    if (base_img != null && base_tv_msg != null && mBaseStatus != null){
                        base_img.setImageDrawable(ContextCompat.getDrawable(TixianActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onRequestError(int code, String errMsg) {
                // Unlike the success path, an error also runs the base handling through super
                // before the empty state is shown.
                super.onRequestError(code, errMsg);
                if (base_img != null && base_tv_msg != null && mBaseStatus != null){
                    base_img.setImageDrawable(ContextCompat.getDrawable(TixianActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*
    设置数据
     */
    private void initRecycleview(List<TixianBean.ListBean> data) {
        // The amounts scroll sideways, so the divider orientation below must match HORIZONTAL as
        // well.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleview.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview1));
        recycleview.addItemDecoration(itemDecoration);

        // After this line distanceBeanList refers to the same list the adapter shows, so a
        // position from a click indexes the entry that was tapped.
        distanceBeanList=data;
        qiandaoAdapter = new TixianAdapter(this, R.layout.tixian_item, distanceBeanList);
        recycleview.setAdapter(qiandaoAdapter);

        qiandaoAdapter.setOnItemClickListener(new TixianAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int pos) {
                // Each tap overwrites the earlier choice. For example, tapping the entry whose
                // amount is 50 sets mAmount to 50.0, and that value is what the submit button
                // sends.
                mAmount = distanceBeanList.get(pos).amount;

            }
        });

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("提现");
        tv_nav_right.setVisibility(View.VISIBLE);
        tv_nav_right.setTextColor(getResources().getColor(R.color.color_4dbcfc));
        tv_nav_right.setText("提现记录");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.layout_qiandao_count://提现
                // The exact comparison is valid because mAmount is only ever 0.0 initially or
                // copied from an item; it is never the result of arithmetic.
                if (mAmount==0.0){
                    ToastUtil.showShort(this,"请选择提现金额");
                    return;
                }
                // After a successful withdrawal only the summary is fetched again, and mAmount
                // keeps its value, so the same amount stays selected.
                api.getWeiChatTrans(mAmount, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        //重新调一次汇总
                        bindData();
                    }

                    // Errors from the withdrawal are not passed to super here, so this method
                    // shows nothing on failure.
                    @Override
                    public void onRequestError(int code, String errMsg) {
                    }
                });
                break;
            case R.id.tixian_shuom://提现说明
                // The rules URL comes from the summary, so before the first successful fetch this
                // tap does nothing.
                if (mTixianBean == null) {
                    break;
                }
                Intent intent = new Intent(getApplicationContext(), WebUrlNewActivity.class);
                intent.putExtra("WEB_TITLE", "提现规则详情");
                intent.putExtra("WEB_URL", mTixianBean.getTransferRuleUrl());
                startActivity(intent);
                break;
            case R.id.tv_nav_right://提现记录
                startActivity(new Intent(this,TixianHistoryActivity.class));
                break;
        }
    }

    private void loadDatas() {


    }


}
