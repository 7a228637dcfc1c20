/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout): a chat screen of
 * title bar, message list and input bar for the conversation of a ChatInfo, through the in-memory
 * IM of com.tencent.imsdk. The list follows the conversation: it is shown again whenever a new
 * message of the conversation reaches the message listeners.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout implements TIMMessageListener {

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * By default the title bar's left group closes the screen.
     */
    public void initDefault() {
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        conversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        inputLayout.setConversation(conversation);
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().addMessageListener(this);
        showMessages();
    }

    private void showMessages() {
        conversation.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> newestFirst) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = newestFirst.size() - 1; i >= 0; i--) {
                    infos.add(new MessageInfo(newestFirst.get(i)));
                }
                messageLayout.setMessages(infos);
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage message : msgs) {
            TIMConversation of = message.getConversation();
            if (of.getType() == conversation.getType() && TextUtils.equals(of.getPeer(), conversation.getPeer())) {
                showMessages();
                break;
            }
        }
        return false;
    }

    /**
     * Stops following the conversation and any voice playing.
     */
    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(this);
        AudioPlayer.getInstance().stopPlayRecord();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
