/*
 * Shows a paged list of community Q&A posts, either as a general feed or as keyword search
 * results. The choice comes from isSearch, which is set by the "CODE" argument or by setSearch.
 * Pull-to-refresh, load-more and the retry status view all share page, isHasNext and jinghuaBeans.
 * Page 1 replaces the rows and later pages append to them. Adapter callbacks open detail screens,
 * report video plays, and send follow, collect, praise and block requests, patching rows in place
 * when a request succeeds. Broadcasts, an EventBus message and visibility changes trigger reloads,
 * font updates, follow-state sync and video release.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.AnswerActivity;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.ShequWendaAdapter;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.beans.TitleHeightBean1;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShequWendaFragment extends BaseFragment {
    @BindView(R.id.base_rv)
    RecyclerView recyclerView;

    @BindView(R.id.base_refresh_layout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;

    /**
     * Chooses which loader refresh and loadMore call: searchWenda when true, initWenda when false.
     * loadDatas also skips the initial feed fetch when it is true.
     */
    private boolean isSearch;

    /**
     * One-based page number sent with the next request. refresh, setSearch, refreshData and
     * loadDatas reset it to 1. loadMore increments it before fetching, so a value above 1 makes a
     * response append rather than replace.
     */
    private int page = 1;
    private boolean isFontChange;
    /**
     * Copy of the loaded rows that the follow handlers scan by user id. On page 1 it is reassigned
     * to the response's list, and on later pages that list is appended to. Every reset clears it
     * together with the adapter.
     */
    List<ShequWenda.ListBean> jinghuaBeans = new ArrayList<>();
    /**
     * Taken from the last non-empty response and forced to false when a search finds no network.
     * loadMore fetches another page only while it is true.
     */
    private boolean isHasNext;
    ShequWendaAdapter adapter;
    private String keywords;
    boolean wifiAutoPlay;
    /**
     * One flag shared by the follow, collect and praise handlers. While any of those requests is
     * pending, taps on all three are ignored. Both the success and error callbacks clear it.
     */
    boolean isFirstOnclick = false;//是否连续点击
    public static ShequWendaFragment getInstance() {
        return new ShequWendaFragment();
    }

    /**
     * Marks the fragment for search mode through the "CODE" argument, which created reads.
     * loadDatas then loads nothing until setSearch supplies keywords.
     */
    public static ShequWendaFragment getSearchInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE",true);
        ShequWendaFragment fragmentSend = new ShequWendaFragment();
        fragmentSend.setArguments(bundle);
        return fragmentSend;
    }

    /**
     * adapter is assigned only in created, so this must be called after the view exists. It drops
     * the current rows and restarts at page 1 with the new keywords.
     */
    public void setSearch(String key) {
        isSearch = true;
        this.keywords = key;
        adapter.clear();
        jinghuaBeans.clear();
        page = 1;
        searchWenda();
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // Arguments are absent for getInstance, so isSearch keeps its default of false there.
        if (getArguments() != null) {
            isSearch = getArguments().getBoolean("CODE");
        }
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        // The status view starts visible and stays up until a non-empty response hides it.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> {
            // autoRefresh fires the refresh listener registered above, so a tap on the status view
            // reloads page 1 in the current mode.
            mRefreshLayout.autoRefresh();
        });

        adapter = new ShequWendaAdapter(context);

        //recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalNew is a running sum of negated dy. For example, scrolling down 60 and then
                // 60 again gives -120, so the event carries height 120 along with the latest dy of
                // 60.
                totalOld = totalNew;
                totalNew = totalNew - dy;
                EventBus.getDefault().post(new TitleHeightBean1(Math.abs(totalNew), dy));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        //添加分割线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL);
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.divider_item);
        mDividerItemDecoration.setDrawable(drawable2);
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        // Detail and answer screens both receive the post id as a String under "ID".
        adapter.setiClickListener((bean, position) -> {
            Intent intent = new Intent(context, SheQuWendaDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });

        adapter.setiVideoPlayedListener((bean, position) -> {
            // Reports one play of this post when the adapter signals that its video was played.
            // The result is ignored.
            api.addPlayVideoNum(bean.getId(), 1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String result) {

                }
            });
        });
        adapter.setiHeadClickListener((bean, position) -> {
            Intent itemintent = new Intent(context, UserDelActivity.class);
            itemintent.putExtra("USER_ID", bean.getUserId());
            startActivity(itemintent);
        });
        adapter.setiAWClickListener((bean, position) -> {
            Intent intent2 = new Intent(context, AnswerActivity.class);
            intent2.putExtra("ID", "" + bean.getId());
            startActivity(intent2);
        });
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent rbintent = new Intent(context, PhotosActivity.class);
            // The photo viewer gets the post's full image list, plus the tapped index to start
            // from.
            rbintent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            rbintent.putExtra("CURRENTPOSITION", position);
            startActivity(rbintent);
        });
        adapter.setiGZClickListener((bean, position) -> {
            if (isFirstOnclick) return;
            isFirstOnclick = true;
            // The current isFollow value picks the request: 0 follows the author and 1 unfollows.
            // Any other value sends nothing.
            if (bean.getIsFollow() == 0) {
                api.doGZItem(bean.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        // Tells other screens that this author is now followed. The 3 passed here
                        // is the same value that the follow-sync branch in onReceive skips.
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 3, bean.getUserId(), 1);
                        //更新
                        for (int i = 0; i < jinghuaBeans.size(); i++) {
                            if (jinghuaBeans.get(i).getUserId() == bean.getUserId()) {
                                jinghuaBeans.get(i).setIsFollow(1);
                                adapter.notifyItemChanged(i, "update");
                            }
                        }
                        ToastUtil.showShort(context, "关注成功");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (bean.getIsFollow() == 1) {
                // After an unfollow, only the tapped row is switched back to 0, and only its
                // position is redrawn.
                api.doGZItemCancel(bean.getUserId(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        //更新OK
                        bean.setIsFollow(0);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        adapter.setiSCClickListener((bean, position) -> {
            if (isFirstOnclick) return;
            isFirstOnclick = true;
            if (bean.getIsCollection() == 0) {
                // The fourth argument is 1 to collect and 2 to un-collect. On success the count
                // moves by one in the same direction, so 7 with isCollection 0 becomes 8 with
                // isCollection 1.
                api.doCollItem(getChildFragmentManager(), 4, bean.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        bean.setCollectionNum(bean.getCollectionNum() + 1);
                        bean.setIsCollection(1);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (bean.getIsCollection() == 1){
                api.doCollItem(getChildFragmentManager(), 4, bean.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        adapter.setiDZClickListener((bean, position) -> {
            if (isFirstOnclick) return;
            isFirstOnclick = true;
            if (bean.getIsPraise() == 0) {
                // Same 1/2 scheme as collect, but the post id and the 4 come in the opposite order
                // from doCollItem. Success moves praiseNum by one and flips isPraise.
                api.doDZItem(getChildFragmentManager(), bean.getId(), 4, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                        bean.setIsPraise(1);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            } else if (bean.getIsPraise() == 1){
                api.doDZItem(getChildFragmentManager(), bean.getId(), 4, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        isFirstOnclick = false;
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                        bean.setIsPraise(0);
                        adapter.notifyItemChanged(position, "update");
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        isFirstOnclick = false;
                    }
                });
            }
        });
        adapter.setiPBClickListener((bean, v, position) -> {
            View contentView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.layout_popup_view, null);
            LinearLayout ll_noin = contentView.findViewById(R.id.ll_noin);
            TextView tv_pingbi = contentView.findViewById(R.id.tv_pingbi);
            tv_pingbi.setText("屏蔽来源：" + bean.getUserNickName());

            // The bubble popup is anchored to the tapped view and opens to its left.
            BubbleDialog dialog = new BubbleDialog(getActivity())
                    .addContentView(contentView)
                    .setClickedView(v)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()
                    .calBar(true);
            // Two choices: block this post (type WENDA_DONGTAI, by post id) or block its author
            // (type PERSON, by user id). Either way only the tapped row is removed. The dialog
            // closes at once and does not wait for the response.
            ll_noin.setOnClickListener(v1 -> {
                api.pingbi(String.valueOf(bean.getId()), Constants.ShieldingSource.WENDA_DONGTAI, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该问答");
                        adapter.remove(position);
                    }
                });
                dialog.dismiss();
            });
            tv_pingbi.setOnClickListener(v1 -> {
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该用户");
                        adapter.remove(position);
                    }
                });
                dialog.dismiss();
            });
            dialog.show();
        });
        adapter.setiPLClickListener((bean, position) -> {
        });
    }

    /**
     * 搜索
     */
    private void searchWenda() {
        // 判断当前网络是否可以用
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            // Offline: stops further paging and turns the status view into a tap-to-retry prompt.
            // No request is sent.
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        SearchParams params = new SearchParams();
        params.setText(keywords);
        params.setPageId(page);
        String jsonString = new Gson().toJson(params);
        // Keeps the keywords this request was made with, so a later setSearch can make its
        // response stale.
        String asked = keywords;
        api.searchWenda(jsonString, new IBaseRequestImp<ShequWenda>() {
            @Override
            public void onRequestSuccess(ShequWenda result) {
                // Drops the response if the keywords changed while it was in flight. Otherwise an
                // old search could fill the list meant for a new one.
                if (!TextUtils.equals(asked, keywords)) return;
                if (result != null && result.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = result.isHasNext();
                    List<ShequWenda.ListBean> list = result.getList();

                    // Page 1 replaces the rows and scrolls to the top. Later pages append to both
                    // jinghuaBeans and the adapter.
                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    // An empty first page shows the empty-state image and text. An empty later
                    // page only shows the adapter's no-more footer.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
            }
        });
    }

    private void initWenda() {
        // Feed loader. It uses the same page-1-replace, later-append rule as searchWenda but
        // without the network pre-check or stale-keyword check. On an empty first page it changes
        // only the text, so whatever image the status view last had is kept.
        api.getSheWendaList(String.valueOf(page), new IBaseRequestImp<ShequWenda>() {
            @Override
            public void onRequestSuccess(ShequWenda result) {
                if (result != null && result.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = result.isHasNext();
                    List<ShequWenda.ListBean> list = result.getList();
                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                } else {
                    if (page == 1) {
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
                // Load-more in feed mode ends only here or in onRequestError, once the response
                // has arrived.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRequestError(int code, String msg) {
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void loadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // Runs 300 ms later on the layout's handler. When isHasNext is false, the footer switches
        // to its no-more-data state and page stays the same.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext) {
                page++;
                if (isSearch) {
                    searchWenda();
                    // In search mode, load-more is finished right after the request is sent,
                    // without waiting for the response.
                    mRefreshLayout.finishLoadMore();
                } else {
                    initWenda();
                }
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }, 300);
    }

    /**
     * The layout argument is never read, which is why onReceive and the EventBus handler can pass
     * null. The early return covers calls made when mRefreshLayout is not bound.
     */
    private void refresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        if (mRefreshLayout == null) return;
        // After 300 ms it resets to page 1, clears the rows, and reloads in the current mode.
        mRefreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            adapter.clear();
            jinghuaBeans.clear();
            if (isSearch) {
                searchWenda();
            } else {
                initWenda();
            }
            // Ends the refresh animation right after the request is sent, not when the response
            // arrives.
            mRefreshLayout.finishRefresh();
        }, 300);
    }

    /**
     * Scroll offset accumulated by onScrolled. totalOld holds its previous value.
     */
    private int totalNew = 0;
    private int totalOld = 0;

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Font refresh applies at once only when the fragment is visible and the adapter exists.
        // Otherwise isFontChange stays true.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        } else if ("ACTION_REFRUSH_WENDA".endsWith(action)) {
            // Reloads the list in the current mode, after refresh's delay.
            refresh(null);
        } else if ("ACTION_MAIN_GANZHU_REFRASH".endsWith(action)) {
            // Both extras default to 0. A matching user id marks every row by that user as
            // followed.
            int flag = intent.getIntExtra("GUANZHU_REFRASH", 0);
            int useId = intent.getIntExtra("USER_ID", 0);
            // Broadcasts whose flag is 3 leave the rows untouched.
            if (flag != 3) {
                for (int i = 0; i < jinghuaBeans.size(); i++) {
                    if (jinghuaBeans.get(i).getUserId() == useId) {
                        jinghuaBeans.get(i).setIsFollow(1);
                        adapter.notifyItemChanged(i, "update");
                    }
                }
            }
        } else if ("ACTION_LONGIN_SUCCEE".endsWith(action)) {
            // After a login the list is reloaded from the first page.
            refreshData();
        }
    }

    /**
     * 重新登录刷新数据
     */
    private void refreshData() {
        // Reloads page 1 immediately, without refresh's 300 ms delay. It always calls the feed
        // loader, even in search mode.
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        initWenda();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap message) {
        // Only message value 5 causes a reload. It goes through refresh, so it uses the current
        // mode and the 300 ms delay.
        if (message.message == 5) {
            refresh(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见时恢复播放，不可见时释放视频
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
        // Releases all videos on destroy under the same type-5 condition as setUserVisibleHint.
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_wenda;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadDatas() {
        // The feed loads page 1 here. A search-mode fragment waits for setSearch instead.
        if (!isSearch) {
            page = 1;
            initWenda();
        }
    }
}
