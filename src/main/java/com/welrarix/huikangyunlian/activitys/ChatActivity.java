/*
 * Hosts a one-to-one chat with the peer described by the serializable "CHAT_INFO" extra, using the
 * Tencent IM UI kit's ChatLayout. onBaseCreate reads that ChatInfo and calls
 * IMConversationHelper.setReadMsgs for the conversation. It then sets up message styling, the
 * long-press menu and avatar clicks. initTitle later uses the same ChatInfo for the title text.
 * Leaving through the back key or the title's left button always reports RESULT_OK; voice playback
 * stops on pause, and the chat is exited on destroy.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.im.IMConversationHelper;
import com.welrarix.huikangyunlian.net.Api;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 聊天页面.
 */
public class ChatActivity extends BaseActivity {
    ChatLayout chat_layout;

    /**
     * Set from the intent in onBaseCreate and read again by initTitle, so the "CHAT_INFO" extra
     * must be present.
     */
    private ChatInfo chatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The own profile is only logged; an error is ignored.
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                LogUtils.e(timUserProfile.toString());
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        chatInfo = (ChatInfo) getIntent().getSerializableExtra("CHAT_INFO");

        // The ChatInfo id is used as the peer of a C2C conversation.
        IMConversationHelper helper = new IMConversationHelper(chatInfo.getId(), TIMConversationType.C2C);
        helper.setReadMsgs();

        chat_layout.initDefault();
        chat_layout.setChatInfo(chatInfo);
        chat_layout.getMessageLayout().setAvatarRadius(5);
        chat_layout.getMessageLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chat_layout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chat_layout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Avatar clicks on messages with no underlying TIMMessage are ignored.
                if (messageInfo == null)
                    return;
                if (messageInfo.getTIMMessage() == null)
                    return;
                // The Member carries only the sender id, stored in its phone field, and
                // FriendInfoActivity receives it as "MEMBER".
                Member member = new Member();
                member.setPhone(messageInfo.getTIMMessage().getSender());

                Intent fd = new Intent(ChatActivity.this, FriendInfoActivity.class);
                fd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fd.putExtra("MEMBER",member);
                startActivity(fd);
            }
        });

        MessageLayout messageLayout = chat_layout.getMessageLayout();
        //修改聊天气泡背景
        messageLayout.setRightBubble(ContextCompat.getDrawable(this, R.drawable.chat_maincolor));
        messageLayout.setLeftBubble(ContextCompat.getDrawable(this, R.drawable.chat_mainbg));

        /**
         * 设置不显示发送文件按钮
         */
        chat_layout.getInputLayout().disableSendFileAction(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the message list 500 ms after each resume; the Handler is created on the main
        // thread, so the refresh runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chat_layout.getMessageLayout().getmAdapter().notifyDataSetChanged();
            }
        },500);
    }

    @Override
    public View getTitleView() {
        return chat_layout.getTitleBar();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        chat_layout.getTitleBar().setLeftIcon(R.drawable.shouye_back);
        chat_layout.getTitleBar().getRightGroup().setVisibility(View.GONE);
        chat_layout.getTitleBar().getLeftTitle().setText(chatInfo.getChatName());
        chat_layout.getTitleBar().setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        chat_layout.getTitleBar().getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);

        // Sets RESULT_OK before finishing, so the caller gets the same result as with the system
        // back key.
        chat_layout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        //停止语音播放
        AudioPlayer.getInstance().stopPlayRecord();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check covers destroy being reached when the layout field is not bound.
        if (chat_layout != null) {
            chat_layout.exitChat();
        }
        super.onDestroy();
    }
}
