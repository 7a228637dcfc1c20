/*
 * Shows a three-column grid of report reasons fetched from the server, lets the user toggle
 * reasons and type an explanation, then posts both as JSON. onBaseCreate sets up the grid, the
 * toggle handler and the character counter, then calls loadDatas. On success, loadDatas replaces
 * the shared list field, and both the toggle handler and the submit branch of onViewClicked read
 * that field, so selection state lives only on the beans of the last non-empty response. The view
 * fields are assigned from outside, by ReportActivity_ViewBinding.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.ReportAdapter;
import com.welrarix.huikangyunlian.beans.ReportBean;
import com.welrarix.huikangyunlian.beans.ReportParam;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.decorations.GridItemDecoration;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    EditText etContent;
    TextView tvCount;
    RefreshRecyclerView refreshLayout;
    RoundCornerTextView tv_commit;
    private ReportAdapter adapter;

    /**
     * Checked only by onRequestError: at 1 an error empties the grid and stops the refresh
     * spinner, otherwise it only marks no more data.
     */
    private int page = 1;

    /**
     * Holds the selection state, since each bean carries its own select flag; loadDatas swaps in
     * the response list itself rather than copying it.
     */
    private List<ReportBean> list = new ArrayList<>();

    /**
     * Rebuilt from scratch on every submit tap from the ids of the selected beans, so it never
     * carries stale ids between taps.
     */
    private List<Integer> listSelect = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        // Three equal columns laid out top to bottom.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        refreshLayout.setLayoutManager(manager);
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, the clear-and-refill done on every toggle redraws without change
        // animations.
        refreshLayout.getRecyclerView().setItemAnimator(null);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(ReportActivity.this,
                CommonUtils.getScreenWidth(ReportActivity.this) - CommonUtils.dp2px(ReportActivity.this, 30),
                CommonUtils.dp2px(ReportActivity.this, 4), false);
        decoration.setBottomUseDivHeight(false);
        decoration.setCalcHeight(false);
        GridItemDecoration dividerItemDecoration = new GridItemDecoration.Builder(ReportActivity.this)
                .setShowLastLine(false)
                .build();
        // Only the GridItemDecoration is attached to the RecyclerView.
        refreshLayout.getRecyclerView().addItemDecoration(dividerItemDecoration);
        // Pull-to-refresh is off, and the refresh and load-more actions below do nothing.
        refreshLayout.setRefreshAble(false);
        adapter = new ReportAdapter(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {

        });
        refreshLayout.setLoadMoreAction(() -> {

        });

        adapter.setiClickListener(new IClickListener<ReportBean>() {
            @Override
            public void onClick(ReportBean reportBean, int flag) {
                // A null bean from the adapter is ignored, leaving selections unchanged.
                if (reportBean == null) {
                    return;
                }
                // Matches by report id, so every bean sharing the clicked id flips its select
                // flag.
                for (ReportBean bean : list) {
                    if (bean.getReportId() == reportBean.getReportId()) {
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                    }
                }
                // Refills the adapter from the shared list so the new flags are redrawn.
                adapter.clear();
                adapter.addAll(list);

            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length over 100, e.g. "abc" gives "3/100" and an emptied field
                // gives "0/100".
                if (TextUtils.isEmpty(s.toString())) {
                    tvCount.setText("0/100");
                } else {
                    tvCount.setText(s.toString().length() + "/100");
                }
            }
        });

        loadDatas();

    }

    /**
     * Fetches the full set of report reasons in one request.
     */
    private void loadDatas() {
        api.reportAskList(new IBaseRequestImp<List<ReportBean>>() {
            @Override
            public void onRequestSuccess(List<ReportBean> list) {
                // The adapter is cleared before the check, so an empty or null result leaves the
                // grid empty while the list field keeps its previous contents.
                adapter.clear();
                if (list != null && list.size() > 0) {
                    ReportActivity.this.list = list;
                    adapter.addAll(list);
                    refreshLayout.getRecyclerView().scrollToPosition(0);
                }
                if (list == null) {
                    refreshLayout.disableNoMore();
                }
                // Whatever the result, spinner, load-more, refresh and the no-more state are all
                // turned off, because the reasons arrive as a single page.
                refreshLayout.dismissSwipeRefresh();
                refreshLayout.setLoadMoreAble(false);
                refreshLayout.setRefreshAble(false);
                refreshLayout.disableNoMore();
            }

            @Override
            public void onRequestError(int errorCode, String errorMsg) {
                // Runs the base error handling first, then resets the list state.
                super.onRequestError(errorCode, errorMsg);
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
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
        tvNavTitle.setText("举报");

    }

    /**
     * Handles back and submit taps; tv_commit is also routed here but matches neither case, so
     * tapping it does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_publish:

                // Submission needs at least one selected reason or some explanation text; with
                // neither, a toast is shown and nothing is sent.
                boolean contentEmpty = TextUtils.isEmpty(etContent.getText().toString());
                listSelect.clear();
                for (ReportBean reportBean : list) {
                    if (reportBean.isSelect()) {
                        listSelect.add(reportBean.getReportId());
                    }
                }
                if (contentEmpty && listSelect.isEmpty()) {
                    ToastUtil.showShort(ReportActivity.this, "请选择举报原因或填写说明");
                    break;
                }
                // Both extras fall back to 0 when the starting intent lacks them.
                int reportInfoId = getIntent().getIntExtra("REPORTINFOID", 0);
                int reportSource = getIntent().getIntExtra("REPORTSOURCE", 0);
                ReportParam param = new ReportParam();
                param.setReportInfoId(reportInfoId);
                param.setReportSource(reportSource);
                param.setAdditionalExplanation(etContent.getText().toString());
                param.setReportTitleIds(listSelect);
                // Gson turns the param into the JSON body that reportAsk sends.
                String json = new Gson().toJson(param);
                api.reportAsk(json, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        // Only success is handled here: the text is cleared, a toast shown and the
                        // screen closed, while failures fall to the default IBaseRequestImp
                        // handling.
                        etContent.setText("");
                        ToastUtil.showShort(ReportActivity.this, "已提交举报信息");
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acrivity_report;
    }

}
