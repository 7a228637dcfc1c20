/*
 * Shows a paged feed of community posts in a RecyclerView under a pull-to-refresh layout, either
 * as a recommended feed or as keyword search results. The "CODE" argument picks the mode:
 * loadDatas fetches the first recommended page, while search mode stays empty until setSearch
 * supplies keywords. Both loaders, initJinghua and searchJinghua, share page, isHasNext and
 * jinghuaBeans. Page 1 replaces the list and later pages append, and the last loaded item's id is
 * the cursor for the next request. Adapter callbacks send like, collect, follow, comment, block
 * and play-count requests through api, then patch the clicked bean and redraw its row, while
 * EventBus messages and onReceive broadcasts trigger reloads, follow sync, font redraws and share
 * counts.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuatiActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.activitys.ShequActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.TitleHeightBean1;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.params.SearchParams;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.utils.MessageWrap;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseFragment, which supplies the context and api fields and the created, loadDatas,
 * onReceive and getLayoutId hooks overridden below.
 */
public class ShequTuijianFragment  extends BaseFragment {

    LinearLayout llHead;

    /**
     * One-based page counter. Refresh and search reset it to 1, loadMore increments it, and it is
     * decremented again when a later page comes back empty or the network is down. It only decides
     * replace versus append, because requests are keyed by the last item's id.
     */
    private int page = 1;

    private String keywords;
    /**
     * Kept as a single instance so setSearch can cancel a pending post with removeCallbacks before
     * posting again, because a fresh lambda would not match the queued one.
     */
    private final Runnable search = this::searchJinghua;

    /**
     * Items loaded so far, in display order. Its last element's id is the paging cursor. On page 1
     * the field is reassigned to the list the server returned rather than filled in place.
     */
    List<ShequTuijian.ListBean> jinghuaBeans = new ArrayList<>();

    CustomSmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;

    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;

    /**
     * Copied from the last non-empty response and set to false when offline. loadMore requests
     * another page only while it is true.
     */
    private boolean isHasNext;
    ShequTuijianAdapter adapter;

    /**
     * Set from the "CODE" argument in created and forced to true by setSearch. Refresh, loadMore
     * and refreshData use it to choose searchJinghua over initJinghua.
     */
    private boolean isSearch;
    /**
     * Set when the font broadcast arrives, and cleared only when the adapter could be redrawn at
     * once because the fragment was visible.
     */
    private boolean isFontChange;
    /**
     * Read once in created from the "INFOS" preferences, defaulting to false.
     */
    boolean wifiAutoPlay;

    /**
     * Running sum of negated scroll deltas, starting at 0. Scrolling down 120 px and then 30 px
     * gives -150, so 150 is posted as the absolute offset. totalOld holds the value before the
     * latest delta.
     */
    private int totalNew=0;
    private int totalOld=0;

    /**
     * Item and row remembered when share is tapped, so the later ACTION_WX_SHARE broadcast can
     * raise that item's forward count. It is cleared after one use, so a repeated broadcast
     * changes nothing.
     */
    private ShequTuijian.ListBean mFenxianglistBean;
    private int mFenxiangPosition = 0;

    /**
     * Recommended-feed mode: "CODE" is false, and loadDatas fetches the first page.
     */
    public static ShequTuijianFragment getInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", false);
        ShequTuijianFragment fragment = new ShequTuijianFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Search mode: "CODE" is true, and nothing loads until setSearch is called with keywords.
     */
    public static ShequTuijianFragment getSearchInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CODE", true);
        ShequTuijianFragment fragment = new ShequTuijianFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Api onApiCreate() {
        // Builds a new Api bound to this fragment's context, and the request helpers below go
        // through it.
        return new Api(context);
    }

    @Override
    public void created(View view) {
        // Needs the arguments bundle set by getInstance or getSearchInstance, because getArguments
        // is dereferenced directly.
        isSearch = getArguments().getBoolean("CODE");

        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);

