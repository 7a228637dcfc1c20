/*
 * Shows a paged list of users from getPingbiList, with pull-to-refresh and load-more driven by the
 * refresh layout. The page, isHasNext and listBeans fields are shared state. refresh resets them
 * to page 1, loadMore advances the page, and getPingbiData's callbacks append the result or roll
 * the page back on failure. Row clicks either open UserDelActivity for that user or call
 * deletePingbi and drop the row once the server confirms. A status overlay covers the list until a
 * non-empty first page arrives, and tapping it starts a refresh.
 */
package com.welrarix.huikangyunlian.activitys;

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
import com.welrarix.huikangyunlian.adapters.CommonUserListAdapter;
import com.welrarix.huikangyunlian.beans.CommonUserBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonUserListActivity extends BaseActivity {

    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;
    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;

    /**
     * One-based page sent with each request; getPingbiData checks for 1 to decide between
     * replacing and appending rows.
     */
    private int page = 1;
    /**
     * Starts false, so a load-more before any successful response just finishes with no more data.
     */
    private boolean isHasNext;
    /**
     * Read from the "TYPE" extra with default 0 and passed to the adapter; only 1 triggers the
     * first load and sets a title.
     */
    private int type;

    /**
     * On page 1 this is replaced by the response's own list object, so later pages are appended
     * into that object.
     */
    List<CommonUserBean.ListData> listBeans = new ArrayList<>();
    CommonUserListAdapter adapter;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("TYPE", 0);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));

        // The overlay stays visible until a first page with rows arrives; tapping it calls
        // autoRefresh, which runs the refresh listener below.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> {
            mRefreshLayout.autoRefresh();
        });
        // The adapter must exist before getPingbiData runs, because the success callback calls
        // adapter.addAll.
        intiOnclick();
        // For other types nothing loads until the user pulls or taps the overlay.
        if (type == 1) {
            getPingbiData();
        }
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonUserListAdapter(getApplicationContext());
        adapter.setType(type);
        recyclerView.setAdapter(adapter);

        adapter.setiCheckClickListener((data, i) -> {
            Intent intent = new Intent(CommonUserListActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });

        // The row at position i is removed only after deletePingbi succeeds, so a failed call
        // leaves the list unchanged.
        adapter.setiClickListener((data, i) -> {
            api.deletePingbi(data.getShieldInfoId(), data.getShieldingSource(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                    if (adapter != null) {
                        adapter.remove(i);
                    }
                }
            });
        });

    }

    /**
     * 上拉加载
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (null == mRefreshLayout) {
            return;
        }
        // Acts after a 1500 ms delay; the field is checked again inside because the bindings may
        // be cleared before the runnable runs.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    // The page is advanced before the request; a failed load-more steps it back
                    // in onRequestError.
                    page++;
                    getPingbiData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    /**
     * 下拉刷新
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (null == mRefreshLayout) {
            return;
        }
        // Clears both listBeans and the adapter before requesting page 1, so the new rows replace
        // the old ones instead of following them.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                page = 1;
                listBeans.clear();
                adapter.clear();
                getPingbiData();
                // The refresh spinner stops as soon as the request is sent, without waiting for
                // the response.
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }


    private void getPingbiData() {
        TreeMap treeMap = new TreeMap();
        treeMap.clear();
        treeMap.put("page", page);
        api.getPingbiList(treeMap, new IBaseRequestImp<CommonUserBean>() {
            @Override
            public void onRequestSuccess(CommonUserBean commonUserBean) {
                // Only a non-null response with at least one row counts as data; anything else
                // goes to the empty branch.
                if (commonUserBean != null && commonUserBean.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    // The server's flag overrides the true set just above and decides whether the
                    // next loadMore fetches or stops.
                    isHasNext = commonUserBean.isHasNext();
                    List<CommonUserBean.ListData> list = commonUserBean.getList();
                    // Example: after a refresh page is 1, so the rows replace the list and the
                    // view scrolls to the top; a later load-more with page 2 appends instead.
                    if (page == 1) {
                        listBeans = list;
                        adapter.addAll(list);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    // An empty later page leaves the rows already shown and only ends the
                    // load-more.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(CommonUserListActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every success, including requests started by refresh or on create.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Undoes loadMore's increment: if page 3 fails, page goes back to 2, so the next
                // load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                base_img.setImageDrawable(ContextCompat.getDrawable(CommonUserListActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_user_list;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        if (type == 1) {
            tvNavTitle.setText("我的屏蔽");
        }
    }

    /**
     * Wired by the view binding to the back icon's click.
     */
    protected void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap wrap) {

    }

}
