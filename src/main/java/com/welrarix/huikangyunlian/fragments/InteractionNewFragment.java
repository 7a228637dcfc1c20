/*
 * Shows a paged list of interaction items in a RecyclerView, with pull-to-refresh, load-more and a
 * status layer for the offline, empty and error states. Each page comes from api.interactionPage,
 * called with the member token and a cursor that is "0" for the first page and otherwise the id of
 * the last loaded item. Loaded items are kept in jinghuaBeans next to the adapter. After every
 * load, and whenever the fragment becomes visible, the list is scanned for unread items and a
 * local broadcast is sent to the host MineNewNotiActivity. Font changes that arrive while the
 * fragment is hidden are held in isFontChange until it is shown. Observers on MessageEvent and
 * InitEvent are added in created and removed in onDestroyView.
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

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.MineNewNotiActivity;
import com.welrarix.huikangyunlian.adapters.InteractionNewAdapter;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.managers.MemberManager;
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

public class InteractionNewFragment extends BaseFragment implements IFragmentFontChange, Observer {

    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;

    boolean wifiAutoPlay;
    private boolean isFirst = true;
    private InteractionNewAdapter adapter;
    /**
     * Copied from the server's hasNext on each non-empty page and forced to false when offline;
     * loadMore requests another page only while this is true.
     */
    private boolean isHasNext;
    /**
     * 1 means the first page, which replaces the list; any higher value means the response is
     * appended. loadMore increments it and refreshData resets it.
     */
    private int page = 1;
    InteractionBean interactionBean;
    /**
     * Mirrors what the adapter shows; its last element's id is the cursor for the next page, and
     * it is the list scanned for unread items.
     */
    private List<InteractionBean.ListData> jinghuaBeans = new ArrayList<>();
    /**
     * Set when a font refresh broadcast arrives while the fragment is hidden, and cleared once
     * adapter.change() has been applied.
     */
    private boolean isFontChange;

    public static InteractionNewFragment getInstance() {
        return new InteractionNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interaction_new;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View rootView) {
        // These are removed in onDestroyView; if they were not, the event singletons would keep
        // calling update on a fragment whose views are gone.
        MessageEvent.getInstance().addObserver(this);
        InitEvent.getInstance().addObserver(this);
        adapter = new InteractionNewAdapter(context);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Both listeners wait 1500 ms before doing their work, then re-check mRefreshLayout
        // because the view may have been unbound in the meantime.
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        // The status layer starts visible. Tapping it runs autoRefresh, which goes through refresh
        // and refreshData and reloads from the first page.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(v -> {
            mRefreshLayout.autoRefresh();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setHasBanner(false);
        // An item whose isLook is 0 is reported as read to the server. The server's reply is
        // ignored: the item is marked read locally at once, and only its row is rebound, with the
        // "update" payload, before jumping to its target.
        adapter.setiClickListener((data, position) -> {
            isFirst = false;
            if (data.getIsLook() == 0) {
                api.getIsRead(data.getId(), -1, data.getIsLook(), new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String base) {

                    }
                });
            }
            data.setIsLook(1);
            adapter.notifyItemChanged(position, "update");
            IntentUtils.jumpTo(context, data, position, api);
        });
        adapter.setiDelClickListener(new IClickListener<InteractionBean.ListData>() {
            @Override
            public void onClick(InteractionBean.ListData imSession, int position) {
                // Cancel rebinds every row. Confirm removes the item from the adapter only after
                // the server reports the delete as successful.
                new DialogConfirm(getActivity()).builder().setGone()
                        .setTitle("提示").setMsg("是否删除该对话？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                api.doDelMessage(imSession.getId(), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String s) {
                                        adapter.remove(imSession);
                                    }
                                });
                            }
                        }).show();

            }
        });
    }

    /**
     * keyId is the paging cursor: "0" for the first page, otherwise the id of the last loaded
     * item. The method returns at once if the views are unbound. When offline it shows the
     * no-network state and clears isHasNext, so load-more stops.
     */
    private void initJinghua(String keyId) {

        if (mBaseStatus == null || base_img == null || base_tv_msg == null) {
            return;
        }
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }
        String uuid = MemberManager.getMember(getContext()).getToken();
        api.interactionPage(uuid, keyId, new IBaseRequestImp<InteractionBean>() {
            @Override
            public void onRequestSuccess(InteractionBean interactionBean) {
                // The callback can arrive after the view was destroyed or the fragment was
                // detached; in that case the response is dropped.
                if (mBaseStatus == null || getActivity() == null) {
                    return;
                }
                InteractionNewFragment.this.interactionBean = interactionBean;
                if (interactionBean != null && interactionBean.getList().size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = interactionBean.getHasNext();
                    if (!isHasNext && mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    List<InteractionBean.ListData> listDatas = interactionBean.getList();
                    // For example, with 20 items loaded and the last id 57, loadMore sets page to
                    // 2 and requests keyId "57", and the response is appended to both lists.
                    if (page == 1) {
                        jinghuaBeans = listDatas;
                        adapter.addAll(jinghuaBeans);
                        recyclerView.scrollToPosition(0);
                    } else {
                        jinghuaBeans.addAll(listDatas);
                        adapter.addAll(listDatas);
                    }
                } else {
                    // An empty first page shows the empty state; an empty later page only tells
                    // the adapter there is nothing more.
                    if (page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showNoMore();
                    }
                }
                // If any item has isLook 0, ACTION_RELEVANT_REFRASH_NOTIFY is sent, otherwise the
                // _H variant. The cast requires the host to be a MineNewNotiActivity; any other
                // host fails with a ClassCastException.
                if (jinghuaBeans != null && jinghuaBeans.size() > 0) {
                    boolean hasLook = false;
                    //是否存在未读
                    for (InteractionBean.ListData jinghua : jinghuaBeans) {
                        if (jinghua.getIsLook() == 0) {
                            hasLook = true;
                        }
                    }
                    if (hasLook) {
                        Intent intent = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY");
                        ((MineNewNotiActivity) context).sendLocalBroadCast(intent);
                    } else {
                        Intent intent = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY_H");
                        ((MineNewNotiActivity) context).sendLocalBroadCast(intent);

                    }
                }
            }

            // Every error shows the empty state, whatever page was being loaded.
            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (mBaseStatus == null || base_img == null || base_tv_msg == null || getActivity() == null) {
                    return;
                }
                base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        // finishLoadMore is called right after the request is sent, not when it completes. Without
        // a next page, or with an empty list, the footer switches to its no-more-data state.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (isHasNext && !jinghuaBeans.isEmpty()) {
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

    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) {
            return;
        }
        // finishRefresh likewise runs as soon as the reload has been started.
        mRefreshLayout.getLayout().postDelayed(() -> {
            refreshData();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }, 1500);
    }

    /**
     * The adapter is null before created runs. Otherwise page, adapter and jinghuaBeans are all
     * reset together, so the next response is treated as page 1.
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
        // When visible, the font change is applied now. When hidden, it stays pending in
        // isFontChange and setUserVisibleHint applies it later.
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
            // The arguments -1, 2, -1 are sent as given, and the list is reloaded from the first
            // page only if the request succeeds.
            api.getIsRead(-1, 2, -1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String s) {
                    refreshData();
                }
            });
        }
    }

    @Override
    public void loadDatas() {
        // Loads the first page without clearing anything first, unlike refreshData.
        initJinghua("0");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        MessageEvent.getInstance().deleteObserver(this);
        InitEvent.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies a font change that arrived while the fragment was hidden.
        if (isVisibleToUser && isFontChange) {
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
            adapter.change();
        }
        // Sends the unread scan's broadcast again on becoming visible, so the host's state follows
        // this tab's items.
        if (isVisibleToUser) {
            if (jinghuaBeans != null && jinghuaBeans.size() > 0) {
                boolean hasLook = false;
                //是否存在未读
                for (InteractionBean.ListData jinghua : jinghuaBeans) {
                    if (jinghua.getIsLook() == 0) {
                        hasLook = true;
                    }
                }
                if (hasLook) {
                    Intent intent = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent);
                } else {
                    Intent intent = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY_H");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent);

                }
            }
        }
    }

    private void setReadMessage() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a MessageEvent with a null argument triggers a full rebind. A TIMMessage argument
        // is cast but not used, and InitEvent notifications are ignored.
        if (o instanceof MessageEvent) {
            if (arg instanceof TIMMessage || null == arg) {
                TIMMessage data = (TIMMessage) arg;
                if (null == data) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void fragmentFontChange() {
        // Applies the font change at once, whether or not the fragment is visible, without using
        // isFontChange.
        adapter.change();

    }
}
