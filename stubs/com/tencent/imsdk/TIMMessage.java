/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMMessage): a message of one
 * or more elements. TIMConversation.sendMessage stamps it with its conversation, sender, id and
 * time (in seconds).
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private static long lastId;

    private final List<TIMElem> elems = new ArrayList<>();
    private TIMConversation conversation;
    private String sender = "";
    private String msgId = "";
    private long timestamp;
    private boolean read;
    private TIMMessageStatus status = TIMMessageStatus.Sending;

    /**
     * @return 0 when the element was added
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * The app never sets a custom string on a message, so it is always empty.
     */
    public String getCustomStr() {
        return "";
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return read;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public long timestamp() {
        return timestamp;
    }

    /**
     * Nobody is ever offline here, so there is nothing to push.
     */
    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
    }

    /**
     * Deletes the message from its conversation.
     */
    public boolean remove() {
        return conversation != null && conversation.messages.remove(this);
    }

    /**
     * Stamps the message as sent now by sender into conversation; the sender has read it.
     */
    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        msgId = String.valueOf(++lastId);
        timestamp = System.currentTimeMillis() / 1000;
        status = TIMMessageStatus.SendSucc;
        read = true;
    }

    /**
     * The receiver's copy, in the receiver's conversation and not yet read.
     */
    TIMMessage copyTo(TIMConversation conversation) {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.conversation = conversation;
        copy.sender = sender;
        copy.msgId = msgId;
        copy.timestamp = timestamp;
        copy.status = status;
        return copy;
    }

    void markRead() {
        read = true;
    }
}
