/*
 * Holds one chat session for display, combining optional system, group and member data, the IM
 * conversation and its latest message with a timestamp. Mutable bean; sessions order by
 * lastMsgTime so the newest comes first when sorted.
 */
package com.welrarix.huikangyunlian.im.beans;

import com.welrarix.huikangyunlian.beans.Member;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.io.Serializable;

public class ImSession implements Serializable, Comparable<ImSession> {

    private ImSys imSys;
    /**
     * Starts as an empty string, so getGroupTip returns null only after an explicit
     * setGroupTip(null).
     */
    private String groupTip="";
    private boolean isGroupTop;
    private IMGroup imGroup;
    private Member member;
    private TIMConversation timConversation;
    private TIMMessage timMessage;
    /**
     * The only field compareTo reads, so it must be set before sessions are sorted.
     */
    private long lastMsgTime;

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public ImSys getImSys() {
        return imSys;
    }

    public void setImSys(ImSys imSys) {
        this.imSys = imSys;
    }

    public String getGroupTip() {
        return groupTip;
    }

    public void setGroupTip(String groupTip) {
        this.groupTip = groupTip;
    }

    public boolean isGroupTop() {
        return isGroupTop;
    }

    public void setGroupTop(boolean groupTop) {
        isGroupTop = groupTop;
    }

    public IMGroup getImGroup() {
        return imGroup;
    }

    public void setImGroup(IMGroup imGroup) {
        this.imGroup = imGroup;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public TIMConversation getTimConversation() {
        return timConversation;
    }

    public void setTimConversation(TIMConversation timConversation) {
        this.timConversation = timConversation;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * Sorts by lastMsgTime descending; equal times compare as equal.
     */
    @Override
    public int compareTo(ImSession session) {

        // Compares with < and > rather than subtracting, which avoids narrowing a long difference
        // into an int; e.g. 200 against 100 returns -1, so the 200 session sorts ahead.
        if (lastMsgTime > session.lastMsgTime){
            return -1;
        }else if (lastMsgTime < session.lastMsgTime){
            return 1;
        }else {
            return 0;
        }

    }
}
