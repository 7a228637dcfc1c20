/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMManager). The served SDK is
 * native and cannot run on this host, so this is an IM held in memory for this process: each user
 * has their own conversations, one user is logged in at a time, and sending a message tells the
 * message listeners and the refresh listener of the user config. Callbacks answer at once, on the
 * calling thread.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMManager {

    /** No user is logged in. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    /** The login has no identifier. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final Set<String> loggedInBefore = new HashSet<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        return true;
    }

    /**
     * There is no IM server here to check userSig against, so any identifier logs in.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            callBack.onError(ERR_INVALID_PARAMETERS, "identifier is empty");
            return;
        }
        loggedInBefore.add(identifier);
        loginUser = identifier;
        callBack.onSuccess();
    }

    /**
     * Logs in again a user who logged in before in this process.
     */
    public void autoLogin(String identifier, TIMCallBack callBack) {
        if (!loggedInBefore.contains(identifier)) {
            callBack.onError(ERR_NOT_LOGGED_IN, "no earlier login of " + identifier);
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        callBack.onSuccess();
    }

    /**
     * @return the logged-in user, "" when none
     */
    public String getLoginUser() {
        return loginUser;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * The login user's conversation with peer, made when there is none yet.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(loginUser, type, peer);
    }

    /**
     * @return the login user's conversations that have messages
     */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversationsOf(loginUser).values()) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        return list;
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return conversationsOf(loginUser).remove(type + "/" + peer) != null;
    }

    TIMConversation conversationOf(String user, TIMConversationType type, String peer) {
        Map<String, TIMConversation> mine = conversationsOf(user);
        String key = type + "/" + peer;
        TIMConversation conversation = mine.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            mine.put(key, conversation);
        }
        return conversation;
    }

    /**
     * Puts conversation back among the login user's, when it was deleted while still in use.
     */
    void keep(TIMConversation conversation) {
        Map<String, TIMConversation> mine = conversationsOf(loginUser);
        String key = conversation.getType() + "/" + conversation.getPeer();
        if (!mine.containsKey(key)) {
            mine.put(key, conversation);
        }
    }

    private Map<String, TIMConversation> conversationsOf(String user) {
        Map<String, TIMConversation> mine = conversations.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(user, mine);
        }
        return mine;
    }

    void onNewMessage(TIMConversation conversation, TIMMessage message) {
        List<TIMMessage> messages = new ArrayList<>(Collections.singletonList(message));
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
        userConfig.refreshConversation(conversation);
    }
}
