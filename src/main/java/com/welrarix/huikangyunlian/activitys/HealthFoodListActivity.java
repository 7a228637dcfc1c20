/*
 * Shows a list of health food entries for the category ID passed in the launching Intent.
 * onBaseCreate reads the "ID" and "TITLE" extras, init wires the refresh layout, the list and the
 * item click, and getHttp asks the Api for the current page. A response fills the adapter and
 * hides the status overlay; an empty response shows a message on the first page or a no-more
 * footer on later ones. Tapping an item opens HealthDetailItemActivity with that item's id and
 * title. The refresh and load-more gestures only close their indicators after 300 ms.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HealthFoodListAdapter;
import com.welrarix.huikangyunlian.beans.FoundHealthListlBean;
import com.welrarix.huikangyunlian.beans.RecommentInfo;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HealthFoodListActivity extends BaseActivity {


    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.layout_title)
    FontLayout layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context mContext;

    private boolean isHasNext;
    /**
     * page picks the branch getHttp takes: 1 replaces the list and fills the adapter, any other
     * value appends to listBeanList or shows the no-more footer.
     */
    private int page = 1;
    private int id;
    private String title;
    private RecommentInfo recommentInfo;
    private HealthFoodListAdapter adapter;
    /**
     * On the first page this field is pointed at the response's own list object, so later appends
     * go into that same list.
     */
    private List<FoundHealthListlBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        // Defaults to 0 when the extra is absent; the value goes unchanged to getFoundHealthList.
        id = getIntent().getIntExtra("ID", 0);
        title = getIntent().getStringExtra("TITLE");
        init();
        getHttp();
    }

    public void init() {

        adapter = new HealthFoodListAdapter(mContext);

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status overlay stays visible until a non-empty first page arrives; tapping it calls
        // autoRefresh, which runs the refresh listener below.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setiClickListener(new IClickListener<FoundHealthListlBean.ListBean>() {
            @Override
            public void onClick(FoundHealthListlBean.ListBean o, int id) {
                Intent intent = new Intent(HealthFoodListActivity.this, HealthDetailItemActivity.class);
                intent.putExtra("ID", o.getId());
                intent.putExtra("CLASS_NAME", o.getTitle());
                startActivity(intent);
            }
        });
    }


    /**
     * Closes the pull-down header 300 ms later; it issues no request. The post runs on the
     * layout's UI thread, and the second null check covers the view binding being cleared during
     * the delay.
     */
    private void refresh(RefreshLayout refreshlayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }, 300);
    }

    /**
     * Same 300 ms pattern as refresh, but ends with the no-more-data state so the footer stops
     * offering further loads.
     */
    private void loadMore(RefreshLayout refreshlayout) {

        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 300);
    }


    public void getHttp() {
        api.getFoundHealthList(id, page, new IBaseRequestImp<FoundHealthListlBean>() {
            @Override
            public void onRequestSuccess(FoundHealthListlBean bean) {
                // mBaseStatus is nulled by the view binding's unbind, so a response arriving after
                // that returns here instead of touching released views.
                if (mBaseStatus == null) {
                    return;
                }
                // A null bean or an empty list counts as no data: page 1 puts the empty message in
                // the overlay, later pages ask the adapter for its no-more footer.
                if (bean == null || bean.getList().size() <= 0) {
                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                    return;
                }
                mBaseStatus.setVisibility(View.GONE);
                isHasNext = bean.isHasNext();
                List<FoundHealthListlBean.ListBean> list = bean.getList();
                if (page == 1) {
                    // The first page replaces the held list before handing it to the adapter.
                    listBeanList = list;
                    adapter.addAll(listBeanList);
                } else {
                    listBeanList.addAll(list);
                }

            }
        });
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);

    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // An empty or missing TITLE extra leaves whatever title the layout or BaseActivity set.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @OnClick({
            R.id.iv_nav_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_list_food;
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
