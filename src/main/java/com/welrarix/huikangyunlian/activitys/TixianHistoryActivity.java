/*
 * Shows the user's withdrawal history as a vertical paged list with pull-to-refresh and load-more.
 * Pages are requested by id: 0 for the first page, and the id of the last held entry for each page
 * after it. isHasNext from the latest response decides whether load-more fetches again. Refresh
 * and load-more each wait 1500 ms on the layout and then check mRefreshLayout again, since the
 * views may be cleared in the meantime. The adapter is created once in initRecycleview, and each
 * response is appended to it with addData.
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

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.TiXianHisAdapter;
import com.welrarix.huikangyunlian.beans.TixianHistoryBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */

public class TixianHistoryActivity extends BaseActivity {

    TextView tvNavTitle;
    TextView tv_nav_right;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    RecyclerView recycleview;
    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;

    private int page = 1;
    private int id;
    /**
     * This is false until a response sets it, so load-more before any data arrives cannot request
     * a page.
     */
    private boolean isHasNext;
    TiXianHisAdapter qiandaoAdapter;
    private List<TixianHistoryBean.ListBean> distanceBeanList = new ArrayList<>();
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
        // This must run before bindData and before the listeners can fire, because the success
        // callback appends to qiandaoAdapter.
        initRecycleview();
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        bindData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
    上拉加载更多
     */
    private void loadMore(RefreshLayout layout) {
        // Both checks on mRefreshLayout are needed: this one before scheduling, and the inner one
        // because the delay gives the views time to be unbound.
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // With an empty list there is no last id, so load-more does not fetch and just ends.
                if (distanceBeanList != null && distanceBeanList.size() > 0){
                    if (isHasNext) {
                        page++;
                        // distanceBeanList holds only the page received most recently, so its last
                        // element is the oldest entry shown. For example, after a page with ids 30
                        // down to 21, the next request is sent with 21.
                        id = distanceBeanList.get(distanceBeanList.size() - 1).getId();
                        bindData(id);
                        // The loading footer is closed as soon as the request is sent, not when
                        // the response arrives.
                        mRefreshLayout.finishLoadMore();
                    } else {
                        // With no further pages, the footer switches to its no-more-data state and
                        // does not fetch.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mRefreshLayout.finishLoadMore();
                }

            }
        }, 1500);
    }

    private void refresh(RefreshLayout layout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // The list is cleared and handed to the adapter first so that the old entries do
                // not stay on screen before the new page arrives.
                distanceBeanList.clear();
                page = 1;
                // Handing the cleared list to the adapter before the request makes the screen
                // empty while the first page loads.
                qiandaoAdapter.setNewData(distanceBeanList);
                // Passing id 0 asks for the first page again, the same call onBaseCreate makes at
                // startup.
                bindData(0);
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }


    private void bindData(int id) {
        api.getWeiChatMy(String.valueOf(id), new IBaseRequestImp<TixianHistoryBean>() {
            @Override
            public void onRequestSuccess(TixianHistoryBean bean) {
                // A null bean or an empty list shows the empty state. This also happens when
                // load-more gets an empty page, although earlier entries are still listed.
                if (bean != null && bean.getList().size()>0) {
                    recycleview.setVisibility(View.VISIBLE);
                    mBaseStatus.setVisibility(View.GONE);
                    // The held list is replaced by the page just received and is not merged into
                    // it, because it only has to supply the last id for the next load-more.
                    distanceBeanList = bean.getList();
                    isHasNext = bean.isHasNext();
                    // addData appends, so successive pages build up in the adapter while
                    // distanceBeanList keeps only the newest one.
                    qiandaoAdapter.addData(bean.getList());
                }else {
                    base_img.setImageDrawable(ContextCompat.getDrawable(TixianHistoryActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onRequestError(int code, String errMsg) {
                super.onRequestError(code, errMsg);
                // Unlike TixianActivity, this method does not null-check the views, so it expects
                // them to still be bound when the callback runs.
                base_img.setImageDrawable(ContextCompat.getDrawable(TixianHistoryActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /*
    设置数据
     */
    private void initRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        recycleview.addItemDecoration(itemDecoration);

        // The adapter starts on the empty distanceBeanList, and entries reach it only through
        // addData and setNewData.
        qiandaoAdapter = new TiXianHisAdapter(this, R.layout.tixian_his_item, distanceBeanList);
        recycleview.setAdapter(qiandaoAdapter);

        qiandaoAdapter.setOnItemClickListener(new TiXianHisAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int pos) {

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
        tvNavTitle.setText("提现历史记录");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;

        }
    }


}
