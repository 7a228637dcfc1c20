/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMConversation): the messages
 * that the login user has with one user (C2C) or group, oldest first. A C2C message that is sent
 * also goes, as an unread copy, into the peer's conversation with the sender, where the peer finds
 * it after logging in.
 */
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    final List<TIMMessage> messages = new ArrayList<>();
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String self = manager.getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        manager.keep(this);
        msg.sent(this, self);
        messages.add(msg);
        if (type == TIMConversationType.C2C && !self.equals(peer)) {
            TIMConversation theirs = manager.conversationOf(peer, type, self);
            theirs.messages.add(msg.copyTo(theirs));
        }
        manager.onNewMessage(this, msg);
        callBack.onSuccess(msg);
    }

    /**
     * The same as getLocalMessage: the messages here are all there are.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        getLocalMessage(count, lastMsg, callBack);
    }

    /**
     * Up to count messages older than lastMsg (the newest when null), newest first.
     */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        int end = lastMsg == null ? messages.size() : Math.max(messages.indexOf(lastMsg), 0);
        List<TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(messages.get(i));
        }
        callBack.onSuccess(page);
    }

    /**
     * Marks the messages up to the time of lastMsg as read; all of them when it is null.
     */
    public void setReadMessage(TIMMessage lastMsg, TIMCallBack callBack) {
        for (TIMMessage message : messages) {
            if (lastMsg == null || message.timestamp() <= lastMsg.timestamp()) {
                message.markRead();
            }
        }
        callBack.onSuccess();
    }

    public long getUnreadMessageNum() {
        long unread = 0;
        for (TIMMessage message : messages) {
            if (!message.isRead()) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * @return the newest message, or null when there is none
     */
    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
