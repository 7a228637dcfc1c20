/*
 * Shows a paged video list for the record type chosen by jumpType, or search results once
 * setSearch has been called. created wires pull-to-refresh and load-more to refresh and loadMore,
 * and wires adapter callbacks for opening an item, reporting a play and deleting an entry after a
 * confirm dialog. Every load goes through searchVideo or one of the two initVideo overloads, whose
 * callbacks all follow one pattern: page 1 replaces the list, later pages append, and the
 * mBaseStatus overlay shows the empty, offline or error state. The loaders share page, isHasNext,
 * isSearch and homeVideoBeans, which refreshData and setSearch reset before reloading.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.VideoDetailActivity;
import com.welrarix.huikangyunlian.adapters.HomeVideoAdapter;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class MineCollVideoFragment extends BaseFragment {

    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    /**
     * The request callbacks check mBaseStatus for null before touching any view, so a response
     * that arrives after it is cleared does nothing.
     */
    RelativeLayout mBaseStatus;
    ImageView base_img;
    TextView base_tv_msg;


    /**
     * The page is 1-based. setSearch and refreshData reset it to 1 and loadMore increments it.
     * Every callback treats page 1 as a first load that replaces the list and any other value as a
     * page to append.
     */
    private int page = 1;
    /**
     * Mirrors the rows loaded so far. loadMore reads the recordId of its last element as the
     * cursor for the next cursor-based page.
     */
    private List<HomeVideo.ListBean> homeVideoBeans = new ArrayList<>();
    /**
     * Taken from the last non-empty response and forced to false when offline, so a later loadMore
     * ends with no more data instead of requesting.
     */
    private boolean isHasNext;
    /**
     * Set by the font broadcast and cleared only when the change could be applied at once.
     */
    private boolean isFontChange;
    /**
     * Set only by setSearch and never cleared here, so from then on every refresh and load-more
     * goes to searchVideo.
     */
    private boolean isSearch;
    String keywords;
    HomeVideoAdapter adapter;
    int jumpType;// 1=收藏,2=点赞,4=历史
    /**
     * Read once in created from the INFOS preferences, defaulting to false.
     */
    boolean wifiAutoPlay;

    /**
     * Call before created: created hands jumpType to the adapter only once, while the dialog and
     * the loaders read the field each time.
     */
    public void setJumpType(int type) {
        this.jumpType = type;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Both handlers wait 1500 ms before doing any work.
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The overlay starts visible and is hidden by the first non-empty page. Tapping it runs
        // autoRefresh, which ends in refresh and reloads page 1.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view1 -> mRefreshLayout.autoRefresh());
        adapter = new HomeVideoAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        adapter.setCollType(true);
        adapter.setJumpType(jumpType);
        adapter.setVideoStop(true);
        // Items of type 3 go to IntentUtils.jumpToPlay. Every other item opens VideoDetailActivity
        // with its id passed as a String under the "ID" extra.
        adapter.setiClickListener((bean, position) -> {
            if (bean.getType() == 3) {
                IntentUtils.jumpToPlay(context, api, bean.getId(), 2);
            } else {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("ID", bean.getId() + "");
                startActivity(intent);
            }

        });
        // Reports each played video's id. The response is ignored.
        adapter.setiVideoPlayedListener((bean, position) -> api.addVideoNum(bean.getId(), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String result) {

            }
        }));
        // The dialog title depends on jumpType. Any value other than 1, 2 or 4 leaves the title
        // empty.
        adapter.setiPingbiClickListener((bean, itemView, position) -> {
            String title = "";
            if (jumpType == 1) {
                title = "是否删除我的收藏";
            } else if (jumpType == 2) {
                title = "是否删除我的点赞";
            } else if (jumpType == 4) {
                title = "是否删除我的历史";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each delete call removes the row at the position captured when the dialog
                    // opened, and only once the request succeeds. jumpType 3 and any unmatched
                    // value close the dialog without a request.
                    if (jumpType == 1) {
                        api.doCollItem(getChildFragmentManager(), 1, bean.getId(), 2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String result) {
                                adapter.remove(position);
                            }
                        });
                    } else if (jumpType == 2) {
                        api.doDZItem(getChildFragmentManager(), bean.getId(), 1, 2, new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String result) {
                                adapter.remove(position);
                            }
                        });
                    } else if (jumpType == 3) {
                    } else if (jumpType == 4) {
                        api.doDelHis(1, bean.getId(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String result) {
                                adapter.remove(position);
                            }
                        });
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        });
    }

    /**
     * Needs created to have run, since adapter is dereferenced directly. Clears both lists and
     * goes back to page 1 before searching, so results never mix with the previous list.
     */
    public void setSearch(String keywords) {
        isSearch = true;
        this.keywords = keywords;
        adapter.clear();
        homeVideoBeans.clear();
        page = 1;
        searchVideo();
    }

    public void searchVideo() {
        // Offline: shows the no-network overlay and sets isHasNext to false without sending a
        // request.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        // The request body is the keywords plus the current page number, serialised as JSON by
        // Gson.
        SearchParams searchParams = new SearchParams();
        searchParams.setText(keywords);
        searchParams.setPageId(page);
        Gson g = new Gson();
        String s = g.toJson(searchParams);
        api.searchHomeVideo(s, new IBaseRequestImp<HomeVideo>() {
            @Override
            public void onRequestSuccess(HomeVideo homeVideo) {
                if (mBaseStatus == null) return;
                // A null response or an empty list falls to the else branch. For example, an empty
                // page 3 shows "no more" in the adapter, while an empty page 1 shows the
                // empty-data overlay.
                if (homeVideo != null && homeVideo.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = homeVideo.isHasNext();
                    List<HomeVideo.ListBean> list = homeVideo.getList();
                    // Page 1 replaces the homeVideoBeans reference with the response list and
                    // scrolls to the top. Later pages append to both lists.
                    if (page == 1) {
                        homeVideoBeans = list;
                        adapter.addAll(homeVideoBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeVideoBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (mBaseStatus == null) return;
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Page-number loader used for jumpType 4. The request carries only page, not jumpType.
     */
    private void initVideo() {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getCollVideoList(page, new IBaseRequestImp<HomeVideo>() {
            @Override
            public void onRequestSuccess(HomeVideo homeVideo) {
                if (mBaseStatus == null) return;
                if (homeVideo != null && homeVideo.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = homeVideo.isHasNext();
                    List<HomeVideo.ListBean> list = homeVideo.getList();
                    if (page == 1) {
                        homeVideoBeans = list;
                        adapter.addAll(homeVideoBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeVideoBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (mBaseStatus == null) return;
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Cursor loader used for the other record types. It sends jumpType and a recordId cursor,
     * where "0" starts from the beginning. page is not sent, but the callback still uses it to
     * choose between replacing and appending.
     */
    private void initVideo(String recordId) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getCollVideoList(jumpType, recordId, new IBaseRequestImp<HomeVideo>() {
            @Override
            public void onRequestSuccess(HomeVideo homeVideo) {
                if (mBaseStatus == null) return;
                if (homeVideo != null && homeVideo.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = homeVideo.isHasNext();
                    List<HomeVideo.ListBean> list = homeVideo.getList();
                    if (page == 1) {
                        homeVideoBeans = list;
                        adapter.addAll(homeVideoBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeVideoBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (mBaseStatus == null) return;
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After the delay, if isHasNext is true, the method bumps page and chooses the loader.
     * Example: 10 rows loaded and the last recordId is 57, so page becomes 2, initVideo("57") runs
     * and the result is appended.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        if (mRefreshLayout == null) return;
        // The refresh layout is checked again inside the delayed task, because the field may be
        // cleared during the 1500 ms wait.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    if (isSearch) {
                        searchVideo();
                    } else {
                        if (jumpType == 4) {
                            initVideo();
                        } else {
                            // paging continues from the last loaded record
                            initVideo(homeVideoBeans.isEmpty() ? "0" : homeVideoBeans.get(homeVideoBeans.size() - 1).getRecordId() + "");
                        }
                    }
                    // Load-more is finished as soon as the request is sent, not when the response
                    // arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    /**
     * The delayed task checks that the layout still exists, then reloads. finishRefresh runs right
     * after the request is issued.
     */
    private void refresh(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * Calls the adapter's refreshGsy first, then resets page and clears the adapter and
     * homeVideoBeans, so page 1 arrives into an empty list. The loader is chosen the same way as
     * in loadDatas.
     */
    private void refreshData() {
        adapter.refreshGsy();
        page = 1;
        adapter.clear();
        homeVideoBeans.clear();
        if (isSearch) {
            searchVideo();
        } else {
            if (jumpType == 4) {
                initVideo();
            } else {
                initVideo("0");
            }
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".endsWith(action)) {//修改字体大小
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        }
    }

    @Override
    public void loadDatas() {
        if (!isSearch) {
            if (jumpType == 4) {
                initVideo();
            } else {
                initVideo("0");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_video;
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
