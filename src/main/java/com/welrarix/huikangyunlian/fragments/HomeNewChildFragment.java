/*
 * Shows one category's article feed as a pull-to-refresh list with an image banner in its header,
 * and can auto-play inline videos while scrolling. getInstance stores the category id in the
 * arguments, created reads it back and wires the list, header, refresh, load-more, click and
 * scroll handlers, and loadDatas or a pull refresh then requests the banner and the first page.
 * The page field is shared state: refresh resets it to 1, load more increments it, and each list
 * response reads it to choose between replacing and appending. Videos are released on refresh,
 * when the fragment is hidden and on destroy, the last two only when the adapter reports type 5.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ArtDetailActivity;
import com.welrarix.huikangyunlian.adapters.HomeAdapter;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BannerImageLoader;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeNewChildFragment extends BaseFragment {


    /**
     * Category id read from the arguments in created and sent with every list request.
     */
    private String class_id;
    RefreshRecyclerView refreshLayout;
    private Banner banner;
    /**
     * One-based index of the page being requested; both list callbacks read it to tell a first
     * page from a later one.
     */
    private int page = 1;
    private HomeAdapter adapter;
    private boolean isFontChange = false;//修改字体
    //wifi版自动播放的开关
    boolean wifiAutoPlay;
    /**
     * Position whose video was last started by scrolling; it starts at 0, so position 0 is not
     * auto-started until some other position has played.
     */
    int playPosition = 0;

    /**
     * created reads the id back under the same ID key; a fragment built without this method has no
     * arguments, and created would fail on getArguments().
     */
    public static HomeNewChildFragment getInstance(String class_id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", class_id);
        HomeNewChildFragment fragment = new HomeNewChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_new;
    }

    @Override
    public void created(View view) {
        class_id = getArguments().getString("ID");

        // Read once here, so a changed setting only takes effect when the view is created again.
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        refreshLayout.setLayoutManager(linearLayoutManager);
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new HomeAdapter(context);
        // The header is inflated before the adapter is attached, which assigns banner before any
        // banner response can use it.
        adapter.setHeader(getHeaderView());
        refreshLayout.setAdapter(adapter);

        // Stops every video and resets the adapter's players before resetting to page 1, so the
        // list response that follows replaces the rows instead of appending.
        refreshLayout.setRefreshAction(() -> {
            GSYVideoManager.releaseAllVideos();
            adapter.refreshGsy();
            page = 1;
            requestBannerDatas();
            requestDatas();
        });

        // Advances page before requesting, e.g. after page 1 this fetches page 2 and its rows are
        // appended.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            requestDatas();
        });

        adapter.setiClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art art, int position) {
                Intent intent = new Intent(context, ArtDetailActivity.class);
                intent.putExtra("ID", art.getId());
                startActivity(intent);
            }
        });

        // Posted so the scroll listener is installed after layout; the GSY layout list is taken
        // from the adapter once here and reused on every scroll.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                List<GsyLayout> gsyLayouts = adapter.getGsyLayouts();
                refreshLayout.setScrolled(new RefreshRecyclerView.IScrollListener() {
                    @Override
                    public void scroll(RecyclerView recyclerView, int scroll) {
                        // Holds the first visible adapter position, which is also used directly as
                        // an index into gsyLayouts.
                        int lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        // Starts a video only when GSY layouts exist, the first visible item
                        // differs from the last one started, auto-play is on and the network type
                        // is 0; e.g. scrolling from item 2 to 3 starts item 3 and records 3.
                        if (gsyLayouts.size() > 0 && playPosition != lastVisibleItem && wifiAutoPlay && CommonUtils.getNetworkType(context.getApplicationContext()) == 0) {
                            gsyLayouts.get(lastVisibleItem).getGsyvVideo().startPlayLogic();
                            playPosition = lastVisibleItem;
                        }
                    }
                });
            }
        });

    }


    private void requestBannerDatas() {
        api.homeBanner(new IBaseRequestImp<List<BannerBean>>() {
            @Override
            public void onRequestSuccess(List<BannerBean> bannerBeans) {
                // Every successful response sets up the banner again, maps each entry to its image
                // string in order, and restarts it.
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(1);
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    stringList.add(bannerBeans.get(i).getImg());
                }
                banner.setImages(stringList);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int postion) {
                        Intent intent = new Intent(context, ArtDetailActivity.class);
                        // The click position indexes the same response list the images came from,
                        // so each image opens its own article.
                        intent.putExtra("ID", bannerBeans.get(postion).getArticle_id());
                        startActivity(intent);
                    }
                });
                banner.start();
                // The banner becomes visible only after a successful load; an error leaves its
                // visibility unchanged.
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);

            }
        });
    }


    private void requestDatas() {
        // Asks for 10 items, which is also the page size below which the list counts as exhausted.
        api.homeArtList(page, 10, class_id, new IBaseRequestImp<List<Art>>() {
            @Override
            public void onRequestSuccess(List<Art> list) {
                // A first page clears first, so a refresh drops old rows even when it returns
                // none, and it scrolls to the top only when rows were added.
                if (page == 1) {
                    adapter.clear();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                    }
                }
                // A null list or a short page, e.g. 7 of 10 items, turns off further loading.
                if (list == null || list.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // A failed first page empties the list and ends the refresh indicator; a failed
                // later page only stops further loading.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }

    private View getHeaderView() {
        // Inflated against refreshLayout for its layout params but not attached; the adapter shows
        // it as the header.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_header, refreshLayout, false);
        banner = view.findViewById(R.id.banner);

        return view;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // True when the action is a suffix of the literal, exact name included, and only while
        // this page is visible; the adapter applies the change and every row is redrawn.
        if ("ACTION_FONT_REFRASH".endsWith(action) && getUserVisibleHint()) {
            if (adapter != null) {
                adapter.change();
                adapter.notifyDataSetChanged();
                isFontChange = false;
            }
        }
    }


    @Override
    public void loadDatas() {
        // page is not reset here, so this first load relies on page still holding its initial 1.
        requestBannerDatas();
        requestDatas();
    }

    /**
     * 视频
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The null check covers calls that arrive before created has built the adapter; becoming
        // visible resumes playback and being hidden releases all videos.
        if (adapter != null && adapter.getType() == 5) {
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
        // Releases players on destroy under the same type check used when the fragment is hidden.
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
