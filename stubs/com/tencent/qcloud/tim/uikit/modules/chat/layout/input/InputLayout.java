/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout): the
 * chat's input bar, a text field and a "发送" button that sends the typed text as a text message
 * into the conversation. There are no voice, picture or file actions.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class InputLayout extends LinearLayout {

    private final EditText input;
    private TIMConversation conversation;

    public InputLayout(Context context) {
        super(context);
        input = new EditText(context);
        input.setHint("请输入消息");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /**
     * There is no file action here to hide.
     */
    public void disableSendFileAction(boolean disable) {
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || conversation == null) {
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                input.setText("");
            }
        });
    }
}
