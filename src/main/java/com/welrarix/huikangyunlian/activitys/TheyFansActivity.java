/*
 * Shows a paged list of another user's fans, fetched from the API with a user id and a follow flag
 * taken from the launching Intent. onBaseCreate registers with EventBus, wires the refresh layout
 * and builds the adapter, then bindData requests the first page. Pull-to-refresh, a tap on the
 * status panel and an EventBus message of 1 all reset page to 1 and reload through bindData, while
 * load-more increments page and appends. page and isHasNext are shared between these listeners and
 * the response callback, which reads page to decide whether to replace or append listBeans.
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
 * TA的粉丝
 */
public class TheyFansActivity extends BaseActivity {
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
     * Page counter: 1 makes the next response replace the list, and any higher value makes it
     * append.
     */
    private int page = 1;
    /**
     * Copied from the last non-empty response; load-more only requests another page while this is
     * true.
     */
    private boolean isHasNext;
    /**
     * Backing list shared with the adapter; a first-page response swaps in the response's own list
     * and hands that same list to the adapter, so later appends and clears act on what is shown.
     */
    List<FansBean.ListData> listBeans = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status panel stays visible until a non-empty page arrives; tapping it calls
        // autoRefresh, which runs refresh below.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        intiOnclick();
        // The first request sends "0" as front_id, the same value that refresh and the EventBus
        // reload send.
        bindData("0");
    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, R.layout.item_my_fans, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        adapter.setiClickListener((data,index)->{
            Intent intent = new Intent(TheyFansActivity.this, UserDelActivity.class);
            intent.putExtra("USER_ID", data.getUserId());
            startActivity(intent);
        });
        adapter.setiGanzhuClickListener((data,index)->{
            // Any follow state other than 1 counts as not followed, so the tap follows; on success
            // the row's flag becomes 1 and only that position is rebound, with the "update"
            // payload.
            if (data.getIsFollow() != 1) {
                //进行关注操作
                api.followFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String o) {
                        BaseUtils.sendBroadCastGuanzhu(TheyFansActivity.this,1,data.getUserId(),1);
                        data.setIsFollow(1);
                        adapter.notifyItemChanged(index,"update");
                    }
                });
            } else {
                //进行取消关注操作
                api.cancleFollowFocus(String.valueOf(data.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String o) {
                        // After an unfollow the broadcast carries -1 and state 0; after a follow
                        // it carries 1 and state 1.
                        BaseUtils.sendBroadCastGuanzhu(TheyFansActivity.this,-1,data.getUserId(),0);
                        data.setIsFollow(0);
                        adapter.notifyItemChanged(index,"update");
                    }
                });
            }
        });
    }
    private void loadMore(RefreshLayout refreshLayout) {
        // The delayed runnable can fire after unbind has nulled the bound views, so it checks
        // mRefreshLayout before using it.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    // Example: after the first load page is 1, so the first load-more sends "2" as
                    // front_id. finishLoadMore is called as soon as the request goes out, not when
                    // the response arrives.
                    page ++;
                    bindData(String.valueOf(page));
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
                page = 1;
                // Clearing and notifying empties the screen at once, and page 1 makes the response
                // replace the list instead of appending to it.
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
        // Only message 1 triggers a reload; other MessageWrap values are ignored here.
        if (messageWrap.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
        }
    }
    private void bindData(String front_id) {
        int userid = getIntent().getIntExtra("USER_ID",0);
        int type = getIntent().getIntExtra("IS_FOLLOW", 0);
        // Example: an IS_FOLLOW of 2 sends "1", and any other value sends "2", including the
        // default 0 used when the extra is absent.
        String is_Follow = type ==2 ? "1" : "2";
        api.getMineFansList(is_Follow, front_id, String.valueOf(userid), new IBaseRequestImp<FansBean>() {
            @Override
            public void onRequestSuccess(FansBean bean) {
                // An empty list counts as no data: on a later page the current rows and isHasNext
                // stay as they were, and only on page 1 does the empty panel appear.
                if (bean != null && bean.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = bean.isHasNext();
                    List<FansBean.ListData> list = bean.getList();
                    if (page == 1) {
                        listBeans = list;
                        adapter.setNewData(listBeans);
                        // Returns the user to the top after the list has been swapped.
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(TheyFansActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // Errors show the empty panel on any page, not only on page 1.
                base_img.setImageDrawable(ContextCompat.getDrawable(TheyFansActivity.this, R.mipmap.empty));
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
    public void initTitle(){
        super.initTitle();
        tvNavTitle.setText("TA的粉丝");
    }

    /**
     * Back-arrow clicks reach this method through the binding class's listener; other ids do
     * nothing.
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
        return R.layout.activity_my_fans;
    }
}
