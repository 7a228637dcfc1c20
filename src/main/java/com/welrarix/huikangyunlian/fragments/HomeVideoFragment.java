package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.VideoDetailActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.adapters.HomeVideoAdapter;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频 list of the home page, or the 视频 tab of HomeSearchActivity (getSearchInstance, filled
 * through setSearch). Pull to refresh, load more by the last item's id; a tap opens
 * VideoDetailActivity.
 */
public class HomeVideoFragment extends BaseFragment {

    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    RecyclerView recyclerView;
    TextView base_tv_msg;
    ImageView base_img;

    private HomeVideoAdapter adapter;
    private List<HomeVideo.ListBean> homeVideoBeans = new ArrayList<>();
    private boolean isHasNext;
    private boolean isSearch;
    private String keywords;

    public static HomeVideoFragment getInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", false);
        HomeVideoFragment fragment = new HomeVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeVideoFragment getSearchInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", true);
        HomeVideoFragment fragment = new HomeVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_video;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        isSearch = getArguments().getBoolean("CODE");
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isHasNext && homeVideoBeans.size() > 0) {
                bindData(homeVideoBeans.get(homeVideoBeans.size() - 1).getId());
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter = new HomeVideoAdapter(context);
        adapter.setHasBanner(false);
        adapter.setIsSearch(isSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setiClickListener((bean, position) -> {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("ID", bean.getId() + "");
            startActivity(intent);
        });
        // Reports a play to the server; the result is ignored.
        adapter.setiVideoPlayedListener((bean, position) -> api.addVideoNum(bean.getId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String result) {
            }
        }));
        adapter.setiAdClickListener((ad, position) -> IntentUtils.jumpTo(getActivity(), context, ad, api));
        adapter.setiAdvClickListener((adv, position) -> {
            if (!TextUtils.isEmpty(adv.getUrl())) {
                Intent intent = new Intent(context, WebUrlNewActivity.class);
                intent.putExtra("WEB_URL", adv.getUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Starts a new search from the first page; ignored until the view exists.
     */
    public void setSearch(String content) {
        if (adapter == null) return;
        keywords = content;
        refresh();
    }

    private void refresh() {
        homeVideoBeans.clear();
        adapter.clear();
        bindData(0);
    }

    @Override
    public void loadDatas() {
        // The search tab loads only when setSearch gives it the keywords.
        if (!isSearch) {
            refresh();
        }
    }

    /**
     * lastId is the id of the last loaded item, 0 for the first page.
     */
    private void bindData(int lastId) {
        String asked = keywords;
        IBaseRequestImp<HomeVideo> callback = new IBaseRequestImp<HomeVideo>() {
            @Override
            public void onRequestSuccess(HomeVideo data) {
                if (mRefreshLayout == null || !TextUtils.equals(asked, keywords)) return;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                List<HomeVideo.ListBean> list = data == null ? null : data.getList();
                if (list != null && list.size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    homeVideoBeans.addAll(list);
                    adapter.addAll(list);
                } else if (homeVideoBeans.isEmpty()) {
                    showStatus(R.mipmap.empty, "暂无数据");
                } else {
                    isHasNext = false;
                    adapter.showNoMore();
                }
            }

            @Override
            public void onRequestError(int code, String message) {
                if (mRefreshLayout == null) return;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (homeVideoBeans.isEmpty()) {
                    showStatus(R.mipmap.no_net, "加载失败\n点击屏幕重新加载");
                }
            }
        };
        SearchParams params = new SearchParams();
        params.setPageId(lastId);
        if (isSearch) {
            params.setText(keywords);
            api.searchHomeVideo(new Gson().toJson(params), callback);
        } else {
            api.homeVideo(new Gson().toJson(params), callback);
        }
    }

    private void showStatus(int img, String msg) {
        base_img.setImageDrawable(ContextCompat.getDrawable(context, img));
        base_tv_msg.setText(msg);
        mBaseStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action) && adapter != null) {
            adapter.change();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
