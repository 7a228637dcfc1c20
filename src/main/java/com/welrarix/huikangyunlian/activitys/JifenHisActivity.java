/*
 * Shows a points history as a paged list that the user can pull to refresh or scroll to load more.
 * onBaseCreate sets up the list and the refresh layout, then requests the first page with cursor
 * 0. Each load-more request uses the id of the last item of the most recently received page as its
 * cursor, and the reply's rows go to the adapter. The fields jifenList and isHasNext carry the
 * last page and its has-more flag from the request callback to the delayed load-more and refresh
 * handlers.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.JifenHisAdapter;
import com.welrarix.huikangyunlian.beans.JifenHisBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细列表
 *
 */

public class JifenHisActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_nav_right)
    TextView tv_nav_right;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;

    private int page = 1;
    /**
     * Cursor sent with the last load-more request; first-page requests pass 0 directly instead.
     */
    private int id;
    /**
     * Has-more flag from the last non-empty reply; an empty reply leaves the previous value in
     * place.
     */
    private boolean isHasNext;
    /**
     * Starts as the list handed to the adapter, then is replaced by each non-empty reply's page,
     * so it holds just the latest page.
     */
    List<JifenHisBean.ListBean> jifenList = new ArrayList<>();
    JifenHisAdapter qiandaoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian_his;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initRecycleview();
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both handlers do their work in a task posted on the refresh layout's view with a 1500 ms
        // delay.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        bindData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The view fields are nulled on unbind, so the check runs before posting and again inside
        // the delayed task, which may run after the screen is gone.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            // With nothing loaded there is no last item to take a cursor from, so no request is
            // made.
            if (jifenList == null || jifenList.size() <= 0) {
                return;
            }
            // The flag from the last reply decides between fetching the next page and marking the
            // footer as having no more data.
            if (isHasNext) {
                page++;
                // the id of the last loaded item marks where the next page starts
                id = jifenList.get(jifenList.size() - 1).getId();
                bindData(id);
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }, 1500);
    }

    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            // Clearing and handing the emptied list to the adapter as its data resets the shown
            // rows before the first page is requested again with cursor 0.
            jifenList.clear();
            page = 1;
            qiandaoAdapter.setNewData(jifenList);
            bindData(0);
            // The refresh indicator is closed as soon as the request is sent, not when its reply
            // arrives.
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    private void bindData(int jifenId) {
        api.getJifenList(jifenId,new IBaseRequestImp<JifenHisBean>() {
            @Override
            public void onRequestSuccess(JifenHisBean jifenHisBean) {
                // A reply counts as a page only if its list has at least one item; otherwise the
                // empty-state image and text replace the list, even when earlier pages are already
                // shown.
                if(jifenHisBean != null && jifenHisBean.getList().size() > 0){
                    isHasNext = jifenHisBean.isHasNext();
                    jifenList = jifenHisBean.getList();
                    recycleview.setVisibility(View.VISIBLE);
                    mBaseStatus.setVisibility(View.GONE);
                    qiandaoAdapter.addData(jifenHisBean.getList());
                }else {
                    base_img.setImageDrawable(ContextCompat.getDrawable(JifenHisActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    recycleview.setVisibility(View.GONE);
                    mBaseStatus.setVisibility(View.VISIBLE);
                }
                // Called on both branches so the footer's loading state ends whatever the reply
                // holds.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // An error keeps rows already shown and switches to the empty state only when
                // jifenList is empty.
                if (jifenList.isEmpty()) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(JifenHisActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    recycleview.setVisibility(View.GONE);
                    mBaseStatus.setVisibility(View.VISIBLE);
                }
                mRefreshLayout.finishLoadMore();
            }
        });

    }

    private void initRecycleview() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(llm);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        recycleview.addItemDecoration(decoration);
        qiandaoAdapter = new JifenHisAdapter(this, R.layout.tixian_his_item, jifenList);
        recycleview.setAdapter(qiandaoAdapter);
        qiandaoAdapter.setOnItemClickListener(new JifenHisAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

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
        tvNavTitle.setText("积分明细");
    }

    @OnClick({R.id.iv_nav_back})
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;

        }
    }
}
