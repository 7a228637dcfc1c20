/*
 * Shows the user's browsing history as a paged list with two tabs, and deletes entries one at a
 * time through the server. Tab clicks, pull-to-refresh and load-more each set page (and, for tabs,
 * type) and then call loadDatas. Its callback replaces the list on page 1 and appends on later
 * pages. A scroll listener, attached after the first layout pass, starts the first visible video
 * when the stored Wi-Fi autoplay setting is on. The shared GSYVideoManager is paused, resumed and
 * released with the activity lifecycle and on tab switches.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.BrowseAdapter;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class BrowseHisActivity extends BaseActivity {
    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    TabsLayout tabsLayout;
    RefreshRecyclerView refreshLayout;

    private BrowseAdapter adapter;
    /**
     * 1-based page index sent to the server; set back to 1 on refresh and tab change, and
     * incremented on load-more.
     */
    private int page = 1;

    boolean wifiAutoPlay; //WiFi环境下自动播放
    /**
     * Adapter position of the item whose video the scroll listener last started; the same position
     * is not started again until another item becomes first visible.
     */
    int playPosition = 0;

    /**
     * History type filter sent with each request: 0 until a tab is clicked, then the tab index
     * plus one, so the first tab sends "1" and the second "2".
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_his;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        refreshLayout.setLayoutManager(linearLayoutManager);
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);

        // Read once here from the "INFOS" preferences, defaulting to off; a later change to the
        // setting is not seen by this instance.
        wifiAutoPlay = SPUtil.getBoolean(this, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        adapter = new BrowseAdapter(this);
        refreshLayout.setAdapter(adapter);

        // Refresh calls adapter.refreshGsy() before reloading page 1; the list itself is cleared
        // only when the page-1 response arrives.
        refreshLayout.setRefreshAction(() -> {
            adapter.refreshGsy();
            page = 1;
            loadDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });
        adapter.setiClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art art, int position) {
                Intent detailIntent = new Intent(BrowseHisActivity.this, ArtDetailActivity.class);
                detailIntent.putExtra("ID", art.getArticle_id());
                startActivity(detailIntent);
            }
        });

        // The row is removed from the adapter only in the success callback, so a failed delete
        // leaves the list unchanged.
        adapter.setiDelClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art art, int position) {
                api.mineHisDel(art.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        adapter.remove(art);
                    }
                });
            }
        });
        initTabs();
        // Posted so the listener is attached after layout; the gsyLayouts reference is taken from
        // the adapter at that moment.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                List<GsyLayout> gsyLayouts = adapter.getGsyLayouts();
                refreshLayout.setScrolled(new RefreshRecyclerView.IScrollListener() {
                    @Override
                    public void scroll(RecyclerView recyclerView, int newState) {
                        // Example: with playPosition 0, scrolling until item 3 is first visible
                        // starts the video at index 3 of gsyLayouts and stores 3. Further scroll
                        // events while item 3 stays first do nothing.
                        int current = linearLayoutManager.findFirstVisibleItemPosition();
                        // network type 0 is WiFi
                        if (gsyLayouts.size() > 0 && current != playPosition && wifiAutoPlay && CommonUtils.getNetworkType(getApplicationContext()) == 0) {
                            GsyLayout gsyLayout = gsyLayouts.get(current);
                            gsyLayout.getGsyvVideo().startPlayLogic();
                            playPosition = current;
                        }
                    }
                });
            }
        });
    }

    private void initTabs() {
        String[] str1 = {"图文", "视频"};

        List<RadioButton> radioButtons = new ArrayList<>();
        for (int i = 0; i < str1.length; i++) {
            // Each tab is inflated without a parent so that TabsLayout.addRBs can attach it.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            radioButton.setText(str1[i]);
            radioButtons.add(radioButton);
        }
        tabsLayout.addRBs(radioButtons);

        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int i) {
                LogUtils.e("onTabClick = " + i);
                // Switching tab starts again at page 1 and releases all videos, so the previous
                // tab's playback stops.
                type = i + 1;
                page = 1;
                loadDatas();
                GSYVideoManager.releaseAllVideos();
            }
        });

        tabsLayout.scrollTo(0);
    }

    private void loadDatas() {
        // Requests 10 items per page. Example: if page 1 returns 7 items, the list is cleared, the
        // 7 are added and it scrolls to the top; since 7 < 10, further loading is disabled.
        api.mineHis(page, 10, "" + type, new IBaseRequestImp<List<Art>>() {
            @Override
            public void onRequestSuccess(List<Art> data) {
                if (page == 1) {
                    adapter.clear();
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                    }
                }
                // A null or short page marks the end of the history; this check runs for every
                // page, including the first.
                if (data == null || data.size() < 10) {
                    refreshLayout.disableNoMore();
                }

                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // When the first page fails, the list is emptied and the refresh spinner stops;
                // when a later page fails, load-more is turned off.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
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
        tvNavTitle.setText("浏览历史");
    }

    /**
     * Bound to the back icon's click by BrowseHisActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBackPressed() {
        // If the video manager consumes the back press, for example to leave full-screen playback,
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
