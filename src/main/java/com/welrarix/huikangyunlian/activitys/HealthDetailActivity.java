/*
 * Shows one health recommendation article, with an image, date, three titled sections and a prompt
 * to share a recipe, and below it a list of related items. onBaseCreate runs init to set up the
 * refresh layout, status overlay and adapter, then getHttp fetches the article and, only after it
 * arrives, requests the related list with the article's id and the current page. The status
 * overlay is visible from the start; it is hidden when a non-empty page arrives and shows "暂无数据"
 * on an empty first page. Refresh and load-more only close their indicators after 300 ms. The
 * share icon and the share row act only once recommentInfo is set.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HealthAdapter;
import com.welrarix.huikangyunlian.beans.RecommentInfo;
import com.welrarix.huikangyunlian.beans.RecommentList;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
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

public class HealthDetailActivity extends BaseActivity {
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.layout_title)
    FontLayout layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.mBaseStatus)
    RelativeLayout mBaseStatus;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_calendaer)
    TextView tv_calendaer;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_content1)
    TextView tv_content1;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.tv_content3)
    TextView tv_content3;
    @BindView(R.id.ly_share)
    View ly_share;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    private Context mContext;
    /**
     * Null until the article loads; both share actions check it.
     */
    private RecommentInfo recommentInfo;
    private HealthAdapter adapter;
    private List<RecommentList.ListData> listBeanList = new ArrayList<>();
    /**
     * With page equal to 1, a response replaces listBeanList and fills the adapter; any other
     * value appends to listBeanList instead.
     */
    private int page = 1;
    /**
     * Copied from each non-empty response.
     */
    private boolean isHasNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_detail;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        init();
        getHttp();
    }

    public void init() {
        ivNavRight.setVisibility(View.VISIBLE);
        ivNavRight.setImageResource(R.mipmap.fenxiang);
        adapter = new HealthAdapter(mContext);

        // Footer that shows the load-more state.
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);

        // The overlay stays shown until the related list returns items.
        mBaseStatus.setVisibility(View.VISIBLE);
        // autoRefresh triggers the refresh listener, which only closes the indicator after 300 ms.
        mBaseStatus.setOnClickListener(view -> mRefreshLayout.autoRefresh());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // An item tap opens its detail screen with the item's id and title under "ID" and
        // "CLASS_NAME".
        adapter.setiClickListener(new IClickListener<RecommentList.ListData>() {
            @Override
            public void onClick(RecommentList.ListData obj, int i) {
                Intent intent = new Intent(HealthDetailActivity.this, HealthDetailItemActivity.class);
                intent.putExtra("ID", obj.getId());
                intent.putExtra("CLASS_NAME", obj.getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * mRefreshLayout is null once the bound views are cleared, so late callbacks stop here.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        // Checked again inside the delayed task because the views may be cleared during the 300 ms
        // wait.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        }, 300);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Marks the footer as having no more data, so further load-more pulls end the same
            // way.
            if (mRefreshLayout != null) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }, 300);
    }

    public void getHttp() {
        api.getRecommentInfo(new IBaseRequestImp<RecommentInfo>() {
            @Override
            public void onRequestSuccess(RecommentInfo obj) {
                // Drops a late response if the views are gone or the activity is finishing.
                if (iv_img == null || isFinishing()) {
                    return;
                }
                recommentInfo = obj;
                Glide.with(mContext).load(obj.getImg()).into(iv_img);
                tv_calendaer.setText(obj.getCreateTime());
                tv_title1.setText(obj.getModularOne());
                tv_title2.setText(obj.getModularTwo());
                tv_title3.setText(obj.getModularThree());
                tv_content1.setText(obj.getContentOne());
                tv_content2.setText(obj.getContentTwo());
                tv_content3.setText(obj.getContentThree());
                tv_share.setText("快来分享你的" + obj.getFoodName() + "做法");
                // Nested because it needs the article id from the first response.
                api.getRecommentList(obj.getId(), page, new IBaseRequestImp<RecommentList>() {
                    @Override
                    public void onRequestSuccess(RecommentList obj) {
                        if (mBaseStatus == null) {
                            return;
                        }
                        if (obj != null && obj.getList().size() > 0) {
                            mBaseStatus.setVisibility(View.GONE);
                            isHasNext = obj.isHasNext();
                            List<RecommentList.ListData> listBean = obj.getList();
                            // Example: a first page of 5 items replaces listBeanList, passes those
                            // 5 to adapter.addAll and hides the overlay.
                            if (page == 1) {
                                listBeanList = listBean;
                                adapter.addAll(listBeanList);
                            } else {
                                listBeanList.addAll(listBean);
                            }
                        } else {
                            // An empty first page shows the overlay with "暂无数据"; an empty later
                            // page asks the adapter to show its no-more footer.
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
        tvTitle.setText("八点健康");
    }

    /**
     * Handles back, share icon and share row clicks, bound through the generated binding.
     */
    @OnClick({R.id.iv_nav_back, R.id.iv_nav_right, R.id.ly_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_nav_right:
                // nothing to share until the info has loaded
                if (recommentInfo == null) {
                    break;
                }
                // Shares with the article's title and its id turned into a string.
                ShareUtils.getInstance(this).show(this, 3050, "", "八点健康", recommentInfo.getTitle(), String.valueOf(recommentInfo.getId()), 0);
                break;
            case R.id.ly_share:
                if (recommentInfo == null) {
                    break;
                }
                // Opens the post editor with the article title passed under "CLASS_NAME".
                Intent intent = new Intent(this, CreateDongTaiActivity.class);
                intent.putExtra("CLASS_NAME", recommentInfo.getTitle());
                startActivity(intent);
                break;
        }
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