        // The guard stops a repeated created call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must run before the search-mode branch, because it creates the adapter used there. It
        // also sets comments visible, and the branch below then overrides that for search mode.
        initRecyclerView();

        if (isSearch) {
            llHead.setVisibility(View.GONE);
            adapter.setIsShowComment(false);
        }
    }


    /**
     * Wires the refresh and load-more callbacks, the status overlay, the list, the scroll
     * reporting and every adapter click handler. All handlers receive the row's bean and its
     * position at click time.
     */
    private void initRecyclerView() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));

        // The status overlay starts visible. Tapping it calls autoRefresh, which runs the refresh
        // listener, so it also serves as retry after an offline or empty result.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });

        adapter = new ShequTuijianAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView1, int dx, int dy) {
                super.onScrolled(recyclerView1, dx, dy);
                // Saves the previous total and then subtracts dy. A downward scroll has positive
                // dy, so totalNew becomes more negative, and its absolute value is posted along
                // with the raw delta.
                totalOld = totalNew;
                totalNew -= dy;

                EventBus.getDefault().post(new TitleHeightBean1(Math.abs(totalNew),dy));
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_item);
        decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);

        // Default adapter settings for the feed. Search mode later turns comments off.
        adapter.setIsShowComment(true);
        adapter.setHasBanner(false);
        adapter.setiClickListener((bean, position) -> {
            // 类型3跳转播放，其余打开动态详情
            if (bean.getType() == 3) {
                IntentUtils.jumpToPlay(context, api, bean.getId(),2);
            } else {
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                // Passes the row's current video position and pause state, so the detail screen
                // can continue from where the list left off.
                intent.putExtra("VIDEO_CURRENT_POSITION", bean.getVideoPos());
                intent.putExtra("VIDEO_IS_PAUSE", bean.getVideoPause());
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
        adapter.setiEmmmClickListener(new IViewClickListener<ShequTuijian.ListBean>() {
            @Override
            public void onClick(ShequTuijian.ListBean bean, View view, int position) {
                // Builds the comment from the row's draft text, converted with stringToUnicode.
                // The comment type is derived from dynamicType, and type is fixed at 1.
                AddCommentParams params = new AddCommentParams();
                params.setCommentType(BaseUtils.getCommentType(bean.getDynamicType()));
                params.setContent(SpanStringUtils.stringToUnicode(bean.getEditemmStr()));
                params.setInfoId(bean.getId());
                params.setType(1);

                api.addComment(getChildFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                    @Override
                    public void onRequestSuccess(AddCommentParams data) {
                        ToastUtil.showShort(context, "评论成功");

                        // The clicked bean is updated directly. A comment is added locally only when the
                        // item holds fewer than 2 comments and draft text exists. The input is
                        // always flagged for clearing.
                        if ((bean.getCommentList() == null || bean.getCommentList().size() < 2)
                                && !TextUtils.isEmpty(bean.getEditemmStr())) {
                            List<ShequTuijian.ListBean.CommentListBean> comments = bean.getCommentList();
                            if (comments == null)
                                comments = new ArrayList<>();

                            // The local comment uses the user id, nickname and content returned by
                            // the server, not the draft text.
                            ShequTuijian.ListBean.CommentListBean commentListBean = new ShequTuijian.ListBean.CommentListBean();
                            commentListBean.setUserId(data.getUserId());
                            commentListBean.setNickName(data.getNickName());
                            commentListBean.setContent(data.getContent());

                            comments.add(commentListBean);
                            bean.setCommentList(comments);
                        }
                        bean.setClearEite(true);
                        // The "update" payload lets the adapter rebind only the changed part of
                        // the row instead of the whole item.
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });

        // 话题
        adapter.setiHTClickListener((bean, position) -> {
            Intent intent = new Intent(context, HuaTiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });

        // 社区
        adapter.setiSQClickListener((bean, position) -> {
            // Only items with dynamicType 1 open the community detail. Taps on any other type do
            // nothing.
            if (bean.getDynamicType() == 1) {
                Intent intent = new Intent(context, SheQuDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getCommunityId()));
                startActivity(intent);
            }
        });

        // 头像
        adapter.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });

        // 图片预览
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // The cast needs getImgList to return an ArrayList at runtime, or it throws
            // ClassCastException. The position given here is the index supplied by the photo
            // listener.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });

        // 点赞
        adapter.setiDianzanClickListener((bean, position) -> {
            // Toggles between isPraise 0 and 1, sending 1 to like and 2 to unlike. For example,
            // praiseNum 7 with isPraise 0 becomes 8 with isPraise 1, but only after the server
            // succeeds. Any other isPraise value sends nothing.
            if (bean.getIsPraise() == 0) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                        bean.setIsPraise(1);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (bean.getIsPraise() == 1) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                        bean.setIsPraise(0);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });

        // 收藏
        adapter.setiShoucangClickListener((bean, position) -> {
            // Same toggle for collection. Note that doCollItem takes the fixed 3 before the id,
            // which is the reverse of doDZItem.
            if (bean.getIsCollection() == 0) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        bean.setCollectionNum(bean.getCollectionNum() + 1);
                        bean.setIsCollection(1);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (bean.getIsCollection() == 1) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });

        // 关注
        adapter.setiGuanzhuClickListener((bean, position) -> {
            // Only follows and never unfollows from here. On success it broadcasts the change and
            // marks every loaded item by the same author as followed, since one user may have
            // several posts in the feed.
            if (bean.getIsFollow() != 1) {
                api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 1, bean.getUserId(), 1);

                        for (int i = 0; i < jinghuaBeans.size(); i++) {
                            if (jinghuaBeans.get(i).getUserId() == bean.getUserId()) {
                                jinghuaBeans.get(i).setIsFollow(1);
                                adapter.notifyItemChanged(i, "update");
                            }
                        }
                    }
                });
            }
        });

        // 屏蔽
        adapter.setiPingbiClickListener((bean, view, position) -> {
            // The popup layout is inflated fresh on each tap, so its listeners capture this row's
            // bean and position.
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_view, null);
            LinearLayout llNoin = popupView.findViewById(R.id.ll_noin);
            TextView tvPingbi = popupView.findViewById(R.id.tv_pingbi);

            tvPingbi.setText("屏蔽来源：" + bean.getUserNickName());
            BubbleDialog dialog = new BubbleDialog(getActivity())
                    .addContentView(popupView)
                    .setClickedView(view)//点击内容控件
                    .setPosition(BubbleDialog.Position.LEFT)//位置
                    .setTransParentBackground()//透明背景
                    .calBar(true);//是否计算状态栏高度
            // Blocks this item, with the block type derived from dynamicType. The dialog closes
            // right away, while the row is removed only after the request succeeds.
            llNoin.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getId()), BaseUtils.getPingbiType(bean.getDynamicType()),
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                ToastUtil.showShort(getActivity(), "已屏蔽该推荐");
                                adapter.remove(position);
                            }
                        });
                dialog.dismiss();
            });
            // Blocks the author by user id with the PERSON source, and on success removes the row
            // that was tapped.
            tvPingbi.setOnClickListener(v -> {
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON,
                        new IBaseRequestImp<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                ToastUtil.showShort(getActivity(), "已屏蔽该用户");
                                adapter.remove(position);
                            }
                        });
                dialog.dismiss();
            });
            dialog.show();
        });

        // 分享
        adapter.setiFenxiangClickListener((bean, position) -> {

            // Remembered so onReceive can credit the share once the ACTION_WX_SHARE broadcast
            // arrives.
            mFenxianglistBean = bean;
            mFenxiangPosition = position;

            ShareUtils.getInstance(getActivity());
            ShareUtils.show(getActivity(),
                    3030,
                    String.valueOf(bean.getUserId()),
                    bean.getTitle(),
                    bean.getContent(),
                    String.valueOf(bean.getId()),
                    4);
        });

        // 播放数量
        adapter.setiVideoPlayedListener((bean, position) -> {
            // Reports one play to the server for each played callback. The response is ignored and
            // the row is not redrawn.
            api.addPlayNum(bean.getId(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String data) {

                }
            });
        });
    }


    /**
     * Calls made before the view is set up are ignored because the adapter is still null. State is
     * reset to page 1, and the search runs after a 200 ms delay, in place of one still waiting.
     */
    public void setSearch(String text) {
        if (adapter == null) return;
        isSearch = true;
        keywords = text;

        // Clears the adapter and loaded items before the delayed search, so old results disappear
        // at once. The adapter also gets the keywords.
        adapter.clear();
        adapter.setKeyWords(text);
        jinghuaBeans.clear();
        page = 1;
        // Debounce: typing that arrives within 200 ms cancels the pending search, so only the last
        // text is sent.
        recyclerView.removeCallbacks(search);
        recyclerView.postDelayed(search, 200);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
        // Only message codes 2 and 4 reload the feed. Every other message is ignored.
        if (messageWrap.message == 2 ||
                messageWrap.message == 4) {
            refreshData();
        }

    }

    /**
     * Resets to page 1 and reloads immediately, unlike refresh, which waits 1500 ms and then
     * closes the pull header.
     */
    private void refreshData() {
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();

        if (isSearch) {
            searchJinghua();
        } else {
            initJinghua("0");
        }
    }

    /**
     * Handles the two header buttons: one opens the community list, the other opens the topic
     * list.
     */
    protected void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qunbu:
                Intent intent = new Intent(getActivity(), ShequActivity.class);
                startActivity(intent);
            break;
            case R.id.iv_remen:
                Intent intent1= new Intent(getActivity(), HuatiActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private void searchJinghua() {
        // Offline path: undoes the page increment so a retry asks for the same page, stops the
        // footer, and shows the no-network overlay. Setting isHasNext false makes loadMore report
        // no more data until a reload succeeds.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            if (page > 1) page--;
            mRefreshLayout.finishLoadMore();
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }

        SearchParams params = new SearchParams();
        params.setText(keywords);
        // The cursor is 0 for a first page, otherwise the last loaded item's id. If the last id is
        // 512, the next page is requested after 512.
        int id = 0;
        if (jinghuaBeans != null && jinghuaBeans.size() > 0) {
            id = jinghuaBeans.get(jinghuaBeans.size() - 1).getId();
        }
        params.setPageId(id);

        String json = new Gson().toJson(params);
        Log.i("debug_init", "searchShequTuijian  json=" + json);

        // Captures the keywords at send time, so a reply for an older query is dropped when
        // setSearch has changed them meanwhile.
        String asked = keywords;
        api.searchShequTuijian(json, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian data) {
                if (!TextUtils.equals(asked, keywords)) return;
                // When data is not null, its list is assumed to be non-null.
                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequTuijian.ListBean> list = data.getList();
                    // Each page is shuffled before display, so the order within a page is random
                    // while pages stay in load order. The page's last item is moved back to the end,
                    // so the next cursor stays the last id the server sent.
                    ShequTuijian.ListBean last = list.get(list.size() - 1);
                    Collections.shuffle(list);
                    // Example: [A,B,C] has last C. A shuffle may give [C,A,B], then indexOf(C) is
                    // 0 and swapping with index 2 gives [B,A,C], so C is last again.
                    Collections.swap(list, list.indexOf(last), list.size() - 1);
                    // A first page replaces the list and scrolls to the top. Later pages are
                    // appended to both the field and the adapter.
                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    // An empty first page shows the empty state over the list. An empty later page
                    // shows the adapter's no-more marker and closes the footer.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        // Undoes loadMore's increment, so the counter matches the pages actually
                        // shown.
                        page--;
                        adapter.showNoMore();
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Recommended-feed loader. id is "0" for the first page, otherwise the last loaded item's id
     * as text. Apart from the missing keyword check, it handles replies the same way searchJinghua
     * does.
     */
    private void initJinghua(String id) {
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            if (page > 1) page--;
            mRefreshLayout.finishLoadMore();
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }

        api.shequTuijian(id, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian data) {

                // Returns early when the status view field is null, so a reply arriving then
                // touches no views.
                if (mBaseStatus == null) return;

                if (data != null && data.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = data.isHasNext();
                    List<ShequTuijian.ListBean> list = data.getList();
                    // Shuffles the page while keeping its last item last, as in searchJinghua, so
                    // the cursor stays the server's last id.
                    ShequTuijian.ListBean last = list.get(list.size() - 1);
                    Collections.shuffle(list);
                    Collections.swap(list, list.indexOf(last), list.size() - 1);

                    if (page == 1) {
                        jinghuaBeans = list;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list);
                        adapter.addAll(list);
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                        adapter.showNoMore();
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Waits 1500 ms, then loads the next page only if something is already loaded. When the last
     * reply said there is no next page, it switches the footer to its no-more-data state instead.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null && jinghuaBeans != null && jinghuaBeans.size() > 0) {
                if (isHasNext) {
                    page++;
                    if (isSearch) {
                        searchJinghua();
                    } else {
                        // The recommended feed is paged by the id of the last item loaded so far.
                        initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }

    /**
     * After a 1500 ms delay, clears everything and requests page 1. finishRefresh is called right
     * after the request starts, not when its reply arrives.
     */
    private void refresh(RefreshLayout refreshLayout) {
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                page = 1;
                adapter.clear();
                jinghuaBeans.clear();
                if (isSearch) {
                    searchJinghua();
                } else {
                    initJinghua("0");
                }
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Actions are matched with constant.endsWith(action), so the exact action name matches.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            // Redraws now only when the fragment is visible. Otherwise isFontChange stays true.
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        } else if ("ACTION_MAIN_GANZHU_REFRASH".endsWith(action)) {
            int guanzhuType = intent.getIntExtra("GUANZHU_REFRASH", 0);
            int userId = intent.getIntExtra("USER_ID", 0);
            int isFollow = intent.getIntExtra("IS_FOLLOW", 0);
            // Broadcasts with GUANZHU_REFRASH 1 are ignored. For other broadcasts, every loaded
            // item by USER_ID gets IS_FOLLOW, where missing extras read as 0.
            if (guanzhuType != 1) {
                for (int i = 0; i < jinghuaBeans.size(); i++) {
                    if (jinghuaBeans.get(i).getUserId() == userId) {
                        jinghuaBeans.get(i).setIsFollow(isFollow);
                        adapter.notifyItemChanged(i, "update");
                    }
                }
            }
        } else if ("ACTION_LONGIN_SUCCEE".endsWith(action)){
            // After a login, the feed reloads from page 1 in the current mode.
            refreshData();
        } else if ("ACTION_WX_SHARE".endsWith(action)) {
            if (mFenxianglistBean == null) {
                return;
            }
            // Reports the share, then adds one to the remembered item's forward count locally. For
            // example, 4 becomes 5, and only that row is redrawn.
            BaseUtils.doAddShareNum(api, 1, mFenxianglistBean.getId());
            int forwardNum = mFenxianglistBean.getForwardNum() + 1;
            mFenxianglistBean.setForwardNum(forwardNum);
            adapter.notifyItemChanged(mFenxiangPosition, "update");
            mFenxianglistBean = null;
        }

    }

    @Override
    public void loadDatas() {
        // Only the recommended mode loads here. Search mode waits for setSearch.
        if (!isSearch) {
            initJinghua("0");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when the adapter reports type 5 does visibility resume or release the shared
        // GSYVideoManager playback.
        if (adapter != null && adapter.getType() == 5) {
            if (isVisibleToUser) { // 对用户可见，继续播放
                GSYVideoManager.onResume();
            } else { // 不可见，停止播放
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all video playback when the adapter is in type 5, so no player outlives the
        // fragment.
        if (adapter != null && adapter.getType() == 5) {
            GSYVideoManager.releaseAllVideos();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_tuijian;
    }

    @Override
    public View getTitleView() {
        // Returns null, so this fragment supplies no title view of its own.
        return null;
    }
}
