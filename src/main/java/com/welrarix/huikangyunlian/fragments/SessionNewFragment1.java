/*
 * Builds a SmartRefreshLayout list whose refresh and load-more handlers each wait 1500 ms before
 * acting, with a SessionNewAdapter behind the RecyclerView. Refresh resets to page 1 and calls
 * initJinghua with "0", while load-more advances the page and passes the last bean's id as the
 * cursor. When initJinghua finds no network, the status view gets the offline image and a retry
 * message. Tapping that view calls autoRefresh, which runs the refresh handler again. created
 * registers the fragment with MessageEvent and InitEvent.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.SessionNewAdapter;
import com.welrarix.huikangyunlian.beans.SessionBean;
import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Notice-style list with a pull refresh and paging shell. Its loading code only checks the network
 * and shows the offline state.
 */
public class SessionNewFragment1 extends BaseFragment implements IFragmentFontChange, Observer {
    /**
     * loadMore reads it to choose between asking for another page and ending with no more data.
     * The offline branch of initJinghua sets it to false.
     */
    private boolean isHasNext;
    /**
     * Counts from 1. refreshData resets it to 1 and loadMore increments it.
     */
    private int page = 1;
    /**
     * Accumulated items. Refresh clears it, and its last element's id is the load-more cursor.
     */
    private List<SessionBean.ListData> jinghuaBeans = new ArrayList<>();
    SessionBean interactionBean;
    boolean wifiAutoPlay;

    RecyclerView recyclerView;
    RelativeLayout mBaseStatus;
    CustomSmartRefreshLayout mRefreshLayout;
    ImageView base_img;
    TextView base_tv_msg;

    private boolean isFontChange;
    private SessionNewAdapter adapter;




    // 下拉刷新
    private void refresh(RefreshLayout refreshlayout) {
        // Waits 1500 ms on the layout's handler, then reloads from the first page and closes the
        // refresh header.
        mRefreshLayout.getLayout().postDelayed(() -> {
            refreshData();
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    private void refreshData() {
        page = 1;
        jinghuaBeans.clear();
        initJinghua("0");
    }


    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    public static NoticeNewFragment getInstance() {
        return new NoticeNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_new;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        MessageEvent.getInstance().addObserver(this);
        InitEvent.getInstance().addObserver(this);
        adapter = new SessionNewAdapter(context);

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Method references send the pull and load-more gestures to refresh and loadMore.
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status view starts out visible and acts as a retry button.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view1 -> {
            mRefreshLayout.autoRefresh();
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


    }

    private void initJinghua(String lastid) {
        // Without a network connection, paging stops and the status view switches to the
        // no-network image and retry text.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
        }
    }

    private void loadMore(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Example: if the last bean has id 57, the next call is initJinghua("57"), with page
            // one higher.
            if (isHasNext) {
                page++;
                initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Only sets the flag, which setUserVisibleHint clears the next time the fragment is
        // visible.
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
        }
    }

    @Override
    public void loadDatas() {
        // Makes the same first-page request as a refresh, but resets neither page nor the list.
        initJinghua("0");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFontChange) {
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof MessageEvent) {
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage message = (TIMMessage) arg;

            }
        } else if (observable instanceof InitEvent) {

        }

    }



    private void setReadMessage() {

    }

    @Override
    public void fragmentFontChange() {
    }
}
