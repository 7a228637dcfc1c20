/*
 * Lists one-to-one and group IM conversations with a no-data view, and uses local broadcasts to
 * tell the host MineNewNotiActivity whether any conversation's last message is read.
 * IMSessionHelper loads the list and hands it to onSessionList, which stores it in imSessionList,
 * fills the adapter and sends that broadcast. setUserVisibleHint and setReadMessage later reuse
 * the stored list. Reloads come from pull-to-refresh, onResume, becoming visible, and the
 * MessageEvent and InitEvent observers. A row click opens ChatActivity with a ChatInfo built from
 * the session.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.ChatActivity;
import com.welrarix.huikangyunlian.activitys.MineNewNotiActivity;
import com.welrarix.huikangyunlian.adapters.SessionNewAdapter;
import com.welrarix.huikangyunlian.im.IMHelper;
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
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SessionNewFragment extends BaseFragment implements IFragmentFontChange, IMSessionHelper.ISessionListener, Observer {
    /**
     * Set by ACTION_FONT_REFRASH in onReceive and consumed on the next visible setUserVisibleHint.
     */
    private boolean isFontChange = false;

    RefreshRecyclerView refreshLayout;
    private IMSessionHelper imSessionHelper;
    private SessionNewAdapter adapter;
    LinearLayout no_data_layout;
    ImageView base_iv;
    TextView base_tv_msg;

    /**
     * Returns a new fragment on each call.
     */
    public static SessionNewFragment getInstance() {
        return new SessionNewFragment();
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }
/**
 * The last list given to onSessionList, which may be null or empty. Only onSessionList assigns it.
 */
