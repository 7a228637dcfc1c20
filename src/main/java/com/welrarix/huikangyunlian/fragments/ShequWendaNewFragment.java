/*
 * Shows a paged list of community Q&A items in a RecyclerView inside a pull-to-refresh layout, and
 * lets the user open an item, follow or unfollow its author, collect it or like it. loadDatas and
 * the refresh and load-more callbacks set the shared page counter and call initWenda. Its callback
 * replaces the list on page 1, appends on later pages, and shows the status panel when the first
 * page comes back empty. Each row action calls the Api and, only on success, flips the item's
 * flag, adjusts its count and redraws that row with an "update" payload. Font-change broadcasts
 * restyle the adapter, and visibility changes pause or release video playback.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.adapters.ShequWendaAdapter;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答的主界面
 */
public class ShequWendaNewFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recycle_temp;
    ShequWendaAdapter shequWendaAdapter;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;

    boolean wifiAutoPlay;

    /**
     * One-based page number sent to getSheWendaList; refresh and loadDatas reset it to 1, and
     * loadMore raises it only while isHasNext is true.
     */
    private int page = 1;
    /**
     * Set on every font broadcast and cleared only when the adapter could be restyled at once, so
     * it stays true while the fragment is hidden or its adapter is not yet built.
     */
    private boolean isFontChange;
    /**
     * Copied from the last non-empty response; an empty later page leaves the previous value in
     * place.
     */
    private boolean isHasNext;
    /**
     * Kept alongside the adapter; page 1 replaces it with the response list itself, and later
     * pages append to it.
     */
    private List<ShequWenda.ListBean> jinghuaBeans = new ArrayList<>();
    int userId = 0;

    /**
     * Stores the user id on a fresh instance before it is attached.
     */
    public static ShequWendaNewFragment getInstance(int userId) {
        ShequWendaNewFragment fragment = new ShequWendaNewFragment();
        fragment.setUserId(userId);
        return fragment;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View v) {
        // Reads the stored flag, defaulting to false when the preference was never written.
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // The status panel stays visible until a non-empty first page arrives; tapping it calls
        // autoRefresh, which in turn runs refresh.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> {
            mRefreshLayout.autoRefresh();
        });
        shequWendaAdapter = new ShequWendaAdapter(context);
        recycle_temp.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item));
        recycle_temp.addItemDecoration(itemDecoration);
        recycle_temp.setAdapter(shequWendaAdapter);
        shequWendaAdapter.setHasBanner(false);

        shequWendaAdapter.setiClickListener((data, position) -> {
            Intent intent = new Intent(context, SheQuWendaDetailActivity.class);
            intent.putExtra("ID", String.valueOf(data.getId()));
            startActivity(intent);
        });
        shequWendaAdapter.setiGZClickListener((data, position) -> {
            // A value of 0 follows and 1 unfollows; any other value does nothing. The flag changes
            // only in the success callback, so a failed request leaves the row as it was.
            if (data.getIsFollow() == 0) {
                api.doGZItem(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setIsFollow(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (data.getIsFollow() == 1) {
                api.doGZItemCancel(data.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setIsFollow(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        //收藏点击
        shequWendaAdapter.setiSCClickListener((data, position) -> {
            // The same call is made with a last argument of 1 when not collected and 2 when
            // collected. On success the count moves by one, for example from 3 to 4 on collect,
            // and the flag flips.
            if (data.getIsCollection() == 0) {
                api.doCollItem(getChildFragmentManager(), 4, data.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setCollectionNum(data.getCollectionNum() + 1);
                        data.setIsCollection(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (data.getIsCollection() == 1) {
                api.doCollItem(getChildFragmentManager(), 4, data.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setCollectionNum(data.getCollectionNum() - 1);
                        data.setIsCollection(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        //点赞点击
        shequWendaAdapter.setiDZClickListener((data, position) -> {
            // Mirrors the collect logic for likes: 1 when not yet liked, 2 to undo, and the praise
            // count is adjusted by one only after success.
            if (data.getIsPraise() == 0) {
                api.doDZItem(getChildFragmentManager(), data.getId(), 4, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setPraiseNum(data.getPraiseNum() + 1);
                        data.setIsPraise(1);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (data.getIsPraise() == 1) {
                api.doDZItem(getChildFragmentManager(), data.getId(), 4, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String ret) {
                        data.setPraiseNum(data.getPraiseNum() - 1);
                        data.setIsPraise(0);
                        shequWendaAdapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        shequWendaAdapter.setiPLClickListener((data, position) -> {
        });
    }

    private void initWenda() {
        api.getSheWendaList(String.valueOf(page), new IBaseRequestImp<ShequWenda>() {
            @Override
            public void onRequestSuccess(ShequWenda data) {
                // Covers both a null response and an empty list; either one counts as no data for
                // this page.
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequWenda.ListBean> tmpes = data.getList();
                    if (page == 1) {
                        // The adapter was already cleared by refresh, so adding the whole first
                        // page and scrolling to the top shows a fresh list.
                        jinghuaBeans = tmpes;
                        shequWendaAdapter.addAll(jinghuaBeans);
                        recycle_temp.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(tmpes);
                        shequWendaAdapter.addAll(tmpes);
                    }
                } else {
                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page only marks the list end, leaving the loaded items in
                        // place.
                        shequWendaAdapter.showNoMore();
                    }

                }
            }
        });
    }

    private void loadMore(RefreshLayout refreshlayout) {
        // Waits 1500 ms before acting. finishLoadMore is called right after the request starts, so
        // the footer closes before the data arrives.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext) {
                // For example, after page 2 this requests page 3; with no next page the footer
                // switches to its no-more-data state instead.
                page++;
                initWenda();
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 1500);
    }

    private void refresh(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            // Resets the page and empties both the adapter and the backing list before requesting
            // page 1, so the new results are not appended to the old ones.
            page = 1;
            shequWendaAdapter.clear();
            jinghuaBeans.clear();
            initWenda();
            mRefreshLayout.finishRefresh();
        }, 1500);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The test is true when the action equals the constant or is any ending of it; the adapter
        // is restyled only when the fragment is visible and the adapter exists.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {//字体大小变化或刷新
            isFontChange = true;
            if (getUserVisibleHint() && shequWendaAdapter != null) {
                shequWendaAdapter.change();
                shequWendaAdapter.notifyDataSetChanged();
                isFontChange = false;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_wenda;
    }

    @Override
    public void loadDatas() {
        // Requests page 1 without clearing the adapter first.
        page = 1;
        initWenda();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Video handling applies only when the adapter reports type 5; becoming visible resumes
        // playback and becoming hidden releases all videos.
        if (shequWendaAdapter != null && shequWendaAdapter.getType() == 5) {
            if (isVisibleToUser) {
                GSYVideoManager.onResume();
            } else {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos on destroy under the same type-5 condition used for visibility
        // changes.
        if (shequWendaAdapter != null && shequWendaAdapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
