/*
 * Shows the user's collected items from mineCollArt as a paged, pull-to-refresh list whose rows
 * hold GSY video players. created wires up the adapter, the refresh and load-more actions that
 * drive page and loadDatas, the open-detail and delete clicks, and a scroll listener that may
 * start the player of the first visible row. The page field is shared state: refresh resets it to
 * 1, load-more increments it, and loadDatas reads it both to build the request and, when the reply
 * arrives, to choose between replacing and appending. ACTION_MINE_COLL_REFRASH broadcasts remove
 * matching visible rows, and all videos are released when the fragment is hidden or destroyed.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ArtDetailActivity;
import com.welrarix.huikangyunlian.adapters.MineCollVideoAdapter;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

public class MineCollVideoFragment1 extends BaseFragment {

    /**
     * Filled by the generated view binding from R.id.refreshLayout, so created relies on binding
     * having already run.
     */
    RefreshRecyclerView refreshLayout;

    private MineCollVideoAdapter adapter;
    /**
     * One-based page index for the next request; 1 means the reply replaces the list, any higher
     * value means it is appended.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_art_coll;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    /**
     * Read once in created from shared preferences with a default of false, so a later change to
     * the setting is only seen when created runs again.
     */
    boolean wifiAutoPlay;

    @Override
    public void created(View view) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        refreshLayout.setLayoutManager(linearLayoutManager);
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        adapter = new MineCollVideoAdapter(context);
        refreshLayout.setAdapter(adapter);

        // Refresh releases every video and calls the adapter's refreshGsy before reloading from
        // page 1, so no player keeps running for a row that is about to be cleared.
        refreshLayout.setRefreshAction(() -> {
            GSYVideoManager.releaseAllVideos();
            adapter.refreshGsy();
            page = 1;
            loadDatas();
        });

        // page is advanced before loading, so loadDatas sees a value above 1 and appends.
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });


        adapter.setiClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art art, int position) {
                Intent intent = new Intent(context, ArtDetailActivity.class);
                // The detail screen is opened with the item's relation id, while deletion below
                // uses the record's own id.
                intent.putExtra("ID", art.getRelation_id());
                startActivity(intent);
            }
        });

        adapter.setiDelClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(final Art art, int position) {
                // The row is removed locally only in the success callback, so a failed request
                // leaves the list as it was.
                api.artDelColl(art.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        adapter.remove(art);
                    }
                });
            }
        });


        // Deferred with post so the listener is installed after the view has been laid out; the
        // gsyLayouts reference is taken once here and read on every scroll.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                final List<GsyLayout> gsyLayouts = adapter.getGsyLayouts();
                refreshLayout.setScrolled(new RefreshRecyclerView.IScrollListener() {
                    @Override
                    public void scroll(RecyclerView recyclerView, int offset) {

                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        if (gsyLayouts.size() > 0) {
                            // gsyLayouts is indexed by adapter position. For example, if row 3
                            // scrolls to the top while playPosition is 0, auto-play is on and the
                            // network type is 0, row 3's player starts and playPosition becomes 3.
                            if (playPosition != first) {
                                //自动播放
                                if (wifiAutoPlay && CommonUtils.getNetworkType(MineCollVideoFragment1.this.context.getApplicationContext()) == 0) {
                                    gsyLayouts.get(first).getGsyvVideo().startPlayLogic();
                                    playPosition = first;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Row whose player the scroll listener last started; because it starts at 0, scrolling back to
     * row 0 alone never auto-starts that row.
     */
    int playPosition = 0;

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The ID extra carries a relation id, which refreshItem compares against each row's
        // getRelation_id.
        if ("ACTION_MINE_COLL_REFRASH".equals(action)) {
            refreshItem(intent.getStringExtra("ID"));
        }
    }

    /**
     * Removes each visible row whose relation id equals relationId and leaves rows outside the
     * visible range untouched; a null relationId matches nothing. For example, with rows 2 to 5
     * visible and row 4 matching, only row 4 is removed.
     */
    private void refreshItem(String relationId) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) refreshLayout.getRecyclerView().getLayoutManager();

        // There is no layout manager before one is set, and in that case nothing is done.
        if (layoutManager != null) {
            //可视的item范围
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            LogUtils.e(firstVisibleItemPosition + "   " + lastVisibleItemPosition);

            // Walks the visible range backwards, last item included, so removals do not shift the
            // indices still to be checked.
            for (int i = Math.min(lastVisibleItemPosition, adapter.getData().size() - 1); i >= Math.max(firstVisibleItemPosition, 0); i--) {
                //获取每个item项
                Art art = adapter.getData().get(i);
                if (art.getRelation_id().equals(relationId)) {
                    adapter.remove(art);
                }
            }
            // Rebinds rows in the range that was visible before removal, so the shifted rows are
            // redrawn.
            adapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition);
        }
    }

    @Override
    public void loadDatas() {
        // Asks for page number page with a page size of 10 and a fixed "2" argument; the callback
        // reads page again when the reply arrives.
        api.mineCollArt(page, 10, "2", new IBaseRequestImp<List<Art>>() {
            @Override
            public void onRequestSuccess(List<Art> artList) {
                // The first page clears the list even when the reply is empty, so a refresh that
                // returns nothing shows an empty list rather than stale rows; it only scrolls to
                // the top when rows were added.
                if (page == 1) {
                    adapter.clear();
                    if (artList != null && artList.size() > 0) {
                        adapter.addAll(artList);
                        refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                } else {
                    if (artList != null && artList.size() > 0) {
                        adapter.addAll(artList);
                    }
                }

                // A null reply or one shorter than the page size ends paging; for example, 7 items
                // on page 3 disables load-more.
                if (artList == null || artList.size() < 10) {
                    refreshLayout.disableNoMore();
                }

                // Runs on every success, load-more included, to end any running swipe animation.
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int returnCode, String msg) {
                super.onRequestError(returnCode, msg);
                // A failed first page empties the list and stops the refresh animation, while a
                // failed later page only disables further loading.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every player is released as soon as the fragment stops being visible to the user.
        if (!isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players after the base teardown so that no video keeps playing once the
        // fragment is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
