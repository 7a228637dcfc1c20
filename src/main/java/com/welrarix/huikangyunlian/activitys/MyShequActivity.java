/*
 * Shows the user's followed communities in a paged, pull-to-refresh list, with a status panel for
 * the loading, empty and error states. onBaseCreate wires the refresh layout, the adapter and an
 * EventBus subscription, then loads the first page through bindData. Refresh, the exit-community
 * flow and a MessageWrap event with value 1 all reset page to 1, clear listBeans and reload, while
 * load-more increments page. The page, listBeans and isHasNext fields are shared by these paths
 * and the asynchronous bindData callback, which reads page to choose between replacing and
 * appending.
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

import butterknife.BindView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.MyShequAdapter;
import com.welrarix.huikangyunlian.beans.MyShequ;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.dialogs.DialogWarning;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShequActivity extends BaseActivity {


    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    /**
     * The same panel serves as the loading view and the empty or error view; it is shown at
     * creation and hidden once a non-empty page arrives.
     */
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    /**
     * 缺省布局
     */
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    MyShequAdapter adapter;
    /**
     * Current page number; while it is 1 the next successful response replaces the list instead of
     * appending to it.
     */
    int page = 1;
    List<MyShequ.ListBean> listBeans = new ArrayList<>();
    /**
     * Set from the latest non-empty response; loadMore asks for another page only while it is
     * true, and it stays false until such a response arrives.
     */
    private boolean isHasNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shequ;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // EventBus throws if one subscriber is registered twice, so the check avoids that error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        mBaseStatus.setVisibility(View.VISIBLE);
        // autoRefresh fires the refresh listener set above, so tapping the panel reloads from page
        // 1.
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        intiOnclick();
        bindData("0");

    }

    private void intiOnclick() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyShequAdapter(this, R.layout.item_my_shequ, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.addData(listBeans);
        // Item taps open the detail screen, passing the community id as a string extra under "ID".
        adapter.setiClickListener((bean, position) -> {
            Intent intent = new Intent(MyShequActivity.this, SheQuDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });
        //退出社区
        adapter.setiTuichuClickListener((bean, position) -> {
            DialogWarning dialogWarning = new DialogWarning(MyShequActivity.this, new IWarningDialog() {
                @Override
                public void onConfirmListener() {
                    api.backCommunity(String.valueOf(bean.getId()), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String data) {
                            ToastUtil.showShort(MyShequActivity.this, "退出社区成功");
                            // Value 1 tells subscribers to reload; this activity is registered
                            // too, so its own onGetStickyEvent receives the event as well.
                            EventBus.getDefault().post(MessageWrap.getInstance(1));
                            page = 1;
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            bindData("0");

                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            super.onRequestError(code, msg);
                        }
                    });
                }

                @Override
                public void onCancelListener() {

                }
            });
            dialogWarning.setPositiveMsg("确定");
            dialogWarning.setNegativeMsg("取消");
            dialogWarning.show("确定要退出社区吗?");
        });
    }

    //加载更多
    private void loadMore(RefreshLayout refreshLayout) {
        // After a 1500 ms delay, requests the next page only if the last response reported more;
        // finishLoadMore runs right after the request starts, not when it returns. The null check
        // skips the work if the bound views were cleared before the delay ran.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    bindData(String.valueOf(page));
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        }, 1500);
    }

    //刷新
    private void refresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the adapter before reloading, so the list stays blank until
        // the response arrives.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                bindData("0");
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    //通知我关注的社区刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap message) {
        if (message.message == 1) {
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            bindData("0");
        }

    }


    /**
     * Callers pass "0" when loading page 1 and the page number as text when loading more, for
     * example "2" after the first load-more. A non-empty response on page 1 replaces the list and
     * scrolls to the top, and later pages append. A null or empty response shows the empty panel
     * only on page 1, while any error shows it whatever the page.
     */
    void bindData(String isconcern) {
        api.getMyShequList(isconcern, new IBaseRequestImp<MyShequ>() {
            @Override
            public void onRequestSuccess(MyShequ entity) {
                if (entity != null && entity.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = entity.isHasNext();
                    List<MyShequ.ListBean> listBean = entity.getList();
                    if (page == 1) {
                        // listBeans now refers to the response's own list, so later appends and
                        // clears act on that list.
                        listBeans = listBean;
                        adapter.setNewData(listBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(listBean);
                        adapter.notifyDataSetChanged();
                    }
                } else {//显示空
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(MyShequActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String error) {
                super.onRequestError(code, error);
                base_img.setImageDrawable(ContextCompat.getDrawable(MyShequActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("我关注的社区");
    }

    /**
     * Called by the view binding when the back arrow is tapped.
     */
    protected void setOnclick(View v) {
        if (v.getId() == R.id.iv_nav_back) {
            finish();
        }
    }
}
