/*
 * Feedback screen: the user types a message, sees a live character count against 100 and submits
 * it, while a paged list below shows earlier feedback that can be deleted. onBaseCreate wires the
 * list: pull-to-refresh and load-more both go through loadDatas, sharing the page field that
 * decides whether results replace or extend the list. Deleting opens a confirmation dialog and
 * removes the row only after the server reports success. Back and submit taps arrive in
 * onViewClicked from FanKuiActivity_ViewBinding, which fills the view fields.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.FanKuiAdapter;
import com.welrarix.huikangyunlian.beans.FanKui;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.dialogs.DialogWarning;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

public class FanKuiActivity extends BaseActivity {
    
    /**
     * These view fields are package-visible so FanKuiActivity_ViewBinding can assign them.
     */
    RefreshRecyclerView refreshLayout;
    EditText etContent;
    TextView tvCount;
    TextView tvNavTitle;
    FontLayout layoutTitle;
    ImageView ivNavBack;
    
    private FanKuiAdapter adapter;
    DialogWarning dialogWarning;
    /**
     * 1-based page index shared by refresh, load-more and loadDatas; refresh sets it to 1 and
     * load-more increments it before requesting.
     */
    private int page = 1;
    
    @Override
    public int getLayoutId() {
        return R.layout.acrivity_fankui;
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
        tvNavTitle.setText("用户反馈");
    }
    
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        // Over-scroll glow and item animations are turned off, so clear/addAll swaps the rows
        // without change animations.
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new FanKuiAdapter(this);
        refreshLayout.setAdapter(adapter);
        // A refresh always restarts from page 1, which makes loadDatas clear the adapter before
        // adding results.
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        // Load-more moves to the next page, e.g. from 1 to 2, and loadDatas then appends that
        // page.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });
        loadDatas();
        // The clicked item is captured by the dialog and request callbacks, and the same object is
        // later passed to adapter.remove.
        adapter.setiDelClickListener(new IClickListener<FanKui>() {
            @Override
            public void onClick(FanKui item, int position) {
                // A new dialog is built on every delete tap and replaces the previous reference.
                dialogWarning = new DialogWarning(FanKuiActivity.this, new IWarningDialog() {
                    @Override
                    public void onConfirmListener() {
                        api.mineFanKuiDel(item.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(item);
                            }
                        });
                    }
    
                    @Override
                    public void onCancelListener() {
                    
                    }
                });
                dialogWarning.show("是否删除该反馈？");
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            // Counts characters of the whole text, e.g. "hello" shows 5/100; empty text shows
            // 0/100.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvCount.setText("0/100");
                } else {
                    tvCount.setText(s.toString().length() + "/100");
                }
            }
        });
    }
    
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_commit:
                // Only empty input is rejected here; text made of spaces still passes
                // TextUtils.isEmpty and is sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.showShort(this, "请输入反馈信息");
                    return;
                }
                api.mineFanKuiAdd(etContent.getText().toString(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // Shows the server's returned message, then closes the screen.
                        ToastUtil.showShort(FanKuiActivity.this, s);
                        finish();
                    }
                });
                break;
        }
    }
    
    /**
     * Requests a fixed page size of 10 for the current page value.
     */
    private void loadDatas() {
        api.mineFanKuiList(page, 10, new IBaseRequestImp<List<FanKui>>() {
            @Override
            public void onRequestSuccess(final List<FanKui> fanKuis) {
                // Page 1 replaces the list and scrolls to the top; later pages are appended. Null
                // or empty results add nothing.
                if (page == 1) {
                    adapter.clear();
                    if (fanKuis != null && fanKuis.size() > 0) {
                        adapter.addAll(fanKuis);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (fanKuis != null && fanKuis.size() > 0) {
                        adapter.addAll(fanKuis);
                    }
                }
                // A short page marks the end: e.g. 7 results are fewer than 10, so load-more is
                // turned off. A null list also ends paging.
                if (fanKuis == null || fanKuis.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }
    
            @Override
            public void onRequestError(int errorCode, String error) {
                super.onRequestError(errorCode, error);
                // On failure, page 1 empties the list and stops the refresh spinner, while a later
                // page just turns load-more off.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }
}
