/*
 * Shows a list of health assessments in one of two modes chosen by the "HEALTH_IS_HISTORY" extra:
 * the plain list or a history of past records. init builds only the adapter for the active mode
 * and wires pull-to-refresh and load-more, and each mode has its own request method that appends
 * each non-empty page to both the adapter and a mirror list. refresh clears everything and
 * re-requests from the start, while loadMore asks for the next page only while isHasNext is true.
 * page, isHasNext and the mirror lists are shared by the request callbacks and the refresh and
 * load-more handlers.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HealthAssessmentHisListAdapter;
import com.welrarix.huikangyunlian.adapters.HealthAssessmentListAdapter;
import com.welrarix.huikangyunlian.beans.RecommentAsHisList;
import com.welrarix.huikangyunlian.beans.RecommentAsList;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class HealthAssessmentListActivity extends BaseActivity {

    /**
     * Mirrors the items added to the plain adapter; loadMore reads its last element's id to
     * request the next plain page, so it must stay in step with the adapter.
     */
    private List<RecommentAsList.ListData> listBeanList = new ArrayList<>();
    /**
     * Receives each history page alongside adapterHis and is emptied by clearData.
     */
    private List<RecommentAsHisList.ListData> listBeanHisList = new ArrayList<>();
    /**
     * Set from each non-empty response, and an empty plain list clears it; loadMore only requests
     * another page while this is true, and a missing network forces it false.
     */
    private boolean isHasNext;
    private Context mContext;
    private int id;
    /**
     * Read once in onBaseCreate and never changed; every method that branches by mode reads it.
     */
    private boolean isHistory;
    /**
     * Starts at 1, is reset to 1 by clearData and is raised by loadMore. The history request sends
     * it, but the plain request does not; both callbacks compare it to 1 to choose between
     * scroll-to-top or the empty overlay and the no-more footer.
     */
    private int page = 1;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        id = getIntent().getIntExtra("ID", 0);
        isHistory = getIntent().getBooleanExtra("HEALTH_IS_HISTORY", false);
        // The extras must be read before init, because init picks the adapter and the right icon
        // by isHistory.
        init();
        if (isHistory) {
            getHistoryHttp();
        } else {
            // Refresh also passes 0 here, while loadMore passes the last loaded item's id.
            getHttp(0);
        }

    }

    /**
     * Only the adapter for the active mode is created and the other stays null, which is why
     * clearData checks both for null.
     */
    private HealthAssessmentListAdapter adapter;
    private HealthAssessmentHisListAdapter adapterHis;

    public void init() {

        if (isHistory) {
            adapterHis = new HealthAssessmentHisListAdapter(mContext);
            // The history screen hides the right icon, so the iv_nav_right branch of onViewClicked
            // can only be reached from the plain list.
            ivNavRight.setVisibility(View.GONE);
        } else {
            adapter = new HealthAssessmentListAdapter(mContext);
            ivNavRight.setVisibility(View.VISIBLE);
            ivNavRight.setImageResource(R.mipmap.icon_history_test);
        }

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status overlay stays visible until a non-empty page hides it. Tapping it calls
        // autoRefresh, which reaches refresh through the listener above; this is how "tap to
        // reload" works after a failure.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (isHistory) {
            recyclerView.setAdapter(adapterHis);
            adapterHis.setiClickListener(new IClickListener<RecommentAsHisList.ListData>() {
                @Override
                public void onClick(RecommentAsHisList.ListData data, int position) {
                    // A history row opens the result screen with the assessment id, the history
                    // flag and the record id.
                    Intent intent = new Intent(getApplicationContext(), HealthAssessmentResultActivity.class);
                    intent.putExtra("ID", data.getId());
                    intent.putExtra("HEALTH_IS_HISTORY", true);
                    intent.putExtra("HEALTH_RECORD_ID", data.getRecordId());
                    startActivity(intent);
                }
            });
            // The submit button on a history row opens the assessment itself with only its id.
            adapterHis.setSubmitOnClickListener(new IClickListener<RecommentAsHisList.ListData>() {
                @Override
                public void onClick(RecommentAsHisList.ListData data, int position) {
                    Intent intent = new Intent(HealthAssessmentListActivity.this, HealthAssessmentActivity.class);
                    intent.putExtra("ID", data.getId());
                    startActivity(intent);
                }
            });
        } else {
            recyclerView.setAdapter(adapter);
            // In the plain list, both a row tap and its submit button open the same assessment
            // screen.
            adapter.setiClickListener(new IClickListener<RecommentAsList.ListData>() {
                @Override
                public void onClick(RecommentAsList.ListData data, int position) {
                    Intent intent = new Intent(HealthAssessmentListActivity.this, HealthAssessmentActivity.class);
                    intent.putExtra("ID", data.getId());
                    startActivity(intent);
                }
            });

            adapter.setSubmitOnClickListener(new IClickListener<RecommentAsList.ListData>() {
                @Override
                public void onClick(RecommentAsList.ListData data, int position) {
                    Intent intent = new Intent(HealthAssessmentListActivity.this, HealthAssessmentActivity.class);
                    intent.putExtra("ID", data.getId());
                    startActivity(intent);
                }
            });
        }



    }


    public void getHistoryHttp() {
        // When offline, no request is sent. The no-network image and reload text are shown, and
        // isHasNext is cleared so a pending load-more ends in the no-more state.
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getRecommentAsHisList(page,new IBaseRequestImp<RecommentAsHisList>() {
            @Override
            public void onRequestSuccess(RecommentAsHisList data) {
                // Returns without any UI change if the response is null or the views were already
                // set to null by the binding's unbind.
                if (data == null) {
                    return;
                }
                if (mBaseStatus == null) {
                    return;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // Assumes getList() is non-null. A non-empty page hides the overlay, updates
                // isHasNext, appends to the mirror and the adapter, and stops the load-more
                // spinner.
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<RecommentAsHisList.ListData> listData = data.getList();
                    listBeanHisList.addAll(listData);
                    adapterHis.addAll(listData);
                    mRefreshLayout.finishLoadMore();
                    if (page == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty first page shows "no data" on the overlay, while an empty later
                    // page shows the adapter's no-more footer.
                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapterHis.showNoMore();
                    }
                }
            }
        });
    }



    /**
     * The plain list is requested by record id rather than page number; page here only steers how
     * the callback treats an empty or first response.
     */
    public void getHttp(int recordId) {
        if (!BaseUtils.isNetworkConnected(this)) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getRecommentAsList(recordId,new IBaseRequestImp<RecommentAsList>() {
            @Override
            public void onRequestSuccess(RecommentAsList data) {
                if (data == null) {
                    return;
                }
                if (mBaseStatus == null) {
                    return;
                }
                if (mRefreshLayout == null) {
                    return;
                }
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<RecommentAsList.ListData> listData = data.getList();
                    listBeanList.addAll(listData);
                    adapter.addAll(listData);
                    mRefreshLayout.finishLoadMore();
                    if (page == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    isHasNext = false;
                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }
        });
    }


    /**
     * Filled in by the binding class, which is why these fields are not private, and set back to
     * null by its unbind.
     */
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;
    FontLayout layout_title;
    TextView tvTitle;
    ImageView ivNavRight;
    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;

    /**
     * Runs the reload 300 ms later on the refresh layout's handler. The refresh indicator is
     * finished right after the request is issued, without waiting for the response.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null){
            return;
        }

        mRefreshLayout.getLayout().postDelayed(() -> {
            clearData();
            if (isHistory) {
                getHistoryHttp();
            } else {
                getHttp(0);
            }
            // Checked again because the views may be unbound during the 300 ms delay.
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();// 结束刷新
        }, 300);


    }

    /**
     * Empties both adapters and both mirrors and resets page to 1, so the next response is handled
     * as a first page.
     */
    private void clearData() {
        if (adapter != null) {
            adapter.clear();
        }
        if (adapterHis !=null){
            adapterHis.clear();
        }
        if (listBeanList != null) {
            listBeanList.clear();
        }
        if (listBeanHisList != null) {
            listBeanHisList.clear();
        }
        page = 1;
    }

    /**
     * Also delayed by 300 ms. When isHasNext is false, the footer is switched to its no-more-data
     * state and no request is made.
     */
    private void loadMore(RefreshLayout refreshLayout) {

        if (mRefreshLayout != null) {
            mRefreshLayout.getLayout().postDelayed(() -> {

                if (isHasNext) {
                    if (isHistory){
                        // After the first page (page 1), this raises page to 2 and requests page 2
                        // of the history.
                        page++;
                        getHistoryHttp();
                    }else {
                        // the plain list pages by the id of the last loaded item
                        page++;
                        // For example, if the last loaded item has id 57, this calls
                        // getRecommentAsList(57). page is still raised, so an empty answer shows
                        // the no-more footer instead of the "no data" overlay.
                        getHttp(listBeanList.get(listBeanList.size() - 1).getId());
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }, 300);
        }
    }

    @Override
    public void onReceive(String from, Intent intent) {
        super.onReceive(from, intent);
    }


    @Override
    public View getTitleView() {
        return layout_title;
    }


    @Override
    public void initTitle() {
        super.initTitle();
        if (isHistory){
            tvTitle.setText("历史记录");
        }else {
            tvTitle.setText("健康评估列表");
        }

    }


    /**
     * The binding routes both navigation icons here. Back closes the screen, and the right icon
     * opens a new instance of this activity in history mode.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_nav_right:
                intent = new Intent(this,HealthAssessmentListActivity.class);
                intent.putExtra("HEALTH_IS_HISTORY",true);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_health_as_list;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
