/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.modules.message.MessageInfo): a message as
 * the chat list shows it.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {

    private final TIMMessage message;

    public MessageInfo(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getTIMMessage() {
        return message;
    }
}
