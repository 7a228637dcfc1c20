package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.activitys.ZixunDetailActivity;
import com.welrarix.huikangyunlian.adapters.HomeChildAdapter;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.HomeZiXunParam;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.xujiaji.happybubble.BubbleDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One news (资讯) category of HomeZixunFragment, or the 资讯 tab of HomeSearchActivity
 * (getSearchInstance, filled through setSearch). Pull to refresh, load more by the last item's id.
 */
public class HomeChildFragment extends BaseFragment {

    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;

    private HomeChildAdapter adapter;
    private List<HomeZiXun.ListBean> homeZixunBeans = new ArrayList<>();
    private boolean isHasNext;
    private boolean isSearch;
    private String keywords;
    private int scrollY;
    private ScrollPosListener scrollPosListener;

    public interface ScrollPosListener {
        void scrollXY(int scroolY);
    }

    public static HomeChildFragment getInstance(String id, String title, String isTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", false);
        // The server finds the category, top or not, by its id.
        bundle.putString("ID", id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeChildFragment getSearchInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", true);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setScrollPosListener(ScrollPosListener scrollPosListener) {
        this.scrollPosListener = scrollPosListener;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home;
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
            if (isHasNext && homeZixunBeans.size() > 0) {
                bindData(homeZixunBeans.get(homeZixunBeans.size() - 1).getId());
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter = new HomeChildAdapter(context, recyclerView);
        adapter.setHasBanner(false);
        adapter.setIsSearch(isSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                if (scrollPosListener != null) {
                    scrollPosListener.scrollXY(scrollY);
                }
            }
        });

        adapter.setiClickListener((item, position) -> open(item));
        adapter.setiPhotoClickListener((item, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            intent.putStringArrayListExtra("IMAGES", new ArrayList<>(item.getImgList()));
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });
        adapter.setiAdClickListener((ad, position) -> IntentUtils.jumpTo(getActivity(), context, ad, api));
        adapter.setiAdvClickListener((adv, position) -> {
            if (!TextUtils.isEmpty(adv.getUrl())) {
                Intent intent = new Intent(context, WebUrlNewActivity.class);
                intent.putExtra("WEB_URL", adv.getUrl());
                startActivity(intent);
            }
        });
        // 屏蔽: a news row has no author to shield, only 不感兴趣 for the article itself
        adapter.setiPingbiClickListener((item, clickedView, position) -> {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_view, null);
            ((TextView) popupView.findViewById(R.id.tv_pingbi)).setText("不感兴趣");
            BubbleDialog dialog = new BubbleDialog(getActivity()).addContentView(popupView).setClickedView(clickedView)
                    .setPosition(BubbleDialog.Position.LEFT).setTransParentBackground().calBar(true);
            popupView.findViewById(R.id.ll_noin).setOnClickListener(v -> {
                api.pingbi(String.valueOf(item.getId()), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该资讯");
                        homeZixunBeans.remove(item);
                        adapter.remove(item);
                    }
                });
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    /**
     * As MineCollZixunFragment and IntentUtils open news: type 3 plays, an H5 url opens the web
     * page, the rest opens the article.
     */
    private void open(HomeZiXun.ListBean item) {
        if (item.getType() == 3) {
            IntentUtils.jumpToPlay(context, api, item.getId(), 2);
        } else if (!TextUtils.isEmpty(item.getH5Url())) {
            Intent intent = new Intent(context, WebUrlNewActivity.class);
            intent.putExtra("WEB_TITLE", item.getTitle());
            intent.putExtra("WEB_URL", item.getH5Url());
            intent.putExtra("WEB_TYPE", 7);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, ZixunDetailActivity.class);
            intent.putExtra("ID", item.getId());
            intent.putExtra("TYPE", item.getType());
            intent.putExtra("URL", item.getH5Url());
            intent.putExtra("CLASS_ID", item.getClassificationId());
            startActivity(intent);
        }
    }

    /**
     * Starts a new search from the first page; ignored until the view exists.
     */
    public void setSearch(String content) {
        if (adapter == null) return;
        keywords = content;
        refresh();
    }

    /**
     * Stops inline video when the category's tab is selected.
     */
    public void setStopTime() {
        GSYVideoManager.releaseAllVideos();
    }

    private void refresh() {
        homeZixunBeans.clear();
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
        IBaseRequestImp<HomeZiXun> callback = new IBaseRequestImp<HomeZiXun>() {
            @Override
            public void onRequestSuccess(HomeZiXun data) {
                // an answer for a search text that is no longer the current one is dropped
                if (mRefreshLayout == null || !TextUtils.equals(asked, keywords)) return;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                List<HomeZiXun.ListBean> list = data == null ? null : data.getList();
                if (list != null && list.size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    homeZixunBeans.addAll(list);
                    adapter.addAll(list);
                } else if (homeZixunBeans.isEmpty()) {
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
                if (homeZixunBeans.isEmpty()) {
                    showStatus(R.mipmap.no_net, "加载失败\n点击屏幕重新加载");
                }
            }
        };
        if (isSearch) {
            SearchParams params = new SearchParams();
            params.setText(keywords);
            params.setPageId(lastId);
            api.searchHomeZiXun(new Gson().toJson(params), callback);
        } else {
            HomeZiXunParam params = new HomeZiXunParam();
            params.setClassificationId(getArguments().getString("ID"));
            params.setInformationId(String.valueOf(lastId));
            api.homeZiXun(new Gson().toJson(params), callback);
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
