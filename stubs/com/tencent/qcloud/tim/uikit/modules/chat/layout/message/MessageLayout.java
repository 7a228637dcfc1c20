/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout):
 * the chat's message list, oldest first. Each row is the sender's avatar (the first letter of the
 * sender) and the message text in a bubble; the login user's messages are on the right.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {

    private final List<MessageInfo> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int avatarRadius;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * @param radius corner radius of the avatars, in dp
     */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * A menu at view to delete the message.
     */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            messageInfo.getTIMMessage().remove();
            messages.remove(messageInfo);
            adapter.notifyDataSetChanged();
            return true;
        });
        menu.show();
    }

    public RecyclerView.Adapter getmAdapter() {
        return adapter;
    }

    private static String text(TIMMessage message) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            } else {
                text.append('[').append(elem.getType()).append(']');
            }
        }
        return text.toString();
    }

    private static Drawable copy(Drawable drawable) {
        return drawable == null || drawable.getConstantState() == null ? null : drawable.getConstantState().newDrawable().mutate();
    }

    public interface OnItemClickListener {

        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final TextView avatar;
        final TextView content;

        Holder(LinearLayout row) {
            super(row);
            this.row = row;
            avatar = new TextView(row.getContext());
            avatar.setGravity(Gravity.CENTER);
            content = new TextView(row.getContext());
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            MessageInfo info = messages.get(position);
            TIMMessage message = info.getTIMMessage();
            boolean self = message.isSelf();
            float density = getResources().getDisplayMetrics().density;
            int size = (int) (40 * density);
            String sender = message.getSender();
            holder.avatar.setText(sender.isEmpty() ? "" : sender.substring(0, 1));
            GradientDrawable avatarBackground = new GradientDrawable();
            avatarBackground.setColor(Color.LTGRAY);
            avatarBackground.setCornerRadius(avatarRadius * density);
            holder.avatar.setBackground(avatarBackground);
            holder.content.setText(text(message));
            holder.content.setBackground(copy(self ? rightBubble : leftBubble));
            int gap = (int) (8 * density);
            holder.content.setPadding(gap, gap, gap, gap);
            holder.row.removeAllViews();
            holder.row.setGravity(self ? Gravity.END : Gravity.START);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(gap, 0, gap, 0);
            if (self) {
                holder.row.addView(holder.content, contentParams);
                holder.row.addView(holder.avatar, size, size);
            } else {
                holder.row.addView(holder.avatar, size, size);
                holder.row.addView(holder.content, contentParams);
            }
            // Positions count a loading row above the first message, so the app takes one off.
            holder.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition() + 1, info);
                }
            });
            holder.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
