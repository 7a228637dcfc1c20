package com.welrarix.huikangyunlian.im;

import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.im.beans.IMGroup;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the IM conversation list and hands it to the listener as ImSessions, newest first. A
 * one-to-one session gets a Member whose id and phone are the peer's IM identifier, with the
 * peer's IM nickname and avatar; a group session gets an IMGroup with the group id.
 */
public class IMSessionHelper {

    private ISessionListener iSessionListener;
    /**
     * false makes every query fetch the peers' profiles from the server again.
     */
    private boolean queryCache = true;

    public void setiSessionListener(ISessionListener iSessionListener) {
        this.iSessionListener = iSessionListener;
    }

    public void setQueryCache(boolean queryCache) {
        this.queryCache = queryCache;
    }

    public void getConversation() {
        final List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        List<String> peers = new ArrayList<>();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C) {
                peers.add(conversation.getPeer());
            }
        }
        if (peers.isEmpty()) {
            deliver(conversations, new HashMap<String, TIMUserProfile>());
            return;
        }
        TIMFriendshipManager.getInstance().getUsersProfile(peers, !queryCache, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // The sessions still show, with the identifiers as names.
                deliver(conversations, new HashMap<String, TIMUserProfile>());
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                Map<String, TIMUserProfile> byId = new HashMap<>();
                for (TIMUserProfile profile : profiles) {
                    byId.put(profile.getIdentifier(), profile);
                }
                deliver(conversations, byId);
            }
        });
    }

    private void deliver(List<TIMConversation> conversations, Map<String, TIMUserProfile> profiles) {
        List<ImSession> sessions = new ArrayList<>();
        for (TIMConversation conversation : conversations) {
            ImSession session = new ImSession();
            session.setTimConversation(conversation);
            TIMMessage message = conversation.getLastMsg();
            session.setTimMessage(message);
            session.setLastMsgTime(message == null ? 0 : message.timestamp());
            if (conversation.getType() == TIMConversationType.C2C) {
                Member member = new Member();
                member.setId(conversation.getPeer());
                member.setPhone(conversation.getPeer());
                TIMUserProfile profile = profiles.get(conversation.getPeer());
                if (profile != null) {
                    member.setName(profile.getNickName());
                    member.setAvatar(profile.getFaceUrl());
                }
                session.setMember(member);
            } else if (conversation.getType() == TIMConversationType.Group) {
                IMGroup group = new IMGroup();
                group.setGroupId(conversation.getPeer());
                session.setImGroup(group);
            } else {
                continue;
            }
            sessions.add(session);
        }
        Collections.sort(sessions);
        if (iSessionListener != null) {
            iSessionListener.onSessionList(sessions);
        }
    }

    public interface ISessionListener {
        void onSessionList(List<ImSession> imSessionList);
    }
}
