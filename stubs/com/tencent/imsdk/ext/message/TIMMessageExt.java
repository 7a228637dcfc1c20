/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.message.TIMMessageExt): the
 * extra operations on a message.
 */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {

    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    /**
     * Deletes the message from its conversation.
     */
    public boolean remove() {
        return message.remove();
    }
}
