/*
 * Connects ChatBordView to the views in its inflated layout. The constructor looks up each
 * required id in the source view, casts it and stores it in the matching field. It also routes
 * clicks on the emoji button and the send button to onChatsClick. unbind undoes all of this once:
 * it clears the fields and removes the two click listeners.
 */
package com.welrarix.huikangyunlian.chatkeyboard.keyboard;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;

public class ChatBordView_ViewBinding implements Unbinder {
    private ChatBordView target;
    private View ivEmjView;
    private View tvSendView;

    public ChatBordView_ViewBinding(ChatBordView target) {
        // ChatBordView is itself the root the layout was inflated into, so it serves as the source
        // that views are looked up in.
        this(target, target);
    }

    public ChatBordView_ViewBinding(final ChatBordView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, with the given text naming the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_emj, "field 'iv_emj' and method 'onChatsClick'");
        target.iv_emj = Utils.castView(view, R.id.iv_emj, "field 'iv_emj'", ImageView.class);
        ivEmjView = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // processed, so a quick double tap calls onChatsClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChatsClick(clicked);
            }
        });
        // et_content must be a BackEdit in the layout, or the typed lookup fails with an
        // exception.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", BackEdit.class);

        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onChatsClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChatsClick(clicked);
            }
        });
        target.layout_emj = Utils.findRequiredViewAsType(source, R.id.layout_emj, "field 'layout_emj'", LinearLayout.class);
        target.vp_complate_emotion_layout = Utils.findRequiredViewAsType(source, R.id.vp_complate_emotion_layout, "field 'vp_complate_emotion_layout'", ViewPager.class);
        target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", EmojiIndicatorView.class);
        target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatBordView target = this.target;
        // target being null marks the bindings as already cleared, so a second unbind throws
        // rather than running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_emj = null;
        target.et_content = null;
        target.tv_send = null;
        target.layout_emj = null;
        target.vp_complate_emotion_layout = null;
        target.ll_point_group = null;
        target.layout_chat = null;

        // Only the two views with click listeners were kept, so only they need their listeners
        // removed before the references are dropped.
        ivEmjView.setOnClickListener(null);
        ivEmjView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
