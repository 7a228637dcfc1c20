/*
 * Shows the user's IM conversations in a pull-to-refresh list, where a row can be opened as a chat
 * or deleted. An IMSessionHelper does the loading: loadDatas asks it for conversations, and it
 * answers through onSessionList, which replaces the adapter contents. Reloads come from
 * pull-to-refresh, onResume, becoming visible, and the MessageEvent and InitEvent singletons this
 * fragment observes between created and onDestroyView. A font-refresh broadcast only sets a flag,
 * and the adapter restyles the next time the fragment is shown. created uses refreshLayout
 * directly, so the view binding must already have filled it.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ChatActivity;
import com.welrarix.huikangyunlian.adapters.SessionAdapter;
import com.welrarix.huikangyunlian.im.IMSessionHelper;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.Action;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SessionFragment extends BaseFragment implements IFragmentFontChange, IMSessionHelper.ISessionListener, Observer {
    /**
     * Set by the ACTION_FONT_REFRASH broadcast and cleared in setUserVisibleHint, so a pending
     * font change is applied once, when the fragment next becomes visible.
     */
    private boolean isFontChange = false;

    /**
     * Filled by SessionFragment_ViewBinding and set back to null on unbind. onSessionList checks
     * it for null, so a list delivered after unbind is dropped.
     */
    RefreshRecyclerView refreshLayout;
    private IMSessionHelper imSessionHelper;
    private SessionAdapter adapter;


    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View view) {
        imSessionHelper = new IMSessionHelper();
        imSessionHelper.setQueryCache(false);
        // The helper hands its results to onSessionList on this fragment.
        imSessionHelper.setiSessionListener(this);
        // These singletons keep a reference to this fragment. onDestroyView removes the
        // observer when the view goes away.
        MessageEvent.getInstance().addObserver(this);
        InitEvent.getInstance().addObserver(this);
        adapter = new SessionAdapter(context);
        refreshLayout.setLoadMoreAble(false);
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh reloads the whole conversation list, because paging is switched off just
        // above.
        refreshLayout.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                loadDatas();
            }
        });

        refreshLayout.setAdapter(adapter);
        adapter.setiClickListener(new IClickListener<ImSession>() {
            @Override
            public void onClick(ImSession imSession, int position) {
                // Rows without a last message open nothing.
                if (imSession.getTimMessage()==null) {
                    return;
                }
                ChatInfo info = new ChatInfo();
                // Every row opens as a one-to-one chat keyed by the member's phone, whatever the
                // conversation's own type is.
                info.setType(TIMConversationType.C2C);
                info.setId(imSession.getMember().getPhone());
                info.setChatName(imSession.getMember().getName());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("CHAT_INFO", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        adapter.setiDelClickListener(new IClickListener<ImSession>() {
            @Override
            public void onClick(ImSession imSession, int position) {
                new DialogConfirm(getActivity()).builder()
                        .setGone()
                        .setTitle("提示")
                        .setMsg("是否删除该对话？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only redraws the list, and the row stays.
                                adapter.notifyDataSetChanged();
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This deletes by the type and peer of the last message's conversation, so
                        // group sessions are deleted as Group. A session with no message is only
                        // removed from the list.
                        if (imSession.getTimMessage() != null) {
                            TIMManager.getInstance().deleteConversationAndLocalMsgs(imSession.getTimMessage().getConversation().getType(), imSession.getTimMessage().getConversation().getPeer());
                        }
                        adapter.remove(imSession);
                    }
                }).show();
            }
        });

    }

    @Override
    public void loadDatas() {
        // The result comes back through onSessionList, not as a return value.
        imSessionHelper.getConversation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huati;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // imSessionHelper is null until created has run, so an onResume that comes earlier skips
        // the reload.
        if (imSessionHelper!=null){
            loadDatas();
        }

    }

    /**
     * Only the visible case does work here. It applies a pending font change once, reloads if
     * created has run, and calls close on the adapter.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFontChange) {
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
            adapter.change();
        }
        if (isVisibleToUser&& imSessionHelper!=null){
            loadDatas();
        }
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.close();
            }
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
        }
    }

    //IM相关
    @Override
    public void onSessionList(List<ImSession> imSessionList) {
        // Replaces the whole adapter contents with the new list and stops the refresh spinner.
        if (refreshLayout!=null){
            refreshLayout.dismissSwipeRefresh();
            adapter.clear();
            adapter.addAll(imSessionList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void update(Observable observable, Object arg) {
        // A null argument only redraws the existing rows, a TIMMessage reloads the whole list, and
        // any other argument is ignored.
        if (observable instanceof MessageEvent) {
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage message = (TIMMessage) arg;
                if (message == null) {
                    adapter.notifyDataSetChanged();
                } else {
                    imSessionHelper.getConversation();
                }

            }
        } else if (observable instanceof InitEvent) {
            // When IM initialisation finishes, the list is reloaded as well.
            imSessionHelper.getConversation();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageEvent.getInstance().deleteObserver(this);
        InitEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void fragmentFontChange() {
        // Restyles at once, unlike the broadcast path, which waits until the fragment is visible.
        adapter.change();
    }
}
