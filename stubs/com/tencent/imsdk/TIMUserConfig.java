/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMUserConfig): the listeners
 * of a login. Of these, only the refresh listener has anything to hear in this in-memory IM: the
 * connection never drops, no other device logs in, no user sig expires, there are no groups and
 * nobody sends read receipts.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;

public class TIMUserConfig {

    private TIMRefreshListener refreshListener;

    public TIMUserConfig setReadReceiptEnabled(boolean enabled) {
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public TIMUserConfig setGroupSettings(TIMGroupSettings settings) {
        return this;
    }

    void refreshConversation(TIMConversation conversation) {
        if (refreshListener != null) {
            refreshListener.onRefreshConversation(new ArrayList<>(Collections.singletonList(conversation)));
        }
    }
}
