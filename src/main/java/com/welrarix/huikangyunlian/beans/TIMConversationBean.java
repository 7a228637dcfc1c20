package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Observer message of InitEvent: the peers of the loaded IM conversations.
 */
public class TIMConversationBean {
    private List<String> peers;

    public TIMConversationBean(List<String> peers) {
        this.peers = peers;
    }
}