private List<ImSession> imSessionList;
    @Override
    public void created(View view) {
        imSessionHelper = new IMSessionHelper();
        imSessionHelper.setQueryCache(false);
        // The helper hands its results to onSessionList.
        imSessionHelper.setiSessionListener(this);
        MessageEvent.getInstance().addObserver(this);
        InitEvent.getInstance().addObserver(this);
        adapter = new SessionNewAdapter(context);
        refreshLayout.setLoadMoreAble(false);
        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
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
                // A session without a last message cannot be opened, because the chat type comes
                // from that message's conversation.
                TIMMessage message = imSession.getTimMessage();
                if (message == null) {
                    return;
                }
                ChatInfo info = new ChatInfo();
                // Any conversation type other than C2C opens as Group.
                if (message.getConversation().getType()== TIMConversationType.C2C) {
                    info.setType(TIMConversationType.C2C);
                } else {
                    info.setType(TIMConversationType.Group);
                }
                // The chat name falls back from member name to message sender to member id. For
                // example, an empty name with sender u42 gives the name u42.
                if (imSession.getMember() != null) {
                    info.setId(imSession.getMember().getId());
                    String sender = imSession.getMember().getName();
                    if (TextUtils.isEmpty(sender)) {
                        sender = message.getSender();
                    }
                    if (TextUtils.isEmpty(sender)) {
                        sender = imSession.getMember().getId();
                    }
                    info.setChatName(sender);
                }else if (message.getConversation().getType()== TIMConversationType.Group){
                    if (imSession.getImGroup() == null) {
                        return;
                    }
                    String groupId=imSession.getImGroup().getGroupId();
                    info.setId(groupId);
                    String groupName=imSession.getImGroup().getGroupName();
                    // Groups use the same fallback: group name, then sender, then the group id
                    // itself.
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = message.getSender();
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = groupId;
                    }
                    info.setChatName(groupName);
                }
                Intent intent = new Intent(context, ChatActivity.class);
                Log.i("chat>>>>>>>>=",info.toString());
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
                        // Deletion uses the conversation's own type, so group sessions are
                        // deleted as Group. A session with no message is only removed from the list.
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
        imSessionHelper.getConversation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_new;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until created has run, so an earlier onResume skips the reload.
        if (imSessionHelper != null) {
            loadDatas();
        }

    }

    @Override
    public void onDestroyView() {
        MessageEvent.getInstance().deleteObserver(this);
        InitEvent.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Runs on every visibility change, but only the visible case does anything.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFontChange) {
            LogUtils.e("setUserVisibleHint");
            isFontChange = false;
            adapter.change();
        }
        if (isVisibleToUser && imSessionHelper != null) {
            loadDatas();
        }
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.close();
            }
        }
        // Reads the list stored by the most recent onSessionList. If any last message is read,
        // ACTION_RELEVANT_REFRASH_NOTIFY is sent, otherwise ACTION_RELEVANT_REFRASH_NOTIFY_H. For
        // example, three sessions with one read last message send the first. A null or empty list
        // sends nothing.
        if (isVisibleToUser) {
            if (imSessionList != null && imSessionList.size() > 0) {
                boolean  isSelectRead = false;
                for (ImSession session:imSessionList) {
                    if (session.getTimMessage() != null) {
                        if (session.getTimMessage().isRead()) {
                            isSelectRead = true;
                        }
                    }
                }
                if (isSelectRead) {
                    // The host context must be a MineNewNotiActivity for this cast to succeed.
                    Intent intent_refresh = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent_refresh);
                } else {
                    Intent intent_refresh1 = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY_H");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent_refresh1);
                }
            }
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
        }  else if ("ACTION_MESSAGE_REFRASH".equals(action)) {
            setReadMessage();
        }
    }

    // 将每个会话的最新消息标记为已读
    private void setReadMessage() {
        // Nothing can be marked before the first onSessionList has stored a list.
        if (imSessionList == null) {
            return;
        }
        for (ImSession session : imSessionList) {
            ChatInfo info = new ChatInfo();
            TIMMessage message = session.getTimMessage();
            if (message == null) {
                continue;
            }
            // Builds the ChatInfo the same way as the row click handler, here only to get the type
            // and id for looking up the conversation.
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                info.setType(TIMConversationType.C2C);
            } else {
                info.setType(TIMConversationType.Group);
            }
            if (session.getMember() != null) {
                info.setId(session.getMember().getId());
                String sender = session.getMember().getName();
                if (TextUtils.isEmpty(sender)) {
                    sender = message.getSender();
                }
                if (TextUtils.isEmpty(sender)) {
                    sender = session.getMember().getId();
                }
                info.setChatName(sender);
            } else if (message.getConversation().getType() == TIMConversationType.Group) {
                // Group sessions without ImGroup data are skipped.
                if (session.getImGroup() == null) {
                    continue;
                }
                info.setId(session.getImGroup().getGroupId());
                String groupName = session.getImGroup().getGroupName();
                if (TextUtils.isEmpty(groupName)) {
                    groupName = message.getSender();
                }
                if (TextUtils.isEmpty(groupName)) {
                    groupName = session.getImGroup().getGroupId();
                }
                info.setChatName(groupName);
            }
            // Overwritten on each pass, so after the loop it holds the last session's
            // conversation.
            mCurrentConversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
            TIMMessage lastMessage = session.getTimMessage();
            // Marks the conversation read up to its last message. The callback only logs success
            // or the error code.
            mCurrentConversation.setReadMessage(lastMessage, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    TUIKitLog.v("11", "addMessage() setReadMessage failed, code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    TUIKitLog.v("11", "addMessage() setReadMessage success");
                }
            });
        }
        // Redraws straight away without waiting for the read callbacks.
        adapter.notifyDataSetChanged();
    }

    //IM相关
    @Override
    public void onSessionList(List<ImSession> imSessionList) {
        // Stored before the view check, so setUserVisibleHint and setReadMessage see the newest
        // list even while the view is unbound.
        this.imSessionList = imSessionList;
        if (refreshLayout != null) {
            // A non-empty list shows the list view, hides the no-data layout, replaces the adapter
            // contents and reports the read state the same way setUserVisibleHint does.
            if (imSessionList != null && imSessionList.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                refreshLayout.dismissSwipeRefresh();
                adapter.clear();
                adapter.addAll(imSessionList);
                adapter.notifyDataSetChanged();
                boolean  isSelectRead = false;

                for (ImSession session:imSessionList) {
                if (session.getTimMessage() != null) {
                    if (session.getTimMessage().isRead()) {
                    isSelectRead = true;
                    }
                }
                }
                if (isSelectRead) {
                    Intent intent_refresh = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent_refresh);
                } else {
                    Intent intent_refresh1 = new Intent("ACTION_RELEVANT_REFRASH_NOTIFY_H");
                    ((MineNewNotiActivity) context).sendLocalBroadCast(intent_refresh1);
                }
            } else {
                // An empty or null list shows the no-data layout instead, with a message that
                // depends on whether IMHelper reports a login.
                if (IMHelper.getInstans().isLogined()) {
                    base_tv_msg.setText("暂无数据");
                    no_data_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    base_tv_msg.setText("请重新登陆");
                    no_data_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    //IM消息发送监听
    @Override
    public void update(Observable observable, Object arg) {
        // A null argument only redraws the rows, a TIMMessage reloads the list, and any other
        // argument is ignored.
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


    /**
     * Only setReadMessage writes this field.
     */
    protected TIMConversation mCurrentConversation;


    @Override
    public void fragmentFontChange() {
        // Applies the font change at once, bypassing the isFontChange flag.
        adapter.change();
    }
}
