/*
 * Shows a paged list of notices in a RecyclerView with pull-to-refresh and load-more. created
 * wires the list, the refresh callbacks and the item and delete handlers. initJinghua fetches one
 * page using a cursor id: "0" for the first page, otherwise the id of the last loaded item. It
 * then either fills the adapter or shows the status panel for no network, no data or an error. The
 * page counter decides whether a response replaces the list or is appended to it. Broadcast
 * actions apply font changes or mark notices read and reload, and the fragment observes
 * MessageEvent and InitEvent from created until onDestroy.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.NoticeNewAdapter;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class NoticeNewFragment extends BaseFragment implements IFragmentFontChange, Observer {
    CustomSmartRefreshLayout mRefreshLayout;
    RelativeLayout mBaseStatus;
    boolean wifiAutoPlay;
    RecyclerView recyclerView;
    TextView base_tv_msg;
    ImageView base_img;
    /**
     * Holds the most recent successful page response; it is reassigned on every success callback
     * in initJinghua.
     */
    InteractionBean interactionBean;
    private NoticeNewAdapter adapter;
    /**
     * 1 means the next response replaces the list and scrolls to the top. loadMore increments it
     * and refreshData resets it to 1.
     */
    private int page = 1;
    /**
     * Set from each non-empty response and cleared when offline or when a page comes back empty.
     * loadMore only requests another page while this is true.
     */
    private boolean isHasNext;
    /**
     * Source of the load-more cursor. On page 1 this field becomes the response's own list object;
     * later pages are appended to it.
     */
    private List<InteractionBean.ListData> jinghuaBeans = new ArrayList<>();
    /**
     * 字体大小改变
     **/
    private boolean isFontChange;

    public static NoticeNewFragment getInstance() {
        return new NoticeNewFragment();
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_notice_new;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override

    public void created(View view) {
        // The fragment registers as an observer of both events here; it is removed again in
        // onDestroy.
        MessageEvent.getInstance().addObserver(this);
        InitEvent.getInstance().addObserver(this);
        adapter = new NoticeNewAdapter(context);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> refresh(refreshLayout));
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> loadMore(refreshLayout));
        // The status panel stays visible until the first non-empty page arrives. Tapping it calls
        // autoRefresh, which goes through the refresh listener below.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view1 -> mRefreshLayout.autoRefresh());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        // Only unread items (isLook 0) send a read report, and its result is ignored. The row is
        // marked read locally either way and rebound with the "update" payload before navigating.
        adapter.setiClickListener(((data, i) -> {
            if (data.getIsLook() == 0) {

                api.getIsRead(data.getId(), -1, data.getIsLook(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String s) {

                    }
                });
            }
            data.setIsLook(1);
            adapter.notifyItemChanged(i, "update");
            IntentUtils.jumpToTZ(context, data, i);

        }));
        // Deletion asks for confirmation first. Cancel redraws all rows. Confirm removes the row
        // from the adapter only after the delete request succeeds, so a failed request leaves the
        // row in place.
        adapter.setiDelClickListener(new IClickListener<InteractionBean.ListData>() {

            @Override
            public void onClick(InteractionBean.ListData imSession, int pos) {
                new DialogConfirm(getActivity()).builder()
                        .setGone().setTitle("提示")
                        .setMsg("是否删除该对话？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapter.notifyDataSetChanged();

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                api.doDelMessage(imSession.getId(), new IBaseRequestImp<String>() {

                                    @Override
                                    public void onRequestSuccess(String currentEvalMockBeanPager) {
                                        adapter.remove(imSession);

                                    }
                                });
                            }
                        })
                        .show();

            }
        });

    }

    /**
     * id is the paging cursor. The method returns early once the views are unbound, because
     * mBaseStatus is then null.
     */
    private void initJinghua(String id) {
        if (mBaseStatus == null) {
            return;
        }
        // When offline, no request is sent. Clearing isHasNext makes a pending load-more finish
        // with no more data.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }

        api.noticePage(id, new IBaseRequestImp<InteractionBean>() {
            @Override
            public void onRequestSuccess(InteractionBean esPager) {
                interactionBean = esPager;
                // An empty list counts as no data and clears isHasNext.
                if (interactionBean != null && interactionBean.getList().size() > 0) {
                    isHasNext = esPager.getHasNext();
                    // On the last page the footer switches to its no-more-data state, so further
                    // pulls stop.
                    if (!isHasNext && mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mBaseStatus.setVisibility(View.GONE);
                    List<InteractionBean.ListData> talkDetailBeans = esPager.getList();
                    // The first page is handed to the adapter as the same list now held by
                    // jinghuaBeans. Later pages go into both lists separately, so each holds the
                    // full loaded sequence.
                    if (page == 1) {
                        jinghuaBeans = talkDetailBeans;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);

                    } else {
                        jinghuaBeans.addAll(talkDetailBeans);
                        adapter.addAll(talkDetailBeans);

                    }

                } else {
                    isHasNext = false;
                    // An empty first page shows the empty-state panel. An empty later page keeps
                    // the rows and shows the adapter's no-more row instead.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();

                    }
                }


            }

            // Any request error shows the empty-state panel, whichever page was being loaded.
            @Override
            public void onRequestError(int errorType, String msg) {
                super.onRequestError(errorType, msg);
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs 1500 ms after the pull. The cursor is the last loaded id: with ids 30 down to 21
     * loaded, it calls initJinghua("21") with page 2. The footer is finished as soon as the
     * request starts, not when the response arrives. This relies on jinghuaBeans being non-empty
     * whenever isHasNext is true.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext) {
                page++;
                initJinghua(String.valueOf(jinghuaBeans.get(jinghuaBeans.size() - 1).getId()));
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                }

            } else {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


        }, 1500);
    }

    /**
     * After a 1500 ms delay, reloads from the first page. The header is finished as soon as the
     * request is issued.
     */
    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.getLayout().postDelayed(() -> {
            refreshData();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }


        }, 1500);
    }

    /**
     * The adapter null check covers calls that arrive before created has run. Both lists are
     * emptied before cursor "0" is requested, so the first-page branch starts from nothing.
     */
    private void refreshData() {
        if (adapter == null) {
            return;
        }
        page = 1;
        adapter.clear();
        jinghuaBeans.clear();
        initJinghua("0");
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The font flag is applied at once only while the fragment is visible. Otherwise
        // setUserVisibleHint applies it the next time the fragment is shown.
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
            if (getUserVisibleHint()) {
                if (adapter != null) {
                    adapter.change();
                    adapter.notifyDataSetChanged();
                    isFontChange = false;
                }
            }
        } else if ("ACTION_MESSAGE_REFRASH".equals(action)) {
            api.getIsRead(-1, 1, -1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                    refreshData();

                }
            });
        }
    }

    /**
     * Loads the first page with cursor "0" without clearing anything, relying on page still being
     * 1.
     */
    @Override
    public void loadDatas() {
        initJinghua("0");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Observers are removed before super.onDestroy, so neither event can reach this fragment
     * afterwards.
     */
    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        InitEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Applies a font change deferred by onReceive once the fragment becomes visible, then clears
     * the flag so it runs once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFontChange) {
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
            adapter.change();
        }

    }

    private void setReadMessage() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Of MessageEvent notifications, only one with a null argument redraws the list. A TIMMessage
     * argument and all InitEvent notifications leave the list as it is.
     */
    @Override
    public void update(Observable observable, Object o) {


        if (observable instanceof MessageEvent) {
            if (o instanceof TIMMessage || o == null) {
                TIMMessage msg = (TIMMessage) o;
                if (msg == null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (observable instanceof InitEvent) {
        }
    }

    /**
     * Switches the adapter's font without calling notifyDataSetChanged, unlike the broadcast path
     * in onReceive.
     */
    @Override
    public void fragmentFontChange() {
        adapter.change();
    }
}
