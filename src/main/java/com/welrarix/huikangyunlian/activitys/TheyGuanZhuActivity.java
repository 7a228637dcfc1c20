/*
 * Shows a paged list of the accounts a given user follows, using the same adapter, row layout and
 * screen layout as the fans screen. Paging here works by cursor: the first request sends "0", and
 * each load-more sends the follow id of the last row held, while page only tells the response
 * handler whether to replace or append. Rows can open the user's profile or toggle follow state,
 * and a separate unfollow action posts an EventBus message and reloads from the top.
 * Pull-to-refresh, a tap on the status panel and an EventBus message of 1 also reload from the
 * first page.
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
import com.welrarix.huikangyunlian.adapters.FansAdapter;
import com.welrarix.huikangyunlian.beans.FansBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * TA的关注
 */
public class TheyGuanZhuActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    FansAdapter adapter;
    /**
     * Package-visible counter: 1 makes the next response replace listBeans and higher values make
     * it append. It is never sent to the server.
     */
    int page = 1;
    private boolean isHasNext;
    /**
     * Shared with the adapter, and also the source of the load-more cursor.
     */
    List<FansBean.ListData> listBeans = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registered only once, because a second register call would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // Stays visible until a non-empty response hides it; a tap triggers the refresh listener
        // through autoRefresh.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        intiOnclick();
        //进行数据请求
        bindData("0");
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, R.layout.item_my_fans, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        adapter.setiGanzhuClickListener((data, position) -> {
            // Follow state 1 means followed, and any other value takes the follow branch. On
            // success the row's flag is flipped locally and only that position is rebound, with
            // the "update" payload.
            if (data.getIsFollow() != 1) {
                //进行关注操作
                api.followFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String o) {
                        // Unlike the fans screen, the broadcast passes -1 for both follow and
                        // unfollow; only the last argument, 1 or 0, differs.
                        BaseUtils.sendBroadCastGuanzhu(TheyGuanZhuActivity.this,-1,data.getUserId(),1);
                        data.setIsFollow(1);
                        adapter.notifyItemChanged(position,"update");
                    }
                });
            } else {
                //进行取消关注操作
                api.cancleFollowFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String o) {
                        BaseUtils.sendBroadCastGuanzhu(TheyGuanZhuActivity.this,-1,data.getUserId(),0);
                        data.setIsFollow(0);
                        adapter.notifyItemChanged(position,"update");
                    }
                });
            }
        });
        adapter.setiClickListener((data,index)->{
            Intent intent = new Intent(TheyGuanZhuActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });
        adapter.setiTuichuClickListener((data,index)->{
            //调用取消关注方法
            api.backFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String o) {
                    ToastUtil.showShort(TheyGuanZhuActivity.this, "取消关注成功");
                    //发送取消关注通知
                    EventBus.getDefault().post(MessageWrap.getInstance(4));
                    // Resetting page before bindData makes the response replace the list.
                    page = 1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    bindData("0");
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // Nothing local changes on failure; only the base handler runs.
                    super.onRequestError(code, msg);

                }
            });
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // The emptiness check keeps get(size - 1) from failing when nothing has loaded
                // yet. Example: with 20 rows, the cursor is the follow id of the row at index 19.
                // finishLoadMore runs as soon as the request goes out.
                if (isHasNext && !listBeans.isEmpty()) {
                    page++;
                    bindData(String.valueOf(listBeans.get(listBeans.size()-1).getUserFollowId()));
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                // Runs after the 1.5 second delay, and only while the layout binding still exists;
                // finishRefresh is called without waiting for the response.
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindData("0");
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * 观察订阅，接收刷新列表通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
        // Other message values are ignored, including the 4 that this activity posts.
        if (messageWrap.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
        }
    }

    final void bindData(String front_id) {
        // If USER_ID is absent, the id falls back to 0 and is sent as "0".
        int userId = getIntent().getIntExtra("USER_ID",0);
        api.getUserGuanzhusListOld(userId+"", front_id, new IBaseRequestImp<FansBean>() {
            @Override
            public void onRequestSuccess(FansBean bean) {
                // An empty response on a later page changes nothing; on page 1 it shows the empty
                // panel.
                if (bean != null && bean.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = bean.isHasNext();
                    List<FansBean.ListData> followList = bean.getList();
                    if (page == 1) {
                        // The response's list becomes the adapter's backing list, so later appends
                        // and the loadMore cursor both read from it.
                        listBeans = followList;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(followList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(TheyGuanZhuActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Errors show the empty panel whatever the page.
                base_img.setImageDrawable(ContextCompat.getDrawable(TheyGuanZhuActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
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
        tvNavTitle.setText("TA的关注");
    }

    /**
     * Reached through the binding's back-arrow listener; other ids are ignored.
     */
    protected void setOnclick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.iv_nav_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Reuses the fans screen's layout, so both activities bind the same view ids.
        return R.layout.activity_my_fans;
    }
}
