/*
 * Shows the current user's own published videos in a paged, pull-to-refresh list and routes taps
 * on each item to detail, photo, profile, play-count or delete actions. created wires the refresh
 * layout and the adapter callbacks. loadDatas and the refresh and load-more handlers then drive
 * initVideo, which fetches the page held in the page field and either replaces or appends items in
 * both homeVideoBeans and the adapter. The page counter, isHasNext and isSearch are shared state:
 * refreshData resets page to 1 before fetching, and loadMore increments it only while isHasNext is
 * set. One status overlay serves as the empty, offline and error view; visibility changes and
 * destruction resume or release the shared video player.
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

import butterknife.BindView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.MinePushAdapter;
import com.welrarix.huikangyunlian.beans.MinePush;
import com.welrarix.huikangyunlian.net.Api;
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

public class MinePushVideoFragment extends BaseFragment {

    /**
     * 1-based page index sent to getPushVideoList. setSearch and refreshData reset it to 1 and
     * loadMore increments it before fetching, so a response for page 1 replaces the list and any
     * later page appends.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    MinePushAdapter adapter;

    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;

    private boolean isFontChange;

    /**
     * After a page-1 load this is the very list object returned in the response, so later pages
     * append into it; loadMore reads its last element.
     */
    private List<MinePush.ListBean> homeVideoBeans = new ArrayList<>();

    private boolean isSearch; // 当前是否是搜索模式

    /**
     * Set only by setSearch.
     */
    String keywords;


    /**
     * Handed to the adapter once in created, so setJumpType must be called before the view is
     * created to take effect.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    /**
     * Read once from preferences in created; it is false when nothing is stored.
     */
    boolean wifiAutoPlay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_video;
    }


    @Override
    public void created(View root) {
        // 是否wifi下自动播放
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));

        mBaseStatus.setVisibility(View.VISIBLE);
        // Tapping the overlay in its empty, offline or error state starts a refresh through the
        // same listener as a pull-down.
        mBaseStatus.setOnClickListener(v -> mRefreshLayout.autoRefresh());

        adapter = new MinePushAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setHasBanner(false);

        adapter.setJumpType(jumpType);

        //点击事件
        adapter.setiClickListener((bean, position) -> {
            // Source 1 items open the player when type is 3 and DongTaiDetailActivity otherwise,
            // both by infoId. Sources 2 and 3 open SheQuWendaDetailActivity with both infoId and
            // detailId. Any other source does nothing.
            if (bean.getVideoSource() == 1) {

                if (bean.getType() == 3) {
                    //视屏播放
                    IntentUtils.jumpToPlay(context, api, bean.getInfoId(), 2);
                } else {
                    Intent intent = new Intent(context, DongTaiDetailActivity.class);
                    intent.putExtra("ID", String.valueOf(bean.getInfoId()));
                    context.startActivity(intent);
                }
            } else if (bean.getVideoSource() == 2 || bean.getVideoSource() == 3) {
                Intent intent = new Intent(context, SheQuWendaDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getInfoId()));
                intent.putExtra("DEL_ID", String.valueOf(bean.getDetailId()));
                context.startActivity(intent);
            }
        });

        //图片事件
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // The cast needs getImgList to return an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });

        // Reports a play with an id and call chosen by source. Source 1 calls addPlayNum with
        // infoId, source 2 calls addPlayVideoNum with infoId and 1, and source 3 calls it with
        // detailId and 2. The responses are ignored.
        adapter.setiVideoPlayedListener((bean, position) -> {
            if (bean.getVideoSource() == 1) {
                api.addPlayNum(bean.getInfoId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                    }
                });
            } else if (bean.getVideoSource() == 2) {
                api.addPlayVideoNum(bean.getInfoId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                    }
                });
            } else if (bean.getVideoSource() == 3) {
                api.addPlayVideoNum(bean.getDetailId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                    }
                });
            }
        });


        adapter.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });

        // Deletion waits for confirmation. Sources 1 and 2 delete by infoId and source 3 by
        // detailId, each passing its source along. The row is removed only after the server
        // reports success, using the position captured when the item was clicked.
        adapter.setiPingbiClickListener((bean, view, position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("是否删除我发布的视频");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (bean.getVideoSource() == 1 || bean.getVideoSource() == 2) {
                        api.doDelVideo(bean.getInfoId(),bean.getVideoSource(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                adapter.remove(position);
                            }
                        });
                    } else if (bean.getVideoSource() == 3) {
                        api.doDelVideo(bean.getDetailId(),bean.getVideoSource(), new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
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
     * Gates load-more; cleared when offline or on an empty page, otherwise taken from the server's
     * hasNext flag.
     */
    private boolean isHasNext;

    @Override
    public View getTitleView() {
        return null;
    }


    public void searchVideo() {
    }

    /**
     * Must run after created, since the adapter is built there. Nothing shown clears isSearch, so
     * afterwards refresh and load-more call searchVideo and loadDatas fetches nothing.
     */
    public void setSearch(String s) {
        isSearch = true;
        this.keywords = s;

        adapter.clear();
        homeVideoBeans.clear();

        page = 1;
        searchVideo();
    }

    /**
     * The network check comes first. With no connection it shows the no-network overlay and clears
     * isHasNext so load-more stops, leaving the loaded list as it is.
     */
    private void initVideo(String lastId) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.getPushVideoList(page,  new IBaseRequestImp<MinePush>() {
            @Override
            public void onRequestSuccess(MinePush minePush) {
                // A null response or an empty list counts as no data: page 1 shows the empty
                // overlay, while later pages tell the adapter there is no more.
                if (minePush != null && minePush.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    // The server's hasNext flag replaces the provisional true set just above.
                    isHasNext = minePush.isHasNext();

                    List<MinePush.ListBean> homeBeans = minePush.getList();
                    if (page == 1) {
                        // Page 1 adopts the server list as homeVideoBeans and scrolls to the top.
                        // Later pages are added both to homeVideoBeans and to the adapter so the
                        // two stay in step.
                        homeVideoBeans = homeBeans;
                        adapter.addAll(homeVideoBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        homeVideoBeans.addAll(homeBeans);
                        adapter.addAll(homeBeans);
                    }
                } else {
                    isHasNext = false;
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
                // Errors reuse the empty overlay, not the offline one, and leave isHasNext and the
                // loaded items unchanged.
                super.onRequestError(code, msg);
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After a 1.5 s delay it checks isHasNext. If it is set, page advances and a fetch starts, and
     * the footer closes at once without waiting for the response; otherwise the footer closes in
     * the no-more-data state. Example: page 1 returns hasNext true, so a pull-up sets page to 2
     * and appends that page. The non-search branch reads the last loaded item's id, so it expects
     * homeVideoBeans to be non-empty.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        // 加载更多
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (null != mRefreshLayout) {
                if (isHasNext) {
                    page++;
                    if (isSearch) {
                        searchVideo();
                    } else {
                        initVideo(String.valueOf(homeVideoBeans.get(homeVideoBeans.size() - 1).getId()));
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500L);
    }

    /**
     * Also waits 1.5 s, then refetches from page 1. finishRefresh runs as soon as the request is
     * sent, not when it completes.
     */
    private void refresh(RefreshLayout refreshLayout) {
        // 下拉刷新
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (null != mRefreshLayout) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500L);
    }

    /**
     * refreshGsy runs first, then page is reset and both lists are cleared, so the next response
     * is treated as page 1 and fills an empty adapter.
     */
    private void refreshData() {
        // 刷新数据
        adapter.refreshGsy();
        page = 1;
        adapter.clear();
        homeVideoBeans.clear();
        if (isSearch) {
            searchVideo();
        } else {
            initVideo("0");
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // For a font-change broadcast the adapter is redrawn at once only if the fragment is
        // visible and the adapter exists; otherwise isFontChange stays set.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            if (getUserVisibleHint() && adapter != null) {
                adapter.change();
                adapter.notifyDataSetChanged();
                isFontChange = false;
            }
        }
    }

    /**
     * The initial load happens only outside search mode and uses the current page field, which
     * starts at 1.
     */
    @Override
    public void loadDatas() {
        // 加载数据
        if (!isSearch) {
            initVideo("0");
        }
    }

    /**
     * Player control applies only when the adapter reports type 5: becoming visible resumes the
     * shared GSYVideoManager player and hiding releases every video. The null check covers calls
     * made before created has built the adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter == null) {
            return;
        }
        if (adapter.getType() != 5) {
            return;
        }

        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * Uses the same type 5 gate as setUserVisibleHint and releases all videos when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter == null) {
            return;
        }
        if (adapter.getType() != 5) {
            return;
        }
        GSYVideoManager.releaseAllVideos();
    }

}
