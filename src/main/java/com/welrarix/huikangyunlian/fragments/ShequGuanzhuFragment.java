/*
 * Shows a paged feed of community posts from followed users, with pull-to-refresh and load-more
 * driven by mRefreshLayout. Responses from api.shequGuanzhu fill both jinghuaBeans and the adapter
 * from the same lists, so list index and adapter position stay in step. Row actions (praise,
 * collect, follow, block, comment, share) change the bean in place and notify the adapter at that
 * row with the "update" payload. Paging sends the id of the last loaded item; page only decides
 * whether a response replaces the list or is appended. EventBus messages and broadcasts handled in
 * onReceive trigger full reloads or follow and share updates.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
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
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiDetailActivity;
import com.welrarix.huikangyunlian.activitys.MyMenActivity;
import com.welrarix.huikangyunlian.activitys.MyShequActivity;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.ShequTuijianAdapter;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.TitleHeightBean1;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.interfaces.IViewClickListener;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShequGuanzhuFragment extends BaseFragment {

    /**
     * These views are used by initRecyclerView and initJinghua without null checks, so each must
     * be bound before created() runs.
     */
    RecyclerView recyclerView;
    ImageView base_img;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    /**
     * Starts at 1 and goes up by one per load-more. It only chooses between replacing and
     * appending; the request itself is keyed by the last item's id.
     */
    private int page = 1;
    /**
     * Set from the last non-empty response and checked by loadMore before it requests more. It is
     * cleared when there is no network or a response is empty.
     */
    private boolean isHasNext;
    CustomSmartRefreshLayout mRefreshLayout;
    /**
     * Set by a font-change broadcast and cleared only when the adapter is refreshed at once
     * because the page is visible.
     */
    private boolean isFontChange;
    /**
     * The item and position captured at share time. They are read by the ACTION_WX_SHARE branch of
     * onReceive, which then clears the bean so a repeated broadcast is not counted twice.
     */
    private ShequTuijian.ListBean mFenxianglistBean;
    private int mFenxiangPosition = 0;
    boolean wifiAutoPlay;

    public static ShequGuanzhuFragment getInstance() {
        return new ShequGuanzhuFragment();
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_guanzhu;
    }

    @Override
    public void created(View v) {
        // Read once per created() call from the "INFOS" preferences, with false when the key is
        // absent.
        wifiAutoPlay = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
        // The guard lets created() run again on the same instance; EventBus throws if an already
        // registered subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
    }

    @Override
    public View getTitleView() {
        return null;
    }

    ShequTuijianAdapter adapter;

    private void initRecyclerView() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);

        // The status view starts visible and is hidden only when a non-empty page arrives. Tapping
        // it calls autoRefresh, which leads to refresh().
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> mRefreshLayout.autoRefresh());
        adapter = new ShequTuijianAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalNew adds up the negative of each vertical delta. Scrolling down 30 px and
                // then 10 px gives -40, so 40 is posted with the latest dy.
                totalOld = totalNew;
                totalNew -= dy;
                EventBus.getDefault().post(new TitleHeightBean1(Math.abs(totalNew), dy));
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setHasBanner(false);
        adapter.setIsShowComment(true);
        adapter.setiClickListener((bean, position) -> {
            // Type 3 items open the player through IntentUtils with code 2. Every other type opens
            // the post detail screen, with the id passed as a string extra.
            if (bean.getType() == 3) {
                IntentUtils.jumpToPlay(context, api, bean.getId(), 2);
            } else {//动态
                Intent intent = new Intent(context, DongTaiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });

        adapter.setiPingbiClickListener((bean, view, position) -> {
            // Builds a bubble popup anchored to the left of the tapped view, with two choices:
            // hide this item or block its author.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_view, null);
            LinearLayout ll_noin = inflate.findViewById(R.id.ll_noin);
            TextView tv_pingbi = inflate.findViewById(R.id.tv_pingbi);
            tv_pingbi.setText("屏蔽来源：" + bean.getUserNickName());
            BubbleDialog calBar = new BubbleDialog(getActivity())
                    .addContentView(inflate)
                    .setClickedView(view)
                    .setPosition(BubbleDialog.Position.LEFT)
                    .setTransParentBackground()
                    .calBar(true);
            ll_noin.setOnClickListener(v -> {
                // Hides only this post, using a block type derived from its dynamicType.
                api.pingbi(String.valueOf(bean.getId()), BaseUtils.getPingbiType(bean.getDynamicType()), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该推荐");
                        // Removes the clicked item from both the backing list and the adapter,
                        // looked up by identity so the two stay in step.
                        int index = jinghuaBeans.indexOf(bean);
                        if (index >= 0) {
                            jinghuaBeans.remove(index);
                            adapter.remove(index);
                        }
                    }
                });
                // The popup closes as soon as the request is sent, without waiting for its result.
                calBar.dismiss();
            });
            tv_pingbi.setOnClickListener(v -> {
                // Blocking the author affects every post by that user, so the whole feed is
                // reloaded from page 1 instead of removing a single row.
                api.pingbi(String.valueOf(bean.getUserId()), Constants.ShieldingSource.PERSON, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        ToastUtil.showShort(getActivity(), "已屏蔽该来源");
                        refreshData();
                    }
                });
                calBar.dismiss();
            });
            calBar.show();
        });

        adapter.setiDianzanClickListener((bean, position) -> {
            // An isPraise of 0 sends action 1, and on success the count goes up by one. An
            // isPraise of 1 sends action 2, and on success the count goes down by one. Any other
            // value does nothing, and local state changes only after the server succeeds.
            if (bean.getIsPraise() == 0) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                        bean.setIsPraise(1);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (bean.getIsPraise() == 1) {
                api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                        bean.setIsPraise(0);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        adapter.setiShoucangClickListener((bean, position) -> {
            // Collection follows the same rule as praise: 0 sends action 1 and adds one, 1 sends
            // action 2 and subtracts one, and local state changes only on success.
            if (bean.getIsCollection() == 0) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 1, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        bean.setCollectionNum(bean.getCollectionNum() + 1);
                        bean.setIsCollection(1);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            } else if (bean.getIsCollection() == 1) {
                api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 2, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        bean.setCollectionNum(bean.getCollectionNum() - 1);
                        bean.setIsCollection(0);
                        adapter.notifyItemChanged(position, "update");
                    }
                });
            }
        });
        adapter.setiGuanzhuClickListener((bean, position) -> {
            // Rows already marked as followed ignore the tap. On success a follow broadcast is
            // sent, and every row by the same userId is marked followed, because one author can
            // own several rows.
            if (bean.getIsFollow() == 1) return;
            api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String response) {
                    BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 2, bean.getUserId(), 1);
                    for (int i = 0; i < jinghuaBeans.size(); i++) {
                        if (jinghuaBeans.get(i).getUserId() == bean.getUserId()) {
                            jinghuaBeans.get(i).setIsFollow(1);
                            adapter.notifyItemChanged(i, "update");
                        }
                    }
                }
            });
        });
        adapter.setiPhotoClickListener((bean, position) -> {
            Intent intent = new Intent(context, PhotosActivity.class);
            // Opens the image viewer with the item's image list, using the position reported by
            // the adapter as the starting index.
            intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) bean.getImgList());
            intent.putExtra("CURRENTPOSITION", position);
            startActivity(intent);
        });

        adapter.setiEmmmClickListener(new IViewClickListener<ShequTuijian.ListBean>() {
            @Override
            public void onClick(ShequTuijian.ListBean bean, View view, int position) {
                // The payload takes its comment type from dynamicType, its content from the row's
                // edit text encoded by stringToUnicode, and its info id from the item, with type
                // 1. It is sent as JSON.
                AddCommentParams params = new AddCommentParams();
                params.setCommentType(BaseUtils.getCommentType(bean.getDynamicType()));
                params.setContent(SpanStringUtils.stringToUnicode(bean.getEditemmStr()));
                params.setInfoId(Integer.valueOf(bean.getId()));
                params.setType(1);
                api.addComment(getChildFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                    @Override
                    public void onRequestSuccess(AddCommentParams response) {
                        ToastUtil.showShort(context, "评论成功");
                        // Uses the clicked bean itself, so a refresh or shift of the list while the
                        // comment request was running does not pick a different item.
                        ShequTuijian.ListBean listBean = bean;
                        // A comment is added to the local list only while it holds fewer than 2
                        // comments and the edit text is not empty. The item's edit box is then
                        // cleared either way.
                        if (listBean.getCommentList() == null || listBean.getCommentList().size() < 2) {
                            if (!TextUtils.isEmpty(listBean.getEditemmStr())) {
                                List<ShequTuijian.ListBean.CommentListBean> commentListBeans = listBean.getCommentList();
                                if (commentListBeans == null) {
                                    commentListBeans = new ArrayList<>();
                                }
                                ShequTuijian.ListBean.CommentListBean commentListBean = new ShequTuijian.ListBean.CommentListBean();
                                commentListBean.setUserId(response.getUserId());
                                commentListBean.setNickName(response.getNickName());
                                commentListBean.setContent(SpanStringUtils.stringToUnicode(response.getContent()));
                                commentListBeans.add(commentListBean);
                                listBean.setCommentList(commentListBeans);
                            }
                        }
                        listBean.setClearEite(true);
                        // The position is looked up again after the response. If the item has left
                        // the list by then, no row is notified.
                        int index = jinghuaBeans.indexOf(listBean);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index, "update");
                        }
                    }
                });
            }
        });

        adapter.setiHTClickListener((bean, position) -> {
            Intent intent = new Intent(context, HuaTiDetailActivity.class);
            intent.putExtra("ID", String.valueOf(bean.getId()));
            startActivity(intent);
        });
        adapter.setiSQClickListener((bean, position) -> {
            // Only items with dynamicType 1 link to a community page; a tap on any other item is
            // ignored.
            if (bean.getDynamicType() == 1) {
                Intent intent = new Intent(context, SheQuDetailActivity.class);
                intent.putExtra("ID", String.valueOf(bean.getCommunityId()));
                startActivity(intent);
            }
        });
        adapter.setiHeadClickListener((bean, position) -> {
            Intent intent = new Intent(context, UserDelActivity.class);
            intent.putExtra("USER_ID", bean.getUserId());
            startActivity(intent);
        });
        adapter.setiFenxiangClickListener((bean, position) -> {
            // remembered so the share count can be bumped once the share completes
            mFenxianglistBean = bean;
            mFenxiangPosition = position;
            ShareUtils.getInstance(getActivity());
            // The share count is not changed here. It is raised only when the ACTION_WX_SHARE
            // broadcast arrives.
            ShareUtils.show(getActivity(), 3030, String.valueOf(bean.getUserId()), bean.getTitle(), SpanStringUtils.stringToUnicode(bean.getContent()), String.valueOf(bean.getId()), 4);
        });

        adapter.setiVideoPlayedListener((bean, position) -> {
            // Reports a play to the server. The response is ignored and no local count changes.
            api.addPlayNum(bean.getId(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String response) {
                }
            });
        });
    }
    /**
     * Handles the two header buttons; any other view id does nothing.
     */
    protected void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qunbu:
                startActivity(new Intent(getActivity(), MyShequActivity.class));
                break;
            case R.id.iv_remen: //热门
                startActivity(new Intent(getActivity(), MyMenActivity.class));
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {
        // Messages 2 and 4 reload the feed from page 1 and all others are ignored. It runs on the
        // main thread because refreshData touches the adapter.
        if (messageWrap.message == 2 || messageWrap.message == 4) {
            refreshData();
        }
    }
    /**
     * Running scroll offsets kept by the onScrolled listener in initRecyclerView.
     */
    private int totalNew = 0;
    private int totalOld = 0;
    /**
     * Backing list for the adapter. The first page replaces it and later pages are appended, and
     * its indices are used to find rows to notify.
     */
    List<ShequTuijian.ListBean> jinghuaBeans = new ArrayList<>();
    /**
     * Resets page to 1 and empties both lists before requesting with lastId "0", so the next
     * response takes the replace path.
     */
    final void refreshData() {
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        initJinghua("0");
    }

    private void initJinghua(String lastId) {
        // Without a network connection no request is made. The no-network status is shown,
        // load-more is disabled, and any rows already loaded stay in place.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        api.shequGuanzhu(lastId, new IBaseRequestImp<ShequTuijian>() {
            @Override
            public void onRequestSuccess(ShequTuijian response) {
                // An empty or null response on page 1 shows the empty-state view. On a later page
                // it only tells the adapter there is nothing more. In both cases isHasNext is
                // cleared.
                if (response != null && response.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = response.isHasNext();
                    List<ShequTuijian.ListBean> list1 = response.getList();
                    if (page == 1) {
                        // On page 1 the response list becomes the backing list, and each row is
                        // forced to show as followed whatever the server sent.
                        jinghuaBeans = list1;
                        for (ShequTuijian.ListBean bean : jinghuaBeans) {
                            bean.setIsFollow(1);
                        }
                        adapter.addAll(jinghuaBeans);
                        // Jumps back to the top so a refreshed feed starts at its first item.
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(list1);
                        // The loop marks every row followed again, including rows from earlier
                        // pages, each time a page is appended.
                        for (ShequTuijian.ListBean bean : jinghuaBeans) {
                            bean.setIsFollow(1);
                        }
                        adapter.addAll(list1);
                    }
                } else {
                    isHasNext = false;
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page keeps the loaded rows and only shows the no-more
                        // footer.
                        adapter.showNoMore();
                    }
                }
            }
        });
    }
    private void loadMore(RefreshLayout refreshLayout) {
        // The request starts 1500 ms after the gesture. mRefreshLayout is checked again inside the
        // delayed runnable.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {
                    page++;
                    // Uses the last row's id as the cursor: if the last loaded item has id 812,
                    // the request sends "812" as lastId.
                    ShequTuijian.ListBean shequTuijian = jinghuaBeans.get(jinghuaBeans.size() - 1);
                    initJinghua(String.valueOf(shequTuijian.getId()));
                    // The footer closes as soon as the request is sent, and new rows appear when
                    // the response arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, 1500);
    }
    private void refresh(RefreshLayout refreshLayout) {
        // Runs 1500 ms later, reloads from page 1, and closes the header right after sending the
        // request.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                refreshData();
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Each branch calls endsWith on the constant, so an action matches when it equals the
        // constant or is a trailing part of it.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
            // While the page is hidden only the flag is set, and the adapter is left unchanged.
            if (getUserVisibleHint()) {//可见的时候
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        }else if ("ACTION_MAIN_GANZHU_REFRASH".endsWith(action)) {
            // Type 2 is ignored. Any other type, including a missing extra that reads as 0, marks
            // every row by USER_ID as followed, and USER_ID also defaults to 0 when absent.
            int refrash_type = intent.getIntExtra("GUANZHU_REFRASH", 0);
            int userId = intent.getIntExtra("USER_ID", 0);
            if (refrash_type != 2) {
                for (int i = 0; i < jinghuaBeans.size(); i++) {
                    if (jinghuaBeans.get(i).getUserId() == userId) {
                        jinghuaBeans.get(i).setIsFollow(1);
                        adapter.notifyItemChanged(i, "update");
                    }
                }
            }
        }else if ("ACTION_LONGIN_SUCCEE".endsWith(action)) {
            refreshData();
        } else if ("ACTION_WX_SHARE".endsWith(action)) {
            if (mFenxianglistBean == null)
                return;
            // Increments the share count locally at the position stored when sharing began, and
            // reports it to the server through doAddShareNum with type 1.
            int num = mFenxianglistBean.getForwardNum() + 1;
            BaseUtils.doAddShareNum(api, 1, mFenxianglistBean.getId());
            mFenxianglistBean.setForwardNum(num);
            adapter.notifyItemChanged(mFenxiangPosition, "update");
            mFenxianglistBean = null;
        }
    }
    @Override
    public void loadDatas() {
        initJinghua("0");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            // Only when the adapter reports type 5: videos resume when the page becomes visible
            // and are all released when it is hidden.
            if (adapter.getType() == 5) {
                if (isVisibleToUser) {
                    GSYVideoManager.onResume();
                } else {
                    GSYVideoManager.releaseAllVideos();
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases all videos on destroy, but only when the adapter type is 5.
            if (adapter.getType() == 5) {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }
}
