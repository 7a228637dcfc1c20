package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.MyMenAdapter;
import com.welrarix.huikangyunlian.beans.MyMen;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.util.ArrayList;
import java.util.List;

/**
 * The people I follow, paged by userFollowId ("0" for the first page). A row opens the user's page;
 * its button follows or unfollows.
 */
public class MyMenActivity extends BaseActivity {

    private View layoutTitle;
    private CustomSmartRefreshLayout refreshLayout;
    private MyMenAdapter adapter;
    private List<MyMen.ListBean> listBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_men;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyMenAdapter(this, R.layout.item_search_men, listBeans);
        recyclerView.setAdapter(adapter);
        adapter.setiClickListener((data, position) -> {
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", Integer.parseInt(data.getUserId()));
            startActivity(intent);
        });
        adapter.setiTuichuClickListener((data, position) -> {
            IBaseRequestImp<String> flip = new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                    data.setIsFollow(1 - data.getIsFollow());
                    adapter.notifyItemChanged(position);
                }
            };
            if (data.getIsFollow() == 0) {
                api.setUserGuanzhu(data.getUserId(), flip);
            } else {
                api.cancleFollowFocus(data.getUserId(), flip);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load("0"));
        refreshLayout.setOnLoadMoreListener(layout -> load(listBeans.isEmpty() ? "0" : listBeans.get(listBeans.size() - 1).getUserFollowId()));
        load("0");
    }

    private void load(String userFollowId) {
        api.getMyMenList(userFollowId, new IBaseRequestImp<MyMen>() {
            @Override
            public void onRequestSuccess(MyMen myMen) {
                if ("0".equals(userFollowId)) {
                    listBeans.clear();
                }
                if (myMen != null && myMen.getList() != null) {
                    listBeans.addAll(myMen.getList());
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(myMen != null && myMen.isHasNext() && !listBeans.isEmpty());
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRequestError(int code, String message) {
                super.onRequestError(code, message);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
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
        ((TextView) findViewById(R.id.tv_nav_title)).setText("我的关注");
    }
}
