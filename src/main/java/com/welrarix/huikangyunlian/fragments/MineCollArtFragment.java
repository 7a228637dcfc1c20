/*
 * Lists the user's collected articles in a paged, pull-to-refresh list of ten rows per page.
 * Refresh resets page to 1 and load-more increments it. loadDatas requests the current page and
 * either replaces the list (page 1) or appends to it, and disables further loading when a page
 * comes back short. Tapping a row opens the article by its relation id, the delete action removes
 * the collection on the server and then the row, and an ACTION_MINE_COLL_REFRASH broadcast removes
 * a visible row with a matching relation id.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ArtDetailActivity;
import com.welrarix.huikangyunlian.adapters.MineCollArtAdapter;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

public class MineCollArtFragment extends BaseFragment {

    RefreshRecyclerView refreshLayout;

    private MineCollArtAdapter adapter;

    /**
     * One-based page number shared by the refresh action, the load-more action and the request
     * callbacks, which read it when the response arrives.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_art_coll;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // refreshItem casts the layout manager back to LinearLayoutManager, so it depends on the
        // one set here.
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.getRecyclerView().setItemAnimator(null);
        adapter = new MineCollArtAdapter(context);
        refreshLayout.setAdapter(adapter);

        refreshLayout.setRefreshAction(() -> {
            page = 1;
            loadDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            loadDatas();
        });

        adapter.setiClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art obj, int operation) {
                Intent i = new Intent(context, ArtDetailActivity.class);
                // The detail screen gets the relation id, while the delete call below sends the
                // row's own id.
                i.putExtra("ID", obj.getRelation_id());
                startActivity(i);
            }
        });

        //取消收藏
        adapter.setiDelClickListener(new IClickListener<Art>() {
            @Override
            public void onClick(Art art, int i) {
                api.artDelColl(art.getId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String o) {
                        // The row is removed only after the server reports success, so a failed
                        // delete leaves it in the list.
                        adapter.remove(art);
                    }
                });
            }
        });

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_MINE_COLL_REFRASH".equals(action)) {
            String id = intent.getStringExtra("ID");
            refreshItem(id);
        }
    }

    //局部刷新
    private void refreshItem(String id) {
        // Only rows currently on screen are checked, so a matching row that has scrolled off stays
        // in the list.
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) refreshLayout.getRecyclerView().getLayoutManager();
        if (linearLayoutManager != null) {
            int fpv = linearLayoutManager.findFirstVisibleItemPosition();
            int lpv = linearLayoutManager.findLastVisibleItemPosition();
            LogUtils.e(fpv + "   " + lpv);
            // The bound is inclusive, so the last visible row is checked. Either position is -1
            // when the list is empty, so the loop starts at 0 and stays within the list.
            for (int i = Math.max(fpv, 0); i <= lpv && i < adapter.getData().size(); i++) {
                Art art = adapter.getData().get(i);
                if (art.getRelation_id().equals(id)) {
                    adapter.remove(art);
                }
            }
            adapter.notifyItemRangeChanged(fpv, (lpv - fpv));
        }
    }

    @Override
    public void loadDatas() {
        api.mineCollArt(page, 10, "1", new IBaseRequestImp<List<Art>>() {
            @Override
            public void onRequestSuccess(List<Art> list) {
                // Page 1 replaces the whole list and scrolls to the top. Any later page only
                // appends.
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
                // With a page size of 10, a full page of 10 keeps load-more enabled, while for
                // example 7 rows or a null list disables it.
                if (list == null || list.size() < 10) {
                    refreshLayout.disableNoMore();
                }
                refreshLayout.dismissSwipeRefresh();
            }

            @Override
            public void onRequestError(int errorCode, String msg) {
                super.onRequestError(errorCode, msg);
                // A failed first page empties the list and stops the spinner, while a failed later
                // page just stops further loading.
                if (page == 1) {
                    adapter.clear();
                    refreshLayout.dismissSwipeRefresh();
                } else {
                    refreshLayout.disableNoMore();
                }
            }
        });
    }

}
