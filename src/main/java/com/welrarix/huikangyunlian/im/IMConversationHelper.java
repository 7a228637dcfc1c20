/*
 * Wraps one Tencent IM conversation, looked up once through TIMManager by peer identifier and
 * conversation type, to load history, send custom, text, image, sound and file messages, delete a
 * message and mark the conversation read. The constructor registers the helper as an Observer of
 * the MessageEvent singleton, so messages published there reach update(). update() forwards only
 * messages for this conversation, or null, to the IMMessageLisetenr set through
 * setImMessageLisetenr. The history loaders fetch pages of 20 and reverse them before handing them
 * back. Each send method builds a TIMMessage holding a single element and passes it to the
 * conversation with the caller's callback.
 */
package com.welrarix.huikangyunlian.im;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class IMConversationHelper implements Observer {
    /**
     * Resolved once in the constructor; every SDK call here goes through it, and update() compares
     * incoming messages against its peer and type.
     */
    private TIMConversation conversation;
    /**
     * May be null; update() and getSysMsg check for that before notifying.
     */
    private IMMessageLisetenr imMessageLisetenr;

    public void setImMessageLisetenr(IMMessageLisetenr imMessageLisetenr) {
        this.imMessageLisetenr = imMessageLisetenr;
    }

    public IMConversationHelper(String identify, TIMConversationType type) {
        LogUtils.e("identify = " + identify);
        conversation = TIMManager.getInstance().getConversation(type, identify);
        // From here on, update() receives every message MessageEvent publishes, not only this
        // conversation's, so filtering happens there.
        MessageEvent.getInstance().addObserver(this);
    }

    public void getMessages(TIMMessage lastMessage, final TIMValueCallBack<List<TIMMessage>> timValueCallBack) {
        // lastMessage is the paging anchor and goes straight to the SDK; the page size is fixed at
        // 20.
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                timValueCallBack.onError(i, s);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                List<TIMMessage> messages = new ArrayList<>();
                if (timMessages != null && timMessages.size() > 0) {
                    // Walks the SDK list backwards, so the order is reversed, e.g. [m3, m2, m1]
                    // becomes [m1, m2, m3]. Messages with no elements are dropped, so a page can
                    // hold fewer than 20. A null or empty result yields an empty list, never null.
                    for (int i = timMessages.size() - 1; i >= 0; i--) {
                        if (timMessages.get(i).getElementCount() > 0 && timMessages.get(i) != null) {
                            messages.add(timMessages.get(i));
                        }
                    }
                }
                timValueCallBack.onSuccess(messages);
            }
        });

    }

    /**
     * The argument is ignored; the listener gets null, the same value update() forwards for a null
     * event.
     */
    public void getSysMsg(TIMMessage message) {

        if (imMessageLisetenr != null) {
            imMessageLisetenr.onNewMsg(null);
        }

    }


    public void getLocalMessage(TIMMessage lastMessage, final TIMValueCallBack<List<TIMMessage>> timValueCallBack) {
        conversation.getLocalMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                timValueCallBack.onError(i, s);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // Reverses the SDK's list in place and passes that same list on; unlike
                // getMessages there is no null check and no filtering of element-less messages.
                Collections.reverse(timMessages);
                timValueCallBack.onSuccess(timMessages);
            }

        });

    }


    public void sendCoustomMsg(String cont, TIMValueCallBack<TIMMessage> timValueCallBack) {
        final TIMMessage userMessage = new TIMMessage();
        //自定义消息的内容封装到 TIMCustomElem 消息元素中

        TIMCustomElem elem = new TIMCustomElem();       //自定义消息
        // getBytes() uses the platform default charset, so whoever reads the custom data must
        // decode with a matching charset.
        elem.setData(cont.getBytes());                  //自定义 byte[]
        // When addElement reports a non-zero result the method returns early, and the caller's
        // callback is not invoked on this path.
        if (userMessage.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(userMessage, timValueCallBack);
    }

    public void sendTextMsg(String msg, final TIMValueCallBack<TIMMessage> timValueCallBack) {
        final TIMMessage message = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);

        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            return;
        }

        // Wraps the caller's callback only to log the error code and description before
        // forwarding; success passes through unchanged.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e(i + " == " + s);
                timValueCallBack.onError(i, s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                timValueCallBack.onSuccess(timMessage);
            }
        });
    }

    public void sendImgMsg(List<String> path, TIMValueCallBack<TIMMessage> timValueCallBack) {
        // Each path becomes its own message and is sent without waiting for the previous one, so
        // the same callback fires once per image. If addElement fails partway, the method returns,
        // so the remaining paths are skipped while earlier ones are already sent.
        for (int i = 0; i < path.size(); i++) {
            LogUtils.e(path.get(i));
            final TIMMessage message = new TIMMessage();
            TIMImageElem elem = new TIMImageElem();
            elem.setLevel(1);
            elem.setPath(path.get(i));

            if (message.addElement(elem) != 0) {
                return;
            }

            conversation.sendMessage(message, timValueCallBack);
        }
    }


    /**
     * 发送录音
     *
     * @param path
     */
    public void sendVoice(long time, String path, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMMessage timMessage = new TIMMessage();
        TIMSoundElem timSoundElem = new TIMSoundElem();
        timSoundElem.setPath(path);                                 // 音频文件路径
        timSoundElem.setDuration(time);                            // 音频文件时长
        timMessage.addElement(timSoundElem);                                            // 将elem添加到消息
        conversation.sendMessage(timMessage, timValueCallBack);                   // 发送消息

    }


    public void sendFile(String path, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMMessage timMessage = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(path);
        // The file name is the text after the last '/', e.g. "/sdcard/a.pdf" gives "a.pdf". For a
        // path ending in '/', such as "/sdcard/", the index is the last character and the name
        // becomes "/". A path with no '/' leaves the name unset.
        if (path.contains("/")) {
            int index = path.lastIndexOf("/");
            if (index < path.length() - 1) {
                elem.setFileName(path.substring(index + 1));
            } else {
                elem.setFileName(path.substring(index));
            }
        }

        if (timMessage.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(timMessage, timValueCallBack);
    }


    /**
     * 删除消息
     */
    public void removeMsg(TIMMessage message) {
        // Deletion goes through the TIMMessageExt wrapper; there is no callback, and the result of
        // remove() is not used.
        TIMMessageExt ext = new TIMMessageExt(message);
        ext.remove();
    }


    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent) {
            // A null argument is forwarded unconditionally and serves as a general refresh signal.
            // A TIMMessage is forwarded only when both its peer and its conversation type match,
            // so a group conversation and a C2C conversation with the same peer id don't receive
            // each other's messages.
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage timMessage = (TIMMessage) arg;
                if (timMessage == null || ((timMessage.getConversation().getPeer().equals(conversation.getPeer())
                        && timMessage.getConversation().getType() == conversation.getType()))) {
                    if (imMessageLisetenr != null) {
                        imMessageLisetenr.onNewMsg(timMessage);
                    }
                }

            } else if (arg instanceof TIMMessageLocator) {
                //消息状态更新
                TIMMessageLocator locator = (TIMMessageLocator) arg;
            }
        }
    }

    /**
     * 翻开全部的消息为已读
     */
    public void setReadMsgs() {
        // The outcome is only logged; callers get no notification either way.
        conversation.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e(i + " == " + s);

            }

            @Override
            public void onSuccess() {
                LogUtils.e(" setReadMsgs== ");

            }
        });
    }

    /**
     * onNewMsg receives either a message belonging to this conversation or null.
     */
    public interface IMMessageLisetenr {
        void onNewMsg(TIMMessage message);
    }


    private void genName(List<String> opUserList, TIMMessage timMessage, TIMGroupTipsElem element, StringBuilder sb, TIMGroupMemberInfo info, String iden) {
    }

    private void genNameSignal(TIMMessage timMessage, String iden, String from) {


    }
}
